/*
 * Binds CustomizeStep1Activity's back image, commit text and two EditTexts from its window or a
 * given root. Both clickable views forward the clicked View to the same onViewClicked(View), which
 * tells them apart by id. unbind() nulls every bound field, detaches both listeners and throws if
 * it is called again.
 */
package com.zq.jsqdemo.page.customize;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;

public class CustomizeStep1Activity_ViewBinding implements Unbinder {
  private CustomizeStep1Activity target;

  /**
   * Holds the back image so unbind() can detach its listener.
   */
  private View view2131230890;

  /**
   * Holds the commit view so unbind() can detach its listener.
   */
  private View view2131231092;

  public CustomizeStep1Activity_ViewBinding(CustomizeStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomizeStep1Activity_ViewBinding(final CustomizeStep1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because the activity's handler switches on its id.
        target.onViewClicked(p0);
      }
    });
    // The same view is cast into the field and given the listener, so the field and the listener
    // always refer to one object.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text fields are only looked up and cast; they receive no listener, so unbind() only
    // nulls them.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomizeStep1Activity target = this.target;
    // Guards against a double unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.tvCommit = null;
    target.etName = null;
    target.etDescribe = null;

    // Listeners are removed through the saved views, because the activity fields were already
    // nulled above.
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
  }
}
