/*
 * Shows WRC intervals in a RecyclerView, one row per bean with its name and formatted duration;
 * setdata replaces all rows and redraws them.
 */
package com.zq.jsqdemo.page.timer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.page.timer.bean.WrcBean;
import com.zq.jsqdemo.utils.SecondUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * WRC 时段列表：每行一个时段，显示名称和时长（分:秒）。
 */
public class WrcCommitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own copy, so later changes to the caller's list show only after the next
     * setdata.
     */
    List<WrcBean> list = new ArrayList<>();
    Context context;

    public WrcCommitAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the beans into the adapter's own list. Passing null throws.
     */
    public void setdata(List<WrcBean> data) {
        // Clearing first makes repeated calls replace rather than append; passing a 3-item list
        // twice still leaves 3 rows.
        this.list.clear();
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params;
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wrc_commit, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvName.setText(list.get(position).getName());
        // duration is in seconds, e.g. 90 shows as 01:30.
        holder.tvDuration.setText(SecondUtil.getTimeStrBySecond2(list.get(position).getDuration()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvDuration;

        /**
         * Both text views are looked up once per holder, so binding only sets their text.
         */
        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_wrc_name);
            tvDuration = view.findViewById(R.id.tv_wrc_duration);
        }
    }
}
