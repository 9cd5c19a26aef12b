/*
 * Drives both timer hubs and their screens under Robolectric and checks, in order, the text
 * commands a TimerDevice records from the app's characteristic writes. Each test builds one or two
 * TimerDevice objects and opens a hub through hub(), which grants location, waits for the LE scan
 * and connects by advertising. Screens are then reached through open() and next(), which launch
 * the intent the previous activity started. They are driven by tap(), which finds views by their
 * visible text, and by the TestSupport dialog and picker helpers. assertSent compares the device's
 * whole command list, so every expected write, repeats included, must be listed.
 */
package com.zq.jsqdemo;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.zq.jsqdemo.page.timer.BusinessTimerActivity;
import com.zq.jsqdemo.page.timer.CommenTimerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.device.TimerDevice;

/** The BLE timer hubs and their screens, read through the commands the device stand-in receives. */
@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    /**
     * Addresses for the kind 1 and kind 2 hubs; tests that run both need distinct addresses so
     * each TimerDevice gets its own remote device.
     */
    private static final String A = "20:19:05:0A:00:01";
    private static final String B = "20:19:05:0A:00:02";
    /**
     * Index-aligned with the seven type names passed to modeTiles in commenHiitSingleMode.
     */
    private static final int[] COMMEN_MODES = {R.id.tv_hiit, R.id.tv_miit, R.id.tv_tabata, R.id.tv_mma1, R.id.tv_mma2,
            R.id.tv_fgb1, R.id.tv_fgb2};
    private static final int[] BUSINESS_MODES = {R.id.tv_fgb1, R.id.tv_fgb2, R.id.tv_tabata};
    /** Both hubs, each with its own device address. */
    private static final List<Class<? extends Activity>> HUBS = List.of(CommenTimerActivity.class, BusinessTimerActivity.class);
    /**
     * Index-aligned with HUBS, so HUBS.get(i) is paired with HUB_ADDRESSES[i].
     */
    private static final String[] HUB_ADDRESSES = {A, B};
    /**
     * The function tiles that refused() expects to answer with a toast rather than a new screen
     * while nothing is connected.
     */
    private static final int[] TILES = {R.id.tv_wrc, R.id.ly_zhengjishi, R.id.ly_daojishi, R.id.ly_miaobiao,
            R.id.ly_shengyin, R.id.ly_liangdu, R.id.ly_shijian};

    @Before
    public void setUp() {
        // These fields are static and outlive any one activity, so they are cleared before each
        // test to keep one test's connection out of the next.
        CommenTimerActivity.mBluetoothGatt = null;
        CommenTimerActivity.characteristicWrite = null;
        BusinessTimerActivity.mBluetoothGatt = null;
        BusinessTimerActivity.characteristicWrite = null;
        TestSupport.signIn("timer@example.com");
    }

    @Test
    public void commenHiitSingleMode() throws Exception {
        TimerDevice device = new TimerDevice(A, "JSQ-01");
        Activity hub = hub(CommenTimerActivity.class, device);
        // Each mode tile must start an intent whose "type", "name" and "kind" extras read, for
        // example, "Mode:0", "HIIT" and 1.
        modeTiles(hub, 1, COMMEN_MODES, "Mode:0 HIIT", "Mode:1 MIIT", "Mode:2 TABATA", "Mode:3 BOXING", "Mode:4 EMOM",
                "Mode:5 FGB", "Mode:6 RELAX");
        Activity single = open(hub, R.id.tv_hiit);
        // The HIIT screen opens with 15 loops and the times 00:40 and 00:20 shown; "15" is then
        // tapped as the loop label.
        assertTrue(texts(single).containsAll(List.of("HIIT", "15", "00:40", "00:20")));
        tap(single, "15");                                 // loop
        TestSupport.commitDialog(R.id.number_picker, 8);
        tap(single, "8", "开始", "停止", "结束");
        // Opening the screen sends the bare mode, the loop commit sends "Mode:0;CT:8", and the
        // three buttons send Start, Stop and Reset in that order.
        assertSent(device, "Mode:0", "Mode:0;CT:8", "Start", "Stop", "Reset");
        // Ending the run also closes the screen.
        assertTrue(single.isFinishing());
    }

    /** Kind 2 single mode: loop/time changes go to the business timer only; FGB1 has the FGB preset. */
    @Test
    public void businessSingleModeUsesItsOwnChannel() throws Exception {
        TimerDevice commen = new TimerDevice(A, "JSQ-01");
        TimerDevice business = new TimerDevice(B, "JSQ-02");
        hub(CommenTimerActivity.class, commen);
        Activity hub = hub(BusinessTimerActivity.class, business);
        // The same tiles map to different modes on kind 2: FGB1 is Mode:6 here, and TABATA is
        // Mode:4 rather than Mode:2.
        modeTiles(hub, 2, BUSINESS_MODES, "Mode:6 FGB1", "Mode:7 FGB2", "Mode:4 TABATA");
        Activity fgb1 = open(hub, R.id.tv_fgb1);
        assertTrue(texts(fgb1).containsAll(List.of("FGB1", "3", "05:00", "01:00")));
        tap(fgb1, "05:00");                                // train time (Mode:6 only)
        // The wheels are set to 2 minutes and 30 seconds; the label shows 02:30 and the device
        // gets the total in seconds, 2 × 60 + 30 = 150, as RT:150.
        TestSupport.commitDialog(R.id.number_picker2, 2, R.id.number_picker3, 30);
        assertTrue(texts(fgb1).contains("02:30"));
        // The TABATA screen is opened from the same hub; its loop label reads "8", and committing
        // 5 sends Mode:4;CT:5.
        tap(open(hub, R.id.tv_tabata), "8");               // loop
        TestSupport.commitDialog(R.id.number_picker, 5);
        assertSent(business, "Mode:6", "Mode:6;RT:150", "Mode:4", "Mode:4;CT:5");
        // No commands listed means the kind 1 device must have received nothing, so the kind 2
        // screens wrote only to their own connection.
        assertSent(commen);
    }

    @Test
    public void businessUpTimer() throws Exception {
        // Wheels 2 and 5 give 2 × 60 + 5 = 125 seconds, sent as Up:125 after Mode:1.
        pickerTimer(BusinessTimerActivity.class, R.id.ly_zhengjishi, 2, 5, "Mode:1", "Up:125");
    }

    @Test
    public void commenDownTimer() throws Exception {
        // Wheels 1 and 30 give 60 + 30 = 90 seconds, sent as Down:90 after Mode:11.
        pickerTimer(CommenTimerActivity.class, R.id.ly_daojishi, 1, 30, "Mode:11", "Down:90");
    }

    @Test
    public void commenStopWatch() throws Exception {
        TimerDevice device = new TimerDevice(A, "JSQ-01");
        Activity watch = open(hub(CommenTimerActivity.class, device), R.id.ly_miaobiao);
        tap(watch, "开始", "停止", "复位", "结束");
        // Mode:8 is sent on opening; both the reset button and the end button send Reset, hence
        // two in a row.
        assertSent(device, "Mode:8", "Start", "Stop", "Reset", "Reset");
        assertTrue(watch.isFinishing());
    }

    @Test
    public void wrcModeCommit() throws Exception {
        TimerDevice device = new TimerDevice(A, "JSQ-01");
        Activity wrc = open(hub(CommenTimerActivity.class, device), R.id.tv_wrc);
        tap(wrc, "+ 添加时段");
        // Only the seconds wheel is set, so the first period is 30 seconds, shown later as 00:30.
        TestSupport.commitDialog(R.id.number_picker3, 30);
        tap(wrc, "+ 添加时段");
        // The second period is 1 minute 30 seconds, that is 90 seconds.
        TestSupport.commitDialog(R.id.number_picker2, 1, R.id.number_picker3, 30);
        tap(wrc, "循环次数");
        TestSupport.commitDialog(R.id.number_picker, 3);
        tap(wrc, "提交");
        // Submitting starts a further screen, launched here from the intent the WRC screen
        // started.
        Activity commit = next(wrc);
        assertTrue(texts(commit).containsAll(List.of("3", "时段1", "00:30", "时段2", "01:30")));
        tap(commit, "开始", "停止", "复位", "结束");
        // The periods are sent together in seconds, comma-separated in the order they were added:
        // 30 and 90 give RT:30,90, after the loop count CT:3.
        assertSent(device, "Mode:7", "Mode:7;CT:3", "Mode:7;RT:30,90", "Start", "Stop", "Reset", "Reset");
        assertTrue(commit.isFinishing());
    }

    /** Mute and Bright cycles per hub; the clock sends its mode, then the chosen time. */
    @Test
    public void hubSoundBrightnessClock() throws Exception {
        TimerDevice commen = new TimerDevice(A, "JSQ-01");
        TimerDevice business = new TimerDevice(B, "JSQ-02");
        List<Activity> hubs = List.of(hub(CommenTimerActivity.class, commen), hub(BusinessTimerActivity.class, business));
        for (Activity hub : hubs) {
            // Four taps on the sound tile, then four on the brightness tile, so each setting's
            // cycle can be read from the four commands it produced.
            for (int i = 0; i < 8; i++) {
                TestSupport.click(hub.findViewById(i < 4 ? R.id.ly_shengyin : R.id.ly_liangdu));
            }
            TestSupport.click(hub.findViewById(R.id.ly_shijian));
            // Clock wheels 9 and 5 are sent as Time:9:5:0, with unpadded numbers and 0 as the
            // seconds part.
            TestSupport.commitDialog(R.id.number_picker1, 9, R.id.number_picker2, 5);
        }
        // Kind 1 steps Mute through 1, 2, 3 and back to 0; Bright runs 1, 2, 3 and wraps to 1,
        // skipping 0; the clock tile sends Mode:9 before the time.
        assertSent(commen, "Mute:1", "Mute:2", "Mute:3", "Mute:0", "Bright:1", "Bright:2", "Bright:3", "Bright:1",
                "Mode:9", "Time:9:5:0");
        // Kind 2 only toggles Mute between 0 and 1, has the same Bright cycle as kind 1, and sends
        // Mode:0 before the time.
        assertSent(business, "Mute:0", "Mute:1", "Mute:0", "Mute:1", "Bright:1", "Bright:2", "Bright:3", "Bright:1",
                "Mode:0", "Time:9:5:0");
    }

    @Test
    public void businessTenSecondAndTwelveHour() throws Exception {
        TimerDevice device = new TimerDevice(B, "JSQ-02");
        Activity hub = hub(BusinessTimerActivity.class, device);
        // Both labels before any choice, joined by a space in labels().
        assertEquals("关闭 24小时制", labels(hub));
        for (int choice : new int[]{R.id.text1, R.id.text2}) {
            // The same option is picked in both dialogs, first text1 and then text2.
            choose(hub, R.id.rl_10second, choice);
            choose(hub, R.id.rl_12h, choice);
            assertEquals(choice == R.id.text1 ? "开启 12小时制" : "关闭 24小时制", labels(hub));
        }
        // text1 sends Delay:1 and H24:0 and text2 sends Delay:0 and H24:1, in the order the rows
        // were chosen.
        assertSent(device, "Delay:1", "H24:0", "Delay:0", "H24:1");
    }

    /** Tiles refused until connected; a dropped link offers a reconnect tap. */
    @Test
    public void tilesRefusedUntilConnectedAndReconnect() throws Exception {
        TimerDevice device = new TimerDevice(A, "JSQ-01");
        // With no device, the hub stays in its connecting state, so refused() can probe every
        // tile.
        Activity commen = hub(CommenTimerActivity.class, null);
        assertEquals("正在连接中", state(commen));
        refused(commen, COMMEN_MODES, TILES);
        connect(device, commen);
        // The drop is posted to the main looper, so idling is needed before the state label
        // changes.
        device.disconnect();
        TestSupport.idle();
        assertEquals("点击重连", state(commen));
        // Tapping the state label starts connecting again; connect() advertises again because an
        // advertisement only reaches scans already running.
        TestSupport.click(commen.findViewById(R.id.tv_connectstate));
        assertEquals("正在连接中", state(commen));
        connect(device, commen);

        // A fresh kind 2 hub with no device advertising must refuse its own tiles the same way.
        refused(hub(BusinessTimerActivity.class, null), BUSINESS_MODES, TILES);
    }

    /** A name matching both filters opens one connection; a reconnect closes the dropped one first. */
    @Test
    public void oneConnectionPerDeviceAndReconnectClosesTheDropped() {
        for (int i = 0; i < 2; i++) {
            TimerDevice device = new TimerDevice(HUB_ADDRESSES[i], "JSQ-TIMER");
            Activity hub = hub(HUBS.get(i), device);
            // The name matches both fragments, yet only one connection is opened.
            assertEquals(1, device.connections().size());
            device.disconnect();
            TestSupport.idle();
            TestSupport.click(hub.findViewById(R.id.tv_connectstate));
            connect(device, hub);
            List<BluetoothGatt> gatts = device.connections();
            assertEquals(2, gatts.size());
            // The dropped connection has been closed and the newest one stays open.
            assertTrue(shadowOf(gatts.get(0)).isClosed());
            assertFalse(shadowOf(gatts.get(1)).isClosed());
        }
    }

    /** A name match without the timer's service is not shown as connected. */
    @Test
    public void deviceWithoutTheServiceIsNotConnected() {
        for (int i = 0; i < 2; i++) {
            TimerDevice device = new TimerDevice(HUB_ADDRESSES[i], "JSQ-01");
            // Set before the hub exists, so the timer service is already missing when the app
            // connects.
            device.withoutService();
            // Passing null skips connect(), whose assertion would fail here; advertising is done
            // below, once the scan is running.
            Activity hub = hub(HUBS.get(i), null);
            device.advertise();
            TestSupport.idle();
            // The device is reached, but its write characteristic sits under a device-information
            // service, so the label still reads as connecting.
            assertEquals("正在连接中", state(hub));
        }
    }

    /** Location refused: no scan; refused for good: the settings page. */
    @Test
    public void locationDenied() throws Exception {
        // Created only for its constructor, which switches the default adapter on; its address and
        // name play no part here.
        new TimerDevice(A, "JSQ-01");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        // With a rationale allowed, the denial starts no activity, shows a toast and leaves no
        // scan registered.
        assertNull(shadowOf(deny(CommenTimerActivity.class)).getNextStartedActivity());
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());

        // With no rationale allowed, the denial counts as permanent, and the hub opens the app's
        // details settings page.
        shadowOf(pm).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, false);
        Activity business = deny(BusinessTimerActivity.class);
        assertEquals("被永久拒绝授权，请手动授予权限", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(business).getNextStartedActivity().getAction());
    }

    /** Up/down timer: wheels → seconds, Start a second later; stop, reset, finish. */
    private static void pickerTimer(Class<? extends Activity> hubClass, int tile, int min, int sec, String... sent)
            throws Exception {
        TimerDevice device = new TimerDevice(A, "JSQ-01");
        Activity screen = open(hub(hubClass, device), tile);
        View root = screen.getWindow().getDecorView();
        TestSupport.pick(root, R.id.number_picker1, min);
        TestSupport.pick(root, R.id.number_picker2, sec);
        tap(screen, "开始");
        assertSent(device, sent);
        // Start is missing from the first check; it is written only after the main looper has
        // advanced one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(screen, "停止", "复位", "结束");
        // Stop is followed by two Reset commands, from the reset and end buttons.
        assertSent(device, sent[0], sent[1], "Start", "Stop", "Reset", "Reset");
        assertTrue(screen.isFinishing());
    }

    /** A hub with location granted, scanning; the device, if any, advertises and gets connected. */
    private static Activity hub(Class<? extends Activity> cls, TimerDevice device) {
        // Granted before the activity starts, so the hub scans instead of asking for the
        // permission as in deny().
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        Activity hub = Robolectric.buildActivity(cls).setup().get();
        // Blocks until the app has registered an LE scan callback; advertising earlier would reach
        // no scan.
        TestSupport.waitUntil(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
        if (device != null) {
            connect(device, hub);
        }
        return hub;
    }

    private static void connect(TimerDevice device, Activity hub) {
        // advertise() runs the app's connectGatt synchronously, but the connected callback is
        // posted, so idle() must run before the label is checked.
        device.advertise();
        TestSupport.idle();
        assertEquals("设备已连接", state(hub));
    }

    private static Activity deny(Class<? extends Activity> cls) {
        Activity hub = Robolectric.buildActivity(cls).setup().get();
        // No permission is granted, so the hub requests one; this waits for that request before
        // answering it.
        TestSupport.waitUntil(() -> shadowOf(hub).getLastRequestedPermission() != null);
        var request = shadowOf(hub).getLastRequestedPermission();
        shadowOf(hub).getNextStartedActivity();           // the system's permission dialog
        // The denial is delivered by hand, with the request's own code and permissions.
        hub.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        TestSupport.idle();
        return hub;
    }

    private static String state(Activity hub) {
        return ((TextView) hub.findViewById(R.id.tv_connectstate)).getText().toString();
    }

    private static String labels(Activity hub) {
        return ((TextView) hub.findViewById(R.id.tv_10second)).getText() + " "
                + ((TextView) hub.findViewById(R.id.tv_12h)).getText();
    }

    private static void refused(Activity hub, int[]... groups) {
        for (int[] group : groups) {
            for (int tile : group) {
                // Counting toasts proves each click showed a new one, rather than an older toast
                // with the same text still being the latest.
                int shown = ShadowToast.shownToastCount();
                TestSupport.click(hub.findViewById(tile));
                assertEquals(shown + 1, ShadowToast.shownToastCount());
                assertEquals("正在连接中", ShadowToast.getTextOfLatestToast());
            }
        }
        // Refused tiles must not have started any activity.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    private static void modeTiles(Activity hub, int kind, int[] tiles, String... typeNames) {
        for (int i = 0; i < tiles.length; i++) {
            TestSupport.click(hub.findViewById(tiles[i]));
            Intent intent = shadowOf(hub).getNextStartedActivity();
            // The three extras are joined into one string, so a failure shows all three values; a
            // missing kind reads as 0.
            assertEquals(typeNames[i] + " " + kind, intent.getStringExtra("type") + " "
                    + intent.getStringExtra("name") + " " + intent.getIntExtra("kind", 0));
        }
    }

    private static Activity open(Activity hub, int tile) throws Exception {
        TestSupport.click(hub.findViewById(tile));
        return next(hub);
    }

    private static Activity next(Activity from) throws Exception {
        return TestSupport.launch(shadowOf(from).getNextStartedActivity());
    }

    /** Taps the views showing these texts (or the clickable row holding them). */
    private static void tap(Activity activity, String... texts) {
        for (String text : texts) {
            ArrayList<View> found = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // The first view showing the text is used; a text that is not on screen fails here
            // with IndexOutOfBoundsException.
            View view = found.get(0);
            // Walks up to the nearest clickable ancestor, since a label may sit inside a clickable
            // row.
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            TestSupport.click(view);
        }
    }

    private static List<String> texts(Activity activity) {
        return TestSupport.texts(activity.getWindow().getDecorView());
    }

    private static void choose(Activity hub, int row, int choice) {
        TestSupport.click(hub.findViewById(row));
        // Clicks the option in the dialog that the row just opened.
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(choice));
    }


    private static void assertSent(TimerDevice device, String... commands) {
        // Compares the full list in order, so extra, missing or reordered commands all fail.
        assertEquals(Arrays.asList(commands), device.commands());
    }
}
