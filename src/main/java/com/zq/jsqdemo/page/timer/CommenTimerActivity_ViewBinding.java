/*
 * Connects CommenTimerActivity to the sixteen clickable views of its window. The constructor looks
 * up each view by id and casts it into the matching activity field. It then installs a debouncing
 * listener that forwards every tap to the single onViewClicked(View) method. Each view is also
 * kept in a private field of this class so unbind can later detach its listener. The constructor
 * runs once per binding, and unbind may follow it at most once, because a second call throws.
 */
package com.zq.jsqdemo.page.timer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;

/**
 * The target reference and the sixteen view fields below are the only state, and unbind clears
 * every one of them.
 */
public class CommenTimerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; null means the binding has already
   * been released.
   */
  private CommenTimerActivity target;

  /**
   * Same View object as target.imgToback, kept here so unbind can still reach the view after it
   * nulls the activity field. Each view field below pairs with exactly one activity field in the
   * same way, as the assignments in the constructor show.
   */
  private View view7f0800aa;

  private View view7f080183;

  private View view7f08019f;

  private View view7f08018b;

  private View view7f08018c;

  private View view7f08018d;

  private View view7f08017e;

  private View view7f08017f;

  private View view7f0801a6;

  private View view7f0800c9;

  private View view7f0800c0;

  private View view7f0800c3;

  private View view7f0800c5;

  private View view7f0800c2;

  private View view7f0800c6;

  private View view7f080175;

  /**
   * Convenience entry that searches the activity's whole decor view. The content views must
   * already exist under it, or the first required lookup throws.
   */
  public CommenTimerActivity_ViewBinding(CommenTimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each block repeats the same four steps. It finds the view, throwing if the id is absent under
   * source, and casts it to the field's declared type, throwing on a mismatch. It then remembers
   * the view for unbind and attaches a listener. The description strings only feed the messages of
   * those exceptions.
   */
  public CommenTimerActivity_ViewBinding(final CommenTimerActivity target, View source) {
    this.target = target;

    // Scratch reference that each block overwrites, which is why the views are copied into the
    // stored fields to be reached again in unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view7f0800aa = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // for as long as it holds this listener; unbind breaks that link. DebouncingOnClickListener
    // filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All sixteen listeners call this same method with the clicked view, so that view is the
        // only thing telling the sources apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hiit, "field 'tvHiit' and method 'onViewClicked'");
    target.tvHiit = Utils.castView(view, R.id.tv_hiit, "field 'tvHiit'", TextView.class);
    view7f080183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvMiit is bound and stored before tvTabata; unbind releases the stored views in this same
    // order.
    view = Utils.findRequiredView(source, R.id.tv_miit, "field 'tvMiit' and method 'onViewClicked'");
    target.tvMiit = Utils.castView(view, R.id.tv_miit, "field 'tvMiit'", TextView.class);
    view7f08018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tabata, "field 'tvTabata' and method 'onViewClicked'");
    target.tvTabata = Utils.castView(view, R.id.tv_tabata, "field 'tvTabata'", TextView.class);
    view7f08019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mma1, "field 'tvMma1' and method 'onViewClicked'");
    target.tvMma1 = Utils.castView(view, R.id.tv_mma1, "field 'tvMma1'", TextView.class);
    view7f08018c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mma2, "field 'tvMma2' and method 'onViewClicked'");
    target.tvMma2 = Utils.castView(view, R.id.tv_mma2, "field 'tvMma2'", TextView.class);
    view7f08018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fgb1, "field 'tvFgb1' and method 'onViewClicked'");
    target.tvFgb1 = Utils.castView(view, R.id.tv_fgb1, "field 'tvFgb1'", TextView.class);
    view7f08017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fgb2, "field 'tvFgb2' and method 'onViewClicked'");
    target.tvFgb2 = Utils.castView(view, R.id.tv_fgb2, "field 'tvFgb2'", TextView.class);
    view7f08017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wrc, "field 'tvWrc' and method 'onViewClicked'");
    target.tvWrc = Utils.castView(view, R.id.tv_wrc, "field 'tvWrc'", TextView.class);
    view7f0801a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The LinearLayout fields bind the same way as the text views, but castView checks against
    // LinearLayout here. Changing the element type in the layout therefore means changing the
    // activity field and this cast together, or binding throws.
    view = Utils.findRequiredView(source, R.id.ly_zhengjishi, "field 'lyZhengjishi' and method 'onViewClicked'");
    target.lyZhengjishi = Utils.castView(view, R.id.ly_zhengjishi, "field 'lyZhengjishi'", LinearLayout.class);
    view7f0800c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_daojishi, "field 'lyDaojishi' and method 'onViewClicked'");
    target.lyDaojishi = Utils.castView(view, R.id.ly_daojishi, "field 'lyDaojishi'", LinearLayout.class);
    view7f0800c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_miaobiao, "field 'lyMiaobiao' and method 'onViewClicked'");
    target.lyMiaobiao = Utils.castView(view, R.id.ly_miaobiao, "field 'lyMiaobiao'", LinearLayout.class);
    view7f0800c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_shengyin, "field 'lyShengyin' and method 'onViewClicked'");
    target.lyShengyin = Utils.castView(view, R.id.ly_shengyin, "field 'lyShengyin'", LinearLayout.class);
    view7f0800c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_liangdu, "field 'lyLiangdu' and method 'onViewClicked'");
    target.lyLiangdu = Utils.castView(view, R.id.ly_liangdu, "field 'lyLiangdu'", LinearLayout.class);
    view7f0800c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_shijian, "field 'lyShijian' and method 'onViewClicked'");
    target.lyShijian = Utils.castView(view, R.id.ly_shijian, "field 'lyShijian'", LinearLayout.class);
    view7f0800c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvConnectstate is both a TextView field and a click source, and its clicks go to the same
    // shared handler as the rest.
    view = Utils.findRequiredView(source, R.id.tv_connectstate, "field 'tvConnectstate' and method 'onViewClicked'");
    target.tvConnectstate = Utils.castView(view, R.id.tv_connectstate, "field 'tvConnectstate'", TextView.class);
    view7f080175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the binding exactly once. The target is read and cleared first, so a second call
   * finds null and throws IllegalStateException instead of touching views that were already
   * released.
   */
  @Override
  public void unbind() {
    CommenTimerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields stops the activity from holding on to the view tree. Any code
    // that reads these fields after unbind sees null.
    target.imgToback = null;
    target.tvHiit = null;
    target.tvMiit = null;
    target.tvTabata = null;
    target.tvMma1 = null;
    target.tvMma2 = null;
    target.tvFgb1 = null;
    target.tvFgb2 = null;
    target.tvWrc = null;
    target.lyZhengjishi = null;
    target.lyDaojishi = null;
    target.lyMiaobiao = null;
    target.lyShengyin = null;
    target.lyLiangdu = null;
    target.lyShijian = null;
    target.tvConnectstate = null;

    // Each stored view has its listener removed before its reference is dropped, which releases
    // the activity the listener captured. The pairs follow the order in which the constructor
    // stored the views.
    view7f0800aa.setOnClickListener(null);
    view7f0800aa = null;
    view7f080183.setOnClickListener(null);
    view7f080183 = null;
    view7f08018b.setOnClickListener(null);
    view7f08018b = null;
    view7f08019f.setOnClickListener(null);
    view7f08019f = null;
    view7f08018c.setOnClickListener(null);
    view7f08018c = null;
    view7f08018d.setOnClickListener(null);
    view7f08018d = null;
    view7f08017e.setOnClickListener(null);
    view7f08017e = null;
    view7f08017f.setOnClickListener(null);
    view7f08017f = null;
    view7f0801a6.setOnClickListener(null);
    view7f0801a6 = null;
    view7f0800c9.setOnClickListener(null);
    view7f0800c9 = null;
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
    view7f0800c3.setOnClickListener(null);
    view7f0800c3 = null;
    view7f0800c5.setOnClickListener(null);
    view7f0800c5 = null;
    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
    view7f0800c6.setOnClickListener(null);
    view7f0800c6 = null;
    // A view left out of this sequence would keep its listener, and through it the captured
    // activity, after unbind returns.
    view7f080175.setOnClickListener(null);
    view7f080175 = null;
  }
}
