/*
 * Lists the tips for one stock tip id and can replace a tapped row with its loaded details. launch
 * passes the id as the "stocktipId" extra. onCreate creates a PersonalTipsPresenter, sets up the
 * list and an empty-state view inside the refresh layout, requests the list and then wires the
 * listeners. The presenter answers through the View2 callbacks. onLoadMoreSuccess replaces the
 * whole list, onDetailLoaded hands detail rows to the adapter at the tapped position, and
 * onLoadFinished ends the refresh indicator. Pull-to-refresh sends the same list request again.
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
import com.norvaza.finance.adapter.PersonalTipsAdapter;
import com.norvaza.finance.bean.request.PersonalTipsRequest;
import com.norvaza.finance.bean.response.PersonalTipsInfo;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.tips.presenter.PersonalTipsPresenter;

import java.util.ArrayList;
import java.util.List;

import contract.PersonalTipsContract;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import rx.functions.Action1;

public class PersonalTipsActivity extends BaseActivity2<PersonalTipsContract.Presenter> implements PersonalTipsContract.View2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.customrefresnlayout)
    CustomRefreshLayout customrefresnlayout;

    public static final int TAB_ON_SALE = 0;
    public static final int TAB_IN_SERVICE = 1;
    public static final int TAB_ENDED = 2;

    private PersonalTipsAdapter adapter;
    /**
     * The id is read in initView and sent with every request. It is -1 when the extra is missing.
     */
    private Long stockTipId;
    private ClassicBackgroundLayout emptyBackground;

    /**
     * The index of the last tapped row. It is stored before the detail request, so onDetailLoaded
     * knows where to place the result. If a second tap comes before the first reply, both replies
     * use the later index.
     */
    private int position;

    private void initListeners() {
        //返回
        RxView.clicks(ivBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                PersonalTipsActivity.this.finish();
            }
        });
        adapter.setOnTipsClickListener(new PersonalTipsAdapter.PersonalTipsAdapterListener() {
            @Override
            public void onTipClick(long id, String tipName, int position) {
                PersonalTipsActivity.this.position = position;
                // A detail request sends code 5 with the tapped tip's name and id, while the list
                // request in requestTips sends code 3.
                presenter.loadDetail(new PersonalTipsRequest(stockTipId, 5,tipName,id));
            }
        });
        // Pull-to-refresh reruns the full list request.
        customrefresnlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestTips();
            }
        });
    }

    private void initView() {
        // getLongExtra returns -1 if the intent has no "stocktipId" extra.
        stockTipId = getIntent().getLongExtra("stocktipId", -1);
        // The adapter starts empty and is filled by onLoadMoreSuccess.
        adapter = new PersonalTipsAdapter(this, new ArrayList<>());
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        rvContent.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // The no-data view is inflated with the refresh layout as parent so it gets matching
        // layout params, but attachToRoot is false so it is not added there directly.
        View noDataView = LayoutInflater.from(this).inflate(R.layout.layout_no_data_view, customrefresnlayout, false);
        ImageView ivNoData = (ImageView) noDataView.findViewById(R.id.iv_no_data);
        ivNoData.setImageResource(R.mipmap.tips_no_details);
        TextView tvNoData = (TextView) noDataView.findViewById(R.id.tv_no_no_data);
        tvNoData.setText("暂无数据 敬请期待");
        tvNoData.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        tvNoData.setTextSize(15);
        tvNoData.setPadding(0, DensityUtils.dpToPx(this, 15f), 0, 0);
        // The refresh layout's existing background view gets the custom no-data view and is then
        // set back on the layout.
        emptyBackground = (ClassicBackgroundLayout) customrefresnlayout.getBackGroundView();
        emptyBackground.setNodataView(noDataView);
        customrefresnlayout.setBackGroundView(emptyBackground);
        // Load-more is disabled, so only pull-to-refresh and the initial request fetch data.
        customrefresnlayout.setEnableLoadMore(false);
        customrefresnlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_background));
        customrefresnlayout.autoRefresh();
    }


    public static void launch(Context context, Long stockTipId){
        Intent intent = new Intent(context, PersonalTipsActivity.class);
        intent.putExtra("stocktipId", stockTipId);
        context.startActivity(intent);
    }

    @Override
    public void onDetailLoaded(List<PersonalTipsInfo> dateCycleList) {
        // The adapter receives the stored tap position together with the loaded rows. It decides
        // how they replace the existing items.
        if (adapter != null) {
            adapter.replaceItems(position, dateCycleList);
        }
    }

    @Override
    public void onLoadMoreSuccess(List<PersonalTipsInfo> tipsList) {
        // The current items are cleared before the new ones are appended. Each successful load
        // therefore replaces the list instead of extending it.
        if (adapter.getItems() != null) {
            adapter.getItems().clear();
        }
        adapter.appendItems(tipsList);
        customrefresnlayout.finishRefresh();
    }

    @Override
    public void onLoadFinished() {
        // With at least one item, the refresh ends normally. With none, it ends immediately.
        if (adapter.getItems() != null && adapter.getItems().size() > 0) {
            customrefresnlayout.finishRefresh();
        } else {
            customrefresnlayout.finishRefreshImmediately();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The new presenter is not kept here. The presenter field that requestTips uses below is
        // assigned in setPresenter.
        new PersonalTipsPresenter(this);
        setTitlePaddingTop(rlTop);
        // initView must run before requestTips, because it reads stockTipId, and before
        // initListeners, because it creates the adapter those listeners attach to.
        initView();
        requestTips();
        initListeners();
    }

    private void requestTips() {
        // The list request carries the stock tip id and code 3. Its reply arrives in
        // onLoadMoreSuccess.
        presenter.loadTips(new PersonalTipsRequest(stockTipId, 3));
    }

    @Override
    public void showErrorMessage(String message) {
        // Error and failure messages are both shown as toasts, with no other change to the screen.
        ToastUtils.show(this, message);
    }

    @Override
    public void showFailureMessage(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_tips;
    }

    @Override
    public void showNoMoreData() {
        ToastUtils.show(this, "没有更多内容啦！");
    }

    @Override
    public void setPresenter(PersonalTipsContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
