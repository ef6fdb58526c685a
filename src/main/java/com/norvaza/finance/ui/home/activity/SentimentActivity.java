/*
 * Shows the detail of one public-opinion block: its name, its hot and opinion index values, a
 * one-line strip of related stocks, and a list of news items. The data arrives as a Parcelable
 * MointorFeelingBean under the newsdata extra, which startWithData puts there. onCreate reads the
 * bean, and initData fills each section only when that part of the bean is non-null. Tapping a
 * stock opens its market detail page, and the back icon closes the screen.
 */
package com.norvaza.finance.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.NewsInfoAdapter2;
import com.norvaza.finance.bean.response.MointorFeelingBean;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.widget.OneLineLabelView;

import java.util.List;

/**
 * 舆情详情
 */
public class SentimentActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.hot_num)
    TextView hotNum;
    @BindView(R.id.sentiment_zhi_num)
    TextView sentimentZhiNum;
    @BindView(R.id.ll_stock_hot)
    OneLineLabelView ll_stock_hot;
    @BindView(R.id.sentiment_rec_news)
    RecyclerView sentimentRecNews;
    @BindView(R.id.sentiment_top_liner)
    ConstraintLayout sentiment_top_liner;
    @BindView(R.id.top_viewbg)
    View top_viewbg;

    /**
     * Null when the screen was opened through start or the extra was missing. Each section in
     * initData checks for this.
     */
    private MointorFeelingBean mointorFeeling;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sentiment;
    }

    private void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // These flags let the layout extend under the status bar, and the transparent color lets
        // the content show beneath it.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeStatusBarTransparent(this);
        setTitlePaddingTop(sentiment_top_liner);

        Intent intent = getIntent();
        // The extra is read twice. When it is absent the field stays null and only the listeners
        // get set up.
        if (intent.getParcelableExtra("newsdata") != null) {
            mointorFeeling = intent.getParcelableExtra("newsdata");
        }

        initData();
    }


    private void initData() {
        ivBack.setOnClickListener(this::onBackClick);

        if (mointorFeeling != null) {
            if (mointorFeeling.getNewsInfoBlockFeeling() != null) {
                MointorFeelingBean.NewsInfoBlockFeelingBean newsInfoBlockFeeling = mointorFeeling.getNewsInfoBlockFeeling();
                // Each label is followed directly by its value with no separator, so a hot value
                // of 85 shows as the label immediately followed by 85.
                hotNum.setText("热度指数" + newsInfoBlockFeeling.getBlockHotValue());
                sentimentZhiNum.setText("舆情指数" + newsInfoBlockFeeling.getBlockFeelingsValue());
                tvName.setText(newsInfoBlockFeeling.getBlockName());
            }
        }

        if (mointorFeeling != null) {
            if (mointorFeeling.getStockList() != null) {
                List<MointorFeelingBean.StockListBean> stockList = mointorFeeling.getStockList();
                // Both a null and an empty stock list leave the strip untouched.
                if (stockList.size() > 0) {
                    ll_stock_hot.setType(2);
                    ll_stock_hot.setStockListBean(stockList);
                }

            }
        }

        if (mointorFeeling != null) {
            // Unlike the stock strip, the news list is also set up when the list is empty; only
            // null skips it.
            if (mointorFeeling.getNewInfoItemList() != null) {
                List<MointorFeelingBean.NewInfoItemListBean> newInfoItemList = mointorFeeling.getNewInfoItemList();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                sentimentRecNews.setLayoutManager(linearLayoutManager);
                NewsInfoAdapter2 newsInfoAdapter2 = new NewsInfoAdapter2(this);
                sentimentRecNews.setAdapter(newsInfoAdapter2);
                newsInfoAdapter2.setData(newInfoItemList);
            }
        }

        // The stock click listener is attached even when there is no data.
        ll_stock_hot.setOneLineClicker(this::onStockClicked);

    }


    private void onStockClicked(String stockCode, int position) {
        // Forwards the stock code and the position reported by the strip to the market detail
        // page.
        MarketStockDetailActivity.start(this, stockCode, position);
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Launches without the newsdata extra, so the page shows no block data.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SentimentActivity.class);
        context.startActivity(starter);
    }

    /**
     * No new-task flag is set here, so the context should normally be an activity.
     */
    public static void startWithData(Context context, final MointorFeelingBean mointorFeelingBean) {
        Intent intent = new Intent(context, SentimentActivity.class);
        intent.putExtra("newsdata", mointorFeelingBean);
        context.startActivity(intent);
    }

}
