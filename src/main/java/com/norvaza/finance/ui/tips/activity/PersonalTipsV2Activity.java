/*
 * Shows a refreshable list of personal tips for the tip id passed in the launching Intent, and
 * lets the user expand one tip group at a time with extra items. onCreate builds the presenter,
 * the list and the empty view, asks the presenter for the list, then wires the back button,
 * pull-to-refresh and tip clicks. The presenter answers through the PersonalTipsContract.View
 * callbacks below. pendingPage and lastLoadedPage act as a one-slot lock. A tip click is accepted
 * only while the two are equal, and it stores the clicked position in pendingPage;
 * onMoreTipsLoaded, onNoMoreData and onRequestFailed each set them equal again.
 */
package com.norvaza.finance.ui.tips.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.PersonalTipsAdapter2;
import com.norvaza.finance.bean.request.PersonalTipsInRequest;
import com.norvaza.finance.bean.request.PersonalTipsRequest;
import com.norvaza.finance.bean.response.PersonalTipsInfoV2;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.tips.presenter.PersonalTipsPresenter2;

import contract.PersonalTipsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter field is inherited from BaseActivity2 and is filled through setPresenter.
 */
public class PersonalTipsV2Activity extends BaseActivity2<PersonalTipsContract.Presenter>
        implements PersonalTipsContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.rv_personal_tips)
    RecyclerView rvPersonalTips;

    @BindView(R.id.customrefresnlayout)
    CustomRefreshLayout customrefresnlayout;

    /**
     * Holds the launch id as a decimal string. It stays null when the Intent has no id, and it is
     * parsed back to a Long for each more-items request.
     */
    private String tipsId;
    private PersonalTipsAdapter2 adapter;

    /** 没有请求中条目时的标记值 */
    private int lastLoadedPage = -1;
    /** 请求中页 */
    private int pendingPage = -1;

    public static final int STATE_NONE = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;
    public static final int STATE_FIVE = 5;
    public static final int STATE_SIX = 6;
    public static final int STATE_SEVEN = 7;

    /**
     * Stores the id under the "stocktipId" extra, which initList reads back with getLongExtra and
     * a default of -1.
     */
    public static void start(Context context, Long tipsId) {
        Intent intent = new Intent(context, PersonalTipsV2Activity.class);
        intent.putExtra("stocktipId", tipsId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_tips_v2;
    }

    @Override
    public void setPresenter(PersonalTipsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. The presenter must exist before requestTips and the click listener
        // use it. initList must run before bindListeners, because the tip-click listener is
        // attached only when initList has created an adapter.
        super.onCreate(savedInstanceState);
        initStatusBar();
        setTitlePaddingTop(rlTop);
        new PersonalTipsPresenter2(this);
        initList();
        requestTips();
        bindListeners();

    }

    private void bindListeners() {
        /* 返回按钮点击 */
        RxView.clicks(ivBack)
                .subscribe(this::onBackClick);

        customrefresnlayout.setOnRefreshListener(this::onRefresh);

        // With no adapter the Intent had no id; back and refresh stay wired, but tip clicks are
        // never listened for.
        if (adapter == null) {
            return;
        }
        adapter.setOnTipClickListener(new PersonalTipsAdapter2.OnTipClickListener() {
            @Override
            public void onTipClick(long tipsId, String groupTitle, int position) {
                // Equal values mean nothing is in flight. For example, after a click at position
                // 3, pendingPage is 3 against -1, so further clicks are dropped until a callback
                // resets it.
                if (pendingPage != lastLoadedPage) {
                    // 上一个 tip 还在加载，直接忽略
                    return;
                }

                pendingPage = position; // 当前请求的 tip
                // The parameter tipsId shadows the field, so the activity-level id is reached
                // through PersonalTipsV2Activity.this. The request carries that id, the constant
                // 5, the group title and the clicked tip's own id.
                presenter.loadMoreTips(new PersonalTipsRequest(Long.valueOf(PersonalTipsV2Activity.this.tipsId),
                        5,
                        groupTitle, Long.valueOf(tipsId)));
            }
        });

    }

    private void initList() {
        // -1 stands for an absent extra. The whole list setup is then skipped, leaving adapter and
        // tipsId null.
        long stocktipId = getIntent().getLongExtra("stocktipId", -1);

        if (stocktipId != -1) {
            tipsId = String.valueOf(stocktipId);
            adapter = new PersonalTipsAdapter2(PersonalTipsV2Activity.this,
                    new ArrayList<>());
            rvPersonalTips.setLayoutManager(new LinearLayoutManager(this));
            rvPersonalTips.setAdapter(adapter);

            showEmptyView();
            customrefresnlayout.autoRefresh();

            customrefresnlayout.setEnableLoadMore(false);

        }
    }

    /* 接口数据更新页面 */
    @Override
    public void onTipsLoaded(List<PersonalTipsInfoV2> list) {
        // A null or empty answer closes the header without animation and keeps what the adapter
        // already holds, so a refresh that returns nothing does not clear the list.
        if (list == null || list.isEmpty()) {
            customrefresnlayout.finishRefreshImmediately();
            return;
        }
        customrefresnlayout.finishRefresh();
        adapter.setTips(list); // 初始化或刷新第一页
    }

    /* 该节点没有更多数据了 */
    @Override
    public void onNoMoreData() {
        showToast("没有更多内容了");
        // 重置为没有请求中的条目
        pendingPage = lastLoadedPage;
    }

    /* 请求失败 */
    @Override
    public void onRequestFailed(String error) {
        // 重置为没有请求中的条目
        pendingPage = lastLoadedPage;
    }

    @Override
    public void onLoadError(String error) {
        // A failed list load closes the header at once and shows the error text; the more-items
        // lock is not touched.
        customrefresnlayout.finishRefreshImmediately();
        showToast(error);
    }

    @Override
    public void onLoadComplete() {
        customrefresnlayout.finishRefresh();
        customrefresnlayout.finishRefreshImmediately();
    }

    /* 请求中位置的更多内容已返回 */
    @Override
    public void onMoreTipsLoaded(List<PersonalTipsInfoV2> tipsEntities) {
        // 更新适配器中对应 tips 的内容
        if (adapter != null) {
            // pendingPage still holds the clicked position here, so the insert has to happen
            // before the reset below.
            adapter.insertTips(pendingPage, tipsEntities);
        }
        pendingPage = lastLoadedPage; // 重置
    }

    /* 刷新加载 */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the whole list with the same launch id.
        requestTips();
    }

    private void requestTips() {
        presenter.loadTips(new PersonalTipsInRequest(tipsId));
    }

    private void showEmptyView() {
        // Inflating with the refresh layout as parent but without attaching gives the view that
        // parent's layout params; the view is then handed to the background layout.
        View noDataView = LayoutInflater.from(this).inflate(R.layout.layout_no_data_view, customrefresnlayout, false);
        ImageView ivNoData = noDataView.findViewById(R.id.iv_no_data);
        ivNoData.setImageResource(R.mipmap.tips_no_details);
        TextView tvNoData = noDataView.findViewById(R.id.tv_no_no_data);
        tvNoData.setText("暂无数据 敬请期待");
        tvNoData.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        tvNoData.setTextSize(15);
        tvNoData.setPadding(0, DensityUtils.dp2px(this, 15), 0, 0);
        // The cast requires the refresh layout's background view to be a ClassicBackgroundLayout;
        // any other type throws ClassCastException here.
        ClassicBackgroundLayout bgView = (ClassicBackgroundLayout) customrefresnlayout.getBackGroundView();
        bgView.setNodataView(noDataView);
        customrefresnlayout.setBackGroundView(bgView);
        customrefresnlayout.setEnableLoadMore(false);
        customrefresnlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_background));
    }

    /**
     * The Void parameter matches RxView.clicks emissions, which carry no value.
     */
    private void onBackClick(Void var) {
        finish();
    }

    private void showToast(String msg) {
        ToastUtils.show(PersonalTipsV2Activity.this, msg);
    }
}
