/*
 * Connects StopwatchFragment's annotated fields to views under the given root, using ButterKnife's
 * Unbinder pattern. Clicks on lap, pause, start and reset go to onViewClicked. Those four views
 * are also kept in private fields so unbind can remove their listeners, while recycleview and
 * tvTime are only looked up.
 */
package com.zq.jsqdemo.page.online;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;

public class StopwatchFragment_ViewBinding implements Unbinder {
  private StopwatchFragment target;

  private View view2131231111;

  private View view2131231144;

  private View view2131231112;

  private View view2131231105;

  /**
   * The caller supplies the root view; this class has no constructor that finds one itself.
   */
  public StopwatchFragment_ViewBinding(final StopwatchFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw with a message naming the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_jici, "field 'tvJici' and method 'onViewClicked'");
    target.tvJici = Utils.castView(view, R.id.tv_jici, "field 'tvJici'", TextView.class);
    view2131231111 = view;
    // All four listeners call the same method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zanting, "field 'tvZanting' and method 'onViewClicked'");
    target.tvZanting = Utils.castView(view, R.id.tv_zanting, "field 'tvZanting'", TextView.class);
    view2131231144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaishi, "field 'tvKaishi' and method 'onViewClicked'");
    target.tvKaishi = Utils.castView(view, R.id.tv_kaishi, "field 'tvKaishi'", TextView.class);
    view2131231112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fuwei, "field 'tvFuwei' and method 'onViewClicked'");
    target.tvFuwei = Utils.castView(view, R.id.tv_fuwei, "field 'tvFuwei'", TextView.class);
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StopwatchFragment target = this.target;
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views.
    target.tvJici = null;
    target.tvZanting = null;
    target.tvKaishi = null;
    target.recycleview = null;
    target.tvTime = null;
    target.tvFuwei = null;

    // Listeners are removed so the views no longer call into the fragment.
    view2131231111.setOnClickListener(null);
    view2131231111 = null;
    view2131231144.setOnClickListener(null);
    view2131231144 = null;
    view2131231112.setOnClickListener(null);
    view2131231112 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
  }
}
