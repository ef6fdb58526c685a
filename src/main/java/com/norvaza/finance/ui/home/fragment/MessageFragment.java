/*
 * Shows two home carousels: a horizontal, page-snapping list of aggregate index cards with its own
 * dot row, and a ViewPager of quick-news comments whose dots are rebuilt on each HomeMessageEvent.
 * Card data arrives through updateAggIndex. Comment data arrives on the main thread through
 * onHomeDataEvent and renderComments, which replaces the comments list the pager listener reads.
 * currentPosition and selectedDot carry the pager's logical page and lit dot across callbacks.
 * Tapping a comment opens its detail screen and, when a login token exists, first calls
 * presenter.markRead with its id.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.AggIndexAdapter2;
import com.norvaza.finance.adapter.BannerPagerAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.RiseLimitInfo;
import com.norvaza.finance.bean.eventmodel.HomeMessageEvent;
import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.response.AggIndexInfo;
import com.norvaza.finance.bean.response.HomePageCommentInfo;
import com.norvaza.finance.bean.response.HomeStockHero;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.home.presenter.MessageReadPresenter;
import com.norvaza.finance.ui.message.activity.MessageActivity;
import com.norvaza.finance.ui.message.activity.MessageNewsActivity;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.widget.GridSpacingItemDecoration;
import com.norvaza.libbase.utils.DensityUtils;

import contract2.ReadStatusContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseMvpFragment<ReadStatusContract.ReadStatusView> implements ReadStatusContract.ReadStatusPresenter {

    LinearLayout llPointGroup;
    RecyclerView rvHeadlines;
    View viewXtBack;
    ViewPager vpQuickNews;
    LinearLayout llQuickNewsPoint;
    ConstraintLayout clMessageNoData;
    TextView tvQuickNewsMore;

    private AggIndexAdapter2 aggIndexAdapter;
    private List<HomePageCommentInfo> comments;

    private BannerPagerAdapter quickNewsAdapter;

    /**
     * Logical page in the quick-news pager. It is set to initialPosition instead of the index when
     * the last comment is reached.
     */
    private int currentPosition;
    private final int initialPosition = 0;
    /**
     * Index of the quick-news dot currently lit, used to switch it off on the next page change.
     */
    private int selectedDot = 0;

    public MessageFragment(){
        // Starting with an empty list keeps the pager callbacks off null before the first event.
        // With size 0, onPageSelected skips its body, and the idle check compares currentPosition
        // 0 with -1, so no jump happens.
        comments = new ArrayList<>();
        currentPosition = 0;
        selectedDot = 0;
    }

    public void updateAggIndex(List<AggIndexInfo> stockHeroList) {
        // aggIndexAdapter is created in setupViews, so this must not be called before the view is
        // set up.
        aggIndexAdapter.replaceAll(stockHeroList);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_message;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }


    @Override
    public void initView(View view) {
        super.initView(view);

        llPointGroup = view.findViewById(R.id.ll_point_group);
        rvHeadlines = view.findViewById(R.id.rv_xt);
        viewXtBack = view.findViewById(R.id.view_XTBack);
        vpQuickNews = view.findViewById(R.id.vp_kuaixun);
        llQuickNewsPoint = view.findViewById(R.id.ll_kuaixun_point);
        clMessageNoData = view.findViewById(R.id.cl_message_no_data);
        tvQuickNewsMore = view.findViewById(R.id.tv_kuaixun_more);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built before delegating to super.onCreateView; the constructor receives this fragment.
        new MessageReadPresenter(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initListener() {
        super.initListener();
        rvHeadlines.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Lights the dot for the last fully or partly visible card. NO_POSITION (-1) when
                // nothing is visible, and any card index past the four dots, both fail the range
                // check, leaving every dot off.
                int position = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastVisibleItemPosition();
                for (int i = 0; i < llPointGroup.getChildCount(); i++) {
                    llPointGroup.getChildAt(i).setSelected(false);
                }
                if (position >= 0 && position < llPointGroup.getChildCount()) {
                    llPointGroup.getChildAt(position).setSelected(true);
                }
            }
        });
        // Clicks on the background view open the theme-aware web page.
        RxView.clicks(viewXtBack).subscribe(click -> openThemeWebPage(click));
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        List<HomeStockHero> stockHeroList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            HomeStockHero stockHero = new HomeStockHero();
            stockHeroList.add(stockHero);
        }


        rvHeadlines.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        List<RiseLimitInfo> riseLimitInfoList = new ArrayList<>();
        // These four placeholder entries only set the dot count and are never given to an adapter.
        // The card dots therefore stay at 4 whatever updateAggIndex delivers.
        for (int i = 0; i < 4; i++) {
            RiseLimitInfo riseLimitInfo = new RiseLimitInfo();
            riseLimitInfoList.add(riseLimitInfo);
        }
        // The adapter starts empty; cards appear once updateAggIndex supplies data.
        aggIndexAdapter = new AggIndexAdapter2(mContext, new ArrayList<AggIndexInfo>());
        rvHeadlines.setAdapter(aggIndexAdapter);

        // Item spacing of 9 dp, converted to pixels for this context.
        rvHeadlines.addItemDecoration(new GridSpacingItemDecoration(0, DensityUtils.dp2px(mContext, 9)));
        PagerSnapHelper helper = new PagerSnapHelper();
        // PagerSnapHelper makes each fling settle on a single card, like a pager.
        helper.attachToRecyclerView(rvHeadlines);

        addDots(riseLimitInfoList.size());

        vpQuickNews.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if(!comments.isEmpty()) {
                    // Wraps the adapter position into a comment index; with 3 comments, position 4
                    // maps to 1.
                    int newPos = position % comments.size();//模拟viewPager的页面位置
                    // The last comment records initialPosition (0) instead of its own index. With
                    // 3 comments, pages 0 and 1 record themselves and page 2 records 0.
                    if (newPos == comments.size() - 1) {
                        // 如果当前是最后一个视图，则将当前位置记录为第一个视图位置
                        currentPosition = initialPosition;
                    } else {
                        // 否则将当前位置记录为当前页面的新位置
                        currentPosition = newPos;
                    }

                    // The new dot is lit before the previous one is cleared. For a move from 0 to
                    // 1, dot 1 turns on, dot 0 turns off and selectedDot becomes 1.
                    if (llQuickNewsPoint.getChildAt(newPos) != null) {
                        llQuickNewsPoint.getChildAt(newPos).setSelected(true);
                    }

                    if (llQuickNewsPoint.getChildAt(selectedDot) != null) {
                        llQuickNewsPoint.getChildAt(selectedDot).setSelected(false);
                    }

                    if (selectedDot == newPos) {
                        selectedDot = newPos - 1;
                    } else {
                        selectedDot = newPos;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE, so the jump waits until the swipe has
                // settled; passing false moves without animation.
                if (state == 0 && currentPosition == comments.size() - 1) {
                    vpQuickNews.setCurrentItem(-1, false);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        // Tapped comments are passed back to openComment.
        quickNewsAdapter = new BannerPagerAdapter(mContext, comment -> openComment(comment));
        vpQuickNews.setAdapter(quickNewsAdapter);
        // Leaves a 30 px gap between quick-news pages.
        vpQuickNews.setPageMargin(30);

        // The more link opens MessageActivity with 1 as its argument.
        tvQuickNewsMore.setOnClickListener(this::onMoreClick);
    }

    private void onMoreClick(View view) {
        MessageActivity.start(mContext, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEvent(HomeMessageEvent event) {
        renderComments(event.important);
    }

    private void renderComments(List<HomePageCommentInfo> comments) {
        // The event's list becomes the shared state the pager listener reads, replacing the
        // previous list rather than merging with it.
        this.comments = comments;
        quickNewsAdapter.setItems(comments);
        // Old dots are removed first so the dot count always equals the new comment count.
        llQuickNewsPoint.removeAllViews();
        // An empty list shows the no-data view and hides the dot row; a non-empty list does the
        // reverse.
        if(comments.size() > 0) {
            clMessageNoData.setVisibility(View.GONE);
            llQuickNewsPoint.setVisibility(View.VISIBLE);
        } else {
            clMessageNoData.setVisibility(View.VISIBLE);
            llQuickNewsPoint.setVisibility(View.GONE);
        }

        // Same dot layout as addDots: 30 by 8 pixels, a dp_4 left margin after the first, and only
        // dot 0 selected.
        for (int i = 0; i < comments.size(); i++) {
            ImageView pointView = new ImageView(mContext);
            pointView.setImageResource(R.drawable.shape_home_message_point_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 8);
            if (i > 0) {
                params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);//设置点点点view的左边距
                pointView.setSelected(false);
            } else {
                pointView.setSelected(true);
            }
            pointView.setLayoutParams(params);
            llQuickNewsPoint.addView(pointView);//添加到LinearLayout
        }

        // Returns the pager to the first comment, matching the freshly lit first dot.
        vpQuickNews.setCurrentItem(initialPosition);
    }

    /**
     * Builds the card dots in llPointGroup. Unlike renderComments it does not clear existing
     * children, so it must run only once per view.
     */
    private void addDots(int count) {
        for (int i = 0; i < count; i++) {
            ImageView pointView = new ImageView(mContext);
            pointView.setImageResource(R.drawable.shape_home_message_point_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 8);
            if (i > 0) {
                params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);//设置点点点view的左边距
                pointView.setSelected(false);
            } else {
                pointView.setSelected(true);
            }
            pointView.setLayoutParams(params);
            llPointGroup.addView(pointView);//添加到LinearLayout
        }
    }

    private void openThemeWebPage(Void click) {
        // The isThemeBlack=1 or isThemeBlack=0 fragment is appended to XT_BACK_URL directly, with
        // no separator added here.
        String url = AppConstants.XT_BACK_URL + (UiUtils.isNightTheme(mContext) ? "isThemeBlack=1" : "isThemeBlack=0");

        WebViewActivity.startWebViewWithBackAndTheme(mContext, url, "1", "", "", "1", 1);
    }


    @Override
    public void loadReadStatus() {
    }

    @Override
    public void clearReadStatus() {

    }

    @Override
    public void setPresenter(ReadStatusContract.ReadStatusView presenter) {
        // Stores the reference openComment uses to call markRead.
        this.presenter = presenter;
    }

    private void openComment(HomePageCommentInfo info) {
        // Read status is reported only when a login token is present; the detail screen opens
        // either way.
        if (!TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            presenter.markRead(new GetIsReadRequest(info.getId(), 3));
        }
        String url = info.getMobileUrl();
        // The numeric id is passed on as a string.
        String id = "" + info.getId();
        String pTitle = info.getPtitle();
        MessageNewsActivity.start(mContext, url, id, pTitle);

    }
}
