/*
 * Binds the fragment_pursuing_list layout, a ConstraintLayout root, to 37 child views held in
 * public final fields. inflate inflates without attaching, adds the root to the parent itself when
 * asked, and delegates to bind. bind resolves every required ID in one fixed sequence and builds
 * the binding only when all are present; the first ID it cannot find ends the sequence and is
 * reported by name in a NullPointerException. The fields form parallel sets marked by the suffixes
 * Day/1, 3 and 5, each with a title container, a content list, a name list, and matching text and
 * line views.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentPursuingListBinding implements ViewBinding {
	/**
	 * Private so callers reach the root only through getRoot, typed as ConstraintLayout because
	 * bind casts rootView to it.
	 */
	@NonNull
	private final ConstraintLayout root;
	/**
	 * One title container per set; like every field here, each is assigned once from bind and
	 * never reassigned.
	 */
	@NonNull
	public final ConstraintLayout constThreeDayTitle;
	@NonNull
	public final ConstraintLayout constFiveDayTitle;
	@NonNull
	public final ConstraintLayout constDayTitle;
	@NonNull
	public final NestedScrollView nestedScrollView;
	/**
	 * Content lists for the 3, 5 and Day sets; bind looks them up in that order, which decides
	 * which ID a failure reports when several are absent.
	 */
	@NonNull
	public final RecyclerView rv3DayContent;
	@NonNull
	public final RecyclerView rv5DayContent;
	@NonNull
	public final RecyclerView rvDayContent;
	/**
	 * Name lists numbered 1, 3 and 5, matching the suffixes of the other per-set views.
	 */
	@NonNull
	public final RecyclerView rvName1;
	@NonNull
	public final RecyclerView rvName3;
	@NonNull
	public final RecyclerView rvName5;
	/**
	 * In and out labels for each set; each has a line view of the same set and direction further
	 * down, such as tv3DayIn with v3DayInLine.
	 */
	@NonNull
	public final TextView tv3DayIn;
	@NonNull
	public final TextView tv3DayOut;
	@NonNull
	public final TextView tv5DayIn;
	@NonNull
	public final TextView tv5DayOut;
	@NonNull
	public final TextView tvDayIn;
	@NonNull
	public final TextView tvDayOut;
	/**
	 * The Jlr, StockName, Xu, Zdf and Zxj text views below each come as a triple numbered 1, 3 and
	 * 5, bound from IDs ending in _1, _3 and _5.
	 */
	@NonNull
	public final TextView tvJlr1;
	@NonNull
	public final TextView tvJlr3;
	@NonNull
	public final TextView tvJlr5;
	@NonNull
	public final TextView tvStockName1;
	@NonNull
	public final TextView tvStockName3;
	@NonNull
	public final TextView tvStockName5;
	@NonNull
	public final TextView tvXu1;
	@NonNull
	public final TextView tvXu3;
	@NonNull
	public final TextView tvXu5;
	@NonNull
	public final TextView tvZdf1;
	@NonNull
	public final TextView tvZdf3;
	@NonNull
	public final TextView tvZdf5;
	/**
	 * Unlike its siblings this field has no suffix, yet bind fills it from R.id.tv_zxj_1, so
	 * renaming the field alone does not change the ID it reads.
	 */
	@NonNull
	public final TextView tvZxj;
	@NonNull
	public final TextView tvZxj3;
	@NonNull
	public final TextView tvZxj5;
	/**
	 * Six line views, an in line and an out line per set, all checked last in bind.
	 */
	@NonNull
	public final View v3DayInLine;
	@NonNull
	public final View v3DayOutLine;
	@NonNull
	public final View v5DayInLine;
	@NonNull
	public final View v5DayOutLine;
	@NonNull
	public final View vDayInLine;
	@NonNull
	public final View vDayOutLine;
	/**
	 * The parameter order must match the argument list at the end of bind exactly; many parameters
	 * share a type, so a swapped pair still compiles but wires views to the wrong fields. Only
	 * bind calls this, after all 37 lookups succeeded.
	 */
	private FragmentPursuingListBinding(@NonNull ConstraintLayout root,
			@NonNull ConstraintLayout constThreeDayTitle,
			@NonNull ConstraintLayout constFiveDayTitle,
			@NonNull ConstraintLayout constDayTitle,
			@NonNull NestedScrollView nestedScrollView,
			@NonNull RecyclerView rv3DayContent,
			@NonNull RecyclerView rv5DayContent,
			@NonNull RecyclerView rvDayContent,
			@NonNull RecyclerView rvName1,
			@NonNull RecyclerView rvName3,
			@NonNull RecyclerView rvName5,
			@NonNull TextView tv3DayIn,
			@NonNull TextView tv3DayOut,
			@NonNull TextView tv5DayIn,
			@NonNull TextView tv5DayOut,
			@NonNull TextView tvDayIn,
			@NonNull TextView tvDayOut,
			@NonNull TextView tvJlr1,
			@NonNull TextView tvJlr3,
			@NonNull TextView tvJlr5,
			@NonNull TextView tvStockName1,
			@NonNull TextView tvStockName3,
			@NonNull TextView tvStockName5,
			@NonNull TextView tvXu1,
			@NonNull TextView tvXu3,
			@NonNull TextView tvXu5,
			@NonNull TextView tvZdf1,
			@NonNull TextView tvZdf3,
			@NonNull TextView tvZdf5,
			@NonNull TextView tvZxj,
			@NonNull TextView tvZxj3,
			@NonNull TextView tvZxj5,
			@NonNull View v3DayInLine,
			@NonNull View v3DayOutLine,
			@NonNull View v5DayInLine,
			@NonNull View v5DayOutLine,
			@NonNull View vDayInLine,
			@NonNull View vDayOutLine) {
		this.root = root;
		this.constThreeDayTitle = constThreeDayTitle;
		this.constFiveDayTitle = constFiveDayTitle;
		this.constDayTitle = constDayTitle;
		this.nestedScrollView = nestedScrollView;
		this.rv3DayContent = rv3DayContent;
		this.rv5DayContent = rv5DayContent;
		this.rvDayContent = rvDayContent;
		this.rvName1 = rvName1;
		this.rvName3 = rvName3;
		this.rvName5 = rvName5;
		this.tv3DayIn = tv3DayIn;
		this.tv3DayOut = tv3DayOut;
		this.tv5DayIn = tv5DayIn;
		this.tv5DayOut = tv5DayOut;
		this.tvDayIn = tvDayIn;
		this.tvDayOut = tvDayOut;
		this.tvJlr1 = tvJlr1;
		this.tvJlr3 = tvJlr3;
		this.tvJlr5 = tvJlr5;
		this.tvStockName1 = tvStockName1;
		this.tvStockName3 = tvStockName3;
		this.tvStockName5 = tvStockName5;
		this.tvXu1 = tvXu1;
		this.tvXu3 = tvXu3;
		this.tvXu5 = tvXu5;
		this.tvZdf1 = tvZdf1;
		this.tvZdf3 = tvZdf3;
		this.tvZdf5 = tvZdf5;
		this.tvZxj = tvZxj;
		this.tvZxj3 = tvZxj3;
		this.tvZxj5 = tvZxj5;
		this.v3DayInLine = v3DayInLine;
		this.v3DayOutLine = v3DayOutLine;
		this.v5DayInLine = v5DayInLine;
		this.v5DayOutLine = v5DayOutLine;
		this.vDayInLine = vDayInLine;
		this.vDayOutLine = vDayOutLine;
	}
	/**
	 * Returns the same ConstraintLayout instance that bind received.
	 */
	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}
	@NonNull
	public static FragmentPursuingListBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent there is nothing to build LayoutParams from, so the root's layout_
		// attributes are not applied, and the caller must add getRoot to a hierarchy itself.
		return inflate(inflater, null, false);
	}
	@NonNull
	public static FragmentPursuingListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The false flag keeps the inflater from attaching while a non-null parent still supplies
		// LayoutParams; for an attach request the addView below does the attaching, so bind
		// receives the inflated view and not the parent.
		View root = inflater.inflate(R.layout.fragment_pursuing_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	@NonNull
	public static FragmentPursuingListBinding bind(@NonNull View rootView) {
		// Declared outside the labeled block so its last value survives the break and can name the
		// absent view.
		int id;
		// Each step assigns id, looks the view up among rootView's descendants and breaks out on
		// null; if const_3day_title and const_5day_title resolve but const_day_title does not, id
		// stays at R.id.const_day_title and the remaining 34 lookups are skipped.
		missingId: {
			id = R.id.const_3day_title;
			ConstraintLayout constThreeDayTitle = ViewBindings.findChildViewById(rootView, id);
			if (constThreeDayTitle == null) {
				break missingId;
			}
			id = R.id.const_5day_title;
			ConstraintLayout constFiveDayTitle = ViewBindings.findChildViewById(rootView, id);
			if (constFiveDayTitle == null) {
				break missingId;
			}
			id = R.id.const_day_title;
			ConstraintLayout constDayTitle = ViewBindings.findChildViewById(rootView, id);
			if (constDayTitle == null) {
				break missingId;
			}
			id = R.id.nested_scroll_view;
			// findChildViewById infers its type from the variable, so a view of another class at
			// this ID fails with ClassCastException at this assignment rather than with the
			// missing-view message.
			NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
			if (nestedScrollView == null) {
				break missingId;
			}
			id = R.id.rv_3day_content;
			RecyclerView rv3DayContent = ViewBindings.findChildViewById(rootView, id);
			if (rv3DayContent == null) {
				break missingId;
			}
			id = R.id.rv_5day_content;
			RecyclerView rv5DayContent = ViewBindings.findChildViewById(rootView, id);
			if (rv5DayContent == null) {
				break missingId;
			}
			id = R.id.rv_day_content;
			RecyclerView rvDayContent = ViewBindings.findChildViewById(rootView, id);
			if (rvDayContent == null) {
				break missingId;
			}
			id = R.id.rv_name_1;
			RecyclerView rvName1 = ViewBindings.findChildViewById(rootView, id);
			if (rvName1 == null) {
				break missingId;
			}
			id = R.id.rv_name_3;
			RecyclerView rvName3 = ViewBindings.findChildViewById(rootView, id);
			if (rvName3 == null) {
				break missingId;
			}
			id = R.id.rv_name_5;
			RecyclerView rvName5 = ViewBindings.findChildViewById(rootView, id);
			if (rvName5 == null) {
				break missingId;
			}
			// Every view in this binding is required: a layout that lacks any one of these text
			// views makes bind throw.
			id = R.id.tv_3day_in;
			TextView tv3DayIn = ViewBindings.findChildViewById(rootView, id);
			if (tv3DayIn == null) {
				break missingId;
			}
			id = R.id.tv_3day_out;
			TextView tv3DayOut = ViewBindings.findChildViewById(rootView, id);
			if (tv3DayOut == null) {
				break missingId;
			}
			id = R.id.tv_5day_in;
			TextView tv5DayIn = ViewBindings.findChildViewById(rootView, id);
			if (tv5DayIn == null) {
				break missingId;
			}
			id = R.id.tv_5day_out;
			TextView tv5DayOut = ViewBindings.findChildViewById(rootView, id);
			if (tv5DayOut == null) {
				break missingId;
			}
			id = R.id.tv_day_in;
			TextView tvDayIn = ViewBindings.findChildViewById(rootView, id);
			if (tvDayIn == null) {
				break missingId;
			}
			id = R.id.tv_day_out;
			TextView tvDayOut = ViewBindings.findChildViewById(rootView, id);
			if (tvDayOut == null) {
				break missingId;
			}
			id = R.id.tv_jlr_1;
			TextView tvJlr1 = ViewBindings.findChildViewById(rootView, id);
			if (tvJlr1 == null) {
				break missingId;
			}
			id = R.id.tv_jlr_3;
			TextView tvJlr3 = ViewBindings.findChildViewById(rootView, id);
			if (tvJlr3 == null) {
				break missingId;
			}
			id = R.id.tv_jlr_5;
			TextView tvJlr5 = ViewBindings.findChildViewById(rootView, id);
			if (tvJlr5 == null) {
				break missingId;
			}
			id = R.id.tv_stock_name_1;
			TextView tvStockName1 = ViewBindings.findChildViewById(rootView, id);
			if (tvStockName1 == null) {
				break missingId;
			}
			id = R.id.tv_stock_name_3;
			TextView tvStockName3 = ViewBindings.findChildViewById(rootView, id);
			if (tvStockName3 == null) {
				break missingId;
			}
			id = R.id.tv_stock_name_5;
			TextView tvStockName5 = ViewBindings.findChildViewById(rootView, id);
			if (tvStockName5 == null) {
				break missingId;
			}
			id = R.id.tv_xu_1;
			TextView tvXu1 = ViewBindings.findChildViewById(rootView, id);
			if (tvXu1 == null) {
				break missingId;
			}
			id = R.id.tv_xu_3;
			TextView tvXu3 = ViewBindings.findChildViewById(rootView, id);
			if (tvXu3 == null) {
				break missingId;
			}
			id = R.id.tv_xu_5;
			TextView tvXu5 = ViewBindings.findChildViewById(rootView, id);
			if (tvXu5 == null) {
				break missingId;
			}
			id = R.id.tv_zdf_1;
			TextView tvZdf1 = ViewBindings.findChildViewById(rootView, id);
			if (tvZdf1 == null) {
				break missingId;
			}
			id = R.id.tv_zdf_3;
			TextView tvZdf3 = ViewBindings.findChildViewById(rootView, id);
			if (tvZdf3 == null) {
				break missingId;
			}
			id = R.id.tv_zdf_5;
			TextView tvZdf5 = ViewBindings.findChildViewById(rootView, id);
			if (tvZdf5 == null) {
				break missingId;
			}
			id = R.id.tv_zxj_1;
			TextView tvZxj = ViewBindings.findChildViewById(rootView, id);
			if (tvZxj == null) {
				break missingId;
			}
			id = R.id.tv_zxj_3;
			TextView tvZxj3 = ViewBindings.findChildViewById(rootView, id);
			if (tvZxj3 == null) {
				break missingId;
			}
			id = R.id.tv_zxj_5;
			TextView tvZxj5 = ViewBindings.findChildViewById(rootView, id);
			if (tvZxj5 == null) {
				break missingId;
			}
			// The line views come last, so a layout lacking both a text view and a line view
			// reports the text view.
			id = R.id.v_3day_in_line;
			View v3DayInLine = ViewBindings.findChildViewById(rootView, id);
			if (v3DayInLine == null) {
				break missingId;
			}
			id = R.id.v_3day_out_line;
			View v3DayOutLine = ViewBindings.findChildViewById(rootView, id);
			if (v3DayOutLine == null) {
				break missingId;
			}
			id = R.id.v_5day_in_line;
			View v5DayInLine = ViewBindings.findChildViewById(rootView, id);
			if (v5DayInLine == null) {
				break missingId;
			}
			id = R.id.v_5day_out_line;
			View v5DayOutLine = ViewBindings.findChildViewById(rootView, id);
			if (v5DayOutLine == null) {
				break missingId;
			}
			id = R.id.v_day_in_line;
			View vDayInLine = ViewBindings.findChildViewById(rootView, id);
			if (vDayInLine == null) {
				break missingId;
			}
			id = R.id.v_day_out_line;
			View vDayOutLine = ViewBindings.findChildViewById(rootView, id);
			if (vDayOutLine == null) {
				break missingId;
			}
			// Reached only when all lookups succeeded; the cast requires the layout's root to be a
			// ConstraintLayout and throws ClassCastException otherwise.
			return new FragmentPursuingListBinding((ConstraintLayout) rootView, constThreeDayTitle,
					constFiveDayTitle, constDayTitle, nestedScrollView, rv3DayContent, rv5DayContent,
					rvDayContent, rvName1, rvName3, rvName5, tv3DayIn, tv3DayOut, tv5DayIn,
					tv5DayOut, tvDayIn, tvDayOut, tvJlr1, tvJlr3, tvJlr5, tvStockName1, tvStockName3,
					tvStockName5, tvXu1, tvXu3, tvXu5, tvZdf1, tvZdf3, tvZdf5, tvZxj, tvZxj3, tvZxj5,
					v3DayInLine, v3DayOutLine, v5DayInLine, v5DayOutLine, vDayInLine, vDayOutLine);
		}
		// getResourceName turns the saved integer into package:type/entry form, for example a name
		// ending in id/tv_day_in when that view is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
