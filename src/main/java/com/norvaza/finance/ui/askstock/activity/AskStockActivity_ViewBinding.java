/*
 * Finds every bound view of the ask-question screen by id and assigns it to the activity's field.
 * unbind sets each of those fields back to null. The lookups assume the activity's layout has
 * already been set, since they search the view tree that exists when the binding is created.
 */
package com.norvaza.finance.ui.askstock.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AskStockActivity_ViewBinding implements Unbinder {
    private AskStockActivity target;

    @UiThread
    public AskStockActivity_ViewBinding(AskStockActivity target) {
        // This constructor searches the whole window decor view, so it finds views both in the
        // activity's layout and in any parent frame the window adds.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AskStockActivity_ViewBinding(AskStockActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws with its field description if the id is absent
        // from source or the view is not of the stated class. So one missing or renamed view in
        // activity_ask_stock stops the whole binding, not just that field.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        // The activity adds text watchers and click listeners to this field, so the view must be
        // an EditText.
        target.etStockCode = Utils.findRequiredViewAsType(source, R.id.et_stock_code, "field 'etStockCode'", EditText.class);
        target.etQuestionContent = Utils.findRequiredViewAsType(source, R.id.et_question_content, "field 'etQuestionContent'", EditText.class);
        target.tvFreeNum = Utils.findRequiredViewAsType(source, R.id.tv_free_num, "field 'tvFreeNum'", TextView.class);
        target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
        target.tvAskStoke = Utils.findRequiredViewAsType(source, R.id.tv_ask_stoke, "field 'tvAskStoke'", TextView.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
        target.tvChooseStoke = Utils.findRequiredViewAsType(source, R.id.tv_choose_stoke, "field 'tvChooseStoke'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        // This RelativeLayout is the view the activity passes to setTitlePaddingTop in onCreate.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AskStockActivity target = this.target;
        // unbind may run only once; a second call throws, because target is set to null before the
        // fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that touches these fields, such as a late presenter
        // callback or bus event, would see null views.
        target.ivBack = null;
        target.ivHead = null;
        target.tvTeacherName = null;
        target.etStockCode = null;
        target.etQuestionContent = null;
        target.tvFreeNum = null;
        target.tvTextNum = null;
        target.tvAskStoke = null;
        target.tvAgree = null;
        target.tvAlert = null;
        target.tvChooseStoke = null;
        target.ivDelete = null;
        target.rlTop = null;
        target.llHint = null;
    }
}
