/*
 * Hosts the verification fragment under a fixed title and passes the caller's showButton integer
 * on to it. launch stores the value on the intent. createFragment copies it from the intent into
 * the fragment's arguments under the same key, and uses 0 when the extra is absent.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.mine.information.fragment.AuthFragment;

public class AuthActivity extends BaseFragmentActivity {

    public static void launch(Context content, int showButton) {
        Intent intent = new Intent(content, AuthActivity.class);
        intent.putExtra("showButton", showButton);
        content.startActivity(intent);
    }

    @Override
    public Fragment createFragment() {
        int showBUtton = getIntent().getIntExtra("showButton", 0);
        Fragment fragment  = AuthFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("showButton", showBUtton);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitleText() {
        return "实名认证";
    }
}
