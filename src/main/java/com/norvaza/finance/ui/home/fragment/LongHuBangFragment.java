/*
 * Shows a ranking screen: a trade-date header, a count of listed stocks and its change from the
 * previous day, total branch buy and sell amounts, and six stock rows with net deal amounts.
 * initView binds every widget field, and setupViews wires the two rule links. The caller then
 * passes a HomeCommentInfoV2 to showHeroData, which fills the header figures and hands the
 * net-deal list to bindTopStocks. initView must run before showHeroData, because the setters write
 * straight to the bound fields and nothing checks them for null. Each stock row, and each rule
 * link, opens a page in WebViewActivity.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.R;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.bean.response.HeroNetDealAmtInfo;
import com.norvaza.finance.bean.response.HomeCommentInfoV2;
import com.norvaza.finance.bean.response.HomeStockHero;
import com.norvaza.finance.bean.response.HomeStockHeroListed;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.NumberFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

public class LongHuBangFragment extends BaseFragment {
    /**
     * Bound to R.id.tv_time, so it shows the formatted trade date rather than a count.
     */
    TextView stockCountText;
    TextView shangBangValueText;
    TextView qianYiRiValueText;
    TextView xiWeiZongValueText;
    TextView xiWeiZongMaiValueText;
    /**
     * The six row views are tapped to open a stock's detail page. Each row pairs with the name and
     * amount texts of the same position below.
     */
    View firstRowView;
    View secondRowView;
    View thirdRowView;
    View fourthRowView;
    View fifthRowView;
    View sixthRowView;
    TextView firstStockNameText;
    TextView firstNetAmountText;
    TextView secondStockNameText;
    TextView secondNetAmountText;
    TextView thirdStockNameText;
    TextView thirdNetAmountText;
    TextView fourthStockNameText;
    TextView fourthNetAmountText;
    TextView fifthStockNameText;
    TextView fifthNetAmountText;
    TextView sixthStockNameText;
    TextView sixthNetAmountText;
    View ruleLinkView1;
    View ruleLinkView2;
    ConstraintLayout stockListLayout;

    /**
     * No arguments are put in a Bundle, so the fragment has no state to restore beyond its views.
     */
    public static LongHuBangFragment newInstance() {
        return new LongHuBangFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_long_hu_bang_layout;
    }

    // Grey for zero, red for positive, green for negative values
    private void setValueColor(TextView textView, float value) {
        // An exact float comparison: only a value that rounds to 0.00 before it gets here comes
        // out grey.
        if (value == 0f) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_72767D));
        } else if (value > 0) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.home_weapon_EA2827_to_EF3E46));
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.home_weapon_00a200_to_449455));
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        stockCountText = view.findViewById(R.id.tv_time);
        shangBangValueText = view.findViewById(R.id.tv_shang_bang_value);
        qianYiRiValueText = view.findViewById(R.id.tv_qian_yi_ri_value);
        xiWeiZongValueText = view.findViewById(R.id.tv_xi_wei_zong_value);
        xiWeiZongMaiValueText = view.findViewById(R.id.tv_xi_wei_zong_mai_value);
        // Ids view and view1..view5 map to rows one through six, and tv_name/tv_ratio with
        // suffixes 1..5 follow the same order.
        firstRowView = view.findViewById(R.id.view);
        secondRowView = view.findViewById(R.id.view1);
        thirdRowView = view.findViewById(R.id.view2);
        fourthRowView = view.findViewById(R.id.view3);
        fifthRowView = view.findViewById(R.id.view4);
        sixthRowView = view.findViewById(R.id.view5);
        firstStockNameText = view.findViewById(R.id.tv_name);
        firstNetAmountText = view.findViewById(R.id.tv_ratio);
        secondStockNameText = view.findViewById(R.id.tv_name1);
        secondNetAmountText = view.findViewById(R.id.tv_ratio1);
        thirdStockNameText = view.findViewById(R.id.tv_name2);
        thirdNetAmountText = view.findViewById(R.id.tv_ratio2);
        fourthStockNameText = view.findViewById(R.id.tv_name3);
        fourthNetAmountText = view.findViewById(R.id.tv_ratio3);
        fifthStockNameText = view.findViewById(R.id.tv_name4);
        fifthNetAmountText = view.findViewById(R.id.tv_ratio4);
        sixthStockNameText = view.findViewById(R.id.tv_name5);
        sixthNetAmountText = view.findViewById(R.id.tv_ratio5);
        ruleLinkView1 = view.findViewById(R.id.view_1);
        ruleLinkView2 = view.findViewById(R.id.view_2);
        stockListLayout = view.findViewById(R.id.cl_list);
    }

    /**
     * Expects info, its listed-count object, the statistics and the stock-hero list to be
     * non-null. Number fields arrive as strings and are parsed here, so a non-numeric string
     * throws and stops the rest of the binding.
     */
    public void showHeroData(final HomeCommentInfoV2 info) {
        final HomeStockHeroListed heroStockListStatistics = info.getStockHeroListedCount().getHeroStockListStatistics();
        List<HomeStockHero> list = info.getStockHero();
        if (!list.isEmpty()) {
            if (!list.isEmpty()) {
                // The date comes from the first hero entry only. It is read as an eight-digit
                // year-month-day value and reformatted with DateUtils.PATTERN_DATE for display.
                String data = String.valueOf(list.get(0).getStockList().getTradeDate());
                // Starts as the current time, so if parsing fails the header shows today's date
                // instead of staying blank.
                Date date = new Date();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(DateUtils.PATTERN_DATE);
                try {
                    date = simpleDateFormat.parse(data);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                stockCountText.setText(simpleDateFormat1.format(date));
            }
        }
        // The unit suffix is appended to the raw on-list number without parsing it.
        shangBangValueText.setText(heroStockListStatistics.getStockOnlistNum() + "只");

        String value1 = heroStockListStatistics.getOnlistNumPreviousDay();
        // Only positive changes get an explicit sign. For example "3" becomes "+3只", "-2" keeps
        // its own minus sign, and "0" stays "0只".
        if (Integer.parseInt(value1) > 0) {
            value1 = "+" + value1;
        }
        qianYiRiValueText.setText(value1 + "只");
        xiWeiZongValueText.setText(NumberFormatter.formatAmount(Double.parseDouble(heroStockListStatistics.getAllBranchBuy())));
        // The sell total is negated before formatting, so a sell string of "12.5" is formatted as
        // -12.5.
        xiWeiZongMaiValueText.setText(NumberFormatter.formatAmount(-Double.parseDouble(heroStockListStatistics.getAllBranchSell())));
        List<HeroNetDealAmtInfo> data = info.getStockHeroListedCount().getStockHeroNetDealAmtVOList();
        bindTopStocks(data);
        BigDecimal value = BigDecimal.valueOf(Double.parseDouble(heroStockListStatistics.getAllNetDealAmt()) * 10000
        ).setScale(2, RoundingMode.HALF_UP);
        // Scales the buy total by 10000 and rounds half-up to two decimals, only to choose the
        // colour of the buy text. For example "0.0000004" becomes 0.004, which rounds to 0.00 and
        // shows grey, while "0.0001" becomes 1.00 and shows red.
        BigDecimal value3 = BigDecimal.valueOf(Double.parseDouble(
                heroStockListStatistics.getAllBranchBuy()) * 10000
        ).setScale(2, RoundingMode.HALF_UP);
        setValueColor(xiWeiZongValueText, value3.floatValue());
    }

    /**
     * Binds rows only when the list has at least six entries; with five or fewer, every row keeps
     * whatever it showed before. Indexes 0 to 5 fill rows one to six in list order.
     */
    private void bindTopStocks(final List<HeroNetDealAmtInfo> data) {
        if (data.size() > 5) {
            // Declared final so the click callback can capture this entry and build its URL when
            // tapped.
            final HeroNetDealAmtInfo hero = data.get(0);
            firstStockNameText.setText(hero.getStockName());
            firstNetAmountText.setText(NumberFormatter.formatAmount(Double.parseDouble(hero.getAllNetDealAmt())));
            // The detail URL is built when the row is clicked, from the captured entry's trade
            // date, stock code and wave type as query parameters.
            RxView.clicks(firstRowView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    WebViewActivity.start(context,
                            AppConstants.H5_BASE_URL + "?path=/newestDetail&date="
                                    + hero.getTradeDate() + "&stockCode=" + hero.getStockCode()
                                    + "&waveType=" + hero.getWaveType(),
                            "1", "0", "", "1", 0);
                }
            });

            // The second row repeats the first row's binding with entry 1.
            final HeroNetDealAmtInfo hero1 = data.get(1);
            secondStockNameText.setText(hero1.getStockName());
            secondNetAmountText.setText(NumberFormatter.formatAmount(Double.parseDouble(hero1.getAllNetDealAmt())));
            RxView.clicks(secondRowView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    WebViewActivity.start(context,
                            AppConstants.H5_BASE_URL + "?path=/newestDetail&date="
                                    + hero1.getTradeDate() + "&stockCode=" + hero1.getStockCode()
                                    + "&waveType=" + hero1.getWaveType(),
                            "1", "0", "", "1", 0);
                }
            });

            // The third row uses entry 2 and the same detail-URL pattern.
            final HeroNetDealAmtInfo hero2 = data.get(2);
            thirdStockNameText.setText(hero2.getStockName());
            thirdNetAmountText.setText(NumberFormatter.formatAmount(Double.parseDouble(hero2.getAllNetDealAmt())));
            RxView.clicks(thirdRowView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    WebViewActivity.start(context,
                            AppConstants.H5_BASE_URL + "?path=/newestDetail&date="
                                    + hero2.getTradeDate() + "&stockCode=" + hero2.getStockCode()
                                    + "&waveType=" + hero2.getWaveType(),
                            "1", "0", "", "1", 0);
                }
            });

            // The fourth row uses entry 3.
            final HeroNetDealAmtInfo hero3 = data.get(3);
            fourthStockNameText.setText(hero3.getStockName());
            fourthNetAmountText.setText(NumberFormatter.formatAmount(Double.parseDouble(hero3.getAllNetDealAmt())));
            RxView.clicks(fourthRowView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    WebViewActivity.start(context,
                            AppConstants.H5_BASE_URL + "?path=/newestDetail&date="
                                    + hero3.getTradeDate() + "&stockCode=" + hero3.getStockCode()
                                    + "&waveType=" + hero3.getWaveType(),
                            "1", "0", "", "1", 0);
                }
            });

            // The fifth row uses entry 4.
            final HeroNetDealAmtInfo hero4 = data.get(4);
            fifthStockNameText.setText(hero4.getStockName());
            fifthNetAmountText.setText(NumberFormatter.formatAmount(Double.parseDouble(hero4.getAllNetDealAmt())));
            RxView.clicks(fifthRowView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    WebViewActivity.start(context,
                            AppConstants.H5_BASE_URL + "?path=/newestDetail&date="
                                    + hero4.getTradeDate() + "&stockCode=" + hero4.getStockCode()
                                    + "&waveType=" + hero4.getWaveType(),
                            "1", "0", "", "1", 0);
                }
            });

            // The sixth row uses entry 5, the last one this method reads.
            final HeroNetDealAmtInfo hero5 = data.get(5);
            sixthStockNameText.setText(hero5.getStockName());
            sixthNetAmountText.setText(NumberFormatter.formatAmount(Double.parseDouble(hero5.getAllNetDealAmt())));
            RxView.clicks(sixthRowView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    WebViewActivity.start(context,
                            AppConstants.H5_BASE_URL + "?path=/newestDetail&date="
                                    + hero5.getTradeDate() + "&stockCode=" + hero5.getStockCode()
                                    + "&waveType=" + hero5.getWaveType(),
                            "1", "0", "", "1", 0);
                }
            });
        }

    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // Both rule links open the same LONG_HU_BANG_URL page with the same extra arguments.
        RxView.clicks(ruleLinkView1).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                WebViewActivity.start(context, AppConstants.LONG_HU_BANG_URL,
                        "1", "0", "", "1", 0);
            }
        });
        RxView.clicks(ruleLinkView2).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                WebViewActivity.start(context, AppConstants.LONG_HU_BANG_URL,
                        "1", "0", "", "1", 0);
            }
        });
    }
}
