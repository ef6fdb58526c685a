package com.norvaza.finance.ui.askstock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.ui.askstock.fragment.SearchFragment;

/**
 * The ask page's stock picker (AskStockActivity's stock field): SearchFragment searches as the
 * user types and posts the picked stock as the RemarkEvent the ask page shows.
 */
public class SearchActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), SearchFragment.newInstance(), R.id.contentFrame);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common;
    }
}
