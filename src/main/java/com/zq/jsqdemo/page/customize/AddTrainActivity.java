/*
 * Lets the user pick one item to add to a customised training: a fixed rest entry first, then the
 * actions fetched from the server. initView reads the group position, shows the list with only the
 * rest row and handles taps by opening a rest dialog or an action dialog. initData later appends
 * the server actions and refreshes the adapter. names and actionList stay offset by one, so row i
 * above zero maps to actionList.get(i - 1). sendToCustomize delivers the dialog result as a
 * package-local broadcast and then closes the screen.
 */
package com.zq.jsqdemo.page.customize;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;
import com.zq.jsqdemo.dialog.Dialog_chooseaction;
import com.zq.jsqdemo.dialog.Dialog_chooserest;
import com.zq.jsqdemo.page.customize.bean.ActionListBean;
import com.zq.jsqdemo.retrofit.RetrofitApiManager;
import com.zq.jsqdemo.retrofit.ToastSubscriber;
import com.zq.jsqdemo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists a rest entry and then the server's actions. The chosen one goes back to step 2 as the
 * broadcast it registered for, with the group position this screen was opened with.
 */
public class AddTrainActivity extends BaseActivity {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.listview_action)
    ListView listviewAction;

    //动作组的位置, 原样放回广播
    private int position;
    private List<ActionListBean.DataBean> actionList = new ArrayList<>();
    //第0行是休息, 之后是服务器的动作
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public int layoutId() {
        return R.layout.activity_add_train;
    }

    @Override
    public void initView() {
        // Defaults to 0 when the caller passed no position.
        position = getIntent().getIntExtra("position", 0);
        names.add(getString(R.string.xiuxi));
        adapter = new ArrayAdapter<>(this, R.layout.item_add_train, names);
        listviewAction.setAdapter(adapter);
        listviewAction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (i == 0) {
                    Dialog_chooserest dialogChooserest = new Dialog_chooserest(AddTrainActivity.this, getString(R.string.xiuxi));
                    dialogChooserest.showDialog();
                    dialogChooserest.ChooseListern(new Dialog_chooserest.ChooseListern() {
                        @Override
                        public void onChange(String duration) {
                            // A rest has no action id, runs once and burns nothing.
                            sendToCustomize(0, duration, 1, getString(R.string.xiuxi), 0.0);
                        }
                    });
                } else {
                    // Row 3 reads actionList index 2. The action is final so the dialog callback
                    // below can capture it.
                    final ActionListBean.DataBean action = actionList.get(i - 1);
                    Dialog_chooseaction dialogChooseaction = new Dialog_chooseaction(AddTrainActivity.this, action.getName());
                    dialogChooseaction.showDialog();
                    dialogChooseaction.ChooseListern(new Dialog_chooseaction.ChooseListern() {
                        @Override
                        public void onChange(String duration, int count) {
                            // Unlike the rest row, this uses the count the user chose and copies
                            // the id, name and energy from the tapped action.
                            sendToCustomize(action.getId(), duration, count, action.getName(), action.getEnergy());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initData() {
        RetrofitApiManager.getInstence().getService().getActionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastSubscriber<ActionListBean>(AddTrainActivity.this) {
                    @Override
                    public void onSuccess(ActionListBean bean) {
                        // Only code 200 fills the list; any other code shows the server message
                        // and leaves the list as it was.
                        if (bean.getCode() == 200) {
                            actionList.clear();
                            actionList.addAll(bean.getData());
                            // The names are appended in actionList order, so names index i + 1
                            // matches actionList index i.
                            for (int i = 0; i < actionList.size(); i++) {
                                names.add(actionList.get(i).getName());
                            }
                            // Without this call the ListView keeps showing only the rest row.
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(AddTrainActivity.this, bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the broadcast CustomizeStep2Activity listens for (only inside this app) and closes.
     * energy must be a double extra: step 2 reads it with getDoubleExtra.
     */
    private void sendToCustomize(int actionId, String duration, int count, String name, double energy) {
        Intent intent = new Intent("nofity_addtrainactivity_to_customizeactivity");
        intent.setPackage(getPackageName());
        intent.putExtra("actionId", actionId);
        intent.putExtra("duration", duration);
        intent.putExtra("count", count);
        intent.putExtra("name", name);
        intent.putExtra("position", position);
        intent.putExtra("energy", energy);
        sendBroadcast(intent);
        // sendBroadcast is asynchronous, so step 2 handles the broadcast after this screen has
        // already started closing.
        finish();
    }

    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        // Back leaves without sending anything, so step 2 receives no broadcast.
        finish();
    }
}
