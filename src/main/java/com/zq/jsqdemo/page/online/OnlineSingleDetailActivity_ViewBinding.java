/*
 * Looks up OnlineSingleDetailActivity's views under a root view, writes them into its fields and
 * wires the back and start clicks to onViewClicked. unbind undoes both and may run only once.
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
 * Binds OnlineSingleDetailActivity's views and routes back and start to onViewClicked; unbind
 * reverses both.
 */
public class OnlineSingleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OnlineSingleDetailActivity target;

  /**
   * The clickable views, kept so unbind can detach their listeners.
   */
  private View tobackView;

  private View startView;

  public OnlineSingleDetailActivity_ViewBinding(OnlineSingleDetailActivity target) {
    // When only the activity is given, all ids are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineSingleDetailActivity_ViewBinding(final OnlineSingleDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout has no view with this id, so a renamed id shows
    // up when the screen binds, not on first click. The string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    tobackView = view;
    // The debouncing listener ignores repeat clicks until the main thread has finished with the
    // first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvLoop = Utils.findRequiredViewAsType(source, R.id.tv_loop, "field 'tvLoop'", TextView.class);
    target.tvTraintime = Utils.findRequiredViewAsType(source, R.id.tv_traintime, "field 'tvTraintime'", TextView.class);
    target.tvResttime = Utils.findRequiredViewAsType(source, R.id.tv_resttime, "field 'tvResttime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineSingleDetailActivity target = this.target;
    // The first unbind nulled target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.tvType = null;
    target.tvLoop = null;
    target.tvTraintime = null;
    target.tvResttime = null;
    target.tvStart = null;

    // Taking the listeners off drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    tobackView.setOnClickListener(null);
    tobackView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
