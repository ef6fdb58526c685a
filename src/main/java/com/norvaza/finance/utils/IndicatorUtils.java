/*
 * Holds static helpers for the market chart screens. They pick which chart indicators a market may
 * show, store and read the user's indicator picks and a local watch list in preferences, and turn
 * snapshots, minute bars and order-book levels into chart beans. Indicator metadata comes from one
 * JSON string under the "normList" preference, which findNormInfo parses again on every lookup, so
 * title, tag, authority and time-free checks all read that one source. For live updates,
 * appendNormInfo rebuilds today's bar at the end of the bar list from a snapshot, and
 * updateIndicators sends each indicator in use to updateIndicator, which swaps a same-date last
 * value for one computed by IndicatorCalculator. The methods at the end forward to the ones above
 * under other names.
 */
package com.norvaza.finance.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import app.prefs.AppPrefs;
import app.prefs.PreferenceUtil;

import com.zalvoro.chart.bean.FiveLevelQuote;
import com.zalvoro.chart.bean.IndicatorBean;
import com.zalvoro.chart.bean.NormInfo;
import com.zalvoro.chart.bean.TrendDirection;
import com.zalvoro.chart.data.ChartSettings;
import com.zalvoro.chart.data.StockIndicators;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.market.data.bean.BaseInfo;
import com.market.data.bean.norm.BHLNInfo;
import com.market.data.bean.norm.BasicNormInfo;
import com.market.data.bean.norm.DKJCInfo;
import com.market.data.bean.norm.QSCYInfo;
import com.market.data.bean.norm.SLJSInfo;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.KLineInfo;
import com.norvaza.finance.bean.RiseLimitInfo;
import com.norvaza.finance.bean.WrapStockInfo;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.KChartInfo;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.market.data.IndicatorCalculator;
import com.norvaza.finance.ui.market.NormListManager;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.FiveQuoteInfo;
import com.norvaza.security.bean.vo.FundsInfo;
import com.norvaza.security.bean.vo.FundsLv2Info;
import com.norvaza.security.bean.vo.QuoteRecordInfo;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.bean.vo.UpDownInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 指标相关助手类
 *
 */
public class IndicatorUtils {

    /**
     * 预设指标
     */
    private static final List<String> presetIndicators = Arrays.asList(
            "Main_CYC", "Main_NXTJ", "Main_DDKJ", "Main_DSCP", "Main_QSCY_QSX", "Main_QSCY_LLPS", "Main_QSCY_DKD",

            "Vice_BHLN", "Vice_DKJC", "Vice_DNLJ", "Vice_DXXL", "Vice_JGNL",
            "Vice_QSDY", "Vice_SLBY", "Vice_ZJDL", "Vice_ZJSD", "Vice_ZLCM",
            "Vice_LFYT", "Vice_SLJS", "Vice_WZCG", "Vice_LRCE", "Vice_QZHQ",
            "Vice_SHX", "Vice_WXP", "Vice_CIZB", "Vice_CYE", "Vice_CYR", "Vice_CYS", "Vice_HCSW",
            "Vice_ZLZJ", "Vice_ZLZJ_3", "Vice_ZLZJ_5", "Vice_ZLZJ_10", "Vice_ZLZJ_13", "Vice_ZLZJ_15",
            "Vice_SHZJ", "Vice_LHZJ"
    );

    /**
     * 返回指标在指标列表中的位置，找不到时返回0
     * mIndicator	指标名
     * mMainFlag  是否是主图指标
     */
    public static int indexInIndicatorList (String mIndicator, int mMarketID, boolean mStockFreeFlag, boolean mMainFlag, int
            mLevel) {
        // A null name and a name missing from the list both give 0, the same as a match at the
        // first position, so a caller cannot tell a miss from the first entry.
        if (mIndicator == null) {
            return 0;
        }
        int res = 0;
        // The list is rebuilt by getIndicatorList on each call, so the position follows the
        // current NormListManager id lists for this market, flag and level.
        List<String> indexList = getIndicatorList(mMarketID, mStockFreeFlag, mMainFlag, mLevel);

        for (int i = 0; i < indexList.size(); i++) {
            if (mIndicator.equals(indexList.get(i))) {
                res = i;
                break;
            }
        }
        return res;
    }

    /**
     * 获取自选股列表的内容
     */
    public static List<Integer> getSelfChoiceIds (Context mContext) {
        List<Integer> list = new ArrayList<>();

        // The preference holds decimal ids joined by commas, e.g. "100000001,200399001" gives
        // [100000001, 200399001]; Integer.parseInt throws NumberFormatException on any entry that
        // is not a plain integer, including one with a space.
        String write = AppPrefs.getString(mContext, "selfChoiceList", "");
        if (!TextUtils.isEmpty(write)) {
            String[] data = write.split(",");
            for (int i = 0; i < data.length; i++) {
                list.add(Integer.parseInt(data[i]));
            }
        }
        return list;
    }


    /**
     * 获取所有指标标志
     */
    public static List<String> getNormMarkings () {
        List<String> list = new ArrayList<>();
        // Reads the same "normList" JSON as findNormInfo; the markings keep the order of the
        // stored array, and a missing or empty store gives an empty list.
        String json = getNormListJson();
        List<NormInfo> infos = JsonUtils.parseList(json, NormInfo.class);
        if (infos.isEmpty()) {
            return list;
        }
        for (int i = 0; i < infos.size(); i++) {
            list.add(infos.get(i).getIndicators_marking());
        }
        return list;
    }


    /**
     * 根据code获取name
     */
    public static String getIndexName (int index) {
        String name = "";
        // Only these six ids have names; any other id gives the empty string.
        switch (index) {
            case 100000001:
                name = "上证指数";
                break;
            case 200399001:
                name = "深证成指";
                break;
            case 200399005:
                name = "中小板指";
                break;
            case 200399006:
                name = "创业板指";
                break;
            case 100000300:
                name = "沪深300";
                break;
            case 100000016:
                name = "上证50";
                break;
            default:
                break;
        }
        return name;
    }


    public static String getPeriodName (int type) {
        // Types not listed here, such as 90 or 91, fall back to the "更多" label.
        String name = "更多";
        if (type == 300) {
            name = "1分";
        } else if (type == 301) {
            name = "5分";
        } else if (type == 302) {
            name = "15分";
        } else if (type == 303) {
            name = "30分";
        } else if (type == 304) {
            name = "60分";
        } else if (type == 92) {
            name = "月K";
        } else if (type == 93) {
            name = "季K";
        } else if (type == 94) {
            name = "年K";
        }
        return name;
    }

    public static int periodIndexToType (int index) {
        // Maps a period tab position to a type: 0 to 300, 2 to 90, 3 to 91, 4 to 92; every other
        // position, including 1, gives 0.
        int type = 0;
        if (index == 0)
            type = 300;
        else if (index == 2)
            type = 90;
        else if (index == 3)
            type = 91;
        else if (index == 4)
            type = 92;
        return type;
    }

    /**
     * 转换 SimpleStockInfo 接口
     */
    public static ArrayList<SimpleStockInfo> toSimpleStockInfos (List<? extends
            BasicStockInfo> in) {
        ArrayList<SimpleStockInfo> list = new ArrayList<>();
        if (in == null) {
            return list;
        }
        for (int i = 0; i < in.size(); i++) {
            BasicStockInfo info = in.get(i);
            // Entries with a zero mSecurityID are dropped, so the result can be shorter than the
            // input; the stock code is the id written as decimal text.
            if (info.mSecurityID == 0)
                continue;
            SimpleStockInfo newInfo = new SimpleStockInfo();
            newInfo.setStockName(info.mSzSecurityName);
            newInfo.setStockCode(String.valueOf(info.mSecurityID));
            list.add(newInfo);
        }
        return list;
    }

    public static boolean isInLocalChoice (Context mContext, String code) {
        boolean isIn = false;
        Gson gson = new Gson();
        // The watch list is stored as a Gson JSON array of SimpleStockInfo under
        // "localChoiceSelf"; an empty store means the code is not in the list.
        String write = AppPrefs.getString(mContext, "localChoiceSelf", "");
        if (TextUtils.isEmpty(write)) {
            return false;
        }
        List<SimpleStockInfo> list = gson.fromJson(write, new TypeToken<List<SimpleStockInfo>>() {
        }.getType());
        if (list == null || list.size() == 0) {
            return false;
        }
        for (SimpleStockInfo info : list) {
            // The match is exact string equality on the stock code, and the loop stops at the
            // first hit.
            if (info.getStockCode().equals(code)) {
                isIn = true;
                break;
            }
        }
        return isIn;
    }

    public static boolean isUserIndicator (String indicatorName) {
        // Returns false only for the seven built-in names below; any other string, including null
        // and names that were never configured, counts as a user indicator.
        if ("Main_MA".equals(indicatorName) ||
                "Vice_MACD".equals(indicatorName) ||
                "Vice_KDJ".equals(indicatorName)||
				"Vice_RSI".equals(indicatorName) ||
				"Vice_BIAS".equals(indicatorName) ||
				"Vice_VOLUME".equals(indicatorName) ||
				"Main_MAL".equals(indicatorName)) {
			return false;
		}
		return true;
	}

	/**
	* 检查指标的time_free标志，找不到指标信息时视为true
	*/
	public static boolean isTimeFree (String mIndicator) {
		boolean isTimeFree = false;
		NormInfo normInfo = findNormInfo(mIndicator);
		if (normInfo == null) {
			isTimeFree = true;
		} else {
			// Only a stored value of exactly 1 counts as free; 0 or any other number gives false.
			int is_time_free = normInfo.getTime_free();
			isTimeFree = (is_time_free == 1);
		}
		return isTimeFree;
	}

	/**
	* 检查指标是否有权限，找不到指标信息时视为有权限
	*/
	public static boolean isAuthorized (String mIndicator) {
		NormInfo normInfo = findNormInfo(mIndicator);
		if (normInfo == null) {
			return true;
		} else {
			boolean isAuthority = normInfo.isIs_authority();
			return isAuthority;
		}
	}




	// ------------------------------------- 指标数据处理系列 --------------------------------------------------------


	/**
	 * 列表最后一条的日期与给定日期相同时移除它
	 */
	private static void removeLastIfSameDate (List<BaseInfo> list, int newDate) {
		// Callers pass a non-empty list, and the entry's date string must be a plain integer or
		// Integer.parseInt throws. Dropping a same-day entry lets a repeated update replace
		// today's value instead of adding a second one.
		int oldDate = Integer.parseInt(list.get(list.size() - 1).date);
		if (oldDate == newDate) {
			list.remove(list.size() - 1);
		}
	}

	public static void saveNewIndicatorSetting (Context context, int mMarketID, boolean mStockFreeFlag, int
			mMainFlag, int mLevel, String indexStr) {
		// The key is "new<market>_<flag>_<mainFlag>_<level>", with the boolean written as true or
		// false; e.g. 90, true, 1, 95 gives "new90_true_1_95". getNewIndicatorSetting builds the
		// same key to read it back.
		PreferenceUtil.putString(context, "new" + mMarketID + "_" + mStockFreeFlag + "_" + mMainFlag + "_" + mLevel,
				indexStr);
	}


	public static void saveIndicatorInt (int mMarketID, boolean mStockFreeFlag, int
			mMainFlag, int mLevel, int index) {
		// Built from the same fields as saveNewIndicatorSetting but without the "new" prefix, and
		// stores an int, so the two settings never share a key.
		String key = mMarketID + "_" + mStockFreeFlag + "_" + mMainFlag + "_" + mLevel;
		PreferenceUtil.putInt(NorvazaApplication.getAppContext(), key, index);
	}
	public static void saveMainIndicators (int mMarketID, boolean mStockFreeFlag, int
		mLevel, List<String> list) {
		// Read back by getMainIndicators with the same key. The loop joins names with commas and
		// no trailing comma, so [A, B, C] becomes "A,B,C"; an empty list stores the empty string,
		// which reads back as the default.
		String key = "new" + mMarketID + "_" + mStockFreeFlag + "_Main_" + mLevel;

		StringBuilder sb = new StringBuilder();
		String split = ",";
		for (int i = 0; i < list.size(); i++) {
			sb.append(list.get(i));
			int last = list.size() - 1;
			if (i < last)
				sb.append(split);
		}

		PreferenceUtil.putString(NorvazaApplication.getAppContext(), key, sb.toString());
	}
	public static void saveMainIndicator (int mMarketID, boolean mStockFreeFlag, String str) {
		// The key ends in "_Main" with no level, so it is separate from the per-level list that
		// saveMainIndicators writes; getMainIndicator reads it.
		String key = "new" + mMarketID + "_" + mStockFreeFlag + "_Main";
		PreferenceUtil.putString(NorvazaApplication.getAppContext(), key, str);
	}
	public static void saveViceIndicator (int mMarketID, boolean mStockFreeFlag, int mSlave, String
			indexStr) {
		// The sub chart slot number sits before "_Vice", e.g. market 90, false, slot 2 gives
		// "new90_false_2_Vice", which getViceIndicator reads.
		String key = "new" + mMarketID + "_" + mStockFreeFlag + "_" + mSlave + "_Vice";
		PreferenceUtil.putString(NorvazaApplication.getAppContext(), key, indexStr);

	}

	public static void setPriceTextSize (double price, TextView textView) {
		DecimalFormat decimalFormat = new DecimalFormat("0.00");
		String p = decimalFormat.format(price);
		// Text longer than seven characters after two-decimal formatting gets 12sp, otherwise
		// 13sp: 1234.56 is seven characters and stays at 13sp, while 12345.67 is eight and drops
		// to 12sp.
		if (p.length() > 7) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		} else {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		}
	}


	/**
	 * 追加当天数据到instant列表尾部
	 */
	public synchronized static void appendNormInfo (int marketType, SnapShotInfo
			snapShot,
													int date, List<BasicNormInfo> instant) {
		// Nothing is appended without a snapshot, when its open price is zero, or when there is no
		// stored bar to scale against. The method is synchronized on the class, so two calls never
		// edit bar lists at the same time.
		if (snapShot == null || snapShot.mOpenPx == 0 || instant.isEmpty()) {
			return;
		}
		// A bar already dated today is dropped first, so repeated snapshots on one day keep a
		// single trailing bar that is rebuilt each time.
		int instantLastDate = Integer.parseInt(instant.get(instant.size() - 1).date);
		if (instantLastDate == date) {
			instant.remove(instant.size() - 1);
		}

		BasicNormInfo it = new BasicNormInfo();
		it.date = String.valueOf(date);
		// A zero last price is replaced by the previous close in the caller's snapshot object
		// itself. The change below then becomes zero, and later readers of that snapshot see the
		// filled value.
		if (snapShot.mLastPx == 0.0f) {
			snapShot.mLastPx = snapShot.mPreClosePx;
		}
		// 根据昨收与上一条收盘价的比例换算价格
		float weight;
		// weight maps snapshot prices onto the stored bar series. It is the snapshot's previous
		// close over the last stored close: with previous close 10.0 and stored close 5.0, weight
		// is 2.0, and a last price of 11.0 is stored as 5.5. If dropping today's bar emptied the
		// list, weight stays 1 and prices pass through unchanged.
		if (instant.size() == 0) {
			weight = 1.0f;
		} else {
			BasicNormInfo last = instant.get(instant.size() - 1);
			weight = snapShot.mPreClosePx / last.mClosePx;
		}

		// Market type 90 keeps the snapshot prices as they are; every other type divides them by
		// weight.
		if (marketType == 90) {
			it.preClosePx = snapShot.mPreClosePx;
		} else {
			it.preClosePx = snapShot.mPreClosePx / weight;
		}

		if (marketType == 90) {
			it.mClosePx = snapShot.mLastPx;
		} else {
			it.mClosePx = snapShot.mLastPx / weight;
		}

		if (snapShot.mOpenPx == 0.0f) {
			it.mOpenPx = snapShot.mPreClosePx;
		} else {
			if (marketType == 90) {
				it.mOpenPx = snapShot.mOpenPx;
			} else {
				it.mOpenPx = snapShot.mOpenPx / weight;
			}
		}

		if (snapShot.mHighPx == 0.0f) {
			it.mHighPx = snapShot.mPreClosePx;
		} else {
			if (marketType == 90) {
				it.mHighPx = snapShot.mHighPx;
			} else {
				it.mHighPx = snapShot.mHighPx / weight;
			}
		}

		if (snapShot.mLowPx == 0.0f) {
			it.mLowPx = snapShot.mPreClosePx;
		} else {
			if (marketType == 90) {
				it.mLowPx = snapShot.mLowPx;
			} else {
				it.mLowPx = snapShot.mLowPx / weight;
			}
		}

		// volume and businessAmount both hold the snapshot volume cast to a long; turnover is
		// copied as given.
		it.volume = (long) snapShot.mLlVolume;
		it.businessAmount = it.volume;
		it.businessBalance = snapShot.mLlTurnover;

		// Change and change rate are worked out from the snapshot's own prices and stay unset when
		// the previous close is zero, which avoids dividing by zero; e.g. last 10.5 against 10.0
		// gives 0.5 and 0.05.
		if (snapShot.mPreClosePx != 0.0f) {
			it.priceChange = snapShot.mLastPx - snapShot.mPreClosePx;
			it.priceChangeRate = it.priceChange / snapShot.mPreClosePx;
		}
		instant.add(it);
	}





	/**
	 * 更新技术指标,并将最新的值追加进去
	 */

	public static void updateIndicators (HashSet<String> usingSet, KLineInfo mKLineInfo, Map<String,
			List<BaseInfo>> map,
										 Map<String, List<BaseInfo>> submap, SnapShotInfo
												 mSnapShotInfo, int date, List<BasicNormInfo> mNormInfo) {
		// No indicator is updated without a snapshot or without bars to compute from.
		if (mSnapShotInfo == null || mNormInfo.isEmpty()) {
			return;
		}
		for (String indicator : usingSet) {
			List<BaseInfo> list;
			// Names containing "Main" are looked up in map, all others in submap. A name with no
			// list, or an empty one, is skipped, so only indicators that already hold history get
			// a new value.
			if (isMainChartIndicator(indicator)) {
				list = map.get(indicator);
				if (list != null && !list.isEmpty()) {
					updateIndicator(indicator, mKLineInfo, list, mSnapShotInfo, date, mNormInfo);
				}
			} else {
				list = submap.get(indicator);
				if (list != null && !list.isEmpty()) {
					updateIndicator(indicator, mKLineInfo, list, mSnapShotInfo, date, mNormInfo);
				}
			}

		}
	}

	public static void updateIndicator (String indicatorName, KLineInfo mKLineInfo, List<BaseInfo>
			list, SnapShotInfo mSnapShotInfo, int date,
										List<BasicNormInfo> mNormInfo) {
		if (list == null || list.isEmpty() || mSnapShotInfo == null || mNormInfo.isEmpty()) {
			return;
		}
		// Most cases follow one pattern. Skip unless the indicator's data in mKLineInfo is present
		// and its is-flag is set, drop a last entry dated date, then append one value from
		// IndicatorCalculator. Names with no case here, such as Vice_WZCG or the Vice_ZLZJ
		// variants, leave the list unchanged.
		switch (indicatorName) {
			case "Main_CYC": {
				if (mKLineInfo.cycData == null || !mKLineInfo
						.isCYC)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcCyc(mNormInfo));
				break;
			}
			case "Main_NXTJ": {
				if (mKLineInfo.nxtjData == null || !mKLineInfo
						.isNXTJ)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcNiuXiongTianJi(mNormInfo, mKLineInfo.nxtjData.mData));
				break;
			}
			case "Main_DDKJ": {
				// Unlike the other cases, DDKJ checks no is-flag and replaces the whole list with
				// a series computed from the snapshot, the stored list and the bars.
				if (mKLineInfo.ddkjData == null)
					return;
				list.clear();
				list.addAll(IndicatorCalculator.calcDingDiKongJian(mSnapShotInfo, mKLineInfo.ddkjData.mList, mNormInfo));
				break;
			}
			case "Main_DSCP": {
				if (mKLineInfo.dscpData == null || !mKLineInfo
						.isDSCP)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcDaShiCaoPan(mKLineInfo.dscpData.mData, mNormInfo));
				break;
			}
			// The three QSCY names share one computation, so each of their lists gets a QSCYInfo
			// worked out the same way.
			case "Main_QSCY_QSX":
			case "Main_QSCY_LLPS":
			case "Main_QSCY_DKD":

			{
				if (mKLineInfo.qscyData == null || !mKLineInfo
						.isQSCY)
					return;
				removeLastIfSameDate(list, date);
				QSCYInfo newInfo = IndicatorCalculator.calcQuShiChangYing(mNormInfo, mKLineInfo.qscyData.mData);
				list.add(newInfo);
				break;
			}
			case "Vice_BHLN": {
				if (mKLineInfo.bhlnData == null || !mKLineInfo
						.isBHLN)
					return;
				removeLastIfSameDate(list, date);
				// Only the last element of the stored BHLN array is passed, together with the
				// snapshot.
				BHLNInfo newInfo = IndicatorCalculator.calcBingHuoLiangNeng(mSnapShotInfo, mKLineInfo.bhlnData.mData[mKLineInfo.bhlnData.mData.length - 1]);
				list.add(newInfo);
				break;
			}
			case "Vice_DKJC": {
				// DKJC checks only its flag and computes from the bars alone.
				if (!mKLineInfo.isDKJC)
					return;
				removeLastIfSameDate(list, date);
				DKJCInfo newInfo = IndicatorCalculator.calcBullBearStrength(mNormInfo);
				list.add(newInfo);
				break;
			}
			case "Vice_DNLJ": {
				if (mKLineInfo.dnljData == null || !mKLineInfo
						.isDNLJ)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcDongNengLinJie(mNormInfo, mKLineInfo.dnljData.mData));
				break;
			}
			case "Vice_DXXL": {
				if (mKLineInfo.dxxlData == null || !mKLineInfo
						.isDXXL)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcDuanXianXunLong(mKLineInfo.dxxlData.mData, mNormInfo));
				break;
			}
			case "Vice_JGNL": {
				if (mKLineInfo.jgnlData == null || !mKLineInfo
						.isJGNL)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcJiGouNengLiang(mNormInfo, mKLineInfo.jgnlData.mData));
				break;
			}
			case "Vice_QSDY": {
				if (mKLineInfo.qsdyData == null || !mKLineInfo
						.isQSDY)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcQuShiDaYan(mKLineInfo.qsdyData.mData, mNormInfo));
				break;
			}
			case "Vice_SLBY": {
				if (mKLineInfo.slbyData == null || !mKLineInfo
						.isSLBY)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcShuangLongBoYi(mNormInfo, mKLineInfo.slbyData.mData));
				break;
			}
			case "Vice_ZJDL": {
				if (mKLineInfo.zjdlData == null || !mKLineInfo
						.isZJDL)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcZiJinDongLiang(mNormInfo, mKLineInfo.zjdlData.mData));
				break;
			}
			case "Vice_ZJSD": {
				if (mKLineInfo.zjsdData == null || !mKLineInfo
						.isZJSD)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcZiJinShenDu(mNormInfo, mKLineInfo.zjsdData.mData));
				break;
			}
			case "Vice_ZLCM": {
				if (mKLineInfo.zlcmData == null || !mKLineInfo
						.isZLCM)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcZhuLiChouMa(mKLineInfo.zlcmData.mData, mNormInfo));
				break;
			}
			case "Vice_SLJS": {
				// SLJS has no flag of its own. It needs the BHLN and QSCY data and the QSCY flag,
				// and it builds its entry from three fresh results reduced to 0 or 1 fields.
				if (mKLineInfo.bhlnData == null || mKLineInfo.qscyData == null || !mKLineInfo.isQSCY)
					return;
				removeLastIfSameDate(list, date);
				BHLNInfo bhlnInfo = IndicatorCalculator.calcBingHuoLiangNeng(mSnapShotInfo, mKLineInfo.bhlnData.mData[mKLineInfo.bhlnData.mData.length - 1]);
				DKJCInfo dkjcInfo = IndicatorCalculator.calcBullBearStrength(mNormInfo);
				QSCYInfo qscyInfo = IndicatorCalculator.calcQuShiChangYing(mNormInfo, mKLineInfo.qscyData.mData);
				SLJSInfo newInfo = new SLJSInfo(String.valueOf(date));

				if (qscyInfo.nDragonScaleLine == 1) {
					newInfo.llps = 1;
				} else {
					newInfo.llps = 0;
				}
				if (bhlnInfo.nEnergyInertia > 0) {
					newInfo.bhln = 1;
				} else {
					newInfo.bhln = 0;
				}
				// NaN never compares as greater or equal, so the extra clause is needed. Both
				// values NaN gives 1, one NaN gives 0, and bull 3 against bear 2 gives 1; the
				// short-term test below follows the same rule.
				if ((dkjcInfo.nMiddleBull >= dkjcInfo.nMiddleBear) || (Float.isNaN(dkjcInfo
						.nMiddleBull) && Float.isNaN(dkjcInfo.nMiddleBear))) {
					newInfo.nMiddle = 1;
				} else {
					newInfo.nMiddle = 0;
				}
				if ((dkjcInfo.nShortBull >= dkjcInfo.nShortBear) || (Float.isNaN(dkjcInfo.nShortBull)
						&& Float.isNaN(dkjcInfo.nShortBear))) {
					newInfo.nShort = 1;
				} else {
					newInfo.nShort = 0;
				}
				list.add(newInfo);
				break;
			}
			case "Vice_LFYT": {
				if (mKLineInfo.lfytData == null || !mKLineInfo
						.isLFYT)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcLongFengYunTu(mNormInfo, date, mKLineInfo.lfytData.mData));
				break;
			}
			case "Vice_QZHQ": {
				if (mKLineInfo.qzhqData == null || !mKLineInfo
						.isQZHQ)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcQzhq(mNormInfo));
				break;
			}
			case "Vice_SHX": {
				if (mKLineInfo.shxData == null || !mKLineInfo
						.isSHX)
					return;
				removeLastIfSameDate(list, date);
				// SHX, WXP and CIZB compute from stored lists and the date, with WXP and CIZB also
				// taking the snapshot, rather than from the bars.
				list.add(IndicatorCalculator.calcSanHuXian(mKLineInfo.shxData.mList, date));
				break;
			}
			case "Vice_WXP": {
				if (mKLineInfo.wxpData == null || !mKLineInfo
						.isWXP)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcWuXianPu(mSnapShotInfo, mKLineInfo.wxpData.mList, date));
				break;
			}
			case "Vice_CIZB": {
				if (mKLineInfo.cizbData == null || !mKLineInfo
						.isCIZB)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcCiZhiBiao(
						mSnapShotInfo, mKLineInfo.cizbData.mList, date));
				break;
			}
			case "Vice_CYE": {
				if (mKLineInfo.cyeData == null || !mKLineInfo
						.isCYE)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcCye(mNormInfo));
				break;
			}
			case "Vice_CYR": {
				if (mKLineInfo.cyrData == null || !mKLineInfo
						.isCYR)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcCyr(mNormInfo));
				break;
			}
			case "Vice_CYS": {
				if (mKLineInfo.cysData == null || !mKLineInfo
						.isCYS)
					return;
				removeLastIfSameDate(list, date);
				list.add(IndicatorCalculator.calcCys(mNormInfo));
				break;
			}
			case "Vice_HCSW": {
				if (mKLineInfo.hcswData == null || !mKLineInfo
						.isHCSW)
					return;

				removeLastIfSameDate(list, date);
				// HCSW uses only its stored list, with neither snapshot nor date.
				list.add(IndicatorCalculator
						.calcHuoChouSanWei(mKLineInfo.hcswData.mList));
				break;
			}
			default:
				break;
		}
	}


	/**
	 * 转换五档行情为图表数据
	 */
	public static FiveLevelQuote buildFiveQuoteChartInfo (FiveQuoteInfo mFiveQuoteInfo) {
		FiveLevelQuote quote = new FiveLevelQuote();
		// At most five buy levels are read, with index 0 filling buy1; if there are fewer records,
		// the remaining buy fields keep their defaults. Each volume is narrowed to int by a cast.
		int size = mFiveQuoteInfo.mBuyQuoteRecords == null ? 0 : mFiveQuoteInfo.mBuyQuoteRecords
				.size();
		if (size > 5) {
			size = 5;
		}
		for (int i = 0; i < size; i++) {
			QuoteRecordInfo q = mFiveQuoteInfo.mBuyQuoteRecords.get(i);
			if (i == 0) {
				quote.buy1Price = q.mPx;
				quote.buy1Volume = (int) q.mLlVolume;
			} else if (i == 1) {
				quote.buy2Price = q.mPx;
				quote.buy2Volume = (int) q.mLlVolume;
			} else if (i == 2) {
				quote.buy3Price = q.mPx;
				quote.buy3Volume = (int) q.mLlVolume;
			} else if (i == 3) {
				quote.buy4Price = q.mPx;
				quote.buy4Volume = (int) q.mLlVolume;
			} else if (i == 4) {
				quote.buy5Price = q.mPx;
				quote.buy5Volume = (int) q.mLlVolume;
			}
		}
		size = mFiveQuoteInfo.mOfferQuoteRecords == null ? 0 : mFiveQuoteInfo.mOfferQuoteRecords
				.size();
		if (size > 5) {
			size = 5;
		}
		// The offer side is also capped at five. With only three offers, just sell5 to sell3 are
		// filled, and sell1 and sell2 keep their defaults.
		for (int i = 0; i < size; i++) {
			QuoteRecordInfo q = mFiveQuoteInfo.mOfferQuoteRecords.get(i);
			// FiveQuoteInfo lists the offers from the fifth level to the first, as MarketSignalBuilder reads them.
			if (i == 0) {
				quote.sell5Price = q.mPx;
				quote.sell5Volume = (int) q.mLlVolume;
			} else if (i == 1) {
				quote.sell4Price = q.mPx;
				quote.sell4Volume = (int) q.mLlVolume;
			} else if (i == 2) {
				quote.sell3Price = q.mPx;
				quote.sell3Volume = (int) q.mLlVolume;
			} else if (i == 3) {
				quote.sell2Price = q.mPx;
				quote.sell2Volume = (int) q.mLlVolume;
			} else if (i == 4) {
				quote.sell1Price = q.mPx;
				quote.sell1Volume = (int) q.mLlVolume;
			}
		}
		return quote;
	}

	/**
	 * 转换为K线图能识别的数据
	 */
	public static List<IndicatorBean> buildKLineChartData (List<Kline>
																		 klineData, int date,
																   boolean isTimeFenShi) {
		// An empty input gives an empty list before any time axis is built.
		if (klineData.size() == 0) {
			return new ArrayList<>();
		}
		// The first bar's previous close is the base for every change; when it is zero, the first
		// bar's open is used instead. Prices arrive scaled by 10000, so 105000 is shown as 10.5.
		// The change rate divides raw by raw and needs no scaling.
		float preClose = klineData.get(0).mPreClosePx == 0 ? klineData.get(0).mOpenPx : klineData
				.get(0).mPreClosePx;
		long value = 0;
		long volume = 0;
		List<IndicatorBean> realmChartDatas = new ArrayList<>();

		// Timestamps start at 09:30 on date and advance one minute per kept bar; they are built
		// here, not read from the bars.
		long timeBegin = DateUtils.parseDateSafe(date + " " + "09:30:00", "yyyyMMdd HH:mm:ss")
				.getTime();
		long timeBreak;
		long timeRest;
		if (timeBegin < new Date().getTime()) {
			timeBreak = DateUtils.parseDateSafe(date + " " + "11:30:00", "yyyyMMdd HH:mm:ss")
					.getTime();
			timeRest = DateUtils.parseDateSafe(date + " " + "13:01:00", "yyyyMMdd HH:mm:ss")
					.getTime();
		} else {
			timeBegin = DateUtils.parseDateSafe(date + " " + "09:30:00", "yyyyMMdd HH:mm:ss")
					.getTime();
			timeBreak = DateUtils.parseDateSafe(date + " " + "11:30:00", "yyyyMMdd HH:mm:ss")
					.getTime();
			timeRest = DateUtils.parseDateSafe(date + " " + "13:01:00", "yyyyMMdd HH:mm:ss")
					.getTime();
		}
		for (int i = 0; i < klineData.size(); i++) {
			KChartInfo chartData = new KChartInfo();
			Kline kline = klineData.get(i);
			// Bars with a non-positive last price are skipped and do not advance the time axis.
			if (kline.mLastPx <= 0)
				continue;
			if (isTimeFenShi) {
				// In intraday mode the average price is running value over running volume. Each
				// value is divided by 100, and the compound assignment truncates the sum to a
				// long. With zero volume so far, the average falls back to the value itself.
				value += kline.mLlValue / 100.0f;
				volume += kline.mLlVolume;
				float avg = (float) value / (float) volume;
				if (volume == 0) {
					avg = (float) value / 1;
				}
				chartData.setAvgPrice(avg);
			}
			chartData.setRealPrice(kline.mLastPx / 10000f);
			chartData.setVolume(kline.mLlVolume / 100);
			// The first bar's direction is judged against the previous close, each later one
			// against the input bar before it.
			if (i == 0) {
				if (kline.mLastPx > preClose) {
					chartData.setIsUpOrDown(TrendDirection.UP);
				} else if (kline.mLastPx < preClose) {
					chartData.setIsUpOrDown(TrendDirection.DOWN);
				} else {
					chartData.setIsUpOrDown(TrendDirection.FLAT);
				}
			} else {
				if (kline.mLastPx > klineData.get(i - 1).mLastPx) {
					chartData.setIsUpOrDown(TrendDirection.UP);
				} else if (kline.mLastPx < klineData.get(i - 1).mLastPx) {
					chartData.setIsUpOrDown(TrendDirection.DOWN);
				} else {
					chartData.setIsUpOrDown(TrendDirection.FLAT);
				}
			}
			chartData.setDate(new Date(timeBegin));
			// After the bar stamped at or past 11:30, the axis jumps to 13:01; otherwise it moves
			// on one minute. Bars therefore go 11:29, 11:30, then 13:01, 13:02.
			if (timeBegin >= timeBreak && timeBegin < timeRest) {
				timeBegin = timeRest;
			} else {
				timeBegin += (1000 * 60);
			}
			chartData.setPreClosePrice(preClose / 10000f);
			chartData.setPriceChange((kline.mLastPx - preClose) / 10000f);
			chartData.setPriceChangeRate((kline.mLastPx - preClose) / preClose);
			chartData.setClose(kline.mLastPx / 10000f);

			realmChartDatas.add(chartData);
		}
		// MACD is computed over the finished list and chart settings are applied afterwards, so
		// both see every bar.
		StockIndicators.computeMacd(realmChartDatas);
		ChartSettings.applyToChartData(realmChartDatas);
		return realmChartDatas;
	}

	/**
	 * 获取涨跌停
	 *
	 * @param data  相应数据
	 * @param must  数据数组
	 * @param orYes 标识当天还是昨天
	 */
	public static void fillLimitCounts (UpDownInfo data, List<RiseLimitInfo> must, boolean orYes) {
		// Rows are filled by position: 0 to 5 are limit-up, consecutive limit-up, limit-up opened,
		// limit-down, consecutive limit-down and limit-down opened. Rows past index 5 are left
		// alone. One call with orYes true and one with false fill both count columns of the same
		// rows.
		if (data == null) {
			return;
		}
		for (int i = 0; i < must.size(); i++) {
			RiseLimitInfo bean = must.get(i);
			if (i == 0) {
				bean.title = "涨停板";
				if (orYes) {
					bean.todayCount = data.upLimit;
				} else {
					bean.yesterdayCount = data.upLimit;
				}
			} else if (i == 1) {
				bean.title = "连续涨停";
				if (orYes) {
					bean.todayCount = data.upLimitSeries;
				} else {
					bean.yesterdayCount = data.upLimitSeries;
				}
			} else if (i == 2) {
				bean.title = "涨停打开";
				if (orYes) {
					bean.todayCount = data.upLimitOpen;
				} else {
					bean.yesterdayCount = data.upLimitOpen;
				}
			} else if (i == 3) {
				bean.title = "跌停板";
				if (orYes) {
					bean.todayCount = data.downLimit;
				} else {
					bean.yesterdayCount = data.downLimit;
				}
			} else if (i == 4) {
				bean.title = "连续跌停";
				if (orYes) {
					bean.todayCount = data.downLimitSeries;
				} else {
					bean.yesterdayCount = data.downLimitSeries;
				}
			} else if (i == 5) {
				bean.title = "跌停打开";
				if (orYes) {
					bean.todayCount = data.downLimitOpen;
				} else {
					bean.yesterdayCount = data.downLimitOpen;
				}
			}
		}
	}

	/**
	 * 转换为列表用
	 */
	public static AppSnapShotInfo toAppSnapShotInfo (SnapShotInfo in) {
		// Only the id, prices and change are copied. The change ratio is copied only when the last
		// price is nonzero; otherwise it keeps the new object's default.
		AppSnapShotInfo tar = new AppSnapShotInfo();
		tar.mSecurityID = in.mSecurityID;
		tar.mPreClosePx = in.mPreClosePx;
		tar.mPxChg = in.mPxChg;
		tar.mLastPx = in.mLastPx;
		if (tar.mLastPx == 0) {
			return tar;
		}
		tar.mPxChgRatio = in.mPxChgRatio;
		return tar;
	}

	public static void addToLocalChoice (Context mContext, SimpleStockInfo
			simpleStockInfo) {
		Gson gson = new Gson();
		List<SimpleStockInfo> list;
		// Appends at the tail with no duplicate check. The cap of 70 removes the last element,
		// which is the entry just added, so a full list of 70 stays as it was.
		String write = AppPrefs.getString(mContext, "localChoiceSelf", "");
		if (TextUtils.isEmpty(write)) {
			list = new ArrayList<>();
		} else {
			list = gson.fromJson(write, new TypeToken<List<com.norvaza.finance.bean.response
					.SimpleStockInfo>>() {
			}.getType());
		}
		list.add(simpleStockInfo);
		int size = list.size();
		int maxSize = 70;
		if (size > maxSize) {
			list.remove(list.size() - 1);
		}
		AppPrefs.putString(mContext, "localChoiceSelf", gson.toJson(list));
	}

	public static void addToLocalChoiceTop (Context mContext, SimpleStockInfo
			simpleStockInfo) {
		Gson gson = new Gson();
		List<SimpleStockInfo> list;
		String write = AppPrefs.getString(mContext, "localChoiceSelf", "");
		if (TextUtils.isEmpty(write)) {
			list = new ArrayList<>();
		} else {
			list = gson.fromJson(write, new TypeToken<List<com.norvaza.finance.bean.response
					.SimpleStockInfo>>() {
			}.getType());
		}
		// Duplicates are found with SimpleStockInfo.equals. A new stock goes to the front, and
		// above 70 entries the one at the tail is dropped.
		if (!list.contains(simpleStockInfo)) {
			list.add(0, simpleStockInfo);
		}

		int size = list.size();
		int maxSize = 70;
		if (size > maxSize) {
			list.remove(list.size() - 1);
		}
		AppPrefs.putString(mContext, "localChoiceSelf", gson.toJson(list));
	}

	public static void clearLocalChoice (Context mContext) {
		// Writes the empty string rather than removing the key; every reader here treats an empty
		// string as no list.
		AppPrefs.putString(mContext, "localChoiceSelf", "");
	}

	public static String formatPrice (double mCurrentPrice) {
		String res;
		// Zero is shown as "--"; any other value gets exactly two decimals, e.g. 3.1 becomes
		// "3.10".
		if (mCurrentPrice == 0) {
			res = "--";
		} else {
			DecimalFormat decimalFormat = new DecimalFormat("0.00");
			res = decimalFormat.format(mCurrentPrice);
		}
		return res;
	}

	public static String marketIdToStockCode (int mSecurityID) {
		// The first three digits of a nine-digit id choose the suffix and the other six are the
		// code: 200399001 gives "399001.XSHE" and 100000001 gives "000001.XSHG". Any prefix other
		// than 100, 200 or 300 gets ".BLOCK".
		int type = mSecurityID / 1000000;
		String code;
		if (type == 200) {
			code = String.valueOf(mSecurityID).substring(3) + ".XSHE";
		} else if (type == 100) {
			code = String.valueOf(mSecurityID).substring(3) + ".XSHG";
		} else if (type == 300) {
			code = String.valueOf(mSecurityID).substring(3) + ".BJ";
		} else {
			code = String.valueOf(mSecurityID).substring(3) + ".BLOCK";
		}
		return code;
	}

	public static int stockCodeToMarketId (String code) {
		// Reverses marketIdToStockCode. Codes shorter than nine characters give 100000001;
		// otherwise the first six characters get a market prefix, e.g. "399001.XSHE" gives
		// 200399001. Suffixes are checked in the order XSHE, XSHG, BJ, anything else gets prefix
		// 800, and Integer.parseInt throws if those six characters are not digits.
		int retID = 100000001;

		if (code.length() < 9) {
			return retID;
		}

		if (code.contains("XSHE")) {
			String marketCode = "200" + code.substring(0, 6);
			retID = Integer.parseInt(marketCode);
		} else if (code.contains("XSHG")) {
			String marketCode = "100" + code.substring(0, 6);
			retID = Integer.parseInt(marketCode);
		} else if (code.contains("BJ")) {
			String marketCode = "300" + code.substring(0, 6);
			retID = Integer.parseInt(marketCode);
		} else {
			String marketCode = "800" + code.substring(0, 6);
			retID = Integer.parseInt(marketCode);
		}
		return retID;
	}

	public static int toMarketPrefixedId (String code) {
		// The prefix is 100 when DataClient reports a fund code and 200 otherwise, e.g. "399001"
		// becomes 200399001 when it is not a fund code.
		if (DataClient.isFundCode(code)) {
			return Integer.parseInt("100" + code);
		} else {
			return Integer.parseInt("200" + code);
		}
	}

	/**
	 * 追加数据，最后一条时间相同时先移除它
	 */
	public static void addFundsLv2 (FundsLv2Info info, int date,
									List<FundsLv2Info> dst) {
		// A null record is replaced by an empty one stamped with date, so the series still gains
		// an entry for that time.
		if (info == null) {
			info = new FundsLv2Info();
			info.nTime = date;
		}
		if (dst.isEmpty()) {
			dst.add(info);
		} else {
			// A last entry with the same time is replaced, which keeps at most one entry per time
			// at the tail.
			int time = dst.get(dst.size() - 1).nTime;
			if (time == date) {
				dst.remove(dst.size() - 1);
			}
			dst.add(info);
		}
	}

	/**
	 * 追加数据，最后一条时间相同时先移除它
	 */
	public static void addFunds (FundsInfo info, int date, List<FundsInfo>
			dst) {
		// Same rules as addFundsLv2: a null record becomes an empty one at date, and a same-time
		// entry at the tail is replaced.
		if (info == null) {
			info = new FundsInfo();
			info.nTime = date;
		}
		if (dst.isEmpty()) {
			dst.add(info);
		} else {
			int time = dst.get(dst.size() - 1).nTime;
			if (time == date) {
				dst.remove(dst.size() - 1);
			}
			dst.add(info);
		}
	}

	/**
	 * list是否包含某个string
	 */
	public static boolean containsString (List<String> list, String string) {
		// A null string never matches, so the result is false; other strings are compared with
		// each element by equals.
		for (String s : list) {
			if (string != null) {
				if (s.equals(string)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 用新快照更新列表中对应证券的价格
	 */
	public static List<AppSnapShotInfo> updateAppSnapShotInfos
	(List<AppSnapShotInfo>
			 localInfos,
																   SnapShotInfo newArrive) {
		// Updates the first entry whose id matches, in place, and returns the same list; if no id
		// matches, the list is left unchanged.
		for (int i = 0; i < localInfos.size(); i++) {
			AppSnapShotInfo local = localInfos.get(i);
			if (local.mSecurityID != newArrive.mSecurityID) {
				continue;
			}

			local.mLastPx = newArrive.mLastPx;
			local.mPreClosePx = newArrive.mPreClosePx;

			// The change fields are recomputed only when the new last price is nonzero, and the
			// ratio is 0 for a zero previous close. For example, 10.5 against 10.0 gives change
			// 0.5 and ratio 0.05.
			if (local.mLastPx != 0) {
				local.mPxChg = newArrive.mLastPx - newArrive.mPreClosePx;
				if (newArrive.mPreClosePx == 0) {
					local.mPxChgRatio = 0;
				} else {
					local.mPxChgRatio = (newArrive.mLastPx - newArrive.mPreClosePx) /
							newArrive.mPreClosePx;
				}
			}
			break;
		}

		return localInfos;
	}

	public static void removeFromLocalChoice (Context mContext, SimpleStockInfo
			info) {
		Gson gson = new Gson();
		String write = AppPrefs.getString(mContext, "localChoiceSelf", "");
		// Gson yields null for an empty stored string, which ends the method without writing
		// anything.
		List<SimpleStockInfo> list = gson.fromJson(write, new TypeToken<List<SimpleStockInfo>>() {
		}.getType());
		if (list == null)
			return;
		for (Iterator<SimpleStockInfo> iterator = list.iterator(); iterator.hasNext(); ) {
			SimpleStockInfo sInfo = iterator.next();
			// The match is on stock code only, and just the first match is removed.
			if (sInfo.getStockCode().equals(info.getStockCode())) {
				iterator.remove();
				break;
			}
		}
		// An emptied list is stored as the empty string, the same state that clearLocalChoice
		// leaves.
		if (list.isEmpty()) {
			AppPrefs.putString(mContext, "localChoiceSelf", "");
		} else {
			AppPrefs.putString(mContext, "localChoiceSelf", gson.toJson(list));
		}
	}

	/**
	 * 格式化时间
	 *
	 * @param mTime 时间，除以100000后按HHmm格式化为HH:mm
	 */
	public static String formatTime (long mTime) {
		StringBuilder timeFormat = new StringBuilder();

		// The quotient is padded to four digits and split after the second: 93000000 gives 930,
		// then "0930", then "09:30".
		String strTime = String.format("%04d", mTime / 100000);

		timeFormat.append(strTime.substring(0, 2)).append(":").append(strTime.substring(2));

		return timeFormat.toString();
	}

	/**
	 * @return 获取指标列表
	 */
	public static List<String> getIndicatorList (int mMarketID, boolean mStockPayFlag, boolean
			mMainFlag, int mLevel) {
		List<String> indexList = new ArrayList<>();
		// For markets 90, 91 to 94 and 300, the list starts with built-in names (MA or MAL for the
		// main chart, MACD and VOLUME plus KDJ, RSI and BIAS outside market 300 for the sub
		// chart). Ids from NormListManager follow, chosen by market and flag; any other market
		// gives an empty list.
		if (mStockPayFlag) {
			if (mMarketID == 90) {
				if (mMainFlag) {
					indexList.add("Main_MA");
					// Level 95 is the only level that adds ids here; any other level leaves only
					// the built-ins.
					if (mLevel == 95) {
						indexList.addAll(NormListManager.getInstance().getFreeIdList());
					}
				} else {
					indexList.add("Vice_MACD");
					indexList.add("Vice_KDJ");
					indexList.add("Vice_RSI");
					indexList.add("Vice_BIAS");
					indexList.add("Vice_VOLUME");
					if (mLevel == 95) {
						indexList.addAll(NormListManager.getInstance().getVipIdList());
					}
				}
			} else if (mMarketID == 300) {
				if (mMainFlag) {
					indexList.add("Main_MAL");
					indexList.addAll(NormListManager.getInstance().getSpecialAuthIdList());
				} else {
					indexList.add("Vice_MACD");
					indexList.add("Vice_VOLUME");
					indexList.addAll(NormListManager.getInstance().getFixedIds());
				}
			} else if (mMarketID == 91
					|| mMarketID == 92
					|| mMarketID == 93
					|| mMarketID == 94) {
				if (mMainFlag) {
					indexList.add("Main_MA");
				} else {
					indexList.add("Vice_MACD");
					indexList.add("Vice_KDJ");
					indexList.add("Vice_RSI");
					indexList.add("Vice_BIAS");
					indexList.add("Vice_VOLUME");
				}
			}
		} else {
			if (mMarketID == 90) {
				if (mMainFlag) {
					indexList.add("Main_MA");
					indexList.addAll(NormListManager.getInstance().getNormalFreeIdList());
				} else {
					indexList.add("Vice_MACD");
					indexList.add("Vice_KDJ");
					indexList.add("Vice_RSI");
					indexList.add("Vice_BIAS");
					indexList.add("Vice_VOLUME");
					indexList.addAll(NormListManager.getInstance().getNormalPaidIdList());
				}
			} else if (mMarketID == 300) {
				if (mMainFlag) {
					indexList.add("Main_MAL");
					indexList.addAll(NormListManager.getInstance().getSpecialFreeIdList());
				} else {
					indexList.add("Vice_MACD");
					indexList.add("Vice_VOLUME");
				}
			} else if (mMarketID == 91
					|| mMarketID == 92
					|| mMarketID == 93
					|| mMarketID == 94) {
				if (mMainFlag) {
					indexList.add("Main_MA");
				} else {
					indexList.add("Vice_MACD");
					indexList.add("Vice_KDJ");
					indexList.add("Vice_RSI");
					indexList.add("Vice_BIAS");
					indexList.add("Vice_VOLUME");
				}
			}
		}
		return indexList;
	}

	/**
	 * @return 指标列表中没有指标配置信息的指标
	 */
	public static List<String> getFilteredIndicatorList (int mMarketID, int stockType, boolean
			mMainFlag, int mLevel) {
		List<String> canUseIndicators = new ArrayList<>();

		// DataClient.isTradableSecurity(stockType) is passed as the pay flag for both the main and
		// the sub chart lists.
		List<String> remoteMainList = getIndicatorList(mMarketID, DataClient.isTradableSecurity
				(stockType), true, mLevel);
		List<String> remoteViceList = getIndicatorList(mMarketID, DataClient.isTradableSecurity
				(stockType), false, mLevel);

		List<String> currentIndicatorList = mMainFlag ? remoteMainList : remoteViceList;
		for (String indicator : currentIndicatorList) {
			if (indicator == null) {
				continue;
			}
			// Each check parses the stored JSON again through findNormInfo. Built-in names such as
			// Main_MA are kept unless normList holds an entry for them.
			if (!hasNormInfo(indicator)) {
				canUseIndicators.add(indicator);
			}
		}
		return canUseIndicators;
	}

	/**
	 * @return 获取保存的指标设置，没有时返回indexStr
	 */
	public static String getNewIndicatorSetting (Context mContext, int mMarketID, boolean
			mStockPayFlag, int mMainFlag, int mLevel, String indexStr) {
		String str = PreferenceUtil.getString(mContext, "new" + mMarketID + "_" +
				mStockPayFlag + "_" + mMainFlag + "_" + mLevel, "");
		// An empty stored value, whether never saved or saved as empty, falls back to indexStr.
		if (str.isEmpty()) {
			str = indexStr;
		}
		return str;
	}

	/**
	 * @return 获取本地自选股
	 */
	public static List<AppStockInfo> getLocalChoiceStocks (Context mContext) {
		Gson gson = new Gson();
		String write = AppPrefs.getString(mContext, "localChoiceSelf", "");
		if (TextUtils.isEmpty(write)) {
			return new ArrayList<>();
		}
		// Only the code and name are carried into AppStockInfo; a stored JSON null also gives an
		// empty list.
		List<SimpleStockInfo> list = gson.fromJson(write, new TypeToken<List<SimpleStockInfo>>() {
		}.getType());
		if (list == null) {
			return new ArrayList<>();
		}
		List<AppStockInfo> s = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			SimpleStockInfo sink = list.get(i);
			AppStockInfo in = new AppStockInfo();
			in.setStockCode(sink.getStockCode());
			in.setStockName(sink.getStockName());
			s.add(in);
		}
		return s;
	}

	/**
	 * 获取设置的主图指标
	 */
	public static List<String>  getMainIndicators (int mMarketID, boolean  mStockFreeFlag, int mLevel, String indexStr) {
		String	key = "new" + mMarketID + "_" + mStockFreeFlag + "_Main_" + mLevel;
		String indicatorStr = PreferenceUtil.getString(NorvazaApplication.getAppContext(), key, "");
		List<String> list = new ArrayList<>();
		// With no saved value, the result is a one-element list holding indexStr; otherwise the
		// saved string is split on commas, e.g. "A,B" gives [A, B].
		if (TextUtils.isEmpty(indicatorStr)) {
			list.add(indexStr);
		} else {
			if (!indicatorStr.contains(",")) {
				list.add(indicatorStr);
			} else {
				String[] split = indicatorStr.split(",");
				Collections.addAll(list, split);
			}
		}
		return list;
	}
	/**
	 * 获取设置的主图指标
	 */
	public static String getMainIndicator (int mMarketID, boolean mStockPayFlag, String
			indexStr) {
		String key = "new" + mMarketID + "_" + mStockPayFlag + "_Main";
		// indexStr is the default when nothing is stored under this "_Main" key.
		return PreferenceUtil.getString(NorvazaApplication.getAppContext(), key, indexStr);
	}

	public static String getIndicatorLabel (String indicatorName) {
		// Only the volume indicator gets its own label here; every other name uses
		// getIndicatorTitle.
		if("Vice_VOLUME".equals(indicatorName)) {
			return "成交量";
		} else {
			return getIndicatorTitle(indicatorName);
		}
	}

	/**
	 * 获取设置的副图指标
	 */
	public static String getViceIndicator (int mMarketID, boolean mStockPayFlag, int mSlave, String
			indexStr) {
		String key = "new" + mMarketID + "_" + mStockPayFlag + "_" + mSlave + "_Vice";
		return PreferenceUtil.getString(NorvazaApplication.getAppContext(), key, indexStr);
	}

	/**
	 * @return 检查指标是否在预设指标列表中
	 */
	public static boolean isPresetIndicator (String indicator) {
		// A membership test on the fixed presetIndicators list; null gives false.
		return presetIndicators.contains(indicator);
	}

	/**
	 * @return 获取指标介绍
	 */
	public static String getIndicatorRecord (String mIndicator) {
		String record = "";
		NormInfo normInfo = findNormInfo(mIndicator);
		if (normInfo == null) {
			record = "";
		} else {
			record = normInfo.getIndicators_record();
		}
		return record;
	}

	/**
	 * @return 获取指标描述
	 */
	public static String getIndicatorDescription (String mIndicator) {
		String description = "";
		NormInfo normInfo = findNormInfo(mIndicator);
		if (normInfo == null) {
			description = "";
		} else {
			description = normInfo.getIndicators_description();
		}
		return description;
	}


	/**
	 * @return 查找指定NormInfo
	 */
	public static NormInfo findNormInfo (String indicator) {
		// Reads and parses the whole "normList" JSON on each call and returns the first entry
		// whose marking equals the name. TextUtils.equals also accepts a null marking.
		if (indicator == null)
			return null;
		String json = getNormListJson();
		List<NormInfo> infos = JsonUtils.parseList(json, NormInfo.class);
		if (infos.isEmpty()) {
			return null;
		}
		for (int i = 0; i < infos.size(); i++) {
			NormInfo temp = infos.get(i);
			if (TextUtils.equals(indicator, temp.getIndicators_marking())) {
				return temp;
			}
		}
		return null;
	}

	/**
	 * @return 获取指标TAG
	 */
	public static String getIndicatorTag (String mIndicator) {
		String tag = "";
		NormInfo normInfo = findNormInfo(mIndicator);
		if (normInfo == null) {
			tag = "";
		} else {
			tag = normInfo.getIndicators_tag();
		}
		return tag;
	}

	/**
	 * @return 获取指标的TITLE
	 */
	public static String getIndicatorTitle (String mIndicator) {
		String title = "";
		// The seven built-in names get fixed titles without reading preferences, with Main_MAL
		// shown as "分时线". Other names take their title from stored info, or the empty string when
		// none is found.
		if ("Vice_VOLUME".equals(mIndicator)) {
			return "VOL";
		}  else if ("Vice_MACD".equals(mIndicator)) {
			return "MACD";
		} else if ("Vice_KDJ".equals(mIndicator)) {
			return "KDJ";
		} else if ("Vice_RSI".equals(mIndicator)) {
			return "RSI";
		} else if ("Vice_BIAS".equals(mIndicator)) {
			return "BIAS";
		} else if ("Main_MAL".equals(mIndicator)) {
			return "分时线";
		} else if ("Main_MA".equals(mIndicator)) {
			return "MA";
		}
		NormInfo normInfo = findNormInfo(mIndicator);
		if (normInfo == null) {
			title = "";
		} else {
			title = normInfo.getIndicators_title();
		}
		return title;
	}

	/**
	 * 按涨跌幅排列个股
	 */
	public static List<WrapStockInfo> sortByChangeRatio (List<WrapStockInfo> list) {
		// Sorts in place with the largest change ratio first and returns the same list: 0.05,
		// -0.02, 0.10 becomes 0.10, 0.05, -0.02. A NaN difference compares as equal.
		Collections.sort(list, (item1, item2) -> {
			float ri = item2.mPxChgRatio - item1.mPxChgRatio;
			if (ri > 0.0f) {
				return 1;
			} else if (ri < 0.0f) {
				return -1;
			}
			return 0;
		});
		return list;
	}

	public static String getNormListJson () {
		// The one source of indicator metadata for every lookup above; an unset preference gives
		// the empty string.
		return AppPrefs.getString(NorvazaApplication.getAppContext(), "normList", "");
	}

	public static boolean isMainChartIndicator (String mIndicator) {
		// Any name containing "Main" anywhere counts as a main chart indicator.
		return mIndicator.contains("Main");
	}

	public static boolean hasNormInfo (String indicator) {
		return findNormInfo(indicator) != null;
	}

	// Other names the screens call for the methods above.

	public static int getNormIndex(String indicator, int marketId, boolean stockFreeFlag, boolean mainFlag, int level) {
		// getNormIndex and indexOfIndicator both return indexInIndicatorList's result unchanged,
		// including 0 for a missing name.
		return indexInIndicatorList(indicator, marketId, stockFreeFlag, mainFlag, level);
	}

	public static int indexOfIndicator(String indicator, int marketId, boolean stockFreeFlag, boolean mainFlag, int level) {
		return indexInIndicatorList(indicator, marketId, stockFreeFlag, mainFlag, level);
	}

	public static List<String> getNormKeys(int marketId, boolean stockPayFlag, boolean mainFlag, int level) {
		return getIndicatorList(marketId, stockPayFlag, mainFlag, level);
	}

	public static List<String> getLatestIndicatorList(int marketId, int stockType, boolean mainFlag, int level) {
		// Returns the indicators for which findNormInfo finds no stored entry.
		return getFilteredIndicatorList(marketId, stockType, mainFlag, level);
	}

	public static List<String> getMainNorms(int marketId, boolean stockFreeFlag, int level, String indexStr) {
		// getMainNorms and getSavedNorms both read the comma-separated main list that
		// saveMainIndicators writes.
		return getMainIndicators(marketId, stockFreeFlag, level, indexStr);
	}

	public static List<String> getSavedNorms(int marketId, boolean stockFreeFlag, int level, String indexStr) {
		return getMainIndicators(marketId, stockFreeFlag, level, indexStr);
	}

	public static String getViceNormByType(int marketId, boolean stockPayFlag, int slave, String indexStr) {
		return getViceIndicator(marketId, stockPayFlag, slave, indexStr);
	}

	public static String getSelectedIndicator(Context context, int marketId, boolean stockPayFlag, int mainFlag, int level, String indexStr) {
		// getSelectedIndicator and getViceNorm read the same key, so a value saved through either
		// saveIndicator or saveViceNorm is seen by both.
		return getNewIndicatorSetting(context, marketId, stockPayFlag, mainFlag, level, indexStr);
	}

	public static String getViceNorm(Context context, int marketId, boolean stockPayFlag, int mainFlag, int level, String indexStr) {
		return getNewIndicatorSetting(context, marketId, stockPayFlag, mainFlag, level, indexStr);
	}

	public static void saveIndicator(Context context, int marketId, boolean stockFreeFlag, int mainFlag, int level, String indexStr) {
		saveNewIndicatorSetting(context, marketId, stockFreeFlag, mainFlag, level, indexStr);
	}

	public static void saveViceNorm(Context context, int marketId, boolean stockFreeFlag, int mainFlag, int level, String indexStr) {
		saveNewIndicatorSetting(context, marketId, stockFreeFlag, mainFlag, level, indexStr);
	}

	public static void saveMainNorms(int marketId, boolean stockFreeFlag, int level, List<String> list) {
		saveMainIndicators(marketId, stockFreeFlag, level, list);
	}

	public static void saveNormChoice(int marketId, boolean stockFreeFlag, String str) {
		// Writes the single "_Main" key, not the per-level list.
		saveMainIndicator(marketId, stockFreeFlag, str);
	}

	public static List<String> getNormList() {
		return getNormMarkings();
	}

	public static NormInfo getNormInfo(String indicator) {
		return findNormInfo(indicator);
	}

	public static String getNormName(String indicator) {
		return getIndicatorTitle(indicator);
	}

	public static boolean isSpecialNorm(String indicator) {
		// True for every name except the seven built-ins that isUserIndicator excludes.
		return isUserIndicator(indicator);
	}

	public static boolean isVipNorm(String indicator) {
		// True only for names in presetIndicators.
		return isPresetIndicator(indicator);
	}

	public static String getSecurityName(int securityId) {
		// Only the six index ids known to getIndexName get a name; others give the empty string.
		return getIndexName(securityId);
	}

	public static String formatStockCode(int securityId) {
		return marketIdToStockCode(securityId);
	}

	public static List<AppStockInfo> getLocalStocks(Context context) {
		return getLocalChoiceStocks(context);
	}

	public static List<AppStockInfo> getSelfChoiceStocks(Context context) {
		return getLocalChoiceStocks(context);
	}

	public static void addLocalStock(Context context, SimpleStockInfo info) {
		// Appends at the tail with no duplicate check; when 70 entries are already stored, the new
		// one is not kept.
		addToLocalChoice(context, info);
	}

	public static void saveLocalStock(Context context, SimpleStockInfo info) {
		addToLocalChoice(context, info);
	}

	public static void removeLocalStock(Context context, SimpleStockInfo info) {
		removeFromLocalChoice(context, info);
	}

	public static void clearLocalStocks(Context context) {
		clearLocalChoice(context);
	}

	public static void clear(Context context) {
		// Clears only the local watch list under "localChoiceSelf".
		clearLocalChoice(context);
	}

	public static AppSnapShotInfo fromSnapShot(SnapShotInfo in) {
		return toAppSnapShotInfo(in);
	}

	public static List<AppSnapShotInfo> updateSnapShot(List<AppSnapShotInfo> localInfos, SnapShotInfo newArrive) {
		// All three snapshot update names change the given list in place and return it.
		return updateAppSnapShotInfos(localInfos, newArrive);
	}

	public static List<AppSnapShotInfo> updateSnapShotList(List<AppSnapShotInfo> localInfos, SnapShotInfo newArrive) {
		return updateAppSnapShotInfos(localInfos, newArrive);
	}

	public static List<AppSnapShotInfo> updateIndexSnapShot(List<AppSnapShotInfo> localInfos, SnapShotInfo newArrive) {
		return updateAppSnapShotInfos(localInfos, newArrive);
	}

	public static FiveLevelQuote toFiveLevelQuote(FiveQuoteInfo quoteInfo) {
		return buildFiveQuoteChartInfo(quoteInfo);
	}

	public static ArrayList<SimpleStockInfo> toStockList(List<? extends BasicStockInfo> in) {
		return toSimpleStockInfos(in);
	}

	public static void mergeSnapShot(String indicatorName, KLineInfo kLineInfo, List<BaseInfo> list, SnapShotInfo snapShotInfo, int date, List<BasicNormInfo> normInfo) {
		// Updates one indicator list exactly as updateIndicator does.
		updateIndicator(indicatorName, kLineInfo, list, snapShotInfo, date, normInfo);
	}
}
