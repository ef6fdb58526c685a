/*
 * Opens a screen that hosts ViewPointFragment under a fixed title, passing the title and fragment
 * to BaseFragmentActivity through its getTitleText and createFragment hooks. start launches it
 * with a plain intent.
 */
package com.norvaza.finance.ui.home.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.home.fragment.ViewPointFragment;

public class ViewPointListActivity extends BaseFragmentActivity {
    public static void start(Context context) {
        Intent starter = new Intent(context, ViewPointListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public String getTitleText() {
        return "观点";
    }

    @Override
    public Fragment createFragment() {
        return ViewPointFragment.newInstance();
    }
}
