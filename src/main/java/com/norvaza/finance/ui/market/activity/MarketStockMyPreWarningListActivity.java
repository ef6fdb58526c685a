/*
 * Lists the user's pre-warnings in a pull-to-refresh list. onCreate builds a
 * PreWarningListPresenter with this view and does not keep the returned object; the presenter
 * field is filled only through setPresenter. Each load happens on every onResume and on each
 * pull-down. It requests the first page with up to pageSize entries in mode "down". The presenter
 * answers through showPreWarnings or showError, and the mode string decides whether the list is
 * replaced and the refresh ended, or data is appended and load-more ended. Load-more is switched
 * off, so only the "down" path is started from this class.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.MyPreWarningAdapter;
import com.norvaza.finance.bean.request.MyPreWarningListRequest;
import com.norvaza.finance.bean.response.MyPreWarningInfo;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.market.presenter.PreWarningListPresenter;
import com.norvaza.finance.utils.UiUtils;

import ui.contract.PreWarningContract;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MarketStockMyPreWarningListActivity extends StatusBarActivity<PreWarningContract.Presenter> implements PreWarningContract.View2 {
    ImageView backIcon;
    RelativeLayout topLayout;
    RecyclerView contentList;
    CustomRefreshLayout refreshLayout;

    private final int firstPage = 1;
    /**
     * One request covers up to 200 entries, since no further pages are fetched.
     */
    private final int pageSize = 200;

    private MyPreWarningAdapter preWarningAdapter;

    private void bindEvents() {
        RxView.clicks(backIcon).subscribe(this::onBackClicked);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPreWarnings();
            }
        });
    }

    private void initList() {
        // Starts empty until the first response replaces the data.
        preWarningAdapter = new MyPreWarningAdapter(this, new ArrayList<MyPreWarningInfo>());
        contentList.setLayoutManager(new LinearLayoutManager(this));
        contentList.setAdapter(preWarningAdapter);
        // With load-more off, pull-down is the only gesture that triggers a load.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void setPresenter(PreWarningContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MarketStockMyPreWarningListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        backIcon = findViewById(R.id.iv_back);
        topLayout = findViewById(R.id.rl_top);
        contentList = findViewById(R.id.rv_content);
        refreshLayout = findViewById(R.id.customRefreshLayout);
    }

    @Override
    public void showError(String mode) {
        // Any mode other than "down" is treated as load-more, and a null mode would throw here.
        if (mode.equals("down")) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UiUtils.isNightTheme(this)) {
            applyStatusBarColor();
        } else {
            initStatusBar();
        }
        setTitlePaddingTop(topLayout);

        // setPresenter must have run by the time onResume calls loadPreWarnings, or the request
        // fails on a null presenter.
        new PreWarningListPresenter(this);

        initList();
        bindEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the full list every time the screen comes to the foreground, not only on first
        // creation.
        loadPreWarnings();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acticity_my_pre_warning_list;
    }

    @Override
    public void showPreWarnings(List<MyPreWarningInfo> list, String mode) {
        if (mode.equals("down")) {
            refreshLayout.finishRefresh();
            // Replaces the whole list, matching the fact that every request asks for the first
            // page.
            preWarningAdapter.setData(list);
        } else {
            refreshLayout.finishLoadMore();
            // The mode is passed on to the adapter together with the appended items.
            preWarningAdapter.appendData(list, mode);
        }
    }

    private void loadPreWarnings() {
        presenter.loadPreWarnings(new MyPreWarningListRequest(pageSize, firstPage), "down");
    }


    private void onBackClicked(Void v) {
        finish();
    }
}
