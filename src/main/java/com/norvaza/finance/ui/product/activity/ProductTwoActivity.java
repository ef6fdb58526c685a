/*
 * Shows the detail screen for one product, identified by the id passed in the launching Intent. On
 * create it asks the presenter for the product info, the adviser link and the service phone. The
 * answers come back through showProductInfo, showAdviserUrl and setServicePhone, which fill the
 * layout. showProductInfo stores the column list and the analysis item, and the click handlers
 * later read them to open column lists, a periodical, video playback or a PDF. Scrolling fades in
 * the top bar, pull-to-refresh asks for the product info again, and a Handler first delays two
 * animated icons and then swaps them for static images.
 */
package com.norvaza.finance.ui.product.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.ApiUrls;
import com.norvaza.finance.ClickObserver;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.adapter.VideoHistoryAdapter2;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.request.BProductRequest;
import com.norvaza.finance.bean.request.ProperAdviserUrlRequest;
import com.norvaza.finance.bean.response.BPColumnInfo;
import com.norvaza.finance.bean.response.BPNewsInfo;
import com.norvaza.finance.bean.response.BPStockPoolInfo;
import com.norvaza.finance.bean.response.BProductInfo;
import com.norvaza.finance.bean.response.ProperAdviserUrlInfo;
import com.norvaza.finance.bean.response.VideoHistroyInfo;
import com.norvaza.finance.dialog.PhoneCallDialog;
import com.norvaza.finance.ui.PDFActivity;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.X5WebViewActivity;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.finance.ui.product.presenter.ProductPresenter;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.utils.ReflectUtils;
import com.norvaza.finance.widget.NoScrollLinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import rationale.PermissionRationale;

import v7.GoldStockPoolContract;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * In this class the presenter field is assigned only in setPresenter, so the requests made in
 * onCreate depend on that callback having run first.
 */
public class ProductTwoActivity extends BaseActivity<GoldStockPoolContract.Presenter> implements GoldStockPoolContract.ProductView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_devider)
    View vDevider;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_service_help)
    TextView tvServiceHelp;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_end_service_date)
    TextView tvEndServiceDate;
    @BindView(R.id.tv_ngc)
    TextView tvNgc;
    @BindView(R.id.tv_renewal)
    TextView tvRenewal;
    @BindView(R.id.iv_ghqn)
    ImageView ivGhqn;
    @BindView(R.id.tv_ghqn)
    TextView tvGhqn;
    @BindView(R.id.tv_ghqn_more)
    TextView tvGhqnMore;
    @BindView(R.id.rv_ghqn)
    RecyclerView rvGhqn;
    @BindView(R.id.iv_jgdy)
    ImageView ivJgdy;
    @BindView(R.id.tv_jgdy)
    TextView tvJgdy;
    @BindView(R.id.iv_tougu)
    ImageView ivTougu;
    @BindView(R.id.tv_yzyl)
    TextView tvYzyl;
    @BindView(R.id.tv_zttz)
    TextView tvZttz;
    @BindView(R.id.tv_cpjn)
    TextView tvCpjn;
    @BindView(R.id.tv_cpjn_more)
    TextView tvCpjnMore;
    @BindView(R.id.ll_cpjn)
    LinearLayout llCpjn;
    @BindView(R.id.tv_title_cpjn)
    TextView tvTitleCpjn;
    @BindView(R.id.tv_desc_cpjn)
    TextView tvDescCpjn;
    @BindView(R.id.tv_time_cpjn)
    TextView tvTimeCpjn;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;

    /**
     * Read from the "productId" extra, and 0 when the extra is absent. It is sent with every
     * request and handed to every screen this one opens.
     */
    private int productId;

    /**
     * Number shown and dialed by serviceHelp until the presenter replaces it through
     * setServicePhone.
     */
    String servicePhone = "400-0000-000";

    /**
     * Null until the first showProductInfo. Index n feeds the n-th column button, and each handler
     * checks that the size is greater than the index it reads.
     */
    private List<BPColumnInfo> productColumns;

    /**
     * Set only when the response carries an analysis item with a non-empty title. cpjnDetail does
     * nothing while it is null.
     */
    private BPNewsInfo cfjnNews;

    /**
     * Result count of the first stock-pool entry. It is updated only when that entry is dated
     * after the end of yesterday; otherwise it keeps its previous value, which starts at 0.
     */
    private int stockPoolCount;

    /**
     * The extra key must match the key read in onCreate, or the screen falls back to product 0.
     */
    public static void start(Context context, int productId) {
        Intent intent = new Intent(context, ProductTwoActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_two;
    }

    /**
     * Starts with an empty list, and showProductInfo replaces its data. Item clicks read the
     * clicked entry from this adapter's current data.
     */
    private VideoHistoryAdapter2 columnAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ProductPresenter(this);
        // Starts the GIFs 3 s after creation. The check skips loading once the activity is
        // finishing; onDestroy removes this Runnable if it has not run yet.
        imageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    loadGifImages();
                }
            }
        }, 3000);

        // Only pull-to-refresh is used here; there is no paging.
        refreshLayout.setEnableLoadMore(false);

        productId = getIntent().getIntExtra("productId", 0);
        rvGhqn.setLayoutManager(new NoScrollLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ArrayList<VideoHistroyInfo> ghqnList = new ArrayList<>();
        columnAdapter = new VideoHistoryAdapter2(this, ghqnList);
        rvGhqn.setAdapter(columnAdapter);

        // The three requests are sent independently. Until setServicePhone runs, a help dialog
        // uses the default servicePhone.
        presenter.getProductInfo(new BProductRequest(productId));
        // Underlines the renewal text so it reads as a link.
        tvRenewal.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        presenter.getAdviserUrl(new ProperAdviserUrlRequest(productId));
        presenter.getServicePhone(new BaseRequest());

        initListeners();
    }

    private void initListeners() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows linearly with scroll and reaches 1 at 200 dp. For example, where 200
                // dp is 600 px, scrollY 300 gives alpha 0.5, so the top bar is half visible.
                float alpha = 1f * scrollY / DensityUtils.dip2px(ProductTwoActivity.this, 200);
                tvTitle.setAlpha(alpha);
                ivBack.setAlpha(alpha);
                vDevider.setAlpha(alpha);
                tvServiceHelp.setAlpha(alpha);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh asks again only for the product info, not for the adviser link or the
                // phone. showProductInfo ends the spinner.
                presenter.getProductInfo(new BProductRequest(productId));
            }
        });
        columnAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Builds the playback URL from productId and from the first column's name, sent as
                // productColumnId. It adds a fixed chargeStatus of 1 and the clicked item's video,
                // config and record ids.
                VideoHistroyInfo adapterInfo = columnAdapter.getData().get(position);
                X5WebViewActivity.start(ProductTwoActivity.this,
                        ApiUrls.VIDEO_PLAY_URL + productId + "&productColumnId=" + productColumns.get(0).getColumnName() + "&chargeStatus=" + 1 + "&videoId=" + adapterInfo.getVideoId() + "&videoConfigId=" + adapterInfo.getConfigId() + "&recordId=" + adapterInfo.getRecordId(), 1);
            }
        });

    }

    @Override
    public void showProductInfo(final BProductInfo info) {
        // Called for both the first load and a refresh, so the spinner is stopped before anything
        // else.
        refreshLayout.finishRefresh();

        productColumns = info.getProductColumnInfo().getProductColumn();

        //构造产品栏目名字
        if (productColumns.size() >= 5) {
            tvGhqn.setText(productColumns.get(0).getColumnName());
            tvJgdy.setText(productColumns.get(1).getColumnName());
            tvYzyl.setText(productColumns.get(2).getColumnName());
            tvZttz.setText(productColumns.get(3).getColumnName());
            tvNgc.setText(productColumns.get(4).getColumnName());
        }

        //构造产品简析
        if (info.getCfjnObj() == null || TextUtils.isEmpty(info.getCfjnObj().getTitle())) {
            llCpjn.setVisibility(View.GONE);
        } else {
            cfjnNews = info.getCfjnObj();
            tvCpjn.setText(cfjnNews.getColumnName());
            tvTitleCpjn.setText(cfjnNews.getTitle());
            tvDescCpjn.setText(cfjnNews.getDigest());
            tvTimeCpjn.setText(DateUtils.formatDate(cfjnNews.getCreateTime()));
        }


        //构造热点回顾
        List<VideoHistroyInfo> listHotBack = info.getReviewLivetables();
        // Replaces the whole list with the review entries of this response.
        columnAdapter.setData(listHotBack);

        //构造服务日期
        SimpleDateFormat ft = new SimpleDateFormat("yyyy年M月d日");
        // endTime is parsed as epoch milliseconds, so a null or non-numeric value throws
        // NumberFormatException. The pattern prints month and day without leading zeros.
        tvEndServiceDate.setText("到期时间:  " + ft.format(new Date(Long.parseLong(info.getProductColumnInfo().getEndTime()))));

        // Sets today to 23:59:59.999 in the default time zone, then steps back one day. The result
        // is the last millisecond of yesterday, so any later timestamp is dated today or after.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        calendar.add(Calendar.DATE, -1);
        Date todayEnd = calendar.getTime();
        //构造最新股票池信息
        if (!info.getStockPool().isEmpty() && info.getStockPool().get(0).getTime() > todayEnd.getTime()) {
            this.stockPoolCount = info.getStockPool().get(0).getResult().size();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_back2})
    public void back() {
        finish();
    }

    @OnClick({R.id.tv_service_help, 2131233299})
    public void serviceHelp() {
        // The dialog is created before the permission result and is shown only when CALL_PHONE is
        // granted. A denial shows a toast pointing to the settings.
        PhoneCallDialog dialog = new PhoneCallDialog(this, servicePhone);
        AndPermission.with(ProductTwoActivity.this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .rationale(new PermissionRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        dialog.show();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        ToastUtils.showLong(ProductTwoActivity.this, "请前往设置页面，设置拨打电话权限");
                        dialog.dismiss();
                    }
                }).start();
        // onCall reads servicePhone when tapped, so a number delivered after the dialog was built
        // is still the one dialed.
        dialog.setListener(new PhoneCallDialog.OnCallClickListener() {
            @Override
            public void onCall(View v) {
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + servicePhone);
                intent.setData(data);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.tv_ngc)
    public void ngc() {
        // Unlike the other column buttons, this one has no login check. The title passed on is the
        // label text, which is column 4's name once the info has loaded.
        GoldStockPoolListActivity.launch(this, productId, tvNgc.getText().toString(), 0);
    }

    @OnClick(R.id.tv_renewal)
    public void renwal() {
        // Passes productId together with a fixed plan count and a fixed version name.
        PayCenterActivity.launch(ProductTwoActivity.this, productId, 1, "示例决策四星钻石版");
    }

    @OnClick({R.id.iv_ghqn, R.id.tv_ghqn_more})
    public void ghqn() {
        // The login check comes before the data check, so a user without a token is sent to login
        // even before the columns load.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            LoginActivity.start(this, "", "");
            return;
        }
        if (productColumns == null || productColumns.size() == 0) {
            return;
        }
        BPNewsListActivity.start(this, productColumns.get(0).getColumnName(), productColumns.get(0).getId(), productId, 1);
    }

    @OnClick(R.id.iv_jgdy)
    public void jgdy() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            LoginActivity.start(this, "", "");
            return;
        }
        // Requires at least two columns before reading index 1.
        if (productColumns == null || productColumns.size() <= 1) {
            return;
        }
        BPNewsListActivity.start(this, productColumns.get(1).getColumnName(), productColumns.get(1).getId(), productId, 3);
    }

    @OnClick(R.id.tv_yzyl)
    public void yzyl() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            LoginActivity.start(this, "", "");
            return;
        }
        // Requires at least three columns before reading index 2.
        if (productColumns == null || productColumns.size() <= 2) {
            return;
        }
        BPNewsListActivity.start(this, productColumns.get(2).getColumnName(), productColumns.get(2).getId(), productId, 3);
    }

    @OnClick(R.id.tv_zttz)
    public void zttz() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            LoginActivity.start(this, "", "");
            return;
        }
        // Opens the periodical screen instead of a news list. Note the different argument order:
        // product id, then column id, then name.
        if (productColumns == null || productColumns.size() <= 3) {
            return;
        }
        BPeriodicalActivity.start(this, productId, productColumns.get(3).getId(), productColumns.get(3).getColumnName(), 2);
    }

    @OnClick(R.id.tv_cpjn_more)
    public void cpjnMore() {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            LoginActivity.start(this, "", "");
            return;
        }
        // Uses column 5, which requires six columns. showProductInfo labels only indexes 0 to 4,
        // so this column has no label of its own.
        if (productColumns == null || productColumns.size() <= 5) {
            return;
        }
        BPNewsListActivity.start(this, productColumns.get(5).getColumnName(), productColumns.get(5).getId(), productId, 2);
    }


    @OnClick(R.id.ll_cpjn)
    public void cpjnDetail() {
        // Opens the PDF only after an analysis item has been shown. The title is the item's own
        // column name, as the card shows it.
        if (cfjnNews != null) {
            PDFActivity.start(this, cfjnNews.getPdf_url_app(), cfjnNews.getColumnName());
        }
    }

    /**
     * 1.得到GIF每一帧的时间
     * 2.得到GIF图片的时间
     */
    private long computeGifDuration(GifDrawable gifDrawable, long duration) {
        // Reaches Glide's internal frameLoader and gifDecoder fields by reflection and adds each
        // frame's delay in milliseconds to the starting value. For example, three frames of 100 ms
        // starting from 0 return 300. Any failure is swallowed, and the sum reached so far is
        // returned; from 0, that makes the swap immediate.
        try {
            // One loop makes the GIF stop after exactly the summed duration, which is when the
            // static icon replaces it.
            gifDrawable.setLoopCount(1);
            Drawable.ConstantState constantState = gifDrawable.getConstantState();
            if (constantState != null) {
                Object frameLoader = ReflectUtils.getFieldValue(constantState, "frameLoader");

                if (frameLoader != null) {

                    Object gifDecoder = ReflectUtils.getFieldValue(frameLoader, "gifDecoder");

                    if (gifDecoder != null) {
                        if (gifDecoder instanceof GifDecoder) {
                            GifDecoder decoder = ((GifDecoder) gifDecoder);
                            // The frame count comes from the drawable while the delays come from
                            // the decoder, so both must describe the same GIF.
                            for (int i = 0; i < gifDrawable.getFrameCount(); i++) {
                                int delay = decoder.getDelay(i);
                                duration += delay;
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
        }
        return duration;
    }

    /**
     * Created on the thread that builds the activity, so its messages and the delayed Runnable run
     * there. what 0 swaps in the static icon for ivGhqn, and what 1 does the same for ivJgdy.
     */
    Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ivGhqn.setImageResource(R.mipmap.ghqn_icon);
                    break;
                case 1:
                    ivJgdy.setImageResource(R.mipmap.jgdy_icon);
                    break;
            }
        }
    };

    // Plays each GIF once, then swaps in the static icon after its total duration
    private void loadGifImages() {
        // Returning false lets Glide still put the GIF into the view. A failed load posts no
        // message, so no static icon is swapped in.
        Glide.with(this).load(R.drawable.ghqn_icon).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        long delay = computeGifDuration((GifDrawable) resource, 0);
                        imageHandler.sendEmptyMessageDelayed(0, delay);
                        return false;
                    }
                })
                .into(ivGhqn);
        // Same flow as above, but for ivJgdy, posting what 1.
        Glide.with(this).load(R.drawable.jgdy_icon).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        long delay = computeGifDuration((GifDrawable) resource, 0);
                        imageHandler.sendEmptyMessageDelayed(1, delay);
                        return false;
                    }
                })
                .into(ivJgdy);
    }

    @Override
    public void setPresenter(GoldStockPoolContract.Presenter presenter) {
        // The only place the presenter field is assigned in this class.
        this.presenter = presenter;
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void onFinish() {
        // Lets the presenter close this screen.
        finish();
    }

    @Override
    public void toast(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showStockPool(List<BPStockPoolInfo> result) {

    }

    @Override
    public void showMessage(String msg) {
        // Routes presenter messages through the same toast as toast().
        toast(msg);
    }

    @Override
    public void showAdviserUrl(final ProperAdviserUrlInfo adviserUrl) {
        // 0 hides the adviser icon, and 1 shows it and opens the chat link on click. Any other
        // value leaves the visibility as it was.
        int isShow = adviserUrl.getIsShow();
        if (isShow == 0) {
            ivTougu.setVisibility(View.GONE);
        } else if (isShow == 1) {
            ivTougu.setVisibility(View.VISIBLE);
            RxView.clicks(ivTougu).subscribe(new ClickObserver(this) {
                @Override
                public void onClick(Object args) {
                    WebViewActivity.start(ProductTwoActivity.this, adviserUrl.getChatDetail(), "专属投顾");
                }
            });
        }
    }

    @Override
    public void setServicePhone(String phone) {
        // Used by every help dialog opened after this call.
        this.servicePhone = phone;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending GIF start and icon swaps so they cannot touch views after destroy.
        if (imageHandler != null) {
            imageHandler.removeCallbacksAndMessages(null);
        }
    }
}
