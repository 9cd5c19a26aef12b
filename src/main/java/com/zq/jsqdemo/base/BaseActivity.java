/*
 * Intercepts each touch in dispatchTouchEvent to feed a GestureDetector before normal dispatch,
 * while subclasses supply the layout and the setup hooks.
 */
package com.zq.jsqdemo.base;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the ButterKnife screens: setContentView(layoutId()), ButterKnife.bind, initView(),
 * initData(). A swipe to the right closes the screen unless setNeedBackGesture(false).
 */
public abstract class BaseActivity extends AppCompatActivity {
    private GestureDetector gestureDetector;
    private boolean needBackGesture = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        ButterKnife.bind(this);
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                //右滑返回
                if (e1 != null && e2.getX() - e1.getX() > 200 && Math.abs(e2.getY() - e1.getY()) < 100) {
                    // A fling closes the screen when it moves more than 200 px right and under 100
                    // px vertically, for example from x=40 to x=300 with 30 px of vertical drift;
                    // the velocities are ignored.
                    finish();
                    return true;
                }
                return false;
            }
        });
        // Both hooks run after ButterKnife.bind, so bound view fields are already set when they
        // run.
        initView();
        initData();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A recognized fling consumes the event, so child views never receive it; with the gesture
        // off, every event goes straight to normal dispatch.
        if (needBackGesture && gestureDetector.onTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setNeedBackGesture(boolean needBackGesture) {
        this.needBackGesture = needBackGesture;
    }

    public abstract int layoutId();

    public void initView() {
    }

    public void initData() {
    }
}
