/*
 * Shows up to eight strategy items as a swipeable pager of two-item pages with a row of dot
 * indicators, or a no-data panel when the list is empty. The presenter delivers data through
 * showStrategyList. That method splits the list with splitIntoPages into pageGroups, rebuilds one
 * child fragment per page in the list the adapter shares, and redraws the dots with
 * updatePointIndicator. Page-change callbacks then move the selected dot through selectPoint, with
 * lastSelectedPoint remembering the previous one. onViewCreated must run before showStrategyList,
 * because it creates the fragments list and the adapter that showStrategyList fills.
 */
package com.norvaza.finance.ui.find.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.StrategyChosenEvent;
import com.norvaza.finance.bean.response.StrategyBaoInfo;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.find.presenter.StrategyChosenPresenter;
import com.norvaza.finance.widget.FragmentListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.StrategyChosenContract;

public class StrategyChosenFragment extends CommonBaseFragment<StrategyChosenContract.Presenter> implements StrategyChosenContract.View2 {


    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.vp_strategy)
    ViewPager vpStrategy;//策略宝vp
    @BindView(R.id.find_cl_no_data)
    RelativeLayout find_cl_no_data;//无数据状态
    @BindView(R.id.pointgroup)
    LinearLayout pointGroup;//点指示器
    @BindView(R.id.go_clxg_all)
    TextView tvCLXGAll;//策略宝更多
    private FragmentListAdapter adapter;
    /**
     * Shared by reference with the adapter built in onViewCreated, so showStrategyList edits this
     * list in place and then notifies the adapter; it stays null until onViewCreated runs.
     */
    private ArrayList<Fragment> fragments;
    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    /**
     * Holds the current pages, each with at most two items; its size drives the dot count, the
     * offscreen page limit and the modulo in onPageSelected.
     */
    private List<ArrayList< StrategyBaoInfo >> pageGroups = new ArrayList<>();//分组后的数据列表
    /**
     * Set by onPageSelected to the selected page index, except that the last page stores 0.
     */
    private int currentPage = 0;
    /**
     * Index of the dot selectPoint last marked, whose selection it clears on the next call; it
     * starts at the first dot, which updatePointIndicator draws as selected.
     */
    private int lastSelectedPoint = 0;
    public StrategyChosenFragment() {
        // Passes this view to a new StrategyChosenPresenter and keeps no reference to it; the
        // presenter field is filled only through setPresenter.
        new StrategyChosenPresenter(this);
    }

    /**
     * 动态 控制点指示器的展示
     */
    private void updatePointIndicator() {
        //进行清除操作
        if(pointGroup.getChildCount()>0){
            // Clearing first keeps the dot count equal to the page count when data arrives again.
            pointGroup.removeAllViews();
        }

        //进行添加操作 每一页加一个点
        for(int i=0 ;i<pageGroups.size();i++){
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.shape_point_selector);
            // The size is in raw pixels, 30 wide by 8 high, not density-scaled; only the spacing
            // below comes from a dimension resource.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30,8);

            // Only the first dot starts selected and has no left margin, matching the pager, which
            // showStrategyList resets to item 0.
            if(i>0){
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_3);
                imageView.setSelected(false);
            }else{
                imageView.setSelected(true);
            }
            imageView.setLayoutParams(layoutParams);
            pointGroup.addView(imageView);
        }
    }

    public static StrategyChosenFragment newInstance() {
        StrategyChosenFragment fragment = new StrategyChosenFragment();
        // The Bundle is empty, so onCreate finds arguments but reads null for both keys.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param source  数据列表源
     * @param maxSize 分组后每个数组最多展示多少条 结果 则为(总数/maxSize)向上取整
     * @return 分组后的数据
     */
    private <T> List<ArrayList<T>> splitIntoPages(List<T> source, int maxSize) {
        // Returns an empty list for a null or empty source; maxSize must be positive, since it is
        // used as a divisor.
        List<ArrayList<T>> result = new ArrayList<>();
        if (null != source && source.size() > 0) {
            int l = source.size();
            // p is the size of the final partial page; when p is zero every page is full, and the
            // first branch fills exactly l / maxSize of them.
            int p = l % maxSize;
            int k = 0;

            if (0 == p) {
                k = l / maxSize;
                int s = 0;
                for (int i = 0; i < k; i++) {
                    ArrayList<T> page = new ArrayList<>();
                    for (int j = 0; j < maxSize; j++) {
                        page.add(source.get(s));
                        s++;
                    }
                    result.add(page);
                }
            } else {
                // Integer division already floors, so k counts the full pages; for 5 items and
                // maxSize 2, k is 2, pages [0,1] and [2,3] are filled, and s is left at 4.
                k = (int) Math.floor(source.size() / maxSize);
                int s = 0;
                for (int j = 0; j < k; j++) {

                    ArrayList<T> page = new ArrayList<>();
                    for (int i = 0; i < maxSize; i++) {
                        if(s < source.size())
                        {
                        page.add(source.get(s));
                        s++;
                        }
                    }

                    result.add(page);
                }
                try{


                 // Recomputes the remainder from where s stopped; in the 5-item example p is 1, so
                 // a last page holding item 4 is added, giving 3 pages.
                 p = source.size()  -s;

                ArrayList<T> page = new ArrayList<>();
                for (int q = 0; q < p; q++,s++) {
                    page.add(source.get( s));
                }
                result.add(page);
                }catch (Exception e)
                {

                }
            }
        }
        return result;
    }


    /**
     * 切换选中的指示点
     */
    private void selectPoint( int center) {

        // getChildAt returns null for an index outside the dot row, so the new and old dots are
        // each touched only when present.
        View centerView = pointGroup.getChildAt(center);
        if (null != centerView) {

            centerView.setSelected(true);
        }

        View lastView = pointGroup.getChildAt(lastSelectedPoint);


        if (null != lastView) {
            lastView.setSelected(false);
        }

        if (lastSelectedPoint == center) {
            lastSelectedPoint = center - 1;
        } else {
            lastSelectedPoint = center;
        }

    }


    @Override
    public void showStrategyList(List<StrategyBaoInfo> strategyBaoInfoList) {
        // A null list leaves the screen as it was; an empty one hides the pager and dots and shows
        // the no-data panel.
        if (null != strategyBaoInfoList ) {
            if (strategyBaoInfoList.size() == 0)
            {
                find_cl_no_data.setVisibility(View.VISIBLE);
                vpStrategy.setVisibility(View.GONE);
                pointGroup.setVisibility(View.GONE);
            }else
                {
                    vpStrategy.setVisibility(View.VISIBLE);
                    pointGroup.setVisibility(View.VISIBLE);
                    find_cl_no_data.setVisibility(View.GONE);
                pageGroups.clear();

                // Caps the display at eight items, so with two items per page there are at most
                // four pages; subList is a view of the caller's list, not a copy.
                if(strategyBaoInfoList.size()>8)
                {
                    strategyBaoInfoList = strategyBaoInfoList.subList(0,8);



                }


                // For example, 7 items become pages of 2, 2, 2 and 1.
                List<ArrayList<StrategyBaoInfo>> tempPageGroups = splitIntoPages(strategyBaoInfoList, 2);
                pageGroups.addAll(tempPageGroups);
                // Needs the fragments list that onViewCreated creates, because the loop below adds
                // to it; the old page fragments are dropped before the new ones are built.
                if(null!=fragments&&fragments.size()>0)
                {
                    fragments.clear();
                }
                for(int i=0;i<pageGroups.size();i++)
                {
                    StrategyItemFragment fragment = StrategyItemFragment.newInstance();
                    fragments.add(fragment);
                    fragment.setData(pageGroups.get(i));
                }
                // The adapter holds this same list, so notifying it is enough to show the new
                // pages.
                adapter.notifyDataSetChanged();
                //刷新数据源后，更改指示器
                updatePointIndicator();
                // An offscreen limit equal to the page count keeps every page loaded instead of
                // rebuilding pages while swiping.
                vpStrategy.setOffscreenPageLimit(pageGroups.size());

                // Returns to the first page, which is the dot updatePointIndicator drew as
                // selected.
                vpStrategy.setCurrentItem(0);
                }


        }

    }






    @Override
    public int getLayoutId() {
        return R.layout.fragment_strategy_chosen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance stores neither key, and getString returns null for a missing key, so both
        // fields end up null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(StrategyChosenEvent messageEvent) {

    }

    @Override
    public void setPresenter(StrategyChosenContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String result, int type) {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the dots along with the view; showStrategyList rebuilds them on the next data
        // load.
        if (null != pointGroup ) {
            pointGroup.removeAllViews();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        fragments = new ArrayList<>();
        // Uses the child fragment manager, so the page fragments belong to this fragment, and
        // passes the same list that showStrategyList later fills.
        adapter = new FragmentListAdapter(getChildFragmentManager(), fragments);


        vpStrategy.setAdapter(adapter);
        //设置页面之间的间距
        vpStrategy.setPageMargin(35);
        vpStrategy.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (pageGroups.size() > 0) {
                    // The modulo keeps the dot index within the page count; with 4 pages,
                    // positions 0 to 3 map to dots 0 to 3.
                    int point = position % pageGroups.size();

                    // The last page stores 0 in currentPage rather than its own index.
                    if (point == pageGroups.size() - 1) {
                        currentPage = 0;
                    } else {
                        currentPage = point;
                    }

                    selectPoint( point);

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {


                // Because the last page stores 0, currentPage equals the last index only when
                // there is a single page, where both are 0; the jump is made without animation.
                if (state == ViewPager.SCROLL_STATE_IDLE && currentPage == pageGroups.size() - 1) {
                    vpStrategy.setCurrentItem(-1, false);
                }
            }
        });

        tvCLXGAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full strategy page in WebViewActivity, using the URL constant and
                // fixed arguments.
                WebViewActivity.start(context, AppConstants.STRATEGY_PAGE_URL,"1","0","","1",0);
            }
        });
    }

}
