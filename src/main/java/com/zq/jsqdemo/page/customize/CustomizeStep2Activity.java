/*
 * Second step: builds the ordered list of action groups for the training named in step 1. It
 * starts with one group; "add group" appends more, each group's add button opens AddTrainActivity,
 * and a broadcast receiver appends the returned action to the group chosen by its "position"
 * extra. Repeat and rename dialogs edit a group's loop count and title in place. The adapter is
 * re-fed the whole groupList after every change. Commit packs the name, description and groups
 * into a CustomizeTrainRequestBean for step 3. The receiver is registered in initView and
 * unregistered in onDestroy.
 */
package com.zq.jsqdemo.page.customize;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;
import com.zq.jsqdemo.dialog.Dialog_rename;
import com.zq.jsqdemo.dialog.Dialog_repeat;
import com.zq.jsqdemo.page.customize.adapter.GroupAdapter;
import com.zq.jsqdemo.page.customize.bean.CustomizeTrainRequestBean;

import java.util.ArrayList;
import java.util.List;

public class CustomizeStep2Activity extends BaseActivity {


    @BindView(R.id.recycleview_group)
    RecyclerView recycleviewGroup;
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ly_addgroup)
    LinearLayout lyAddgroup;

    /**
     * Filled only at commit time with the step 1 texts and the current groups.
     */
    private CustomizeTrainRequestBean bean = new CustomizeTrainRequestBean();
    private String trainname;
    private String traindescribe;
    //当前增加的组号
    private int sort_group = 1;
    private List<CustomizeTrainRequestBean.GroupList> groupList = new ArrayList<>();
    /**
     * Empty list given as the initial action list of every new group; the receiver never adds to
     * it, but swaps in a fresh copy per group instead.
     */
    private List<CustomizeTrainRequestBean.GroupList.ActionBean> actionList = new ArrayList<>();
    private String name;
    /**
     * The last loop count chosen in the repeat dialog; it is written straight into the clicked
     * group.
     */
    private int repeatnum = 1;
    /**
     * One counter across all groups, so action sort numbers are unique per training rather than
     * per group, e.g. two actions in group 1 get 1 and 2, and the next action in group 2 gets 3.
     */
    private int sort_action=0;
    GroupAdapter groupAdapter;


    @Override
    public int layoutId() {
        return R.layout.activity_customize_step2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; the receiver must not outlive the activity.
        unregisterReceiver(mRefreshBroadcastReceiver);
    }

    @Override
    public void initView() {
        trainname = getIntent().getStringExtra("name");
        traindescribe = getIntent().getStringExtra("describe");
        //注册广播监听器
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("nofity_addtrainactivity_to_customizeactivity");
        // Registered as not exported, so broadcasts sent by other apps do not reach this receiver.
        ContextCompat.registerReceiver(this, mRefreshBroadcastReceiver, mIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        groupAdapter = new GroupAdapter(this);
        recycleviewGroup.setAdapter(groupAdapter);
        recycleviewGroup.setLayoutManager(new LinearLayoutManager(this));
        CustomizeTrainRequestBean.GroupList group = new CustomizeTrainRequestBean.GroupList();
        // The first group takes sort 1; groups added later take 2, 3 and so on.
        group.setSort(sort_group);
        group.setActionList(actionList);
        group.setTitle(getString(R.string.dongzuozu));
        group.setLoop(1);
        groupList.add(group);
        // Hands the adapter the same list object that later dialogs and the receiver modify.
        groupAdapter.setdata(groupList);
        groupAdapter.setOnItemClickListener(new GroupAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(View view, int position) {
                switch (view.getId()) {
                    case R.id.ly_add:
                        Intent intent = new Intent();
                        intent.setClass(CustomizeStep2Activity.this, AddTrainActivity.class);
                        // The receiver below reads a "position" extra to pick which group gets the
                        // new action.
                        intent.putExtra("position", position);
                        startActivity(intent);
                        break;
                    case R.id.tv_repeat:
                        Dialog_repeat dialog_repeat = new Dialog_repeat(CustomizeStep2Activity.this, 1);
                        dialog_repeat.showDialog();
                        dialog_repeat.ChooseListern(new Dialog_repeat.ChooseListern() {
                            @Override
                            public void onChange(int num) {
                                repeatnum = num;
                                // position is the clicked row in the adapter that was given
                                // groupList, so it indexes the same group.
                                groupList.get(position).setLoop(repeatnum);
                                groupAdapter.setdata(groupList);
                            }
                        });
                        break;
                    case R.id.tv_rename:
                        Dialog_rename dialog_rename = new Dialog_rename(CustomizeStep2Activity.this);
                        dialog_rename.showDialog();
                        dialog_rename.ChooseListern(new Dialog_rename.ChooseListern() {
                            @Override
                            public void onChange(String name1) {
                                // The chosen title is kept in the field name, then applied to the
                                // clicked group only.
                                name = name1;
                                groupList.get(position).setTitle(name);
                                groupAdapter.setdata(groupList);
                            }
                        });
                        break;
                }
            }
        });

    }

    @OnClick({R.id.img_toback, R.id.tv_commit,R.id.ly_addgroup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.ly_addgroup:
                // Incremented before use, so the first group added by this button gets sort 2
                // after the initial group's 1.
                sort_group++;
                CustomizeTrainRequestBean.GroupList group = new CustomizeTrainRequestBean.GroupList();
                group.setSort(sort_group);
                group.setActionList(actionList);
                group.setTitle(getString(R.string.dongzuozu));
                group.setLoop(1);
                groupList.add(group);
                // The whole list is pushed again so the adapter shows the new group.
                groupAdapter.setdata(groupList);
                break;
            case R.id.tv_commit:
                bean.setName(trainname);
                bean.setBriefDesc(traindescribe);
                // Groups go in as they are now, including loop counts, titles and collected
                // actions.
                bean.setGroupList(groupList);
                Intent intent = new Intent();
                intent.setClass(this, CustomizeStep3Activity.class);
                // Step 3 reads this back with getSerializableExtra under the key "bean".
                intent.putExtra("bean", bean);
                startActivity(intent);
                finish();
                break;
        }
    }

    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action string must match the one registered in initView.
            if ("nofity_addtrainactivity_to_customizeactivity".equals(intent.getAction())) {
                int actionId = intent.getIntExtra("actionId", 0);
                String duration = intent.getStringExtra("duration");
                int count = intent.getIntExtra("count", 0);
                String name = intent.getStringExtra("name");
                // A missing "position" extra defaults to 0, so such an action lands in the first
                // group.
                int position = intent.getIntExtra("position", 0);
                double energy = intent.getDoubleExtra("energy", 0);
                // Broadcasts with an out-of-range group or no duration are dropped without
                // changing anything.
                if (position < 0 || position >= groupList.size() || duration == null) {
                    return;
                }
                // Duration must be "H:M:S"; e.g. "00:01:30" gives 0*3600 + 1*60 + 30 = 90 seconds,
                // while "01:30" has two parts and is dropped.
                String[] parts = duration.split(":");
                if (parts.length != 3) {
                    return;
                }
                int seconds;
                try {
                    seconds = Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
                } catch (NumberFormatException e) {
                    return;
                }
                // Incremented only after parsing succeeds, so dropped broadcasts do not use up
                // sort numbers.
                sort_action=sort_action+1;
                CustomizeTrainRequestBean.GroupList.ActionBean actionBean = new CustomizeTrainRequestBean.GroupList.ActionBean();
                actionBean.setActionId(actionId);
                actionBean.setCount(count);
                actionBean.setDuration(seconds);
                actionBean.setSort(sort_action);
                // The original text is kept for display next to the parsed seconds, which feed the
                // totals in step 3.
                actionBean.setS_duration(duration);
                actionBean.setName(name);
                actionBean.setEnergy(energy);
                // Copies into a new list rather than adding to the group's own list, so the shared
                // initial actionList stays empty for other groups.
                List<CustomizeTrainRequestBean.GroupList.ActionBean> list = new ArrayList<>();
                list.addAll(groupList.get(position).getActionList());
                list.add(actionBean);
                groupList.get(position).setActionList(list);
                groupAdapter.setdata(groupList);
            }
        }
    };
}
