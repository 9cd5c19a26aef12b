/*
 * Binds CustomizeStep2Activity's RecyclerView, back image, commit text and add-group layout from
 * its window or a given root. The three clickable views all forward the clicked View to
 * onViewClicked(View), which tells them apart by id. unbind() nulls the four fields, removes the
 * three listeners and throws if it is called twice.
 */
package com.zq.jsqdemo.page.customize;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;

public class CustomizeStep2Activity_ViewBinding implements Unbinder {
  private CustomizeStep2Activity target;

  /**
   * Back image, kept so unbind() can detach its listener.
   */
  private View view2131230890;

  /**
   * Commit view, kept so unbind() can detach its listener.
   */
  private View view2131231092;

  /**
   * Add-group layout, kept so unbind() can detach its listener.
   */
  private View view2131230910;

  public CustomizeStep2Activity_ViewBinding(CustomizeStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomizeStep2Activity_ViewBinding(final CustomizeStep2Activity target, View source) {
    this.target = target;

    View view;
    // The list is only looked up and type-checked; it gets no listener here, because the activity
    // attaches its adapter and layout manager.
    target.recycleviewGroup = Utils.findRequiredViewAsType(source, R.id.recycleview_group, "field 'recycleviewGroup'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because the handler switches on its id.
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
    // Any View subclass matching the id is accepted by findRequiredView, but castView then insists
    // on a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ly_addgroup, "field 'lyAddgroup' and method 'onViewClicked'");
    target.lyAddgroup = Utils.castView(view, R.id.ly_addgroup, "field 'lyAddgroup'", LinearLayout.class);
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomizeStep2Activity target = this.target;
    // target is nulled just below, so this catches a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleviewGroup = null;
    target.imgToback = null;
    target.tvCommit = null;
    target.lyAddgroup = null;

    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
    // Each saved view has its listener removed and is then released.
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
  }
}
