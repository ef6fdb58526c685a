/*
 * Shows a screen with three tabs, each backed by a fragment placed into fl_content, above a
 * horizontal row of live items, with back and order-list buttons. initView obtains the view model,
 * wires every listener and selects tab 0. observeViewModel subscribes to the view model's toast
 * and live-list data and calls loadLiveList(0), but only once viewModel is non-null. Live data
 * flows through updateLiveList into the adapter, and a tapped item goes through openLiveRoom to a
 * web page. selectTab, hideFragments and resetTabColors share the three fragment fields and the
 * tab views.
 */
package com.norvaza.finance.ui.adviser.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.BaseSubscriber;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.LiveBean;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.adviser.adapter.LiveListAdapter;
import com.norvaza.finance.ui.adviser.fragment.LiveFragment;
import com.norvaza.finance.ui.adviser.fragment.NewsFragment;
import com.norvaza.finance.ui.adviser.fragment.VideoFragment;
import com.norvaza.finance.ui.base.BaseActivity;
import com.norvaza.finance.viewmodel.TGHomeViewModel;

import java.util.List;

import com.norvaza.finance.databinding.ActivityTgHomeBinding;

/**
 * 投顾-首页
 */
public class TGHomeActivity extends BaseActivity<ActivityTgHomeBinding> {

    /**
     * Assigned in initView; observeViewModel registers nothing while it is still null.
     */
    private TGHomeViewModel viewModel;
    /**
     * Fragments are created on their first selection and kept in these fields, so switching tabs
     * reuses the same instance instead of building a new one.
     */
    private NewsFragment newsFragment;
    private VideoFragment videoFragment;
    private LiveFragment liveFragment;
    private LiveListAdapter liveAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, TGHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityTgHomeBinding inflateBinding() {
        return ActivityTgHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        if (viewModel != null) {
            viewModel.toastMessage.observe(this, this::showToast);
            viewModel.liveList.observe(this, this::updateLiveList);
            // Asks for the live list with argument 0; whatever the view model then posts to
            // liveList reaches updateLiveList through the observer above.
            viewModel.loadLiveList(0);
        }
    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this).get(TGHomeViewModel.class);
        ActivityTgHomeBinding binding = viewBinding;
        binding.ivBack.setOnClickListener(this::onBackClick);
        RxView.clicks(binding.tvOrder).subscribe(new BaseSubscriber() {
            @Override
            public void onEvent(Object o) {
                startActivity(new Intent(TGHomeActivity.this, TGOrderListActivity.class));
            }
        });
        setTitlePaddingTop(viewBinding.getRoot());
        // Shows the first tab before the tab listeners are attached; each listener later calls
        // selectTab with 0, 1 or 2.
        selectTab(0);
        binding.tvNewsTab.setOnClickListener(this::onNewsTabClick);
        binding.tvVideoTab.setOnClickListener(this::onVideoTabClick);
        binding.tvLiveTab.setOnClickListener(this::onLiveTabClick);
        liveAdapter = new LiveListAdapter(this);
        binding.rvLive.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvLive.setAdapter(liveAdapter);
        liveAdapter.setOnItemClickListener(this::openLiveRoom);
    }

    private void showToast(String message) {
        ToastUtils.show(this, message);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onNewsTabClick(View view) {
        selectTab(0);
    }

    private void onVideoTabClick(View view) {
        selectTab(1);
    }

    private void onLiveTabClick(View view) {
        selectTab(2);
    }

    private void updateLiveList(List<LiveBean> list) {
        // A null or empty list only hides the row; the adapter keeps its previous data, which
        // stays out of sight until a non-empty list arrives.
        if (list == null || list.isEmpty()) {
            viewBinding.rvLive.setVisibility(View.GONE);
            return;
        }
        viewBinding.rvLive.setVisibility(View.VISIBLE);
        if (liveAdapter != null) {
            liveAdapter.setData(list);
        }
    }

    private void openLiveRoom(int position) {
        // When getItem yields null for this position, nothing is opened.
        LiveBean bean = liveAdapter.getItem(position);
        if (bean == null) {
            return;
        }
        // For a bean with id 12 and teacher id 7 the page is the H5 base URL followed by
        // live/index.html?path=/live&id=12&teacherId=7.
        WebViewActivity.start(this,
                AppConstants.H5_BASE_URL + "live/index.html?path=/live&id=" + bean.getId() + "&teacherId=" + bean.getTeacherId(),
                "1",
                null,
                null,
                "1");
    }

    private void selectTab(int position) {
        // Every change for one switch goes into this single transaction, committed at the end, so
        // hiding the old fragment and showing the new one apply together.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides every existing fragment, including the one about to be selected; the show or add
        // below in the same transaction makes it visible again. Going from tab 0 to tab 1 the
        // first time hides newsFragment, creates videoFragment and adds it.
        hideFragments(transaction);
        // Puts all three tabs back to color_4E516B with no indicator, so each case below only
        // styles the chosen tab with color_1B1C2C.
        resetTabColors();
        switch (position) {
            case 0:
                if (newsFragment == null) {
                    newsFragment = NewsFragment.newInstance(0);
                }
                if (isRestored) {
                    // isRestored is checked first, so while it is set this branch runs even when
                    // isAdded() is true.
                    transaction.replace(R.id.fl_content, newsFragment);
                } else if (newsFragment.isAdded()) {
                    transaction.show(newsFragment);
                } else {
                    // Reached on a tab's first selection when not restored; later selections take
                    // the show branch because isAdded() is then true.
                    transaction.add(R.id.fl_content, newsFragment);
                }
                viewBinding.tvNewsTab.setTextColor(getResources().getColor(R.color.color_1B1C2C));
                viewBinding.newsIndicator.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (videoFragment == null) {
                    videoFragment = VideoFragment.newInstance(0);
                }
                if (isRestored) {
                    transaction.replace(R.id.fl_content, videoFragment);
                } else if (videoFragment.isAdded()) {
                    transaction.show(videoFragment);
                } else {
                    transaction.add(R.id.fl_content, videoFragment);
                }
                viewBinding.tvVideoTab.setTextColor(getResources().getColor(R.color.color_1B1C2C));
                viewBinding.videoIndicator.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (liveFragment == null) {
                    liveFragment = LiveFragment.newInstance(0);
                }
                if (isRestored) {
                    transaction.replace(R.id.fl_content, liveFragment);
                } else if (liveFragment.isAdded()) {
                    transaction.show(liveFragment);
                } else {
                    transaction.add(R.id.fl_content, liveFragment);
                }
                viewBinding.tvLiveTab.setTextColor(getResources().getColor(R.color.color_1B1C2C));
                viewBinding.liveIndicator.setVisibility(View.VISIBLE);
                break;
        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        // Only fragments already created are hidden; a null field means that tab has never been
        // selected.
        if (newsFragment != null) {
            transaction.hide(newsFragment);
        }
        if (videoFragment != null) {
            transaction.hide(videoFragment);
        }
        if (liveFragment != null) {
            transaction.hide(liveFragment);
        }
    }

    private void resetTabColors() {
        viewBinding.tvNewsTab.setTextColor(getResources().getColor(R.color.color_4E516B));
        viewBinding.tvVideoTab.setTextColor(getResources().getColor(R.color.color_4E516B));
        viewBinding.tvLiveTab.setTextColor(getResources().getColor(R.color.color_4E516B));
        viewBinding.newsIndicator.setVisibility(View.GONE);
        viewBinding.videoIndicator.setVisibility(View.GONE);
        viewBinding.liveIndicator.setVisibility(View.GONE);
    }
}
