/*
 * Loads K line bars and turns them into main-chart and vice-chart indicator data sets for a view.
 * For periods 91 to 94 it keeps separate day-line lists, norm lists in klineInfo and indicator
 * maps for each adjust type (95 forward, 96 backward, 90 none); for other periods it works from
 * one growing list, minuteData, and only the forward maps. Loading flows from loadKLines or the
 * history request through refreshKLineData, loadIndicatorData and mergeIndicatorData into
 * mergeIndicatorMaps, and then to the view. onSnapShotChanged rebuilds today's line from the
 * snapshot and, once the data reaches currentDate, refreshes only the last indicator values.
 * unsubscribe clears the data and drops the view, and the view-facing steps check for a null view
 * before using it.
 */
package com.norvaza.finance.market.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import chart.entry.StockEntry;
import com.quarator.chartlib.data.BaseData;
import com.market.data.bean.BaseInfo;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.finance.bean.KLineInfo;
import com.norvaza.finance.market.data.IndicatorBuilder;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.listener.RequestCallback;
import com.norvaza.security.utils.KlineUtils;

import app.mvp.contract.KlineContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import market.signal.MarketSignalBuilder;

/**
 * K 线指标数据的加载与合并。
 * 分钟级别：请求到数据之后直接刷新。
 * 其他周期：按当前的复权类型拼接快照数据。
 */
public class KLinePresenter implements KlineContract.KlinePresenter {

  private int marketId;
  private int period;
  private KLineInfo klineInfo;
  /**
   * Current adjust type from resolveAdjustType; for periods 91 to 94 it decides which klineInfo
   * list and which pair of maps the getters return.
   */
  private int klineType;
  private SnapShotInfo snapShot;
  /**
   * Integer parsed from DataClient's user key; compared with Kline.mTime and with the last norm
   * date to decide whether a line belongs to the current day.
   */
  private int currentDate;
  /**
   * Set only for periods 300 to 304 in setStockAndPeriod; any other period keeps the previous
   * value (0 at first), which is passed as the history request count.
   */
  private int maxCount;
  /**
   * Set by mergeIndicatorData for periods 91 to 94 when the last merged row's date equals
   * currentDate; onSnapShotChanged refreshes the latest values only while this is true.
   */
  private boolean atLatestDate;
  /**
   * The batch appended by the previous onKLinesChanged call; it is removed from minuteData before
   * the next batch goes in, so only the newest batch sits at the tail.
   */
  private List<BasicNormInfo> lastMinuteList;

  /**
   * Indicator data per key, each a list of BaseData whose values are StockEntry lists; outside
   * periods 91 to 94 only the forward pair below is filled and returned.
   */
  private final Map<String, List<BaseData>> forwardMainMap = new ConcurrentHashMap<>();
  private final Map<String, List<BaseData>> behindMainMap = new ConcurrentHashMap<>();
  private final Map<String, List<BaseData>> noAdjustMainMap = new ConcurrentHashMap<>();

  private final Map<String, List<BaseData>> forwardViceMap = new ConcurrentHashMap<>();
  private final Map<String, List<BaseData>> behindViceMap = new ConcurrentHashMap<>();
  private final Map<String, List<BaseData>> noAdjustViceMap = new ConcurrentHashMap<>();

  private final String DATE_PATTERN = "yyyy-MM-dd HH:mm";
  /**
   * Norm rows used outside periods 91 to 94: history batches are inserted at index 0 and
   * onKLinesChanged batches are appended at the end.
   */
  private final List<BasicNormInfo> minuteData = new ArrayList<>();
  /**
   * Day lines per adjust type; setKLineData replaces or appends the current day's line in them and
   * regroups them by period.
   */
  private final List<Kline> forwardKLines = new ArrayList<>();
  private final List<Kline> behindKLines = new ArrayList<>();
  private final List<Kline> noAdjustKLines = new ArrayList<>();
  /**
   * Fixed indicator names used outside periods 91 to 94; inside that range the names come from
   * IndicatorUtils per adjust type.
   */
  private final List<String> mainIndicatorNames =
      ListHelper.singletonList("Main_MA");
  private final List<String> viceIndicatorNames = Arrays.asList("Vice_MACD",
      "Vice_VOLUME");

  KlineContract.KlineView view;

  /**
   * Registers itself with the view at once, so the view can call back before any data is loaded;
   * klineInfo starts empty.
   */
  public KLinePresenter(@NonNull KlineContract.KlineView view) {
    this.view = view;
    klineInfo = new KLineInfo();
    view.setPresenter(this);
  }

  /**
   * The map parameters shadow the fields of the same names, and callers also pass the backward or
   * no-adjust maps here.
   */
  private void mergeIndicatorData(
      final Map<String, List<BaseData>> forwardMainMap,
      final Map<String, List<BaseData>> forwardViceMap,
      Map<String, List<BaseInfo>> mainIndicators,
      Map<String, List<BaseInfo>> viceIndicators,
      List<BasicNormInfo> receiver) {
    if (view == null) {
      return;
    }
    // Main sets are built from the main indicators plus the receiver rows; vice sets take the rows
    // first and the vice indicators second.
    Map<String, List<BaseData>> tempMainMap =
        MarketSignalBuilder.buildMainChartDataSets(view.getContext(), mainIndicators, receiver, null);
    Map<String, List<BaseData>> tempViceMap =
        MarketSignalBuilder.buildChartDataSets(view.getContext(), receiver, viceIndicators);
    // 主图
    if (forwardMainMap.isEmpty()) {
      forwardMainMap.putAll(tempMainMap);
    } else {
      mergeIndicatorMaps(tempMainMap, forwardMainMap);
    }
    // 副图
    if (forwardViceMap.isEmpty()) {
      forwardViceMap.putAll(tempViceMap);
    } else {
      mergeIndicatorMaps(tempViceMap, forwardViceMap);
    }
    // The last row's date must parse as an integer. An empty receiver leaves atLatestDate
    // unchanged.
    if (isMinutePeriod() && !receiver.isEmpty()) {
      int lastDate = Integer.parseInt(receiver.get(receiver.size() - 1).date);
      atLatestDate = lastDate == currentDate;
    }
  }

  /**
   * 返回复权类型（95：前复权，96：后复权，90：不复权）
   */
  private int resolveAdjustType() {
    // Securities that are not adjustable always get 90; adjustable ones read the stored
    // preference, defaulting to 95, and fall back to 95 when there is no view to give a context.
    if (isAdjustable()) {
      if (view == null) {
        return 95;
      }
      return PreferenceUtils.getInt2(view.getContext(), "fuquan", 95);
    } else {
      return 90;
    }
  }

  /**
   * 返回日期对应的下标，找不到时返回列表长度
   */
  private int findDateIndex(List<StockEntry> list, String snapDate) {
    if (TextUtils.isEmpty(snapDate)) {
      return 0;
    }
    int index = 0;
    while (index < list.size() && !snapDate.equals(list.get(index).getDate())) {
      index++;
    }
    return index;
  }

  /**
   * 重新计算指标数据
   */
  private void refreshKLineData(int paddingEntryCount) {
    // For periods 91 to 94 each adjust type is recomputed from its full klineInfo list, with
    // forward and backward only when the security is adjustable; paddingEntryCount is ignored
    // there.
    if (isMinutePeriod()) {
      if (isAdjustable()) {
        loadIndicatorData(klineInfo.forwardKLine, forwardMainMap, forwardViceMap,
            95);
        loadIndicatorData(klineInfo.behindKLine, behindMainMap, behindViceMap,
            96);
      }
      loadIndicatorData(klineInfo.noKLine, noAdjustMainMap, noAdjustViceMap, 90);
    } else {
      // Takes at most paddingEntryCount + 120 leading rows of minuteData. Example: 300 rows with
      // padding 150 caps at 270; with the padding equal to minuteData.size(), as onKLinesChanged
      // passes, every row is used.
      List<BasicNormInfo> minInfos = new ArrayList<>();
      for (int i = 0; i < minuteData.size(); i++) {
        if (i == paddingEntryCount + 120) {
          break;
        } else {
          minInfos.add(minuteData.get(i));
        }
      }
      loadIndicatorData(minInfos, forwardMainMap, forwardViceMap, 95);
    }
  }

  /**
   * 加载指标
   */
  private synchronized void loadIndicatorData(
      List<BasicNormInfo> source,
      Map<String, List<BaseData>> forwardMainMap,
      Map<String, List<BaseData>> forwardViceMap,
      int adjustType) {
    // An empty source leaves the maps and the view untouched.
    if (source.isEmpty()) {
      return;
    }
    if (isMinutePeriod()) {
      List<String> mainIndicatorIds = IndicatorUtils.getIndicatorList(period,
          DataClient.isTradableSecurity(marketId),
          true, adjustType);
      List<String> viceIndicatorIds = IndicatorUtils.getIndicatorList(period,
          DataClient.isTradableSecurity(marketId),
          false, adjustType);
      Map<String, List<BaseInfo>> originMainMap =
          MarketSignalBuilder.createBaseInfoMap(mainIndicatorIds, source);
      Map<String, List<BaseInfo>> originViceMap =
          MarketSignalBuilder.createBaseInfoMap(viceIndicatorIds, source);
      mergeIndicatorData(forwardMainMap, forwardViceMap, originMainMap, originViceMap, source);
      // All adjust types are computed, but only the one matching klineType triggers a redraw.
      if (klineType == adjustType) {
        notifyViewUpdated();
      }
    } else {
      Map<String, List<BaseInfo>> originMainMap =
          MarketSignalBuilder.createBaseInfoMap(mainIndicatorNames, source);
      Map<String, List<BaseInfo>> originViceMap =
          MarketSignalBuilder.createBaseInfoMap(viceIndicatorNames, source);
      mergeIndicatorData(forwardMainMap, forwardViceMap, originMainMap, originViceMap, source);
      notifyViewUpdated();
    }
  }

  /**
   * 按日期合并指标数据
   */
  private synchronized Map<String, List<BaseData>> mergeIndicatorMaps(
      Map<String, List<BaseData>> tempMap,
      Map<String, List<BaseData>> mainMap) {
    for (String key : tempMap.keySet()) {
      List<BaseData> tempList = tempMap.get(key);
      if (mainMap.containsKey(key)) {
        List<BaseData> mainList = mainMap.get(key);
        for (int i = 0; i < mainList.size(); i++) {
          // 已有的数据
          BaseData mainData = mainList.get(i);
          // 新计算的数据
          BaseData tempData = tempList.get(i);
          List<StockEntry> snapEntries = mainData.getValues();
          List<StockEntry> histEntries = tempData.getValues();
          List<StockEntry> entries = new ArrayList<>();
          entries.addAll(histEntries);
          int index;
          // With no new entries, index -1 makes the loop keep every old entry; if the last new
          // date is not in the old list, index equals size and no old entry is kept.
          if (histEntries.size() == 0) {
            index = -1;
          } else {
            index = findDateIndex(snapEntries,
                histEntries.get(histEntries.size() - 1).getDate());
          }
          while (++index < snapEntries.size()) {
            entries.add(snapEntries.get(index));
          }
          // The entries are copied out first because snapEntries is this same list; clearing and
          // refilling it in place keeps the existing BaseData object in the map.
          mainData.getValues().clear();
          mainData.getValues().addAll(entries);
        }
      } else {
        mainMap.put(key, tempList);
      }
    }
    return mainMap;
  }

  /**
   * 更新指标的最后一条数据
   */
  private Map<String, List<BaseData>> updateLastIndicatorValues(
      Map<String, List<BaseData>> baseDataMap,
      Map<String, List<BaseData>> targetMap, int paddingCount) {
    if (targetMap.isEmpty()) {
      return targetMap;
    }
    for(Map.Entry<String, List<BaseData>> entry : baseDataMap.entrySet()){
      List<BaseData> baseDataList = entry.getValue();
      if (targetMap.containsKey(entry.getKey())) {
        List<BaseData> targetList = targetMap.get(entry.getKey());
        for (int i = 0; i < targetList.size(); i++) {
          BaseData targetData = targetList.get(i);
          BaseData baseData = baseDataList.get(i);
          List<StockEntry> targetEntries = targetData.getValues();
          List<StockEntry> baseEntries = baseData.getValues();
          targetEntries.remove(targetEntries.size() - 1);
          StockEntry baseEntry = baseEntries.get(baseEntries.size() - 1);
          targetEntries.add(baseEntry);
        }
      }
    }
    return targetMap;
  }

  /**
   * Mutates source: a last line whose mTime equals currentDate is replaced by kLine, otherwise
   * kLine is appended. It then regroups by period and writes the klineInfo slot for adjustType,
   * with anything other than 95 or 96 going to noKLine. An empty source drops kLine.
   */
  private void setKLineData(
      int adjustType, Kline kLine, List<Kline> source) {
    if (source.isEmpty()) {
      return;
    }
    // 最后一条已是当天的线时先移除，再追加新线
    if (source.get(source.size() - 1).mTime == currentDate) {
      source.remove(source.size() - 1);
    }
    source.add(kLine);
    List<Kline> klines = KlineUtils.groupKlinesByPeriod(source, period);
    if (adjustType == 95) {
      klineInfo.forwardKLine = IndicatorBuilder.convertKlinesPlain(klines);
    } else if (adjustType == 96) {
      klineInfo.behindKLine = IndicatorBuilder.convertKlinesPlain(klines);
    } else {
      klineInfo.noKLine = IndicatorBuilder.convertKlinesPlain(klines);
    }
  }

  /**
   * A single line carrying only mTime = currentDate, so a snapshot can fill it in as the current
   * day's line when there is no history.
   */
  private List<Kline> createPlaceholderKLines() {
    Kline kLine = new Kline();
    kLine.mTime = Integer.parseInt(DataClient.getInstance().getUserKey());
    List<Kline> klines = new ArrayList<>();
    klines.add(kLine);
    return klines;
  }

  /**
   * 刷新最近60条的数据
   */
  private synchronized void refreshLatestData() {
    List<BasicNormInfo> source = new ArrayList<>(getNormInfos());
    List<BasicNormInfo> snapshot;
    if (source.size() > 60) {
      snapshot = source.subList(source.size() - 60, source.size());
    } else {
      snapshot = source;
    }
    // 主图指标描述
    List<String> mainIndicatorIds = IndicatorUtils.getFilteredIndicatorList(period, marketId, true,
        klineType);
    // 副图指标描述
    List<String> viceIndicatorIds = IndicatorUtils.getFilteredIndicatorList(period, marketId, false,
        klineType);
    // 计算主图指标
    Map<String, List<BaseInfo>> originMainMap =
        MarketSignalBuilder.createBaseInfoMap(mainIndicatorIds, snapshot);
    if (view == null) {
      return;
    }
    Map<String, List<BaseData>> tempMainMap =
        MarketSignalBuilder.buildMainChartDataSets(view.getContext(), originMainMap, snapshot, null);
    updateLastIndicatorValues(tempMainMap, getMainIndicatorMap(),
        mainIndicatorIds.size());

    // 计算副图指标
    Map<String, List<BaseInfo>> originViceMap =
        MarketSignalBuilder.createBaseInfoMap(viceIndicatorIds, snapshot);
    if (view == null) {
      return;
    }
    Map<String, List<BaseData>> tempViceMap =
        MarketSignalBuilder.buildChartDataSets(view.getContext(), source, originViceMap);
    updateLastIndicatorValues(tempViceMap, getViceIndicatorMap(),
        viceIndicatorIds.size());
    if (view == null) {
      return;
    }
    view.updateIndicatorData(getMainIndicatorMap(), getViceIndicatorMap());
  }

  /**
   * Pushes the maps selected by period and klineType.
   */
  private void notifyViewUpdated() {
    if (view == null) {
      return;
    }
    view.showMainIndicators(getMainIndicatorMap());
    view.showViceIndicators(getViceIndicatorMap());
  }

  @Override
  public synchronized void onKLinesChanged(List<Kline> source) {
    List<BasicNormInfo> normInfos = IndicatorBuilder.convertKlines(source, DATE_PATTERN);
    if (lastMinuteList != null) {
      minuteData.removeAll(lastMinuteList);
    }
    minuteData.addAll(minuteData.size(), normInfos);
    // 刷新数据
    refreshKLineData(minuteData.size());
    lastMinuteList = normInfos;
  }

  /**
   * Periods 91 to 94 pick a map by klineType, and any value other than 95 or 96 selects the
   * no-adjust map; other periods always use the forward map.
   */
  public Map<String, List<BaseData>> getViceIndicatorMap() {
    if (isMinutePeriod()) {
      if (klineType == 95) {
        return forwardViceMap;
      } else if (klineType == 96) {
        return behindViceMap;
      } else {
        return noAdjustViceMap;
      }
    } else {
      return forwardViceMap;
    }
  }

  public Map<String, List<BaseData>> getMainIndicatorMap() {
    if (isMinutePeriod()) {
      if (klineType == 95) {
        return forwardMainMap;
      } else if (klineType == 96) {
        return behindMainMap;
      } else {
        return noAdjustMainMap;
      }
    } else {
      return forwardMainMap;
    }
  }

  @Override
  public List<BasicNormInfo> getNormInfos() {
    if (isMinutePeriod()) {
      if (klineType == 95) {
        return klineInfo.forwardKLine;
      } else if (klineType == 96) {
        return klineInfo.behindKLine;
      } else {
        return klineInfo.noKLine;
      }
    } else {
      return minuteData;
    }
  }

  @Override
  public void onSnapShotChanged(SnapShotInfo info) {
    if (view == null) {
      return;
    }
    this.snapShot = info;
    if (this.snapShot == null || this.snapShot.mOpenPx == 0) {
      return;
    }
    if (isMinutePeriod()) {
      // 可复权时更新前、后复权的 K 线
      if (isAdjustable()) {
        if (forwardKLines != null && !forwardKLines.isEmpty()) {
          Kline kLine = Kline.snapShotInfotoKLine(
              95, currentDate, this.snapShot, forwardKLines);
          setKLineData(95, kLine, forwardKLines);
        }
        if (behindKLines != null && !behindKLines.isEmpty()) {
          Kline kLine = Kline.snapShotInfotoKLine(
              96, currentDate, this.snapShot, behindKLines);
          setKLineData(96, kLine, behindKLines);
        }
      }
      if (noAdjustKLines != null && !noAdjustKLines.isEmpty()) {
        Kline kLine = Kline.snapShotInfotoKLine(
            90, currentDate, this.snapShot, noAdjustKLines);
        setKLineData(90, kLine, noAdjustKLines);
      }
      // 最新数据在当天时，刷新最近 60 条的指标数据
      if (atLatestDate) {
        refreshLatestData();
      }
    }
  }

  @Override
  public void onRefresh() {
    klineType = resolveAdjustType();
    if (view == null) {
      return;
    }
    view.showIndicators(getMainIndicatorMap(), getViceIndicatorMap());
  }

  @Override
  public void onAdjustChanged() {
    klineType = resolveAdjustType();
  }

  @Override
  public void setStockAndPeriod(int marketId, int period) {
    this.marketId = marketId;
    this.period = period;
    klineInfo = new KLineInfo();
    minuteData.clear();
    forwardMainMap.clear();
    forwardViceMap.clear();
    /**
     * 设置可显示数据数量
     */
    if (period == 300) {
      maxCount = 25;
    } else if (period == 301) {
      maxCount = 50;
    } else if (period == 302) {
      maxCount = 100;
    } else if (period == 303) {
      maxCount = 200;
    } else if (period == 304) {
      maxCount = 400;
    }
    currentDate = Integer.parseInt(DataClient.getInstance().getUserKey());
    loadHistoryKLines(currentDate);
  }

  @Override
  public void loadKLines(int marketId, final int period) {
    this.marketId = marketId;
    this.period = period;
    klineInfo = new KLineInfo();
    // The day lines start afresh as well: the answer is appended to them, and each snapshot
    // regroups every non-empty one, so lines kept from an earlier load would be folded twice.
    forwardKLines.clear();
    behindKLines.clear();
    noAdjustKLines.clear();
    klineType = resolveAdjustType();
    currentDate = Integer.parseInt(DataClient.getInstance().getUserKey());
    // 当天上市
    if (DataClient.getInstance().getUserKey()
        .equals(String.valueOf(StockCache.getListingDate(marketId)))) {
      List<Kline> kLines = new ArrayList<>(createPlaceholderKLines());
      if (snapShot != null && snapShot.mOpenPx != 0) {
        // The placeholder's mTime is currentDate, so with a usable snapshot the placeholder is
        // replaced by the snapshot line.
        if (kLines.get(kLines.size() - 1).mTime == currentDate) {
          Kline addKLine = Kline.snapShotInfotoKLine(this.klineType, currentDate,
              this.snapShot, kLines);
          setKLineData(klineType, addKLine, kLines);
        }
      }
      if (klineType == 95) {
        forwardKLines.addAll(kLines);
      } else if (klineType == 96) {
        behindKLines.addAll(kLines);
      } else {
        noAdjustKLines.addAll(kLines);
      }
      List<Kline> newKlines = KlineUtils.groupKlinesByPeriod(kLines, period);
      if (klineType == 95) {
        klineInfo.forwardKLine = IndicatorBuilder.convertKlinesPlain(newKlines);
      } else if (klineType == 96) {
        klineInfo.behindKLine = IndicatorBuilder.convertKlinesPlain(newKlines);
      } else {
        klineInfo.noKLine = IndicatorBuilder.convertKlinesPlain(newKlines);
      }
      refreshKLineData(newKlines.size());
    } else {
      // The callback reaches presenter state through the static accessors below.
      DataClient.getInstance().requestLatestKLines(marketId, klineType, new RequestCallback<List<Kline>>() {
        @Override
        public void onError(int code, String message) {
          super.onError(code, message);
          if (view == null) {
            return;
          }
          view.onLoadFailed();
        }

        @Override
        public void onSuccess(List<Kline> kLines) {
          super.onSuccess(kLines);

          List<Kline> ret = new ArrayList<>();

          // An empty answer becomes a single placeholder line for currentDate.
          if (kLines.isEmpty()) {
            ret.addAll(createPlaceholderOf(KLinePresenter.this));
          } else {
            // When the newest line is older than currentDate, a copy stamped with currentDate is
            // appended, giving n + 1 lines that the snapshot can overwrite.
            if (kLines.get(kLines.size() - 1).mTime < getCurrentDate(KLinePresenter.this)) {
              ret.addAll(kLines);
              ret.add(Kline.copyOther(kLines.get(kLines.size() - 1), getCurrentDate(KLinePresenter.this)));
            } else {
              ret.addAll(kLines);
            }
          }

          if (getSnapShot(KLinePresenter.this) != null && getSnapShot(KLinePresenter.this).mOpenPx != 0) {
            if (ret.get(ret.size() - 1).mTime == getCurrentDate(KLinePresenter.this)) {
              // 用快照构建当天的线
              Kline addKLine = Kline.snapShotInfotoKLine(getKlineType(KLinePresenter.this),
                  getCurrentDate(KLinePresenter.this), getSnapShot(KLinePresenter.this), ret);
              setKLineOf(KLinePresenter.this, getKlineType(KLinePresenter.this), addKLine, ret);
            }
          }

          // Only the list for the current adjust type is filled, so onSnapShotChanged skips the
          // other types while they stay empty.
          if (getKlineType(KLinePresenter.this) == 95) {
            getForwardKLines(KLinePresenter.this).addAll(ret);
          } else if (getKlineType(KLinePresenter.this) == 96) {
            getBehindKLines(KLinePresenter.this).addAll(ret);
          } else {
            getNoAdjustKLines(KLinePresenter.this).addAll(ret);
          }
          List<Kline> newKlines = KlineUtils.groupKlinesByPeriod(ret, period);
          if (getKlineType(KLinePresenter.this) == 95) {
            getKLineInfo(KLinePresenter.this).forwardKLine = IndicatorBuilder.convertKlinesPlain(newKlines);
          } else if (getKlineType(KLinePresenter.this) == 96) {
            getKLineInfo(KLinePresenter.this).behindKLine = IndicatorBuilder.convertKlinesPlain(newKlines);
          } else {
            getKLineInfo(KLinePresenter.this).noKLine = IndicatorBuilder.convertKlinesPlain(newKlines);
          }
          refreshAfterLoad(KLinePresenter.this, newKlines.size());
        }
      });
    }
  }

  /**
   * Empties the klineInfo lists and all six maps; the day-line lists and minuteData are kept. The
   * klineInfo lists must be non-null.
   */
  public void clearData() {
    klineInfo.fundsInfos.clear();
    klineInfo.fundsLv1Infos.clear();

    klineInfo.forwardKLine.clear();
    klineInfo.behindKLine.clear();
    klineInfo.noKLine.clear();

    forwardMainMap.clear();
    behindMainMap.clear();
    noAdjustMainMap.clear();

    forwardViceMap.clear();
    behindViceMap.clear();
    noAdjustViceMap.clear();
  }

  private boolean isAdjustable() {
    // Example: marketId 800123456 divided by 1000000 is 800, so it is never adjustable.
    return DataClient.isTradableSecurity(marketId) && marketId / 1000000 != 800;
  }

  /**
   * 是否为按复权类型分别缓存 K 线的周期
   */
  private boolean isMinutePeriod() {
    // Only for these four periods is data kept per adjust type.
    return period == 91 || period == 92
        || period == 93 || period == 94;
  }

  /**
   * 加载历史 kline
   */
  private void loadHistoryKLines(int historyDate) {
    // Requests up to maxCount lines of period ending at historyDate. A successful batch is
    // inserted at the front of minuteData, older rows before the existing ones, and the raw lines
    // are then passed to the view.
    DataClient.getInstance().requestHistoryKLines(marketId, historyDate, maxCount, period,
        new RequestCallback<List<Kline>>() {
          @Override
          public void onError(int code, String message) {
            super.onError(code, message);
            if (view == null) {
              return;
            }
            view.onLoadFailed();
          }

          @Override
          public void onSuccess(List<Kline> kLines) {
            super.onSuccess(kLines);
            if (view == null) {
              return;
            }
            // An empty batch is ignored once minuteData has rows; with minuteData empty it still
            // reaches the view.
            if (kLines.isEmpty() && !getMinuteData(KLinePresenter.this).isEmpty()) {
              return;
            }
            getMinuteData(KLinePresenter.this).addAll(
                0, IndicatorBuilder.convertKlinesWithFormat(kLines, DATE_PATTERN));
            if (view == null) {
              return;
            }
            view.onKLinesLoaded(kLines);
          }
        });
  }

  @Override
  public void unsubscribe() {
    clearData();
    if (view != null) {
      view = null;
    }
  }

  /**
   * Static accessors that the anonymous RequestCallback classes use to read and change this
   * presenter's private state.
   */
  static int getKlineType(KLinePresenter presenter) {
    return presenter.klineType;
  }

  static SnapShotInfo getSnapShot(KLinePresenter presenter) {
    return presenter.snapShot;
  }

  static List<Kline> getNoAdjustKLines(KLinePresenter presenter) {
    return presenter.noAdjustKLines;
  }

  static int getCurrentDate(KLinePresenter presenter) {
    return presenter.currentDate;
  }

  static List<BasicNormInfo> getMinuteData(KLinePresenter presenter) {
    return presenter.minuteData;
  }

  static KLineInfo getKLineInfo(KLinePresenter presenter) {
    return presenter.klineInfo;
  }

  static List<Kline> getBehindKLines(KLinePresenter presenter) {
    return presenter.behindKLines;
  }

  static List<Kline> getForwardKLines(KLinePresenter presenter) {
    return presenter.forwardKLines;
  }

  /**
   * Forwards paddingEntryCount, which only matters outside periods 91 to 94.
   */
  static void refreshAfterLoad(KLinePresenter presenter, int paddingEntryCount) {
    presenter.refreshKLineData(paddingEntryCount);
  }

  static List<Kline> createPlaceholderOf(KLinePresenter kLinePresenter) {
    return kLinePresenter.createPlaceholderKLines();
  }

  static void setKLineOf(KLinePresenter kLinePresenter, int adjustType, Kline kLine, List<Kline> source) {
    kLinePresenter.setKLineData(adjustType, kLine, source);
  }

}
