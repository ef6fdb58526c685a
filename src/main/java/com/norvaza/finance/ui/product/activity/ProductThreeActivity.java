/*
 * Displays a subscription product page with an expiry date, a monthly pick count, eight column
 * entries and a list of recommended stocks. onCreate hands this view to a new
 * GoldStockPoolPresenter, and the presenter field is assigned through setPresenter. Product info
 * is requested on every onResume and on each pull-to-refresh. showProductInfo then fills
 * columnList and the stock list. The column click handlers read columnList by fixed index, so they
 * check that it holds at least eight entries and show a toast otherwise.
 */
package com.norvaza.finance.ui.product.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.ApiUrls;
import com.norvaza.finance.ClickObserver;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.RecommendStockAdapter;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.bean.request.BProductRequest;
import com.norvaza.finance.bean.response.BPColumnInfo;
import com.norvaza.finance.bean.response.BPStockPoolInfo;
import com.norvaza.finance.bean.response.BProductInfo;
import com.norvaza.finance.bean.response.ProperAdviserUrlInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.product.presenter.GoldStockPoolPresenter;
import com.norvaza.finance.widget.NoScrollLinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import v7.GoldStockPoolContract;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 五星至尊版产品页
 */
public class ProductThreeActivity extends BaseActivity<GoldStockPoolContract.Presenter> implements GoldStockPoolContract.ProductView {

    @BindView(R.id.iv_back)
    ImageView ivBack;//返回按钮
    @BindView(R.id.tv_title)
    TextView tvTitle;//产品名称

    @BindView(R.id.tv_pay)
    TextView tvPay;//支付按钮
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;//股票推荐列表
    @BindView(R.id.tv_time)
    TextView tvTime;//什么时间推荐
    @BindView(R.id.ll_price_stock)
    LinearLayout llPriceStock;
    @BindView(R.id.v_divider)
    View vDivider;//分割线
    @BindView(R.id.tv_growth_stock_num)
    TextView tvGrowthStockNum;//本月入选
    @BindView(R.id.tv_more_stock)
    TextView tvMoreStock;//更多股票
    @BindView(R.id.iv_jzjgc_anim)
    ImageView ivJzjgcAnim;
    @BindView(R.id.tv_end_service_date)
    TextView tvEndServiceDate;//到期时间
    @BindView(R.id.refreshLayout)
    CustomRefreshLayout refreshLayout;//刷新

    @BindView(R.id.rl_jcdj)
    RelativeLayout rlJcdj;
    @BindView(R.id.tv_jcdj)
    TextView tvJcdj;
    @BindView(R.id.iv_jcdj_state)
    ImageView ivJcdjState;

    @BindView(R.id.rl_cfnc)
    RelativeLayout rlCfnc;
    @BindView(R.id.tv_cfnc)
    TextView tvCfnc;
    @BindView(R.id.rl_cfzk)
    RelativeLayout rlCfzk;
    @BindView(R.id.tv_cfzk)
    TextView tvCfzk;

    @BindView(R.id.rl_zstg)
    RelativeLayout rlZstg;
    @BindView(R.id.tv_zstg)
    TextView tvZstg;
    @BindView(R.id.iv_zstg_state)
    ImageView ivZstgState;

    @BindView(R.id.rl_gsdp)
    RelativeLayout rlGsdp;
    @BindView(R.id.tv_gsdp)
    TextView tvGsdp;
    @BindView(R.id.rl_cfyk)
    RelativeLayout rlCfyk;
    @BindView(R.id.tv_cfyk)
    TextView tvCfyk;

    @BindView(R.id.tv_tjkt)
    TextView tvTjkt;
    @BindView(R.id.rl_tjkt)
    RelativeLayout rlTjkt;
    @BindView(R.id.iv_tjkt_state)
    ImageView ivTjktState;

    @BindView(R.id.rl_zlzz)
    RelativeLayout rlZlzz;
    @BindView(R.id.tv_zlzz)
    TextView tvZlzz;

    /**
     * Read from the "productId" extra, falling back to 0 when the extra is absent; it is sent in
     * every product request and passed to each screen opened from here.
     */
    private int productId;
    private String title;
    /**
     * Null until the first showProductInfo call. Indices 0 to 7 map to fixed rows: jcdj, tjkt,
     * zlzz, zstg, gsdp, cfnc, cfzk, cfyk.
     */
    private List<BPColumnInfo> columnList;
    private List<BPStockPoolInfo> stockPoolList;
    private RecommendStockAdapter adapter;

    /**
     * The extra keys "productId" and "title" must match the ones read in initViews.
     */
    public static void start(Context context, int productId, String title) {
        Intent starter = new Intent(context, ProductThreeActivity.class);
        starter.putExtra("productId", productId);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the listeners are registered, but those listeners read
        // the presenter field only when they fire, not at registration.
        new GoldStockPoolPresenter(this);
        initViews();
        initListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_three;
    }


    private void initViews() {
        // Only pull-to-refresh is used; the page has no paging.
        refreshLayout.setEnableLoadMore(false);
        productId = getIntent().getIntExtra("productId", 0);
        title = getIntent().getStringExtra("title");
        // The title extra read on the previous line is overwritten, so the title shown does not
        // depend on the caller.
        title = "五星至尊版";
        tvTitle.setText("五星至尊版");
        // Paint.setFlags replaces the whole flag set, so the pay text ends up with the underline
        // flag alone.
        tvPay.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        NoScrollLinearLayoutManager linearLayoutManager = new NoScrollLinearLayoutManager(this);
        rvRecommend.setLayoutManager(linearLayoutManager);
        // Starts with an empty list; showStockPool swaps in the data once the first response
        // arrives.
        adapter = new RecommendStockAdapter(ProductThreeActivity.this, 0, new ArrayList<>(), 0);
        rvRecommend.setAdapter(adapter);
    }


    private void initListeners() {
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // The detail URL is built by concatenation, e.g. productId 12, column 34, pool 56
                // gives base + "12&productColumnId=34&chargeStatus=1&stockPoolId=56". position
                // indexes the adapter's current data.
                WebViewActivity.start(ProductThreeActivity.this, ApiUrls.STOCK_RECOMMEND_DETAIL_URL+adapter.getData().get(position).getProductId()+"&productColumnId="+adapter.getData().get(position).getProductColumnId()+"&chargeStatus=1&stockPoolId="+adapter.getData().get(position).getStockPoolId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is stopped later, by showProductInfo or finishRefresh.
                presenter.getProductInfo(new BProductRequest(productId));
            }
        });
        //栏目数据需完整加载（至少8个）后才能跳转
        RxView.clicks(rlJcdj).subscribe(new ClickObserver(ProductThreeActivity.this) {
            @Override
            public void onNext(Object o) {
                // columnList is null before the first response arrives. The trailing 4 is a
                // per-row value, and other rows pass 1, 2 or 3.
                if (columnList!=null && columnList.size()>=8){
                    BPNewsListActivity.start(ProductThreeActivity.this, columnList.get(0).getColumnName(), columnList.get(0).getId(), productId,4);
                }else {
                   toast("网络异常");
                }
            }
        });
        RxView.clicks(rlTjkt).subscribe(new ClickObserver(ProductThreeActivity.this) {
            @Override
            public void onNext(Object o) {
                if (columnList!=null && columnList.size()>=8) {
                    BPNewsListActivity.start(ProductThreeActivity.this, columnList.get(1).getColumnName(), columnList.get(1).getId(), productId, 1);
                }else {
                    toast("网络异常");
                }
            }
        });
        RxView.clicks(rlZlzz).subscribe(new ClickObserver(ProductThreeActivity.this) {
            @Override
            public void onNext(Object o) {
                if (columnList!=null && columnList.size()>=8) {
                    WebViewActivity.startWithTitle(ProductThreeActivity.this, ApiUrls.COLUMN_WEB_URL+productId+"&productColumnId="+columnList.get(2).getId(), columnList.get(2).getColumnName());
                }else {
                    toast("网络异常");
                }
            }
        });
        RxView.clicks(rlZstg).subscribe(new ClickObserver(ProductThreeActivity.this) {
            @Override
            public void onNext(Object o) {
                if (columnList!=null && columnList.size()>=8) {
                    // The badge is hidden right away. The next showProductInfo call, for example
                    // on returning to this screen, recomputes it from the cornerMark of column 3.
                    ivZstgState.setVisibility(View.GONE);
                    WebViewActivity.startWithTitle(ProductThreeActivity.this, ApiUrls.CHARGE_COLUMN_WEB_URL+productId+"&productColumnId="+columnList.get(3).getId()+"&chargeStatus=1", columnList.get(3).getColumnName());
                }else {
                    toast("网络异常");
                }
            }
        });
        RxView.clicks(rlGsdp).subscribe(new ClickObserver(ProductThreeActivity.this) {
            @Override
            public void onNext(Object o) {
                if (columnList!=null && columnList.size()>=8) {
                    BPNewsListActivity.start(ProductThreeActivity.this, columnList.get(4).getColumnName(), columnList.get(4).getId(), productId, 2);
                }else {
                    toast("网络异常");
                }
            }
        });
        RxView.clicks(rlCfnc).subscribe(new ClickObserver(ProductThreeActivity.this) {
            @Override
            public void onNext(Object o) {
                if (columnList!=null && columnList.size()>=8) {
                    BPNewsListActivity.start(ProductThreeActivity.this, columnList.get(5).getColumnName(), columnList.get(5).getId(), productId, 3);
                }else {
                    toast("网络异常");
                }
            }
        });
        RxView.clicks(rlCfzk).subscribe(new ClickObserver(ProductThreeActivity.this) {
            @Override
            public void onNext(Object o) {
                if (columnList!=null && columnList.size()>=8) {
                    // Same target screen as the cfyk row, but this row passes column 6 and a
                    // trailing 2, while cfyk passes column 7 and 1.
                    BPeriodicalActivity.start(ProductThreeActivity.this, productId, columnList.get(6).getId(), columnList.get(6).getColumnName(),2);
                }else {
                    toast("网络异常");
                }
            }
        });
        RxView.clicks(rlCfyk).subscribe(new ClickObserver(ProductThreeActivity.this) {
            @Override
            public void onNext(Object o) {
                if (columnList!=null && columnList.size()>=8) {
                    BPeriodicalActivity.start(ProductThreeActivity.this, productId, columnList.get(7).getId(), columnList.get(7).getColumnName(),1);
                }else {
                    toast("网络异常");
                }
            }
        });
        //更多股票
        RxView.clicks(tvMoreStock).subscribe(new ClickObserver(ProductThreeActivity.this) {
            @Override
            public void onNext(Object o) {
                // Unlike the column rows, this handler does not need columnList, so it works
                // before any data has loaded.
                GoldStockPoolListActivity.launch(ProductThreeActivity.this, productId, "VIP牛股池", 0);
            }
        });
        RxView.clicks(llPriceStock).subscribe(new ClickObserver(ProductThreeActivity.this) {
            @Override
            public void onNext(Object o) {
                // Opens the same list screen as "more stocks" but with its own title and a
                // trailing 5 instead of 0.
                GoldStockPoolListActivity.launch(ProductThreeActivity.this, productId, "尊享价值金股", 5);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so this call makes the first load. It also reloads
        // the data whenever the user returns from the pay, detail or list screens.
        presenter.getProductInfo(new BProductRequest(productId));
    }

    @Override
    public void setPresenter( GoldStockPoolContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProductInfo(BProductInfo productInfo) {
        refreshLayout.finishRefresh();
        // endTime is expected to be a numeric string of epoch milliseconds; Long.parseLong throws
        // NumberFormatException for anything else. The result is formatted in the device's default
        // time zone, e.g. "0" in UTC gives 1970年01月01日.
        tvEndServiceDate.setText("到期时间: "+new SimpleDateFormat("yyyy年MM月dd日").format(new Date(Long.parseLong(productInfo.getProductColumnInfo().getEndTime()))));
        tvGrowthStockNum.setText("本月入选 "+productInfo.getGrowthStockNum()+" 只");
        // The lines below index columns 0 to 7 without a size check, so the response must carry at
        // least eight columns.
        columnList = productInfo.getProductColumnInfo().getProductColumn();
        stockPoolList = productInfo.getStockPool();
        showStockPool(stockPoolList);
        tvJcdj.setText(columnList.get(0).getColumnName());
        tvTjkt.setText(columnList.get(1).getColumnName());
        tvZlzz.setText(columnList.get(2).getColumnName());
        tvZstg.setText(columnList.get(3).getColumnName());
        tvGsdp.setText(columnList.get(4).getColumnName());
        tvCfnc.setText(columnList.get(5).getColumnName());
        tvCfzk.setText(columnList.get(6).getColumnName());
        tvCfyk.setText(columnList.get(7).getColumnName());
        // The badge shows only for a cornerMark of exactly "1". Calling equals on the literal
        // means a null mark simply hides it.
        if ("1".equals(columnList.get(0).getCornerMark())) {
            ivJcdjState.setVisibility(View.VISIBLE);
        }else {
            ivJcdjState.setVisibility(View.GONE);
        }
        if ("1".equals(columnList.get(1).getCornerMark())) {
            ivTjktState.setVisibility(View.VISIBLE);
        }else {
            ivTjktState.setVisibility(View.GONE);
        }
        // The zstg row tests for "2", not "1" like the other two badged rows.
        if ("2".equals(columnList.get(3).getCornerMark())) {
            ivZstgState.setVisibility(View.VISIBLE);
        }else {
            ivZstgState.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStockPool(List<BPStockPoolInfo> stockPoolList) {
        // A null or empty pool leaves the previous date text and list untouched. Only the first
        // pool entry is shown, with getTime read as epoch milliseconds.
        if (stockPoolList != null && stockPoolList.size() > 0) {
            tvTime.setText(new SimpleDateFormat("MM月dd日").format(new Date(stockPoolList.get(0).getTime()))+"推荐");
            // The adapter is created in initViews, so it is null only if this runs before
            // initViews.
            if (adapter != null) {
                adapter.setData(stockPoolList.get(0).getResult());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void finishRefresh() {
        // Lets the presenter stop the refresh spinner without delivering any data.
        refreshLayout.finishRefresh();
    }

    /**
     * Bound by ButterKnife; it closes only this screen.
     */
    @OnClick({R.id.iv_back})
    public void back() {
        finish();
    }

    @OnClick({R.id.tv_pay})
    public void pay() {
        // Passes this product's id, a fixed 2 and a fixed product name to the payment screen.
        PayCenterActivity.launch(ProductThreeActivity.this,productId,2,"金鼎智投五星至尊版");
    }

    @Override
    public void toast(String msg) {
        // Used by the column click guards to report that column data is not yet loaded.
        ToastUtils.show(this, msg);
    }

    /**
     * The warning, info, error and adviser URL callbacks are empty, so any such messages from the
     * presenter are dropped on this page.
     */
    @Override
    public void showWarning(String msg) {

    }

    @Override
    public void showInfo(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showAdviserUrl(ProperAdviserUrlInfo properAdviserUrlInfo) {

    }
}
