/*
 * Shows the loop count, train time and rest time of one fixed preset chosen by the "type" extra,
 * and on start turns them into an alternating train/rest list for OnlineTrainBeforeActivity.
 * initView fills the preset array that onViewClicked later reads, so the start button depends on
 * initView having run.
 */
package com.zq.jsqdemo.page.online;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;
import com.zq.jsqdemo.page.online.bean.SingleBean;
import com.zq.jsqdemo.page.timer.viewmodel.SingleModeViewModel;
import com.zq.jsqdemo.utils.SecondUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 单个模式详情（extra "type": HIIT, MIIT, TABATA, MMA1, MMA2, FGB1, FGB2）：显示循环次数、训练时间和休息时间，
 * 开始后把训练/休息列表交给 OnlineTrainBeforeActivity。
 */
public class OnlineSingleDetailActivity extends BaseActivity {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_loop)
    TextView tvLoop;
    @BindView(R.id.tv_traintime)
    TextView tvTraintime;
    @BindView(R.id.tv_resttime)
    TextView tvResttime;
    @BindView(R.id.tv_start)
    TextView tvStart;
    /**
     * Raw extra value, shown as the title and passed on unchanged; only presetName's mapping of it
     * is used for the lookup.
     */
    String type;
    /**
     * 循环次数、训练秒数、休息秒数
     */
    int[] preset;

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // The mapped name, not the shown type, picks the preset, and a type with no case of its
        // own is looked up as itself.
        preset = SingleModeViewModel.preset(presetName(type));
        tvType.setText(type);
        // Appending "" makes the int a String, since setText(int) would treat the number as a
        // resource id.
        tvLoop.setText(preset[0] + "");
        tvTraintime.setText(SecondUtil.getTimeStrBySecond2(preset[1]));
        tvResttime.setText(SecondUtil.getTimeStrBySecond2(preset[2]));
    }

    /**
     * The preset names CommenTimerActivity gives these same buttons.
     */
    private static String presetName(String type) {
        // Switching on a null String throws NullPointerException, so a missing "type" extra fails
        // here.
        switch (type) {
            case "MMA1":
                return "BOXING";
            case "MMA2":
                return "EMOM";
            case "FGB1":
                return "FGB";
            case "FGB2":
                return "RELAX";
            default:
                return type;
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_online_single_detail;
    }

    @OnClick({R.id.img_toback, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_start:
                // 每次循环：先训练，后休息
                List<SingleBean> list = new ArrayList<>();
                // Two entries per loop; for example 3 loops of 20 s train and 10 s rest give six
                // entries: 20, 10, 20, 10, 20, 10. A 0-second rest is still added.
                for (int j = 0; j < preset[0]; j++) {
                    SingleBean trainEntry = new SingleBean();
                    trainEntry.setDuration(preset[1]);
                    trainEntry.setName(getResources().getString(R.string.xunlian));
                    trainEntry.setRest(false);
                    list.add(trainEntry);
                    SingleBean restEntry = new SingleBean();
                    restEntry.setDuration(preset[2]);
                    restEntry.setName(getResources().getString(R.string.xiuxi));
                    restEntry.setRest(true);
                    list.add(restEntry);
                }
                Intent intent = new Intent();
                intent.setClass(this, OnlineTrainBeforeActivity.class);
                Bundle bundle = new Bundle();
                // "list" and "type" are the keys OnlineTrainBeforeActivity reads back, and
                // ArrayList implements Serializable, so the cast holds.
                bundle.putSerializable("list", (Serializable) list);
                bundle.putString("type", type);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}
