/*
 * Wires OnlineClockTrainActivity's three clickable views: the constructor finds each required
 * view, casts it into the matching activity field, stores it and gives it a debounced listener.
 * All three pass the clicked view to onViewClicked(View), which switches on its id to finish or
 * change tabs. unbind nulls the activity's fields, then detaches and forgets each stored view; it
 * may run only once.
 */
package com.zq.jsqdemo.page.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;

/**
 * Binds OnlineClockTrainActivity's back arrow and two tabs to onViewClicked; unbind reverses it.
 */
public class OnlineClockTrainActivity_ViewBinding implements Unbinder {
  private OnlineClockTrainActivity target;

  /**
   * The clickable views, kept so unbind can detach their listeners.
   */
  private View tobackView;

  private View tabUpView;

  private View tabStopwatchView;

  public OnlineClockTrainActivity_ViewBinding(OnlineClockTrainActivity target) {
    // The decor view is the search root, so this constructor works only after the layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineClockTrainActivity_ViewBinding(final OnlineClockTrainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout and the field's type
    // must agree.
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    tobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, which the activity needs in order to read the id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_up, "field 'tvTabUp' and method 'onViewClicked'");
    target.tvTabUp = Utils.castView(view, R.id.tv_tab_up, "field 'tvTabUp'", TextView.class);
    tabUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_stopwatch, "field 'tvTabStopwatch' and method 'onViewClicked'");
    target.tvTabStopwatch = Utils.castView(view, R.id.tv_tab_stopwatch, "field 'tvTabStopwatch'", TextView.class);
    tabStopwatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineClockTrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.imgToback = null;
    target.tvTabUp = null;
    target.tvTabStopwatch = null;

    tobackView.setOnClickListener(null);
    tobackView = null;
    tabUpView.setOnClickListener(null);
    tabUpView = null;
    tabStopwatchView.setOnClickListener(null);
    tabStopwatchView = null;
  }
}
