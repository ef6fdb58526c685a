/*
 * Shows the introduction screen for one subscription product and drives its subscribe flow.
 * onViewCreated reads the InnerReferenceInfo passed as a fragment argument and calls
 * loadIntroduce, which asks the presenter for fresh details by id. showReferenceInfo renders those
 * details and sets the order state. The subscribe button runs login and profile checks, then
 * re-fetches with pendingBuy set, so the next render either creates an order or opens the
 * subscribed content. A payment event from EventBus, and the retry buttons on error screens, start
 * the same reload.
 */
package com.norvaza.finance.ui.inner.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.InnerCommentAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.InnerBuyModel;
import com.norvaza.finance.bean.eventmodel.OnPayEvent;
import com.norvaza.finance.bean.request.BuyProductMakeOrderRequest;
import com.norvaza.finance.bean.request.GetInnercommentListRequest;
import com.norvaza.finance.bean.request.InnerIntroduceRequest;
import com.norvaza.finance.bean.response.InnerCommenListInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.ui.InnerProtocolWebActivity;
import com.norvaza.finance.ui.inner.activity.InnerCommentListActivity;
import com.norvaza.finance.ui.inner.activity.InnerInfoActivity;
import com.norvaza.finance.ui.inner.activity.InnermodelTypeActivity;
import com.norvaza.finance.ui.inner.presenter.InnerModelIntroPresenter;
import com.norvaza.finance.ui.mine.information.activity.AuthActivity;
import com.norvaza.finance.ui.mine.information.activity.InvestWebActivity;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.dialog.BuyDialog;
import com.norvaza.finance.widget.NoScrollLinearLayoutManager;

import contract.InnerModelContract;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class InnerModelIntroFragment extends BaseFragment<InnerModelContract.Presenter> implements InnerModelContract.View2 {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_right)
    ImageButton ibRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_produce_title)
    TextView tvProduceTitle;
    @BindView(R.id.tv_serverTime)
    TextView tvServerTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.customRefreshLayout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_risk)
    TextView tvRisk;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.ll_document)
    LinearLayout llDocument;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.btn_long_substrat)
    Button btnLongSubstrat;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.circle_head)
    ImageView circleHead;
    @BindView(R.id.tv_runtime)
    TextView tvRuntime;
    @BindView(R.id.tv_inner_day)
    TextView tvInnerDay;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.wv_content)
    WebView wvContent;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.iv_comment_bg)
    ImageView ivCommentBg;
    @BindView(R.id.iv_comment_icon)
    ImageView ivCommentIcon;
    @BindView(R.id.lin_message_nocomment_view)
    LinearLayout linMessageNocommentView;
    @BindView(R.id.ll_running_time)
    LinearLayout llRunningTime;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.ll_service_time)
    LinearLayout llServiceTime;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Taken from refreshLayout in onViewCreated. showError and onRefreshDone attach their retry
     * listener to it, so they need onViewCreated to have run first.
     */
    private ClassicBackgroundLayout backgroundLayout;

    private InnerCommentAdapter commentAdapter;
    /**
     * teacherId and price are captured once from the argument in onViewCreated. showReferenceInfo
     * does not refresh them, so the order request uses these first values even after a re-fetch.
     */
    private int teacherId;
    private int price;

    /**
     * Starts as the argument object and is replaced by every showReferenceInfo call. loadIntroduce
     * and the click handlers always read the latest copy.
     */
    private InnerReferenceInfo referenceInfo;
    /**
     * Set by the subscribe button once every check passes, and cleared by the next
     * showReferenceInfo, which acts on it at most once.
     */
    boolean pendingBuy = false;

    /**
     * The presenter is created here, so it already exists when onViewCreated issues the first
     * request.
     */
    public InnerModelIntroFragment() {
        // the presenter registers itself through setPresenter
        new InnerModelIntroPresenter(this);
    }

    /**
     * Builds a sentence from three labels: a prefix, a number and a suffix. Status values other
     * than the three handled ones leave the labels as they were.
     */
    private void showRuntimeStatus(InnerReferenceInfo referenceinfo) {

        int productStatus = referenceinfo.getProductStatus();
        if (productStatus == InnermodelTypeActivity.TYPE_HOT_RUN) {

            int startday = referenceinfo.getStartDay();
            int endday = referenceinfo.getEndDay();

            // Only an end day from 1 to 9 switches to the countdown. For example, endDay 5 shows 5
            // with the ends-in suffix, while endDay 0 or 12 falls back to the days since start.
            if (endday < 10 && endday > 0) {
                tvInnerDay.setText("此内参");
                tvRuntime.setText(endday + "");
                tvDay.setText("天后结束");
            } else {
                tvInnerDay.setText("此内参已运行");
                tvRuntime.setText(startday + "");
                tvDay.setText("天");
            }

        } else if (productStatus == InnermodelTypeActivity.TYPE_PRESALE) {

            tvInnerDay.setText("此内参");
            tvRuntime.setText(referenceinfo.getStartDay() + "");
            tvDay.setText("天后运行");
        } else if (productStatus == InnermodelTypeActivity.TYPE_ALL) {
            tvInnerDay.setText("共运行");
            tvRuntime.setText(referenceinfo.getServiceperiod() + "");
            tvDay.setText("天");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ibRight.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);

        // Expects the "innerReferenceInfo" serializable argument; every later method reads
        // referenceInfo without a null check.
        if (getArguments() != null) {
            referenceInfo = (InnerReferenceInfo) getArguments().getSerializable("innerReferenceInfo");
        }
        teacherId = referenceInfo.getTeacherid();
        price = referenceInfo.getPrice();
        // Both branches hide the subscribe button. For unsubscribed products it stays hidden until
        // showReferenceInfo calls setOrderState with is_od 0.
        if (referenceInfo.getIs_od() == 1) {//已订阅
            showCommentSection();
        } else {
            btnLongSubstrat.setVisibility(View.GONE);
            rlComment.setVisibility(View.GONE);
            llComment.setVisibility(View.GONE);
        }
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("内参简介");
        backgroundLayout = (ClassicBackgroundLayout) refreshLayout.getBackGroundView();
        // Pull gestures are turned off, so the layout is moved only from code: autoRefresh here,
        // then finishLoadMore or showNoDataBackground in the callbacks.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
        loadIntroduce();
    }

    /**
     * Each call sends a new comment request and resets the count label to 0 until showComments
     * reports the real count. It is reached from onViewCreated, from the pendingBuy path and from
     * the payment event.
     */
    private void showCommentSection() {//显示评论部分内容
        btnLongSubstrat.setVisibility(View.GONE);
        rlComment.setVisibility(View.VISIBLE);
        llComment.setVisibility(View.VISIBLE);
        tvCommentCount.setText(getResources().getString(R.string.inner_all_comment, "0"));
        //获取内参评论
        presenter.loadComments(new GetInnercommentListRequest(referenceInfo.getId(), null, null, "down", null));
    }

    @Override
    public void onRequestFailed(String errorMessage) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inner_introduce;
    }


    /**
     * Requests by referenceInfo.getId(), so after the first render it uses the id from the fetched
     * data rather than the argument.
     */
    @Override
    public void loadIntroduce() {
        presenter.getInnerIntroduce(new InnerIntroduceRequest(referenceInfo.getId()));
    }

    /**
     * The first call creates the adapter and layout manager. Later calls pass the list to
     * updateData with "up".
     */
    @Override
    public void showComments(List<InnerCommenListInfo> list) {
        if (commentAdapter == null) {
            commentAdapter = new InnerCommentAdapter(mContext, list);
            rvComment.setLayoutManager(new NoScrollLinearLayoutManager(getContext()));
            rvComment.setAdapter(commentAdapter);
        } else {
            commentAdapter.updateData(list, "up");
        }
        // The empty view and the count both use the adapter's item count after the update, not
        // list.size().
        if (commentAdapter.getItemCount() == 0) {
            linMessageNocommentView.setVisibility(View.VISIBLE);
        } else {
            linMessageNocommentView.setVisibility(View.GONE);
        }
        tvCommentCount.setText(getResources().getString(R.string.inner_all_comment, commentAdapter.getItemCount() + ""));
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void showReferenceInfo(InnerReferenceInfo referenceinfo) {//数据获取

        refreshLayout.finishLoadMore();
        referenceInfo = referenceinfo;
        // Must follow the assignment above, because updateButtonState reads the product status
        // from referenceInfo.
        setOrderState(referenceinfo.getIs_od());

        showRuntimeStatus(referenceinfo);

        String unit;
        // Type 0 is priced per period: it shows the service time and hint, adds the "/月" unit, and
        // hides the running and service rows. Other types do the reverse and use no unit.
        if (referenceinfo.getReferenceType() == 0) {
            tvServiceTime.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.VISIBLE);
            llRunningTime.setVisibility(View.GONE);
            llServiceTime.setVisibility(View.GONE);
            unit = "/月";
        } else {
            tvServiceTime.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
            unit = "";
            llRunningTime.setVisibility(View.VISIBLE);
            llServiceTime.setVisibility(View.VISIBLE);
        }

        SpannableString span = new SpannableString("￥" + referenceinfo.getPrice() + unit);
        // Enlarges only the number, from index 1 (after the currency sign) up to the unit. For
        // example, price 99 with type 0 gives "￥99/月", 5 characters, so the span covers 1 to
        // 5-2=3, which is "99".
        span.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(mContext, 16.0F)), 1, span.length() - unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrice.setText(span);
        tvServiceTime.setText("服务时间:" + referenceinfo.getServiceperiodDateStr());
        tvUpdate.setText(referenceinfo.getUpdateDay() + "交易日" + referenceinfo.getUpdatefrequency() + "次");//更新频率
        tvProduceTitle.setText(referenceinfo.getTitle());
        tvNickname.setText(referenceinfo.getPuiblisher());
        // An empty image URL shows the placeholder directly instead of calling the loader.
        if (!TextUtils.isEmpty(referenceinfo.getTeacherImg()))
            ImageLoader.loadImage(getContext(), referenceinfo.getTeacherImg(), circleHead, R.mipmap.head);
        else
            circleHead.setImageResource(R.mipmap.head);

        if (!TextUtils.isEmpty(referenceinfo.getProductImg()))
            ImageLoader.loadImage(getContext(), referenceinfo.getProductImg(), ivProduct, R.mipmap.nei_can_default_image);
        else
            ivProduct.setImageResource(R.mipmap.nei_can_default_image);
        tvServerTime.setText(referenceinfo.getStartTime() + " --- " + referenceinfo.getEndTime());
        wvContent.loadUrl(AppConstants.INNER_INTRODUCE_URL + referenceinfo.getReference_id());
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setSavePassword(false);
        wvContent.getSettings().setAllowFileAccess(false);
        // Every link the page opens is loaded in this same WebView; returning true marks the URL
        // as handled.
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                wvContent.loadUrl(url);
                return true;
            }
        });

        // Cleared before branching, so later re-fetches do not repeat the purchase. The branch
        // follows the is_od value in the fresh data, not the value seen when the button was
        // tapped; values other than 0 and 1 do nothing.
        if (pendingBuy) {
            pendingBuy = false;
            if (referenceInfo.getIs_od() == 0) {
                // Price and teacher id come from the fields captured in onViewCreated; the fixed
                // string codes are passed through unchanged.
                BuyProductMakeOrderRequest request = new BuyProductMakeOrderRequest(referenceInfo.getReference_id() + "",
                        "3", "1", "2", price + "", teacherId + "", null);
                presenter.createOrder(request);
            } else if (referenceInfo.getIs_od() == 1) {
                // An already-subscribed product that is running opens its info page; in any other
                // status the comments are shown instead.
                if (referenceInfo.getProductStatus() == InnermodelTypeActivity.TYPE_HOT_RUN) {
                    InnerInfoActivity.start(getActivity(), referenceinfo.getReference_id(), 0);
                } else {
                    showCommentSection();
                }
            }
        }
    }

    @Override
    public void initListener() {

        // The risk and service links open the same protocol page for this product and differ only
        // in their flag value.
        RxView.clicks(tvRisk).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(getContext(), InnerProtocolWebActivity.class);
                intent.putExtra("referenceId", referenceInfo.getReference_id());
                intent.putExtra("flag", 2);
                startActivity(intent);
            }
        });
        RxView.clicks(tvServer).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(getContext(), InnerProtocolWebActivity.class);
                intent.putExtra("referenceId", referenceInfo.getReference_id());
                intent.putExtra("flag", 3);
                startActivity(intent);
            }
        });
        RxView.clicks(rlComment).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                InnerCommentListActivity.start(getActivity(), referenceInfo.getId(), referenceInfo.getPuiblisherid(), referenceInfo.getProductStatus());
            }
        });
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        RxView.clicks(btnLongSubstrat).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Checks run in order: token, then the "isauth" flag, then the "isrisk" flag. Each
                // failed check opens its own screen and leaves pendingBuy unset, so the user has
                // to tap again afterwards.
                if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                    if (!SpUtils.getBoolean(getContext(), "isauth", false)) {
                        AuthActivity.launch(getContext(), 1);
                    } else if (!SpUtils.getBoolean(getContext(), "isrisk", false)) {
                        getActivity().startActivity(new Intent(getContext(), InvestWebActivity.class));
                    } else {
                        loadIntroduce();
                        pendingBuy = true;
                    }
                } else {
                    LoginActivity.start();
                }
            }
        });
    }

    /**
     * Values other than 0 and 1 leave the button and document visibility unchanged.
     */
    public void setOrderState(int isOrder) {
        if (isOrder == 0) {//未订阅
            btnLongSubstrat.setVisibility(View.VISIBLE);
            updateButtonState(referenceInfo.getProductStatus());
            llDocument.setVisibility(View.GONE);
        } else if (isOrder == 1) {//已订阅
            btnLongSubstrat.setVisibility(View.GONE);
            llDocument.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The hot-run and presale branches show the button. The finished state only relabels
     * and disables it, keeping the visibility set by setOrderState.
     */
    public void updateButtonState(int reference_status) {

        if (reference_status == InnermodelTypeActivity.TYPE_HOT_RUN) {//热销中
            btnLongSubstrat.setVisibility(View.VISIBLE);
            btnLongSubstrat.setText("订阅");
            btnLongSubstrat.setEnabled(true);
            btnLongSubstrat.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ding_yue_btn));
        } else if (reference_status == InnermodelTypeActivity.TYPE_PRESALE) {//待上线
            btnLongSubstrat.setVisibility(View.VISIBLE);
            btnLongSubstrat.setText("订阅");
            btnLongSubstrat.setEnabled(true);
            btnLongSubstrat.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ding_yue_btn));
        } else if (reference_status == InnermodelTypeActivity.TYPE_ALL) {//已完成
            btnLongSubstrat.setText("已完成");
            btnLongSubstrat.setEnabled(false);
            btnLongSubstrat.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ding_yue_btn_gray));
        }
    }

    /**
     * Returns a fragment with no arguments, so the caller must add the "innerReferenceInfo"
     * argument before onViewCreated runs.
     */
    public static InnerModelIntroFragment newInstance() {
        return new InnerModelIntroFragment();
    }

    /**
     * Shows a toast and reloads the introduction; it does not open the login screen.
     */
    @Override
    public void onLoginExpired() {//登录过期处理
        ToastUtils.show(getContext(), "登录失效，请重新登录");
        loadIntroduce();
    }

    @Override
    public void setPresenter(InnerModelContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * After the toast, the no-data background's button becomes a retry that calls loadIntroduce
     * again.
     */
    @Override
    public void showError(String error) {
        ToastUtils.show(getContext(), error);
        refreshLayout.showNoDataBackground();
        backgroundLayout.setOnBackButtonClickListener(new ClassicBackgroundLayout.OnBackButtonClickListener() {
            @Override
            public void onBackButtonClick(View view) {
                loadIntroduce();
            }
        });
    }

    /**
     * Delivered through EventBus, because isEventBusEnabled returns true. The event is ignored
     * before referenceInfo is set and for any status other than running or presale.
     */
    @Subscribe
    public void onEvent(OnPayEvent event) {
        if (referenceInfo != null) {

            if (referenceInfo.getProductStatus() == InnermodelTypeActivity.TYPE_HOT_RUN) {
                //进入内参直接进入内参信息页面
                InnerInfoActivity.start(mContext, referenceInfo.getReference_id(), 0);
            } else if (referenceInfo.getProductStatus() == InnermodelTypeActivity.TYPE_PRESALE) {//如果为即将运行的内参页面，再次调用简介页面刷新
                // A presale product stays on this page: it shows the loading animation, loads
                // comments and re-fetches the introduction to show the subscribed state.
                refreshLayout.autoRefresh();
                showCommentSection();
                loadIntroduce();
            }
        }
    }

    /**
     * Merges the order values vipid and money with the product details in referenceInfo into the
     * model that BuyDialog shows.
     */
    @Override
    public void showBuyDialog(String vipid, String money) {
        InnerBuyModel buyModel = new InnerBuyModel(money, vipid, referenceInfo.getPrice() + "", referenceInfo.getTitle(),
                referenceInfo.getStartDay(), referenceInfo.getEndDay(), referenceInfo.getProductStatus(), referenceInfo.getReference_id(), referenceInfo.getReferenceType());
        BuyDialog buyDialog = new BuyDialog(getActivity(), buyModel);
        buyDialog.show();
    }

    /**
     * Same retry setup as showError, without the toast.
     */
    @Override
    public void onRefreshDone() {
        refreshLayout.showNoDataBackground();
        backgroundLayout.setOnBackButtonClickListener(new ClassicBackgroundLayout.OnBackButtonClickListener() {
            @Override
            public void onBackButtonClick(View view) {
                loadIntroduce();
            }
        });
    }
}
