/*
 * Shows, for one stock and date, buy and sell figures for each price range as a sliding table with
 * label columns, chart columns and a middle range column. lazyLoadData reads the arguments, builds
 * the view model and all five adapters, sets the coloured header, then observes xAnalysisList
 * before asking for a load. Each published list goes to updateAnalysis, which finds the maxima and
 * the row to highlight and passes the same list and position to every data adapter and to the
 * sliding view. requestData empties the columns and loads again.
 */
package com.norvaza.finance.market.fragment;

import android.os.Bundle;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.text.StyledTextBuilder;

import com.norvaza.common.ui.base.BaseFragment2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.SliderMidContentAdapter;
import com.norvaza.finance.adapter.TitleListAdapter;
import com.norvaza.finance.adapter.XAnalysisAdapter;
import com.norvaza.finance.bean.response.XAnalysisBean;
import com.norvaza.finance.databinding.FragmentBiddingXAnalysisBinding;
import com.norvaza.finance.viewmodel.StockChoiceViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Buy columns sit left and sell columns right of the price-range column, matching the 买|价格区间|卖
 * header built in lazyLoadData.
 */
public class BiddingXAnalysisFragment extends BaseFragment2<FragmentBiddingXAnalysisBinding> {

    /**
     * The view model and all five adapters are created in lazyLoadData, not initView, so they are
     * null until it has run; resetAdapters and requestData depend on that order.
     */
    private StockChoiceViewModel viewModel;

    private TitleListAdapter buyAdapter;
    private TitleListAdapter sellAdapter;
    private XAnalysisAdapter buyChartAdapter;
    private SliderMidContentAdapter rangeAdapter;
    private XAnalysisAdapter sellChartAdapter;

    /**
     * The sell labels are the buy labels in reverse, so matching columns mirror each other around
     * the price-range column.
     */
    private List<String> buyLabels = new ArrayList<String>() {
        {
            add("大单笔数");
            add("大单买量");
            add("笔数");
            add("买量");
            add("涨幅");
        }
    };

    private List<String> sellLabels = new ArrayList<String>() {
        {
            add("涨幅");
            add("卖量");
            add("笔数");
            add("大单卖量");
            add("大单笔数");
        }
    };

    /**
     * Defaults of 0 and null remain when the fragment has no arguments; newInstance always
     * supplies both keys.
     */
    private int stockCode;
    private String selectedDate;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bidding_x_analysis;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        if (getArguments() != null) {
            stockCode = getArguments().getInt("stockCode");
            selectedDate = getArguments().getString("selectedDate");
        }

        viewModel = new ViewModelProvider(this).get(StockChoiceViewModel.class);
        buyAdapter = new TitleListAdapter(context);
        sellAdapter = new TitleListAdapter(context);
        buyChartAdapter = new XAnalysisAdapter(context, 0);
        rangeAdapter = new SliderMidContentAdapter(context);
        sellChartAdapter = new XAnalysisAdapter(context, 1);
        buyAdapter.setItems(buyLabels);
        sellAdapter.setItems(sellLabels);

        // Three spans give the buy word, the range text and the sell word their own colours, so
        // the middle header is one styled string.
        StyledTextBuilder builder = StyledTextBuilder.create()
                .appendStyled("买", new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ea2827)))
                .appendStyled("|价格区间|", new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_666666_to_9898A6)))
                .appendStyled("卖", new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_00a200)));

        binding.leftRightSlidingView.setMidColorText(builder);

        // Registered before the load call; every list the view model posts, including the reply to
        // requestData, runs updateAnalysis.
        viewModel.xAnalysisList.observe(this, this::updateAnalysis);

        viewModel.loadXAnalysis(stockCode, selectedDate);
    }

    /**
     * Every item of the raw list must be an XAnalysisBean, since each is cast. An empty list
     * leaves every maximum and the position at 0, so the adapters get no rows and the view starts
     * at row 0.
     */
    private void updateAnalysis(List data) {
        int buyHigh = 0;
        int buyLargeHigh = 0;
        int position = 0;
        int sellHigh = 0;
        int sellMax = 0;
        // In a single pass, position becomes the last row whose callAuction lies between range1
        // and range2, boundaries included; with no match it stays 0. The maxima start at 0, so
        // negative quantities never win. Example: with ranges 10 to 20 and 20 to 30 and
        // callAuction 20, both rows match and position is the later one.
        for (int i = 0; i < data.size(); i++) {
            XAnalysisBean bean = (XAnalysisBean) data.get(i);
            if (bean.getCallAuction() >= bean.getRange1() && bean.getCallAuction() <= bean.getRange2()) {
                position = i;
            }
            if (buyHigh < bean.getBuyQuantity()) {
                buyHigh = bean.getBuyQuantity();
            }
            if (sellHigh < bean.getSellQuantity()) {
                sellHigh = bean.getSellQuantity();
            }
            if (buyLargeHigh < bean.getBuyLargeQuantity()) {
                buyLargeHigh = bean.getBuyLargeQuantity();
            }
            if (sellMax < bean.getSellLargeQuantity()) {
                sellMax = bean.getSellLargeQuantity();
            }
        }
        // Buy and sell charts each get their own pair of maxima but share one position with the
        // range column and the sliding view, so all columns mark the same row; with buy quantities
        // 5 and 9, the buy chart gets 9 as its high.
        buyChartAdapter.setHighlight(buyHigh, buyLargeHigh, position);
        rangeAdapter.setSelectedPosition(position);
        sellChartAdapter.setHighlight(sellHigh, sellMax, position);
        buyChartAdapter.setData(data);
        rangeAdapter.setItems(data);
        sellChartAdapter.setData(data);
        binding.leftRightSlidingView.setAdapters(
                position,
                buyAdapter,
                sellAdapter,
                buyChartAdapter,
                rangeAdapter,
                sellChartAdapter
        );
    }

    /**
     * Only the three data columns are emptied; the label adapters keep their fixed lists and the
     * view goes back to row 0.
     */
    private void resetAdapters() {
        buyChartAdapter.setData(new ArrayList<>());
        rangeAdapter.setItems(new ArrayList<>());
        sellChartAdapter.setData(new ArrayList<>());
        binding.leftRightSlidingView.setAdapters(
                0,
                buyAdapter,
                sellAdapter,
                buyChartAdapter,
                rangeAdapter,
                sellChartAdapter
        );
    }

    /**
     * Reloads for the given code with the date from the arguments; the stockCode field keeps its
     * earlier value. Needs lazyLoadData to have run first.
     */
    public void requestData(int stockCode) {
        resetAdapters();
        viewModel.loadXAnalysis(stockCode, selectedDate);
    }

    /**
     * Stores both values under the keys that lazyLoadData reads.
     */
    public static BiddingXAnalysisFragment newInstance(int stockCode, String selectedDate) {
        BiddingXAnalysisFragment fragment = new BiddingXAnalysisFragment();
        Bundle args = new Bundle();
        args.putInt("stockCode", stockCode);
        args.putString("selectedDate", selectedDate);
        fragment.setArguments(args);
        return fragment;
    }
}
