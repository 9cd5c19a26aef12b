/*
 * Shows a list of WrcBean entries with a loop label, both taken from the launching intent. Its
 * buttons send Reset, Start or Stop through TimerUtil, using sendData when kind is 1 and sendData2
 * when kind is 2.
 */
package com.zq.jsqdemo.page.timer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;
import com.zq.jsqdemo.page.timer.adapter.WrcCommitAdapter;
import com.zq.jsqdemo.page.timer.bean.WrcBean;
import com.zq.jsqdemo.utils.TimerUtil;

import java.util.ArrayList;
import java.util.List;

public class WrcCommitActivity extends BaseActivity {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_loop)
    TextView tvLoop;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_fuwei)
    TextView tvFuwei;
    @BindView(R.id.tv_stop)
    TextView tvStop;
    @BindView(R.id.tv_start)
    TextView tvStart;
    /**
     * The empty list stands only until initView replaces it with the intent's list, before
     * anything is handed to the adapter.
     */
    List<WrcBean> list = new ArrayList<>();
    WrcCommitAdapter adapter;
    String loop;
    /**
     * Read from the extra "kind" with a default of 0. Any value other than 1 or 2 makes the Reset,
     * Start and Stop buttons send nothing, while back and finish still close the screen.
     */
    int kind;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    @Override
    public void initView() {
        // Requires the intent to carry extras. The cast to List<WrcBean> checks only the List
        // type, so a wrong element type surfaces later, when an element is used as a WrcBean.
        list = (List<WrcBean>) getIntent().getExtras().getSerializable("list");
        loop = getIntent().getExtras().getString("loop");
        kind = getIntent().getExtras().getInt("kind", 0);
        tvLoop.setText(loop);

        adapter = new WrcCommitAdapter(this);
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter.setdata(list);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_wrc_commit;
    }


    /**
     * One handler serves all five ids. tv_finish is the only case that both sends a command and
     * closes the screen, while tv_fuwei sends the same Reset but keeps the screen open.
     */
    @OnClick({R.id.img_toback, R.id.tv_finish, R.id.tv_fuwei, R.id.tv_stop, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_finish:
                //复位
                if (kind == 1) {
                    TimerUtil.sendData("Reset");
                } else if (kind == 2) {
                    TimerUtil.sendData2("Reset");
                }
                finish();
                break;
            case R.id.tv_fuwei:
                if (kind == 1) {
                    TimerUtil.sendData("Reset");
                } else if (kind == 2) {
                    TimerUtil.sendData2("Reset");
                }
                break;
            case R.id.tv_start:
                if (kind == 1) {
                    TimerUtil.sendData("Start");
                } else if (kind == 2) {
                    TimerUtil.sendData2("Start");
                }
                break;
            case R.id.tv_stop:
                if (kind == 1) {
                    TimerUtil.sendData("Stop");
                } else if (kind == 2) {
                    TimerUtil.sendData2("Stop");
                }
                break;
        }
    }
}
