/*
 * Lets the user pick apparatus: initData fetches the server's list into the unchosen grid, taps
 * set up in initView move entries between the unchosen and chosen lists, and the back arrow
 * returns the chosen ids. Each list is the same object its QicaiAdapter holds, so every move
 * changes the list in place and then notifies both adapters. initData's callback uses
 * adapterUnchoosed, so initView must have created the adapters before the response arrives.
 */
package com.zq.jsqdemo.page.customize;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;
import com.zq.jsqdemo.customview.MyGridView;
import com.zq.jsqdemo.page.customize.bean.ApparatusListBean;
import com.zq.jsqdemo.retrofit.RetrofitApiManager;
import com.zq.jsqdemo.retrofit.ToastSubscriber;
import com.zq.jsqdemo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The server's apparatus in two grids, not chosen and chosen; a tap moves one to the other grid.
 * Back returns the chosen ids as "qicai".
 */
public class ChooseQicaiActivity extends BaseActivity {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.gridView_unchoosed)
    MyGridView gridViewUnchoosed;
    @BindView(R.id.gridView_choosed)
    MyGridView gridViewChoosed;

    /**
     * Backing list of the grey grid; QicaiAdapter keeps this same object, so it must be changed in
     * place, never reassigned.
     */
    private List<ApparatusListBean.DataBean> list_unchoosed = new ArrayList<>();
    private List<ApparatusListBean.DataBean> list_choosed = new ArrayList<>();
    private QicaiAdapter adapterUnchoosed;
    private QicaiAdapter adapterChoosed;

    @Override
    public int layoutId() {
        return R.layout.activity_choose_qicai;
    }

    @Override
    public void initView() {
        adapterUnchoosed = new QicaiAdapter(this, list_unchoosed, false);
        adapterChoosed = new QicaiAdapter(this, list_choosed, true);
        gridViewUnchoosed.setAdapter(adapterUnchoosed);
        gridViewChoosed.setAdapter(adapterChoosed);
        gridViewUnchoosed.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // remove returns the tapped entry, which is appended to the chosen list; e.g.
                // unchosen [A, B, C] with a tap at 1 gives unchosen [A, C] and chosen [..., B].
                list_choosed.add(list_unchoosed.remove(position));
                // Both grids changed, so both adapters are told; telling only one would leave the
                // other grid drawing the old contents.
                adapterUnchoosed.notifyDataSetChanged();
                adapterChoosed.notifyDataSetChanged();
            }
        });
        gridViewChoosed.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The reverse move appends to the end of the unchosen list, so a returned entry
                // does not go back to its former place.
                list_unchoosed.add(list_choosed.remove(position));
                adapterUnchoosed.notifyDataSetChanged();
                adapterChoosed.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the list and adapter are touched only there.
        RetrofitApiManager.getInstence().getService().getApparatusList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastSubscriber<ApparatusListBean>(ChooseQicaiActivity.this) {
                    @Override
                    public void onSuccess(ApparatusListBean bean) {
                        // Only code 200 replaces the unchosen grid's contents; any other code
                        // leaves both lists as they are and shows the server's msg.
                        if (bean.getCode() == 200) {
                            list_unchoosed.clear();
                            list_unchoosed.addAll(bean.getData());
                            adapterUnchoosed.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(ChooseQicaiActivity.this, bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 返回: the chosen ids go back as an ArrayList (Serializable), read by step 3 with
     * getSerializableExtra("qicai").
     */
    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        // The ids keep the order of the chosen list, that is the order entries were moved there;
        // with nothing chosen the result is still RESULT_OK with an empty list.
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < list_choosed.size(); i++) {
            ids.add(list_choosed.get(i).getId());
        }
        Intent data = new Intent();
        data.putExtra("qicai", ids);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * One cell per apparatus name; chosen cells are orange with white text, the others grey.
     */
    static class QicaiAdapter extends BaseAdapter {
        private Context context;
        private List<ApparatusListBean.DataBean> list;
        /**
         * Fixed per adapter; picks the chosen or unchosen colours for every cell.
         */
        private boolean choosed;

        QicaiAdapter(Context context, List<ApparatusListBean.DataBean> list, boolean choosed) {
            this.context = context;
            this.list = list;
            this.choosed = choosed;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_qicai, parent, false);
            }
            // The cast requires item_choose_qicai's root to be a TextView; recycled cells get
            // their text and both colours set again on each bind.
            TextView tv = (TextView) convertView;
            tv.setText(list.get(position).getName());
            tv.setBackgroundColor(ContextCompat.getColor(context, choosed ? R.color.main : R.color.gray_back));
            tv.setTextColor(ContextCompat.getColor(context, choosed ? R.color.white : R.color.black));
            return convertView;
        }
    }
}
