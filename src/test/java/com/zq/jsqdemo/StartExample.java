package com.zq.jsqdemo;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.device.TimerDevice;

/**
 * The start (README): the stub API server and the BLE timer stand-in come up, the manifest's
 * launcher activity is launched, and the screen that shows is printed with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        TestSupport.server();
        new TimerDevice("20:19:05:0A:00:01", "JSQ-01");
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = TestSupport.launch(launch);

        System.out.println("screen: " + activity.getClass().getSimpleName());
        System.out.println("  texts: " + TestSupport.texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        System.out.println("dialog over it: " + TestSupport.texts(dialog.getWindow().getDecorView()));
    }
}
