/*
 * Final step: receives the training bean from step 2, shows its group count, total duration and
 * energy, and collects a colour and a list of Qicai ids from ChooseColorActivity and
 * ChooseQicaiActivity through activity results. Commit needs both choices before it passes the
 * completed bean to CustomizePresenter.saveRecord. The presenter reports success through
 * saveRecordSuccess, which shows a toast and closes the screen.
 */
package com.zq.jsqdemo.page.customize;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;
import com.zq.jsqdemo.page.customize.bean.CustomizeTrainRequestBean;
import com.zq.jsqdemo.page.customize.bean.SaveRecordResponseBean;
import com.zq.jsqdemo.page.customize.presenter.CustomizePresenter;
import com.zq.jsqdemo.page.customize.view.CustomizeView;
import com.zq.jsqdemo.utils.DoubleUtil;
import com.zq.jsqdemo.utils.MyToastUtil;
import com.zq.jsqdemo.utils.SecondUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomizeStep3Activity extends BaseActivity implements CustomizeView.Save {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    /**
     * Total seconds, summed once in initView over every action times its group's loop count.
     */
    int duration = 0;
    @BindView(R.id.tv_energy)
    TextView tvEnergy;
    /**
     * Energy total summed in initView; the same per-action scaling applies as for duration.
     */
    double energy;
    @BindView(R.id.tv_color)
    View tvColor;
    @BindView(R.id.rl_color)
    RelativeLayout rlColor;
    @BindView(R.id.rl_qicai)
    RelativeLayout rlQicai;
    @BindView(R.id.tv_qicaishu)
    TextView tvQicaishu;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private CustomizeTrainRequestBean bean = new CustomizeTrainRequestBean();
    CustomizePresenter customizePresenter;
    List<Integer> list_id = new ArrayList<>();
    /**
     * An empty string means no colour has been chosen yet, and commit is blocked in that state.
     */
    String color_choose = "";
    /**
     * Request codes that let onActivityResult tell the colour result from the Qicai result.
     */
    private int CHOOSECOLOR = 100;
    private int CHOOSEQICAI = 300;

    @Override
    public int layoutId() {
        return R.layout.activity_customize_step3;
    }

    @Override
    public void initView() {
        customizePresenter = new CustomizePresenter(this, this);
        // Replaces the default bean with the one step 2 put under "bean"; without that extra, the
        // size lookup below would fail.
        bean = (CustomizeTrainRequestBean) getIntent().getSerializableExtra("bean");
        tvGroup.setText(bean.getGroupList().size() + "");
        for (int i = 0; i < bean.getGroupList().size(); i++) {
            for (int j = 0; j < bean.getGroupList().get(i).getActionList().size(); j++) {
                // Each action counts once per loop, e.g. a 90-second action in a group with loop 3
                // adds 270 seconds.
                duration = duration + bean.getGroupList().get(i).getActionList().get(j).getDuration() * bean.getGroupList().get(i).getLoop();
                // The action's energy is divided by 60, then scaled by its seconds and loop; e.g.
                // energy 12, 90 seconds, loop 2 gives 12/60*90*2 = 36.
                energy = energy + bean.getGroupList().get(i).getActionList().get(j).getEnergy() / 60
                        * bean.getGroupList().get(i).getActionList().get(j).getDuration() * bean.getGroupList().get(i).getLoop();
            }
        }
        tvDuration.setText(SecondUtil.getTimeStrBySecond(duration));
        tvEnergy.setText(DoubleUtil.div(energy, 1.0, 1) + "KJ");


    }

    @OnClick({R.id.img_toback, R.id.rl_color, R.id.rl_qicai, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.rl_color:
                Intent colorIntent = new Intent();
                colorIntent.setClass(this, ChooseColorActivity.class);
                startActivityForResult(colorIntent, CHOOSECOLOR);
                break;
            case R.id.rl_qicai:
                Intent qicaiIntent = new Intent();
                qicaiIntent.setClass(this, ChooseQicaiActivity.class);
                startActivityForResult(qicaiIntent, CHOOSEQICAI);
                break;
            case R.id.tv_commit:
                // Both a colour and at least one id are required; if both are missing, only the
                // colour tip is shown.
                if (!TextUtils.isEmpty(color_choose) && list_id.size() != 0) {
                    bean.setColour(color_choose);
                    bean.setApparatusIds(list_id);
                    customizePresenter.saveRecord(bean);
                } else {
                    if (TextUtils.isEmpty(color_choose)) {
                        MyToastUtil.showToastWithLocate2(this, getString(R.string.tip_xuanzeyanse));
                    } else {
                        MyToastUtil.showToastWithLocate2(this, getString(R.string.tip_guanlianqicai));
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are applied only on RESULT_OK, so a cancelled picker keeps the previous choice.
        if (requestCode == CHOOSECOLOR && resultCode == RESULT_OK) {
            color_choose = data.getStringExtra("color");
            // The background is expected to be a StateListDrawable whose current state is a
            // GradientDrawable. mutate() stops the recolour from reaching other views that share
            // the drawable.
            GradientDrawable drawable = (GradientDrawable) ((StateListDrawable) tvColor.getBackground().mutate()).getCurrent();
            // Color.parseColor throws IllegalArgumentException if the returned string is not a
            // colour it accepts.
            drawable.setColor(Color.parseColor(color_choose));
        } else if (requestCode == CHOOSEQICAI && resultCode == RESULT_OK) {
            // Replaces any earlier selection outright rather than merging with it.
            list_id = (List<Integer>) data.getSerializableExtra("qicai");
            tvQicaishu.setText(list_id.size() + "");
        }

    }

    @Override
    public void saveRecordSuccess(SaveRecordResponseBean saveRecordResponseBean) {
        // Only reached after the presenter's save succeeds; the activity then closes.
        MyToastUtil.showToastWithLocate(this, getString(R.string.tianjiachenggong));
        finish();
    }
}
