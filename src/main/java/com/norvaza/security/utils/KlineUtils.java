/*
 * Turns minute K-line bars into coarser bars and tallies market up/down statistics. mergeKlines
 * first stamps each bar with a seconds value built from its minute index and a yyyyMMdd trading
 * date (fillUtcTime). It then groups consecutive bars by the bucket computeAlignedTime returns.
 * groupKlinesByPeriod groups by the bars' own mTime, and compressKlines groups by a fixed bar
 * count. Merged bars keep the first bar's open, take the extreme high and low and the last close,
 * and sum volume and value. The two up/down builders fold flagged count records into one
 * UpDownInfo.
 */
package com.norvaza.security.utils;

import android.util.Log;

import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.SectorUdeEntity;
import com.norvaza.security.bean.UpDownItem;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.bean.vo.UpDownLimitInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * K线工具类
 */

public class KlineUtils {

    /**
     * 按周期合并K线
     *
     * @param period 周期类型
     */
    public static List<Kline> mergeKlines(List<Kline> klines, int period, String date) {
        // Input bars must be in time order: each bar is compared only with the previous bucket, so
        // a bucket seen again after a different one starts a new bar.
        List<Kline> newKlines = new ArrayList<>();
        int prevPeriod = 0;
        Kline curKline = null;
        // Writes utcTime into the input bars themselves; bars whose previous close and open are
        // both zero keep whatever utcTime they had.
        fillUtcTime(klines, date);
        for (Kline kline : klines) {
            // With period 300 the aligned value is the timestamp itself, so every bar with a
            // distinct time forms its own group.
            int newPeriod = alignTime(kline.utcTime, period);
            // 归属同一个周期的
            if (newPeriod == prevPeriod) {
                // Only reached while every bar so far has aligned to 0, the initial prevPeriod;
                // that copy is never added to the result.
                if (curKline == null) {
                    curKline = kline.copy();
                }
                if (kline.mHighPx > curKline.mHighPx) {
                    curKline.mHighPx = kline.mHighPx;
                }
                if (kline.mLowPx < curKline.mLowPx) {
                    curKline.mLowPx = kline.mLowPx;
                }
                // curKline is the same object already placed in newKlines, so these updates change
                // the emitted bar in place, while its open stays that of the group's first bar.
                curKline.mLastPx = kline.mLastPx;
                curKline.mLlVolume += kline.mLlVolume;
                curKline.mLlValue += kline.mLlValue;
                curKline.utcTime = kline.utcTime;
            } else {
                curKline = kline.copy();
                curKline.utcTime = kline.utcTime;
                // A group whose first bar has a zero open is left out, yet later bars of that
                // group still merge into the unlisted copy.
                if (curKline.mOpenPx != 0) {
                    newKlines.add(curKline);
                }
                prevPeriod = newPeriod;
            }
        }
        return newKlines;
    }

    /**
     * Returns null for a null array. Records are told apart by mFlag. Flags 1, 3, 4 and 6
     * overwrite their fields, so the last record of each such flag wins, while flag 2 records add
     * into the distribution bucket picked by mPercent. uSecurityID ends up as the last record's
     * id.
     */
    public static UpDownInfo buildUpDownInfo(SectorUdeEntity[] items) {
        if (items == null) {
            return null;
        }
        UpDownInfo info = new UpDownInfo();
        for (SectorUdeEntity item : items) {
            info.uSecurityID = item.mSecurityID;
            switch (item.mFlag) {
                case 1:
                    info.upCount = item.mUpCount;
                    info.downCount = item.mDownCount;
                    info.equalCount = item.mEqualCount;
                    break;
                case 2:
                    // Thresholds are tested from the most negative up, and each record lands in
                    // the first that matches. mPercent -4 fails <= -6 but passes <= -3, so its
                    // down count goes to down2To5. Exactly 0 adds the equal count, and 6 adds its
                    // up count to up5To7.
                    if (item.mPercent <= -8) {
                        info.down7ToLimit += item.mDownCount;
                    } else if (item.mPercent <= -6) {
                        info.down5To7 += item.mDownCount;
                    } else if (item.mPercent <= -3) {
                        info.down2To5 += item.mDownCount;
                    } else if (item.mPercent <= -1) {
                        info.down0To2 += item.mDownCount;
                    } else if (item.mPercent == 0) {
                        info.equal0 += item.mEqualCount;
                    } else if (item.mPercent <= 2) {
                        info.up0To2 += item.mUpCount;
                    } else if (item.mPercent <= 5) {
                        info.up2To5 += item.mUpCount;
                    } else if (item.mPercent <= 7) {
                        info.up5To7 += item.mUpCount;
                    } else {
                        info.up7ToLimit += item.mUpCount;
                    }
                    break;
                case 3:
                    info.upLimit = item.mUpCount;
                    info.downLimit = item.mDownCount;
                    break;
                case 4:
                    info.upLimitOpen = item.mUpCount;
                    info.downLimitOpen = item.mDownCount;
                    break;
                case 6:
                    info.upLimitSeries = item.mUpCount;
                    info.downLimitSeries = item.mDownCount;
                // Flag 6 falls through into default, which only breaks.
                default:
                    break;
            }
        }
        // Share of limit-up names that opened, in percent: 5 opened and 15 held give 5 / 20 * 100
        // = 25.0. The zero check keeps a float 0/0 from producing NaN.
        if (info.upLimitOpen == 0 && info.upLimit == 0) {
            info.openLimitRate = 0;
        } else {
            info.openLimitRate = (float) info.upLimitOpen / (info.upLimitOpen + info.upLimit) * 100;
        }
        return info;
    }

    /**
     * Groups records into the caller's map keyed by mTime. An entry is created before the flag is
     * checked, so a time with only other flags still gets an empty UpDownLimitInfo. Flag 1 sets
     * the totals and flag 3 the limit counts, and a later record for the same time and flag
     * overwrites an earlier one. The map is filled in place and also returned; a null array
     * returns null and leaves the map alone.
     */
    public static Map<Integer, UpDownLimitInfo> fillUpDownLimitMap(SectorUdeEntity[] items,
            Map<Integer, UpDownLimitInfo> upDownLimitMap) {
        if (items == null) {
            return null;
        }
        for (SectorUdeEntity item : items) {
            UpDownLimitInfo info = upDownLimitMap.get(item.mTime);
            if (info == null) {
                info = new UpDownLimitInfo();
                upDownLimitMap.put(item.mTime, info);
            }
            switch (item.mFlag) {
                case 1:
                    info.upCount = item.mUpCount;
                    info.downCount = item.mDownCount;
                    info.time = item.mTime;
                    break;
                case 3:
                    info.upLimit = item.mUpCount;
                    info.downLimit = item.mDownCount;
                    info.time = item.mTime;
                    break;
                default:
                    break;
            }
        }
        return upDownLimitMap;
    }

    /**
     * mTime goes straight to computeAlignedTime, so it is read as seconds for periods 301 to 304
     * and as a yyyyMMdd value for 91 to 94. Each new bucket's bar is added to the list at once and
     * then updated in place as later bars of that bucket arrive.
     */
    public static List<Kline> groupKlinesByPeriod(List<Kline> data, int period) {
        List<Kline> newKlines = new ArrayList<>();
        if (data == null) {
            return newKlines;
        }
        int prev = 0;
        Kline kline = null;
        int size = data.size();
        for (int i = 0; i < size; i++) {
            Kline k = data.get(i);
            int group = computeAlignedTime(k.mTime, period);
            if (group != prev) {
                kline = k.copy();
                newKlines.add(kline);
                prev = group;
            } else {
                // Bars before the first bucket change align to the initial prev of 0 and have no
                // bar to merge into, so they are dropped.
                if (kline == null) {
                    continue;
                }
                // The previous close is set only when a second bar merges in, so a single-bar
                // group keeps its source bar's preClose. Otherwise it becomes the close of the bar
                // before it in the output, or, for the first group, the first input bar's
                // preClose.
                if (newKlines.size() > 1) {
                    kline.mPreClosePx = newKlines.get(newKlines.size() - 2).mLastPx;
                } else {
                    kline.mPreClosePx = data.get(0).mPreClosePx;
                }
                if (k.mLowPx < kline.mLowPx) {
                    kline.mLowPx = k.mLowPx;
                }
                if (k.mHighPx > kline.mHighPx) {
                    kline.mHighPx = k.mHighPx;
                }
                kline.mLastPx = k.mLastPx;
                kline.mLlVolume += k.mLlVolume;
                kline.mLlValue += k.mLlValue;
                kline.mTime = k.mTime;
            }
        }
        return newKlines;
    }

    /**
     * @param data 原始数据
     * @param rule 每组合并的K线数量
     */
    public static List<Kline> compressKlines(List<Kline> data, int rule) {
        // Chunks by position, not time: with rule 3 and 7 bars, indexes 0-2, 3-5 and 6 give three
        // bars, the last built from one bar. An empty list gives an empty result, and rule 0
        // throws ArithmeticException from i % rule once there is a bar.
        if (data == null) {
            return null;
        }
        List<Kline> compressed = null;
        Kline merged = null;
        int size = data.size();
        compressed = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Kline k = data.get(i);
            if (i % rule == 0) {
                // Only id, previous close and open come from the chunk's first bar; high and low
                // are folded with Math.max and Math.min against the fresh Kline's own starting
                // values.
                merged = new Kline();
                compressed.add(merged);

                merged.mSecurityID = k.mSecurityID;
                merged.mPreClosePx = k.mPreClosePx;
                merged.mOpenPx = k.mOpenPx;
            }
            merged.mHighPx = Math.max(merged.mHighPx, k.mHighPx);
            merged.mLowPx = Math.min(merged.mLowPx, k.mLowPx);
            merged.mLastPx = k.mLastPx;
            merged.mLlValue += k.mLlValue;
            merged.mLlVolume += k.mLlVolume;
            merged.mTime = k.mTime;
        }

        return compressed;
    }


    /**
     * Delegates to computeAlignedTime unchanged.
     */
    public static int alignTime(int time, int period) {
        return computeAlignedTime(time, period);
    }

    /**
     * For minute periods, time is seconds whose remainder modulo 86400 is the clock time of day,
     * as fillUtcTime builds it. The day start is split off, the clock time is clamped into the
     * session and floored to the bucket, and the day start is added back. Periods 91 to 94 instead
     * read time as a yyyyMMdd integer and return a yyyyMMdd value. An unknown period is logged and
     * returns the clamped time.
     */
    public static int computeAlignedTime(int time, int period) {
        // 300 skips clamping and flooring, so each distinct time is its own bucket.
        if (period == 300) {
            return time;
        }
        int date = time % 86400;
        int delta = time - date;

        // 将时间限制在交易时段内
        if (date <= 60 * 565) {
            date = 60 * 570;
        } else if (date >= 60 * 690 && date < 60 * 780) {
            date = 60 * 690 - 60;
        } else if (date >= 60 * 900) {
            date = 60 * 900 - 60;
        }
        switch (period) {
            case 301:
                // Floors to a 5-minute boundary: 10:07 (36420) becomes 10:05 (36300). Periods 302
                // and 303 do the same with 900 and 1800 seconds.
                date -= date % 300;
                return date + delta;
            case 302:
                date -= date % 900;
                return date + delta;
            case 303:
                date -= date % 1800;
                return date + delta;
            case 304:
                // 上午以半点为小时边界
                if (date < 46800) {
                    date -= 1800;
                }
                date -= date % 3600;
                if (date < 46800) {
                    date += 1800;
                }
                return date + delta;
            case 91:
                // Calendar months are zero-based, hence the -1 here and the +1 below. DAY_OF_WEEK
                // is 1 for Sunday, so adding SUNDAY - dayWeek steps back 0 to 6 days, and add
                // rolls correctly across month and year ends.
                Calendar utcCalendar = Calendar.getInstance();
                int year = time / 10000;
                int month = time / 100 % 100 - 1;
                int day = time % 100;

                utcCalendar.set(year, month, day);
                int dayWeek = utcCalendar.get(Calendar.DAY_OF_WEEK);
                utcCalendar.add(Calendar.DAY_OF_MONTH, -dayWeek + Calendar.SUNDAY);

                year = utcCalendar.get(Calendar.YEAR);
                month = utcCalendar.get(Calendar.MONTH);
                day = utcCalendar.get(Calendar.DAY_OF_MONTH);

                // 周线的date重定义为当周的周日
                date = year * 10000 + (month + 1) * 100 + day;
                return date;
            case 92:
                // Replaces the day digits with 01.
                date = time - time % 100 + 1;
                return date;
            case 93:
                int startMonth = 1;
                month = time % 10000 / 100;
                year = time / 10000;
                // Quarter start: months 1-3 give 1, 4-6 give 4, 7-9 give 7 and 10-12 give 10,
                // always with day 01.
                if (month < 4) {
                    startMonth = 1;
                } else if (month < 7) {
                    startMonth = 4;
                } else if (month < 10) {
                    startMonth = 7;
                } else {
                    startMonth = 10;
                }
                date = year * 10000 + startMonth * 100 + 1;
                return date;
            case 94:
                // Keeps only the year digits and appends month 01, day 01.
                date = (time / 10000) * 10000;
                date += 100 + 1;
                return date;
            default:
                // After logging, control leaves the switch and returns the clamped time of day
                // plus the day start.
                Log.e("unknown minute period: ", period + "");
        }

        return date + delta;
    }

    /**
     * Same folding as buildUpDownInfo, but for UpDownItem records, and uSecurityID is never set.
     */
    public static UpDownInfo buildUpDownInfoFromItems(UpDownItem[] items) {
        if (items == null) {
            return null;
        }
        UpDownInfo info = new UpDownInfo();
        for (UpDownItem item : items) {
            switch (item.mFlag) {
                case 1:
                    info.upCount = item.mUpCount;
                    info.downCount = item.mDownCount;
                    info.equalCount = item.mEqualCount;
                    break;
                case 2:
                    if (item.mPercent <= -8) {
                        info.down7ToLimit += item.mDownCount;
                    } else if (item.mPercent <= -6) {
                        info.down5To7 += item.mDownCount;
                    } else if (item.mPercent <= -3) {
                        info.down2To5 += item.mDownCount;
                    } else if (item.mPercent <= -1) {
                        info.down0To2 += item.mDownCount;
                    } else if (item.mPercent == 0) {
                        info.equal0 += item.mEqualCount;
                    } else if (item.mPercent <= 2) {
                        info.up0To2 += item.mUpCount;
                    } else if (item.mPercent <= 5) {
                        info.up2To5 += item.mUpCount;
                    } else if (item.mPercent <= 7) {
                        info.up5To7 += item.mUpCount;
                    } else {
                        info.up7ToLimit += item.mUpCount;
                    }
                    break;
                case 3:
                    info.upLimit = item.mUpCount;
                    info.downLimit = item.mDownCount;
                    break;
                case 4:
                    info.upLimitOpen = item.mUpCount;
                    info.downLimitOpen = item.mDownCount;
                    break;
                case 6:
                    info.upLimitSeries = item.mUpCount;
                    info.downLimitSeries = item.mDownCount;
                default:
                    break;
            }
        }

        if (info.upLimitOpen == 0 && info.upLimit == 0) {
            info.openLimitRate = 0;
        } else {
            info.openLimitRate = (float) info.upLimitOpen / (info.upLimitOpen + info.upLimit) * 100;
        }

        return info;
    }

    /**
     * Turns each bar's minute index into seconds for computeAlignedTime. date is parsed as
     * midnight in the default time zone, and adding that zone's raw offset makes the value modulo
     * 86400 equal the local clock time. If parsing fails, the error is printed and every stamped
     * bar gets the current time plus the offset.
     */
    private static List<Kline> fillUtcTime(List<Kline> klines, String date) {
        int defTimeZoneInMs = java.util.Calendar.getInstance().get(java.util.Calendar.ZONE_OFFSET);
        Date d = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < klines.size(); i++) {
            Kline kline = klines.get(i);
            if (kline.mPreClosePx != 0 || kline.mOpenPx != 0) {
                // Indexes above 120 are afternoon minutes counted from 13:00: index 121 gives 120
                // * 60 + 11 * 3600 = 46800. Morning indexes count minutes after 9:30: index 1
                // gives 60 + 34200 = 34260 (9:31), and 120 gives 11:30.
                if (kline.mTime > 240 / 2) {
                    kline.utcTime = (int) (d == null ? System.currentTimeMillis() / 1000 : d.getTime() / 1000 + (kline.mTime - 1) * 60 + 11 * 3600) + defTimeZoneInMs / 1000;
                } else {
                    kline.utcTime = (int) (d == null ? System.currentTimeMillis() / 1000 : d.getTime() / 1000 + kline.mTime * 60 + 9 * 3600 + 1800) + defTimeZoneInMs / 1000;
                }
                klines.set(i, kline);
            }
        }
        return klines;
    }
}
