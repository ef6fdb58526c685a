/*
 * Static helpers for bar-by-bar indicator formulas over float series, where each call looks at one
 * position currentIndex and usually at a window of bars ending there. Truth values are encoded as
 * floats: 1 is true, 0 is false, and NaN marks a value that cannot be computed, and most helpers
 * pass NaN through. The recursive smoothers read their own earlier results from an array the
 * caller owns, so the caller must fill that array in ascending index order. The class holds no
 * state, and smoothedRatio is its only method that builds such an array itself.
 */
package com.norvaza.finance.market.data;

import com.norvaza.finance.utils.NumberConstants;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FinanceIndicators {
    /**
     * 极大值
     */
    public static float maxOf(final float first, final float second) {
        // Float.compare(v, Float.NaN) returns 0 only when v is NaN, whereas v == Float.NaN is
        // always false, so this is the NaN test used throughout.
        if (Float.compare(first, Float.NaN) == 0 || Float.compare(second, Float.NaN) == 0) {
            return Float.NaN;
        }
        return Math.max(first, second);
    }

    /**
     * 极小值
     */
    public static float minOf(final float first, final float second) {
        if (Float.compare(first, Float.NaN) == 0 || Float.compare(second, Float.NaN) == 0) {
            return Float.NaN;
        }
        return Math.min(first, second);
    }

    /*
     * 过去第N天的数值
     *
     * @param x             数据序列
     * @param daysAgo       过去的第N天
     * @param currentIndex  当前索引
     */
    public static float valueBarsAgo(final float[] x, final float daysAgo, final int currentIndex) {
        // A lookback that reaches before the first bar clamps to x[0] rather than failing, e.g.
        // daysAgo 5 at currentIndex 2 returns x[0].
        if (daysAgo > currentIndex) {
            // not enough history: use the oldest value
            return x[0];
        }
        // Only a NaN or negative daysAgo gets this far, because larger lookbacks already returned
        // above. A fractional daysAgo is truncated by the int cast below, e.g. 1.7 at index 5
        // reads x[3].
        if (Float.compare(daysAgo, Float.NaN) == 0 || daysAgo > currentIndex || daysAgo < 0) {
            return Float.NaN;
        }
        return x[(int) (currentIndex - daysAgo)];
    }

    /**
     * Estimates the slope of a linear regression line.  The regression line is the line constructed with the
     * least squares slope method.
     *
     * @param samples      The samples.  The incoming number of samples should be equal to or greater than the period.
     * @param period       The look back period to calculate the slope against.
     * @param currentIndex The observation to calculate the slope value via a rolling window.  If period is 20 and
     *                     index is 19, then the slope is calculated from samples[0] to samples[19].
     * @return The slope against the x values 1..samples.length.  NaN if there are fewer than period samples up to
     * currentIndex or the first sample of the window is NaN, 0 if the slope cannot be calculated.
     */
    public static float regressionSlope(final float[] samples, final int period, final int currentIndex) {
        int sampleLength = samples.length;
        // The x coordinate of sample i is i + 1, so the slope is measured per bar.
        float[] xSamples = new float[sampleLength];
        for (int i = 0; i < sampleLength; i++) {
            xSamples[i] = i + 1;
        }
        // At least period bars must exist up to currentIndex, e.g. period 20 first yields a value
        // at index 19.
        if (currentIndex + 1 < period) {
            return Float.NaN;
        }
        int startIndex = currentIndex - period + 1;
        // Only the oldest sample in the window is checked for NaN, and later NaNs flow into the
        // sums.
        if (Float.compare(samples[startIndex], Float.NaN) == 0) {
            return Float.NaN;
        }
        float sumX = 0, sumY = 0;

        for (int i = startIndex; i <= currentIndex; i++) {
            sumX += xSamples[i];
            sumY += samples[i];
        }

        float meanX = sumX / period;
        float meanY = sumY / period;
        float[] _xSamples = new float[period];
        float[] _ySamples = new float[period];
        for (int i = 0; i < period; i++) {
            _xSamples[i] = xSamples[currentIndex - i];
            _ySamples[i] = samples[currentIndex - i];
        }
        float covXY = 0;
        float varX = 0;
        for (int i = 0; i < period; i++) {
            covXY += (_xSamples[i] - meanX) * (_ySamples[i] - meanY);
            varX += Math.pow(_xSamples[i] - meanX, 2);
        }
        // Worked example: period 3, currentIndex 4, samples[2..4] = 10, 12, 14 give x = 3, 4, 5,
        // meanX 4, meanY 12, covXY 4 and varX 2, so the slope is 2. A flat window has covXY 0 and
        // returns 0.
        if (covXY == 0 || varX == 0) {
            return 0;
        }
        return covXY / varX;

    }


    /**
     * 加权移动平均: (source[i] * factor + ema[i-1] * (length - factor)) / length
     */
    public static float smoothedValue(float[] source, float length, float factor, int i, float[] ema) {
        // ema[i] is the slot about to be written, so the caller must set it to a non-NaN value
        // first (a new float[] holds 0), and putting NaN there suppresses the bar.
        if (Float.compare(ema[i], Float.NaN) == 0) {
            return Float.NaN;
        }
        if (i != 0 && Float.compare(ema[i - 1], Float.NaN) != 0) {
            // For example length 3 and factor 1 blend one third of the new value with two thirds
            // of the previous result.
            return (source[i] * factor + ema[i - 1] * (length - factor)) / length;
        } else {
            return source[i];
        }
    }

    /**
     * 加权移动平均: (source * factor + ema * (length - factor)) / length, 无上一值时返回 source
     */
    public static BigDecimal weightedAverageDecimal(BigDecimal source, float length, float factor, BigDecimal ema) {
        if (ema == null) {
            return source;
        } else {
            // new BigDecimal(float) widens to double and keeps its exact binary expansion, so a
            // factor such as 0.1f yields many digits before the division rounds them.
            var weightedFactor = new BigDecimal(factor);
            return weightedFactor.multiply(source)
                    .add(ema.multiply(new BigDecimal(length).subtract(weightedFactor)))
                    .divide(new BigDecimal(length), NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP);
        }
    }


    /**
     * 计算标准差
     *
     * @param samples
     * @param period  start <= stop
     * @param stop    period的最后一个index
     */
    public static double standardDeviation(float[] samples, int period, int stop) {
        // Too few bars before stop returns NaN instead of reading negative indices.
        if (stop + 1 < period) {
            return Double.NaN;
        }
        int start = stop - period + 1;
        double stdDev = 0;
        double sum = 0;
        for (int i = start; i <= stop; i++) {
            sum += samples[i];
        }
        double avg = sum / period;
        for (int i = start; i <= stop; i++) {
            double diff = samples[i] - avg;
            stdDev += diff * diff;
        }
        // This is the sample deviation, dividing by period - 1. For 2, 4, 6 the mean is 4, the
        // squared deviations sum to 8, and sqrt(8 / 2) = 2. A period of 1 gives 0 / 0, so the
        // result is NaN.
        return Math.sqrt(stdDev / (period - 1));
    }


    /**
     * 计算序列的总和
     *
     * @param x            数据序列
     * @param period       周期
     * @param currentIndex 当前索引
     */
    public static float sum(final float[] x, final int period, final int currentIndex) {
        int start = 0;
        // A period of 0 means all bars from index 0, and otherwise the window is clamped at the
        // start of the array.
        if (period != 0) {
            start = Math.max(0, currentIndex - period + 1);
        }
        float sum = 0.0f;
        for (int i = start; i <= currentIndex; i++) {
            sum += x[i];
        }
        return sum;
    }

    /**
     * Centered Moving Average
     *
     * @param period       The size of the window centered on the current observation
     * @param currentIndex The current observation to calculate the period
     */
    public static float centeredAverage(final float[] x, float period, final int currentIndex) {
        float result = 0;
        // An even window is widened to the next odd size so the current bar sits exactly in the
        // middle.
        if (period % 2 == 0) {
            period++;
        }
        int nums = (int) (period / 2);
        float[] _x = new float[(int) period];
        int _min = Math.max(currentIndex - nums, 0);
        // Near either end of the array the window is cut to the bars that exist.
        int _max = Math.min(currentIndex + nums, x.length - 1);
        float block = 0;
        for (int i = _min; i <= _max; i++) {
            _x[i - currentIndex + nums] = x[i];
            block += x[i];
        }
        // The mean of the available bars fills the window slots that fall outside the array.
        float avg = block / (_max - _min + 1);

        for (int i = _max - currentIndex + nums + 1; i < period; i++) {
            _x[i] = avg;
        }
        // Trace: period 5 at currentIndex 0 over 1, 2, 3, … gives nums 2 and window 0..2 with mean
        // 2, so _x = 2, 2, 1, 2, 3 and the result is 10 / 5 = 2. Because the padding equals the
        // mean, the result always equals that mean.
        for (int i = 0; i < nums - (currentIndex - _min); i++) {
            _x[i] = avg;
        }
        for (int i = 0; i < period; i++) {
            result += _x[i];
        }
        return result / period;
    }


    /**
     * 判读数组的所有元素都为true
     */
    public static float allTrue(final float... values) {
        //如果存在NaN,返回NaN
        for (int i = 0; i < values.length; i++) {
            if (Float.compare(values[i], Float.NaN) == 0) {
                return Float.NaN;
            }
        }
        // The result is 1 only when every value is exactly 1.0, so 2 or -1 count as false. An
        // empty argument list yields 1.
        boolean flag = true;
        for (int i = 0; i < values.length; i++) {
            flag = (flag && values[i] == 1.0f);
        }
        return flag == false ? 0.0f : 1.0f;
    }


    /**
     * 查询非0元素距离当前元素的距离
     *
     * @param x            数组
     * @param currentIndex 当前寻找的索引
     */
    public static float barsSinceNonZero(float[] x, int currentIndex) {
        // A NaN at the current bar gives NaN straight away.
        float current = x[currentIndex];
        if (Float.compare(current, Float.NaN) == 0) {
            return Float.NaN;
        }
        float result = Float.NaN;
        // The scan walks back from the current bar itself, so a non-zero current value gives
        // distance 0, and x = 5, 0, 0 at index 2 gives 2.
        for (int i = currentIndex; i >= 0; i--) {
            if (Float.compare(x[i], Float.NaN) == 0) {
                // Hitting NaN before any non-zero value stops the search, and the result stays
                // NaN, the same as when the array holds no non-zero value.
                break;
            }
            if (x[i] != 0.0f) {
                result = currentIndex - i;
                break;
            }
        }
        return result;
    }

    /**
     * 判断某个位置的值是否为1,如果为1返回索引，否则返回-1
     *
     * @param x            数组
     * @param currentIndex 当前寻找的索引
     */
    public static int indexIfTrue(float[] x, int currentIndex) {
        if (x == null || x.length == 0) {
            return -1;
        }
        // Only an exact 1.0 counts as true, and an index past the end returns -1 instead of
        // throwing.
        if (x.length > currentIndex && x[currentIndex] == 1.0f) {
            return currentIndex;
        }
        return -1;
    }

    /**
     * 判断一个元素是否在两个元素组成的区间内
     */
    public static float isBetween(final float x, final float y1, final float y2) {
        if (Float.compare(x, Float.NaN) == 0 ||
                Float.compare(y1, Float.NaN) == 0 ||
                Float.compare(y2, Float.NaN) == 0) {
            return Float.NaN;
        }
        float min, max;
        // Ordering the bounds first lets the caller pass them either way round, and both ends are
        // inclusive.
        min = Math.min(y1, y2);
        max = Math.max(y1, y2);
        return (x >= min && x <= max) ? 1 : 0;
    }

    /**
     * 计算数组的最后N个元素中不为0的元素个数
     */
    public static float countTrue(final float[] x, float period, final int currentIndex) {
        // A NaN period is treated as 0, which counts over all bars from index 0.
        if (Float.compare(period, Float.NaN) == 0) {
            period = 0.0f;
        }
        int start = 0;
        if (period != 0) {
            start = (int) Math.max(0.0f, currentIndex - period + 1.0f);
        }
        float result = 0.0f;
        for (int i = start; i <= currentIndex; i++) {
            // NaN bars are skipped rather than poisoning the count. Any non-zero value counts,
            // negatives included.
            if (Float.compare(x[i], Float.NaN) == 0) {
                continue;
            }
            if (x[i] != 0.0f) {
                result++;
            }
        }
        return result;
    }


    /**
     * 判断 X 在参数 Y 上是否发生上穿
     *
     * @param x            被计算的序列
     * @param y            参照序列
     * @param currentIndex 当前的index
     */
    public static float crossOver(final float[] x, final float[] y, final int currentIndex) {
        // The first bar has no previous bar to compare against.
        if (currentIndex == 0) {
            return Float.NaN;
        }
        float preX = x[Math.max(currentIndex - 1, 0)];
        float preY = y[Math.max(currentIndex - 1, 0)];
        float x1 = x[currentIndex];
        float y1 = y[currentIndex];
        if (Float.compare(preX, Float.NaN) == 0 || Float.compare(preY, Float.NaN) == 0 ||
                Float.compare(x1, Float.NaN) == 0 || Float.compare(y1, Float.NaN) == 0) {
            return Float.NaN;
        }

        // Both comparisons are strict, so touching the reference line on either bar (preX == preY
        // or x1 == y1) is not a crossover.
        if (preX < preY && x1 > y1) {
            return 1.0f;
        }
        return 0.0f;
    }

    /**
     * 计算两组数据各自平滑后的比值
     */
    public static float[] smoothedRatio(final float[] x, final float[] y,
                                        final int period, final int currentIndex) {
        int start = 0;
        if (period != 0) {
            start = Math.max(0, currentIndex - period + 1);
        }
        // The smoothing buffers are local and zero-filled, so smoothedSeries sees non-NaN current
        // slots. Entries before start stay 0, and smoothedSeries treats 0 as a real prior value,
        // so at start > 0 the first smoothed value is 2 * x[start] / (period + 1).
        float[] smoothedX = new float[x.length];
        float[] smoothedY = new float[x.length];
        float[] result = new float[x.length];
        for (int i = start; i <= currentIndex; i++) {
            smoothedX[i] = smoothedSeries(x, period, i, smoothedX);
            smoothedY[i] = smoothedSeries(y, period, i, smoothedY);
            // A zero smoothed denominator yields 0 rather than Infinity or NaN, and indices
            // outside start..currentIndex remain 0 in the returned array.
            float val = smoothedY[i] == 0 ? 0 : smoothedX[i] / smoothedY[i];
            result[i] = val;
        }
        return result;
    }

    /**
     * @param x            需要处理的序列
     * @param sFactor      权重系数
     * @param currentIndex 当前索引
     * @param previous     上一个序列
     * @return 平滑相邻期数之间的关系
     * S[i] = i-1 >=0 ? X[i] * sFactor + (1-sFactor) * previous[i-1] : x[i]
     */
    public static double smoothDouble(final float[] x, final float sFactor, final int currentIndex, final double[] previous) {
        if (Float.compare(x[currentIndex], Float.NaN) == 0) {
            return Double.NaN;
        }
        if (Float.compare(sFactor, Float.NaN) == 0) {
            return Double.NaN;
        }
        // The chain restarts from the raw value on the first bar or after a NaN result, e.g.
        // sFactor 0.5, x 4 and previous 2 give 3.
        if (currentIndex == 0 || Double.compare(previous[currentIndex - 1], Double.NaN) == 0) {
            return x[currentIndex];
        } else {
            return x[currentIndex] * sFactor + (1 - sFactor) * previous[currentIndex - 1];
        }
    }


    /**
     * float 版本: S[i] = i-1 >=0 ? X[i] * sFactor + (1-sFactor) * previous[i-1] : x[i]
     */
    public static float smoothExponential(final float[] x, final float sFactor, final int currentIndex, final float[] previous) {
        if (Float.compare(x[currentIndex], Float.NaN) == 0) {
            return Float.NaN;
        }
        if (Float.compare(sFactor, Float.NaN) == 0) {
            return Float.NaN;
        }
        // Same recurrence as smoothDouble in float precision, so previous must hold this method's
        // results for earlier indices.
        if (currentIndex == 0 || Float.compare(previous[currentIndex - 1], Float.NaN) == 0) {
            return x[currentIndex];
        } else {
            return x[currentIndex] * sFactor + (1 - sFactor) * previous[currentIndex - 1];
        }
    }

    /**
     * @param x            需要处理的序列
     * @param period       周期
     * @param currentIndex 当前索引
     * @param previous     上一个序列
     * @return 平滑相邻期数之间的关系
     * S[i] = i-1 >=0 ? 2*X[i]/(period+1) + (1-2/(period+1))*previous[i-1] : x[i]
     */
    public static float smoothedSeries(final float[] x, final int period, final int currentIndex, final float[] previous) {
        // As in smoothedValue, the caller marks a bar to skip by putting NaN in its own output
        // slot before the call.
        if (Float.compare(previous[currentIndex], Float.NaN) == 0) {
            return Float.NaN;
        }
        if (currentIndex == 0 || Float.compare(previous[currentIndex - 1], Float.NaN) == 0) {
            return x[currentIndex];
        } else {
            // This is an exponential average with weight 2 / (period + 1). For period 3 it is (2x
            // + 2 * previous) / 4, so x 6 after 2 gives 4.
            return (2 * x[currentIndex] + (period - 1) * previous[currentIndex - 1]) / (period + 1);
        }
    }


    /**
     * 同 smoothedSeries, 但在前 period 期内上一值为0时重新以 x[i] 开始
     */
    public static float smoothedSeriesSkipZero(final float[] x, final int period, final int currentIndex, final float[] previous) {
        if (Float.compare(previous[currentIndex], Float.NaN) == 0) {
            return Float.NaN;
        }
        if (currentIndex == 0 || Float.compare(previous[currentIndex - 1], Float.NaN) == 0
                || (Float.compare(previous[currentIndex - 1], 0) == 0 && currentIndex < period)) {
            return x[currentIndex];
        } else {
            return (2 * x[currentIndex] + (period - 1) * previous[currentIndex - 1]) / (period + 1);
        }

    }


    /**
     * 最近 period 个元素中是否存在值为1的元素
     */
    public static float existsInWindow(final float[] x, float period, final int currentIndex) {
        int start = 0;
        if (period != 0) {
            start = (int) Math.max(0, currentIndex - period + 1);
        }
        // A NaN current bar returns NaN even if an earlier bar in the window is 1.
        if (Float.compare(x[currentIndex], Float.NaN) == 0) {
            return Float.NaN;
        }
        float result = 0;
        int i = start;
        for (; i <= currentIndex; i++) {
            // Only an exact 1 counts, and the loop stops at the first match.
            if (x[i] == 1) {
                result = 1;
                break;
            }
        }
        return result;
    }


    public static float[] forwardFill(final float[] x, int skipNumbers) {
        // skipNumbers must be positive or the call is rejected with IllegalArgumentException.
        if (x == null || skipNumbers <= 0) {
            throw new IllegalArgumentException("参数无效");
        }
        if (x.length == 0) {
            return new float[0];
        }
        float[] result = new float[x.length];
        // A NaN at index 0 has nothing before it to copy, so it stays NaN and is carried forward
        // until the first real value.
        result[0] = x[0];
        for (int i = 1; i < x.length; i++) {
            if (!Float.isNaN(x[i])) {
                result[i] = x[i];
            } else {
                // Each NaN takes the last filled value, e.g. 1, NaN, NaN, 4 becomes 1, 1, 1, 4.
                result[i] = result[i - 1];
            }
        }
        return result;
    }


    public static float highestInWindow(final float[] x, float period, final int currentIndex) {
        int start = 0;
        if (period != 0) {
            start = Math.max(0, (int) (currentIndex - period + 1));
        }
        if (Float.compare(x[currentIndex], Float.NaN) == 0) {
            return Float.NaN;
        }
        // Comparisons against NaN are false, so NaN bars earlier in the window are ignored, and
        // only the current bar must be a number.
        float result = -Float.MAX_VALUE;
        for (int i = start; i <= currentIndex; i++) {
            result = x[i] > result ? x[i] : result;
        }
        return result;
    }


    public static float lowestInWindow(final float[] x, float period, final int currentIndex) {
        int start = 0;
        if (period != 0) {
            start = Math.max(0, (int) (currentIndex - period + 1));
        }
        if (Float.compare(x[currentIndex], Float.NaN) == 0) {
            return Float.NaN;
        }
        // Mirrors highestInWindow, starting from the largest float so any real value replaces it.
        float result = Float.MAX_VALUE;
        for (int i = start; i <= currentIndex; i++) {
            result = x[i] < result ? x[i] : result;
        }
        return result;
    }


    public static float averageOverPeriod(final float[] x, final int period, final int currentIndex) {
        int count = currentIndex + 1;
        int realPeriod = Math.min(period, count);
        // The result is NaN until a full period of bars exists, so realPeriod always equals period
        // past this point. A period of 0 gives 0 / 0, which is NaN.
        if (count < period) {
            return Float.NaN;
        }
        float result = 0.0f;
        for (int i = 0; i < realPeriod; i++) {
            result += x[currentIndex - i];
        }
        return (result / realPeriod);
    }

    /**
     * 大于
     */
    public static float isGreater(final float x, final float y) {
        if (Float.compare(x, Float.NaN) == 0 || Float.compare(y, Float.NaN) == 0) {
            return Float.NaN;
        }
        return x > y ? 1.0f : 0.0f;
    }

    /**
     * 大于等于
     */
    public static float isGreaterOrEqual(final float x, final float y) {
        if (Float.compare(x, Float.NaN) == 0 || Float.compare(y, Float.NaN) == 0) {
            return Float.NaN;
        }
        return x >= y ? 1.0f : 0.0f;
    }


    /**
     * 同not，
     */
    public static float not(final float x) {
        if (Float.compare(x, Float.NaN) == 0) {
            // NaN is treated as false, so its negation is 1 rather than NaN.
            return 1.0f;
        }
        return x == 0 ? 1.0f : 0.0f;
    }

    /**
     * 只要一个为1，就返回1
     */
    public static float logicalOr(final float x, final float y) {
        // NaN is returned only when both inputs are NaN. A single NaN acts as false, so NaN or 1
        // gives 1 and NaN or 0 gives 0.
        if (Float.compare(x, Float.NaN) == 0 && Float.compare(y, Float.NaN) == 0) {
            return Float.NaN;
        }
        if (x == 1 || y == 1) {
            return 1.0f;
        }
        return 0;
    }

    /**
     * 线性平均
     */
    public static float linearWeightedAverage(final float[] x, final int period, final int currentIndex) {
        // This needs currentIndex >= period, that is one bar more than the window uses.
        if (currentIndex < period) {
            return Float.NaN;
        }
        float result = 0;
        int weightTotal = 0;
        int start = currentIndex - period;
        for (int i = start + 1; i <= currentIndex; i++) {
            // Weights run from 1 on the oldest bar to period on the current one. For period 3 with
            // values 1, 2, 3 the result is (1 + 4 + 9) / 6, about 2.33.
            int weight = i - start;
            result += x[i] * weight;
            weightTotal += weight;
        }
        return result / weightTotal;
    }

    public static float absolute(final float x) {
        return Math.abs(x);
    }


    public static float logicalAnd(final float x, final float y) {
        float result = Float.NaN;
        if (Float.compare(x, Float.NaN) == 0 || Float.compare(y, Float.NaN) == 0) {
            return result;
        }
        result = 1.0f;
        // Both inputs must be exactly 1, so 2 and 1 yields 0.
        if (x != 1 || y != 1) {
            result = 0;
        }
        return result;
    }


    public static float isPositive(final float x, final int currentIndex) {
        // A NaN input reads as not positive and gives 0, not NaN.
        if (Float.compare(x, Float.NaN) == 0) {
            return 0;
        }
        return x > 0 ? 1.0f : 0;
    }


    public static float barCount(final float[] data, final int currentIndex) {
        // This is the number of bars up to and including currentIndex, so index 0 gives 1.
        return currentIndex + 1;
    }


    public static float percentChange(final float x, final float y) {
        // y is the base, e.g. x 110 and y 100 give 10. A zero base returns 0 instead of dividing
        // by zero.
        return (y != 0) ? (x - y) / y * 100 : 0;
    }


    public static float isEqual(final float x, final float y) {
        if (Float.compare(x, Float.NaN) == 0 || Float.compare(y, Float.NaN) == 0) {
            return Float.NaN;
        }
        // The comparison is exact float equality, with no tolerance.
        return x == y ? 1 : 0;
    }


    public static float ifElse(final float condition, final float y1, final float y0) {
        if (Float.compare(condition, Float.NaN) == 0) {
            return Float.NaN;
        }
        // Any non-zero condition, negatives included, selects y1.
        return (condition != 0) ? y1 : y0;
    }


    public static float isNextIndex(final int currentIndex, final int newIndex) {
        // This returns 1 only when newIndex directly follows currentIndex.
        return (currentIndex + 1 == newIndex) ? 1 : 0;
    }


    public static float isLess(final float x, final float y) {
        if (Float.compare(x, Float.NaN) == 0 || Float.compare(y, Float.NaN) == 0) {
            return Float.NaN;
        }
        // NaN on either side gives NaN, the same rule as isGreater.
        return x < y ? 1 : 0;
    }


    public static float isLessOrEqual(final float x, final float y) {
        if (Float.compare(x, Float.NaN) == 0 || Float.compare(y, Float.NaN) == 0) {
            return Float.NaN;
        }
        // Inclusive counterpart of isLess with the same NaN rule.
        return x <= y ? 1 : 0;
    }

}
