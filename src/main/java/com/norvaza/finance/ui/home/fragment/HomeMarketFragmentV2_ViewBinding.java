/*
 * Binds a HomeMarketFragmentV2 to the views of its inflated layout and releases them again. The
 * constructor looks up each view by resource id inside the given source view and writes it
 * straight into the fragment's fields, casting it to the expected widget type where one is given.
 * unbind clears those same fields. One instance serves one binding: the constructor must run
 * before the fragment touches its views, and unbind may be called only once.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.MarketUpDownRatioView;
import com.norvaza.finance.widget.MinuteLineView;

public class HomeMarketFragmentV2_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private HomeMarketFragmentV2 target;

  @UiThread
  public HomeMarketFragmentV2_ViewBinding(HomeMarketFragmentV2 target, View source) {
    this.target = target;

    // Butter Knife's findRequiredView throws IllegalStateException, naming the field from the
    // quoted description, when the id is absent from source. A layout missing any of these ids
    // therefore fails here instead of leaving a null field.
    target.viewCommentBack = Utils.findRequiredView(source, R.id.view_commentBack, "field 'viewCommentBack'");
    target.viewOptionalBack = Utils.findRequiredView(source, R.id.view_OptionalBack, "field 'viewOptionalBack'");
    // The AsType variants also cast the found view. They fail with the same kind of exception,
    // naming the field, if the view is not of the given class.
    target.findZtBot = Utils.findRequiredViewAsType(source, R.id.find_zt_bot, "field 'findZtBot'", LinearLayout.class);
    target.tvPlateName = Utils.findRequiredViewAsType(source, R.id.tv_plateName, "field 'tvPlateName'", TextView.class);
    target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plateNum, "field 'tvPlateNum'", TextView.class);
    target.tvPlateZhangfu = Utils.findRequiredViewAsType(source, R.id.tv_plateZhangfu, "field 'tvPlateZhangfu'", TextView.class);
    target.commentMinuteView = Utils.findRequiredViewAsType(source, R.id.minuteView_Comment, "field 'commentMinuteView'", MinuteLineView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_Comment, "field 'tvComment'", TextView.class);
    target.tvRiseCount = Utils.findRequiredViewAsType(source, R.id.tv_rise_count, "field 'tvRiseCount'", TextView.class);
    target.tvDropCount = Utils.findRequiredViewAsType(source, R.id.tv_drop_count, "field 'tvDropCount'", TextView.class);
    target.marketUpDownView = Utils.findRequiredViewAsType(source, R.id.mudrv_ratio, "field 'marketUpDownView'", MarketUpDownRatioView.class);
    target.commentData = Utils.findRequiredViewAsType(source, R.id.comment_nodata, "field 'commentData'", Group.class);
    target.commentNodata = Utils.findRequiredViewAsType(source, R.id.comment_data, "field 'commentNodata'", Group.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);

    // The seven views fill one list in id order, so index 0 is view1 and index 6 is view7, which
    // lets the fragment pair entries by index with tvNameList and tvNumList. Every lookup is
    // required and throws instead of returning null, so the null filtering drops nothing and each
    // list holds exactly seven entries.
    target.viewList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.view1, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.view2, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.view3, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.view4, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.view5, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.view6, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.view7, "field 'viewList'"));

    target.tvNameList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv1Name, "field 'tvNameList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv2Name, "field 'tvNameList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv3Name, "field 'tvNameList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv4Name, "field 'tvNameList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv5Name, "field 'tvNameList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv6Name, "field 'tvNameList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv7Name, "field 'tvNameList'", TextView.class));

    target.tvNumList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv1Num, "field 'tvNumList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv2Num, "field 'tvNumList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv3Num, "field 'tvNumList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv4Num, "field 'tvNumList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv5Num, "field 'tvNumList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv6Num, "field 'tvNumList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv7Num, "field 'tvNumList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before the views are cleared, so a repeated call
    // fails at the check below.
    HomeMarketFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the old view hierarchy be collected; after this the
    // fragment sees null in all of these fields.
    target.viewCommentBack = null;
    target.viewOptionalBack = null;
    target.findZtBot = null;
    target.tvPlateName = null;
    target.tvPlateNum = null;
    target.tvPlateZhangfu = null;
    target.commentMinuteView = null;
    target.tvComment = null;
    target.tvRiseCount = null;
    target.tvDropCount = null;
    target.marketUpDownView = null;
    target.commentData = null;
    target.commentNodata = null;
    target.imgMore = null;
    target.viewList = null;
    target.tvNameList = null;
    target.tvNumList = null;
  }
}
