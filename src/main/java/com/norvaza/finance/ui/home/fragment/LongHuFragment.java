/*
 * Home-screen fragment with two sections: a vertical list of stock hero rows, and a horizontal,
 * page-snapping carousel of index cards with a row of indicator dots beneath it. setupViews fills
 * the hero list with five empty placeholders, gives the carousel an empty adapter and builds four
 * dots. showHeroList and showAggIndexList later replace the data. initListener keeps the selected
 * dot in step with carousel scrolling and sends taps on the section backgrounds and hero rows to
 * web pages; it uses heroAdapter, so setupViews must have run first.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.ApiUrls;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.AggIndexAdapter2;
import com.norvaza.finance.adapter.HomeStockHeroAdapter;
import com.norvaza.finance.bean.RiseLimitInfo;
import com.norvaza.finance.bean.response.AggIndexInfo;
import com.norvaza.finance.bean.response.HomeStockHero;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.widget.SpaceItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class LongHuFragment extends BaseFragment {


    @BindView(R.id.view_XTBack)
    View viewXTBack;
    @BindView(R.id.view_LongHuBack)
    View viewLongHu;
    @BindView(R.id.rv_xt)
    RecyclerView rvXT;
    @BindView(R.id.rv_longhu)
    RecyclerView rvLongHu;
    @BindView(R.id.ll_point_group)
    LinearLayout llPointGroup;
    @BindView(R.id.tv_LongHuTime)
    TextView tvUpdateTime;

    /**
     * Created empty in setupViews; its cards come only from showAggIndexList.
     */
    private AggIndexAdapter2 aggIndexAdapter;
    private HomeStockHeroAdapter heroAdapter;

    public static LongHuFragment newInstance() {
        LongHuFragment fragmentThree = new LongHuFragment();

        return fragmentThree;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_long_hu;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void setupViews(View parent, Bundle savedInstanceState) {

        // placeholder rows shown until real data arrives
        List<HomeStockHero> hots = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            hots.add(new HomeStockHero());
        }
        rvLongHu.setLayoutManager(new LinearLayoutManager(context));
        heroAdapter = new HomeStockHeroAdapter(context, hots);
        rvLongHu.setAdapter(heroAdapter);

        rvXT.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        // only its size is used, for the number of page indicator dots
        List<RiseLimitInfo> aggs = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            aggs.add(new RiseLimitInfo());
        }
        aggIndexAdapter = new AggIndexAdapter2(context, new ArrayList<>());
        rvXT.setAdapter(aggIndexAdapter);
        rvXT.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(context, 9.0F)));
        // PagerSnapHelper settles the carousel on an item boundary after each drag or fling, so
        // the last visible position read in the scroll listener moves one page at a time.
        PagerSnapHelper snapHelperStart = new PagerSnapHelper();
        snapHelperStart.attachToRecyclerView(rvXT);

        // The dot count comes from the four placeholder entries, not from the carousel's data, and
        // it is not rebuilt when showAggIndexList later supplies a different number of cards.
        addPointIndicators(aggs.size());
    }

    /**
     * The trade date of the first entry is read as eight yyyyMMdd digits, and only its month and
     * day are shown, joined by a hyphen. If parsing fails, the stack trace is printed and today's
     * month and day are shown, because data still holds new Date(). An empty list leaves the time
     * label unchanged but still passes the empty list to the adapter.
     */
    public void showHeroList(List<HomeStockHero> listSize) {
        if(listSize.size() >0){
            String dateStr = String.valueOf(listSize.get(0).getStockList().getTradeDate());
            Date data = new Date();
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat sdf3 = new SimpleDateFormat("MM-dd");
            try {
                data = sdf2.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tvUpdateTime.setText(sdf3.format(data));
        }
        heroAdapter.setData(listSize);
    }

    /**
     * Adds one 30 by 8 pixel dot per carousel position to llPointGroup. The first dot starts
     * selected, and each later dot gets a dp_4 left margin as spacing.
     */
    private void addPointIndicators(int size) {


        for (int i = 0; i < size; i++) {
            ImageView ivPoint = new ImageView(context);
            ivPoint.setImageResource(R.drawable.shape_home_message_point_selector);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30, 8);
            if (i > 0) {
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);
                ivPoint.setSelected(false);
            } else {
                ivPoint.setSelected(true);
            }
            ivPoint.setLayoutParams(layoutParams);
            llPointGroup.addView(ivPoint);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        rvXT.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // setupViews installs a LinearLayoutManager, so the cast holds; requireNonNull
                // fails fast if no manager is attached.
                LinearLayoutManager layoutManager = (LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager());
                int currentPosition = layoutManager.findLastVisibleItemPosition();
                // All dots are cleared first, so at most one stays selected. A position past the
                // last dot, for example position 5 with four dots, leaves none selected.
                for (int i = 0; i < llPointGroup.getChildCount(); i++) {
                    llPointGroup.getChildAt(i).setSelected(false);
                }
                if (currentPosition < llPointGroup.getChildCount()) {
                    llPointGroup.getChildAt(currentPosition).setSelected(true);
                }
            }

        });
        RxView.clicks(viewXTBack).subscribe(this::openThemeWebView);
        RxView.clicks(viewLongHu).subscribe(this::openHomeWeb);
        // Every row opens the same home page; the position is not used.
        heroAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                WebViewActivity.startWebView(context, ApiUrls.HOME_WEB_URL + "?path=/home", "1", "0", "", "1", 0);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    private void openThemeWebView(Void unused) {
        // The night-theme preference defaults to true when unset, which gives isThemeBlack=1. The
        // flag is appended to THEME_WEB_URL with no separator added here.
        WebViewActivity.startWebView(context, ApiUrls.THEME_WEB_URL + (SpUtils.getBoolean(getActivity(), "isNightTheme", true) ? "isThemeBlack=1" : "isThemeBlack=0"), "1", "", "", "1", 1);
    }

    private void openHomeWeb(Void unused) {
        WebViewActivity.startWebView(context, ApiUrls.HOME_WEB_URL + "?path=/home", "1", "0", "", "1", 0);
    }

    /**
     * Replaces the carousel cards; the indicator dots keep the count built in setupViews.
     */
    public void showAggIndexList(List<AggIndexInfo> listSize) {
        aggIndexAdapter.setData(listSize);
    }
}
