/*
 * Robolectric tests for the home screen and settings: MainActivity's two tabs, the entry buttons
 * in the first tab's fragment, the plans grid in the second tab, the plan detail screen and
 * SettingActivity. Most tests sign in a fresh account, build an activity through setup(), wait for
 * server-backed views to fill, then click. Screens that would open are checked through the intents
 * the shadow records rather than launched, while grid changes are cross-checked against the server
 * through the app's own ApiService.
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
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zq.jsqdemo.page.customize.CustomizeStep1Activity;
import com.zq.jsqdemo.page.h5.H5Activity;
import com.zq.jsqdemo.page.login.view.RegisterActivity;
import com.zq.jsqdemo.page.main.MainActivity;
import com.zq.jsqdemo.page.main.Mian1Fragment;
import com.zq.jsqdemo.page.main.Mian2Fragment;
import com.zq.jsqdemo.page.main.SettingActivity;
import com.zq.jsqdemo.page.online.OnlineClockTrainActivity;
import com.zq.jsqdemo.page.online.OnlineSingleDetailActivity;
import com.zq.jsqdemo.page.online.OnlineWrcTrainActivity;
import com.zq.jsqdemo.page.timer.BusinessTimerActivity;
import com.zq.jsqdemo.page.timer.CommenTimerActivity;
import com.zq.jsqdemo.page.train.TrainDetailActivity;
import com.zq.jsqdemo.retrofit.ApiService;
import com.zq.jsqdemo.retrofit.RetrofitApiManager;
import com.zq.jsqdemo.utils.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home tabs, tab-1 entries, the plans grid, plan detail and settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static int users;

    private static String newUser() {
        return TestSupport.signIn("home" + (++users) + "@test.com");
    }

    private static ApiService api() {
        // The same cached service the app uses, so requests carry the currently saved token.
        return RetrofitApiManager.getInstence().getService();
    }


    private static MainActivity main() {
        // setup() takes the activity through create, start and resume to visible; every call
        // builds a new MainActivity.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the view of the first fragment of the given type; fails with the type's name when
     * none is attached.
     */
    private static View fragmentView(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static GridView grid(MainActivity main, int cells) {
        GridView grid = fragmentView(main, Mian2Fragment.class).findViewById(R.id.gridview);
        // Waits for laid-out children as well as the adapter count, since the tests reach cells
        // through getChildAt.
        TestSupport.waitUntil(() -> grid.getAdapter().getCount() == cells && grid.getChildCount() == cells);
        return grid;
    }

    private static String tabText(TabLayout tabs, int i) {
        // Tabs use a custom view; the label is its R.id.tv text.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv)).getText().toString();
    }

    private static int tabColour(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv)).getCurrentTextColor();
    }

    @Test
    public void tabsRecolourOnSelectionAndSettingsIconOpensSettings() {
        TestSupport.server();
        MainActivity main = main();
        TabLayout tabs = main.findViewById(R.id.tablayout);
        // black3 marks the selected tab and black4 the other one.
        int black3 = main.getColor(R.color.black3);
        int black4 = main.getColor(R.color.black4);
        assertEquals(2, tabs.getTabCount());
        assertEquals("在线计时训练", tabText(tabs, 0));
        assertEquals("训练", tabText(tabs, 1));
        // Tab 0 starts selected.
        assertEquals(Arrays.asList(black3, black4), Arrays.asList(tabColour(tabs, 0), tabColour(tabs, 1)));

        tabs.getTabAt(1).select();
        TestSupport.idle();
        // Selecting tab 1 swaps the two colours.
        assertEquals(Arrays.asList(black4, black3), Arrays.asList(tabColour(tabs, 0), tabColour(tabs, 1)));

        TestSupport.click(main.findViewById(R.id.img_set));
        assertEquals(SettingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Not signed in: the plans list is refused and the server's message is toasted.
        TestSupport.waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eachTab1EntryOpensItsScreen() {
        newUser();
        MainActivity main = main();
        List<View> entries = new ArrayList<>();
        // Collects every view with a click listener in the first tab, parents before children and
        // children in layout order.
        collectClickable(fragmentView(main, Mian1Fragment.class), entries);
        // Expected screen and type extra per entry, in that order; null where no type extra is
        // sent, as getStringExtra returns null when it is absent.
        Object[][] expected = {
                {OnlineSingleDetailActivity.class, "HIIT"}, {OnlineSingleDetailActivity.class, "MIIT"},
                {OnlineSingleDetailActivity.class, "TABATA"}, {OnlineSingleDetailActivity.class, "MMA1"},
                {OnlineSingleDetailActivity.class, "MMA2"}, {OnlineSingleDetailActivity.class, "FGB1"},
                {OnlineSingleDetailActivity.class, "FGB2"}, {OnlineWrcTrainActivity.class, null},
                {OnlineClockTrainActivity.class, null}, {CommenTimerActivity.class, null},
                {BusinessTimerActivity.class, null}};
        // Catches any extra or missing clickable view, not only wrong targets.
        assertEquals(expected.length, entries.size());
        for (int i = 0; i < expected.length; i++) {
            TestSupport.click(entries.get(i));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) expected[i][0]).getName(), started.getComponent().getClassName());
            assertEquals(expected[i][1], started.getStringExtra("type"));
        }
    }

    /**
     * Pre-order walk of the view tree.
     */
    private static void collectClickable(View view, List<View> out) {
        if (view.hasOnClickListeners()) {
            out.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectClickable(group.getChildAt(i), out);
            }
        }
    }

    @Test
    public void gridLoadsOpensDetailAndDeletesOrCancelsOnOwnPlan() {
        newUser();
        // Saved before MainActivity starts so the first grid load includes it.
        TestSupport.saveOwnPlan("我的计划", "#3366CC");
        MainActivity main = main();
        // Six plans plus the trailing add cell.
        GridView grid = grid(main, 7);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv)).getText().toString());
        }
        assertEquals(Arrays.asList("燃脂入门", "核心力量", "全身循环", "我的计划", "晨间唤醒", "高强度间歇", "自定义"), names);
        View own = grid.getChildAt(3);
        // An own plan's cell is filled with its saved colour.
        assertEquals(Color.parseColor("#3366CC"), ((ColorDrawable) own.findViewById(R.id.img).getBackground()).getColor());
        // The last cell is the add cell, showing its plus icon.
        assertEquals(View.VISIBLE, grid.getChildAt(6).findViewById(R.id.img_jia).getVisibility());

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(TrainDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Cell 0 opens the detail screen for plan 1 with type 2 and from "home".
        assertEquals(1, detail.getIntExtra("trainid", 0));
        assertEquals(2, detail.getIntExtra("type", 0));
        assertEquals("home", detail.getStringExtra("from"));
        // The add cell starts the customize flow.
        grid.performItemClick(grid.getChildAt(6), 6, 6);
        assertEquals(CustomizeStep1Activity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A public plan has no delete overlay; an own plan gets one, and cancel hides it.
        grid.getChildAt(0).performLongClick();
        TestSupport.idle();
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.rl_delete).getVisibility());
        grid.getChildAt(3).performLongClick();
        TestSupport.idle();
        assertEquals(View.VISIBLE, grid.getChildAt(3).findViewById(R.id.rl_delete).getVisibility());
        // Clicking the overlay itself hides it and deletes nothing, as the server list shows.
        TestSupport.click(grid.getChildAt(3).findViewById(R.id.rl_delete));
        assertEquals(View.GONE, grid.getChildAt(3).findViewById(R.id.rl_delete).getVisibility());
        assertEquals(1, api().getmytrainlist().toBlocking().first().getData().getPrivateList().size());

        grid.getChildAt(3).performLongClick();
        TestSupport.idle();
        // The delete button removes the plan and the grid reloads with six cells.
        TestSupport.click(grid.getChildAt(3).findViewById(R.id.tv_delete));
        grid(main, 6);
        // The next plan shifts into slot 3 without the overlay.
        assertEquals("晨间唤醒", ((TextView) grid.getChildAt(3).findViewById(R.id.tv)).getText().toString());
        assertEquals(View.GONE, grid.getChildAt(3).findViewById(R.id.rl_delete).getVisibility());
        assertTrue(api().getmytrainlist().toBlocking().first().getData().getPrivateList().isEmpty());
    }

    @Test
    public void deleteOfAPlanNotOnesOwnIsRefusedWithTheServersMessage() {
        newUser();
        // Saved by the first account, so after the switch below it belongs to someone else.
        TestSupport.saveOwnPlan("别人的计划", "#2E9E5B");
        MainActivity main = main();
        GridView grid = grid(main, 7);
        grid.getChildAt(3).performLongClick();
        TestSupport.idle();
        newUser(); // another account now holds the token
        // The token interceptor reads the saved token per request, so this delete goes out as the
        // second account.
        TestSupport.click(grid.getChildAt(3).findViewById(R.id.tv_delete));
        TestSupport.waitUntil(() -> "只能删除自己的训练".equals(ShadowToast.getTextOfLatestToast()));
        // Refused: the grid keeps all seven cells and the overlay stays open.
        assertEquals(7, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, grid.getChildAt(3).findViewById(R.id.rl_delete).getVisibility());
    }

    @Test
    public void detailShowsNameDescriptionAndGroups() {
        newUser();
        // The same extras a click on grid cell 0 sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainDetailActivity.class)
                .putExtra("trainid", 1).putExtra("type", 2).putExtra("from", "home");
        Activity detail = Robolectric.buildActivity(TrainDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tv_train_name);
        // The detail loads asynchronously; the name shows once it arrives.
        TestSupport.waitUntil(() -> name.getText().length() > 0);
        // All texts on the window; the list is cut from the plan name on, skipping the header
        // texts before it.
        List<String> texts = TestSupport.texts(detail.getWindow().getDecorView());
        // Per group: title and repeat count, then name, duration and count for each action.
        assertEquals(Arrays.asList("燃脂入门", "适合新手的低强度燃脂训练。",
                "热身", "×1", "开合跳", "00:01:00", "0次", "高抬腿", "00:00:30", "0次",
                "燃脂", "×3", "波比跳", "00:00:40", "10次", "深蹲", "00:00:45", "15次"),
                texts.subList(texts.indexOf("燃脂入门"), texts.size()));
    }

    @Test
    public void settingsBackAndAgreementAndPrivacyPages() {
        // Built without signing in first.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestSupport.click(setting.findViewById(R.id.ly_xieyi));
        Intent page = shadowOf(setting).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        // The agreement page gets type "2" and the privacy page type "1", both on the same H5
        // screen.
        assertEquals("2", page.getStringExtra("type"));
        TestSupport.click(setting.findViewById(R.id.ly_yinsi));
        assertEquals("1", shadowOf(setting).getNextStartedActivity().getStringExtra("type"));
        TestSupport.click(setting.findViewById(R.id.img_toback));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void removeAccountConfirmsThenToastsAndLogoutSignsOutToRegister() {
        newUser();
        // Built so the test can check that logout finishes it too.
        MainActivity main = main();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        TestSupport.click(setting.findViewById(R.id.ly_removeaccount));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming account removal only toasts and dismisses the dialog; the screen stays and
        // the token is kept.
        TestSupport.click(dialog.findViewById(R.id.tv_commit));
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertFalse(setting.isFinishing());
        assertFalse(SharePreferenceUtil.getToken().isEmpty());

        TestSupport.click(setting.findViewById(R.id.tv_logout));
        dialog = ShadowDialog.getLatestDialog();
        // Cancelling logout changes nothing and starts no screen.
        TestSupport.click(dialog.findViewById(R.id.tv_cancel));
        assertFalse(dialog.isShowing());
        assertFalse(SharePreferenceUtil.getToken().isEmpty());
        assertNull(shadowOf(setting).getNextStartedActivity());

        TestSupport.click(setting.findViewById(R.id.tv_logout));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit));
        // Cleared keys read back as empty strings, the getters' default.
        assertEquals("", SharePreferenceUtil.getToken());
        assertEquals("", SharePreferenceUtil.getUserName());
        // Logout closes both screens and opens registration.
        assertTrue(main.isFinishing());
        assertTrue(setting.isFinishing());
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
