/*
 * Shows a side-by-side comparison of the stocks the user picked for a PK. On creation it builds
 * the presenter and sets up the toolbar and two PkChartFragment instances, one in mode 1 and one
 * in mode 2. It then reads the stored selection, keeps only type-2 entries in stockList, lists
 * them in a horizontal RecyclerView and asks the presenter for data covering dayRange days. The
 * presenter reports back through showZhangDieData and showKLineData, which hand each result to the
 * matching fragment on the main thread. The options menu switches dayRange between 30, 90 and 365
 * days and reloads the data.
 */
package com.norvaza.finance.ui.pk.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarator.chartlib.data.BaseData;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.PkHorizontalAdapter;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.pk.fragment.PkChartFragment;
import com.norvaza.finance.ui.pk.presenter.PkDetailsPresenter;
import com.norvaza.finance.utils.StockUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pkcontract.PKContract;

public class PKDetailsActivity extends BaseActivity2<PKContract.Presenter> implements PKContract.View2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar_title)
    Toolbar toolbar;
    @BindView(R.id.tv_zhangdie)
    TextView tvZhangDie;
    @BindView(R.id.tv_KLine)
    TextView tvKLine;
    @BindView(R.id.gridView)
    RecyclerView grLV;

    private PkChartFragment zhangDieFragment;
    private PkChartFragment klineFragment;

    /**
     * Comparison window in days; it starts at 30 and changes only through the options menu, to 30,
     * 90 or 365.
     */
    private int dayRange=30;

    /**
     * The same list instance goes to the adapter and to the presenter, so it is refilled in place
     * rather than replaced.
     */
    private ArrayList<pkmodel.SelectedStock> stockList=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pkdetails;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // the presenter registers itself with this view
        new PkDetailsPresenter(this);
        // Building the presenter comes first because loadSelectedStocks, called below,
        // dereferences the presenter field.
        super.onCreate(savedInstanceState);

        // Creates zhangDieFragment and klineFragment before any data is requested, so the
        // show...Data callbacks find them non-null.
        initViews();

        loadSelectedStocks();

        bindClicks();
    }

    private void loadSelectedStocks() {
        // Cleared first so that a repeated call does not append the stored picks a second time.
        stockList.clear();
        List<pkmodel.SelectedStock> selectedStolis=StockUtils.getSelectedStocks(PKDetailsActivity.this);

        for (int i = 0; i <selectedStolis.size() ; i++) {
         pkmodel.SelectedStock stock= selectedStolis.get(i);
            // Only type-2 entries take part in the comparison; for example, stored types [2, 1, 2]
            // leave two stocks in stockList.
            if (stock.getType()==2){
                stockList.add(stock);
            }
        }

        LinearLayoutManager mLinearLayoutManager=new LinearLayoutManager(
                PKDetailsActivity.this,LinearLayoutManager.HORIZONTAL,false);
        grLV.setLayoutManager(mLinearLayoutManager);
        PkHorizontalAdapter adapter=new PkHorizontalAdapter(PKDetailsActivity.this,stockList);

        grLV.setAdapter(adapter);

        presenter.loadCompareData(dayRange,stockList);

    }

    private void bindClicks() {
        // throttleFirst drops further taps within one second of the first, so a burst of taps
        // calls finish() once.
        RxView.clicks(ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(x -> onBackClicked(x));
    }

    private void initViews() {
        toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        tvTitle.setText("股票PK");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        zhangDieFragment = PkChartFragment.newInstance(1);
        klineFragment = PkChartFragment.newInstance(2);
        FragmentUtils.addFragment(getSupportFragmentManager(), zhangDieFragment, R.id.zhangDieFrame);
        FragmentUtils.addFragment(getSupportFragmentManager(), klineFragment, R.id.klineFrame);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.pk_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_Month:
                // Choosing the range already shown only raises a toast. Otherwise the range is
                // stored, data is reloaded for the same stockList, and both charts are told to
                // refresh. For example, starting from 30 days, menu_3Month sets 90 and reloads,
                // while menu_Month only toasts; the other two cases follow the same pattern.
                if (dayRange==30){
                    ToastUtils.showToast(PKDetailsActivity.this,"当前对比数据为1个月");
                }else {
                    dayRange=30;
                    presenter.loadCompareData(dayRange,stockList);
                    zhangDieFragment.refreshData();
                    klineFragment.refreshData();
                }
                // Returning true marks the item as handled; unknown ids fall through to the
                // superclass.
                return true;
            case R.id.menu_3Month:
                if (dayRange==90){
                    ToastUtils.showToast(PKDetailsActivity.this,"当前对比数据为3个月");
                }else {
                    dayRange=90;
                    presenter.loadCompareData(dayRange,stockList);
                    zhangDieFragment.refreshData();
                    klineFragment.refreshData();
                }
                return true;
            case R.id.menu_Year:
                if (dayRange==365){
                    ToastUtils.showToast(PKDetailsActivity.this,"当前对比数据为1年");
                }else {
                    dayRange=365;
                    presenter.loadCompareData(dayRange,stockList);
                    zhangDieFragment.refreshData();
                    klineFragment.refreshData();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * 获取状态栏高度
     */
    protected int getStatusBarHeight() {
        // Looks up the platform's status-bar height dimension by name; if no resource id is found,
        // it returns -1 instead of a pixel size.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return -1;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showZhangDieData(List<BaseData> result) {
        // runOnUiThread lets the presenter deliver results from any thread, while the fragment
        // itself is updated on the main thread.
        runOnUiThread(() -> updateZhangDieChart(result));
    }

    @Override
    public void showKLineData(List<BaseData> result) {
        runOnUiThread(() -> updateKLineChart(result));
    }

    @Override
    public void hideLoading() {

    }

    private void updateKLineChart(List<BaseData> qsData) {
        klineFragment.setChartData(qsData);
    }

    private void updateZhangDieChart(List<BaseData> qsData) {
        zhangDieFragment.setChartData(qsData);
    }

    private void onBackClicked(Void aVoid) {
        finish();
    }

    @Override
    public void setPresenter(PKContract.Presenter presenter) {
        this.presenter=presenter;
    }

}
