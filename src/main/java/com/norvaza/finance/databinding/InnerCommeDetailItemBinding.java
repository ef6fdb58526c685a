/*
 * Binds the inner_comme_detail_item layout, whose root is a LinearLayout, to six child views: four
 * TextViews, a CircleImageView and a plain View. inflate inflates without attaching, adds the root
 * to the parent only when asked, then calls bind. bind resolves the IDs in field order and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InnerCommeDetailItemBinding implements ViewBinding {
	@NonNull
	private final LinearLayout root;
	@NonNull
	public final TextView commentContent;
	/**
	 * CircleImageView comes from the hdodenhof circleimageview library; the view at R.id.head must
	 * be of that class or the assignment in bind throws ClassCastException.
	 */
	@NonNull
	public final CircleImageView head;
	@NonNull
	public final TextView name;
	@NonNull
	public final TextView teacherAnswerContent;
	@NonNull
	public final TextView time;
	@NonNull
	public final View view;
	private InnerCommeDetailItemBinding(@NonNull LinearLayout root,
			@NonNull TextView commentContent,
			@NonNull CircleImageView head, @NonNull TextView name,
			@NonNull TextView teacherAnswerContent, @NonNull TextView time,
			@NonNull View view) {
		this.root = root;
		this.commentContent = commentContent;
		this.head = head;
		this.name = name;
		this.teacherAnswerContent = teacherAnswerContent;
		this.time = time;
		this.view = view;
	}
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return root;
	}
	@NonNull
	public static InnerCommeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	@NonNull
	public static InnerCommeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing the parent with false gives the root parent-derived LayoutParams without
		// attaching it, and keeps the inflater returning the item view rather than the parent.
		View root = inflater.inflate(R.layout.inner_comme_detail_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	@NonNull
	public static InnerCommeDetailItemBinding bind(@NonNull View rootView) {
		int id;
		// A failed lookup breaks here with id still set to that view's ID; if head resolves but
		// name does not, the message ends in id/name and teacherAnswerContent, time and view are
		// never looked up.
		missingId: {
			id = R.id.commentContent;
			TextView commentContent = ViewBindings.findChildViewById(rootView, id);
			if (commentContent == null) {
				break missingId;
			}
			id = R.id.head;
			CircleImageView head = ViewBindings.findChildViewById(rootView, id);
			if (head == null) {
				break missingId;
			}
			id = R.id.name;
			TextView name = ViewBindings.findChildViewById(rootView, id);
			if (name == null) {
				break missingId;
			}
			id = R.id.teacherAnswerContent;
			TextView teacherAnswerContent = ViewBindings.findChildViewById(rootView, id);
			if (teacherAnswerContent == null) {
				break missingId;
			}
			id = R.id.time;
			TextView time = ViewBindings.findChildViewById(rootView, id);
			if (time == null) {
				break missingId;
			}
			id = R.id.view;
			View view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			// The cast requires the layout's root to be a LinearLayout and throws
			// ClassCastException otherwise.
			return new InnerCommeDetailItemBinding((LinearLayout) rootView, commentContent, head, name,
					teacherAnswerContent, time, view);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
