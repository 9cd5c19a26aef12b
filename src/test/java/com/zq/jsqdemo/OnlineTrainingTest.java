/*
 * Drives the online-training screens under Robolectric: the WRC group editor and the intent it
 * commits, the run screen's countdown, a single-mode preset screen, the clock screen's count-up
 * and stopwatch fragments, RoundProgressBar drawing and two static formatters. The private helpers
 * read TextViews by id, step the main looper's virtual clock, and fetch RecyclerView rows after a
 * short idle so layout has run. commitWrc is shared setup: it builds a WRC plan through the
 * screen's dialogs, and the run-screen test launches the intent it returns. The clock test mixes
 * real sleeps with looper idling because its workers are real threads, and counts live workers by
 * stack trace to prove they end.
 */
package com.zq.jsqdemo;

import static com.zq.jsqdemo.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.jsqdemo.customview.RoundProgressBar;
import com.zq.jsqdemo.customview.TextHighLightView;
import com.zq.jsqdemo.page.online.OnlineClockTrainActivity;
import com.zq.jsqdemo.page.online.OnlineSingleDetailActivity;
import com.zq.jsqdemo.page.online.OnlineTrainBeforeActivity;
import com.zq.jsqdemo.page.online.OnlineWrcTrainActivity;
import com.zq.jsqdemo.page.online.bean.SingleBean;
import com.zq.jsqdemo.utils.DpAndPxUtil;
import com.zq.jsqdemo.utils.SecondUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Online training: WRC list, the run screen, one single mode, the clock tabs, SecondUtil and TextHighLightView. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTrainingTest {

    /**
     * The cast is unchecked, so id must name a TextView under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Moves the paused main looper's clock forward by whole seconds and runs the tasks that fall
     * due, so the run screen's per-second countdown is stepped without real waiting.
     */
    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The row's view at position after a layout pass. */
    private static View row(RecyclerView rv, int position) {
        // 50 ms of looper time lets pending layout run so new or changed rows are attached;
        // getChildAt counts attached children, which matches adapter position only while every row
        // fits on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return rv.getChildAt(position);
    }

    private static List<String> names(List<SingleBean> list) {
        List<String> out = new ArrayList<>();
        for (SingleBean b : list) {
            // Name and duration joined, so the entry named "训练" with duration 90 becomes "训练90"
            // and one list comparison checks both fields.
            out.add(b.getName() + b.getDuration());
        }
        return out;
    }

    /**
     * On the WRC screen: group 1 work 1:30, two more groups, group 3 rest 1 s, group 2 deleted,
     * loop 2, commit. Returns the intent it starts.
     */
    private static Intent commitWrc() throws Exception {
        Activity a = Robolectric.buildActivity(OnlineWrcTrainActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycleview);
        // A fresh WRC screen starts with one group.
        assertEquals(1, rv.getAdapter().getItemCount());
        click(row(rv, 0).findViewById(R.id.tv_duration1));
        // Wheels 2 and 3 set to 1 and 30 give the 1:30 shown next, which the committed list
        // carries as 90 seconds (1 × 60 + 30).
        TestSupport.commitDialog(R.id.number_picker2, 1, R.id.number_picker3, 30);
        assertEquals("00:01:30", text(row(rv, 0), R.id.tv_duration1));
        click(a.findViewById(R.id.ly_addgroup));
        click(a.findViewById(R.id.ly_addgroup));
        click(row(rv, 2).findViewById(R.id.tv_duration2));
        // Committed with its wheels untouched; the row later reads 00:00:01.
        TestSupport.commitDialog();
        // Deleting the middle group moves the former third row to position 1, and its name becomes
        // "休息(2)", so group labels follow position rather than staying fixed.
        click(row(rv, 1).findViewById(R.id.img));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("休息(2)", text(row(rv, 1), R.id.tv_name2));
        assertEquals("00:00:01", text(row(rv, 1), R.id.tv_duration2));
        click(a.findViewById(R.id.rl_loop));
        TestSupport.commitDialog(R.id.number_picker, 2);
        assertEquals("2", text(a, R.id.tv_loop));
        click(a.findViewById(R.id.tv_commit));
        // getNextStartedActivity removes the intent it returns from the shadow's queue.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void wrcCommitHandsTrainRestListTimesLoopToTheRunScreen() throws Exception {
        Intent intent = commitWrc();
        assertEquals(OnlineTrainBeforeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("WRC", intent.getStringExtra("type"));
        List<SingleBean> list = (List<SingleBean>) intent.getSerializableExtra("list");
        // Each group yields a train entry then a rest entry (group 1: 90 and 0, group 2: 0 and 1),
        // and the whole sequence is repeated loop = 2 times, giving 8 entries.
        assertEquals(List.of("训练90", "休息0", "训练0", "休息1", "训练90", "休息0", "训练0", "休息1"), names(list));

        Activity a = Robolectric.buildActivity(OnlineTrainBeforeActivity.class, intent).setup().get();
        // Count 4 is groups × loops (2 × 2); the total is (90 + 0 + 0 + 1) × 2 = 182 s, shown as
        // 00:03:02.
        assertEquals(List.of("WRC", "4", "00:03:02"),
                List.of(text(a, R.id.tv_type), text(a, R.id.tv_count), text(a, R.id.tv_total)));
        click(a.findViewById(R.id.tv_start));
        assertEquals("训练 00:01:30", text(a, R.id.tv_name) + " " + text(a, R.id.tv_time));
        // 89 of the first entry's 90 seconds have passed, leaving one.
        advance(89);
        assertEquals("训练 00:00:01", text(a, R.id.tv_name) + " " + text(a, R.id.tv_time));
        // the two 0-second entries are skipped
        advance(1);
        assertEquals("休息 00:00:01", text(a, R.id.tv_name) + " " + text(a, R.id.tv_time));
        click(a.findViewById(R.id.tv_zanting));
        assertEquals("继续", text(a, R.id.tv_zanting));
        advance(10);
        // Ten seconds while paused leave the remaining time unchanged.
        assertEquals("休息 00:00:01", text(a, R.id.tv_name) + " " + text(a, R.id.tv_time));
        click(a.findViewById(R.id.tv_zanting));
        assertEquals("暂停", text(a, R.id.tv_zanting));
        advance(1);
        // Resumed, the last second of rest runs out and the second loop begins again at group 1's
        // full 1:30.
        assertEquals("训练 00:01:30", text(a, R.id.tv_name) + " " + text(a, R.id.tv_time));
        // 91 s covers the 90 s training and the 1 s rest, the zero-length entries again being
        // skipped, which reaches the end state with start shown and pause hidden.
        advance(91);
        assertEquals("训练完成 00:00:00", text(a, R.id.tv_name) + " " + text(a, R.id.tv_time));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_start).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_zanting).getVisibility());
    }

    @Test
    public void singleDetailMma1UsesBoxingPresets() {
        // Only the type is passed in; the 6 rounds, 03:00 training and 00:00 rest come from the
        // screen's own presets for MMA1.
        Intent in = new Intent().putExtra("type", "MMA1");
        Activity a = Robolectric.buildActivity(OnlineSingleDetailActivity.class, in).setup().get();
        assertEquals(List.of("MMA1", "6", "03:00", "00:00"), List.of(text(a, R.id.tv_type),
                text(a, R.id.tv_loop), text(a, R.id.tv_traintime), text(a, R.id.tv_resttime)));
        click(a.findViewById(R.id.tv_start));
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(OnlineTrainBeforeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("MMA1", intent.getStringExtra("type"));
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // 03:00 becomes 180 seconds, paired with a 0-second rest for each of the 6 rounds.
            expected.addAll(List.of("训练180", "休息0"));
        }
        assertEquals(expected, names((List<SingleBean>) intent.getSerializableExtra("list")));
    }

    /** Live count-up and stopwatch worker threads. */
    private static long workers() {
        // Counts threads whose current stack has a frame in a class ending "Fragment$TrainThread";
        // getAllStackTraces lists only live threads, so a thread that has ended no longer counts.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> Arrays.stream(t.getStackTrace())
                .anyMatch(e -> e.getClassName().endsWith("Fragment$TrainThread"))).count();
    }

    private static ShadowCanvas draw(View view) {
        // A bitmap of the view's laid-out size backs the canvas so the ShadowCanvas records each
        // circle and arc drawn; createBitmap rejects a zero width or height, so the view must
        // already be laid out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas);
    }

    @Test
    public void clockCountUpAndStopwatchLapResetAndTabs() throws Exception {
        ActivityController<OnlineClockTrainActivity> controller = Robolectric.buildActivity(OnlineClockTrainActivity.class).setup();
        FragmentActivity a = controller.get();
        // Lets the fragment transactions run so both fragments have views.
        TestSupport.idle();
        View up = a.getSupportFragmentManager().getFragments().get(0).getView();
        // Fragment 0 is the count-up page and fragment 1 the stopwatch, in fragment-manager order.
        View sw = a.getSupportFragmentManager().getFragments().get(1).getView();
        // count-up: it ticks, pause/continue, reset
        click(up.findViewById(R.id.tv_kaishi));
        // The count-up ticks on a real thread, so waitUntil sleeps real time and idles until a
        // tick has been posted; the regex then accepts any 1 to 9 seconds.
        TestSupport.waitUntil(() -> !text(up, R.id.tv_time).equals("00:00:00"));
        assertTrue(text(up, R.id.tv_time).matches("00:00:0[1-9]"));
        click(up.findViewById(R.id.tv_zanting));
        assertEquals("继续", text(up, R.id.tv_zanting));
        click(up.findViewById(R.id.tv_fuwei));
        assertEquals("00:00:00", text(up, R.id.tv_time));
        assertEquals(View.VISIBLE, up.findViewById(R.id.tv_kaishi).getVisibility());
        // Reset while paused leaves no count-up worker alive.
        assertEquals(0, workers());

        // stopwatch tab: start, lap, the up page hidden and reset
        click(up.findViewById(R.id.tv_kaishi));
        click(a.findViewById(R.id.tv_tab_stopwatch));
        assertTrue(a.getSupportFragmentManager().getFragments().get(0).isHidden());
        // Switching to the stopwatch tab hides the count-up page and puts it back to its start
        // state, though it was running.
        assertEquals(View.VISIBLE, up.findViewById(R.id.tv_kaishi).getVisibility());
        click(sw.findViewById(R.id.tv_kaishi));
        // The stopwatch's shown time follows the main looper's virtual clock, so each poll
        // advances that clock a second before reading.
        TestSupport.waitUntil(() -> {
            advance(1);
            return !text(sw, R.id.tv_time).equals("00:00.00");
        });
        // it shows the clock's time: with the clock standing, the time stands
        Thread.sleep(200);
        // Idling runs posted updates but adds no virtual time.
        TestSupport.idle();
        String shown = text(sw, R.id.tv_time);
        Thread.sleep(300);
        TestSupport.idle();
        assertEquals(shown, text(sw, R.id.tv_time));
        click(sw.findViewById(R.id.tv_jici));
        RecyclerView laps = sw.findViewById(R.id.recycleview);
        View lap = row(laps, 0);
        assertEquals("计次1", text(lap, R.id.text1));
        assertTrue(text(lap, R.id.text2).matches("\\d\\d:\\d\\d\\.\\d\\d"));
        // The first lap is labelled "计次1" and records a nonzero mm:ss.hh time.
        assertNotEquals("00:00.00", text(lap, R.id.text2));

        // pause shows continue and reset; reset clears time and laps
        click(sw.findViewById(R.id.tv_zanting));
        assertEquals("继续", text(sw, R.id.tv_zanting));
        assertEquals(View.VISIBLE, sw.findViewById(R.id.tv_fuwei).getVisibility());
        Thread.sleep(300);   // the stopwatch thread parks after its current 10 ms step
        click(sw.findViewById(R.id.tv_fuwei));
        assertEquals("00:00.00", text(sw, R.id.tv_time));
        // Reset clears the lap list as well as the time.
        assertEquals(0, laps.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, sw.findViewById(R.id.tv_kaishi).getVisibility());
        assertEquals(0, workers());

        // leaving the screen with both running ends both threads
        click(sw.findViewById(R.id.tv_kaishi));
        click(a.findViewById(R.id.tv_tab_up));
        click(up.findViewById(R.id.tv_kaishi));
        // The worker count is taken straight after destroy with no waiting.
        controller.destroy();
        assertEquals(0, workers());
    }

    /** The count-up ring fills its view; a bar's own colours and direction are kept. */
    @Test
    public void progressRingFillsItsViewWithItsColoursAndDirection() {
        FragmentActivity a = Robolectric.buildActivity(OnlineClockTrainActivity.class).setup().get();
        TestSupport.idle();
        RoundProgressBar ring = a.findViewById(R.id.rpb);
        ShadowCanvas drawn = draw(ring);
        // The ring's radius is half the view width less half of an 18 dp stroke, so its outer edge
        // meets the view edge; for a 300 px width at density 1 that is 150 − 9 = 141.
        assertEquals(ring.getWidth() / 2 - DpAndPxUtil.dp2px(a, 18) / 2f, drawn.getDrawnCircle(0).radius, 0.01);

        // A bar built from an attribute set with red round colour and blue progress colour.
        RoundProgressBar bar = new RoundProgressBar(a, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.roundColor, "#FF0000").addAttribute(R.attr.roundProgressColor, "#0000FF").build());
        bar.layout(0, 0, 100, 100);
        bar.setCurrentProgress(250);
        bar.setWise(false);
        // The first arc drawn is the progress arc, painted in the progress colour.
        ShadowCanvas.ArcPaintHistoryEvent arc = draw(bar).getDrawnArc(0);
        assertEquals(Color.BLUE, arc.paint.getColor());
        // Canvas angles start at three o'clock and grow clockwise, so 270 is twelve o'clock; the
        // negative sweep after setWise(false) runs counter-clockwise.
        assertEquals(270, arc.startAngle, 0.01);
        assertEquals(-90, arc.sweepAngle, 0.01);
    }

    @Test
    public void secondUtilFormatsAndHighlight() {
        // 3661 s = 1 h + 1 min + 1 s.
        assertEquals("01:01:01", SecondUtil.getTimeStrBySecond(3661));
        // The second format drops hours: 300 s is 5 minutes.
        assertEquals("05:00", SecondUtil.getTimeStrBySecond2(300));
        // The third format reads hundredths: 6205 = 62.05 s = 1 min 2.05 s.
        assertEquals("01:02.05", SecondUtil.getTimeStrBySecond3(6205));

        String on = "<font color=\"#30CBA5\">";
        // Matching ignores case, and each match keeps its own case inside the tag.
        assertEquals(on + "Run</font> and " + on + "RUN</font>", TextHighLightView.matcherSearchTitle("Run and RUN", "run"));
        // The key is matched literally: as a regex "1+1" would also match "11", but only the
        // literal "1+1" is wrapped.
        assertEquals("11 " + on + "1+1</font>", TextHighLightView.matcherSearchTitle("11 1+1", "1+1"));
        // "$" is likewise taken literally, not as an end anchor or group reference.
        assertEquals("a " + on + "$5</font> b", TextHighLightView.matcherSearchTitle("a $5 b", "$5"));
    }
}
