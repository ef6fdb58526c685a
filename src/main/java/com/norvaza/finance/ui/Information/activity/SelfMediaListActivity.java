/*
 * Hosts the author list fragment in a single-fragment activity and themes the inherited toolbar
 * for day or night mode. The status bar colour and icon mode are chosen here, with a themed colour
 * resource used from Android M up.
 */
package com.norvaza.finance.ui.Information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norvaza.common.utils.statusbar.StatusBarHelper;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.Information.fragment.SelfMediaListFragment;
import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.utils.UiUtils;

public class SelfMediaListActivity extends BaseFragmentActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, SelfMediaListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment createFragment() {
        return SelfMediaListFragment.newInstance();
    }

    /**
     * Returns a colour resource id, not a colour. setLightStatusBar resolves it with
     * ContextCompat.getColor. Below M the base class's choice is kept.
     */
    @Override
    public int getStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return R.color.color_ffffff_to_171921;
        } else {
            return super.getStatusBarColor();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Night mode gets the white back icon and light status bar icons. Day mode gets the black
        // icon and dark icons. Both branches clear the toolbar background, and the lines after
        // them then set the shared themed colours for the top bar, divider and title.
        if (UiUtils.isNightTheme(this)) {
            toolbar.setBackground(null);
            ibBack.setImageResource(R.mipmap.back_white_common);
            setLightStatusBar();
        } else {
            llTop.setBackground(null);
            toolbar.setBackground(null);
            ibBack.setImageResource(R.mipmap.back_black_common);
            setDarkStatusBar();
        }
        viewLine.setBackgroundResource(R.color.color_yueE9E9E9_to_back);
        llTop.setBackgroundResource(R.color.color_ffffff_to_171921);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_333333_to_c9c9d1));
    }

    @Override
    public String getTitleText() {
        return "示例号";
    }

    public void setDarkStatusBar() {
        StatusBarHelper.setDarkMode(this);
    }

    /**
     * The colour is applied after the mode switch, using the value from getStatusBarColor.
     */
    public void setLightStatusBar() {
        StatusBarHelper.setLightMode(this);
        statusBarHelper.setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
    }
}
