/*
 * Binds ChooseQicaiActivity's back image and two MyGridView fields from its window, or from a
 * given root view, and routes back-image clicks to the no-argument onViewClicked(). unbind()
 * clears those fields and detaches the listener, and it may run only once per binding.
 */
package com.zq.jsqdemo.page.customize;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.customview.MyGridView;

public class ChooseQicaiActivity_ViewBinding implements Unbinder {
  private ChooseQicaiActivity target;

  /**
   * Keeps the back image so unbind() can remove the click listener attached to it.
   */
  private View view2131230890;

  public ChooseQicaiActivity_ViewBinding(ChooseQicaiActivity target) {
    // With no root given, the lookups search the whole window decor view of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseQicaiActivity_ViewBinding(final ChooseQicaiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout, so a layout mismatch
    // fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view2131230890 = view;
    // The debouncing listener filters rapid repeated clicks before it forwards them to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.gridViewUnchoosed = Utils.findRequiredViewAsType(source, R.id.gridView_unchoosed, "field 'gridViewUnchoosed'", MyGridView.class);
    target.gridViewChoosed = Utils.findRequiredViewAsType(source, R.id.gridView_choosed, "field 'gridViewChoosed'", MyGridView.class);
  }

  @Override
  public void unbind() {
    ChooseQicaiActivity target = this.target;
    // The first unbind() nulls target, so a second call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.gridViewUnchoosed = null;
    target.gridViewChoosed = null;

    view2131230890.setOnClickListener(null);
    view2131230890 = null;
  }
}
