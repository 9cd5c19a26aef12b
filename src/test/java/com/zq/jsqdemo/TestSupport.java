package com.zq.jsqdemo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;
import com.zq.jsqdemo.page.customize.bean.CustomizeTrainRequestBean;
import com.zq.jsqdemo.page.customize.bean.SaveRecordResponseBean;
import com.zq.jsqdemo.retrofit.RetrofitApiManager;
import com.zq.jsqdemo.utils.SharePreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.StubApiServer;

/** Shared by the tests: the stub server on the app's own base_url port, looper and view helpers. */
public final class TestSupport {
    private static StubApiServer server;

    private TestSupport() {
    }

    public static synchronized StubApiServer server() {
        if (server == null) {
            String url = RuntimeEnvironment.getApplication().getString(R.string.base_url);
            try {
                server = StubApiServer.start(URI.create(url).getPort());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Takes the stub server down; the next server() call starts a new, empty one. */
    public static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Signs a new user in on the server and stores the token as the app does after login. */
    public static String signIn(String email) {
        String token = server().login(email);
        SharePreferenceUtil.saveUserName(email);
        SharePreferenceUtil.savePassword(token);
        SharePreferenceUtil.saveToken(token);
        return token;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (server replies arrive from another thread). */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            idle();
        }
    }

    /** Starts the activity with this intent's extras (none for null) and lets it settle. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        Intent start = intent == null ? new Intent() : intent;
        start.setClass(RuntimeEnvironment.getApplication(), type);
        T activity = Robolectric.buildActivity(type, start).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that a started intent names. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Saves an own plan on the server, as the customize flow does, and returns its id. */
    public static int saveOwnPlan(String name, String colour) {
        CustomizeTrainRequestBean bean = new CustomizeTrainRequestBean();
        bean.setName(name);
        bean.setColour(colour);
        SaveRecordResponseBean saved = RetrofitApiManager.getInstence().getService().saveRecord(bean).toBlocking().first();
        assertEquals(200, saved.getCode());
        return saved.getData();
    }

    /** Clicks and lets ButterKnife's debouncer and data binding catch up. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Lands a NumberPicker on value as a finished scroll does (setValue alone tells no listener). */
    public static void pick(View root, int id, int value) throws Exception {
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(root.findViewById(id), value, true);
    }

    /** Sets the latest dialog's wheels (id, value pairs), commits. */
    public static void commitDialog(int... idValue) throws Exception {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int i = 0; i < idValue.length; i += 2) {
            pick(root, idValue[i], idValue[i + 1]);
        }
        click(root.findViewById(R.id.tv_commit));
    }

    /** The texts of the visible TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
