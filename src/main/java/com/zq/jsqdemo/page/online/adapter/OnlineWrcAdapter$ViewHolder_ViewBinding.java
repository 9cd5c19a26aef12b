/*
 * Fills the five widget fields of an OnlineWrcAdapter row holder from the row view by id, and
 * nulls them again on unbind.
 */
package com.zq.jsqdemo.page.online.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zq.jsqdemo.R;

public class OnlineWrcAdapter$ViewHolder_ViewBinding implements Unbinder {
	private OnlineWrcAdapter.ViewHolder target;

	/**
	 * Throws if any of the five ids is missing under source or names a view of another type.
	 */
	public OnlineWrcAdapter$ViewHolder_ViewBinding(OnlineWrcAdapter.ViewHolder target, View source) {
		this.target = target;

		target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
		target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
		target.tvDuration1 = Utils.findRequiredViewAsType(source, R.id.tv_duration1, "field 'tvDuration1'", TextView.class);
		target.tvDuration2 = Utils.findRequiredViewAsType(source, R.id.tv_duration2, "field 'tvDuration2'", TextView.class);
		target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
	}

	@Override
	public void unbind() {
		OnlineWrcAdapter.ViewHolder target = this.target;
		// The first unbind clears target, so any later call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName1 = null;
		target.tvName2 = null;
		target.tvDuration1 = null;
		target.tvDuration2 = null;
		target.img = null;
	}
}
