package com.norvaza.finance.ui.base;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A title bar over tabs and a pager of fragments. initFragments fills fragments and titles, in
 * the same order; the title comes from getTitleText.
 */
public abstract class BasePageActivity extends BaseActivity2<BasePresenter> {

    public ImageButton ibBack;
    public TextView tvTitle;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    protected final List<Fragment> fragments = new ArrayList<>();
    protected final List<String> titles = new ArrayList<>();

    /** Adds the pages to fragments and their tab titles to titles. */
    public abstract void initFragments();

    public String getTitleText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_page;
    }

    @Override
    public void bindViews() {
        ibBack = findViewById(R.id.ib_back);
        tvTitle = findViewById(R.id.tv_title);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        tvTitle.setText(getTitleText());
        ibBack.setOnClickListener(v -> finish());
        initFragments();
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
    }
}
