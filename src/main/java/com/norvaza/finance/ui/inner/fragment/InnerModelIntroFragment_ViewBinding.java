/*
 * Connects the fragment's annotated fields to the views of its inflated layout, and releases them
 * again. The constructor looks up each view in source by id and casts it to the field's type.
 * unbind clears the target and then sets every field to null, so the two methods must stay in step
 * with the fragment's @BindView fields.
 */
package com.norvaza.finance.ui.inner.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

/**
 * Writes the fragment's fields directly, which is why those fields are package-private and this
 * class is in the same package.
 */
public class InnerModelIntroFragment_ViewBinding implements Unbinder {

    /**
     * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
     */
    private InnerModelIntroFragment target;

    @UiThread
    public InnerModelIntroFragment_ViewBinding(InnerModelIntroFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view has a different type. The quoted field name only appears in that error
        // message.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ibRight = Utils.findRequiredViewAsType(source, R.id.ib_right, "field 'ibRight'", ImageButton.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
        target.tvProduceTitle = Utils.findRequiredViewAsType(source, R.id.tv_produce_title, "field 'tvProduceTitle'", TextView.class);
        target.tvServerTime = Utils.findRequiredViewAsType(source, R.id.tv_serverTime, "field 'tvServerTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The lookup uses the id customRefreshLayout; the field name refreshLayout only appears in
        // the error message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.tvRisk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'tvRisk'", TextView.class);
        target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
        target.llDocument = Utils.findRequiredViewAsType(source, R.id.ll_document, "field 'llDocument'", LinearLayout.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        // The subscribe button; it is bound before initListener attaches click handlers to it.
        target.btnLongSubstrat = Utils.findRequiredViewAsType(source, R.id.btn_long_substrat, "field 'btnLongSubstrat'", Button.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.circleHead = Utils.findRequiredViewAsType(source, R.id.circle_head, "field 'circleHead'", ImageView.class);
        target.tvRuntime = Utils.findRequiredViewAsType(source, R.id.tv_runtime, "field 'tvRuntime'", TextView.class);
        target.tvInnerDay = Utils.findRequiredViewAsType(source, R.id.tv_inner_day, "field 'tvInnerDay'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        // The WebView that showReferenceInfo configures and loads after the fetch.
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
        target.ivCommentBg = Utils.findRequiredViewAsType(source, R.id.iv_comment_bg, "field 'ivCommentBg'", ImageView.class);
        target.ivCommentIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'ivCommentIcon'", ImageView.class);
        target.linMessageNocommentView = Utils.findRequiredViewAsType(source, R.id.lin_message_nocomment_view, "field 'linMessageNocommentView'", LinearLayout.class);
        target.llRunningTime = Utils.findRequiredViewAsType(source, R.id.ll_running_time, "field 'llRunningTime'", LinearLayout.class);
        target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
        target.llServiceTime = Utils.findRequiredViewAsType(source, R.id.ll_service_time, "field 'llServiceTime'", LinearLayout.class);
        // The last lookup. Adding a @BindView field to the fragment needs a matching line here and
        // in unbind.
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second unbind call throws instead of nulling
        // the fields again.
        InnerModelIntroFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, fragment code that touches these fields, such as a late presenter callback,
        // sees null. The click subscriptions made in initListener are not removed here.
        target.ibBack = null;
        target.tvTitle = null;
        target.ibRight = null;
        target.tvRight = null;
        target.ivProduct = null;
        target.tvProduceTitle = null;
        target.tvServerTime = null;
        target.tvPrice = null;
        target.refreshLayout = null;
        target.flContent = null;
        target.tvRisk = null;
        target.tvServer = null;
        target.llDocument = null;
        target.llComment = null;
        target.tvCommentCount = null;
        target.rvComment = null;
        target.btnLongSubstrat = null;
        target.tvNickname = null;
        target.circleHead = null;
        target.tvRuntime = null;
        target.tvInnerDay = null;
        target.tvDay = null;
        target.wvContent = null;
        target.tvUpdate = null;
        target.rlComment = null;
        target.ivCommentBg = null;
        target.ivCommentIcon = null;
        target.linMessageNocommentView = null;
        target.llRunningTime = null;
        target.tvServiceTime = null;
        target.llServiceTime = null;
        target.tvHint = null;
    }
}
