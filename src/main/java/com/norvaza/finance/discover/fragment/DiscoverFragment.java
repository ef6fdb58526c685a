/*
 * Builds the discover screen from fragment_discover. ButterKnife fills the annotated view fields,
 * setupViews moves the top bar down by a fixed 40dp, and initListener routes clicks from six views
 * to this fragment's onClick. Only the search icon acts on a click, opening SearchActivity with
 * the base class's mContext; the other five registered views fall through to the default branch.
 */
package com.norvaza.finance.discover.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvaza.banner.Banner;
import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.ui.market.activity.SearchActivity;

/**
 * 发现界面
 */

public class DiscoverFragment extends CommonBaseFragment implements View.OnClickListener {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvFundChoose)
    TextView tvFundChoose;
    @BindView(R.id.tvNormChoose)
    TextView tvNormChoose;
    @BindView(R.id.tvFormChoose)
    TextView tvFormChoose;
    @BindView(R.id.tvStockSweep)
    TextView tvStockSweep;
    @BindView(R.id.tvFundHotMore)
    TextView tvFundHotMore;
    @BindView(R.id.bannerFundHot)
    Banner bannerFundHot;


    /**
     * Every view used here must already be bound, since each setOnClickListener call dereferences
     * a bound field.
     */
    @Override
    public void initListener() {
        ivSearch.setOnClickListener(this);
        tvFundChoose.setOnClickListener(this);
        tvNormChoose.setOnClickListener(this);
        tvFormChoose.setOnClickListener(this);
        tvStockSweep.setOnClickListener(this);
        tvFundHotMore.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Using R ids as case labels needs them to be compile-time constants, as they are in an
        // application module.
        switch (v.getId()) {
            case R.id.ivSearch:
                SearchActivity.start(mContext);
                break;
            default:
                break;
        }

    }


    public static DiscoverFragment newInstance() {
        DiscoverFragment feedbackFrag = new DiscoverFragment();
        return feedbackFrag;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void setupViews(View parentView, Bundle savedInstanceState) {
        // Only the top padding changes: left, right and bottom are read back from the view, and
        // 40dp is converted to pixels with the application context, so at density 2 it becomes 80
        // px.
        rlTop.setPadding(rlTop.getPaddingLeft(), DensityUtils.dp2px(NorvazaApplication.getAppContext(), 40),
                rlTop.getPaddingRight(), rlTop.getPaddingBottom());

    }

    @Override
    public void initData() {
    }

}
