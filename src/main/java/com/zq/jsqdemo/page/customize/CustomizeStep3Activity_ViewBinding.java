/*
 * Wires CustomizeStep3Activity's views: the constructor finds each required view and stores it on
 * the activity, and for the four clickable ones it also keeps a reference and attaches a debounced
 * listener. Every listener passes the clicked view p0 on, so the activity tells the four apart by
 * its id. unbind clears the activity's fields, then detaches and drops each stored view; it throws
 * if run twice.
 */
package com.zq.jsqdemo.page.customize;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;

/**
 * Binds the step 3 views; four clickable views share onViewClicked(View).
 */
public class CustomizeStep3Activity_ViewBinding implements Unbinder {
  private CustomizeStep3Activity target;

  /**
   * Each of these four fields holds one clickable view solely so unbind can remove its listener;
   * nothing else reads them.
   */
  private View view2131230890;

  private View view2131230987;

  private View view2131230990;

  private View view2131231092;

  public CustomizeStep3Activity_ViewBinding(CustomizeStep3Activity target) {
    // Uses the window's decor view as the search root, which finds the views only once the layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomizeStep3Activity_ViewBinding(final CustomizeStep3Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view2131230890 = view;
    // DebouncingOnClickListener filters out a repeat click that lands before the previous one has
    // finished, shielding onViewClicked from rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGroup, tvDuration, tvEnergy, tvColor and tvQicaishu are only assigned; they get no
    // listener and need no cleanup beyond being nulled.
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    // Bound as a plain View; onActivityResult recolours its background.
    target.tvColor = Utils.findRequiredView(source, R.id.tv_color, "field 'tvColor'");
    view = Utils.findRequiredView(source, R.id.rl_color, "field 'rlColor' and method 'onViewClicked'");
    target.rlColor = Utils.castView(view, R.id.rl_color, "field 'rlColor'", RelativeLayout.class);
    view2131230987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qicai, "field 'rlQicai' and method 'onViewClicked'");
    target.rlQicai = Utils.castView(view, R.id.rl_qicai, "field 'rlQicai'", RelativeLayout.class);
    view2131230990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQicaishu = Utils.findRequiredViewAsType(source, R.id.tv_qicaishu, "field 'tvQicaishu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomizeStep3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    this.target = null;

    target.imgToback = null;
    target.tvGroup = null;
    target.tvDuration = null;
    target.tvEnergy = null;
    target.tvColor = null;
    target.rlColor = null;
    target.rlQicai = null;
    target.tvQicaishu = null;
    target.tvCommit = null;

    // Detaching the listeners releases the anonymous listeners, each of which holds the activity.
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230987.setOnClickListener(null);
    view2131230987 = null;
    view2131230990.setOnClickListener(null);
    view2131230990 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
  }
}
