/*
 * Shows three list pages in a swipeable pager with a tab strip, opening on the page index the
 * caller passes to start. start stores that index in the "textLiveType" extra. onCreate runs after
 * the base class has inflated the layout. It builds the pages and their titles, then wires the
 * back button. Page order and title order must match, because the adapter receives both lists and
 * pairs them by position.
 */
package com.norvaza.finance.ui.adviser.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.ui.adviser.fragment.LiveListFragment;
import com.norvaza.finance.ui.textlive.fragment.NewLiveFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AdviserTextLiveActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_live)
    ViewPager vpLive;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    LiveListFragment popularFragment;
    LiveListFragment activeFragment;
    NewLiveFragment newcomerFragment;


    /**
     * position is a page index into the fragments list, not the argument given to
     * LiveListFragment.newInstance. For example, start(ctx, 0) opens the page built with
     * newInstance(2).
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, AdviserTextLiveActivity.class);
        intent.putExtra("textLiveType", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViewPager();
        setupBackButton();
    }

    private void setupBackButton() {
        RxView.clicks(ivBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    private void setupViewPager() {
        //0:活跃 1:人气 2:新晋
        int textLiveType = getIntent().getIntExtra("textLiveType", -1);

        // The add calls below fix page order, and the title order must match it. Page 0 uses
        // newInstance(2) and page 1 uses newInstance(1), so a page's index differs from the
        // argument it was built with.
        activeFragment = LiveListFragment.newInstance(2);
        popularFragment = LiveListFragment.newInstance(1);
        newcomerFragment = NewLiveFragment.newInstance();
        fragments.add(activeFragment);
        fragments.add(popularFragment);
        fragments.add(newcomerFragment);
        titles.add("活跃");
        titles.add("人气");
        titles.add("新晋");

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles, this);
        vpLive.setAdapter(pagerAdapter);
        // -1 is the default when no extra was passed; in that case the first page is shown.
        if (textLiveType != -1) {
            vpLive.setCurrentItem(textLiveType);
        } else {
            vpLive.setCurrentItem(0);

        }
        // A limit equal to the page count keeps all three fragments alive while the user swipes
        // between them.
        vpLive.setOffscreenPageLimit(fragments.size());
        // This runs after setAdapter, so the tab strip is built from an adapter that already holds
        // all pages and titles.
        tablayout.setupWithViewPager(vpLive);


    }


    @Override
    protected int getLayoutId() {
        // The layout must contain tablayout, vp_live and iv_back, or the view binding fails when
        // views are looked up.
        return R.layout.activity_adviser_text_live;
    }

}
