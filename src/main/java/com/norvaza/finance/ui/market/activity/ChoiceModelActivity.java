/*
 * Hosts a two-page ViewPager, with a ChoiceSelfFragment followed by a ChoiceMainForceFragment,
 * under a scrollable TabLayout whose tabs use a custom text view. The selected tab's label is
 * drawn at 24sp bold and the others at 15sp. The tab-selection callbacks set these end states,
 * while the page-scroll callback blends the two sizes as the user swipes. EventBus events handled
 * on the main thread can jump to a given page or return to the first page on logout. The search
 * and back icons open SearchActivity or close the screen.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.MainSelfChoiceJumpEvent;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.market.fragment.ChoiceMainForceFragment;
import com.norvaza.finance.ui.market.fragment.ChoiceSelfFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoiceModelActivity extends BaseActivity2 {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tl_choice)
    TabLayout tlChoice;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private ChoiceMainForceFragment mainForceFragment;
    private ChoiceSelfFragment selfFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, ChoiceModelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rlTitle is read right after super.onCreate, so its binding must already be in place;
        // initListener's callbacks read the custom tab views that initView installs.
        setTitlePaddingTop(rlTitle);
        initView();
        initListener();
    }

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        selfFragment = ChoiceSelfFragment.newInstance();
        mainForceFragment = ChoiceMainForceFragment.newInstance();
        fragments.add(selfFragment);
        fragments.add(mainForceFragment);
        // Titles match fragments by index: 0 is selfFragment and 1 is mainForceFragment.
        String[] title = {"自选", "主力"};
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList(title), this);
        vpContent.setAdapter(adapter);
        // With the limit equal to the page count, both fragments stay alive while the other page
        // is shown.
        vpContent.setOffscreenPageLimit(fragments.size());
        vpContent.setCurrentItem(0);
        tlChoice.setTabMode(TabLayout.MODE_SCROLLABLE);
        tlChoice.setTabGravity(TabLayout.GRAVITY_FILL);
        // setupWithViewPager builds one tab per adapter page, which getTabAt(i) below relies on;
        // the loop bound 2 must match the page count, or getTabAt returns null and the next call
        // throws.
        tlChoice.setupWithViewPager(vpContent);

        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = tlChoice.getTabAt(i);
            tab.setCustomView(R.layout.layout_menu_market);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_item);
            // Tab 0 starts in the selected style to match setCurrentItem(0).
            if (i == 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(ContextCompat.getColor(this,R.color.color_text_light));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                textView.setTextColor(ContextCompat.getColor(this,R.color.color_text_light));
            }
            textView.setText(title[i]);

        }

    }

    private void initListener() {
        RxView.clicks(ivSearch).subscribe(this::onSearchClicked);

        tlChoice.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tab1 = tab.getCustomView().findViewById(R.id.tv_item);
                // getTextSize returns pixels, so 24sp is converted with DensityUtils.sp2px before
                // comparing; if a swipe has already grown the label to that size, it is left
                // alone.
                if (tab1.getTextSize() != DensityUtils.sp2px(ChoiceModelActivity.this, 24f)) {
                    tab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
                }
                tab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tab1.setTextColor(ContextCompat.getColor(ChoiceModelActivity.this,R.color.color_text_light));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tab1 = tab.getCustomView().findViewById(R.id.tv_item);
                tab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                tab1.setTextColor(ContextCompat.getColor(ChoiceModelActivity.this,R.color.color_text_light));
                // Passing null drops the bold typeface set on selection back to the default.
                tab1.setTypeface(null);
            }
        });

        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The last page has no tab to its right to blend with, so nothing changes there.
                if (position == tlChoice.getTabCount() - 1) {
                    return;
                }
                TextView tab1 = tlChoice.getTabAt(position).getCustomView().findViewById(R.id.tv_item);
                TextView tab2 = tlChoice.getTabAt(position + 1).getCustomView().findViewById(R.id.tv_item);
                // Sizes move linearly by 9sp across the swipe: at positionOffset 0.5 both labels
                // are 19.5sp (24 − 4.5 and 15 + 4.5), and at 0 they are back to 24 and 15.
                tab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f - 9f * positionOffset);
                tab2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f + 9f * positionOffset);
                // Keep all other tabs at the unselected size
                for (int i = 0; i < tlChoice.getTabCount(); i++) {
                    // With two tabs there is no other index, so this loop only matters if more
                    // tabs are added.
                    if (i == position || i == position + 1) {
                        continue;
                    }
                    ((TextView) tlChoice.getTabAt(i).getCustomView().findViewById(R.id.tv_item))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainSelfChoiceJumpEvent event) {
        // The event's position goes straight to setCurrentItem, which clamps it to the valid page
        // range.
        vpContent.setCurrentItem(event.position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        // Logout returns to the first page, the selfFragment tab.
        vpContent.setCurrentItem(0);
    }

    /**
     * RxView click streams emit Void, so the parameter carries nothing.
     */
    private void onSearchClicked(Void aVoid) {
        SearchActivity.start(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_model;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @OnClick(R.id.iv_back)
    public void back() {
        // Reached through ChoiceModelActivity_ViewBinding, which calls this from a debounced
        // listener on iv_back.
        finish();
    }
}
