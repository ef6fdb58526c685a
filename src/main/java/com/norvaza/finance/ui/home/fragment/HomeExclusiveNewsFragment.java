/*
 * Home section that shows exclusive news as swipeable pages of four items above a vertical article
 * list. onViewCreated creates the presenter and sets up the article list, and 100 ms later
 * requestArticles asks the presenter for a token and the news. showExclusiveNews splits the result
 * into pages, one ExclusiveNewsAttentionFragment each, and builds one indicator dot per page,
 * which the page-change listener keeps in step. Article rows come in separately as an ArticleEvent
 * over EventBus, which is why isEventBusEnabled returns true.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.FragmentListPagerAdapter2;
import com.norvaza.finance.adapter.NewsArticleAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.ArticleEvent;
import com.norvaza.finance.bean.eventmodel.MainJumpEvent;
import com.norvaza.finance.bean.response.ExclusiveNewsInfo;
import com.norvaza.finance.ui.home.presenter.ExclusiveNewsPresenter;

import contract2.ExclusiveNewsContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class HomeExclusiveNewsFragment extends BaseMvpFragment<ExclusiveNewsContract.ExclusiveNewsView> implements ExclusiveNewsContract.ExclusiveNewsPresenter {

    TextView moreView;
    ViewPager viewPager;
    RecyclerView articleList;
    LinearLayout pointLayout;

    private List<Fragment> fragments;
    private NewsArticleAdapter articleAdapter;

    /**
     * Rebuilds the indicator from scratch, so calling it again after new data never leaves stale
     * dots; the first dot starts selected to match page 0.
     */
    private void addPoints(int size) {
        pointLayout.removeAllViews();
        // 添加点
        for (int i = 0; i < size; i++) {
            ImageView iv = new ImageView(context);
            iv.setImageResource(R.drawable.shape_home_message_point_selector);
            // 30 by 8 are raw pixels, while the gap between dots comes from a dimension resource.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 8);
            if (i > 0) {
                params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);
                iv.setSelected(false);
            } else {
                iv.setSelected(true);
            }
            iv.setLayoutParams(params);

            pointLayout.addView(iv);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        moreView= view.findViewById(R.id.tv_more);
        viewPager = view.findViewById(R.id.vp_attention);
        articleList= view.findViewById(R.id.rv_article);
        pointLayout = view.findViewById(R.id.ll_point);
    }

    @Override
    public void showExclusiveNews(List<ExclusiveNewsInfo> infos) {
        if (infos == null) {
            return;
        }
        if (!infos.isEmpty()) {
            pointLayout.setVisibility(View.VISIBLE);
        } else {
            pointLayout.setVisibility(View.GONE);
        }
        // Ceiling division by the page size of four: 9 items give (9 + 3) / 4 = 3 pages, and 0
        // items give 0 pages, so no dots and an empty pager.
        int pageSize = (infos.size() + 4 - 1) / 4;
        addPoints(pageSize);
        fragments = new ArrayList<>();
        for (int i = 0; i < pageSize; i++) {
            // A fresh ArrayList is needed because newInstance takes an ArrayList for
            // putParcelableArrayList, while subList only returns a List view.
            ArrayList<ExclusiveNewsInfo> info = new ArrayList<>();
            // Every page but the last takes exactly four items; with 9 items, pages 0 and 1 get
            // indices 0–3 and 4–7, and the last page gets only index 8.
            if (i < pageSize- 1) {
                int fromIndex = i * 4;
                int toIndex = fromIndex + 4;
                info.addAll(infos.subList(fromIndex, toIndex));
            } else {
                info.addAll(infos.subList(i * 4, infos.size()));
            }
            fragments.add(ExclusiveNewsAttentionFragment.newInstance(info));
        }
        // Uses the child fragment manager because the pages are nested inside this fragment.
        viewPager.setAdapter(new FragmentListPagerAdapter2(getChildFragmentManager(), fragments, context));
        // Keeps every page alive, so swiping back and forth does not recreate the page fragments.
        viewPager.setOffscreenPageLimit(pageSize);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void showExclusiveNewsError(String error) {
    }

    public void requestArticles() {
        presenter.loadExclusiveNewsToken(new TokenRequest());
        presenter.loadExclusiveNews(3);
    }

    /**
     * Runs on the main thread, so the adapter can be changed directly; the whole list is replaced
     * with the event's items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArticleListSuccess(ArticleEvent event) {
        articleAdapter.replaceAll(event.infos);
        articleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The new presenter is not kept here; the presenter field is only assigned through
        // setPresenter.
        new ExclusiveNewsPresenter(this);
        articleList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        articleAdapter = new NewsArticleAdapter(context, new ArrayList<>());
        articleList.setAdapter(articleAdapter);
        // Defers the first request by 100 ms, until after the rest of the view setup below has
        // run.
        new Handler().postDelayed(() -> loadArticles(), 100);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                // Clears every dot first, so exactly one dot is selected after each page change.
                for (int i = 0; i < pointLayout.getChildCount(); i++) {
                    pointLayout.getChildAt(i).setSelected(false);
                }
                // getChildAt returns null for an index outside the dot count, so a page without a
                // dot leaves all dots cleared.
                if (pointLayout.getChildAt(index) != null) {
                    pointLayout.getChildAt(index).setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        moreView.setOnClickListener(v ->
            openMarket(v));
    }

    private void loadArticles() {
        requestArticles();
    }

    /**
     * Ignores the clicked view and only posts a jump event for the main screen to handle.
     */
    private static void openMarket(View view) {
        EventBusUtils.post(new MainJumpEvent(4, 1));
    }

    public static HomeExclusiveNewsFragment newInstance() {
        return new HomeExclusiveNewsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_exclusive_news;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void setPresenter(ExclusiveNewsContract.ExclusiveNewsView presenter) {
        this.presenter = presenter;
    }
}
