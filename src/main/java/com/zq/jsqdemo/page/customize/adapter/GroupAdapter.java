/*
 * Shows the custom training's action groups in a RecyclerView. setdata fills the adapter's own
 * list, and onBindViewHolder draws one group per row with a text line for each of its actions.
 * Clicks on three child views go to an OnItemClickListener together with the row's position. The
 * listener is looked up at click time, so it may be set before or after data arrives.
 */
package com.zq.jsqdemo.page.customize.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.page.customize.bean.CustomizeTrainRequestBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义第二步的动作组列表: one row per group with its title, loop and actions. ly_add, tv_repeat and
 * tv_rename report the clicked view and the group position.
 */
public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter; setdata refills this same list, so later edits to the caller's list do
     * not change the rows until setdata runs again.
     */
    List<CustomizeTrainRequestBean.GroupList> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public GroupAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Copies the groups into the adapter's own list and redraws all rows.
     */
    public void setdata(List<CustomizeTrainRequestBean.GroupList> data) {
        if (this.list != null) {
            this.list.clear();
            this.list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        CustomizeTrainRequestBean.GroupList group = list.get(position);
        holder.tvTitle.setText(group.getTitle());
        // A loop of 3 shows as "×3".
        holder.tvLoop.setText("×" + group.getLoop());

        // One line per action: name, "HH:MM:SS" and count.
        holder.lyActions.removeAllViews();
        // The action lines were emptied just before, because a recycled holder still carries the
        // previous group's lines; e.g. an action named Squat with s_duration "00:01:30" and count
        // 10 gives "Squat    00:01:30    ×10".
        for (int i = 0; i < group.getActionList().size(); i++) {
            CustomizeTrainRequestBean.GroupList.ActionBean action = group.getActionList().get(i);
            TextView tv = new TextView(context);
            tv.setText(action.getName() + "    " + action.getS_duration() + "    ×" + action.getCount());
            tv.setTextColor(ContextCompat.getColor(context, R.color.black2));
            // Padding values are pixels, 8 above and below each line.
            tv.setPadding(0, 8, 0, 8);
            holder.lyActions.addView(tv);
        }

        // One listener serves all three children, with the position captured when the row is
        // bound.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onButtonClicked(v, position);
                }
            }
        };
        holder.lyAdd.setOnClickListener(listener);
        holder.tvRepeat.setOnClickListener(listener);
        holder.tvRename.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * view is the clicked child (R.id.ly_add, R.id.tv_repeat or R.id.tv_rename).
     */
    public interface OnItemClickListener {
        void onButtonClicked(View view, int position);
    }

    /**
     * Looks up the six child views once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvLoop, tvRepeat, tvRename;
        LinearLayout lyActions, lyAdd;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_group_title);
            tvLoop = view.findViewById(R.id.tv_group_loop);
            tvRepeat = view.findViewById(R.id.tv_repeat);
            tvRename = view.findViewById(R.id.tv_rename);
            lyActions = view.findViewById(R.id.ly_group_actions);
            lyAdd = view.findViewById(R.id.ly_add);
        }
    }
}
