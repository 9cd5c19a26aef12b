package com.zq.jsqdemo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;
import com.zq.jsqdemo.utils.SharePreferenceUtil;

import org.robolectric.RuntimeEnvironment;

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
        server().stop();
        server = null;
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
