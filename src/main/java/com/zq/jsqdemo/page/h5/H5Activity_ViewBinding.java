/*
 * Wires H5Activity's back arrow, title and WebView to its fields in the constructor. The back
 * arrow's view is also kept, so unbind can detach its debounced listener after clearing the
 * fields. unbind works once and throws on a second call.
 */
package com.zq.jsqdemo.page.h5;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;

/**
 * Binds H5Activity's views; only the back arrow gets a click listener, which calls onViewClicked().
 */
public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  private View view7f0800aa;

  public H5Activity_ViewBinding(H5Activity target) {
    // Searches the decor view, so the layout must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public H5Activity_ViewBinding(final H5Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view7f0800aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // A required lookup throws when the id is missing, and the typed form also throws if the view
    // is not of the class given.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    H5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.tvTitle = null;
    target.webview = null;

    view7f0800aa.setOnClickListener(null);
    view7f0800aa = null;
  }
}
