/*
 * Shows a vertical list of GreatThingInfo records for one stock, titled with its name and code.
 * onCreate reads both values from the launching intent, sets the title and builds an empty
 * adapter. It then sends a StockDetailRequest for the code through the presenter. showGreatThings,
 * part of the view contract, replaces the adapter's data, and toast shows messages. start builds
 * the intent with the same keys onCreate reads.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.GreatThingAdapter;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.response.GreatThingInfo;
import com.norvaza.finance.ui.market.presenter.GreatThingPresenter;

import ui.contract.GreatThingContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 重大事件列表
 *
 */

public class GreatThingActivity extends BaseActivity<GreatThingContract.Presenter> implements GreatThingContract.View2 {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Created in setupRecycler before any request is sent, and reused for every later
     * showGreatThings call.
     */
    private GreatThingAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private String stockCode;
    private String stockName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The new presenter is not kept here. The presenter field is assigned only through
        // setPresenter, and it must be set before setupRecycler sends the request.
        new GreatThingPresenter(this);
        stockCode = getIntent().getStringExtra("stockCode");
        stockName = getIntent().getStringExtra("stockName");
        // tvTitle must already be bound when super.onCreate returns. A missing extra reads as
        // null, so with both absent the title is "null(null)"; name "Foo" and code "600000" give
        // "Foo(600000)".
        tvTitle.setText(stockName + "(" + stockCode + ")");
        setupRecycler();
    }

    private void setupRecycler() {
        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter exists before the request goes out, so showGreatThings never meets a null
        // adapter, even if the reply comes back at once.
        adapter = new GreatThingAdapter(this, new ArrayList<>());
        rvContent.setAdapter(adapter);
        presenter.requestStockDetail(new StockDetailRequest(stockCode));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_great_thing;
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void showGreatThings(List<GreatThingInfo> greatThingInfoList) {
        adapter.setData(greatThingInfoList);
    }

    @Override
    public void setPresenter(GreatThingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public static void start(Context context, String stockCode, String stockName){
        Intent intent = new Intent(context, GreatThingActivity.class);
        // These keys must match the ones onCreate reads, or the activity receives null.
        intent.putExtra("stockCode",stockCode);
        intent.putExtra("stockName", stockName);
        context.startActivity(intent);
    }

    @Override
    public void toast(String message) {
        ToastUtils.show(this, message);
    }
}
