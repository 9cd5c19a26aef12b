/*
 * Walks the launcher flow through its screens: the consent dialog on SplashActivity, the splash's
 * token check, the register screen's checkbox gate, mail-login input checks, server-down messages
 * and a full code-and-login round. The started helper reads and consumes the next started intent
 * as a short name plus its type extra, find searches the view tree breadth first, and tap lets
 * virtual time pass before clicking. SharePreferenceUtil state (consent, token, password) persists
 * between launches within a test and decides where the splash goes next.
 */
package com.zq.jsqdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zq.jsqdemo.customview.TextClick;
import com.zq.jsqdemo.page.login.view.PhoneLoginActivity;
import com.zq.jsqdemo.page.login.view.RegisterActivity;
import com.zq.jsqdemo.page.login.view.SplashActivity;
import com.zq.jsqdemo.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The launcher flow, driven from its screens against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }


    /** What the activity started next: "Name" or "Name:type", null if nothing. */
    private static String started(Activity activity) {
        // Each call consumes the intent it returns, so after each action started reports only that
        // action's start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // The greedy regex strips everything up to the last dot, e.g.
        // ".page.login.view.RegisterActivity" becomes "RegisterActivity".
        String name = intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
        return intent.hasExtra("type") ? name + ":" + intent.getStringExtra("type") : name;
    }

    /** A tap guarded by ButtonFastClickUtil: first lets more than its 1 s interval pass. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.click(view);
    }

    /** The index-th view of the type (with this text, unless null) on the screen. */
    private static <V extends View> V find(Activity activity, Class<V> type, String text, int index) {
        List<View> all = new ArrayList<>();
        // Children are appended to the list while it is walked by index, so the search goes level
        // by level from the decor view.
        all.add(activity.getWindow().getDecorView());
        List<V> found = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            // With text given, the match is cast to TextView, so a non-null text suits only
            // TextView types.
            if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
                found.add(type.cast(v));
            }
            for (int c = 0; v instanceof ViewGroup && c < ((ViewGroup) v).getChildCount(); c++) {
                all.add(((ViewGroup) v).getChildAt(c));
            }
        }
        // Throws IndexOutOfBoundsException when fewer than index + 1 views match.
        return found.get(index);
    }

    private static TextView byText(Activity activity, int text) {
        // Resolves the string resource and takes the first TextView showing exactly that text.
        return find(activity, TextView.class, activity.getString(text), 0);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void consentAgreeGoesOnAndItsLinksOpenThePages() {
        SplashActivity splash = TestSupport.launch(SplashActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        TextClick[] links = text.getSpans(0, text.length(), TextClick.class);
        // The consent text carries exactly two clickable spans; the first opens H5Activity with
        // type 2, the second with type 1.
        assertEquals(2, links.length);
        links[0].onClick(content);
        assertEquals("H5Activity:2", started(splash));
        links[1].onClick(content);
        assertEquals("H5Activity:1", started(splash));

        TestSupport.click(dialog.findViewById(R.id.tv_agree));
        assertFalse(dialog.isShowing());
        // Accepting with no stored token leads to registration and ends the splash.
        assertEquals("RegisterActivity", started(splash));
        assertTrue(splash.isFinishing());
        // Consent is remembered: the next launch shows no dialog.
        assertEquals("RegisterActivity", started(TestSupport.launch(SplashActivity.class, null)));
        // The latest dialog is still the first one, so the second launch showed none.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void consentRefuseFinishes() {
        SplashActivity splash = TestSupport.launch(SplashActivity.class, null);
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_refuse));
        assertTrue(splash.isFinishing());
        assertNull(started(splash));
        // Refusing leaves consent unstored as an empty string.
        assertEquals("", SharePreferenceUtil.getYinsi());
    }

    @Test
    public void storedTokenIsCheckedByTheServer() {
        // Stored consent skips the dialog, so the splash goes straight to checking the token.
        SharePreferenceUtil.saveYinsi("yinsi");
        String token = TestSupport.signIn("splash@example.com");
        SplashActivity ok = TestSupport.launch(SplashActivity.class, null);
        // The token check is a server round trip, so the test waits for the splash to finish.
        TestSupport.waitUntil(ok::isFinishing);
        assertEquals("MainActivity", started(ok));
        // A valid token is kept as it was.
        assertEquals(token, SharePreferenceUtil.getToken());

        SharePreferenceUtil.savePassword("expired");
        SharePreferenceUtil.saveToken("expired");
        SplashActivity expired = TestSupport.launch(SplashActivity.class, null);
        TestSupport.waitUntil(expired::isFinishing);
        assertEquals("PhoneLoginActivity", started(expired));
        assertEquals(expired.getString(R.string.changshijianweidenglu), toast());
        assertEquals("", SharePreferenceUtil.getPassword());
        // A refused token sends the user to mail login with a message and clears both password and
        // token.
        assertEquals("", SharePreferenceUtil.getToken());

        SplashActivity none = TestSupport.launch(SplashActivity.class, null);
        // With the token now empty, the splash moves on without waiting for the server.
        assertEquals("RegisterActivity", started(none));
    }

    @Test
    public void registerGoesToMailLoginOnlyWhenTicked() {
        RegisterActivity register = TestSupport.launch(RegisterActivity.class, null);
        ImageView box = find(register, ImageView.class, null, 0);
        // The first ImageView in breadth-first order is the checkbox, and it starts unchecked.
        assertEquals(R.mipmap.uncheck_pic, shadowOf(box.getDrawable()).getCreatedFromResId());
        TextView mailLogin = byText(register, R.string.register_youxiangdenglu);
        TestSupport.click(mailLogin);
        assertEquals(register.getString(R.string.tongyiyinsizhengcehexieyi), toast());
        // Without the tick, mail login only shows a message and starts nothing.
        assertNull(started(register));

        TestSupport.click(box);
        assertEquals(R.mipmap.check_pic, shadowOf(box.getDrawable()).getCreatedFromResId());
        TestSupport.click(mailLogin);
        assertEquals("PhoneLoginActivity", started(register));

        TestSupport.click(byText(register, R.string.register_yinsizhengce));
        // The two link texts open H5Activity with type 1 and type 2 respectively.
        assertEquals("H5Activity:1", started(register));
        TestSupport.click(byText(register, R.string.register_yonghuxieyi));
        assertEquals("H5Activity:2", started(register));
    }

    @Test
    public void mailLoginChecksItsInput() {
        PhoneLoginActivity login = TestSupport.launch(PhoneLoginActivity.class, null);
        EditText mail = find(login, EditText.class, null, 0);
        // In breadth-first order the first EditText is the mail field and the second the code
        // field.
        EditText code = find(login, EditText.class, null, 1);
        TextView send = login.binding.tvPost;
        tap(send);
        assertEquals(login.getString(R.string.shuruyouxianghao), toast());
        mail.setText("not-a-mail");
        tap(send);
        // An empty address and a malformed one each get their own message before any request.
        assertEquals(login.getString(R.string.mailnotright), toast());

        TextView loginButton = byText(login, R.string.login_denglu);
        mail.setText("check@example.com");
        tap(loginButton);
        // With a valid address but no code, login stops at a message.
        assertEquals(login.getString(R.string.shuruyanzhengma), toast());
        // A code the server never issued: its message is shown and the screen stays.
        code.setText("000000");
        tap(loginButton);
        // The reply is asynchronous, so the test polls until the server's message is shown.
        TestSupport.waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());
    }

    /** With the server unreachable, both requests end in a message and the screen stays. */
    @Test
    public void serverDownIsToldOnSendAndLogin() {
        // The port now refuses connections, and the screen is launched afterwards.
        TestSupport.stopServer();
        PhoneLoginActivity login = TestSupport.launch(PhoneLoginActivity.class, null);
        find(login, EditText.class, null, 0).setText("down@example.com");
        find(login, EditText.class, null, 1).setText("123456");
        for (TextView button : List.of(login.binding.tvPost, byText(login, R.string.login_denglu))) {
            // The count is taken before each tap so the wait is for a new toast, not one left from
            // the previous button.
            int shown = ShadowToast.shownToastCount();
            tap(button);
            TestSupport.waitUntil(() -> ShadowToast.shownToastCount() > shown);
            // The shown message begins with the connection exception's class name.
            assertTrue(toast(), toast().startsWith("java.net.ConnectException"));
        }
        assertFalse(login.isFinishing());
    }

    @Test
    public void sendCodeCountsDownAndLoginWithItOpensMain() {
        String email = "mail@example.com";
        PhoneLoginActivity login = TestSupport.launch(PhoneLoginActivity.class, null);
        EditText mail = find(login, EditText.class, null, 0);
        EditText code = find(login, EditText.class, null, 1);
        TextView send = login.binding.tvPost;
        mail.setText(email);
        tap(send);
        TestSupport.waitUntil(() -> login.getString(R.string.youxiangcode).equals(toast()));
        // Once the server confirms, the send button shows 60s and is disabled.
        assertEquals("60s", send.getText().toString());
        assertFalse(send.isEnabled());
        // 61 s of looper time runs the countdown out, re-enabling the button with its retry text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(login.getString(R.string.chongxinhuoqu), send.getText().toString());
        assertTrue(send.isEnabled());

        code.setText(TestSupport.server().mailCode(email));
        tap(byText(login, R.string.login_denglu));
        TestSupport.waitUntil(login::isFinishing);
        assertEquals("MainActivity", started(login));
        assertEquals(email, SharePreferenceUtil.getUserName());
        assertFalse(SharePreferenceUtil.getToken().isEmpty());
        // A code login stores the mail as user name and the returned token as both token and
        // password, the same state that TestSupport.signIn sets up.
        assertEquals(SharePreferenceUtil.getToken(), SharePreferenceUtil.getPassword());
    }
}
