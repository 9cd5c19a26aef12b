/*
 * Lists work and rest interval pairs from OnLineWrcBean in a RecyclerView. Each row shows two
 * numbered labels and the two durations, formatted from seconds by SecondUtil. Taps on either
 * duration or on the image go to one listener, with the row position and a type code. setdata
 * copies the data into the adapter's own list and rebinds every row. Row fields are filled through
 * Butter Knife.
 */
package com.zq.jsqdemo.page.online.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.page.online.bean.OnLineWrcBean;
import com.zq.jsqdemo.utils.SecondUtil;

import java.util.ArrayList;
import java.util.List;

public class OnlineWrcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<OnLineWrcBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public OnlineWrcAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        this.mOnItemClickListener = onItemClickListener;


    }

    /**
     * Copies the items rather than keeping the caller's list; null data throws from addAll;
     * notifyDataSetChanged rebinds all rows, which also refreshes the positions captured by the
     * click handlers.
     */
    public void setdata(List<OnLineWrcBean> data) {
        if (this.list != null) {
            this.list.clear();
            this.list.addAll(data);
        }
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.onlinewrc_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // Both durations must be non-null, because unboxing a null Integer throws
        // NullPointerException. The values are seconds.
        holder.tvDuration1.setText(SecondUtil.getTimeStrBySecond(list.get(position).getDuration1()));
        holder.tvDuration2.setText(SecondUtil.getTimeStrBySecond(list.get(position).getDuration2()));

        // For position 2, the first label reads the xunlianf1 string, then "3", then ")"; the
        // second label uses xiuxic1 the same way.
        holder.tvName1.setText(context.getResources().getString(R.string.xunlianf1) + (position + 1) + ")");
        holder.tvName2.setText(context.getResources().getString(R.string.xiuxic1) + (position + 1) + ")");

        // Each bind replaces the previous handlers, and the position is the one captured at bind
        // time; taps are ignored while no listener is set.
        holder.tvDuration1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onButtonClicked(position, 1);
                }
            }
        });
        holder.tvDuration2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onButtonClicked(position, 2);
                }
            }
        });
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onButtonClicked(position, 3);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per bean, so an empty list shows no rows.
        return list.size();
    }

    /**
     * type is 1 for the work duration, 2 for the rest duration and 3 for the delete image.
     */
    public interface OnItemClickListener {
        void onButtonClicked(int position, int type);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name1)
        TextView tvName1;
        @BindView(R.id.tv_name2)
        TextView tvName2;
        @BindView(R.id.tv_duration1)
        TextView tvDuration1;
        @BindView(R.id.tv_duration2)
        TextView tvDuration2;
        @BindView(R.id.img)
        ImageView img;

        public ViewHolder(View view) {
            super(view);
            // Fills the five annotated fields through the generated binding; it throws if the row
            // layout lacks any of their ids.
            ButterKnife.bind(this, view);
        }
    }


}
