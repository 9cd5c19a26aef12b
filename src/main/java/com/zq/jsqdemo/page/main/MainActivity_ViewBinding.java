/*
 * Wires MainActivity's annotated fields to views found under a root view, either a given source or
 * the activity window's decor view. Clicks on img_set are routed to onViewClicked. unbind clears
 * the same fields and the listener, and it may run only once; a second call throws
 * IllegalStateException.
 */
package com.zq.jsqdemo.page.main;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zq.jsqdemo.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Holds the img_set view so unbind can still remove its listener after target's fields are
     * nulled.
     */
    private View view7f0800a8;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        // Fails with this description in the message if source has no view with this id.
        view = Utils.findRequiredView(source, R.id.img_set, "field 'imgSet' and method 'onViewClicked'");
        target.imgSet = Utils.castView(view, R.id.img_set, "field 'imgSet'", ImageView.class);
        view7f0800a8 = view;
        // DebouncingOnClickListener filters rapid repeated taps, so a double tap does not start
        // SettingActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.imgSet = null;
        target.viewpager = null;

        view7f0800a8.setOnClickListener(null);
        view7f0800a8 = null;
    }
}
