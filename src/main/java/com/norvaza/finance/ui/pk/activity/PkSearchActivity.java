/*
 * Hosts PkSearchFragment in the common layout's contentFrame and offers two launchers. start sends
 * no flag, while startWithFlag stores an int under "activityFlag"; when the extra is absent, the
 * fragment reads 3.
 */
package com.norvaza.finance.ui.pk.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseActivity;

public class PkSearchActivity extends BaseActivity {

    // 只能用于启动 flag == 3

    public static void start(Context context) {
        context.startActivity(new Intent(context, PkSearchActivity.class));
    }

    public static void startWithFlag(Context context, int flag) {
        Intent intent = new Intent(context, PkSearchActivity.class);
        intent.putExtra("activityFlag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the fragment manager restores the fragment that was already added, so
        // it is added only on first creation to avoid two copies.
        if (savedInstanceState == null) {
            PkSearchFragment searchFragment = PkSearchFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), searchFragment, R.id.contentFrame);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common;
    }

}
