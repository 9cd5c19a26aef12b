/*
 * Fills TrainDetailActivity's view fields from a root view and clears them again in unbind, which
 * may be called only once.
 */
package com.zq.jsqdemo.page.train;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;

/**
 * Binds TrainDetailActivity's views; only the back arrow gets a click listener, which calls
 * onViewClicked().
 */
public class TrainDetailActivity_ViewBinding implements Unbinder {
  private TrainDetailActivity target;

  /**
   * The back arrow's view, held so unbind can take its listener off again.
   */
  private View view7f0800aa;

  public TrainDetailActivity_ViewBinding(TrainDetailActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TrainDetailActivity_ViewBinding(final TrainDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view7f0800aa = view;
    // Debounced, and the clicked view is not passed on because onViewClicked takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These three need no listeners; findRequiredViewAsType fails at bind time if the id is
    // missing or the view has another type.
    target.tvTrainName = Utils.findRequiredViewAsType(source, R.id.tv_train_name, "field 'tvTrainName'", TextView.class);
    target.tvTrainDescribe = Utils.findRequiredViewAsType(source, R.id.tv_train_describe, "field 'tvTrainDescribe'", TextView.class);
    target.lyGroupList = Utils.findRequiredViewAsType(source, R.id.ly_group_list, "field 'lyGroupList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrainDetailActivity target = this.target;
    // The first call nulled target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.tvTrainName = null;
    target.tvTrainDescribe = null;
    target.lyGroupList = null;

    view7f0800aa.setOnClickListener(null);
    view7f0800aa = null;
  }
}
