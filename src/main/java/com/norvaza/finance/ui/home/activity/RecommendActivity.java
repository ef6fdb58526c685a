/*
 * Shows a titled screen with three swipeable pages behind a tab strip: follow, recommended, and a
 * self-media list. The screen opens on the middle page. onCreate relies on the base class having
 * bound the views before it uses them. It then pads the header, picks a back icon for the night or
 * day theme, and builds the pager.
 */
package com.norvaza.finance.ui.home.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.utils.ContextUtil;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.ui.Information.fragment.InformationStreamV31AttentionFragment;
import com.norvaza.finance.ui.Information.fragment.InformationStreamV31RecommendFragment;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.Information.fragment.SelfMediaListFragment;
import com.norvaza.finance.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendActivity extends BaseActivity2 {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_message)
    ViewPager vpMessage;
    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_back)
    ImageButton ibBack;

    private InformationStreamV31AttentionFragment attentionFragment;
    private InformationStreamV31RecommendFragment recommendFragment;
    private SelfMediaListFragment appointmentFragment;

    @Override
    public int getStatusBarColor() {
        // On API 23 and above this returns a theme-dependent color resource. Older devices keep
        // the base class's color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return R.color.color_ffffff_to_171921;
        } else {
            return super.getStatusBarColor();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(llTop);
        // The white back icon is used for the night theme and the black one otherwise.
        if (UiUtils.isNightTheme(this)) {
            ibBack.setImageResource(R.mipmap.back_white_common);
        } else {
            ibBack.setImageResource(R.mipmap.back_black_common);
        }
        initTitleAndViews();
    }


    private void initTitleAndViews() {
        tvTitle.setText("牛人观市");
        initViewPager();

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViewPager() {
        // Titles and fragments are built in the same order, so index i of one list pairs with
        // index i of the other. Adding a page means adding to both lists.
        List<String> titles = new ArrayList<>();
        titles.add("关注");
        titles.add("推荐");
        titles.add("约牛号");

        attentionFragment = InformationStreamV31AttentionFragment.newInstance();
        recommendFragment = InformationStreamV31RecommendFragment.newInstance();
        appointmentFragment = SelfMediaListFragment.newInstance();
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(attentionFragment);
        fragments.add(recommendFragment);
        fragments.add(appointmentFragment);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles, ContextUtil.getContext());
        vpMessage.setAdapter(adapter);
        // A limit equal to the page count, three, keeps every page alive once created instead of
        // destroying it when swiped away.
        vpMessage.setOffscreenPageLimit(fragments.size());
        // Index 1 is the second page, so the screen opens on the recommended tab.
        vpMessage.setCurrentItem(1);
        // Linked after the adapter is set, so the tab strip is filled from the adapter's pages.
        tabLayout.setupWithViewPager(vpMessage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend2;
    }


}
