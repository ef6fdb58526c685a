/*
 * Binds the activity_ding_data layout, whose root is a LinearLayout, to six child views held in
 * public final fields. inflate inflates the layout without attaching it, adds the root to the
 * parent itself when asked, and hands the root to bind. bind resolves each ID in a fixed order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDingDataBinding implements ViewBinding {
	/**
	 * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
	 * LinearLayout.
	 */
	@NonNull
	private final LinearLayout root;
	@NonNull
	public final RecyclerView rvData;
	@NonNull
	public final TextView tvAll;
	@NonNull
	public final TextView tvChoiceSelf;
	@NonNull
	public final View vAll;
	@NonNull
	public final View vChoiceSelf;
	@NonNull
	public final View vPoint;
	/**
	 * Only bind calls this, after every lookup returned non-null, so none of these fields is ever
	 * null.
	 */
	private ActivityDingDataBinding(@NonNull LinearLayout root,
			@NonNull RecyclerView rvData, @NonNull TextView tvAll,
			@NonNull TextView tvChoiceSelf, @NonNull View vAll,
			@NonNull View vChoiceSelf, @NonNull View vPoint) {
		this.root = root;
		this.rvData = rvData;
		this.tvAll = tvAll;
		this.tvChoiceSelf = tvChoiceSelf;
		this.vAll = vAll;
		this.vChoiceSelf = vChoiceSelf;
		this.vPoint = vPoint;
	}
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return root;
	}
	@NonNull
	public static ActivityDingDataBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	@NonNull
	public static ActivityDingDataBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing the parent with false lets a non-null parent supply matching LayoutParams
		// without attaching, and keeps the inflater returning this root rather than the parent.
		View root = inflater.inflate(R.layout.activity_ding_data, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	@NonNull
	public static ActivityDingDataBinding bind(@NonNull View rootView) {
		int id;
		// id is set before each lookup so a break leaves it holding the failed ID; if rv_data
		// resolves but tv_all does not, the message names tv_all and the later IDs are never
		// checked.
		missingId: {
			id = R.id.rv_data;
			RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
			if (rvData == null) {
				break missingId;
			}
			id = R.id.tv_all;
			TextView tvAll = ViewBindings.findChildViewById(rootView, id);
			if (tvAll == null) {
				break missingId;
			}
			id = R.id.tv_choice_self;
			TextView tvChoiceSelf = ViewBindings.findChildViewById(rootView, id);
			if (tvChoiceSelf == null) {
				break missingId;
			}
			id = R.id.v_all;
			View vAll = ViewBindings.findChildViewById(rootView, id);
			if (vAll == null) {
				break missingId;
			}
			id = R.id.v_choice_self;
			View vChoiceSelf = ViewBindings.findChildViewById(rootView, id);
			if (vChoiceSelf == null) {
				break missingId;
			}
			id = R.id.v_point;
			View vPoint = ViewBindings.findChildViewById(rootView, id);
			if (vPoint == null) {
				break missingId;
			}
			return new ActivityDingDataBinding((LinearLayout) rootView, rvData, tvAll, tvChoiceSelf, vAll,
					vChoiceSelf, vPoint);
		}
		// getResourceName gives the package:type/entry form, so the message shows the ID's name,
		// not a bare integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
