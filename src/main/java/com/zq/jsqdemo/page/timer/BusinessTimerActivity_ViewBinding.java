/*
 * Binds a BusinessTimerActivity to the views in its window. The constructor looks up each required
 * view by id, stores it in the activity's matching field, and gives fourteen of them a debounced
 * click listener that forwards to the activity's onViewClicked. Those fourteen views are also kept
 * in private fields here, so unbind can detach their listeners. Two text views are bound without
 * listeners. Fields are usable only after construction, and unbind may run once; after it, every
 * bound field on the activity is null.
 */
package com.zq.jsqdemo.page.timer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;

public class BusinessTimerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private BusinessTimerActivity target;

  /**
   * Each clickable view is held here as well as on the activity, because unbind nulls the
   * activity's fields before it removes the listeners.
   */
  private View imgTobackClickView;

  private View tvConnectstateClickView;

  private View tvFgb1ClickView;

  private View tvFgb2ClickView;

  private View tvTabataClickView;

  private View tvWrcClickView;

  private View lyZhengjishiClickView;

  private View lyDaojishiClickView;

  private View lyMiaobiaoClickView;

  private View lyShengyinClickView;

  private View lyLiangduClickView;

  private View lyShijianClickView;

  private View rl12hClickView;

  private View rl10secondClickView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set on the
   * window or every lookup fails.
   */
  public BusinessTimerActivity_ViewBinding(BusinessTimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if the id is absent, and castView throws if the view has another type.
   * A layout change that drops or retypes any of these views therefore fails here at bind time,
   * with the quoted description in the message. target is final so the anonymous listeners can
   * capture it.
   */
  public BusinessTimerActivity_ViewBinding(final BusinessTimerActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click source, and the description names both so a
    // failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    imgTobackClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once. All fourteen listeners call the
    // same method with the clicked view, so that method must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connectstate, "field 'tvConnectstate' and method 'onViewClicked'");
    target.tvConnectstate = Utils.castView(view, R.id.tv_connectstate, "field 'tvConnectstate'", TextView.class);
    tvConnectstateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fgb1, "field 'tvFgb1' and method 'onViewClicked'");
    target.tvFgb1 = Utils.castView(view, R.id.tv_fgb1, "field 'tvFgb1'", TextView.class);
    tvFgb1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fgb2, "field 'tvFgb2' and method 'onViewClicked'");
    target.tvFgb2 = Utils.castView(view, R.id.tv_fgb2, "field 'tvFgb2'", TextView.class);
    tvFgb2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tabata, "field 'tvTabata' and method 'onViewClicked'");
    target.tvTabata = Utils.castView(view, R.id.tv_tabata, "field 'tvTabata'", TextView.class);
    tvTabataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wrc, "field 'tvWrc' and method 'onViewClicked'");
    target.tvWrc = Utils.castView(view, R.id.tv_wrc, "field 'tvWrc'", TextView.class);
    tvWrcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_zhengjishi, "field 'lyZhengjishi' and method 'onViewClicked'");
    target.lyZhengjishi = Utils.castView(view, R.id.ly_zhengjishi, "field 'lyZhengjishi'", LinearLayout.class);
    lyZhengjishiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_daojishi, "field 'lyDaojishi' and method 'onViewClicked'");
    target.lyDaojishi = Utils.castView(view, R.id.ly_daojishi, "field 'lyDaojishi'", LinearLayout.class);
    lyDaojishiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_miaobiao, "field 'lyMiaobiao' and method 'onViewClicked'");
    target.lyMiaobiao = Utils.castView(view, R.id.ly_miaobiao, "field 'lyMiaobiao'", LinearLayout.class);
    lyMiaobiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_shengyin, "field 'lyShengyin' and method 'onViewClicked'");
    target.lyShengyin = Utils.castView(view, R.id.ly_shengyin, "field 'lyShengyin'", LinearLayout.class);
    lyShengyinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_liangdu, "field 'lyLiangdu' and method 'onViewClicked'");
    target.lyLiangdu = Utils.castView(view, R.id.ly_liangdu, "field 'lyLiangdu'", LinearLayout.class);
    lyLiangduClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_shijian, "field 'lyShijian' and method 'onViewClicked'");
    target.lyShijian = Utils.castView(view, R.id.ly_shijian, "field 'lyShijian'", LinearLayout.class);
    lyShijianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv12h gets a typed lookup with no listener, so it needs no ClickView field for unbind.
    target.tv12h = Utils.findRequiredViewAsType(source, R.id.tv_12h, "field 'tv12h'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_12h, "field 'rl12h' and method 'onViewClicked'");
    target.rl12h = Utils.castView(view, R.id.rl_12h, "field 'rl12h'", RelativeLayout.class);
    rl12hClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same as tv12h: bound only, with no listener to remove later.
    target.tv10second = Utils.findRequiredViewAsType(source, R.id.tv_10second, "field 'tv10second'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_10second, "field 'rl10second' and method 'onViewClicked'");
    target.rl10second = Utils.castView(view, R.id.rl_10second, "field 'rl10second'", RelativeLayout.class);
    rl10secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Single use. target is read and then cleared first, so a second call throws instead of touching
   * views that were already released.
   */
  @Override
  public void unbind() {
    BusinessTimerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding these views after unbinding.
    target.imgToback = null;
    target.tvConnectstate = null;
    target.tvFgb1 = null;
    target.tvFgb2 = null;
    target.tvTabata = null;
    target.tvWrc = null;
    target.lyZhengjishi = null;
    target.lyDaojishi = null;
    target.lyMiaobiao = null;
    target.lyShengyin = null;
    target.lyLiangdu = null;
    target.lyShijian = null;
    target.tv12h = null;
    target.rl12h = null;
    target.tv10second = null;
    target.rl10second = null;

    // Each anonymous listener captures target, so a view that outlives the binding would keep the
    // activity reachable unless its listener is removed.
    imgTobackClickView.setOnClickListener(null);
    imgTobackClickView = null;
    tvConnectstateClickView.setOnClickListener(null);
    tvConnectstateClickView = null;
    tvFgb1ClickView.setOnClickListener(null);
    tvFgb1ClickView = null;
    tvFgb2ClickView.setOnClickListener(null);
    tvFgb2ClickView = null;
    tvTabataClickView.setOnClickListener(null);
    tvTabataClickView = null;
    tvWrcClickView.setOnClickListener(null);
    tvWrcClickView = null;
    lyZhengjishiClickView.setOnClickListener(null);
    lyZhengjishiClickView = null;
    lyDaojishiClickView.setOnClickListener(null);
    lyDaojishiClickView = null;
    lyMiaobiaoClickView.setOnClickListener(null);
    lyMiaobiaoClickView = null;
    lyShengyinClickView.setOnClickListener(null);
    lyShengyinClickView = null;
    lyLiangduClickView.setOnClickListener(null);
    lyLiangduClickView = null;
    lyShijianClickView.setOnClickListener(null);
    lyShijianClickView = null;
    rl12hClickView.setOnClickListener(null);
    rl12hClickView = null;
    rl10secondClickView.setOnClickListener(null);
    rl10secondClickView = null;
  }
}
