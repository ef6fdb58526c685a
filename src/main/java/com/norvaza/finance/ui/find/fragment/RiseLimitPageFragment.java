/*
 * Shows one limit-up stock as a page. Both objects travel in the fragment's arguments and are read
 * back once the view exists. They fill the name, reason, price, change and streak, and price and
 * change share one colour chosen by the sign of the change. A tap opens the stock's detail screen
 * with the quote's name and id.
 */
package com.norvaza.finance.ui.find.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.response.RiseLimitStockInfo;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.security.bean.vo.OptionalInfo;

import java.util.Locale;

/**
 * One limit-up stock of the find screen's pager: name, last price and change from its quote, the
 * days in a row at the limit and the reason it rose; a tap opens the stock.
 */
public class RiseLimitPageFragment extends BaseFragment {

    private RiseLimitStockInfo stock;
    private OptionalInfo quote;

    /**
     * Both values must be non-null, because onViewCreated reads fields of each without a check.
     * Keeping them in the arguments bundle lets them survive fragment re-creation.
     */
    public static RiseLimitPageFragment newInstance(RiseLimitStockInfo stock, OptionalInfo quote) {
        RiseLimitPageFragment fragment = new RiseLimitPageFragment();
        Bundle args = new Bundle();
        args.putParcelable("stock", stock);
        args.putParcelable("quote", quote);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rise_limit_page;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        stock = getArguments().getParcelable("stock");
        quote = getArguments().getParcelable("quote");
        ((TextView) view.findViewById(R.id.tv_stock_name)).setText(stock.getStock_name());
        ((TextView) view.findViewById(R.id.tv_reason)).setText(stock.getRise_reason());
        TextView price = view.findViewById(R.id.tv_price);
        TextView change = view.findViewById(R.id.tv_change);
        // Two decimals, with the sign forced on the change: a ratio of 3.456 prints "+3.46%" and
        // -1.2 prints "-1.20%". The ratio is printed as it comes, not multiplied by 100.
        price.setText(String.format(Locale.CHINA, "%.2f", quote.mLastPx));
        change.setText(String.format(Locale.CHINA, "%+.2f%%", quote.mPxChgRatio));
        // A change of exactly zero counts as up and takes the red colour.
        int color = ContextCompat.getColor(view.getContext(),
                quote.mPxChgRatio >= 0 ? R.color.market_red : R.color.market_green);
        price.setTextColor(color);
        change.setTextColor(color);
        ((TextView) view.findViewById(R.id.tv_days)).setText(
                String.format(Locale.CHINA, "%d连板", (int) quote.mContinueLimitDays));
        // The detail screen gets the name and id from the quote, not from the stock record.
        view.setOnClickListener(v -> MarketStockDetailActivity.start(v.getContext(),
                quote.mSzSecurityName, quote.mSecurityID));
    }
}
