/*
 * Shows a five-level order book for one security: five sell levels and five buy levels, each with
 * a price and a volume. It also turns taps on a price into an event. A
 * SimulateTradeStockChangeEvent whose mType matches this fragment's type switches the tracked
 * security. The old code is unsubscribed from DataClient, the new code and its previous close are
 * stored, and the new code is subscribed, or the rows are cleared when the code is 0. Each
 * QuoteEntityEvent for the tracked security is converted to a FiveLevelQuote and drawn by
 * updateQuote, while a tapped price is read back from its cell and posted unless it shows the "--"
 * placeholder.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.FiveLevelQuote;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.FiveLevelPriceClickEvent;
import com.norvaza.finance.bean.eventmodel.SimulateTradeStockChangeEvent;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.vo.FiveQuoteInfo;
import com.norvaza.security.event.QuoteEntityEvent;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FiveLevelQuoteFragment extends BaseMvpFragment {
    /**
     * Label, price and volume views for each of the ten levels, all bound in initView; only the
     * price and volume views are rewritten afterwards, by clearQuotes and updateQuote.
     */
    TextView sell5Label;
    TextView sell5Price;
    TextView sell5Volume;
    TextView sell4Label;
    TextView sell4Price;
    TextView sell4Volume;
    TextView sell3Label;
    TextView sell3Price;
    TextView sell3Volume;
    TextView sell2Label;
    TextView sell2Price;
    TextView sell2Volume;
    TextView sell1Label;
    TextView sell1Price;
    TextView sell1Volume;
    TextView buy1Label;
    TextView buy1Price;
    TextView buy1Volume;
    TextView buy2Label;
    TextView buy2Price;
    TextView buy2Volume;
    TextView buy3Label;
    TextView buy3Price;
    TextView buy3Volume;
    TextView buy4Label;
    TextView buy4Price;
    TextView buy4Volume;
    TextView buy5Label;
    TextView buy5Price;
    TextView buy5Volume;

    /**
     * Security currently subscribed through DataClient; 0 means none, which makes every quote
     * event clear the rows and keeps onDestroy and the next stock change from unsubscribing
     * anything.
     */
    private int stockCode;
    /**
     * Previous close from the last matching stock change event; updateQuote compares every level
     * price against it to pick gray, green or red.
     */
    private float preClosePrice;

    /**
     * Read from the "type" argument in setupViews; only stock change events with the same mType
     * are handled, so instances created with different types can follow different securities.
     */
    private int type;

    // Formats a volume with 万 / 亿 units
    private String formatAmount(double value) {
        // Negative values format the magnitude and prepend the sign, so -100000000 shows "-1.00亿"
        // and -10000 shows "-1.00万".
        if (value <= -100000000) {
            return "-" + new DecimalFormat("0.00").format(Math.abs(value) / 100000000) + "亿";
        } else if (value <= -10000) {
            return "-" + new DecimalFormat("0.00").format(Math.abs(value) / 10000) + "万";
        } else if (value < 10000) {
            // Between -10000 and 10000 no unit is added and the value is rounded to a whole
            // number, so 9999.6 gives "10000" without 万.
            return new DecimalFormat("0").format(value);
        } else if (value < 100000000) {
            // From 10000 up to just below 100000000 the value is shown in 万 with two decimals,
            // e.g. 123456 / 10000 = 12.3456, shown as "12.35万".
            return new DecimalFormat("0.00").format(value / 10000) + "万";
        } else {
            // 100000000 and above use 亿, e.g. 250000000 gives "2.50亿".
            return new DecimalFormat("0.00").format(value / 100000000) + "亿";
        }
    }

    /**
     * Puts the type under the "type" key so it survives fragment re-creation; setupViews reads it
     * back from the same key.
     */
    public static FiveLevelQuoteFragment newInstance(int type) {
        FiveLevelQuoteFragment fragment = new FiveLevelQuoteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resets all ten price and volume cells to "--" and greys the prices; label views are left as
     * they are. The "--" text is also what postPriceClick treats as nothing to send, so taps on a
     * cleared book post nothing.
     */
    private void clearQuotes() {

        buy1Price.setText("--");
        buy2Price.setText("--");
        buy3Price.setText("--");
        buy4Price.setText("--");
        buy5Price.setText("--");
        sell1Price.setText("--");
        sell2Price.setText("--");
        sell3Price.setText("--");
        sell4Price.setText("--");
        sell5Price.setText("--");

        buy1Volume.setText("--");
        buy2Volume.setText("--");
        buy3Volume.setText("--");
        buy4Volume.setText("--");
        buy5Volume.setText("--");

        sell1Volume.setText("--");
        sell2Volume.setText("--");
        sell3Volume.setText("--");
        sell4Volume.setText("--");
        sell5Volume.setText("--");
        buy1Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        buy2Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        buy3Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        buy4Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        buy5Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        sell1Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        sell2Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        sell3Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        sell4Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        sell5Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
    }

    /**
     * Skips empty text and the "--" placeholder so a tap on a level without a quote posts nothing;
     * otherwise the price string exactly as displayed is sent.
     */
    private void postPriceClick(String priceStr) {
        if (TextUtils.isEmpty(priceStr) || "--".equals(priceStr)) {
            return;
        }
        EventBusUtils.post(new FiveLevelPriceClickEvent(priceStr));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Every view field is looked up by id here; the listeners, clearQuotes and updateQuote all
        // dereference these fields and depend on this binding having run first.
        sell5Label = (TextView) view.findViewById(R.id.tv_sell5);
        sell5Price = (TextView) view.findViewById(R.id.tv_sell5_price);
        sell5Volume = (TextView) view.findViewById(R.id.tv_sell5_volume);
        sell4Label = (TextView) view.findViewById(R.id.tv_sell4);
        sell4Price = (TextView) view.findViewById(R.id.tv_sell4_price);
        sell4Volume = (TextView) view.findViewById(R.id.tv_sell4_volume);
        sell3Label = (TextView) view.findViewById(R.id.tv_sell3);
        sell3Price = (TextView) view.findViewById(R.id.tv_sell3_price);
        sell3Volume = (TextView) view.findViewById(R.id.tv_sell3_volume);
        sell2Label = (TextView) view.findViewById(R.id.tv_sell2);
        sell2Price = (TextView) view.findViewById(R.id.tv_sell2_price);
        sell2Volume = (TextView) view.findViewById(R.id.tv_sell2_volume);
        sell1Label = (TextView) view.findViewById(R.id.tv_sell1);
        sell1Price = (TextView) view.findViewById(R.id.tv_sell1_price);
        sell1Volume = (TextView) view.findViewById(R.id.tv_sell1_volume);
        buy1Label = (TextView) view.findViewById(R.id.tv_buy1);
        buy1Price = (TextView) view.findViewById(R.id.tv_buy1_price);
        buy1Volume = (TextView) view.findViewById(R.id.tv_buy1_volume);
        buy2Label = (TextView) view.findViewById(R.id.tv_buy2);
        buy2Price = (TextView) view.findViewById(R.id.tv_buy2_price);
        buy2Volume = (TextView) view.findViewById(R.id.tv_buy2_volume);
        buy3Label = (TextView) view.findViewById(R.id.tv_buy3);
        buy3Price = (TextView) view.findViewById(R.id.tv_buy3_price);
        buy3Volume = (TextView) view.findViewById(R.id.tv_buy3_volume);
        buy4Label = (TextView) view.findViewById(R.id.tv_buy4);
        buy4Price = (TextView) view.findViewById(R.id.tv_buy4_price);
        buy4Volume = (TextView) view.findViewById(R.id.tv_buy4_volume);
        buy5Label = (TextView) view.findViewById(R.id.tv_buy5);
        buy5Price = (TextView) view.findViewById(R.id.tv_buy5_price);
        buy5Volume = (TextView) view.findViewById(R.id.tv_buy5_volume);
    }

    @Override
    public void initListener() {
        super.initListener();

        // Only the price cells are clickable; each lambda goes through its onXxxPriceClick handler
        // to the public postXxxPrice method, which other code can also call directly.
        this.sell5Price.setOnClickListener(view -> this.onSell5PriceClick(view));
        this.sell4Price.setOnClickListener(view -> this.onSell4PriceClick(view));
        this.sell3Price.setOnClickListener(view -> this.onSell3PriceClick(view));
        this.sell2Price.setOnClickListener(view -> this.onSell2PriceClick(view));
        this.sell1Price.setOnClickListener(view -> this.onSell1PriceClick(view));
        this.buy5Price.setOnClickListener(view -> this.onBuy5PriceClick(view));
        this.buy4Price.setOnClickListener(view -> this.onBuy4PriceClick(view));
        this.buy3Price.setOnClickListener(view -> this.onBuy3PriceClick(view));
        this.buy2Price.setOnClickListener(view -> this.onBuy2PriceClick(view));
        this.buy1Price.setOnClickListener(view -> this.onBuy1PriceClick(view));

    }

    /**
     * Delivered on the main thread because it writes to views. With no tracked security every
     * incoming quote clears the rows; otherwise quotes for other security ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuoteEntityEvent event) {
        if (stockCode == 0) {
            clearQuotes();
        } else {
            FiveQuoteInfo quoteInfo = event.mQuoteInfo;
            if (quoteInfo.mSecurityID == stockCode) {
                // Converts the raw FiveQuoteInfo into the FiveLevelQuote whose price and volume
                // fields updateQuote reads.
                FiveLevelQuote quote = IndicatorUtils.toFiveLevelQuote(quoteInfo);
                updateQuote(quote, preClosePrice);
            }
        }
    }

    /**
     * Works in two passes: first each of the ten prices gets its colour, then every price and
     * volume gets its text. A price equal to preClose, or equal to 0, is gray, a price below
     * preClose is green and a price above it is red. With preClose 10.00, for example, sell1 at
     * 9.98 is green, buy1 at 10.05 is red, and an empty level (0) is gray and shows "--".
     */
    public void updateQuote(FiveLevelQuote quote, float preClose) {

        if (preClose == quote.sell1Price || quote.sell1Price == 0) {
            this.sell1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (preClose > quote.sell1Price) {
                this.sell1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            } else {
                this.sell1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
            }
        }
        if (preClose == quote.sell2Price || quote.sell2Price == 0) {
            this.sell2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (preClose > quote.sell2Price)
                this.sell2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            else
                this.sell2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
        }
        if (preClose == quote.sell3Price || quote.sell3Price == 0) {
            this.sell3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (preClose > quote.sell3Price)
                this.sell3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            else
                this.sell3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
        }
        if (preClose == quote.sell4Price || quote.sell4Price == 0) {
            this.sell4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (preClose > quote.sell4Price)
                this.sell4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            else
                this.sell4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
        }
        if (preClose == quote.sell5Price || quote.sell5Price == 0) {
            this.sell5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (preClose > quote.sell5Price)
                this.sell5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            else
                this.sell5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
        }

        // Buy levels follow the same rule as sell levels: the colour reflects each price against
        // the previous close, not the side of the book.
        if (preClose == quote.buy1Price || quote.buy1Price == 0) {
            this.buy1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (preClose > quote.buy1Price) {
                this.buy1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            } else {
                this.buy1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
            }
        }
        if (preClose == quote.buy2Price || quote.buy2Price == 0) {
            this.buy2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (preClose > quote.buy2Price)
                this.buy2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            else
                this.buy2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
        }
        if (preClose == quote.buy3Price || quote.buy3Price == 0) {
            this.buy3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (preClose > quote.buy3Price)
                this.buy3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            else
                this.buy3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
        }
        if (preClose == quote.buy4Price || quote.buy4Price == 0) {
            this.buy4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (preClose > quote.buy4Price)
                this.buy4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            else
                this.buy4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
        }
        if (preClose == quote.buy5Price || quote.buy5Price == 0) {
            this.buy5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (preClose > quote.buy5Price)
                this.buy5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            else
                this.buy5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
        }

        // A price of 0 marks an empty level and shows the "--" placeholder, which postPriceClick
        // later ignores; other prices are formatted by NumberFormatter.formatTwoDecimal.
        if (quote.sell1Price == 0) {
            this.sell1Price.setText("--");
        } else {
            this.sell1Price.setText(NumberFormatter.formatTwoDecimal(quote.sell1Price));
        }
        // The volume is written whatever the price, so an empty level with volume 0 shows "0"
        // through formatAmount's no-unit branch.
        this.sell1Volume.setText(formatAmount(quote.sell1Volume));
        if (quote.sell2Price == 0) {
            this.sell2Price.setText("--");
        } else {
            this.sell2Price.setText(NumberFormatter.formatTwoDecimal(quote.sell2Price));
        }
        this.sell2Volume.setText(formatAmount(quote.sell2Volume));
        if (quote.sell3Price == 0) {
            this.sell3Price.setText("--");
        } else {
            this.sell3Price.setText(NumberFormatter.formatTwoDecimal(quote.sell3Price));
        }
        this.sell3Volume.setText(formatAmount(quote.sell3Volume));
        if (quote.sell4Price == 0) {
            this.sell4Price.setText("--");
        } else {
            this.sell4Price.setText(NumberFormatter.formatTwoDecimal(quote.sell4Price));
        }
        this.sell4Volume.setText(formatAmount(quote.sell4Volume));
        if (quote.sell5Price == 0) {
            this.sell5Price.setText("--");
        } else {
            this.sell5Price.setText(NumberFormatter.formatTwoDecimal(quote.sell5Price));
        }
        this.sell5Volume.setText(formatAmount(quote.sell5Volume));

        if (quote.buy1Price == 0) {
            this.buy1Price.setText("--");
        } else {
            this.buy1Price.setText(NumberFormatter.formatTwoDecimal(quote.buy1Price));
        }
        this.buy1Volume.setText(formatAmount(quote.buy1Volume));
        if (quote.buy2Price == 0) {
            this.buy2Price.setText("--");
        } else {
            this.buy2Price.setText(NumberFormatter.formatTwoDecimal(quote.buy2Price));
        }
        this.buy2Volume.setText(formatAmount(quote.buy2Volume));
        if (quote.buy3Price == 0) {
            this.buy3Price.setText("--");
        } else {
            this.buy3Price.setText(NumberFormatter.formatTwoDecimal(quote.buy3Price));
        }
        this.buy3Volume.setText(formatAmount(quote.buy3Volume));
        if (quote.buy4Price == 0) {
            this.buy4Price.setText("--");
        } else {
            this.buy4Price.setText(NumberFormatter.formatTwoDecimal(quote.buy4Price));
        }
        this.buy4Volume.setText(formatAmount(quote.buy4Volume));
        if (quote.buy5Price == 0) {
            this.buy5Price.setText("--");
        } else {
            this.buy5Price.setText(NumberFormatter.formatTwoDecimal(quote.buy5Price));
        }
        this.buy5Volume.setText(formatAmount(quote.buy5Volume));
    }

    /**
     * Has no thread mode, so EventBus runs it on the posting thread. The old subscription is
     * dropped before stockCode is overwritten, because once it is replaced the old code is no
     * longer known. The same second argument, 110, is used for every subscribe and unsubscribe
     * call in this class.
     */
    @Subscribe
    public void onEvent(SimulateTradeStockChangeEvent event) {
        if (type != event.mType) {
            return;
        }
        if (stockCode != 0) {
            DataClient.getInstance().unsubscribe(stockCode, 110);
        }
        // The previous close is replaced together with the code, so later quotes are coloured
        // against the new security's close.
        stockCode = event.mStockCode;
        preClosePrice = event.mPreClosePx;
        // Code 0 means no security: the rows are cleared and nothing is subscribed, and later
        // quote events keep clearing them.
        if (stockCode == 0) {
            clearQuotes();
        } else {
            DataClient.getInstance().subscribe(stockCode, 110);
        }
    }

    /**
     * Each click handler ignores the view and delegates to the public post method for its level.
     */
    private void onSell5PriceClick(View view) {
        postSell5Price();
    }

    private void onSell4PriceClick(View view) {
        postSell4Price();
    }

    private void onSell3PriceClick(View view) {
        postSell3Price();
    }

    private void onSell2PriceClick(View view) {
        postSell2Price();
    }

    private void onSell1PriceClick(View view) {
        postSell1Price();
    }

    private void onBuy5PriceClick(View view) {
        postBuy5Price();
    }

    private void onBuy4PriceClick(View view) {
        postBuy4Price();
    }

    private void onBuy3PriceClick(View view) {
        postBuy3Price();
    }

    private void onBuy2PriceClick(View view) {
        postBuy2Price();
    }

    private void onBuy1PriceClick(View view) {
        postBuy1Price();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_five_level;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Releases the DataClient subscription for the tracked security before the base teardown, so
     * the subscription made in the stock change handler does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        if (stockCode != 0) {
            DataClient.getInstance().unsubscribe(stockCode, 110);
        }
        super.onDestroy();
    }

    /**
     * Each postXxxPrice reads the price back from its TextView rather than from a quote, so it
     * posts what is on screen: the two-decimal text, or nothing while the cell shows "--".
     */
    public void postBuy1Price() {
        String buyPriceStr = this.buy1Price.getText().toString().trim();
        this.postPriceClick(buyPriceStr);
    }

    public void postBuy2Price() {
        String buyPriceStr = this.buy2Price.getText().toString().trim();
        this.postPriceClick(buyPriceStr);
    }

    public void postBuy3Price() {
        String buyPriceStr = this.buy3Price.getText().toString().trim();
        this.postPriceClick(buyPriceStr);
    }

    public void postBuy4Price() {
        String buyPriceStr = this.buy4Price.getText().toString().trim();
        this.postPriceClick(buyPriceStr);
    }

    public void postBuy5Price() {
        String buyPriceStr = this.buy5Price.getText().toString().trim();
        this.postPriceClick(buyPriceStr);
    }

    public void postSell1Price() {
        String buyPriceStr = this.sell1Price.getText().toString().trim();
        this.postPriceClick(buyPriceStr);
    }

    public void postSell2Price() {
        String buyPriceStr = this.sell2Price.getText().toString().trim();
        this.postPriceClick(buyPriceStr);
    }

    public void postSell3Price() {
        String buyPriceStr = this.sell3Price.getText().toString().trim();
        this.postPriceClick(buyPriceStr);
    }

    public void postSell4Price() {
        String buyPriceStr = this.sell4Price.getText().toString().trim();
        this.postPriceClick(buyPriceStr);
    }

    /**
     * Reads back the type stored by newInstance; getArguments must return a bundle here, so the
     * fragment has to be created through newInstance.
     */
    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
    }

    public void postSell5Price() {
        String buyPriceStr = this.sell5Price.getText().toString().trim();
        this.postPriceClick(buyPriceStr);
    }
}
