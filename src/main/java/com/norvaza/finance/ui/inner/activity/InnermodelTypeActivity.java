package com.norvaza.finance.ui.inner.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.mine.information.fragment.UserInnerModelFragment;

/**
 * All inner models of one product status (extra "type"), the status values the inner screens
 * compare a model's product status with.
 */
public class InnermodelTypeActivity extends BaseFragmentActivity {

    /** Running, on sale. */
    public static final int TYPE_HOT_RUN = 0;
    /** Presale, not yet started. */
    public static final int TYPE_PRESALE = 1;
    /** Finished; its comments are closed. */
    public static final int TYPE_ALL = 2;
    /** The list the adviser page's inner model entry opens: the running ones. */
    public static final int TYPE = TYPE_HOT_RUN;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, InnermodelTypeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public String getTitleText() {
        int type = getIntent().getIntExtra("type", TYPE_HOT_RUN);
        return type == TYPE_PRESALE ? "当前预售" : type == TYPE_ALL ? "成功完成" : "火热运行";
    }

    @Override
    public Fragment createFragment() {
        return UserInnerModelFragment.newInstanceOfType(getIntent().getIntExtra("type", TYPE_HOT_RUN));
    }
}
