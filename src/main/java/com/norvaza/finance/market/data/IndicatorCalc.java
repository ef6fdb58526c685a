/*
 * Static helpers for indicator series, with every BigDecimal division rounded HALF_UP to
 * NumberConstants.DIVIDE_SCALE places. They cover a bars-since-condition counter with its change
 * type, one-step smoothers (smooth, ema, weightedSmooth), a trailing-window mean absolute
 * deviation, null-aware comparisons with a first-hit test built on them, and trailing-window lists
 * delegated to FinanceIndicators. The smoothers keep no state: the caller feeds each result back
 * in as the next previous value.
 */
package com.norvaza.finance.market.data;

import android.util.Log;

import com.norvaza.finance.bean.BarsLastChangeType;
import com.norvaza.finance.bean.StockCalcBarsLastInfo;
import com.norvaza.finance.utils.ComparisonType;
import com.norvaza.finance.utils.NumberConstants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class IndicatorCalc {

    /**
     * A non-zero condition resets the count to 0; otherwise a known previous count grows by 1, and
     * TYPE records the move. E.g. prev 3, cond 0 gives 4 (Type_Increase); prev 3, cond 1 gives 0
     * (Type_ResetOne); prev 0, cond 1 gives 0 (Type_Unchanged); prev null, cond 2 gives 0
     * (Type_New).
     */
    public static StockCalcBarsLastInfo buildBarsLastInfo(BigDecimal nBarsLast_prev, BigDecimal barCondition) {
        StockCalcBarsLastInfo nBarsLast_Item = new StockCalcBarsLastInfo();
        nBarsLast_Item.TYPE = BarsLastChangeType.Type_Unchanged;

        BigDecimal nBarsLast_current = null;
        if (barCondition != null && barCondition.compareTo(BigDecimal.ZERO) != 0) {// 条件非零，计数归零
            nBarsLast_current = BigDecimal.ZERO;
        } else {// 条件为零或为空
            if (nBarsLast_prev != null) {// 上一周期已经记录数量
                nBarsLast_current = nBarsLast_prev.add(BigDecimal.ONE);
            } else {// 上一周期未记录数量（第一次记录数量）
                nBarsLast_current = nBarsLast_prev;
            }
        }

        if ((nBarsLast_prev == null && nBarsLast_current == null) || (nBarsLast_prev != null && nBarsLast_current != null && nBarsLast_prev.compareTo(nBarsLast_current) == 0)) {
            nBarsLast_Item.TYPE = BarsLastChangeType.Type_Unchanged;
        } else {
            if (nBarsLast_prev == null) {
                nBarsLast_Item.TYPE = BarsLastChangeType.Type_New;
            } else if (nBarsLast_current.compareTo(nBarsLast_prev) > 0) {
                nBarsLast_Item.TYPE = BarsLastChangeType.Type_Increase;
            } else {
                nBarsLast_Item.TYPE = BarsLastChangeType.Type_ResetOne;
            }
        }
        nBarsLast_Item.barsDay = nBarsLast_current.floatValue();

        return nBarsLast_Item;
    }

    /**
     * On Type_Increase, returns nBarsLast_prev plus 1 only when the current item equals 1. On
     * Type_ResetOne, it starts from 0 and adds 1 for each of the two items that equals 1. Any
     * other type returns 0. E.g. prev 4, Increase, current item 1 gives 5.0. The items compared
     * must be non-null.
     */
    public static float adjustBarsCount(int nBarsLast_prev, BigDecimal nBarsLast_prev_item, BigDecimal nBarsLast_current_item, BarsLastChangeType type) {
        int nBarsLast_current = 0;

        if (type.equals(BarsLastChangeType.Type_Increase)) {
            if (nBarsLast_current_item.compareTo(BigDecimal.ONE) == 0) {
                nBarsLast_current = nBarsLast_prev + 1;
            } else {
                nBarsLast_current = nBarsLast_prev;
            }
        } else if (type.equals(BarsLastChangeType.Type_ResetOne)) {
            if (nBarsLast_prev_item.compareTo(BigDecimal.ONE) == 0) {
                nBarsLast_current++;
            }

            if (nBarsLast_current_item.compareTo(BigDecimal.ONE) == 0) {
                nBarsLast_current++;
            }
        }

        return nBarsLast_current;
    }

    private static List toFloatList(float[] fs) {

        List dataList = new ArrayList<>();

        for (int i = 0; i < fs.length; i++) {
            dataList.add(Float.valueOf(fs[i]));
        }

        return dataList;
    }

    /**
     * Reads only the last two entries of each array, so each array needs at least two values. Fast
     * rising while slow falls logs Type_Glod, fast falling while slow rises logs Type_Dead, and
     * anything else logs the else tag. E.g. fast 1.0 to 1.2 with slow 2.0 to 1.9 logs Type_Glod.
     */
    public static void logCross(float[] fastData, float[] slowData) {

        BigDecimal fastData1 = BigDecimal.valueOf(fastData[fastData.length - 2]);
        BigDecimal fastDatan = BigDecimal.valueOf(fastData[fastData.length - 1]);
        BigDecimal slowData1 = BigDecimal.valueOf(slowData[slowData.length - 2]);
        BigDecimal slowDatan = BigDecimal.valueOf(slowData[slowData.length - 1]);
        if (fastData1 == null || fastDatan == null || slowData1 == null || slowDatan == null) {
            Log.e("calcCross   ", "  Type_Normal");
        }

        if (fastData1.compareTo(fastDatan) < 0 && slowData1.compareTo(slowDatan) > 0) {
            Log.e("calcCross   ", "  Type_Glod");
        } else if (fastData1.compareTo(fastDatan) > 0 && slowData1.compareTo(slowDatan) < 0) {
            Log.e("calcCross   ", "  Type_Dead");
        } else {
            Log.e("calcCross   ", "  lese  Type_Normal");
        }
    }


    /**
     * Uses the last periodLength values, or all of them when periodLength exceeds the length; an
     * empty array returns 0. E.g. period 3 over [1,2,3,4] takes [2,3,4], with mean 3 and
     * deviations 1, 0, 1, giving 2/3 at DIVIDE_SCALE places. A periodLength of 0 leaves an empty
     * window, and dividing by its length throws ArithmeticException.
     */
    public static BigDecimal meanAbsDeviation(Integer periodLength, float[] muArray) {
        BigDecimal maDev = BigDecimal.ZERO;

        if (muArray.length == 0) {
            return maDev;
        }

        if (periodLength.intValue() <= muArray.length) {

            float[] muFilterArray = new float[periodLength.intValue()];
            for (int i = 0, c = muArray.length - periodLength.intValue(); c < muArray.length; c++, i++) {
                muFilterArray[i] = muArray[c];
            }
            muArray = muFilterArray;
        }

        float sum = 0;
        for (Float value : muArray) {

            if (value != null) {
                sum += value;
            }
        }

        BigDecimal avgPrice = new BigDecimal(sum).divide(new BigDecimal(muArray.length), NumberConstants.DIVIDE_SCALE.intValue(), RoundingMode.HALF_UP);

        for (Float price : muArray) {
            BigDecimal value = BigDecimal.ZERO;

            if (price != null) {
                value = BigDecimal.valueOf(Math.abs(price - avgPrice.floatValue()));
                maDev = maDev.add(value);
            }

        }

        maDev = maDev.divide(new BigDecimal(muArray.length), NumberConstants.DIVIDE_SCALE.intValue(), RoundingMode.HALF_UP);

        return maDev;
    }

    /**
     * Returns parameter*x + (1-parameter)*x_prev; a null x_prev seeds the series with x, and a
     * null x gives null. E.g. parameter 0.2, x_prev 10, x 20 gives 12.
     */
    public static BigDecimal smooth(BigDecimal parameter, BigDecimal x_prev, BigDecimal x) {

        if (x_prev == null) {
            return x;
        } else if (x == null) {
            return null;
        } else {
            return parameter.multiply(x).add(x_prev.multiply(BigDecimal.ONE.subtract(parameter))).divide(BigDecimal.ONE, NumberConstants.DIVIDE_SCALE.intValue(), RoundingMode.HALF_UP);
        }
    }

    /**
     * EMA
     */
    public static BigDecimal ema(int periods, BigDecimal ema_prev, BigDecimal value) {
        // A null value carries ema_prev forward. A null ema_prev gives null even for a real value,
        // so the caller must seed the first ema_prev. Otherwise the result is
        // (ema_prev*EMA_MULTIPLIER + value*(periods-1))/(periods+1).
        if (value == null) {
            return ema_prev;
        } else if (ema_prev == null) {
            return null;
        } else {
            BigDecimal p = new BigDecimal(periods);
            return ema_prev.multiply(NumberConstants.EMA_MULTIPLIER).add(value.multiply(p.subtract(BigDecimal.ONE))).divide(p.add(BigDecimal.ONE), NumberConstants.DIVIDE_SCALE.intValue(), RoundingMode.HALF_UP);
        }
    }

    /**
     * 平滑移动加权
     */
    public static BigDecimal weightedSmooth(Integer periods, Integer weight, BigDecimal x_prev, BigDecimal value) {
        // A null x_prev seeds the series with value. Otherwise the result is (weight*value +
        // (periods-weight)*x_prev)/periods, so value must be non-null and periods non-zero. E.g.
        // periods 3, weight 1, x_prev 9, value 12 gives 10.
        if (x_prev == null) {
            return value;
        } else {
            BigDecimal p = new BigDecimal(periods.intValue());
            BigDecimal w = new BigDecimal(weight.intValue());

            return w.multiply(value).add(x_prev.multiply(p.subtract(w))).divide(p, NumberConstants.DIVIDE_SCALE.intValue(), RoundingMode.HALF_UP);
        }
    }

    /**
     * Two nulls return true for any cpt and exactly one null returns false. Otherwise compareTo
     * decides, so scale is ignored (2.0 equals 2.00). A cpt matching none of the five types
     * returns false.
     */
    public static boolean compareValues(BigDecimal v1, BigDecimal v2, ComparisonType cpt) {
        if (v1 == null && v2 == null) {// 都为null 返回true

            return true;
        }

        if (v1 == null || v2 == null) {// 一个为null 返回false

            return false;
        }

        if (cpt == ComparisonType.Type_eq) {

            return v1.compareTo(v2) == 0;
        } else if (cpt == ComparisonType.Type_gt) {

            return v1.compareTo(v2) > 0;
        } else if (cpt == ComparisonType.Type_gte) {

            return v1.compareTo(v2) >= 0;
        } else if (cpt == ComparisonType.Type_lt) {

            return v1.compareTo(v2) < 0;
        } else if (cpt == ComparisonType.Type_lte) {

            return v1.compareTo(v2) <= 0;
        }

        return false;
    }

    /**
     * True only when y[offset] meets the comparison with x and none of the up to maxCount values
     * before it do. E.g. maxCount 3, offset 5 checks y[2] to y[4]; with maxCount 0 or offset 0,
     * the current hit alone decides. A null x always gives false.
     */
    public static boolean isNewlySatisfied(Integer maxCount, int offset, float[] y, BigDecimal x, ComparisonType cpt) {
        boolean value = false;

        if (compareValues(BigDecimal.valueOf(y[offset]), x, cpt)) {

            boolean isSatisfied = false;

            int adjustedStartIndex = offset - maxCount.intValue();
            int startHere = adjustedStartIndex >= 0 ? adjustedStartIndex : 0;
            for (int a = startHere; a < offset; a++) {

                isSatisfied = compareValues(BigDecimal.valueOf(y[a]), x, cpt);

                if (isSatisfied) {
                    break;
                }
            }

            value = !isSatisfied;
        }

        return value;
    }

    /**
     * Returns period entries, newest first: entry i holds FinanceIndicators.highestInWindow over
     * the period values ending at index length-2-i, so the last element is never used. E.g. length
     * 10, period 3 uses indices 6-8, 5-7, 4-6. Fewer than 2*period values, or any other exception,
     * returns null.
     */
    public static List<Float> rollingTail(Integer period, float[] muArray) {
        try {
            List<Float> mudataArray = new ArrayList<>(muArray.length);

            for (int i = 0; i < period.intValue(); i++) {

                List muListLocal = toFloatList(muArray).subList(muArray.length - period.intValue() - 1 - i, muArray.length - 1 - i);
                float[] muLocal = toFloatArray(muListLocal);

                mudataArray.add(Float.parseFloat(String.valueOf(FinanceIndicators.highestInWindow(muLocal, period.intValue(), muLocal.length - 1))));
            }

            return mudataArray;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Casts each element to Float and unboxes it, so a null element throws.
     */
    private static float[] toFloatArray(List list) {
        float[] fs = new float[list.size()];
        for (int i = 0; i < list.size(); i++) {
            fs[i] = (Float) list.get(i);
        }
        return fs;
    }

    /**
     * Uses the same windows, order and null-on-exception behavior as rollingTail, but stores
     * FinanceIndicators.lowestInWindow for each window.
     */
    public static List<Float> rollingTailAlt(Integer period, float[] muArray) {
        try {
            List<Float> mudataArray = new ArrayList<>(muArray.length);

            for (int i = 0; i < period.intValue(); i++) {

                List muListLocal = toFloatList(muArray).subList(muArray.length - period.intValue() - 1 - i, muArray.length - 1 - i);
                float[] muLocal = toFloatArray(muListLocal);

                mudataArray.add(Float.parseFloat(String.valueOf(FinanceIndicators.lowestInWindow(muLocal, period.intValue(), muLocal.length - 1))));
            }

            return mudataArray;
        } catch (Exception e) {
            return null;
        }
    }
}
