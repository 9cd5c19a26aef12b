/*
 * Finds OnlineTrainBeforeActivity's eight views under a root view, stores them in its fields and
 * sends the back, start and pause clicks to onViewClicked. unbind clears fields and listeners and
 * can succeed only once.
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
 * Binds OnlineTrainBeforeActivity's views and routes back, start and pause to onViewClicked;
 * unbind reverses both.
 */
public class OnlineTrainBeforeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; that null is what the repeat check tests.
   */
  private OnlineTrainBeforeActivity target;

  /**
   * The clickable views, kept so unbind can detach their listeners.
   */
  private View tobackView;

  private View startView;

  private View zantingView;

  public OnlineTrainBeforeActivity_ViewBinding(OnlineTrainBeforeActivity target) {
    // The single-argument form searches the window's decor view, which holds the whole content.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineTrainBeforeActivity_ViewBinding(final OnlineTrainBeforeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail while binding, and its message names the field and
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    tobackView = view;
    // Debounced: once a click is taken, further clicks are ignored until the main thread has run
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views need a lookup and a type check but no listener.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pause gets its own listener like the other two. onViewClicked tells the three apart by view
    // id, so they can share one method.
    view = Utils.findRequiredView(source, R.id.tv_zanting, "field 'tvZanting' and method 'onViewClicked'");
    target.tvZanting = Utils.castView(view, R.id.tv_zanting, "field 'tvZanting'", TextView.class);
    zantingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineTrainBeforeActivity target = this.target;
    // target is nulled below, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.tvType = null;
    target.tvCount = null;
    target.tvTotal = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvStart = null;
    target.tvZanting = null;

    // Removing each listener stops the views from holding references to the activity through the
    // anonymous classes.
    tobackView.setOnClickListener(null);
    tobackView = null;
    startView.setOnClickListener(null);
    startView = null;
    zantingView.setOnClickListener(null);
    zantingView = null;
  }
}
