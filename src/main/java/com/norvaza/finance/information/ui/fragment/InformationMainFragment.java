/*
 * Hosts a tab strip over a ViewPager of news columns. It starts with a single headline page and
 * replaces that set when the presenter calls onHomeInfoLoaded with video and article types. Titles
 * and pages are kept in two parallel lists shared by the pager adapter, the tab strip and the
 * column grid. The expand and close buttons swap the main panel for the column grid, and picking a
 * column returns to the main panel with that tab selected. Login and logout events rerun the same
 * loads as lazyLoadData and reset to the first tab.
 */
package com.norvaza.finance.information.ui.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.information.adapter.ColumnAdapter;
import com.norvaza.finance.information.adapter.PagerAdapter;
import com.norvaza.finance.information.bean.response.InformationHomeInfo;
import com.norvaza.finance.information.ui.presenter.InformationPresenter;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.InformationContract;

public class InformationMainFragment extends BaseFragment<InformationContract.Presenter> implements InformationContract.View{
    @BindView(R.id.tb_list)
    SlidingTabLayout tabLayout;
    @BindView(R.id.rl_top)
    ConstraintLayout rlTop;
    @BindView(R.id.vp_information)
    ViewPager vpInformation;
    @BindView(R.id.iv_column_expansion)
    ImageView columnExpansion;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_column)
    RelativeLayout rlColumn;
    @BindView(R.id.rv_column)
    RecyclerView rvColumn;

    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.ll_column)
    LinearLayout ll_column;


    /**
     * Parallel lists: the title at index i labels the page at index i, both in the pager and on
     * the tab strip.
     */
    private ArrayList<Fragment> pageFragments = new ArrayList<>();
    private ArrayList<String> columnTitles = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    private ColumnAdapter columnAdapter;

    public InformationMainFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter object is not kept here. presenter is assigned only through setPresenter
        // and must be set before lazyLoadData uses it.
        new InformationPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_main_layout;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * true shows the column grid panel and hides the main panel, and false does the reverse, so
     * exactly one of the two is visible.
     */
    public void setColumnVisible(boolean isVisible){
        if (isVisible){
            ll_main.setVisibility(View.GONE);
            ll_column.setVisibility(View.VISIBLE);
        }else {
            ll_main.setVisibility(View.VISIBLE);
            ll_column.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setStatusBarInfo(int position, boolean visible) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //初始化轮播和栏目列表
        pageFragments.add(InformationFragment.newInstance());
        // Fixed first column, paired with the InformationFragment page added just above, before
        // any server data arrives.
        columnTitles.add("头条");
        pagerAdapter = new PagerAdapter(mContext, getChildFragmentManager(), pageFragments, columnTitles);
        vpInformation.setAdapter(pagerAdapter);
        // Keeping as many offscreen pages as there are pages retains every page once created. With
        // five columns, the limit is five.
        vpInformation.setOffscreenPageLimit(pageFragments.size());
        pagerAdapter.notifyDataSetChanged();
        tabLayout.setViewPager(vpInformation, columnTitles);
        tabLayout.setTextUnselectColor(16);
        tabLayout.setmTextSelectSize(15.0F);
        tabLayout.setTextBold(0);

        //设置字体颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Context.getColor(int) needs API 23, so older devices get fixed ARGB literals instead
            // of the themed color resources.
            tabLayout.setTextSelectColor(mContext.getColor(R.color.color_EA2827_to_EF3E46));
        }else{
            tabLayout.setTextSelectColor(0xFFEA2827);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tabLayout.setTextUnselectColor(mContext.getColor(R.color.color_666666_to_9898A6));
        }else{
            tabLayout.setTextUnselectColor(0xFF666666);
        }
        tabLayout.setCurrentTab(0);
        tabLayout.updateTabs();
        //栏目展开监听
        columnExpansion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColumnVisible(true);
            }
        });
        //栏目收起监听
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColumnVisible(false);
            }
        });
        //展开栏目列表
        rvColumn.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
        // The adapter is given the current columnTitles list; onHomeInfoLoaded later hands it the
        // rebuilt list through setData.
        columnAdapter = new ColumnAdapter(mContext, columnTitles);
        rvColumn.setAdapter(columnAdapter);
        columnAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Picking a column closes the grid the same way as setColumnVisible(false), then
                // switches tab by title.
                ll_main.setVisibility(View.VISIBLE);
                ll_column.setVisibility(View.GONE);
                selectColumn(columnAdapter.getData().get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Divides spValue by the display's scaledDensity and adds 0.5 before truncating, which rounds
     * half up for non-negative results. With scaledDensity 3.0, 32 gives 10.67 + 0.5 = 11.17, then
     * 11.
     */
    public static int spToPx(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue / fontScale + 0.5f);
    }

    /**
     * Scans every title without stopping, so with duplicates the last match wins, and an unknown
     * title leaves position 0, the first tab. columnTitle must not be null, because equals is
     * called on it.
     */
    public void selectColumn(String columnTitle){
        int position = 0;
        for (int i = 0; i < columnTitles.size(); i++) {
            if (columnTitle.equals(columnTitles.get(i))) {
                position = i;
            }
        }
        tabLayout.setCurrentTab(position);
        tabLayout.updateTabs();
    }

    public static InformationMainFragment newInstance() {
        return new InformationMainFragment();
    }

    @Override
    public void setPresenter(InformationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHomeInfoLoaded(InformationHomeInfo info) {
        // Both lists are iterated directly below, so the presenter must supply non-null lists.
        List<InformationHomeInfo.VideoType> videoTypes = info.getVideoConfigs();
        List<InformationHomeInfo.ArticleType> articleTypes = info.getArticleTypes();
        // After an earlier load added columns, both lists are replaced by fresh ones holding only
        // a new headline page. On the first load the size is 1, and the existing lists are
        // extended in place.
        if(columnTitles.size()>1){
            columnTitles = new ArrayList<>();
            pageFragments = new ArrayList<>();
            pageFragments.add(InformationFragment.newInstance());
            columnTitles.add("头条");
        }

        for (InformationHomeInfo.VideoType videos : videoTypes) {
            // TextUtils.isEmpty skips null and empty names. Video types [A, ""] and article types
            // [B] give titles [头条, A, B] with pages [headline, video list A, article list B].
            if(!TextUtils.isEmpty(videos.getName())){
                columnTitles.add(videos.getName());
                pageFragments.add(InformationVideoListFragment.newInstance(videos.getId()));
            }
        }
        for (InformationHomeInfo.ArticleType article : articleTypes){
            if(!TextUtils.isEmpty(article.getName())){
                columnTitles.add(article.getName());
                pageFragments.add(InformationArticleListFragment.newInstance(article.getId()));
            }
        }

        // A new adapter and tab binding are set up on every load, and the current tab is reset to
        // the first.
        pagerAdapter = new PagerAdapter(mContext, getChildFragmentManager(), pageFragments, columnTitles);
        vpInformation.setAdapter(pagerAdapter);
        vpInformation.setOffscreenPageLimit(pageFragments.size());
        pagerAdapter.notifyDataSetChanged();
        tabLayout.setViewPager(vpInformation, columnTitles);
        tabLayout.setCurrentTab(0);
        tabLayout.updateTabs();
        columnAdapter.setData(columnTitles);
    }

    /**
     * Refresh-finished and message callbacks from the presenter do nothing in this fragment.
     */
    @Override
    public void finishRefreshing() {

    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();

        // These are the same two requests the login and logout handlers below repeat.
        presenter.loadColumns();
        presenter.loadHomeInfo();

    }

    /**
     * Reloads columns and home info on login and jumps back to the first tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginInEvent event) {
        presenter.loadColumns();
        presenter.loadHomeInfo();
        tabLayout.setCurrentTab(0);
    }

    /**
     * EventBus picks the handler by parameter type, so both methods can share one name. Logout
     * reloads the same way as login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutEvent event) {
        presenter.loadColumns();
        presenter.loadHomeInfo();
        tabLayout.setCurrentTab(0);
    }


}
