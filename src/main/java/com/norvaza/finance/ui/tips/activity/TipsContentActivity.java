/*
 * Shows the content feed of one tip product. The product id comes from the "stocktipId" extra or,
 * failing that, from a query parameter of the Intent's data Uri. Pull-to-refresh and every
 * onResume ask the presenter for the newest 10 items tagged "down". Load-more asks for 10 items,
 * passing the last shown item's id and the tag "up". The presenter answers through
 * onTipsContentLoaded or onRefreshError with the same tag, which decides whether the adapter is
 * replaced or appended and which indicator is closed. showTipsInfo fills the header and sets up
 * the renew and personal-tips buttons.
 */
package com.norvaza.finance.ui.tips.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TipsContentAdapter;
import com.norvaza.finance.bean.request.TipsContentRequest;
import com.norvaza.finance.bean.response.PersonalTipsContentInfo;
import com.norvaza.finance.bean.response.TipsInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.tips.presenter.TipsContentPresenter;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.utils.MiniProgramUtils;

import contract.TipsContentContract;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TipsContentActivity extends BaseActivity2<TipsContentContract.Presenter>
        implements TipsContentContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_to_personal)
    ImageView ivToPersonal;

    @BindView(R.id.iv_chat)
    ImageView ivChat;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.customrefresnlayout)
    CustomRefreshLayout customrefresnlayout;

    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;

    @BindView(R.id.tv_renew)
    TextView tvRenew;

    /**
     * -1 marks a missing id. The value is sent as is in every content request and is passed on to
     * PersonalTipsV2Activity.
     */
    private Long tipId;
    private TipsContentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tips_content;
    }

    @Override
    public void setPresenter(TipsContentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before anything calls it. onResume, which runs after onCreate,
        // sends a content request.
        new TipsContentPresenter(this);
        initStatusBar();
        setTitlePaddingTop(rlTop);
        initData();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestLatestTips();
    }

    private void bindListeners() {
        /* 返回按钮点击 */
        RxView.clicks(ivBack)
                .subscribe(this::onBackClick);
        /* 聊天按钮点击 */
        RxView.clicks(ivChat)
                .subscribe(this::onChatClick);

        RxView.clicks(ivToPersonal)
                .subscribe(this::onToPersonalClick);

        customrefresnlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more uses the id of the last item shown as the cursor for the next 10
                // items. With an empty list there is no cursor, so the footer is just closed.
                List<PersonalTipsContentInfo> datas = adapter.getData();
                if (datas.size() > 0) {
                    presenter.loadTipsContent(new TipsContentRequest(tipId, datas.get(datas.size() - 1).getId(), null, 10, null), "up");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestLatestTips();
            }
        });
    }


    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getLongExtra returns -1 when the extra is missing, which sends control to the Uri
            // fallback below.
            tipId = intent.getLongExtra("stocktipId", -1);
        }
        if (tipId == -1){
            Uri data = intent.getData();
            if (data != null){
                // 从 Uri 参数中读取 id
                String stocktipId = data.getQueryParameter("stocktipId");
                // Long.valueOf throws NumberFormatException for a missing (null) or non-numeric
                // parameter, so both fall back to -1. For example, "?stocktipId=42" yields 42 and
                // "?stocktipId=abc" yields -1.
                try {
                    tipId = Long.valueOf(stocktipId);
                } catch (NumberFormatException e) {
                    tipId = -1L;
                }
            }
        }
        adapter = new TipsContentAdapter(this, new ArrayList<>());
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);

        // Shows the list area and starts the header refresh; results arrive through
        // onTipsContentLoaded.
        setNoDataVisible(false);
        customrefresnlayout.autoRefresh();
    }

    @Override
    public void onRefreshError(String type) {
        if (type.equals("down")) {
            // A failed refresh keeps the list only when the adapter holds more than one item. With
            // zero or one item, the refresh layout is swapped for the no-data layout.
            if (adapter.getData().size() > 1) {
                customrefresnlayout.finishRefresh();
            } else {
                setNoDataVisible(true);
            }
        } else {
            customrefresnlayout.finishLoadMore();
        }
    }

    @Override
    public void showTipsInfo(TipsInfo tipInfo) {
        tvTitle.setText(tipInfo.getProductName());
        // Without an end time, the time label, the renew click and the personal-tips button are
        // all left untouched.
        if (!TextUtils.isEmpty(tipInfo.getServiceEndTime())) {
            String endTime = DateUtils.formatTime(tipInfo.getServiceEndTime(), DateUtils.DATE_PATTERN, DateUtils.TIME_PATTERN);
            tvTime.setText("服务到期时间 " + endTime);

            RxView.clicks(tvRenew)
                    .subscribe(v -> {
                        onRenewClick(tipInfo, v);
                    });

            // Once the current time is past the end time the personal-tips entry is hidden; at or
            // before it, the entry is shown.
            if (DateUtils.currentTime() > DateUtils.parseTime(tipInfo.getServiceEndTime(), DateUtils.DATE_PATTERN)) {
                ivToPersonal.setVisibility(View.GONE);
            } else {
                ivToPersonal.setVisibility(View.VISIBLE);
            }
        }
        // Status 3 hides renew whatever the run type; otherwise renew is shown only for run type
        // 2.
        if (tipInfo.getProductStatus() == 3) {
            tvRenew.setVisibility(View.GONE);
        } else {
            tvRenew.setVisibility(tipInfo.getRunType() == 2 ? View.VISIBLE : View.GONE);
        }
    }

    private void onRenewClick(TipsInfo tipInfo, Void var) {
        // 跳转WebViewActivity
        String url = AppConstants.TIPS_RENEW_URL + tipInfo.getProductId() + "&serviceEndTime=" + DateUtils.parseTime(tipInfo.getServiceEndTime(), DateUtils.DATE_PATTERN);
        WebViewActivity.start(TipsContentActivity.this, url);
    }

    @Override
    public void onTipsContentLoaded(List<PersonalTipsContentInfo> tipsContents, String type) {

        // Any successful load hides the no-data layout again, undoing what onRefreshError may have
        // shown.
        setNoDataVisible(false);

        // "down" replaces the adapter data and closes the header. Any other tag appends the items,
        // passing the tag to the adapter, and closes the footer.
        if ("down".equals(type)) {
            adapter.setData(tipsContents);
            customrefresnlayout.finishRefresh();
        } else {
            adapter.addData(tipsContents, type);
            customrefresnlayout.finishLoadMore();
        }
    }


    @Override
    public void showError(String error) {
        showToast(error);
    }


    private void onBackClick(Void var) {
        finish();
    }

    private void onChatClick(Void var) {
        MiniProgramUtils.openMiniProgram(this, "pages/index/index");
    }

    private void onToPersonalClick(Void var) {
        // tipId is forwarded under the same extra key that PersonalTipsV2Activity reads.
        PersonalTipsV2Activity.start(this, tipId);
    }

    private void showToast(String msg) {
        ToastUtils.show(TipsContentActivity.this, msg);
    }

    private void requestLatestTips() {
        // A null cursor asks for the newest 10 items; the "down" tag makes the answer replace the
        // list.
        presenter.loadTipsContent(new TipsContentRequest(tipId, null, null, 10, null), "down");
    }

    private void setNoDataVisible(boolean isNoDate) {
        // Exactly one of the refresh layout and the no-data layout is visible after each call.
        if (isNoDate) {
            customrefresnlayout.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
        } else {
            customrefresnlayout.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
        }
    }

    /**
     * The id is stored under "stocktipId", the key initData reads first.
     */
    public static void start(Context context, Long tipsId) {
        Intent intent = new Intent(context, TipsContentActivity.class);
        intent.putExtra("stocktipId", tipsId);
        context.startActivity(intent);
    }

}
