/*
 * Holds two pieces of static state: the application context, set in onCreate, and a list of
 * activities kept current by lifecycle callbacks. finishAllActivity finishes every activity in
 * that list and then empties it.
 */
package com.zq.jsqdemo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the application context for the static utils and the live activities for
 * finishAllActivity() (logout).
 */
public class MyApplication extends Application {
    /**
     * Null until onCreate runs, so getContext returns null if called earlier.
     */
    private static Context context;
    private static final List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on create and removed on destroy, so the list holds activities created but
                // not yet destroyed, in creation order.
                activityList.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityList.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 关闭所有页面
     */
    public static void finishAllActivity() {
        // Loops over a copy, so a removal from activityList during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        // Cleared at once; the later onActivityDestroyed calls then remove nothing, since remove
        // of an absent item just returns false.
        activityList.clear();
    }
}
