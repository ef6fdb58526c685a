/*
 * Binds the views of the fragment_long_hu_bang_layout layout, rooted at a ConstraintLayout, to
 * typed public fields. Either inflate overload leads to bind. bind looks up thirty-five child ids
 * in a fixed order, passes the views to the private constructor, and throws NullPointerException
 * naming the first id it cannot find. No view is optional: one missing id fails the whole binding,
 * so an id removed from the layout must also be removed from the fields, the constructor and bind.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class FragmentLongHuBangLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout. Unlike the public fields, it has no id
   * lookup and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clList;

  /**
   * point1 to point4 are typed as plain View, so bind accepts any view class under those ids.
   */
  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  @NonNull
  public final View point4;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  @NonNull
  public final TextView tvQianYiRi;

  @NonNull
  public final TextView tvQianYiRiValue;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRatio1;

  @NonNull
  public final TextView tvRatio2;

  @NonNull
  public final TextView tvRatio3;

  @NonNull
  public final TextView tvRatio4;

  @NonNull
  public final TextView tvRatio5;

  @NonNull
  public final TextView tvShangBang;

  @NonNull
  public final TextView tvShangBangValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXiWeiZong;

  @NonNull
  public final TextView tvXiWeiZongMai;

  @NonNull
  public final TextView tvXiWeiZongMaiValue;

  @NonNull
  public final TextView tvXiWeiZongValue;

  /**
   * view, view_1, view1, view_2 and view2 are five separate ids and fields. The names differ only
   * by an underscore, so check which one a change targets.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view_1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view_2;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Takes thirty-six positional parameters, most of them TextView or View. A swapped argument here
   * or in the call at the end of bind still compiles and silently binds the wrong view, so both
   * orders must match field by field.
   */
  private FragmentLongHuBangLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clList, @NonNull View point1, @NonNull View point2,
      @NonNull View point3, @NonNull View point4, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvName4, @NonNull TextView tvName5,
      @NonNull TextView tvQianYiRi, @NonNull TextView tvQianYiRiValue, @NonNull TextView tvRatio,
      @NonNull TextView tvRatio1, @NonNull TextView tvRatio2, @NonNull TextView tvRatio3,
      @NonNull TextView tvRatio4, @NonNull TextView tvRatio5, @NonNull TextView tvShangBang,
      @NonNull TextView tvShangBangValue, @NonNull TextView tvTime, @NonNull TextView tvXiWeiZong,
      @NonNull TextView tvXiWeiZongMai, @NonNull TextView tvXiWeiZongMaiValue,
      @NonNull TextView tvXiWeiZongValue, @NonNull View view, @NonNull View view_1,
      @NonNull View view1, @NonNull View view_2, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
    this.root = rootView;
    this.clList = clList;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.rlTitle = rlTitle;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvQianYiRi = tvQianYiRi;
    this.tvQianYiRiValue = tvQianYiRiValue;
    this.tvRatio = tvRatio;
    this.tvRatio1 = tvRatio1;
    this.tvRatio2 = tvRatio2;
    this.tvRatio3 = tvRatio3;
    this.tvRatio4 = tvRatio4;
    this.tvRatio5 = tvRatio5;
    this.tvShangBang = tvShangBang;
    this.tvShangBangValue = tvShangBangValue;
    this.tvTime = tvTime;
    this.tvXiWeiZong = tvXiWeiZong;
    this.tvXiWeiZongMai = tvXiWeiZongMai;
    this.tvXiWeiZongMaiValue = tvXiWeiZongMaiValue;
    this.tvXiWeiZongValue = tvXiWeiZongValue;
    this.view = view;
    this.view_1 = view_1;
    this.view1 = view1;
    this.view_2 = view_2;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received. Adding it to a container is the caller's job unless
    // inflate was asked to attach it.
    return root;
  }

  @NonNull
  public static FragmentLongHuBangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the root have no container to turn them into
    // LayoutParams until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLongHuBangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies LayoutParams, and the
    // explicit addView below does the attaching. That means parent must not be null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_long_hu_bang_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLongHuBangLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every step writes its id before searching, so the break leaves id pointing at the failed
    // lookup. If tv_name2 and view5 are both absent, the error reports tv_name2 because it is
    // checked first.
    missingId: {
      id = R.id.cl_list;
      // findChildViewById takes its return type from the target variable. A view of another class
      // under cl_list fails here with ClassCastException, not with the missing-view message below.
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.point1;
      View point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      View point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      View point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      View point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // As with cl_list, the RelativeLayout type is enforced only by the cast implied by this
      // assignment.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name4;
      TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_name5;
      TextView tvName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tv_qian_yi_ri;
      TextView tvQianYiRi = ViewBindings.findChildViewById(rootView, id);
      if (tvQianYiRi == null) {
        break missingId;
      }

      id = R.id.tv_qian_yi_ri_value;
      TextView tvQianYiRiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQianYiRiValue == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_ratio1;
      TextView tvRatio1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio1 == null) {
        break missingId;
      }

      id = R.id.tv_ratio2;
      TextView tvRatio2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio2 == null) {
        break missingId;
      }

      id = R.id.tv_ratio3;
      TextView tvRatio3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio3 == null) {
        break missingId;
      }

      id = R.id.tv_ratio4;
      TextView tvRatio4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio4 == null) {
        break missingId;
      }

      id = R.id.tv_ratio5;
      TextView tvRatio5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio5 == null) {
        break missingId;
      }

      id = R.id.tv_shang_bang;
      TextView tvShangBang = ViewBindings.findChildViewById(rootView, id);
      if (tvShangBang == null) {
        break missingId;
      }

      id = R.id.tv_shang_bang_value;
      TextView tvShangBangValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShangBangValue == null) {
        break missingId;
      }

      // tv_time is checked like every other id. There is no fallback, so a missing time label
      // fails the whole screen binding.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xi_wei_zong;
      TextView tvXiWeiZong = ViewBindings.findChildViewById(rootView, id);
      if (tvXiWeiZong == null) {
        break missingId;
      }

      id = R.id.tv_xi_wei_zong_mai;
      TextView tvXiWeiZongMai = ViewBindings.findChildViewById(rootView, id);
      if (tvXiWeiZongMai == null) {
        break missingId;
      }

      id = R.id.tv_xi_wei_zong_mai_value;
      TextView tvXiWeiZongMaiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvXiWeiZongMaiValue == null) {
        break missingId;
      }

      id = R.id.tv_xi_wei_zong_value;
      TextView tvXiWeiZongValue = ViewBindings.findChildViewById(rootView, id);
      if (tvXiWeiZongValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // R.id.view_1 and R.id.view1 are different resources. Each is looked up and stored in its
      // own field, so removing one from the layout breaks only that lookup.
      id = R.id.view_1;
      View view_1 = ViewBindings.findChildViewById(rootView, id);
      if (view_1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view_2 = ViewBindings.findChildViewById(rootView, id);
      if (view_2 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root cast happens only after all thirty-five lookups succeed. If the root is not a
      // ConstraintLayout, this fails with ClassCastException instead of the missing-view message.
      return new FragmentLongHuBangLayoutBinding((ConstraintLayout) rootView, clList, point1,
          point2, point3, point4, rlTitle, tvName, tvName1, tvName2, tvName3, tvName4, tvName5,
          tvQianYiRi, tvQianYiRiValue, tvRatio, tvRatio1, tvRatio2, tvRatio3, tvRatio4, tvRatio5,
          tvShangBang, tvShangBangValue, tvTime, tvXiWeiZong, tvXiWeiZongMai, tvXiWeiZongMaiValue,
          tvXiWeiZongValue, view, view_1, view1, view_2, view2, view3, view4, view5);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.norvaza.finance:id/tv_time" when tv_time is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block ends in a return. The caller gets an exception
    // and never a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
