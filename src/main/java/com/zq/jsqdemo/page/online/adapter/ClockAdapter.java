/*
 * Shows a list of strings in a RecyclerView, one row per string. Each row labels itself with a
 * localized prefix plus its 1-based position. setdata replaces the whole content and redraws every
 * row.
 */
package com.zq.jsqdemo.page.online.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.jsqdemo.R;

import java.util.ArrayList;
import java.util.List;

public class ClockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list owned by the adapter; setdata copies into it instead of keeping the
     * caller's list.
     */
    List<String> list = new ArrayList<>();
    Context context;

    private OnItemClickListener mOnItemClickListener;

    public ClockAdapter(Context context) {
        this.context = context;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Later changes to the caller's list do not reach the adapter until setdata is called again; a
     * null argument makes addAll throw NullPointerException.
     */
    public void setdata(List<String> data) {
        if (this.list != null) {
            this.list.clear();
            this.list.addAll(data);
        }
        notifyDataSetChanged();

    }

    public interface OnItemClickListener {

        void onClick();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.clock_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Rows are marked not recyclable, so scrolling creates new holders instead of reusing old
        // ones.
        holder.setIsRecyclable(false);
        // For position 0, the label is the jici string followed by "1".
        holder.text1.setText(context.getResources().getString(R.string.jici) + (position + 1));

        holder.text2.setText(list.get(position));


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView text1, text2;


        public ViewHolder(View view) {
            super(view);
            text1 = view.findViewById(R.id.text1);
            text2 = view.findViewById(R.id.text2);


        }
    }

}
