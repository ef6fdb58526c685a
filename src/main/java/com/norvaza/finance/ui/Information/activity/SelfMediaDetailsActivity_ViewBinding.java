/*
 * Binds the activity's view fields for ButterKnife: the constructor looks up each id in the source
 * view and writes the result straight into the activity's package-visible fields. unbind sets
 * those fields to null again and may run only once.
 */
package com.norvaza.finance.ui.Information.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class SelfMediaDetailsActivity_ViewBinding implements Unbinder {

    /**
     * 需要绑定的实例
     */
    private SelfMediaDetailsActivity target;

    @UiThread
    public SelfMediaDetailsActivity_ViewBinding(SelfMediaDetailsActivity target) {
        // Without an explicit source, lookups search the whole window through its decor view, so
        // this binding can only be created once the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelfMediaDetailsActivity_ViewBinding(SelfMediaDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // from the layout or the view has a different type, so the layout and these fields must
        // change together.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // viewLine is declared as a plain View, so only presence is checked and no cast is needed.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.commentTextView = Utils.findRequiredViewAsType(source, R.id.comment_textView, "field 'commentTextView'", TextView.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        target.softImageView = Utils.findRequiredViewAsType(source, R.id.soft_imageView, "field 'softImageView'", ImageView.class);
        target.linMessageNocommentView = Utils.findRequiredViewAsType(source, R.id.lin_message_nocomment_view, "field 'linMessageNocommentView'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
        target.tvCommentInput = Utils.findRequiredViewAsType(source, R.id.tv_comment_input, "field 'tvCommentInput'", TextView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.llSelfMediaDetails = Utils.findRequiredViewAsType(source, R.id.ll_self_media_details, "field 'llSelfMediaDetails'", LinearLayout.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {

        SelfMediaDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the activity from keeping references to its views after
        // unbinding; any later use of these fields in the activity will fail with a null
        // reference.
        target.ibBack = null;
        target.tvRight = null;
        target.viewLine = null;
        target.commentTextView = null;
        target.rvComment = null;
        target.softImageView = null;
        target.linMessageNocommentView = null;
        target.scrollView = null;
        target.refreshLayout = null;
        target.tvCommentInput = null;
        target.ivLike = null;
        target.ivShare = null;
        target.llSelfMediaDetails = null;
        target.tvCommentCount = null;
        target.tvZanCount = null;
        target.llComment = null;
        target.llLike = null;
        target.progressBar = null;
        target.flContainer = null;
    }
}
