/*
 * Shows one author's profile and article list: a header scrolls with the articles, and a pinned
 * title bar fades in above it. The author id comes from the launch extra or from a link's query.
 * Each page request goes through the presenter, and the results come back in onTeacherIntroLoaded
 * or onLoadFailed. A "down" result replaces the list and an "up" result appends a page. Following
 * is toggled through the presenter. onAttentionChanged then flips the local flag, repaints both
 * follow buttons and posts an event bus notice. One-time tips are gated by two preference flags.
 */
package com.norvaza.finance.ui.Information.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderWrapperAdapter;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.ClickAction;
import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.adapter.ArticleListAdapter;
import com.norvaza.finance.bean.eventmodel.TeacherAttentionStateChangeEvent;
import com.norvaza.finance.bean.request.AttentionYueniuhaoRequest;
import com.norvaza.finance.bean.request.SelfMediaIntroRequest;
import com.norvaza.finance.bean.response.SeleMediaIntroInfo;
import com.norvaza.finance.bean.response.SeleMediaTeacherInfo;
import com.norvaza.finance.bean.response.SelfMediaInfo;
import com.norvaza.finance.dialog.TeacherIntroPopup;
import com.norvaza.finance.dialog.ThankDialog;
import com.norvaza.finance.ui.Information.presenter.SelfMediaIntroPresenter;
import com.norvaza.finance.ui.base.BaseActivity2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import rx.functions.Action1;
import contract.SelfMediaIntroContract;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The header views are found by hand inside the inflated header layout. Only the pinned-bar views
 * and the list come from ButterKnife, so the header fields stay null until initHeaderView runs.
 */
public class SelfMediaIntroActivity extends BaseActivity2<SelfMediaIntroContract.Presenter> implements SelfMediaIntroContract.View {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.customRefreshLayout)
    CustomRefreshLayout customRefreshLayout;
    @BindView(R.id.iv_back1)
    ImageView ivBack1;
    @BindView(R.id.circle_head1)
    CircleImageView circleHead1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.ll_header_visible)
    LinearLayout llHeaderVisible;
    @BindView(R.id.tv_attention_copy)
    TextView tvAttentionCopy;

    ArticleListAdapter articleAdapter;
    HeaderWrapperAdapter wrapperAdapter;

    private View headerView;
    RelativeLayout rlTop;
    ImageView ivBack2;
    CircleImageView circleHead2;
    TextView tvName2;

    TextView tvAttention;
    TextView tvArticleCount;
    TextView tvIntro;
    RelativeLayout rlHeader;
    private TextView tvShortIntro;

    // 是否已关注
    private boolean attention;
    /**
     * Filled from the launch extra or from the link's teacherId query. Every request and every
     * follow call uses this value.
     */
    private String teacherId = "";

    // 更新关注按钮 true 已关注 false 未关注
    private void updateAttentionState() {
        Drawable drawable = null;
        if (attention) {
            tvAttention.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            tvAttention.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_attentioned));
            tvAttentionCopy.setText("已关注");
            tvAttention.setText("已关注");
        } else {
            tvAttention.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvAttention.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_attention_no));

            drawable = ContextCompat.getDrawable(this, R.mipmap.jia_hao);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            tvAttentionCopy.setText("关注");
            tvAttention.setText("关注");
        }
        tvAttentionCopy.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Must run before bindListeners and bindTeacherInfo, because those touch tvAttention, tvName2
     * and the other views found here. Inflating with the list as parent but attach false keeps the
     * list's layout params without adding the view directly.
     */
    private void initHeaderView() {
        articleAdapter = new ArticleListAdapter(this, new ArrayList<>());
        wrapperAdapter = new HeaderWrapperAdapter<>(articleAdapter);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(wrapperAdapter);
        // 颜色分割线
        GridSpacingDecoration decoration = new GridSpacingDecoration(ContextCompat.getColor(this,
                R.color.color_DEDEDE));
        rvContent.addItemDecoration(decoration);


        headerView = LayoutInflater.from(this).inflate(R.layout.layout_self_media_header, rvContent, false);
        rlTop = headerView.findViewById(R.id.rl_top);
        ivBack2 = headerView.findViewById(R.id.iv_back2);
        circleHead2 = headerView.findViewById(R.id.circle_head2);
        tvName2 = headerView.findViewById(R.id.tv_name2);

        tvAttention = headerView.findViewById(R.id.tv_attention);
        tvArticleCount = headerView.findViewById(R.id.tv_article_count);
        tvIntro = headerView.findViewById(R.id.tv_intro);
        rlHeader = headerView.findViewById(R.id.rl_header);
        tvShortIntro = headerView.findViewById(R.id.tv_short_intro);

        wrapperAdapter.addHeaderView(headerView);

    }

    /**
     * "down" is the refresh path and replaces the whole list. Any other value is a load-more page:
     * it closes the load-more spinner and appends. The wrapper is notified rather than the inner
     * adapter so that the header offset is included.
     */
    private void showArticles(List<SelfMediaInfo> list, String upOrDown) {
        if (upOrDown.equals("down")) {
            articleAdapter.setData(list);
        } else {
            customRefreshLayout.finishLoadMore();
            articleAdapter.addData(list, upOrDown);
        }
        wrapperAdapter.notifyDataSetChanged();
    }

    /**
     * Measured once by global-layout listeners in initData. Until then both are 0, so the scroll
     * thresholds are computed from zeros.
     */
    private int topHeight;
    private int visibleHeaderHeight;

    /**
     * Shows the thank-you dialog only the first time the flag is read as true. The default is true
     * when nothing is stored. The flag is cleared before showing, so a later toggle never repeats
     * it.
     */
    private void showFirstAttentionTip() {
        boolean firstAtten = SpUtils.getBoolean(this, "firstAtten", true);
        if (firstAtten) {
            SpUtils.put(this, "firstAtten", false);
            ThankDialog dialog = new ThankDialog(this);
            dialog.show();
        }
    }

    /**
     * Anchors the intro popup to the header follow button. It uses the same read-once flag pattern
     * as showFirstAttentionTip.
     */
    private void showTeacherIntroTip() {
        boolean firstArriveTeacherIntro = SpUtils.getBoolean(this, "firstArriveTeacherIntro", true);
        if (firstArriveTeacherIntro) {
            SpUtils.put(this, "firstArriveTeacherIntro", false);
            TeacherIntroPopup teacherIntroPopup = new TeacherIntroPopup(this);
            teacherIntroPopup.show(tvAttention);
        }
    }

    // 绑定数据
    private void bindTeacherInfo(SeleMediaTeacherInfo info) {
        // Runs on every successful load, load-more pages included, so the header is refreshed from
        // each page's teacher detail.
        tvName1.setText(info.getUsername());
        tvName2.setText(info.getUsername());
        tvShortIntro.setText(info.getShort_description());

        String userphoto = info.getUserphoto();
        if (!TextUtils.isEmpty(userphoto)) {
            ImageLoader.load(this, userphoto, circleHead1, R.mipmap.head);
            ImageLoader.load(this, userphoto, circleHead2, R.mipmap.head);
        } else {
            circleHead1.setImageResource(R.mipmap.head);
            circleHead2.setImageResource(R.mipmap.head);
        }
        if (!TextUtils.isEmpty(info.getDescription())) {
            tvIntro.setText(info.getDescription());
            tvIntro.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the intro's space in the header layout, so the
            // header height does not change between authors.
            tvIntro.setVisibility(View.INVISIBLE);
        }

        tvArticleCount.setText(info.getArticlecount() + "文章");

        // A value of 1 means already followed. Both first-time flags are then marked as seen, so a
        // reader who already follows never gets the thank-you dialog or the intro popup later.
        if (info.attention == 1) {
            attention = true;
            SpUtils.put(this, "firstAtten", false);
            SpUtils.put(this, "firstArriveTeacherIntro", false);
        } else {
            attention = false;
        }
        updateAttentionState();
    }

    /**
     * The extra key must match the one read in initData.
     */
    public static void start(Context context, String teacherId) {
        Intent intent = new Intent(context, SelfMediaIntroActivity.class);
        intent.putExtra("ynhTeacherId", teacherId);
        context.startActivity(intent);
    }

    private void bindListeners() {
        RxView.clicks(ivBack1).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                SelfMediaIntroActivity.this.finish();
            }
        });

        RxView.clicks(ivBack2).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                SelfMediaIntroActivity.this.finish();
            }
        });

        // 关注
        RxView.clicks(tvAttention).subscribe(new ClickAction(this) {
            @Override
            public void onClick(Object o) {
                presenter.attention(new AttentionYueniuhaoRequest(teacherId));
            }
        });

        RxView.clicks(tvAttentionCopy).subscribe(new ClickAction(this) {
            @Override
            public void onClick(Object o) {
                presenter.attention(new AttentionYueniuhaoRequest(teacherId));
            }
        });

        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findViewByPosition(0) returns null once the first adapter item is recycled off
                // screen. The alphas then keep their last values.
                LinearLayoutManager layoutManage = (LinearLayoutManager) rvContent.getLayoutManager();
                View topChildView = layoutManage.findViewByPosition(0);
                if (topChildView != null) {
                    // 滑动的距离
                    int itemPosition = -topChildView.getTop();
                    // changeHeight标题栏显示与隐藏的阈值
                    int changeHeight = topHeight - visibleHeaderHeight - DensityUtils.dp2px(NorvazaApplication.getContext(), 40.0F);
                    if (itemPosition <= visibleHeaderHeight) { // 隐藏区域
                        llHeaderVisible.setAlpha(0);
                        tvName1.setAlpha(0);
                    } else if (itemPosition > visibleHeaderHeight && itemPosition < changeHeight) { // 渐变区域
                        float meatureAlpha = itemPosition * 1.0f / changeHeight;
                        llHeaderVisible.setAlpha(meatureAlpha);
                        tvName1.setAlpha(meatureAlpha);
                    } else if (itemPosition >= changeHeight) { // 完全显示区域
                        llHeaderVisible.setAlpha(1.0F);
                        tvName1.setAlpha(1.0F);
                    }
                    if (itemPosition <= topHeight / 2) { // 显示原标题栏
                        setDarkStatusBar();
                    } else { // 显示顶部固定标题栏
                        setLightStatusBar();
                    }
                }

            }
        });

        // 监听用户关注引导弹窗显示位置
        tvAttention.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed on the first layout pass, so the tip check runs once, as
                // soon as the button has a position to anchor to.
                tvAttention.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // show tips
                showTeacherIntroTip();
            }
        });
    }

    /**
     * Reads the id, then builds the header and hooks up measuring and paging. The launch extra
     * wins. A link is consulted only when the extra is empty, and a query value of the literal
     * "undefined" finishes the activity.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            teacherId = intent.getStringExtra("ynhTeacherId");
        }
        // 没有传入 id 时从链接参数读取
        if (TextUtils.isEmpty(teacherId)) {
            Uri uri = intent.getData();
            if (uri != null) {
                String undefined = uri.getQueryParameter("teacherId");
                if ("undefined".equals(undefined)) {
                    finish();
                }
                teacherId = uri.getQueryParameter("teacherId");
            } else {
                finish();
            }
        }

        setDarkStatusBar();
        initHeaderView();
        // Called after initHeaderView because rlTop lives inside the inflated header.
        setTitlePaddingTop(rlTop);

        // 获取表头顶部区域的高度
        rlTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rlTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                topHeight = rlTop.getMeasuredHeight();
            }
        });

        // 获取顶部可见标题栏的高度
        llHeaderVisible.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llHeaderVisible.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                visibleHeaderHeight = llHeaderVisible.getMeasuredHeight();
            }
        });

        // 自动加载数据
        customRefreshLayout.autoRefresh();
        // Load more is skipped while the list is empty. Otherwise it asks for 20 items starting at
        // the current count: with 40 loaded the offset is 40. Refresh sends a null offset with
        // "down".
        customRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                List<SelfMediaInfo> data = articleAdapter.getData();
                if (data == null || data.size() <= 0) {
                    return;
                }
                presenter.getSelfMediaIntro(new SelfMediaIntroRequest(teacherId, 20, data.size(), "up"));
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.getSelfMediaIntro(new SelfMediaIntroRequest(teacherId, 20, null, "down"));
            }
        });
    }

    /**
     * Re-enables load more, which onLoadFailed turns off.
     */
    @Override
    public void onTeacherIntroLoaded(SeleMediaIntroInfo info, String upDown) {
        customRefreshLayout.finishRefresh();
        customRefreshLayout.setEnableLoadMore(true);
        bindTeacherInfo(info.getTeacherDetail());
        showArticles(info.getTeacherArticleList(), upDown);
    }

    /**
     * Besides the toast, shows the empty background and disables paging. The background's back
     * button is reused as a retry that sends a fresh "down" request.
     */
    @Override
    public void onLoadFailed(String msg) {
        ToastUtils.show(this, msg);
        customRefreshLayout.setEnableLoadMore(false);
        customRefreshLayout.showNoDataBackground();
        ClassicBackgroundLayout backgroundLayout = (ClassicBackgroundLayout) customRefreshLayout.getBackGroundView();
        backgroundLayout.setOnBackButtonClickListener(new ClassicBackgroundLayout.OnBackButtonClickListener() {
            @Override
            public void onBackButtonClick(View view) {
                // 重新加载
                loadData();
            }
        });
    }


    /**
     * The order matters. initData sets teacherId and creates the header views before loadData
     * sends the first request and bindListeners attaches to those views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This method keeps no reference to the presenter object; the presenter field used below
        // is assigned through setPresenter.
        new SelfMediaIntroPresenter(this);

        setTitlePaddingTop(llHeaderVisible);

        initData();
        loadData();
        bindListeners();
    }

    @Override
    public void onAttentionChanged() {
        attention = !attention;
        updateAttentionState();
        // 通知关注状态已改变
        EventBusUtils.post(new TeacherAttentionStateChangeEvent());
        showFirstAttentionTip();
    }

    /**
     * Sends the same first-page request as a pull-to-refresh, with a page size of 20 and a null
     * offset.
     */
    private void loadData() {
        presenter.getSelfMediaIntro(new SelfMediaIntroRequest(teacherId, 20, null, "down"));
    }

    @Override
    public void setPresenter(SelfMediaIntroContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_media_intro;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }
}
