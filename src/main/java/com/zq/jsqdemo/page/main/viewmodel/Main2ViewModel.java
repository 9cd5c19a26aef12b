/*
 * Drives the second home tab: it fetches the user's plans through MainModel, flattens the three
 * returned groups into one list, and hands that list to TrainAdapter for the grid. A tap opens
 * either the customize flow (trailing cell) or a plan's detail screen. A long press on a private
 * plan shows its delete overlay, whose actions either delete the plan and reload or hide the
 * overlay. init wires all of this and must run before any other use.
 */
package com.zq.jsqdemo.page.main.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.lifecycle.ViewModel;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.databinding.FragmentMain2Binding;
import com.zq.jsqdemo.page.customize.CustomizeStep1Activity;
import com.zq.jsqdemo.page.main.adapter.TrainAdapter;
import com.zq.jsqdemo.page.main.bean.DeleteTrainResponseBena;
import com.zq.jsqdemo.page.main.bean.GetMyTrainListBean;
import com.zq.jsqdemo.page.main.bean.TrainListBean;
import com.zq.jsqdemo.page.main.model.MainModel;
import com.zq.jsqdemo.page.train.TrainDetailActivity;
import com.zq.jsqdemo.retrofit.MyCallBack;
import com.zq.jsqdemo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

//主页tab-2 viewmodel
public class Main2ViewModel extends ViewModel {
    private Context context;
    private FragmentMain2Binding binding;
    private TrainAdapter adapter;
    private GridView gridView;
    private MainModel mainModel;
    /**
     * Holds the same beans in the same order as the adapter, so a grid position is also an index
     * here; click handlers rely on that.
     */
    private List<TrainListBean> list = new ArrayList<>();

    public void init(Context context, FragmentMain2Binding binding) {
        this.context = context;
        this.binding = binding;
        mainModel = new MainModel();

        // initView must come first, since it creates the adapter that setdelete and the
        // asynchronous list callback use.
        initView();
        getMyTrainList();
        // Starts with no overlay visible; the list request started above completes later on the
        // main thread.
        adapter.setdelete(-1000);
    }

    private void initView() {
        adapter = new TrainAdapter(context);
        gridView = binding.getRoot().findViewById(R.id.gridview);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell at list.size() is the extra customize cell the adapter appends.
                if (position == list.size()) {
                    Intent intent = new Intent(context, CustomizeStep1Activity.class);
                    context.startActivity(intent);
                } else {
                    // Extras carry the plan id, its type (1 private, 2 public, 3 system) and
                    // "home" as the source.
                    Intent intent = new Intent();
                    intent.setClass(context, TrainDetailActivity.class);
                    intent.putExtra("trainid", list.get(position).getId());
                    intent.putExtra("type", list.get(position).getType());
                    intent.putExtra("from", "home");
                    context.startActivity(intent);
                }
            }
        });

        adapter.setOnItemClickListener(new TrainAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(Integer train_id, int action) {
                // Action 1 deletes on the server, action 2 only hides the overlay, and any other
                // value is ignored.
                if (action == 1) {//删除
                    deleteMyTrain(train_id);
                } else if (action == 2) {
                    adapter.setdelete(-1000);
                }
            }
        });

        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // the last cell is the "customize" entry and has no list item
                if (position < list.size() && list.get(position).getType() == 1) {
                    // Only private plans (type 1) get the overlay; for example, with 2 public
                    // plans followed by 1 private one, only a long press at position 2 shows it.
                    adapter.setdelete(position);
                }
                // Returning true consumes the long press, so no regular item click follows it.
                return true;
            }
        });

    }

    private void deleteMyTrain(Integer train_id) {
        mainModel.delete(train_id, new MyCallBack<DeleteTrainResponseBena>() {
            @Override
            public void onSuccess(DeleteTrainResponseBena bena) {
                // Reloads from the server instead of removing the item locally; since the reload
                // is asynchronous, the overlay hides before the new list arrives.
                getMyTrainList();
                adapter.setdelete(-1000);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    private void getMyTrainList() {

        mainModel.getMyTrainList(new MyCallBack<GetMyTrainListBean>() {
            @Override
            public void onSuccess(GetMyTrainListBean bean) {
                // Rebuilds from scratch in the order public (type 2), private (type 1), system
                // (type 3); for example, 2 public, 1 private and 3 system give type 2 at 0–1, type
                // 1 at 2, type 3 at 3–5, and the customize cell at 6.
                list.clear();
                for (int i = 0; i < bean.getData().getPublicList().size(); i++) {
                    TrainListBean trainListBean = new TrainListBean();
                    trainListBean.setType(2);
                    trainListBean.setId(bean.getData().getPublicList().get(i).getId());
                    // Public plans carry no colour; the adapter draws them from the cover instead.
                    trainListBean.setColor("");
                    trainListBean.setName(bean.getData().getPublicList().get(i).getName());
                    trainListBean.setCover(bean.getData().getPublicList().get(i).getCover());
                    trainListBean.setPattern(bean.getData().getPublicList().get(i).getPattern());
                    list.add(trainListBean);
                }
                for (int i = 0; i < bean.getData().getPrivateList().size(); i++) {
                    TrainListBean trainListBean = new TrainListBean();
                    trainListBean.setType(1);
                    trainListBean.setId(bean.getData().getPrivateList().get(i).getId());
                    // This colour string reaches Color.parseColor in the adapter, so it must be in
                    // a form that method accepts, such as "#FF8800".
                    trainListBean.setColor(bean.getData().getPrivateList().get(i).getColour());
                    trainListBean.setName(bean.getData().getPrivateList().get(i).getName());
                    // Private plans carry no cover; the adapter tints them with the colour
                    // instead.
                    trainListBean.setCover("");
                    trainListBean.setPattern(bean.getData().getPrivateList().get(i).getPattern());
                    list.add(trainListBean);
                }
                for (int i = 0; i < bean.getData().getSystemList().size(); i++) {
                    TrainListBean trainListBean = new TrainListBean();
                    trainListBean.setType(3);
                    trainListBean.setId(bean.getData().getSystemList().get(i).getId());
                    trainListBean.setColor("");
                    trainListBean.setName(bean.getData().getSystemList().get(i).getName());
                    trainListBean.setCover(bean.getData().getSystemList().get(i).getCover());
                    trainListBean.setPattern(bean.getData().getSystemList().get(i).getPattern());
                    list.add(trainListBean);
                }

                // The adapter copies this whole rebuilt list, which keeps its positions in step
                // with this list.
                adapter.setdata(list);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failure codes, including -1 for transport errors, are not told apart; only the
                // message is shown.
                ToastUtil.showToast(context, msg);
            }
        });
    }
}
