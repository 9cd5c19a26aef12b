/*
 * Builds a list of training groups, each a timed work period followed by a timed rest, and turns
 * it into a flat schedule for the next screen. The list field is the one source of truth: initView
 * seeds it with one group, the add button appends more, and adapter callbacks edit or remove
 * entries by position. Every change is pushed back through adapter.setdata. On commit the groups
 * are repeated as many times as tvLoop shows and sent, with the type "WRC", to
 * OnlineTrainBeforeActivity. Only the repeat dialog's listener writes that loop count, as tvLoop's
 * text.
 */
package com.zq.jsqdemo.page.online;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;
import com.zq.jsqdemo.dialog.Dialog_choosetime;
import com.zq.jsqdemo.dialog.Dialog_repeat;
import com.zq.jsqdemo.page.online.adapter.OnlineWrcAdapter;
import com.zq.jsqdemo.page.online.bean.OnLineWrcBean;
import com.zq.jsqdemo.page.online.bean.SingleBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnlineWrcTrainActivity extends BaseActivity {


    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_loop)
    TextView tvLoop;
    @BindView(R.id.rl_loop)
    RelativeLayout rlLoop;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.ly_addgroup)
    LinearLayout lyAddgroup;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    OnlineWrcAdapter adapter;
    /**
     * Counts every group ever added, not the groups now in the list; removing one does not lower
     * it, so the numbers in new names keep rising.
     */
    int groupCount = 0;
    List<OnLineWrcBean> list = new ArrayList<>();

    @Override
    public void initView() {
        // The adapter must exist before addOneGroup runs, since that method calls adapter.setdata.
        adapter = new OnlineWrcAdapter(this);
        recycleview.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(manager);
        addOneGroup();
        adapter.setOnItemClickListener(new OnlineWrcAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(int position, int type) {
                if (type == 1) {
                    Dialog_choosetime dialog_choosetime = new Dialog_choosetime(OnlineWrcTrainActivity.this, 3);
                    dialog_choosetime.showDialog();
                    dialog_choosetime.ChooseListern(new Dialog_choosetime.ChooseListern() {
                        @Override
                        public void onChange(int hour, int minute, int second) {
                            // The picked time is stored as total seconds; 0 h 1 min 30 s gives 0 +
                            // 60 + 30 = 90.
                            list.get(position).setDuration1(hour * 3600 + minute * 60 + second);
                            adapter.setdata(list);
                        }
                    });
                } else if (type == 3) {
                    // Later groups shift down by one position but keep the names, and so the
                    // numbers, they were given.
                    list.remove(position);
                    adapter.setdata(list);
                } else if (type == 2) {
                    Dialog_choosetime dialog_choosetime = new Dialog_choosetime(OnlineWrcTrainActivity.this, 3);
                    dialog_choosetime.showDialog();
                    dialog_choosetime.ChooseListern(new Dialog_choosetime.ChooseListern() {
                        @Override
                        public void onChange(int hour, int minute, int second) {
                            list.get(position).setDuration2(hour * 3600 + minute * 60 + second);
                            adapter.setdata(list);
                        }
                    });
                }
            }
        });
    }

    private void addOneGroup()
    {
        // Incremented first so the first group is numbered 1.
        groupCount++;
        OnLineWrcBean onLineWrcBean = new OnLineWrcBean();
        // The name is the resource text, the group number and a closing parenthesis, so the second
        // group's name ends in "2)"; both durations start at 0 seconds until picked.
        onLineWrcBean.setName1(getString(R.string.xunlianf1) + groupCount + ")");
        onLineWrcBean.setDuration1(0);
        onLineWrcBean.setName2(getString(R.string.xiuxic1) + groupCount + ")");
        onLineWrcBean.setDuration2(0);
        list.add(onLineWrcBean);
        adapter.setdata(list);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_online_wrc_train;
    }

    @OnClick({R.id.img_toback, R.id.rl_loop,R.id.ly_addgroup,R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.ly_addgroup:
                addOneGroup();
                break;
            case R.id.tv_commit:
                // Each loop adds a work entry then a rest entry for every group, in list order; 2
                // loops of 3 groups give 2 × 3 × 2 = 12 entries.
                List<SingleBean> entries = new ArrayList<>();
                // The loop count is parsed from tvLoop's displayed text; a count of 0 gives an
                // empty schedule.
                for(int j = 0; j < Integer.parseInt(tvLoop.getText().toString()); j++)
                    {
                        for(int i =0; i< list.size();i++)
                        {
                            // Work and rest entries differ only in setRest(false) or
                            // setRest(true), the duration taken from the group and one of two
                            // fixed names.
                            SingleBean trainEntry = new SingleBean();
                            trainEntry.setDuration(list.get(i).getDuration1());
                            trainEntry.setName(getResources().getString(R.string.xunlian));
                            trainEntry.setRest(false);
                            entries.add(trainEntry);
                            SingleBean restEntry = new SingleBean();
                            restEntry.setDuration(list.get(i).getDuration2());
                            restEntry.setName(getResources().getString(R.string.xiuxi));
                            restEntry.setRest(true);
                            entries.add(restEntry);
                    }
                }
                Intent intent = new Intent();
                intent.setClass(this, OnlineTrainBeforeActivity.class);
                Bundle bundle = new Bundle();
                // The cast is needed because putSerializable takes a Serializable; entries is an
                // ArrayList, which implements it.
                bundle.putSerializable("list", (Serializable) entries);
                bundle.putString("type", "WRC");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_loop:
                Dialog_repeat dialog_repeat = new Dialog_repeat(this, 3);
                dialog_repeat.showDialog();
                dialog_repeat.ChooseListern(new Dialog_repeat.ChooseListern() {
                    @Override
                    public void onChange(int count) {
                        // The count is kept only as text; commit parses it back.
                        tvLoop.setText(count + "");
                    }
                });
                break;
        }
    }
}
