/*
 * Hosts FeedbackFragment in the TopPaddingActivity frame under the mine_feedback title. It wires
 * the right button to open a WeChat mini program dialog for the page pages/index/index.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.TopPaddingActivity;
import com.norvaza.finance.ui.mine.information.fragment.FeedbackFragment;
import com.norvaza.finance.utils.WeChatUtils;

public class FeedbackActivity extends TopPaddingActivity {
    private FeedbackFragment feedbackFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment createFragment() {
        // ibRight is set up here, so it must already exist when the base class asks for the
        // content fragment. It is left hidden.
        ibRight.setImageResource(R.mipmap.black_kefu_icon);
        ibRight.setVisibility(View.GONE);
        // The fragment is kept in a field as well as returned to the base class.
        feedbackFragment = FeedbackFragment.newInstance();
        return feedbackFragment;
    }

    @Override
    public boolean shouldHideRightButton() {
        return false;
    }

    @Override
    public void onRightButtonClick() {
        // The path names a page inside the mini program and is handed unchanged to WeChatUtils.
        WeChatUtils.showMiniProgramDialog(this, "pages/index/index");
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.mine_feedback);
    }

}
