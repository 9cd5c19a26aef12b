/*
 * Robolectric tests that walk a custom plan through the customize screens: step 1 takes a name and
 * description, step 2 builds groups of actions, and step 3 shows totals and needs a colour and
 * equipment before saving. Screens are launched one by one from the intent the previous screen
 * started, and picker results are handed back with receiveResult, so each hop is checked on its
 * own. Dialogs are found as the latest one shown, so click order decides which dialog a check
 * sees. The last test sends step 2's add-action broadcast directly to see which entries it drops.
 */
package com.zq.jsqdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shawnlin.numberpicker.NumberPicker;
import com.zq.jsqdemo.page.customize.AddTrainActivity;
import com.zq.jsqdemo.page.customize.ChooseColorActivity;
import com.zq.jsqdemo.page.customize.ChooseQicaiActivity;
import com.zq.jsqdemo.page.customize.CustomizeStep1Activity;
import com.zq.jsqdemo.page.customize.CustomizeStep2Activity;
import com.zq.jsqdemo.page.customize.CustomizeStep3Activity;
import com.zq.jsqdemo.page.customize.bean.CustomizeTrainRequestBean;
import com.zq.jsqdemo.page.main.bean.GetMyTrainListBean;
import com.zq.jsqdemo.page.train.bean.TrainDetailBean;
import com.zq.jsqdemo.retrofit.ApiService;
import com.zq.jsqdemo.retrofit.RetrofitApiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A custom plan built through steps 1-3, AddTrainActivity, the pickers and dialogs, saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class CustomizeTest {
    private static int users;

    @Before
    public void signIn() {
        TestSupport.signIn("customize" + (++users) + "@test.com");
    }

    @Test
    public void step1NeedsNameThenPassesNameAndDescribe() {
        CustomizeStep1Activity step1 = TestSupport.launch(CustomizeStep1Activity.class, null);
        // Committing with an empty name only toasts; nothing is started.
        TestSupport.click(step1.findViewById(R.id.tv_commit));
        assertEquals("请填写训练名称", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step1).getNextStartedActivity());

        ((EditText) step1.findViewById(R.id.et_name)).setText("晚间训练");
        ((EditText) step1.findViewById(R.id.et_describe)).setText("睡前");
        TestSupport.click(step1.findViewById(R.id.tv_commit));
        // With a name, step 2 is started with both texts as extras and step 1 closes.
        Intent next = shadowOf(step1).getNextStartedActivity();
        assertEquals(CustomizeStep2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("晚间训练", next.getStringExtra("name"));
        assertEquals("睡前", next.getStringExtra("describe"));
        assertTrue(step1.isFinishing());
    }

    @Test
    public void planBuiltInStep2IsTotalledPickedAndSavedInStep3() {
        // Given the extras step 1 would pass.
        CustomizeStep2Activity step2 = TestSupport.launch(CustomizeStep2Activity.class, new Intent()
                .putExtra("name", "晚间训练").putExtra("describe", "睡前"));
        RecyclerView groups = step2.findViewById(R.id.recycleview_group);
        // Step 2 opens with one group; this adds the second.
        TestSupport.click(step2.findViewById(R.id.ly_addgroup));

        // group 1: 开合跳 for 00:01:01 picked in AddTrainActivity; group 2: a rest of the default 00:00:01
        TestSupport.click(row(groups, 0).findViewById(R.id.ly_add));
        // AddTrainActivity is built from the intent that row 0's add button started.
        AddTrainActivity add = TestSupport.launch(AddTrainActivity.class, shadowOf(step2).getNextStartedActivity());
        AbsListView actions = add.findViewById(R.id.listview_action);
        // Actions load asynchronously; seven entries are expected, with the rest entry at 0 and
        // 开合跳 at 1.
        TestSupport.waitUntil(() -> actions.getAdapter().getCount() == 7);
        tap(actions, 1);
        Dialog action = ShadowDialog.getLatestDialog();
        assertEquals("开合跳", text(action.findViewById(R.id.tv_name)));
        TestSupport.click(action.findViewById(R.id.tv_time));
        Dialog time = ShadowDialog.getLatestDialog();
        // One step on the second wheel makes the time 00:01:01.
        spin(time.findViewById(R.id.number_picker2));
        TestSupport.click(time.findViewById(R.id.tv_commit));
        assertEquals("00:01:01", text(action.findViewById(R.id.tv_time)));
        TestSupport.click(action.findViewById(R.id.tv_commit));
        // Committing the action dialog closes AddTrainActivity.
        assertTrue(add.isFinishing());

        TestSupport.click(row(groups, 1).findViewById(R.id.ly_add));
        AddTrainActivity rest = TestSupport.launch(AddTrainActivity.class, shadowOf(step2).getNextStartedActivity());
        // Entry 0 is the rest; its dialog is committed without touching the time, so the default
        // stays.
        tap(rest.findViewById(R.id.listview_action), 0);
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit));

        TestSupport.click(row(groups, 0).findViewById(R.id.tv_repeat));
        Dialog repeat = ShadowDialog.getLatestDialog();
        // One step raises the group's repeat count to 2.
        spin(repeat.findViewById(R.id.number_picker));
        TestSupport.click(repeat.findViewById(R.id.tv_commit));
        TestSupport.click(row(groups, 0).findViewById(R.id.tv_rename));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_name)).setText("热身组");
        TestSupport.click(rename.findViewById(R.id.tv_commit));

        List<String> first = TestSupport.texts(row(groups, 0));
        List<String> second = TestSupport.texts(row(groups, 1));
        // Each row's first three texts are title, repeat count and the action line.
        assertEquals(List.of("热身组", "×2", "开合跳    00:01:01    ×1"), first.subList(0, 3));
        assertEquals(List.of("动作组", "×1", "休息    00:00:01    ×1"), second.subList(0, 3));
        // The action added from row 0 must not show in row 1 too.
        assertFalse(second.contains("开合跳    00:01:01    ×1"));

        TestSupport.click(step2.findViewById(R.id.tv_commit));
        CustomizeStep3Activity step3 = TestSupport.launch(CustomizeStep3Activity.class, shadowOf(step2).getNextStartedActivity());
        assertEquals("2", text(step3.findViewById(R.id.tv_group)));
        // 123 s in all, shown as hours, minutes and seconds.
        assertEquals("00:02:03", text(step3.findViewById(R.id.tv_duration)));   // 61 s × 2 + 1 s
        // Equals 68.1166…, shown to one decimal; the rest group adds nothing.
        assertEquals("68.1KJ", text(step3.findViewById(R.id.tv_energy)));      // 33.5 / 60 × 61 × 2

        TestSupport.click(step3.findViewById(R.id.tv_commit));
        // Colour is checked before equipment, so with neither chosen the colour message shows.
        assertEquals("请选择颜色", ShadowToast.getTextOfLatestToast());

        TestSupport.click(step3.findViewById(R.id.rl_color));
        Intent pickColor = shadowOf(step3).getNextStartedActivity();
        ChooseColorActivity colors = TestSupport.launch(ChooseColorActivity.class, pickColor);
        tap(colors.findViewById(R.id.gridview_color), 1);
        assertEquals(Activity.RESULT_OK, shadowOf(colors).getResultCode());
        // The two screens are not linked, so the colour picker's result is handed to step 3 by
        // hand.
        shadowOf(step3).receiveResult(pickColor, Activity.RESULT_OK, shadowOf(colors).getResultIntent());
        View swatch = step3.findViewById(R.id.tv_color);
        // The swatch background is a state list whose current state is a shape filled with the
        // picked colour.
        GradientDrawable shape = (GradientDrawable) ((StateListDrawable) swatch.getBackground()).getCurrent();
        assertEquals(Color.parseColor("#F44336"), shape.getColor().getDefaultColor());
        TestSupport.click(step3.findViewById(R.id.tv_commit));
        // With a colour chosen, equipment is the next thing required.
        assertEquals("请关联器材", ShadowToast.getTextOfLatestToast());

        TestSupport.click(step3.findViewById(R.id.rl_qicai));
        Intent pickQicai = shadowOf(step3).getNextStartedActivity();
        ChooseQicaiActivity qicai = TestSupport.launch(ChooseQicaiActivity.class, pickQicai);
        AbsListView unchoosed = qicai.findViewById(R.id.gridView_unchoosed);
        AbsListView choosed = qicai.findViewById(R.id.gridView_choosed);
        // Five items load asynchronously; tapping one moves it from the unchosen grid to the
        // chosen one.
        TestSupport.waitUntil(() -> unchoosed.getAdapter().getCount() == 5);
        tap(unchoosed, 1);
        assertEquals(4, unchoosed.getAdapter().getCount());
        assertEquals(1, choosed.getAdapter().getCount());
        TestSupport.click(qicai.findViewById(R.id.img_toback));
        // Going back returns the chosen items' ids as a list, here [2], which step 3 counts.
        assertEquals(List.of(2), shadowOf(qicai).getResultIntent().getSerializableExtra("qicai"));
        shadowOf(step3).receiveResult(pickQicai, Activity.RESULT_OK, shadowOf(qicai).getResultIntent());
        assertEquals("1", text(step3.findViewById(R.id.tv_qicaishu)));

        TestSupport.click(step3.findViewById(R.id.tv_commit));
        // Saving is asynchronous; the toast is checked once step 3 has finished.
        TestSupport.waitUntil(step3::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        ApiService api = RetrofitApiManager.getInstence().getService();
        // Reads the saved plan back from the server, blocking on the Observable.
        List<GetMyTrainListBean.TrainBean> mine = api.getmytrainlist().toBlocking().first().getData().getPrivateList();
        assertEquals(1, mine.size());
        assertEquals("晚间训练", mine.get(0).getName());
        assertEquals("#F44336", mine.get(0).getColour());
        TrainDetailBean.DataBean plan = api.getTrainDetail(mine.get(0).getId(), 1).toBlocking().first().getData();
        assertEquals("睡前", plan.getBriefDesc());
        // Group titles, repeat counts, durations in seconds and action names all reach the server.
        TrainDetailBean.GroupBean warmUp = plan.getGroupList().get(0);
        assertEquals("热身组", warmUp.getTitle());
        assertEquals(2, warmUp.getLoop());
        assertEquals(61, warmUp.getActionList().get(0).getDuration());
        assertEquals("休息", plan.getGroupList().get(1).getActionList().get(0).getName());
    }

    @Test
    public void step2DropsBroadcastsWithBadDurationOrPosition() {
        // No describe extra here; only the name is given.
        CustomizeStep2Activity step2 = TestSupport.launch(CustomizeStep2Activity.class, new Intent().putExtra("name", "x"));
        // Not three colon-separated parts, so this entry is dropped.
        send("1:2", 0);
        send("00:00:05", 1);   // only group 0 exists
        // The one valid entry.
        send("00:00:05", 0);
        TestSupport.click(step2.findViewById(R.id.tv_commit));
        // Step 2's commit passes the built plan as the serializable extra "bean".
        CustomizeTrainRequestBean bean = (CustomizeTrainRequestBean)
                shadowOf(step2).getNextStartedActivity().getSerializableExtra("bean");
        List<CustomizeTrainRequestBean.GroupList.ActionBean> list = bean.getGroupList().get(0).getActionList();
        // Only the 5-second action from the valid broadcast is left.
        assertEquals(1, list.size());
        assertEquals(5, list.get(0).getDuration());
        assertEquals(1, list.get(0).getSort());   // dropped broadcasts take no number
    }

    /**
     * Sends the broadcast step 2 listens for, restricted to this app's package, then idles so its
     * receiver runs before the next check.
     */
    private static void send(String duration, int position) {
        Intent intent = new Intent("nofity_addtrainactivity_to_customizeactivity")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("actionId", 2).putExtra("duration", duration).putExtra("count", 1)
                .putExtra("name", "深蹲").putExtra("position", position).putExtra("energy", 25.1);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        TestSupport.idle();
    }


    /**
     * Idles first so the RecyclerView has laid out pending changes; a row that is not laid out has
     * no view holder and this throws.
     */
    private static View row(RecyclerView list, int position) {
        TestSupport.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Builds the item view from the adapter and clicks it, passing the position as the id too.
     */
    private static void tap(AbsListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        TestSupport.idle();
    }

    /** Turns the wheel one step up, as a drag by one row does. */
    private static void spin(NumberPicker picker) {
        // A third of the picker's height equals one row when three rows are visible.
        picker.scrollBy(0, -picker.getHeight() / 3);
        TestSupport.idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
