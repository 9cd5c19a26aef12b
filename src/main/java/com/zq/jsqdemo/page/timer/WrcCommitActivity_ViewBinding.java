/*
 * Binds WrcCommitActivity's seven view fields from its window and routes clicks on five of them to
 * onViewClicked. These are the same five ids listed in that method's @OnClick annotation. tvLoop
 * and recycleview are only looked up, so they get no stored view field and no listener. unbind
 * nulls all seven fields, detaches the five listeners, and may run only once.
 */
package com.zq.jsqdemo.page.timer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;

public class WrcCommitActivity_ViewBinding implements Unbinder {
  private WrcCommitActivity target;

  /**
   * Same view as target.imgToback. This field and the next four exist only so unbind can remove
   * the click listeners after the activity fields are nulled.
   */
  private View view7f0800aa;

  private View view7f080180;

  private View view7f080181;

  private View view7f08019d;

  private View view7f08019c;

  public WrcCommitActivity_ViewBinding(WrcCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id looked up here must exist under source, because each required lookup throws when it
   * is absent and each cast throws on a type mismatch. As a result, binding fails before any
   * listener beyond the failing one is attached.
   */
  public WrcCommitActivity_ViewBinding(final WrcCommitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view7f0800aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the find and the cast in one call, since neither of these two
    // views needs a listener or a stored reference.
    target.tvLoop = Utils.findRequiredViewAsType(source, R.id.tv_loop, "field 'tvLoop'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view7f080180 = view;
    // Clicks on tv_finish reach the same switch in onViewClicked, which sends Reset according to
    // kind and then finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuwei, "field 'tvFuwei' and method 'onViewClicked'");
    target.tvFuwei = Utils.castView(view, R.id.tv_fuwei, "field 'tvFuwei'", TextView.class);
    view7f080181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    view7f08019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view7f08019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target first, so a repeated call throws. Afterwards, tvLoop, recycleview and the other
   * bound fields of the activity read as null.
   */
  @Override
  public void unbind() {
    WrcCommitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.tvLoop = null;
    target.recycleview = null;
    target.tvFinish = null;
    target.tvFuwei = null;
    target.tvStop = null;
    target.tvStart = null;

    // Removing each listener drops the anonymous object that captured target, so these five views
    // no longer keep the activity reachable.
    view7f0800aa.setOnClickListener(null);
    view7f0800aa = null;
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
    view7f080181.setOnClickListener(null);
    view7f080181 = null;
    view7f08019d.setOnClickListener(null);
    view7f08019d = null;
    view7f08019c.setOnClickListener(null);
    view7f08019c = null;
  }
}
