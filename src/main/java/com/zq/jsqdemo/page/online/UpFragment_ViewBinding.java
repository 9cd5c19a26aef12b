/*
 * Binds an UpFragment's widget fields to the views found by id under a source view, and sends
 * clicks on the three text views to the fragment's onViewClicked. The constructor does all lookups
 * and listener setup at once. It keeps the three clickable views in fields so that unbind can
 * later detach their listeners and clear the fragment's references. After one unbind, this binding
 * cannot be used again.
 */
package com.zq.jsqdemo.page.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.customview.RoundProgressBar;

public class UpFragment_ViewBinding implements Unbinder {
	private UpFragment target;

	/**
	 * Held only so unbind can remove the click listeners; the other bound views need no cleanup
	 * beyond nulling the fragment's fields.
	 */
	private View fuweiView;
	private View zantingView;
	private View kaishiView;

	/**
	 * Each required lookup throws if the id is absent from source or the view has another type, so
	 * a layout mismatch fails here, not later on first use.
	 */
	public UpFragment_ViewBinding(final UpFragment target, View source) {
		this.target = target;

		target.rpb = Utils.findRequiredViewAsType(source, R.id.rpb, "field 'rpb'", RoundProgressBar.class);
		target.imgZhizhen = Utils.findRequiredViewAsType(source, R.id.img_zhizhen, "field 'imgZhizhen'", ImageView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.tv_fuwei, "field 'tvFuwei' and method 'onViewClicked'");
		target.tvFuwei = Utils.castView(view, R.id.tv_fuwei, "field 'tvFuwei'", TextView.class);
		fuweiView = view;
		// All three views call the same onViewClicked, which must tell them apart by the view
		// passed in; the debouncing listener drops taps that follow too closely on a previous one.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_zanting, "field 'tvZanting' and method 'onViewClicked'");
		target.tvZanting = Utils.castView(view, R.id.tv_zanting, "field 'tvZanting'", TextView.class);
		zantingView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_kaishi, "field 'tvKaishi' and method 'onViewClicked'");
		target.tvKaishi = Utils.castView(view, R.id.tv_kaishi, "field 'tvKaishi'", TextView.class);
		kaishiView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
	}

	@Override
	public void unbind() {
		UpFragment target = this.target;
		// Nulling target before anything else makes a second unbind throw instead of clearing
		// already cleared fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rpb = null;
		target.imgZhizhen = null;
		target.tvFuwei = null;
		target.tvZanting = null;
		target.tvKaishi = null;
		target.tvTime = null;

		// The listeners capture the fragment, so removing them lets the fragment be released while
		// the views live on.
		fuweiView.setOnClickListener(null);
		fuweiView = null;
		zantingView.setOnClickListener(null);
		zantingView = null;
		kaishiView.setOnClickListener(null);
		kaishiView = null;
	}
}
