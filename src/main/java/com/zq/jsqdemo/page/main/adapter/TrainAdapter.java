/*
 * Backs the second home tab's grid of training plans, with one cell per TrainListBean and a
 * trailing cell that opens the customize flow. Callers push data with setdata and pick which cell
 * shows its delete overlay with setdelete, and both redraw the grid. Taps on a cell's delete text
 * or overlay go to the registered OnItemClickListener with the plan id and an action code, and the
 * listener does the actual work.
 */
package com.zq.jsqdemo.page.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zq.jsqdemo.R;
import com.zq.jsqdemo.page.main.bean.TrainListBean;

import java.util.ArrayList;
import java.util.List;

//主页tab-2适配器
public class TrainAdapter extends BaseAdapter {

    private Context context;
    /**
     * Optional; while it is unset, taps on the delete text and overlay do nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * The adapter's own container: setdata replaces its contents, not the reference, so callers
     * keep a separate list.
     */
    List<TrainListBean> list = new ArrayList<TrainListBean>();
    /**
     * Position whose delete overlay is shown; -1000 matches no grid position, so with it every
     * overlay is hidden.
     */
    private int delete_position=-1000;

    public TrainAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }




    class ViewHolder {
        ImageView img;
        ImageView img_jia;
        TextView tv;
        TextView tv_delete;
        RelativeLayout rl_delete;
    }

    @Override
    public int getCount() {
        // Adds one cell past the data: with 3 plans the grid has 4 cells, and index 3 is the
        // customize entry.
        return list.size()+1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean; callers look beans up in their own list by
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        convertView = LayoutInflater.from(context).inflate(R.layout.griditem, null);
        if (convertView !=null ) {
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.img = convertView.findViewById(R.id.img);//背景
        viewHolder.img_jia = convertView.findViewById(R.id.img_jia);//+

        viewHolder.tv = convertView
                .findViewById(R.id.tv);//内容介绍
        viewHolder.rl_delete= convertView.findViewById(R.id.rl_delete);
        viewHolder.tv_delete= convertView.findViewById(R.id.tv_delete);

       // An index equal to list.size() is the trailing customize cell, which has no bean behind
       // it.
       if ( position==list.size()){
           viewHolder.img.setBackgroundResource(R.drawable.home_back2);//自定义背景
           viewHolder.img_jia.setImageResource(R.mipmap.zidingyi_pic);
           viewHolder.img_jia.setVisibility(View.VISIBLE);
           viewHolder.tv.setText(context.getString(R.string.zidingyi));//自定义
       }else {
           viewHolder.img_jia.setVisibility(View.GONE);
            // Type 1 cells are tinted from the bean's colour string, which Color.parseColor must
            // accept or it throws IllegalArgumentException; types 2 and 3 load the cover with
            // Glide; any other type leaves text and background as inflated.
            if ( list.get(position).getType()==1){//自定义方案
                viewHolder.tv.setText(list.get(position).getName());
                viewHolder.img.setBackgroundColor(Color.parseColor(list.get(position).getColor()));//颜色
            }else if(list.get(position).getType()==2){//模板方案 公共
                viewHolder.tv.setText(list.get(position).getName());
                Glide.with(context).load(list.get(position).getCover()).into(viewHolder.img);//图片
            }else if(list.get(position).getType()==3){//模板方案 系统
                Glide.with(context).load(list.get(position).getCover()).into(viewHolder.img);
                viewHolder.tv.setText(list.get(position).getName());
            }

       }



// delete_position comes from setdelete, so at most one cell shows its overlay at a time.
if(position==delete_position){
    viewHolder.rl_delete.setVisibility(View.VISIBLE);
}else {
    viewHolder.rl_delete.setVisibility(View.GONE);
}

        // Reports action 1 with the plan id of the position captured for this cell.
        viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onButtonClicked(list.get(position).getId(),1);

                    }

            }
        });
        // A tap elsewhere on the overlay reports action 2, which Main2ViewModel treats as cancel.
        viewHolder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onButtonClicked(list.get(position).getId(),2);

                    }



            }
        });





        return convertView;
    }

    /**
     * this is my onItemClickListener
     */
    public interface OnItemClickListener {
        public void onButtonClicked(Integer train_id,int type);//1删除 2取消
    }

    /**
     * Copies the given items into the adapter's list, so later edits to the caller's list do not
     * show until setdata runs again.
     */
    public void setdata( List<TrainListBean> list){
        if (this.list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Pass a cell index to show its delete overlay, or -1000 (or any value outside
     * 0..getCount()-1) to hide them all; the grid is redrawn either way.
     */
    public void setdelete(int position){
        delete_position=position;
        notifyDataSetChanged();
    }

}
