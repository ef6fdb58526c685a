/*
 * Shows one product's page: the title, the order state with the pay bar and end date, up to three
 * column names, the newest item of the first two columns and the newest stock of the first pool.
 * onCreate writes today's month and day and asks the presenter once for the adviser entry and the
 * service phone. onResume asks for the product every time the page returns. showProductInfo then
 * refills every section, keeps the items it shows in fields for the click handlers and shows the
 * empty view when no row is visible. The column and detail handlers read those fields and do
 * nothing while the columns are too few or the item is null.
 */
package com.norvaza.finance.ui.product.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.ApiUrls;
import com.norvaza.finance.ClickObserver;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.request.BProductRequest;
import com.norvaza.finance.bean.request.ProperAdviserUrlRequest;
import com.norvaza.finance.bean.response.BPColumnInfo;
import com.norvaza.finance.bean.response.BPNewsInfo;
import com.norvaza.finance.bean.response.BPStockInfo;
import com.norvaza.finance.bean.response.BPStockPoolInfo;
import com.norvaza.finance.bean.response.BProductInfo;
import com.norvaza.finance.bean.response.ProperAdviserUrlInfo;
import com.norvaza.finance.dialog.PhoneCallDialog;
import com.norvaza.finance.ui.PDFActivity;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.finance.ui.product.presenter.ProductPresenter;
import com.norvaza.finance.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import v7.GoldStockPoolContract;

/**
 * Product one's page: the service end date, its three columns (product brief, periodical and
 * gold stocks) with the newest item of each on a timeline, the adviser entry and the service
 * phone. The pay bar shows while the user holds no order of the product; the columns' lists need
 * login.
 */
public class ProductOneActivityV2 extends BaseActivity<GoldStockPoolContract.Presenter> implements GoldStockPoolContract.ProductView {

    ImageView ivBack;
    TextView tvTitle;
    TextView tvPay;
    TextView tvEndServiceDate;
    RelativeLayout rlPay;
    ImageView ivBanner;
    TextView tvCpsq;
    TextView tvZkty;
    TextView tvStockGold;
    LinearLayout llColumn;
    TextView tvTimeCpsq;
    View vPointCpsq;
    TextView tvTimeZkty;
    View vPointZkty;
    View vTopZkty;
    View vBottomZkty;
    TextView tvTimeStock;
    View vPointStock;
    View vTopStock;
    View vBottomStock;
    TextView tvMonth;
    TextView tvDay;
    TextView tvDescCpsq;
    TextView tvDescZkty;
    TextView tvDescStock;
    TextView tvTitleCpsq;
    TextView tvTitleZkty;
    TextView tvTitleStock;
    RelativeLayout rlCpsq;
    RelativeLayout rlZkty;
    RelativeLayout rlStock;
    LinearLayout llEmpty;
    ImageView ivTougu;

    private int productId;
    private String productName = "";
    /**
     * serviceHelp dials this number until setServicePhone replaces it with the server's value.
     */
    private String servicePhone = "400-0000-000";
    /**
     * Kept in server order: index 0, 1 and 2 back the brief, periodical and gold stock entries,
     * and each handler checks the size before indexing. Replaced on every product load.
     */
    private List<BPColumnInfo> columns = new ArrayList<>();
    /**
     * Kept for the detail handlers. An item whose title is empty stays stored while its row is
     * hidden.
     */
    private BPNewsInfo briefNews;
    private BPNewsInfo periodicalNews;
    private BPStockInfo newestStock;

    public static void start(Context context, int productId) {
        Intent intent = new Intent(context, ProductOneActivityV2.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_one_v2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ProductPresenter(this);
        // A missing extra gives product id 0, which every request below then carries.
        productId = getIntent().getIntExtra("productId", 0);
        Date today = new Date();
        // Uses the device's default locale. "M月" and "d日" print month and day without a leading
        // zero.
        tvMonth.setText(new SimpleDateFormat("M月").format(today));
        tvDay.setText(new SimpleDateFormat("d日").format(today));
        // Both requests are sent once per creation, unlike the product info, which is fetched
        // again on every resume.
        presenter.getAdviserUrl(new ProperAdviserUrlRequest(productId));
        presenter.getServicePhone(new BaseRequest());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also after paying, so the end date and the pay bar follow the order.
        presenter.getProductInfo(new BProductRequest(productId));
    }

    @Override
    public void showProductInfo(BProductInfo info) {
        productName = info.getProductName();
        tvTitle.setText(productName);
        // Only an IsOd of 1 counts as ordered; missing column info counts as not ordered and
        // therefore shows the pay bar.
        boolean ordered = info.getProductColumnInfo() != null && info.getProductColumnInfo().getIsOd() == 1;
        rlPay.setVisibility(ordered ? View.GONE : View.VISIBLE);
        // The end time is parsed as epoch milliseconds. A non-numeric value throws
        // NumberFormatException instead of falling back to "未开通".
        if (ordered && !TextUtils.isEmpty(info.getProductColumnInfo().getEndTime())) {
            tvEndServiceDate.setText("到期时间: " + new SimpleDateFormat("yyyy年MM月dd日")
                    .format(new Date(Long.parseLong(info.getProductColumnInfo().getEndTime()))));
        } else {
            // Reached when not ordered, and also when ordered but the end time is empty.
            tvEndServiceDate.setText("未开通");
        }
        columns = info.getProductColumnInfo() == null ? new ArrayList<>() : info.getProductColumnInfo().getProductColumn();
        TextView[] columnViews = {tvCpsq, tvZkty, tvStockGold};
        // Labels are filled in column order, and those without a column are blanked; for example,
        // two columns leave tvStockGold empty.
        for (int i = 0; i < columnViews.length; i++) {
            columnViews[i].setText(i < columns.size() ? columns.get(i).getColumnName() : "");
        }

        briefNews = info.getCfjnObj();
        showNews(briefNews, rlCpsq, tvTitleCpsq, tvDescCpsq, tvTimeCpsq);
        // Only the first periodical is shown; a null or empty list hides the row.
        periodicalNews = info.getCfykList() == null || info.getCfykList().isEmpty() ? null : info.getCfykList().get(0);
        showNews(periodicalNews, rlZkty, tvTitleZkty, tvDescZkty, tvTimeZkty);
        // Called before the empty check, so rlStock's visibility is already up to date when it is
        // read.
        showStockPool(info.getStockPool());
        // The empty view shows only when all three rows ended up hidden in this pass.
        boolean empty = rlCpsq.getVisibility() == View.GONE && rlZkty.getVisibility() == View.GONE
                && rlStock.getVisibility() == View.GONE;
        llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void showNews(BPNewsInfo news, RelativeLayout row, TextView title, TextView desc, TextView time) {
        // A news item without a title is treated like a missing one.
        if (news == null || TextUtils.isEmpty(news.getTitle())) {
            row.setVisibility(View.GONE);
            return;
        }
        row.setVisibility(View.VISIBLE);
        title.setText(news.getTitle());
        desc.setText(news.getDigest());
        time.setText(DateUtils.formatDate(news.getCreateTime()));
    }

    /** The newest stock of the newest pool; a pool without stocks (not bought) hides the row. */
    @Override
    public void showStockPool(List<BPStockPoolInfo> stockPoolList) {
        newestStock = null;
        // Only the first pool is checked, and its result list must be non-null. If the first pool
        // is empty, the row hides even when later pools hold stocks.
        if (stockPoolList != null && !stockPoolList.isEmpty() && !stockPoolList.get(0).getResult().isEmpty()) {
            newestStock = stockPoolList.get(0).getResult().get(0);
        }
        if (newestStock == null) {
            rlStock.setVisibility(View.GONE);
            return;
        }
        rlStock.setVisibility(View.VISIBLE);
        tvTitleStock.setText(newestStock.getStockName() + " " + newestStock.getStockCode());
        tvDescStock.setText(newestStock.getRecommendedReasons());
        // A null recommended time is shown as blank text and is never passed to formatDate.
        tvTimeStock.setText(newestStock.getRecommendedTime() == null ? "" : DateUtils.formatDate(newestStock.getRecommendedTime()));
    }

    private boolean loggedIn() {
        // An empty or null token counts as logged out. The login page opens, and the tapped action
        // is not carried out.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            LoginActivity.start(this, "", "");
            return false;
        }
        return true;
    }

    public void back() {
        finish();
    }

    public void pay() {
        // No login check here, unlike the column entries.
        PayCenterActivity.launch(this, productId, PayCenterActivity.ICON_TYPE_GOLD, productName);
    }

    public void cpsq() {
        // loggedIn runs first, so a logged-out user is sent to login even before any columns have
        // loaded.
        if (loggedIn() && columns.size() > 0) {
            // The final 1 becomes BPNewsListActivity's type extra.
            BPNewsListActivity.start(this, columns.get(0).getColumnName(), columns.get(0).getId(), productId, 1);
        }
    }

    public void zkty() {
        if (loggedIn() && columns.size() > 1) {
            BPeriodicalActivity.start(this, productId, columns.get(1).getId(), columns.get(1).getColumnName(), 1);
        }
    }

    public void stockGold() {
        if (loggedIn() && columns.size() > 2) {
            GoldStockPoolListActivity.launch(this, productId, columns.get(2).getColumnName(), 0);
        }
    }

    public void cpsqDetail() {
        // The PDF page takes its title from the item's own column name, not from the label shown
        // here.
        if (briefNews != null) {
            PDFActivity.start(this, briefNews.getPdf_url_app(), briefNews.getColumnName());
        }
    }

    public void zktyDetail() {
        if (periodicalNews != null) {
            PDFActivity.start(this, periodicalNews.getPdf_url_app(), periodicalNews.getColumnName());
        }
    }

    public void stockDetail() {
        if (newestStock != null) {
            // The product id is appended right after the base URL with no separator, so that
            // constant has to end with the product id's parameter. The other ids follow as query
            // parameters, and chargeStatus is fixed at 1.
            WebViewActivity.launch(this, ApiUrls.STOCK_POOL_DETAIL_URL + newestStock.getProductId()
                    + "&productColumnId=" + newestStock.getProductColumnId() + "&chargeStatus=1&stockPoolId=" + newestStock.getStockPoolId());
        }
    }

    public void serviceHelp() {
        // servicePhone is read when the dialog opens, so the fallback number is used if the
        // server's phone has not arrived yet. ACTION_DIAL only fills in the dialer and does not
        // place the call.
        PhoneCallDialog dialog = new PhoneCallDialog(this, servicePhone);
        dialog.setListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + servicePhone));
            startActivity(intent);
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void setPresenter(GoldStockPoolContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void showAdviserUrl(final ProperAdviserUrlInfo adviserUrl) {
        // Only an IsShow of 1 shows the adviser entry; any other value hides it.
        if (adviserUrl.getIsShow() == 1) {
            ivTougu.setVisibility(View.VISIBLE);
            RxView.clicks(ivTougu).subscribe(new ClickObserver(this) {
                @Override
                public void onClick(Object args) {
                    WebViewActivity.start(ProductOneActivityV2.this, adviserUrl.getChatDetail(), "专属投顾");
                }
            });
        } else {
            ivTougu.setVisibility(View.GONE);
        }
    }

    @Override
    public void setServicePhone(String phone) {
        // Stored as given, with no check for null or empty, and used by the next serviceHelp.
        this.servicePhone = phone;
    }
}
