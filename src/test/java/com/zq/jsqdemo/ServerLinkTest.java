/*
 * Exercises LoginModel and MainModel over real HTTP against the stub server that setUp starts.
 * Result is a callback that records either the bean or the failure code and message, and await
 * spins the main looper until one arrives, since replies come back on another thread. The tests
 * run mail code, login and an authenticated list, then refusals for a wrong code and an unknown
 * token, and finally delete rules. The token stored through SharePreferenceUtil decides which user
 * each call acts as.
 */
package com.zq.jsqdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zq.jsqdemo.page.login.bean.LoginRequestBean;
import com.zq.jsqdemo.page.login.bean.LoginResponseBean;
import com.zq.jsqdemo.page.login.bean.MsmResponseBean;
import com.zq.jsqdemo.page.login.model.LoginModel;
import com.zq.jsqdemo.page.main.bean.DeleteTrainResponseBena;
import com.zq.jsqdemo.page.main.bean.GetMyTrainListBean;
import com.zq.jsqdemo.page.main.model.MainModel;
import com.zq.jsqdemo.retrofit.MyCallBack;
import com.zq.jsqdemo.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's server link (LoginModel, MainModel, RetrofitApiManager) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ServerLinkTest {

    /** Records what a model hands its callback; waits for it on the main looper. */
    static class Result<T> extends MyCallBack<T> {
        T bean;
        /**
         * Stays null until either callback fires, which is what await waits for; onSuccess sets
         * 200 itself whatever the bean's own code, so a refusal delivered through onSuccess must
         * be read from the bean.
         */
        Integer code;
        String msg;

        @Override
        public void onSuccess(T bean) {
            this.bean = bean;
            code = 200;
        }

        @Override
        public void onFailed(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        Result<T> await() {
            // waitUntil gives up with an AssertionError after 10 s.
            TestSupport.waitUntil(() -> code != null);
            return this;
        }
    }

    @Before
    public void setUp() {
        // server() starts the stub only once and reuses it, so its users and plans carry over
        // between tests until stopServer is called.
        TestSupport.server();
    }

    @Test
    public void mailCodeThenLoginThenMyTrainList() {
        String email = "link@example.com";
        Result<MsmResponseBean> sent = new Result<>();
        new LoginModel().getMailCode(email, sent);
        assertEquals(200, sent.await().bean.getCode());

        Result<LoginResponseBean> login = new Result<>();
        // mailCode reads back the code the stub issued for this address; the second argument
        // carries a token, and this call passes none and relies on the code.
        new LoginModel().login(new LoginRequestBean(email, TestSupport.server().mailCode(email)), "", login);
        String token = login.await().bean.getData();
        assertEquals(200, login.bean.getCode());
        assertFalse(token.isEmpty());

        // The stored token goes with each call (RetrofitApiManager's header).
        SharePreferenceUtil.saveToken(token);
        Result<GetMyTrainListBean> list = new Result<>();
        new MainModel().getMyTrainList(list);
        GetMyTrainListBean.DataBean data = list.await().bean.getData();
        // A new user sees the server's seeded lists: 3 public, 2 system and no private plans.
        assertEquals(3, data.getPublicList().size());
        assertEquals(2, data.getSystemList().size());
        assertTrue(data.getPrivateList().isEmpty());
        assertTrue(data.getPublicList().get(0).getCover().endsWith("/img/cover1.png"));
    }

    @Test
    public void wrongCodeAndUnknownTokenAreRefused() {
        String email = "wrong@example.com";
        Result<MsmResponseBean> sent = new Result<>();
        new LoginModel().getMailCode(email, sent);
        sent.await();
        Result<LoginResponseBean> login = new Result<>();
        // The "x" prefix makes the code wrong whatever the issued code was.
        new LoginModel().login(new LoginRequestBean(email, "x" + TestSupport.server().mailCode(email)), "", login);
        assertEquals(Integer.valueOf(400), login.await().code);
        assertEquals("验证码错误", login.msg);

        // Login by an unknown token: a 401 reply, which LoginModel hands to onSuccess for the splash.
        Result<LoginResponseBean> byToken = new Result<>();
        new LoginModel().login(new LoginRequestBean(email, ""), "not-a-token", byToken);
        // Read from the bean because Result records 200 for anything handed to onSuccess.
        assertEquals(401, byToken.await().bean.getCode());

        SharePreferenceUtil.saveToken("not-a-token");
        Result<GetMyTrainListBean> list = new Result<>();
        new MainModel().getMyTrainList(list);
        // MainModel, unlike LoginModel, reports the 401 through onFailed.
        assertEquals(Integer.valueOf(401), list.await().code);
    }

    @Test
    public void onlyOwnPlansCanBeDeleted() {
        String owner = TestSupport.signIn("owner@example.com");
        // Saved through RetrofitApiManager with the owner's stored token, so the owner owns it.
        int id = TestSupport.saveOwnPlan("我的训练", null);

        // Signing in again overwrites the stored token, so the following deletes act as the other
        // user.
        TestSupport.signIn("other@example.com");
        Result<DeleteTrainResponseBena> others = new Result<>();
        new MainModel().delete(id, others);
        assertEquals(Integer.valueOf(400), others.await().code);
        Result<DeleteTrainResponseBena> seeded = new Result<>();
        // Id 1 belongs to the seeded data rather than to any user, and is refused too.
        new MainModel().delete(1, seeded);
        assertEquals(Integer.valueOf(400), seeded.await().code);

        SharePreferenceUtil.saveToken(owner);
        Result<DeleteTrainResponseBena> own = new Result<>();
        new MainModel().delete(id, own);
        assertEquals(Integer.valueOf(200), own.await().code);
        Result<GetMyTrainListBean> list = new Result<>();
        new MainModel().getMyTrainList(list);
        // After the owner's delete, the owner's private list is empty again.
        assertTrue(list.await().bean.getData().getPrivateList().isEmpty());
    }
}
