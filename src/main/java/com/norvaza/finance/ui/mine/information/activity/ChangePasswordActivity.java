/*
 * Shows ChangePasswordFragment in the TopPaddingActivity frame under the title 设置新密码, with a close
 * icon in place of the back icon.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.TopPaddingActivity;
import com.norvaza.finance.ui.mine.information.fragment.ChangePasswordFragment;

//设置新密码
public class ChangePasswordActivity extends TopPaddingActivity {

    /**
     * The intent carries no FLAG_ACTIVITY_NEW_TASK, so callers should pass an Activity context. No
     * extras are needed because the screen takes no input.
     */
    public static void start(Context context)    {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so ibBack must already exist by then. The close icon
        // replaces the base back icon.
        ibBack.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.close));
    }

    @Override
    public Fragment createFragment() {
        return ChangePasswordFragment.newInstance();
    }

    @Override
    public String getTitleText() {
        return "设置新密码";
    }

}
