/*
 * Shows five ranking tabs in a row above a content area and backs each tab with a
 * StockRankFragment built from that tab's position. initViews fills the tab list, wires the
 * adapter's selection callback to selectTab and opens the first tab. Each switch runs in one
 * transaction. It first pulls fragments the manager restored into the name-keyed cache, then hides
 * every cached page and shows or adds the chosen one, so only the selected page stays visible. The
 * tab name is both the cache key and the fragment tag, which is how restorePages finds pages again
 * after recreation.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabAdapter;
import com.norvaza.finance.bean.CommonTabBean;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.market.fragment.StockRankFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketRankingActivity extends StatusBarActivity {

    ImageView searchIcon;
    ImageView backIcon;
    TextView titleView;
    ConstraintLayout titleLayout;
    RecyclerView tabRecycler;

    private TabAdapter tabAdapter;
    public int selectedTab;

    /**
     * The order here sets the index handed to StockRankFragment.newInstance, so reordering tabs
     * changes which ranking each position loads.
     */
    private final List<CommonTabBean> tabs = new ArrayList<>();
    /**
     * Keyed by tab name, so two tabs with the same name would share one page.
     */
    private final Map<String, StockRankFragment> pageFragments = new HashMap<>();

    private void initViews() {
        // Only the first tab starts flagged as selected, which matches the selectTab(0) call at
        // the end of initViews.
        tabs.add(new CommonTabBean("沪深两市", true));
        tabs.add(new CommonTabBean("沪A排行", false));
        tabs.add(new CommonTabBean("深A排行", false));
        tabs.add(new CommonTabBean("创业板", false));
        tabs.add(new CommonTabBean("科创板", false));
        tabAdapter = new TabAdapter(this, tabs);
        // The span count equals the tab count, so with the default span of one per item all five
        // tabs sit in a single row.
        tabRecycler.setLayoutManager(new GridLayoutManager(this, tabs.size()));
        tabRecycler.setAdapter(tabAdapter);
        tabAdapter.setListener(this::selectTab);


        backIcon.setOnClickListener(this::onBackClicked);
        searchIcon.setOnClickListener(this::openSearch);

        selectTab(0);
    }

    // Hides every page, then shows the cached page of the tab or adds a new one.
    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Restoring before hiding matters. Otherwise a restored page that is not yet cached would
        // stay visible, and selecting its tab would add a second fragment under the same tag.
        restorePages();
        hideAllFragments(transaction);
        String tabName = tabs.get(index).getName();
        StockRankFragment fragment = pageFragments.get(tabName);
        if (fragment == null) {
            fragment = StockRankFragment.newInstance(index);
            pageFragments.put(tabName, fragment);
            // The tag must be the tab name, or restorePages could not find this page later.
            transaction.add(R.id.fl_content, fragment, tabName);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
    }

    // Puts pages that the fragment manager restored after recreation back into the cache.
    private void restorePages() {
        for (CommonTabBean tab : tabs) {
            String name = tab.getName();
            if (!pageFragments.containsKey(name)) {
                // Runs only for names missing from the cache, so each tab is looked up at most
                // once until it is cached.
                Fragment restored = getSupportFragmentManager().findFragmentByTag(name);
                if (restored instanceof StockRankFragment) {
                    pageFragments.put(name, (StockRankFragment) restored);
                }
            }
        }
    }


    public static void start(Context context) {
        Intent starter = new Intent(context, MarketRankingActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        searchIcon = findViewById(R.id.iv_search);
        backIcon = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        titleLayout = findViewById(R.id.const_title);
        tabRecycler = findViewById(R.id.rv_tab);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title layout and the views used by initViews must already be set by bindViews here,
        // or these calls fail on null fields.
        setTitlePaddingTop(titleLayout);
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_ranking;
    }

    /**
     * Only queues hide operations on the caller's transaction. Committing is left to selectTab.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (pageFragments.isEmpty()) {
            return;
        }

        for (Map.Entry<String, StockRankFragment> entry : pageFragments.entrySet()) {
            transaction.hide(entry.getValue());
        }
    }


    private void onBackClicked(View v) {
        finish();
    }


    private void openSearch(View v) {
        SearchActivity.start(this);
    }
}
