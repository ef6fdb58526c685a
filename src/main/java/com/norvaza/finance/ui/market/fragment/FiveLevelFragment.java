/*
 * Shows a five-level order book (five sell and five buy rows, each with a price and a volume) for
 * one security, and forwards taps on a price. A SimulateTradeStockChangeEvent whose mType matches
 * this fragment's type switches stockCode and the previous close, and moves the QuoteManager
 * subscription from the old code to the new one. QuoteEntityEvents for that code are then
 * converted through MarketSignalBuilder and drawn by updateFiveLevels, with prices coloured
 * against the previous close. A stock code of 0 means no stock, and resetLevels then shows "--" in
 * all twenty price and volume cells. Tapping a price cell posts its text as a
 * FiveLevelPriceClickEvent unless the cell is empty or "--".
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.finance.market.bean.FiveLevel;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.FiveLevelPriceClickEvent;
import com.norvaza.finance.bean.eventmodel.SimulateTradeStockChangeEvent;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.FiveQuoteInfo;
import com.norvaza.security.event.QuoteEntityEvent;

import market.signal.MarketSignalBuilder;
import util.PriceFormatter;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//五档数据
public class FiveLevelFragment extends BaseFragment {

    /**
     * Each level N has three views: a label (tvSellN), a clickable, coloured price view and a
     * volume view; this class writes only the price and volume views, and the labels are only
     * bound.
     */
    @BindView(R.id.tv_sell5)
    TextView tvSell5;
    @BindView(R.id.tv_sell5_price)
    TextView tvSell5Price;
    @BindView(R.id.tv_sell5_volume)
    TextView tvSell5Volume;
    @BindView(R.id.tv_sell4)
    TextView tvSell4;
    @BindView(R.id.tv_sell4_price)
    TextView tvSell4Price;
    @BindView(R.id.tv_sell4_volume)
    TextView tvSell4Volume;
    @BindView(R.id.tv_sell3)
    TextView tvSell3;
    @BindView(R.id.tv_sell3_price)
    TextView tvSell3Price;
    @BindView(R.id.tv_sell3_volume)
    TextView tvSell3Volume;
    @BindView(R.id.tv_sell2)
    TextView tvSell2;
    @BindView(R.id.tv_sell2_price)
    TextView tvSell2Price;
    @BindView(R.id.tv_sell2_volume)
    TextView tvSell2Volume;
    @BindView(R.id.tv_sell1)
    TextView tvSell1;
    @BindView(R.id.tv_sell1_price)
    TextView tvSell1Price;
    @BindView(R.id.tv_sell1_volume)
    TextView tvSell1Volume;

    /**
     * The buy side uses the same label, price and volume triple per level as the sell side above.
     */
    @BindView(R.id.tv_buy1)
    TextView tvBuy1;
    @BindView(R.id.tv_buy1_price)
    TextView tvBuy1Price;
    @BindView(R.id.tv_buy1_volume)
    TextView tvBuy1Volume;
    @BindView(R.id.tv_buy2)
    TextView tvBuy2;
    @BindView(R.id.tv_buy2_price)
    TextView tvBuy2Price;
    @BindView(R.id.tv_buy2_volume)
    TextView tvBuy2Volume;
    @BindView(R.id.tv_buy3)
    TextView tvBuy3;
    @BindView(R.id.tv_buy3_price)
    TextView tvBuy3Price;
    @BindView(R.id.tv_buy3_volume)
    TextView tvBuy3Volume;
    @BindView(R.id.tv_buy4)
    TextView tvBuy4;
    @BindView(R.id.tv_buy4_price)
    TextView tvBuy4Price;
    @BindView(R.id.tv_buy4_volume)
    TextView tvBuy4Volume;
    @BindView(R.id.tv_buy5)
    TextView tvBuy5;
    @BindView(R.id.tv_buy5_price)
    TextView tvBuy5Price;
    @BindView(R.id.tv_buy5_volume)
    TextView tvBuy5Volume;

    /**
     * Set once in initView from the "type" argument. SimulateTradeStockChangeEvents whose mType
     * differs from it are ignored, so several instances can each follow their own stock.
     */
    private int fragmentType;

    /**
     * Stores the type in the arguments under "type", where initView reads it back. A fragment
     * created any other way has null arguments, and initView fails.
     */
    public static FiveLevelFragment newInstance(int type) {
        FiveLevelFragment kLineMACDFragment = new FiveLevelFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        kLineMACDFragment.setArguments(args);
        return kLineMACDFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_five_level;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Until this runs, fragmentType is 0, so only stock-change events with mType 0 would pass
        // the filter.
        fragmentType = getArguments().getInt("type");
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the subscription with the same second argument used when subscribing. Code 0
        // was never subscribed, so nothing is released for it.
        if (stockCode != 0) {
            QuoteManager.getInstance().unsubscribeQuote(stockCode, 110);
        }
        super.onDestroy();
    }

    /**
     * Previous close of the current stock, copied from the last accepted stock-change event; every
     * price cell is coloured against it.
     */
    private float preClosePrice;
    /**
     * Security being followed; 0 means none. Only the stock-change handler writes it, and each
     * quote's mSecurityID is compared against it.
     */
    private int stockCode;

    /**
     * Runs on the main thread because it writes views. With no stock it blanks the table;
     * otherwise it drops quotes whose mSecurityID is not stockCode, so quotes for other codes
     * cannot overwrite this table.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuoteEntityEvent event) {
        //如果当前是无股票，则直接重置为--
        if (stockCode == 0) {
            resetLevels();
        } else {
            FiveQuoteInfo fiveQuoteInfo = event.mQuoteInfo;

            if (fiveQuoteInfo.mSecurityID == stockCode) {
                // MarketSignalBuilder turns the raw quote into the FiveLevel fields that
                // updateFiveLevels reads. The baseline is the preClosePrice stored by the last
                // stock change, not a value taken from the quote.
                FiveLevel chartFiveLevel = MarketSignalBuilder.convertFiveLevel(fiveQuoteInfo);
                updateFiveLevels(chartFiveLevel, preClosePrice);
            }
        }
    }

    /**
     * Switches the tracked stock. An event for another type returns without changing stockCode,
     * preClosePrice or the subscription. Otherwise the subscription for the current code is
     * released first.
     */
    @Subscribe
    public void onEvent(SimulateTradeStockChangeEvent event) {

        if (fragmentType != event.mType) {
            return;
        }

        //旧的要取消订阅
        if (stockCode != 0) {
            QuoteManager.getInstance().unsubscribeQuote(stockCode, 110);
        }


        // The new code and previous close are stored only after the old code is released; swapping
        // these steps would unsubscribe the new code and leave the old one subscribed.
        stockCode = event.mStockCode;
        preClosePrice = event.mPreClosePx;

        //如果当前是无股票，则直接重置为--
        if (stockCode == 0) {
            resetLevels();
        } else {
            // Uses the same 110 argument as the unsubscribe calls, so onDestroy and the next stock
            // change release exactly this subscription. The table keeps its previous values until
            // the first matching quote arrives.
            QuoteManager.getInstance().subscribeQuote(stockCode, 110);
        }
    }

    /**
     * Sets all ten price and ten volume texts to "--" and greys the prices, leaving the level
     * labels unchanged. Colours come from mContext, supplied by BaseFragment.
     */
    private void resetLevels() {
        tvBuy1Price.setText("--");
        tvBuy2Price.setText("--");
        tvBuy3Price.setText("--");
        tvBuy4Price.setText("--");
        tvBuy5Price.setText("--");

        tvSell1Price.setText("--");
        tvSell2Price.setText("--");
        tvSell3Price.setText("--");
        tvSell4Price.setText("--");
        tvSell5Price.setText("--");

        tvBuy1Volume.setText("--");
        tvBuy2Volume.setText("--");
        tvBuy3Volume.setText("--");
        tvBuy4Volume.setText("--");
        tvBuy5Volume.setText("--");

        tvSell1Volume.setText("--");
        tvSell2Volume.setText("--");
        tvSell3Volume.setText("--");
        tvSell4Volume.setText("--");
        tvSell5Volume.setText("--");

        tvBuy1Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        tvBuy2Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        tvBuy3Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        tvBuy4Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        tvBuy5Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));

        tvSell1Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        tvSell2Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        tvSell3Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        tvSell4Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
        tvSell5Price.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
    }

    /**
     * Only real prices are forwarded: an empty cell or the "--" placeholder written by resetLevels
     * and updateFiveLevels posts nothing. The event carries the displayed, formatted text, not a
     * number.
     */
    private void postPriceClick(String price) {
        if (!TextUtils.isEmpty(price) && !"--".equals(price)) {
            EventBusUtils.post(new FiveLevelPriceClickEvent(price));
        }
    }


    /**
     * Each click handler reads the trimmed text of its own price view and passes it to
     * postPriceClick; the binding class connects these handlers to debounced listeners.
     */
    @OnClick({R.id.tv_sell5_price})
    public void sell5() {
        String price = tvSell5Price.getText().toString().trim();
        postPriceClick(price);
    }

    @OnClick({R.id.tv_sell4_price})
    public void sell4() {
        String price = tvSell4Price.getText().toString().trim();
        postPriceClick(price);
    }

    @OnClick({R.id.tv_sell3_price})
    public void sell3() {
        String price = tvSell3Price.getText().toString().trim();
        postPriceClick(price);
    }

    @OnClick({R.id.tv_sell2_price})
    public void sell2() {
        String price = tvSell2Price.getText().toString().trim();
        postPriceClick(price);
    }

    @OnClick({R.id.tv_sell1_price})
    public void sell1() {
        String price = tvSell1Price.getText().toString().trim();
        postPriceClick(price);
    }

    @OnClick({R.id.tv_buy1_price})
    public void buy1() {
        String price = tvBuy1Price.getText().toString().trim();
        postPriceClick(price);
    }

    @OnClick({R.id.tv_buy2_price})
    public void buy2() {
        String price = tvBuy2Price.getText().toString().trim();
        postPriceClick(price);
    }

    @OnClick({R.id.tv_buy3_price})
    public void buy3() {
        String price = tvBuy3Price.getText().toString().trim();
        postPriceClick(price);
    }

    @OnClick({R.id.tv_buy4_price})
    public void buy4() {
        String price = tvBuy4Price.getText().toString().trim();
        postPriceClick(price);
    }

    @OnClick({R.id.tv_buy5_price})
    public void buy5() {
        String price = tvBuy5Price.getText().toString().trim();
        postPriceClick(price);
    }

    /**
     * Colours all ten prices against prePrice first, then writes the price and volume texts.
     * Example with prePrice 10.00: sell1 at 10.05 is red, buy1 at 9.98 is green, a level at
     * exactly 10.00 is grey, and a level at 0 is grey and shown as "--".
     */
    public void updateFiveLevels(FiveLevel chartFiveLevel, float prePrice) {
        // A zero price counts as an empty level and stays grey instead of being compared;
        // otherwise it would be below any positive prePrice and turn green.
        if (prePrice == chartFiveLevel.sell1Price || chartFiveLevel.sell1Price == 0) {
            tvSell1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            // A price below the previous close is green and one above it is red; the buy levels
            // further down apply the same rule.
            if (prePrice > chartFiveLevel.sell1Price) {
                tvSell1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            } else {
                tvSell1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
            }
        }

        if (prePrice == chartFiveLevel.sell2Price || chartFiveLevel.sell2Price == 0) {
            tvSell2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (prePrice > chartFiveLevel.sell2Price) {
                tvSell2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            } else {
                tvSell2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
            }
        }

        if (prePrice == chartFiveLevel.sell3Price || chartFiveLevel.sell3Price == 0) {
            tvSell3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (prePrice > chartFiveLevel.sell3Price) {
                tvSell3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            } else {
                tvSell3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
            }
        }

        if (prePrice == chartFiveLevel.sell4Price || chartFiveLevel.sell4Price == 0) {
            tvSell4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (prePrice > chartFiveLevel.sell4Price) {
                tvSell4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            } else {
                tvSell4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
            }
        }

        if (prePrice == chartFiveLevel.sell5Price || chartFiveLevel.sell5Price == 0) {
            tvSell5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (prePrice > chartFiveLevel.sell5Price) {
                tvSell5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            } else {
                tvSell5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
            }

        }

        // Buy level 1 starts the same grey, green or red test used for the sell levels.
        if (prePrice == chartFiveLevel.buy1Price || chartFiveLevel.buy1Price == 0) {
            tvBuy1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (prePrice > chartFiveLevel.buy1Price) {
                tvBuy1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            } else {
                tvBuy1Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
            }
        }

        if (prePrice == chartFiveLevel.buy2Price || chartFiveLevel.buy2Price == 0) {
            tvBuy2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (prePrice > chartFiveLevel.buy2Price) {
                tvBuy2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            } else {
                tvBuy2Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
            }
        }

        if (prePrice == chartFiveLevel.buy3Price || chartFiveLevel.buy3Price == 0) {
            tvBuy3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (prePrice > chartFiveLevel.buy3Price) {
                tvBuy3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            } else {
                tvBuy3Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
            }
        }

        if (prePrice == chartFiveLevel.buy4Price || chartFiveLevel.buy4Price == 0) {
            tvBuy4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (prePrice > chartFiveLevel.buy4Price) {
                tvBuy4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            } else {
                tvBuy4Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
            }
        }

        if (prePrice == chartFiveLevel.buy5Price || chartFiveLevel.buy5Price == 0) {
            tvBuy5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_gray));
        } else {
            if (prePrice > chartFiveLevel.buy5Price) {
                tvBuy5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_green));
            } else {
                tvBuy5Price.setTextColor(ContextCompat.getColor(getContext(), R.color.market_red));
            }
        }


        // A zero price shows "--", but its volume is still formatted, so a zero volume beside it
        // shows "0".
        if (chartFiveLevel.sell1Price == 0) {
            tvSell1Price.setText("--");
        } else {
            tvSell1Price.setText(PriceFormatter.format(chartFiveLevel.sell1Price));
        }
        tvSell1Volume.setText(formatVolume(chartFiveLevel.sell1Volume));


        if (chartFiveLevel.sell2Price == 0) {
            tvSell2Price.setText("--");
        } else {
            tvSell2Price.setText(PriceFormatter.format(chartFiveLevel.sell2Price));
        }
        tvSell2Volume.setText(formatVolume(chartFiveLevel.sell2Volume));


        if (chartFiveLevel.sell3Price == 0) {
            tvSell3Price.setText("--");
        } else {
            tvSell3Price.setText(PriceFormatter.format(chartFiveLevel.sell3Price));
        }
        tvSell3Volume.setText(formatVolume(chartFiveLevel.sell3Volume));


        if (chartFiveLevel.sell4Price == 0) {
            tvSell4Price.setText("--");
        } else {
            tvSell4Price.setText(PriceFormatter.format(chartFiveLevel.sell4Price));
        }
        tvSell4Volume.setText(formatVolume(chartFiveLevel.sell4Volume));


        if (chartFiveLevel.sell5Price == 0) {
            tvSell5Price.setText("--");
        } else {
            tvSell5Price.setText(PriceFormatter.format(chartFiveLevel.sell5Price));
        }
        tvSell5Volume.setText(formatVolume(chartFiveLevel.sell5Volume));

        // Buy texts follow the same rule as the sell texts: a zero price becomes "--" and the
        // volume is always written.
        if (chartFiveLevel.buy1Price == 0) {
            tvBuy1Price.setText("--");
        } else {
            tvBuy1Price.setText(PriceFormatter.format(chartFiveLevel.buy1Price));
        }
        tvBuy1Volume.setText(formatVolume(chartFiveLevel.buy1Volume));

        if (chartFiveLevel.buy2Price == 0) {
            tvBuy2Price.setText("--");
        } else {
            tvBuy2Price.setText(PriceFormatter.format(chartFiveLevel.buy2Price));
        }
        tvBuy2Volume.setText(formatVolume(chartFiveLevel.buy2Volume));

        if (chartFiveLevel.buy3Price == 0) {
            tvBuy3Price.setText("--");
        } else {
            tvBuy3Price.setText(PriceFormatter.format(chartFiveLevel.buy3Price));
        }
        tvBuy3Volume.setText(formatVolume(chartFiveLevel.buy3Volume));

        if (chartFiveLevel.buy4Price == 0) {
            tvBuy4Price.setText("--");
        } else {
            tvBuy4Price.setText(PriceFormatter.format(chartFiveLevel.buy4Price));
        }
        tvBuy4Volume.setText(formatVolume(chartFiveLevel.buy4Volume));

        if (chartFiveLevel.buy5Price == 0) {
            tvBuy5Price.setText("--");
        } else {
            tvBuy5Price.setText(PriceFormatter.format(chartFiveLevel.buy5Price));
        }
        tvBuy5Volume.setText(formatVolume(chartFiveLevel.buy5Volume));
    }

    /**
     * Shortens a volume. Below 10000 in magnitude it stays a whole number (1234 -> "1234"). From
     * 10000 up to below 1e8 it is divided by 10000, given two decimals and 万 (15000 -> "1.50万").
     * From 1e8 up it is divided by 1e8 and given 亿 (250000000 -> "2.50亿").
     */
    private String formatVolume(double resource) {
        // The negative bands are tested first and format the absolute value after a "-", so -15000
        // becomes "-1.50万". Values from just above -10000 up fall through to the plain pattern, so
        // -500 prints "-500".
        if (resource <= -1e8) {
            DecimalFormat format = new DecimalFormat("0.00");
            return "-" + format.format((Math.abs(resource) * 1.0) / 1e8) + "亿";
        } else if (resource <= -10000) {
            DecimalFormat format = new DecimalFormat("0.00");
            return "-" + format.format((Math.abs(resource) * 1.0) / 10000) + "万";
        } else if (resource < 10000) {
            DecimalFormat format = new DecimalFormat("0");
            return format.format(resource);
        } else if (resource < 1e8) {
            DecimalFormat format = new DecimalFormat("0.00");
            return format.format((resource * 1.0) / 10000) + "万";
        } else {
            // Everything at or above 1e8 lands here with no larger unit, so 1e12 prints
            // "10000.00亿".
            DecimalFormat format = new DecimalFormat("0.00");
            return format.format((resource * 1.0) / 1e8) + "亿";
        }
    }
}
