/*
 * Turns raw bars from a JSON asset into KlineBean items and fills each with moving-average, MACD,
 * Boll, bias, KDJ, SAR and RSI values. Each compute method walks the list from index 0 and carries
 * running sums or smoothed values from one item to the next, so the list must be in time order
 * with prices already set. computeMovingAverages, computeMacd and computeBias cast items to
 * KlineBean, while the other passes use only IndicatorBean getters. computeLltsLines follows the
 * same pattern, but loadStockData does not call it.
 */
package com.zalvoro.chart.data;

import android.content.Context;

import com.zalvoro.chart.bean.KlineBean;
import com.zalvoro.chart.bean.IndicatorBean;
import com.zalvoro.chart.bean.MaEntity;
import com.zalvoro.chart.bean.TrendDirection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Static indicator calculations that write results into each bean in place. computeBoll takes its
 * centre from the closes in its own window.
 */
public class StockIndicators {
    /**
     * Casts every item to KlineBean. Keeps one running close sum per window, and each MA value
     * stays 0 until its window is full. The list attached to each point holds the 5, 10, 20 and 60
     * entries in that order.
     */
    public static void computeMovingAverages(List<IndicatorBean> data) {
        float ma5Total = 0;
        float ma10Total = 0;
        float ma20Total = 0;
        float ma30Total = 0;
        float ma60Total = 0;
        float ma120Total = 0;
        for (int i = 0; i < data.size(); i++) {
            MaEntity maEntity5 = new MaEntity();
            maEntity5.setDays(0xFF282828);
            maEntity5.setLabel("5");

            MaEntity maEntity10 = new MaEntity();
            maEntity10.setDays(0xFFFFBF3E);
            maEntity10.setLabel("10");

            MaEntity maEntity20 = new MaEntity();
            maEntity20.setDays(0xFFE020E6);
            maEntity20.setLabel("20");

            MaEntity maEntity30 = new MaEntity();
            maEntity30.setDays(0xFF7534F8);
            maEntity30.setLabel("30");

            MaEntity maEntity60 = new MaEntity();
            maEntity60.setDays(0xFF7534F8);
            maEntity60.setLabel("60");

            MaEntity maEntity120 = new MaEntity();
            maEntity120.setDays(0xFF7836FC);
            maEntity120.setLabel("120");

            // The cast throws ClassCastException for any item that is not a KlineBean.
            KlineBean point = (KlineBean) data.get(i);
            float close = point.getClose();
            ma5Total += close;
            ma10Total += close;
            ma20Total += close;
            ma60Total += close;

            // At i = 5 the sum holds closes 0..5, so dropping close 0 leaves the five closes 1..5;
            // the first nonzero 5-item average is therefore at index 5. Each longer window follows
            // the same pattern.
            if (i >= 5) {
                ma5Total -= data.get(i - 5).getClose();
                maEntity5.value = ma5Total / 5;
            } else {
                maEntity5.value = 0f;
            }

            if (i >= 10) {
                ma10Total -= data.get(i - 10).getClose();
                maEntity10.value = ma10Total / 10;
            } else {
                maEntity10.value = 0f;
            }

            if (i >= 20) {
                ma20Total -= data.get(i - 20).getClose();
                maEntity20.value = ma20Total / 20;
            } else {
                maEntity20.value = 0f;
            }

            if (i >= 30) {
                ma30Total -= data.get(i - 30).getClose();
                maEntity30.value = ma30Total / 30;
            } else {
                maEntity30.value = 0f;
            }

            if (i >= 60) {
                ma60Total -= data.get(i - 60).getClose();
                maEntity60.value = ma60Total / 60;
            } else {
                maEntity60.value = 0f;
            }

            if (i >= 120) {
                ma120Total -= data.get(i - 120).getClose();
                maEntity120.value = ma120Total / 120;
            } else {
                maEntity120.value = 0f;
            }

            List<MaEntity> maEntities = new ArrayList<>();
            maEntities.add(maEntity5);
            maEntities.add(maEntity10);
            maEntities.add(maEntity20);
            maEntities.add(maEntity60);

            point.setMaEntities(maEntities);
        }
    }

    /**
     * Exponential averages of the close with weights 2/13 and 2/27 for the newest price, both
     * seeded with the first close so the first diff is 0.
     */
    public static void computeMacd(List<IndicatorBean> data) {
        float emaFast = 0;
        float emaSlow = 0;
        float signal = 0;
        for (int i = 0; i < data.size(); i++) {
            KlineBean item = (KlineBean) data.get(i);
            float price = item.getClose();

            if (i == 0) {
                emaFast = price;
                emaSlow = price;
            } else {
                emaFast = emaFast * 11f / 13f + price * 2f / 13f;
                emaSlow = emaSlow * 25f / 27f + price * 2f / 27f;
            }

            float diff = emaFast - emaSlow;
            // The signal line starts at 0 and gives each diff a weight of 2/10: with signal 0 and
            // diff 1, the signal becomes 0.2 and the histogram 2 × 0.8 = 1.6.
            signal = signal * 8f / 10f + diff * 2f / 10f;
            float hist = 2 * (diff - signal);

            item.setDif(diff);
            item.setDea(signal);
            item.setMacd(hist);
        }
    }


    /**
     * The first item uses its own high and low as bands. Later items use the mean of at most 20
     * closes as the centre, with a sample deviation over the same closes. count - 1 is at least 1
     * because i ≥ 1.
     */
    public static void computeBoll(List<IndicatorBean> data) {
        int n = 20;

        for (int i = 0; i < data.size(); i++) {
            IndicatorBean item = data.get(i);
            float close = item.getClose();

            if (i == 0) {
                item.setBollMd(close);
                item.setBoolUp(item.getHigh());
                item.setBollDn(item.getLow());
            } else {
                // The window grows with the index until it holds 20 closes: i = 4 covers 0..4 and
                // i = 30 covers 11..30.
                int count = Math.min(i + 1, n);
                int start = i - count + 1;

                float sum = 0;
                for (int j = start; j <= i; j++) {
                    sum += data.get(j).getClose();
                }
                float mean = sum / count;

                float sumSq = 0;
                for (int j = start; j <= i; j++) {
                    float diff = data.get(j).getClose() - mean;
                    sumSq += diff * diff;
                }

                float std = (float) Math.sqrt(sumSq / (count - 1));

                item.setBollMd(mean);
                // The bands sit two deviations from the stored centre: mean 50 and deviation 1.5
                // give 53 and 47.
                item.setBoolUp(item.getBollMd() + 2 * std);
                item.setBollDn(item.getBollMd() - 2 * std);
            }
        }
    }

    /**
     * Places each close within its recent high–low range, then smooths K and D from item to item
     * through kPrev and dPrev.
     */
    public static void computeKdj(List<IndicatorBean> data) {
        float kPrev = 0;
        float dPrev = 0;

        for (int i = 0; i < data.size(); i++) {
            IndicatorBean item = data.get(i);
            float close = item.getClose();

            // The window is the current item and up to 8 items before it: i = 3 scans 0..3 and i =
            // 10 scans 2..10.
            int start = i - 8;
            if (start < 0) start = 0;

            float highest = Float.MIN_VALUE;
            float lowest = Float.MAX_VALUE;
            for (int j = start; j <= i; j++) {
                highest = Math.max(highest, data.get(j).getHigh());
                lowest = Math.min(lowest, data.get(j).getLow());
            }

            float rsv;
            // A window whose highest and lowest are equal gives an RSV of 0 instead of dividing by
            // zero; otherwise close 15, low 10 and high 20 give 50.
            if (highest == lowest) {
                rsv = 0;
            } else {
                rsv = 100 * (close - lowest) / (highest - lowest);
            }

            float k;
            float d;
            float j;
            // The first item takes K and D straight from its RSV; later items keep two thirds of
            // the previous value and add a third of the new one: kPrev 50 and RSV 80 give K 60.
            if (i == 0) {
                k = rsv;
                d = k;
            } else {
                k = (2.0f * kPrev + rsv) / 3.0f;
                d = (2.0f * dPrev + k) / 3.0f;
            }

            j = 3.0f * k - 2.0f * d;
            item.setK(k);
            item.setD(d);
            item.setJ(j);

            kPrev = k;
            dPrev = d;
        }
    }

    /**
     * Percentage distance of each close from the mean close over the last 6, 12 and 24 items, kept
     * with running sums.
     */
    public static void computeBias(List<IndicatorBean> data) {
        float total6 = 0;
        float total12 = 0;
        float total24 = 0;
        for (int i = 0; i < data.size(); i++) {
            KlineBean item = (KlineBean) data.get(i);
            float close = item.getClose();
            total6 += close;
            total12 += close;
            total24 += close;

            // Before six items the mean covers every item so far, so BIAS6 is 0 at index 0, and
            // closes 10 and 12 give a mean of 11 at index 1 and a BIAS6 of about 9.09. From index
            // 6 on, the oldest close is dropped to keep six.
            if (i >= 6) {
                total6 -= data.get(i - 6).getClose();
                float mean = total6 / 6;
                item.setBIAS6((close - mean) / mean * 100f);
            } else {
                float mean = total6 / (i + 1);
                item.setBIAS6((close - mean) / mean * 100f);
            }

            if (i >= 12) {
                total12 -= data.get(i - 12).getClose();
                float mean = total12 / 12;
                item.setBIAS12((close - mean) / mean * 100f);
            } else {
                float mean = total12 / (i + 1);
                item.setBIAS12((close - mean) / mean * 100f);
            }

            if (i >= 24) {
                total24 -= data.get(i - 24).getClose();
                float mean = total24 / 24;
                item.setBIAS24((close - mean) / mean * 100f);
            } else {
                float mean = total24 / (i + 1);
                item.setBIAS24((close - mean) / mean * 100f);
            }
        }
    }

    /**
     * Fills two series from the first close with smoothing 1 and different lengths, the first
     * through setLltsUp and the second through setLltsDown; a null or empty list is left alone.
     */
    public static void computeLltsLines(List<IndicatorBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        float m = 6.5f;
        float n = 13.5f;
        float mSmoothing = 1;
        float nSmoothing = 1;
        float firstClosing = data.get(0).getClose();
        fillLltsSeries(data, 0, 0, m, mSmoothing, firstClosing, 0);
        fillLltsSeries(data, 0, 0, n, nSmoothing, firstClosing, 1);
    }

    /**
     * Recurses once per item from index to the end, so call depth grows with the list size. It
     * writes nothing when n is not greater than nSmoothing.
     */
    public static void fillLltsSeries(List<IndicatorBean> data, int index, float parent, float n, float nSmoothing, float previous, int lineType) {
        if (index >= data.size()) {
            return;
        } else if (n <= nSmoothing) {
            return;
        }
        float value;
        // Until index reaches (int) n, which truncates 6.5 to 6, the value is a running average
        // weighted toward the close by nSmoothing: previous 10, index 1, close 12 and smoothing 1
        // give (12 + 10) / 2 = 11.
        if (index < (int) n) {
            float total = data.get(index).getClose() * nSmoothing;
            int currentCount = index + 1;
            float previousTotal = previous * ((float) currentCount - nSmoothing);
            total += previousTotal;
            value = total / (float) currentCount;
        } else {
            // After that, each step weights the close by nSmoothing / n: n 4, smoothing 1,
            // previous 10 and close 14 give (14 + 30) / 4 = 11.
            value = (data.get(index).getClose() * nSmoothing + previous * (n - nSmoothing)) / n;
        }
        if (lineType == 0) {
            data.get(index).setLltsUp(value);
        } else {
            data.get(index).setLltsDown(value);
        }
        fillLltsSeries(data, index + 1, parent, n, nSmoothing, value, lineType);
    }

    /**
     * The extreme point is the lowest low seen so far, and each item moves sar toward it by the
     * fixed factor af.
     */
    public static void computeSar(List<IndicatorBean> data) {
        float af = 0.02f;
        float sar = 0;
        float extremePoint = 0;

        for (int i = 0; i < data.size(); i++) {
            IndicatorBean item = data.get(i);
            float low = item.getLow();
            float high = item.getHigh();

            if (i == 0) {
                extremePoint = low;
            }

            // For the first four items the step is added to the extreme point itself rather than
            // to sar: low 10 and sar 0 at i = 0 give 10.2.
            if (i < 4) {
                extremePoint = Math.min(low, extremePoint);
                sar = (extremePoint - sar) * af + extremePoint;
            } else {
                extremePoint = Math.min(low, extremePoint);
                sar += (extremePoint - sar) * af;
            }

            item.setSAR(sar);
        }
    }

    /**
     * Smooths gains and absolute changes with weights 1/6, 1/12 and 1/24 for the newest change and
     * reports their ratio times 100; the first item gets 0 in all three.
     */
    public static void computeRsi(List<IndicatorBean> data) {
        float avgGain6 = 0;
        float avgLoss6 = 0;
        float avgGain12 = 0;
        float avgLoss12 = 0;
        float avgGain24 = 0;
        float avgLoss24 = 0;
        for (int i = 0; i < data.size(); i++) {
            IndicatorBean item = data.get(i);
            float close = item.getClose();
            float rsi6;
            float rsi12;
            float rsi24;
            if (i == 0) {
                rsi6 = 0;
                rsi12 = 0;
                rsi24 = 0;
                avgGain6 = 0;
                avgLoss6 = 0;
                avgGain12 = 0;
                avgLoss12 = 0;
                avgGain24 = 0;
                avgLoss24 = 0;
            } else {
                float gain = Math.max(0, close - data.get(i - 1).getClose());
                // The second average takes the absolute size of each change in either direction:
                // closes 10, 13, 12 give 100 after the rise, then (2.5/6) / (3.5/6) ≈ 71.4 after
                // the dip. If every change so far is 0, both averages are 0 and the division gives
                // NaN.
                float loss = Math.abs(close - data.get(i - 1).getClose());
                avgGain6 = (5 * avgGain6 + gain) / 6;
                avgLoss6 = (5 * avgLoss6 + loss) / 6;
                avgGain12 = (11 * avgGain12 + gain) / 12;
                avgLoss12 = (11 * avgLoss12 + loss) / 12;
                avgGain24 = (23 * avgGain24 + gain) / 24;
                avgLoss24 = (23 * avgLoss24 + loss) / 24;
                rsi6 = avgGain6 / avgLoss6 * 100;
                rsi12 = avgGain12 / avgLoss12 * 100;
                rsi24 = avgGain24 / avgLoss24 * 100;
            }

            item.setRsi6(rsi6);
            item.setRsi12(rsi12);
            item.setRsi24(rsi24);
        }
    }


    /**
     * Reads a fixed asset file, maps each raw record to a KlineBean with its date parsed and a
     * trend direction set, then runs the indicator passes over the whole list.
     */
    public static List<IndicatorBean> loadStockData(Context context) {
        String json = readAssetText(context, "ibm.json");
        Gson gson = new Gson();
        List<IndicatorBean> dataList = new ArrayList<>();
        List<RawKLine> rawDataList = gson.fromJson(json, new TypeToken<List<RawKLine>>() {
        }.getType());
        for (int i = 0; i < rawDataList.size(); i++) {
            KlineBean kLineBean = new KlineBean();
            kLineBean.setClose(rawDataList.get(i).getClose());
            kLineBean.setOpen(rawDataList.get(i).getOpen());
            kLineBean.setHigh(rawDataList.get(i).getHigh());
            kLineBean.setLow(rawDataList.get(i).getLow());
            kLineBean.setVolume(rawDataList.get(i).getVolume());
            kLineBean.setDate(parseDate(rawDataList.get(i).getDateText(), "yyyy/MM/dd"));
            // These two prices are random integers in 0..199 on every load, not values from the
            // file.
            kLineBean.setAvgPrice(new Random().nextInt(200));
            kLineBean.setRealPrice(new Random().nextInt(200));

            if (kLineBean.getOpen() > kLineBean.getClose()) {
                kLineBean.setIsUpOrDown(TrendDirection.DOWN);
            } else if (kLineBean.getOpen() == kLineBean.getClose()) {
                kLineBean.setIsUpOrDown(TrendDirection.FLAT);
            } else {
                kLineBean.setIsUpOrDown(TrendDirection.UP);
            }
            dataList.add(kLineBean);
        }
        // Each call writes its own indicator fields into the beans.
        computeMovingAverages(dataList);
        computeMacd(dataList);
        computeBoll(dataList);
        computeBias(dataList);
        computeKdj(dataList);
        computeSar(dataList);
        computeRsi(dataList);

        return dataList;
    }

    /**
     * Sizes the buffer from available() and fills it with one read, decoding as UTF-8. Any
     * exception is printed and swallowed, so a failure returns the initial empty result; the
     * stream is closed in finally either way.
     */
    public static String readAssetText(Context context, String fileName) {
        InputStream is = null;
        String result = "";

        try {
            is = context.getResources().getAssets().open(fileName);
            int length = is.available();
            byte[] buffer = new byte[length];

            is.read(buffer);
            result = new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    /**
     * Returns null for null or empty input and for text the pattern cannot parse, printing the
     * exception in that case; the format is built per call with the default locale and time zone.
     */
    public static Date parseDate(String value, String pattern) {
        Date date = null;
        if (value == null || value.length() == 0) {
            return date;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            date = format.parse(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }
}
