/*
 * Wires ChooseColorActivity's back arrow and colour grid to its fields once, in the constructor.
 * The back arrow also gets a debounced click listener that calls onViewClicked(), while the grid
 * is only assigned. unbind undoes all of it and may run at most once, because a second call
 * throws.
 */
package com.zq.jsqdemo.page.customize;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;

/**
 * Binds the back button (to the no-argument onViewClicked()) and the colour grid.
 */
public class ChooseColorActivity_ViewBinding implements Unbinder {
  private ChooseColorActivity target;

  private View view2131230890;

  public ChooseColorActivity_ViewBinding(ChooseColorActivity target) {
    // Searches the whole window, so it must run after the activity's layout is set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseColorActivity_ViewBinding(final ChooseColorActivity target, View source) {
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
    target.gridviewColor = Utils.findRequiredViewAsType(source, R.id.gridview_color, "field 'gridviewColor'", GridView.class);
  }

  @Override
  public void unbind() {
    ChooseColorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.gridviewColor = null;

    view2131230890.setOnClickListener(null);
    view2131230890 = null;
  }
}
