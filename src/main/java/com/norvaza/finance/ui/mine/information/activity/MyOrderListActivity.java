/*
 * Shows two order tabs of MyOrderListFragment and chooses the starting tab from the intent. launch
 * always stores a currentPosition extra. When that value is -1, the tab is taken from the
 * initIndex query parameter of the intent's data URI. The back button finishes the activity. The
 * right button opens a mini program page, but initViews hides that button.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.mine.information.fragment.MyOrderListFragment;
import com.norvaza.finance.utils.MiniProgramUtils;
import com.norvaza.finance.widget.tablayout.VarietyTabLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class MyOrderListActivity extends BaseActivity2 {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_right)
    ImageButton ibRight;
    @BindView(R.id.tab_layout)
    VarietyTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * -1 means no tab has been chosen yet, and it is later shown as tab 0.
     */
    private int currentPosition=-1;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    private void bindClicks() {
    RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                MyOrderListActivity.this.finish();
            }
        });
        // Opens the mini program at its index page path. initViews sets this button to GONE, so it
        // receives no taps unless it is made visible.
        RxView.clicks(ibRight).subscribe(v -> openHome(v));
    }

    private void initViews() {
        ibRight.setVisibility(View.GONE);
        ibRight.setImageResource(R.mipmap.black_kefu_icon);
        tvTitle.setText("我的订单");
        Intent intent = getIntent();
        if (intent != null) {
            currentPosition = intent.getIntExtra("currentPosition", -1);
        }
        // Fall back to the "initIndex" query parameter of a deep link
        if (currentPosition == -1) {
            Uri uri = intent.getData();
            if (uri != null) {
                String s = uri.getQueryParameter("initIndex");
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // For example, initIndex=1 selects the second tab. Text that does not
                        // parse gives 0, and an empty parameter also gives 0. With no data URI the
                        // value stays -1.
                        currentPosition = Integer.valueOf(s);
                    } catch (NumberFormatException e) {
                        currentPosition = 0;
                    }
                } else {
                    currentPosition = 0;
                }
            }
        }
        List<Fragment> fragments = new ArrayList<>();
        // The first tab is type 1, titled 会员, and the second is type 0, titled 锦囊. So position 0
        // opens the 会员 list.
        MyOrderListFragment oneFragment = MyOrderListFragment.newInstance(1);
        MyOrderListFragment twoFragment = MyOrderListFragment.newInstance(0);
        fragments.add(oneFragment);
        fragments.add(twoFragment);
        List<String> titles = new ArrayList<>();
        titles.add("会员");
        titles.add("锦囊");
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles, this);
        viewpager.setAdapter(tabPagerAdapter);

        // The limit of 2 keeps both order lists alive when switching tabs.
        viewpager.setOffscreenPageLimit(fragments.size());
        if (currentPosition == -1) {
            viewpager.setCurrentItem(0);
        } else {
            // ViewPager clamps the item into range, so a value such as 5 selects the last tab and
            // a negative value selects the first.
            viewpager.setCurrentItem(currentPosition);
        }

        tabLayout.setupWithViewPager(viewpager);
    }

    public static void launch(Context context, int currentPosition) {
        Intent starter = new Intent(context, MyOrderListActivity.class);
        starter.putExtra("currentPosition", currentPosition);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setTitlePaddingTop(llTop);
        initViews();
        bindClicks();
    }

    private void openHome(Void v) {
        MiniProgramUtils.openMiniProgram(this,"pages/index/index");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_list;
    }

}
