/*
 * Loads one training from the server by the "trainid" and "type" extras and builds the screen by
 * inflating a row for each action group, with a row inside it for each action. initView stores the
 * ids that getTrainDetail sends, so it must run before initData's request. The reply is drawn by
 * showDetail on the main thread.
 */
package com.zq.jsqdemo.page.train;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;
import com.zq.jsqdemo.page.train.bean.TrainDetailBean;
import com.zq.jsqdemo.retrofit.RetrofitApiManager;
import com.zq.jsqdemo.retrofit.ToastSubscriber;
import com.zq.jsqdemo.utils.SecondUtil;
import com.zq.jsqdemo.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 训练详情：按 trainid 和 type（1 自己的，2 公开，3 系统）从服务器加载训练，
 * 显示名称、描述，以及每个动作组的标题、循环次数和其中的动作。
 */
public class TrainDetailActivity extends BaseActivity {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_train_name)
    TextView tvTrainName;
    @BindView(R.id.tv_train_describe)
    TextView tvTrainDescribe;
    @BindView(R.id.ly_group_list)
    LinearLayout lyGroupList;
    /**
     * 0 when the extra is absent, and 0 is then sent to the server as is.
     */
    private int trainid;
    private int type;

    @Override
    public int layoutId() {
        return R.layout.activity_train_detail;
    }

    @Override
    public void initView() {
        // Main2ViewModel puts the id as an Integer (putExtra(String, Serializable)) or an int;
        // getIntExtra reads an Integer value either way.
        trainid = getIntent().getIntExtra("trainid", 0);
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        getTrainDetail();
    }

    /**
     * Same threading and code-200 rule as MainModel; any other code toasts the server's msg.
     */
    private void getTrainDetail() {
        // Both stored extras are sent as the id and type query parameters.
        RetrofitApiManager.getInstence().getService().getTrainDetail(trainid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastSubscriber<TrainDetailBean>(TrainDetailActivity.this) {
                    @Override
                    public void onSuccess(TrainDetailBean bean) {
                        if (bean.getCode() == 200) {
                            // showDetail reads data, groupList and each actionList without null
                            // checks, so a 200 reply needs all of them present.
                            showDetail(bean.getData());
                        } else {
                            ToastUtil.showToast(TrainDetailActivity.this, bean.getMsg());
                        }
                    }
                });
    }

    private void showDetail(TrainDetailBean.DataBean data) {
        tvTrainName.setText(data.getName());
        tvTrainDescribe.setText(data.getBriefDesc());
        // Clearing first means a second load replaces the groups rather than adding a copy.
        lyGroupList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (TrainDetailBean.GroupBean group : data.getGroupList()) {
            // Inflated with attachToRoot false so it gets the list's layout params; it is added
            // with addView once its texts are set.
            View groupView = inflater.inflate(R.layout.item_traindetail_group, lyGroupList, false);
            ((TextView) groupView.findViewById(R.id.tv_group_title)).setText(group.getTitle());
            ((TextView) groupView.findViewById(R.id.tv_group_loop)).setText("×" + group.getLoop());
            LinearLayout lyActionList = groupView.findViewById(R.id.ly_action_list);
            for (TrainDetailBean.ActionBean action : group.getActionList()) {
                View actionView = inflater.inflate(R.layout.item_traindetail_action, lyActionList, false);
                ((TextView) actionView.findViewById(R.id.tv_action_name)).setText(action.getName());
                ((TextView) actionView.findViewById(R.id.tv_action_duration)).setText(SecondUtil.getTimeStrBySecond(action.getDuration()));
                ((TextView) actionView.findViewById(R.id.tv_action_count)).setText(action.getCount() + getString(R.string.traindetail_ci));
                lyActionList.addView(actionView);
            }
            lyGroupList.addView(groupView);
        }
    }

    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        // The back arrow only closes the screen.
        finish();
    }
}
