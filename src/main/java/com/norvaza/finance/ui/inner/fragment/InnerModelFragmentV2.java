/*
 * Shows a lazily loaded list of inner-reference entries under a header with three category links.
 * onViewCreated starts a refresh, wraps InnerModelAdapter in HeaderWrapperAdapter, adds the
 * inflated header and wires pull-to-refresh. Pull-to-refresh sends the same InnerMainRequest as
 * refreshData, and refreshData also runs on login, logout, payment events, token expiry and the
 * error-screen retry. showMainInfo ends the refresh, keeps the latest non-null info and passes the
 * result to the adapter. showError uses that stored info to choose between stopping the refresh
 * and showing an empty background with a retry action.
 */
package com.norvaza.finance.ui.inner.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderWrapperAdapter;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.InnerModelAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.OnPayEvent;
import com.norvaza.finance.bean.request.InnerMainRequest;
import com.norvaza.finance.bean.response.InnerModelMainInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.ui.inner.activity.InnermodelTypeActivity;
import com.norvaza.finance.ui.inner.presenter.InnerModelPresenter;

import contract.InnerModelContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class InnerModelFragmentV2 extends BaseFragment<InnerModelContract.Presenter>
        implements InnerModelContract.View, View.OnClickListener {


    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.srv_inner_list)
    RecyclerView srvInnerList;

    InnerModelAdapter adapter;

    /**
     * Both lists are handed to InnerModelAdapter at construction; the show...List callbacks below
     * leave them untouched.
     */
    private List<InnerReferenceInfo> referenceList = new ArrayList<>();
    private List<InnerReferenceInfo> pendingReferenceList = new ArrayList<>();
    /**
     * Holds the last non-null result; showError treats null as "nothing loaded yet".
     */
    private InnerModelMainInfo mainInfo;

    private HeaderWrapperAdapter wrapperAdapter;

    private View headerView;
    /**
     * These are assigned in initHeaderView, so initListener needs that method to have run before
     * it dereferences them.
     */
    TextView tvOngoing;
    TextView tvPresale;
    TextView tvCompleted;

    public static InnerModelFragmentV2 newInstance() {
        return new InnerModelFragmentV2();
    }

    /**
     * As with the comment list, presenter is set only through setPresenter.
     */
    public InnerModelFragmentV2() {
        new InnerModelPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inner_model_v2;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void refreshData() {
        // This is the same request as pull-to-refresh, so every reload path returns the same first
        // page.
        presenter.requestMainInfo(new InnerMainRequest(20, "down", "0"));
    }

    private void initHeaderView() {
        // The header is inflated without a parent because HeaderWrapperAdapter places it in the
        // list.
        headerView = View.inflate(mContext, R.layout.layout_inner_list_header, null);
        tvOngoing = headerView.findViewById(R.id.tv_huoreyunxing);
        tvPresale = headerView.findViewById(R.id.tv_dangqianyushou);
        tvCompleted = headerView.findViewById(R.id.tv_chenggongwancheng);
    }

    @Override
    public void initListener() {
        tvOngoing.setOnClickListener(this);
        tvPresale.setOnClickListener(this);
        tvCompleted.setOnClickListener(this);
    }

    @Override
    public void showError(String error) {
        ToastUtils.showMessage(getContext(), error);
        // With data already shown, an error only stops the spinner, so a failed reload after login
        // keeps the old list visible.
        if (mainInfo != null) {
            refreshLayout.finishRefresh();
        } else {
            // Nothing loaded yet: show the background view with a retry action
            refreshLayout.showNoDataBackground();
            ((ClassicBackgroundLayout) refreshLayout.getBackGroundView()).setOnBackButtonClickListener(new ClassicBackgroundLayout.OnBackButtonClickListener() {
                @Override
                public void onBackButtonClick(View view) {
                    // The retry button reissues the initial request through the same path as every
                    // other reload.
                    refreshData();
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        refreshLayout.autoRefresh();
        adapter = new InnerModelAdapter(mContext, referenceList, pendingReferenceList);
        wrapperAdapter = new HeaderWrapperAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        srvInnerList.setLayoutManager(manager);
        srvInnerList.setAdapter(wrapperAdapter);
        srvInnerList.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(mContext, R.color.color_background)));

        initHeaderView();
        // The header shares the list with the entries through the wrapper, not through
        // InnerModelAdapter.
        wrapperAdapter.addHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                presenter.requestMainInfo(new InnerMainRequest(20, "down", "0"));
            }
        });

        // Only pull-down refresh is enabled, so the list never asks for more pages.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onTokenExpired() {
        ToastUtils.showMessage(getContext(), "登录失效，请重新登录");
        refreshData();
    }

    @Override
    public void showMainInfo(InnerModelMainInfo info) {
        refreshLayout.finishRefresh();
        // A null result leaves mainInfo as it was but is still passed to adapter.setData below.
        if (info != null) {
            mainInfo = info;
        }
        // A result that arrives before onViewCreated has built the adapters is dropped, apart from
        // finishing the refresh and storing mainInfo.
        if (wrapperAdapter != null) {
            adapter.setData(info);
            // The wrapper is notified instead of the inner adapter because the wrapper is what the
            // RecyclerView holds.
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showReferenceList(List<InnerReferenceInfo> referenceList) {

    }

    @Override
    public void showPendingList(List<InnerReferenceInfo> referenceList) {

    }

    @Override
    public void setPresenter(InnerModelContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        // Each header label opens InnermodelTypeActivity with its own type constant; other ids do
        // nothing.
        switch (v.getId()) {
            case R.id.tv_huoreyunxing:
                InnermodelTypeActivity.start(getContext(), InnermodelTypeActivity.TYPE_HOT_RUN);
                break;
            case R.id.tv_dangqianyushou:
                InnermodelTypeActivity.start(getContext(), InnermodelTypeActivity.TYPE_PRESALE);
                break;
            case R.id.tv_chenggongwancheng:
                InnermodelTypeActivity.start(getContext(), InnermodelTypeActivity.TYPE_ALL);
                break;
        }
    }

    /**
     * Login, logout and payment events each reload the main info, because any of them can change
     * what the list shows.
     */
    @Subscribe
    public void onEvent(LoginInEvent event) {
        refreshData();
    }

    @Subscribe
    public void onEvent(LoginOutEvent event) {
        refreshData();
    }

    @Subscribe
    public void onEvent(OnPayEvent event) {
        refreshData();
    }

}
