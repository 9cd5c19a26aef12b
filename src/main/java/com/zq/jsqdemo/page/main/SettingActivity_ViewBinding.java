/*
 * Binds SettingActivity's five annotated fields to views found under a root view. Each view gets a
 * listener that passes the clicked view to the single onViewClicked(View) handler, which tells
 * them apart by id. Each view is also kept in a private field so unbind can detach its listener.
 * unbind nulls the target's fields, then clears each listener, and a second call throws
 * IllegalStateException.
 */
package com.zq.jsqdemo.page.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private SettingActivity target;

    /**
     * One field per clickable view, in the order they are bound below, each kept only to remove
     * its listener in unbind.
     */
    private View view7f0800aa;
    private View view7f0800c7;
    private View view7f0800c8;
    private View view7f080189;
    private View view7f0800c4;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Reused for each id. Every block finds the view, casts it to the field's type, stores it
        // and attaches a listener; the cast fails if the layout widget is of another type.
        View view;
        view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
        target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
        view7f0800aa = view;
        // Passing p0 on lets onViewClicked switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_xieyi, "field 'lyXieyi' and method 'onViewClicked'");
        target.lyXieyi = Utils.castView(view, R.id.ly_xieyi, "field 'lyXieyi'", LinearLayout.class);
        view7f0800c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_yinsi, "field 'lyYinsi' and method 'onViewClicked'");
        target.lyYinsi = Utils.castView(view, R.id.ly_yinsi, "field 'lyYinsi'", LinearLayout.class);
        view7f0800c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        view7f080189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_removeaccount, "field 'lyRemoveaccount' and method 'onViewClicked'");
        target.lyRemoveaccount = Utils.castView(view, R.id.ly_removeaccount, "field 'lyRemoveaccount'", LinearLayout.class);
        view7f0800c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Reading and then nulling target first makes a repeat call fail here, before any view
        // field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgToback = null;
        target.lyXieyi = null;
        target.lyYinsi = null;
        target.tvLogout = null;
        target.lyRemoveaccount = null;

        // Removing each listener stops the views from keeping a reference to the activity through
        // it.
        view7f0800aa.setOnClickListener(null);
        view7f0800aa = null;
        view7f0800c7.setOnClickListener(null);
        view7f0800c7 = null;
        view7f0800c8.setOnClickListener(null);
        view7f0800c8 = null;
        view7f080189.setOnClickListener(null);
        view7f080189 = null;
        view7f0800c4.setOnClickListener(null);
        view7f0800c4 = null;
    }
}
