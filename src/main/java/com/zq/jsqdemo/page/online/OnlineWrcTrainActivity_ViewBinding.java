/*
 * Connects OnlineWrcTrainActivity's annotated fields to views in its layout and routes clicks to
 * onViewClicked, using ButterKnife's Unbinder pattern. The constructor looks up each view and
 * casts it to the field's type. For the four clickable views it also keeps the view in a private
 * field and sets a listener. unbind reverses this and may be called once.
 */
package com.zq.jsqdemo.page.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;

public class OnlineWrcTrainActivity_ViewBinding implements Unbinder {
  private OnlineWrcTrainActivity target;

  private View view2131230890;

  private View view2131230989;

  private View view2131230910;

  private View view2131231092;

  public OnlineWrcTrainActivity_ViewBinding(OnlineWrcTrainActivity target) {
    // With only an activity given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineWrcTrainActivity_ViewBinding(final OnlineWrcTrainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw with a message naming the
    // field, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    // Kept so unbind can detach the listener from this exact view.
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked, which switches on the view id.
        target.onViewClicked(p0);
      }
    });
    target.tvLoop = Utils.findRequiredViewAsType(source, R.id.tv_loop, "field 'tvLoop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_loop, "field 'rlLoop' and method 'onViewClicked'");
    target.rlLoop = Utils.castView(view, R.id.rl_loop, "field 'rlLoop'", RelativeLayout.class);
    view2131230989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ly_addgroup, "field 'lyAddgroup' and method 'onViewClicked'");
    target.lyAddgroup = Utils.castView(view, R.id.ly_addgroup, "field 'lyAddgroup'", LinearLayout.class);
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineWrcTrainActivity target = this.target;
    // A second unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.imgToback = null;
    target.tvLoop = null;
    target.rlLoop = null;
    target.recycleview = null;
    target.lyAddgroup = null;
    target.tvCommit = null;

    // Listeners are removed so the views no longer call into the activity.
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230989.setOnClickListener(null);
    view2131230989 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
  }
}
