/*
 * Looks up the activity's views in the given source view, assigns them to its fields and sets a
 * debounced click listener on the back button; unbind reverses all of this. The one-argument
 * constructor uses the window's decor view as the source. A lookup throws if a required view is
 * missing, and the message names the field.
 */
package com.zq.jsqdemo.page.customize;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;

/**
 * Binds the back button (to the no-argument onViewClicked()) and the action list.
 */
public class AddTrainActivity_ViewBinding implements Unbinder {
  private AddTrainActivity target;

  /**
   * The back button is kept so unbind can remove its listener.
   */
  private View view2131230890;

  public AddTrainActivity_ViewBinding(AddTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddTrainActivity_ViewBinding(final AddTrainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.listviewAction = Utils.findRequiredViewAsType(source, R.id.listview_action, "field 'listviewAction'", ListView.class);
  }

  @Override
  public void unbind() {
    AddTrainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.listviewAction = null;

    view2131230890.setOnClickListener(null);
    view2131230890 = null;
  }
}
