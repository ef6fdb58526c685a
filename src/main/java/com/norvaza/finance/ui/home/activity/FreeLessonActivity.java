/*
 * Screen that hosts a FreeLessonFragment under a fixed title, relying on BaseFragmentActivity to
 * place the fragment.
 */
package com.norvaza.finance.ui.home.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.home.fragment.FreeLessonFragment;

public class FreeLessonActivity extends BaseFragmentActivity {
    @Override
    public String getTitleText() {
        return "K线训练营";
    }

    @Override
    public Fragment createFragment() {
        return FreeLessonFragment.newInstance();
    }

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FreeLessonActivity.class));
    }
}
