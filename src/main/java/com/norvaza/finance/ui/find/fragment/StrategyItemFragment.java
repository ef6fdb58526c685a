/*
 * Lists a page of strategies as inflated rows, and each row opens the strategy's detail URL in
 * WebViewActivity. Data may arrive before or after the view. setData copies the page into this
 * fragment's own list and redraws, and onViewCreated redraws once the container exists, so
 * whichever comes second fills the rows.
 */
package com.norvaza.finance.ui.find.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.response.StrategyBaoInfo;
import com.norvaza.finance.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the chosen strategies: each strategy's name, tag and summary; a tap opens its
 * detail page.
 */
public class StrategyItemFragment extends BaseFragment {

    private final List<StrategyBaoInfo> strategies = new ArrayList<>();
    private LinearLayout container;

    public static StrategyItemFragment newInstance() {
        return new StrategyItemFragment();
    }

    /**
     * The page's strategies; may come before the page has its view.
     */
    public void setData(List<StrategyBaoInfo> page) {
        // Copying keeps later changes to the caller's list out of this page; an empty page leaves
        // no rows.
        strategies.clear();
        strategies.addAll(page);
        showStrategies();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_strategy_item;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        container = view.findViewById(R.id.ll_strategy);
        showStrategies();
    }

    private void showStrategies() {
        // Before onViewCreated there is no container, and the copied list waits for it.
        if (container == null) {
            return;
        }
        // Each redraw starts from empty, so calling setData twice does not stack rows.
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (StrategyBaoInfo strategy : strategies) {
            // attachToRoot is false so the row keeps its layout params and is added to the
            // container explicitly below.
            View row = inflater.inflate(R.layout.item_strategy_chosen, container, false);
            ((TextView) row.findViewById(R.id.tv_strategy_name)).setText(strategy.getStrategy_name());
            ((TextView) row.findViewById(R.id.tv_strategy_tag)).setText(strategy.getStrategy_tag());
            ((TextView) row.findViewById(R.id.tv_strategy_abstract)).setText(strategy.getStrategy_abstract());
            row.setOnClickListener(v -> WebViewActivity.startWebView(v.getContext(),
                    strategy.getStrategyDetailUrl(), "1", "0", "", "1", 0));
            container.addView(row);
        }
    }
}
