/*
 * Turns K-line indicator data into chart series in two stages. First, a map from indicator key to
 * List<BaseInfo> is filled, either computed by IndicatorBuilder from the bar list or built from
 * per-indicator lists on a KLineInfo and optionally merged with a live snapshot. Then
 * NormDataBuild turns each entry into a List<BaseData> under the same key. Main_ keys feed the
 * main chart and Vice_ keys the sub chart; the three Main_QSCY_ keys share one list, and Vice_SLJS
 * is derived from the QSCY, BHLN and DKJC lists. Two converters build a FiveLevel from a depth
 * quote and append trade records as TradeDetail items.
 */
package market.signal;

import android.content.Context;

import com.quarator.chartlib.data.BaseData;
import com.market.data.NormDataBuild;
import com.market.data.bean.BaseInfo;
import com.market.data.bean.FloatStatus;
import com.market.data.bean.norm.BasicNormInfo;
import com.market.data.bean.norm.KLineSignInfo;
import com.norvaza.finance.bean.KLineInfo;
import com.norvaza.finance.market.bean.FiveLevel;
import com.norvaza.finance.market.bean.TradeDetail;
import com.norvaza.finance.market.data.IndicatorBuilder;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.security.bean.TradeRecord;
import com.norvaza.security.bean.vo.FiveQuoteInfo;
import com.norvaza.security.bean.vo.FundsInfo;
import com.norvaza.security.bean.vo.FundsLv2Info;
import com.norvaza.security.bean.vo.QuoteRecordInfo;
import com.norvaza.security.bean.vo.SnapShotInfo;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 市场信号构建工具类。
 *
 * <p>用途：将 K 线数据与各类技术指标/行情数据组合后转换为图表可用的数据集，
 *    并提供五档行情、逐笔成交的转换方法。
 *
 * <p>依赖服务：
 * <ul>
 *   <li>{@link IndicatorBuilder} - 计算各类技术指标</li>
 *   <li>{@link NormDataBuild} - 将 BaseInfo 转换为 BaseData（图表数据集）</li>
 * </ul>
 */
public class MarketSignalBuilder {

    /**
     * 获取附图数据集（图表类型指标）
     *
     * @param context 上下文
     * @param infos 指标数据
     * @return 图表系列数据
     */
    public static Map<String, List<BaseData>> buildChartDataSets(Context context, List<BasicNormInfo> normDatas, Map<String, List<BaseInfo>> infos) {
        // A new map is made on each call, so the caller's infos map is never changed here. A
        // ConcurrentHashMap rejects null keys and values. If any NormDataBuild call returns null,
        // the put throws NullPointerException, and the catch below ends the loop at that point.
        Map<String, List<BaseData>> result = new ConcurrentHashMap<>();

        // One try block wraps the whole loop. The first exception from any builder stops all
        // remaining keys, and the method still returns the entries built so far. For example, if
        // infos holds five keys and the third throws, the result has at most two entries.
        try {
            for (String key : infos.keySet()) {
                List<BaseInfo> baseInfos = infos.get(key);
                // A key whose list is null or empty gets no entry in the result, rather than an
                // empty dataset. Callers that look up a key must therefore allow for it to be
                // absent.
                if (baseInfos == null || baseInfos.isEmpty()) {
                    continue;
                }

                // Each key in infos is matched against the fixed chain below and handed to the
                // NormDataBuild method for that indicator. A key that matches none of the
                // branches, including any Main_ key, is silently dropped. Because each branch only
                // reads its own list, the order in which keySet() yields keys does not change the
                // result.
                if (Objects.equals(key, "Vice_MACD")) {
                    result.put(key, NormDataBuild.getMACDDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_YN_MACD")) {
                    result.put(key, NormDataBuild.getYNMACDDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_KDJ")) {
                    result.put(key, NormDataBuild.getKDJDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_RSI")) {
                    result.put(key, NormDataBuild.getRSIDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_BIAS")) {
                    result.put(key, NormDataBuild.getBIASDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_VOLUME")) {
                    result.put(key, NormDataBuild.getVolumeDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_ZLQF")) {
                    result.put(key, NormDataBuild.getZLQFDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_GXJK")) {
                    result.put(key, NormDataBuild.getGXJKDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_ZLKP")) {
                    result.put(key, NormDataBuild.getZLKPDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_CDYT")) {
                    result.put(key, NormDataBuild.getCDYTDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_BHLN")) {
                    // The BHLN builder takes no Context, unlike most of its neighbours. The same
                    // is true of SHZJ, DNLJ and QSDY further down.
                    result.put(key, NormDataBuild.getBHLNDataSet(baseInfos));
                } else if (Objects.equals(key, "Vice_ZLCM")) {
                    result.put(key, NormDataBuild.getZLCMDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_DKJC")) {
                    result.put(key, NormDataBuild.getDKJCDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_DXXL")) {
                    result.put(key, NormDataBuild.getDXXLDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_ZLZJ")) {
                    result.put(key, NormDataBuild.getZLZJDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_ZLZJ_3")) {
                    result.put(key, NormDataBuild.getDRZLDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_ZLZJ_5")) {
                    result.put(key, NormDataBuild.getDRZLDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_ZLZJ_10")) {
                    result.put(key, NormDataBuild.getDRZLDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_ZLZJ_13")) {
                    result.put(key, NormDataBuild.getDRZLDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_ZLZJ_15")) {
                    result.put(key, NormDataBuild.getDRZLDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_LHZJ")) {
                    result.put(key, NormDataBuild.getLHZJDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_JZJL")) {
                    // The key Vice_JZJL is routed to getZDJMDataSet. The key and the builder name
                    // differ, so searching by one will not find the other.
                    result.put(key, NormDataBuild.getZDJMDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_SHZJ")) {
                    result.put(key, NormDataBuild.getSHZJDataSet(baseInfos));
                } else if (Objects.equals(key, "Vice_SLBY")) {
                    result.put(key, NormDataBuild.getSLBYDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_JGNL")) {
                    result.put(key, NormDataBuild.getJGNLDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_ZJDL")) {
                    result.put(key, NormDataBuild.getZJDLDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_ZJSD")) {
                    result.put(key, NormDataBuild.getZJSDDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_DNLJ")) {
                    result.put(key, NormDataBuild.getDNLJDataSet(baseInfos));
                } else if (Objects.equals(key, "Vice_QSDY")) {
                    result.put(key, NormDataBuild.getQSDYDataSet(baseInfos));
                } else if (Objects.equals(key, "Vice_LFYT")) {
                        result.put(key, NormDataBuild.getLFYTDataSet(context, baseInfos));
                }  else if (Objects.equals(key, "Vice_SLJS")) {
                    result.put(key, NormDataBuild.getSLJSDataSet(context, baseInfos));
                }  else if (Objects.equals(key, "Vice_WZCG")) {
                    result.put(key, NormDataBuild.getWZCGDataSet(context, baseInfos));
                }  else if (Objects.equals(key, "Vice_SHX")) {
                    result.put(key, NormDataBuild.getSHXDataSet(context, baseInfos));
                }  else if (Objects.equals(key, "Vice_QZHQ")) {
                    result.put(key, NormDataBuild.getQZHQDataSet(context, baseInfos));
                }  else if (Objects.equals(key, "Vice_LRCE")) {
                    result.put(key, NormDataBuild.getLRCEDataSet(context, baseInfos));
                }  else if (Objects.equals(key, "Vice_WXP")) {
                    result.put(key, NormDataBuild.getWXPDataSet(context, baseInfos));
                }  else if (Objects.equals(key, "Vice_CIZB")) {
                    // CIZB is the only sub-chart series here that also needs the raw bar list
                    // normDatas in addition to its own BaseInfo list.
                    result.put(key, NormDataBuild.getCIDataSet(context, normDatas,baseInfos));
                }  else if (Objects.equals(key, "Vice_CYS")) {
                    result.put(key, NormDataBuild.getCYSDataSet(context, baseInfos));
                }  else if (Objects.equals(key, "Vice_CYE")) {
                    result.put(key, NormDataBuild.getCYEDataSet(context, baseInfos));
                }  else if (Objects.equals(key, "Vice_CYR")) {
                    result.put(key, NormDataBuild.getCYRDataSet(context, baseInfos));
                } else if (Objects.equals(key, "Vice_HCSW")) {
                    result.put(key, NormDataBuild.getHCSWDataSet(context, baseInfos));
                }
            }
        } catch (Exception e) {
            // The error is only printed. The caller gets back a partial map with no signal that
            // keys were skipped.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Adds six locally computed indicators to the caller's map in place and returns that same map:
     * the Vice_ keys ZLQF, CDYT, GXJK and ZLKP, and the Main_ keys CPX and DKLJ. Each key in
     * fuMapKeys that matches is computed from normInfos and overwrites any entry already present.
     * Keys not listed here are left untouched, whatever infos holds for them. If a builder throws,
     * or returns null into a map that forbids null values, the keys processed before it keep their
     * new values and the rest keep their old ones.
     */
    public static Map<String, List<BaseInfo>> fillIndicatorInfos(
            List<String> fuMapKeys,
            Map<String, List<BaseInfo>> infos,
            List<BasicNormInfo> normInfos,
            int period) {
        try {
            // Keys are handled in list order. A duplicate key recomputes the same indicator and
            // overwrites the previous result.
            for (String key : fuMapKeys) {
                if (Objects.equals(key, "Vice_ZLQF")) {
                    List<BaseInfo> cpx = IndicatorBuilder.buildZhuLiQuFen(normInfos);
                    infos.put(key, cpx);
                } else if (Objects.equals(key, "Vice_CDYT")) {
                    List<BaseInfo> basicNormInfos = IndicatorBuilder.buildCdyt(normInfos);
                    infos.put(key, basicNormInfos);
                } else if (Objects.equals(key, "Vice_GXJK")) {
                    // GXJK is the only indicator in this method that depends on the period
                    // argument. The other five use normInfos alone.
                    List<BaseInfo> cpx = IndicatorBuilder.buildDuoTouNengLiang(normInfos, period);
                    infos.put(key, cpx);
                } else if (Objects.equals(key, "Vice_ZLKP")) {
                    List<BaseInfo> basicNormInfos = IndicatorBuilder.buildKongPanChengDu(normInfos);
                    infos.put(key, basicNormInfos);
                } else if (Objects.equals(key, "Main_CPX")) {
                    List<BaseInfo> cpx = IndicatorBuilder.buildCpx(normInfos);
                    infos.put(key, cpx);
                } else if (Objects.equals(key, "Main_DKLJ")) {
                    List<BaseInfo> dkLj = IndicatorBuilder.buildDkLj(normInfos);
                    infos.put(key, dkLj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The return value is the same object as the infos parameter, so callers may ignore it or
        // chain on it.
        return infos;
    }

    /**
     * 获取主图数据集（叠加类指标）
     *
     * @param context 上下文
     * @param infos 指标数据
     * @param klineSignInfo 买卖点/趋势信号
     * @return 图表系列数据
     */
    public static Map<String, List<BaseData>> buildMainChartDataSets(Context context,
                                                                     Map<String, List<BaseInfo>> infos,
                                                                     List<BasicNormInfo> baseNormDataList,
                                                                     KLineSignInfo klineSignInfo) {
        // As in buildChartDataSets, a fresh map is returned and only keys that match a branch and
        // have a non-empty list appear in it.
        Map<String, List<BaseData>> result = new ConcurrentHashMap<>();
        try {
            for (String key : infos.keySet()) {
                List<BaseInfo> baseInfos = infos.get(key);
                if (baseInfos == null || baseInfos.isEmpty()) {
                    continue;
                }
                // Every main-chart builder gets the BaseInfo list for its key together with the
                // bar list and klineSignInfo. The bar list and signal info are shared across all
                // keys and only read here.
                if (Objects.equals(key, "Main_MA")) {
                    result.put(key, NormDataBuild.getMADataSet(context, baseInfos, baseNormDataList, klineSignInfo));
                } else if (Objects.equals(key, "Main_CPX")) {
                    result.put(key, NormDataBuild.getCPXDataSet(context, baseInfos, baseNormDataList, klineSignInfo));
                } else if (Objects.equals(key, "Main_QSCY_LLPS")) {
                    result.put(key, NormDataBuild.getQSCYDataSet(context, baseInfos, baseNormDataList, klineSignInfo));
                } else if (Objects.equals(key, "Main_DKLJ")) {
                    result.put(key, NormDataBuild.getDKLJDataSet(context, baseInfos, baseNormDataList, klineSignInfo));
                } else if (Objects.equals(key, "Main_DSCP")) {
                    result.put(key, NormDataBuild.getDSCPDataSet(context, baseInfos, baseNormDataList, klineSignInfo));
                } else if (Objects.equals(key, "Main_QSCY_QSX")) {
                    result.put(key, NormDataBuild.getQSXDataSet(context, baseInfos, baseNormDataList, klineSignInfo));
                } else if (Objects.equals(key, "Main_QSCY_DKD")) {
                    result.put(key, NormDataBuild.getDKDDataSet(context, baseInfos, baseNormDataList, klineSignInfo));
                } else if (Objects.equals(key, "Main_NXTJ")) {
                    result.put(key, NormDataBuild.getNXTJDataSet(context, baseInfos, baseNormDataList, klineSignInfo));
                } else if (Objects.equals(key, "Main_DDKJ")) {
                    result.put(key, NormDataBuild.getDDKJDataSet(context, baseInfos, baseNormDataList, klineSignInfo));
                } else if (Objects.equals(key, "Main_CYC")) {
                    result.put(key, NormDataBuild.getCYCDataSet(context, baseInfos, baseNormDataList, klineSignInfo));
                } else if (Objects.equals(key, "Main_ZQLH")) {
                    result.put(key, NormDataBuild.getZQLHDataSet(context, baseInfos, baseNormDataList, klineSignInfo));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds a new map of indicators that need only the bar list, one entry per recognised key in
     * selectedIndicators. Vice_VOLUME, MACD, YN_MACD, KDJ, RSI and BIAS, plus Main_MA and
     * Main_ZQLH, are computed here. Every other key is ignored; collectSignalInfos and
     * fillIndicatorInfos fill those.
     */
    public static Map<String, List<BaseInfo>> createBaseInfoMap(List<String> selectedIndicators, List<BasicNormInfo> basicNormDatas) {
        Map<String, List<BaseInfo>> result = new ConcurrentHashMap<>();
        // A null or empty selection returns an empty map at once, so callers never receive null
        // from this method.
        if (selectedIndicators == null || selectedIndicators.isEmpty()){
            return result;
        }
        try {
            for (String key : selectedIndicators) {
                // Duplicate keys in the selection are computed again and overwrite the earlier
                // list. Unrecognised keys produce no entry.
                if (Objects.equals(key, "Vice_VOLUME")) {
                    List<BaseInfo> volumeInfos = IndicatorBuilder.buildVolumeType(basicNormDatas);
                    result.put(key, volumeInfos);
                } else if (Objects.equals(key, "Vice_MACD")) {
                    List<BaseInfo> macd = IndicatorBuilder.buildMacd(basicNormDatas, false);
                    result.put(key, macd);
                } else if (Objects.equals(key, "Vice_YN_MACD")) {
                    // The YN_MACD key is built by buildMacdKdjRsi, not by buildMacd.
                    List<BaseInfo> norvaZaIndicator = IndicatorBuilder.buildMacdKdjRsi(basicNormDatas);
                    result.put(key, norvaZaIndicator);
                } else if (Objects.equals(key, "Vice_KDJ")) {
                    List<BaseInfo> kdj = IndicatorBuilder.buildKdj(basicNormDatas);
                    result.put(key, kdj);
                } else if (Objects.equals(key, "Vice_RSI")) {
                    List<BaseInfo> rsi = IndicatorBuilder.buildRsi(basicNormDatas);
                    result.put(key, rsi);
                } else if (Objects.equals(key, "Vice_BIAS")) {
                    List<BaseInfo> bias = IndicatorBuilder.buildBias(basicNormDatas);
                    result.put(key, bias);
                } else if (Objects.equals(key, "Main_MA")) {
                    List<BaseInfo> ma = IndicatorBuilder.buildMa(basicNormDatas);
                    result.put(key, ma);
                } else if (Objects.equals(key, "Main_ZQLH")) {
                    List<BaseInfo> zlhl = IndicatorBuilder.buildZhuQiLiangHe(basicNormDatas);
                    result.put(key, zlhl);
                }
            }
        } catch (Exception e) {
            // An exception stops the loop, and the map keeps only the indicators finished before
            // it.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Does the same as createBaseInfoMap and adds the locally computed indicators that
     * fillIndicatorInfos handles: ZLQF, CDYT, GXJK, ZLKP, CPX and DKLJ. Every recognised key in
     * one selection is therefore built in a single pass from basicNormDatas. The result is a new
     * map, and a null or empty selection gives an empty one.
     */
    public static Map<String, List<BaseInfo>> createBaseInfoMapWithFunds(
            List<String> selectedIndicators,
            List<BasicNormInfo> basicNormDatas,
            List<FundsLv2Info> fundsLv2Infos,
            List<FundsInfo> fundsInfos,
            int period) {
        Map<String, List<BaseInfo>> result = new ConcurrentHashMap<>();
        if (selectedIndicators == null || selectedIndicators.isEmpty()){
            return result;
        }
        try {
            for (String key : selectedIndicators) {
                if (Objects.equals(key, "Vice_VOLUME")) {
                    List<BaseInfo> volumeInfos = IndicatorBuilder.buildVolumeType(basicNormDatas);
                    result.put(key, volumeInfos);
                } else if (Objects.equals(key, "Vice_MACD")) {
                    List<BaseInfo> macd = IndicatorBuilder.buildMacd(basicNormDatas, false);
                    result.put(key, macd);
                } else if (Objects.equals(key, "Vice_YN_MACD")) {
                    List<BaseInfo> norvaZaIndicator = IndicatorBuilder.buildMacdKdjRsi(basicNormDatas);
                    result.put(key, norvaZaIndicator);
                } else if (Objects.equals(key, "Vice_KDJ")) {
                    List<BaseInfo> kdj = IndicatorBuilder.buildKdj(basicNormDatas);
                    result.put(key, kdj);
                } else if (Objects.equals(key, "Vice_RSI")) {
                    List<BaseInfo> rsi = IndicatorBuilder.buildRsi(basicNormDatas);
                    result.put(key, rsi);
                } else if (Objects.equals(key, "Vice_BIAS")) {
                    List<BaseInfo> bias = IndicatorBuilder.buildBias(basicNormDatas);
                    result.put(key, bias);
                } else if (Objects.equals(key, "Main_MA")) {
                    List<BaseInfo> ma = IndicatorBuilder.buildMa(basicNormDatas);
                    result.put(key, ma);
                } else if (Objects.equals(key, "Vice_ZLQF")) {
                    List<BaseInfo> zhuLiFundsInfos = IndicatorBuilder.buildZhuLiQuFen(basicNormDatas);
                    result.put(key, zhuLiFundsInfos);
                } else if (Objects.equals(key, "Vice_CDYT")) {
                    List<BaseInfo> basicNormInfos = IndicatorBuilder.buildCdyt(basicNormDatas);
                    result.put(key, basicNormInfos);
                } else if (Objects.equals(key, "Vice_GXJK")) {
                    // As in fillIndicatorInfos, only GXJK reads period. Passing a different period
                    // changes this one list and no other.
                    List<BaseInfo> cpx = IndicatorBuilder.buildDuoTouNengLiang(basicNormDatas, period);
                    result.put(key, cpx);
                } else if (Objects.equals(key, "Vice_ZLKP")) {
                    List<BaseInfo> basicNormInfos = IndicatorBuilder.buildKongPanChengDu(basicNormDatas);
                    result.put(key, basicNormInfos);
                } else if (Objects.equals(key, "Main_CPX")) {
                    List<BaseInfo> cpx = IndicatorBuilder.buildCpx(basicNormDatas);
                    result.put(key, cpx);
                } else if (Objects.equals(key, "Main_DKLJ")) {
                    List<BaseInfo> dkLj = IndicatorBuilder.buildDkLj(basicNormDatas);
                    result.put(key, dkLj);
                } else if (Objects.equals(key, "Main_ZQLH")) {
                    List<BaseInfo> zlhl = IndicatorBuilder.buildZhuQiLiangHe(basicNormDatas);
                    result.put(key, zlhl);
                }
            }
        } catch (Exception e) {
            // The partial-result behaviour is the same as in the other builders: entries finished
            // before the exception stay, and later ones are missing.
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Builds the display title for the chosen indicators. A single key is looked up through
     * IndicatorUtils. Several keys are joined with "-" in selection order, and the three QSCY keys
     * get fixed labels in that case.
     */
    public static String buildIndicatorTitle(List<String> selectedIndicators) {
        // With exactly one key, even a QSCY key goes through IndicatorUtils.getIndicatorTitle. The
        // fixed labels below apply only when more than one indicator is selected.
        if (selectedIndicators.size() == 1) {
            return IndicatorUtils.getIndicatorTitle(selectedIndicators.get(0));
        } else {
            StringBuilder combinedName = new StringBuilder();
            for (int i = 0; i < selectedIndicators.size(); i++) {
                // The three QSCY sub-views share one underlying indicator, so each gets its own
                // hard-coded label here instead of the common title.
                if (Objects.equals(selectedIndicators.get(i),
                        "Main_QSCY_LLPS")) {
                    combinedName.append("龙麟判势");
                } else if (Objects.equals(selectedIndicators.get(i),
                        "Main_QSCY_QSX")) {
                    combinedName.append("趋势线");
                } else if (Objects.equals(selectedIndicators.get(i),
                        "Main_QSCY_DKD")) {
                    combinedName.append("DK点");
                } else {
                    combinedName.append(IndicatorUtils.getIndicatorTitle(selectedIndicators.get(i)));
                }
                // A separator is appended after every element except the last. For example,
                // ["Main_QSCY_LLPS", "Main_QSCY_DKD"] gives "龙麟判势-DK点".
                if (i != selectedIndicators.size() - 1) {
                    combinedName.append("-");
                }
            }
            return combinedName.toString();
        }
    }


    /**
     * Rebuilds the QSCY, DKJC and BHLN lists, plus the SLJS list derived from them, and writes
     * both the BaseInfo lists and the chart datasets straight into the four maps the caller passes
     * in. Main-chart results go to baseInfoMap and dataItems; sub-chart results go to
     * fuBaseInfoMap and fuDataItems. Nothing is returned, so the caller must read the maps
     * afterwards. buildDataSetForKey calls this after building BHLN, DKJC or a QSCY key, so those
     * cases always end with this full group refreshed.
     */
    public static void buildQscyDataSets(
            Context context,
            KLineInfo kLineInfo,
            SnapShotInfo snapShotInfo,
            int indicatorPeriod,
            List<BasicNormInfo> baseNormDataList,
            Map<String, List<BaseInfo>> baseInfoMap,
            Map<String, List<BaseInfo>> fuBaseInfoMap,
            Map<String, List<BaseData>> dataItems,
            Map<String, List<BaseData>> fuDataItems,
            KLineSignInfo klineSignInfo
    ) {

        // All three server lists must be present and non-empty, along with the bar list, because
        // SLJS combines all three. If any one is missing, none of the six keys is written and the
        // maps keep whatever they held before.
        if (kLineInfo.qscyData == null || kLineInfo.qscyData.mList.isEmpty() ||
                kLineInfo.bhlnData == null || kLineInfo.bhlnData.mList.isEmpty() ||
                kLineInfo.dkjcData == null || kLineInfo.dkjcData.mList.isEmpty() ||
                baseNormDataList.isEmpty()
        ) {
            return;
        }
        // One QSCY list is built and later shared by all three Main_QSCY_ keys.
        List<BaseInfo> baseInfos = IndicatorBuilder.buildQscy(baseNormDataList, kLineInfo.qscyData.mList);

        // The live snapshot is merged only when one is supplied and kLineInfo.isQSCY is set. The
        // merge is keyed as Main_QSCY_LLPS even though the list also serves QSX and DKD. Any
        // return value of the merge is discarded, and the same list object is stored below.
        if (snapShotInfo != null && kLineInfo.isQSCY) {
            IndicatorUtils.mergeSnapShot("Main_QSCY_LLPS", kLineInfo,
                    baseInfos,
                    snapShotInfo,
                    indicatorPeriod,
                    baseNormDataList
            );
        }
        // DKJC and BHLN follow the same pattern as QSCY: build from their server list, then merge
        // the snapshot only under their own flag.
        List<BaseInfo> dkjcBaseInfos = IndicatorBuilder.buildDkjc(baseNormDataList, kLineInfo.dkjcData.mList);

        if (snapShotInfo != null && kLineInfo.isDKJC) {
            IndicatorUtils.mergeSnapShot("Vice_DKJC", kLineInfo,
                    dkjcBaseInfos,
                    snapShotInfo,
                    indicatorPeriod,
                    baseNormDataList
            );
        }
        List<BaseInfo> bhlnBaseInfos = IndicatorBuilder.buildBhln(baseNormDataList, kLineInfo.bhlnData.mList);

        if (snapShotInfo != null && kLineInfo.isBHLN) {
            IndicatorUtils.mergeSnapShot("Vice_BHLN", kLineInfo,
                    bhlnBaseInfos,
                    snapShotInfo,
                    indicatorPeriod,
                    baseNormDataList
            );
        }

        // All three keys refer to the same list object. A later change made through one key is
        // seen through the other two.
        baseInfoMap.put("Main_QSCY_QSX", baseInfos);
        baseInfoMap.put("Main_QSCY_DKD", baseInfos);
        baseInfoMap.put("Main_QSCY_LLPS", baseInfos);

        // Three different main-chart datasets are produced from that one list, one per key.
        dataItems.put("Main_QSCY_QSX", NormDataBuild.getQSXDataSet(context, baseInfos, baseNormDataList, klineSignInfo));
        dataItems.put("Main_QSCY_LLPS", NormDataBuild.getQSCYDataSet(context, baseInfos, baseNormDataList, klineSignInfo));
        dataItems.put("Main_QSCY_DKD", NormDataBuild.getDKDDataSet(context, baseInfos, baseNormDataList, klineSignInfo));

        // BHLN and DKJC go into the sub-chart maps and replace any entry the caller had already
        // stored there.
        fuBaseInfoMap.put("Vice_BHLN", bhlnBaseInfos);
        fuDataItems.put("Vice_BHLN", NormDataBuild.getBHLNDataSet(bhlnBaseInfos));

        fuBaseInfoMap.put("Vice_DKJC", dkjcBaseInfos);
        fuDataItems.put("Vice_DKJC", NormDataBuild.getDKJCDataSet(context, dkjcBaseInfos));

        // SLJS is computed only after all three merge calls, from the same list objects that were
        // passed to them. Reordering these steps would change the input SLJS sees.
        List<BaseInfo> sqljBaseInfos = IndicatorBuilder.buildSljs(baseInfos, bhlnBaseInfos, dkjcBaseInfos);
        fuBaseInfoMap.put("Vice_SLJS", sqljBaseInfos);
        fuDataItems.put("Vice_SLJS", NormDataBuild.getSLJSDataSet(context, sqljBaseInfos));
    }

    /**
     * Does the same as buildQscyDataSets but stops at the BaseInfo stage: it puts the shared QSCY
     * list under the three Main_QSCY_ keys, plus Vice_DKJC, Vice_BHLN and Vice_SLJS, into one map
     * and returns that map. Unlike buildQscyDataSets, it also tolerates a null bar list.
     */
    public static Map<String, List<BaseInfo>> fillQscyBaseInfos(
            SnapShotInfo snapShotInfo,
            int indicatorPeriod,
            Map<String, List<BaseInfo>> infos,
            List<BasicNormInfo> baseNormDataList,
            KLineInfo kLineInfo
    ) {
        // If any of the three source lists or the bar list is null or empty, the map is returned
        // unchanged. No partial group is written.
        if (kLineInfo.qscyData == null || kLineInfo.qscyData.mList.isEmpty() ||
                kLineInfo.bhlnData == null || kLineInfo.bhlnData.mList.isEmpty() ||
                kLineInfo.dkjcData == null || kLineInfo.dkjcData.mList.isEmpty() ||
                baseNormDataList == null || baseNormDataList.isEmpty()
        ) {
            return infos;
        }
        // Each list is built and then merged under its own flag, in the order QSCY, DKJC, BHLN, as
        // in buildQscyDataSets.
        List<BaseInfo> baseInfos = IndicatorBuilder.buildQscy(baseNormDataList, kLineInfo.qscyData.mList);
        if (snapShotInfo != null && kLineInfo.isQSCY) {
            IndicatorUtils.mergeSnapShot("Main_QSCY_LLPS", kLineInfo,
                    baseInfos,
                    snapShotInfo,
                    indicatorPeriod,
                    baseNormDataList
            );
        }
        List<BaseInfo> dkjcBaseInfos = IndicatorBuilder.buildDkjc(baseNormDataList, kLineInfo.dkjcData.mList);
        if (snapShotInfo != null && kLineInfo.isDKJC) {
            IndicatorUtils.mergeSnapShot("Vice_DKJC", kLineInfo,
                    dkjcBaseInfos,
                    snapShotInfo,
                    indicatorPeriod,
                    baseNormDataList
            );
        }
        List<BaseInfo> bhlnBaseInfos = IndicatorBuilder.buildBhln(baseNormDataList, kLineInfo.bhlnData.mList);
        if (snapShotInfo != null && kLineInfo.isBHLN) {
            IndicatorUtils.mergeSnapShot("Vice_BHLN", kLineInfo,
                    bhlnBaseInfos,
                    snapShotInfo,
                    indicatorPeriod,
                    baseNormDataList
            );
        }
        // The three Main_QSCY_ keys share one list object, as in buildQscyDataSets.
        infos.put("Main_QSCY_QSX", baseInfos);
        infos.put("Main_QSCY_LLPS", baseInfos);
        infos.put("Main_QSCY_DKD", baseInfos);

        infos.put("Vice_DKJC", dkjcBaseInfos);
        infos.put("Vice_BHLN", bhlnBaseInfos);

        // SLJS is derived last, from the lists after their merge calls.
        List<BaseInfo> glljBaseInfos = IndicatorBuilder.buildSljs(baseInfos, bhlnBaseInfos, dkjcBaseInfos);
        infos.put("Vice_SLJS", glljBaseInfos);

        // The same map object that was passed in is returned.
        return infos;
    }

    /**
     * Fills the caller's map in place for each selected indicator that is built from a server list
     * on kLineInfo, merging the live snapshot when the indicator's flag on kLineInfo is set. It
     * returns that same map. Local indicators such as Vice_MACD fall through to default and are
     * left to createBaseInfoMap. No exception is caught here, so a failing builder propagates to
     * the caller and the map keeps the entries written before it.
     */
    public static Map<String, List<BaseInfo>> collectSignalInfos(List<String> selectedIndicators,
                                                                 SnapShotInfo snapShotInfo,
                                                                 int indicatorPeriod,
                                                                 Map<String, List<BaseInfo>> infos,
                                                                 List<BasicNormInfo> normDatas, KLineInfo kLineInfo) {
        // A null selection returns the map untouched.
        if (selectedIndicators == null) {
            return infos;
        }
        // Types are processed in selection order. A later case can overwrite keys written by an
        // earlier one; for example, the QSCY group rewrites Vice_BHLN and Vice_DKJC.
        for (String type : selectedIndicators) {
            switch (type) {
                case "Vice_BHLN":
                    // A type whose server list or bar list is null or empty is skipped. Any entry
                    // already in the map for it stays as it was.
                    if (kLineInfo.bhlnData == null || kLineInfo.bhlnData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> bhlnInfos = IndicatorBuilder.buildBhln(normDatas, kLineInfo.bhlnData.mList);
                    if (kLineInfo.isBHLN && snapShotInfo != null) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, bhlnInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, bhlnInfos);
                    // When the QSCY, BHLN and DKJC sources are all present, this call rebuilds
                    // BHLN and replaces the entry just put. It also adds the QSCY, DKJC and SLJS
                    // keys. Otherwise the entry above remains and nothing more is written.
                    fillQscyBaseInfos(snapShotInfo, indicatorPeriod, infos,
                            normDatas, kLineInfo);
                    break;
                // LRCE has no snapshot merge in this method, so its list reflects the server data
                // only.
                case "Vice_LRCE":
                    if (kLineInfo.lrceData == null || kLineInfo.lrceData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> lrceInfos = IndicatorBuilder.buildLrce(normDatas, kLineInfo.lrceData.mList);
                    infos.put(type, lrceInfos);
                    break;
                case "Vice_DKJC":
                    if (kLineInfo.dkjcData == null || kLineInfo.dkjcData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> dkjcInfos = IndicatorBuilder.buildDkjc(normDatas, kLineInfo.dkjcData.mList);
                    if (kLineInfo.isDKJC && snapShotInfo != null) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, dkjcInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, dkjcInfos);
                    // DKJC also triggers the full QSCY group refresh, in the same way as BHLN.
                    fillQscyBaseInfos(snapShotInfo, indicatorPeriod, infos,
                            normDatas, kLineInfo);
                    break;
                case "Vice_SLBY":
                    if (kLineInfo.slbyData == null || kLineInfo.slbyData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> slbyInfos = IndicatorBuilder.buildSlby(normDatas, kLineInfo.slbyData.mList);
                    if (kLineInfo.isSLBY && snapShotInfo != null) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, slbyInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, slbyInfos);
                    break;
                case "Vice_SLJS":
                    // SLJS needs all three source lists. It repeats the body of fillQscyBaseInfos
                    // inline and writes the same six keys, the last of them under type.
                    if (kLineInfo.qscyData == null || kLineInfo.qscyData.mList.isEmpty() ||
                            kLineInfo.bhlnData == null || kLineInfo.bhlnData.mList.isEmpty() ||
                            kLineInfo.dkjcData == null || kLineInfo.dkjcData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> qscyBaseInfos = IndicatorBuilder.buildQscy(normDatas, kLineInfo.qscyData.mList);

                    if (snapShotInfo != null && kLineInfo.isQSCY) {
                        IndicatorUtils.mergeSnapShot("Main_QSCY_LLPS", kLineInfo,
                                qscyBaseInfos,
                                snapShotInfo,
                                indicatorPeriod,
                                normDatas
                        );
                    }
                    List<BaseInfo> dkjcSQBaseInfos = IndicatorBuilder.buildDkjc(normDatas, kLineInfo.dkjcData.mList);
                    if (snapShotInfo != null && kLineInfo.isDKJC) {
                        IndicatorUtils.mergeSnapShot("Vice_DKJC", kLineInfo,
                                dkjcSQBaseInfos,
                                snapShotInfo,
                                indicatorPeriod,
                                normDatas
                        );
                    }
                    List<BaseInfo> bhlnSQBaseInfos = IndicatorBuilder.buildBhln(normDatas, kLineInfo.bhlnData.mList);
                    if (snapShotInfo != null && kLineInfo.isBHLN) {
                        IndicatorUtils.mergeSnapShot("Vice_BHLN", kLineInfo,
                                bhlnSQBaseInfos,
                                snapShotInfo,
                                indicatorPeriod,
                                normDatas
                        );
                    }
                    infos.put("Main_QSCY_QSX", qscyBaseInfos);
                    infos.put("Main_QSCY_LLPS", qscyBaseInfos);
                    infos.put("Main_QSCY_DKD", qscyBaseInfos);

                    infos.put("Vice_DKJC", dkjcSQBaseInfos);
                    infos.put("Vice_BHLN", bhlnSQBaseInfos);

                    List<BaseInfo> dataQljBaseInfos = IndicatorBuilder.buildSljs(qscyBaseInfos, bhlnSQBaseInfos, dkjcSQBaseInfos);

                    infos.put(type, dataQljBaseInfos);
                    break;
                case "Vice_JGNL":
                    if (kLineInfo.jgnlData == null || kLineInfo.jgnlData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> jgnlInfos = IndicatorBuilder.buildJgnl(normDatas, kLineInfo.jgnlData.mList);
                    if (kLineInfo.isJGNL && snapShotInfo != null) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, jgnlInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, jgnlInfos);
                    break;
                case "Vice_ZJDL":
                    if (kLineInfo.zjdlData == null || kLineInfo.zjdlData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> zjdlInfos = IndicatorBuilder.buildZjdl(normDatas, kLineInfo.zjdlData.mList);
                    if (kLineInfo.isZJDL && snapShotInfo != null) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, zjdlInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, zjdlInfos);
                    break;
                case "Vice_ZJSD":
                    if (kLineInfo.zjsdData == null || kLineInfo.zjsdData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> zjsdInfos = IndicatorBuilder.buildZjsd(normDatas, kLineInfo.zjsdData.mList);
                    if (kLineInfo.isZJSD && snapShotInfo != null) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, zjsdInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, zjsdInfos);
                    break;
                case "Vice_DNLJ":
                    if (kLineInfo.dnljData == null || kLineInfo.dnljData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> dnljInfos = IndicatorBuilder.buildDnlj(normDatas, kLineInfo.dnljData.mList);
                    if (kLineInfo.isDNLJ && snapShotInfo != null) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, dnljInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, dnljInfos);
                    break;
                case "Vice_DXXL":
                    if (kLineInfo.dxxlData == null || kLineInfo.dxxlData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> dongnengxianlongInfos = IndicatorBuilder.buildDxxl(normDatas, kLineInfo.dxxlData.mList);
                    if (kLineInfo.isDXXL && snapShotInfo != null) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, dongnengxianlongInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, dongnengxianlongInfos);
                    break;
                case "Vice_WZCG":
                    if (kLineInfo.wzcgData == null || kLineInfo.wzcgData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> wziginfos = IndicatorBuilder.buildWzcg(normDatas, kLineInfo.wzcgData.mList);
                    infos.put(type, wziginfos);
                    break;
                case "Vice_ZLCM":
                    if (kLineInfo.zlcmData == null || kLineInfo.zlcmData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> zlcmInfos = IndicatorBuilder.buildZlcm(normDatas, kLineInfo.zlcmData.mList);
                    if (kLineInfo.isZLCM && snapShotInfo != null) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, zlcmInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, zlcmInfos);
                    break;
                case "Vice_CIZB":
                    if (kLineInfo.cizbData == null || kLineInfo.cizbData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> cizbInfos = IndicatorBuilder.buildCizb(normDatas, kLineInfo.cizbData.mList);
                    if (snapShotInfo != null && kLineInfo.isCIZB) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, cizbInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, cizbInfos);
                    break;
                case "Vice_ZLZJ":
                    // The main-funds series depend only on kLineInfo.fundsInfos. Unlike the signal
                    // cases, normDatas is not checked here before it is passed on.
                    if (kLineInfo.fundsInfos == null ||
                            kLineInfo.fundsInfos.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> zlzjInfos = IndicatorBuilder.buildZlzj(normDatas, kLineInfo.fundsInfos);
                    infos.put(type, zlzjInfos);
                    break;
                case "Vice_ZLZJ_3":
                case "Vice_ZLZJ_5":
                case "Vice_ZLZJ_10":
                case "Vice_ZLZJ_13":
                case "Vice_ZLZJ_15":
                    if (kLineInfo.fundsInfos == null ||
                            kLineInfo.fundsInfos.isEmpty()) {
                        break;
                    }
                    // The selected key string itself is passed to buildDrzl, so the five ZLZJ_
                    // variants are told apart there, not by separate branches.
                    List<BaseInfo> baseInfos = IndicatorBuilder.buildDrzl(normDatas, kLineInfo.fundsInfos, type);
                    infos.put(type, baseInfos);
                    break;
                case "Vice_SHZJ":
                    if (kLineInfo.fundsInfos == null ||
                            kLineInfo.fundsInfos.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> shzjInfos = IndicatorBuilder.buildShzj(normDatas, kLineInfo.fundsInfos);
                    infos.put(type, shzjInfos);
                    break;
                case "Vice_LHZJ":
                    // LHZJ reads fundsLv1Infos instead of fundsInfos.
                    if (kLineInfo.fundsLv1Infos == null ||
                            kLineInfo.fundsLv1Infos.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> lhzjInfos = IndicatorBuilder.buildLhzj(normDatas, kLineInfo.fundsLv1Infos);
                    infos.put(type, lhzjInfos);
                    break;
                case "Vice_SHX":
                    if (kLineInfo.shxData == null || kLineInfo.shxData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> shxInfos = IndicatorBuilder.buildShx(normDatas, kLineInfo.shxData.mList);
                    infos.put(type, shxInfos);
                    break;
                case "Vice_QZHQ":
                    if (kLineInfo.qzhqData == null || kLineInfo.qzhqData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> qzhqInfos = IndicatorBuilder.buildQzhq(normDatas, kLineInfo.qzhqData.mList);
                    // This case checks only kLineInfo.isQZHQ, not whether snapShotInfo is
                    // non-null, so a null snapshot reaches mergeSnapShot when the flag is set.
                    // Vice_HCSW below does the same.
                    if (kLineInfo.isQZHQ) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, qzhqInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, qzhqInfos);
                    break;
                case "Vice_WXP":
                    if (kLineInfo.wxpData == null || kLineInfo.wxpData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> wxpInfos = IndicatorBuilder.buildWxp(normDatas, kLineInfo.wxpData.mList);
                    if (snapShotInfo != null && kLineInfo.isWXP) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, wxpInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, wxpInfos);
                    break;
                case "Vice_QSDY":
                    if (kLineInfo.qsdyData == null || kLineInfo.qsdyData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> qsdyInfos = IndicatorBuilder.buildQsdy(normDatas, kLineInfo.qsdyData.mList);
                    if (kLineInfo.isQSDY && snapShotInfo != null) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, qsdyInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, qsdyInfos);
                    break;
                case "Vice_LFYT":
                    if (kLineInfo.lfytData == null || kLineInfo.lfytData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> lfytInfos = IndicatorBuilder.buildLfyt(normDatas, kLineInfo.lfytData.mList);
                    if (kLineInfo.isLFYT && snapShotInfo != null) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, lfytInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, lfytInfos);
                    break;
                case "Vice_HCSW":
                    if (kLineInfo.hcswData == null || kLineInfo.hcswData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> chouManSanWeiInfos = IndicatorBuilder.buildHcsw(normDatas, kLineInfo.hcswData.mList);
                    if (kLineInfo.isHCSW) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, chouManSanWeiInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, chouManSanWeiInfos);
                    break;
                case "Vice_CYE":
                    if (kLineInfo.cyeData == null || kLineInfo.cyeData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> cyeInfos = IndicatorBuilder.buildCye(normDatas, kLineInfo.cyeData.mList);
                    // The CYE, CYR and CYS sub-chart lists are gated by isCYC, the same flag as
                    // Main_CYC, so turning that one flag on or off affects all four.
                    if (snapShotInfo != null && kLineInfo.isCYC) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, cyeInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, cyeInfos);
                    break;
                case "Vice_CYR":
                    if (kLineInfo.cyrData == null || kLineInfo.cyrData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> cyrInfos = IndicatorBuilder.buildCyr(normDatas, kLineInfo.cyrData.mList);
                    if (snapShotInfo != null && kLineInfo.isCYC) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, cyrInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, cyrInfos);
                    break;
                case "Vice_CYS":
                    if (kLineInfo.cysData == null || kLineInfo.cysData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> cysInfos = IndicatorBuilder.buildCys(normDatas, kLineInfo.cysData.mList);
                    if (snapShotInfo != null && kLineInfo.isCYC) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, cysInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, cysInfos);
                    break;
                case "Main_CYC":
                    if (kLineInfo.cycData == null || kLineInfo.cycData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> cycInfos = IndicatorBuilder.buildCyc(normDatas, kLineInfo.cycData.mList);
                    if (snapShotInfo != null && kLineInfo.isCYC) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, cycInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, cycInfos);
                    break;
                case "Main_QSCY_LLPS":
                case "Main_QSCY_DKD":
                case "Main_QSCY_QSX":
                    // If an earlier type in this call, or the caller's incoming map, already holds
                    // this key, it is reused and not rebuilt. Selecting all three QSCY keys
                    // therefore builds the list once.
                    if (infos.containsKey(type)) {
                        break;
                    }
                    if (kLineInfo.qscyData == null || kLineInfo.qscyData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> qscyQSXBaseInfos = IndicatorBuilder.buildQscy(normDatas, kLineInfo.qscyData.mList);
                    if (kLineInfo.isQSCY && snapShotInfo != null) {
                        // The shared list is merged three times, once under each QSCY key name.
                        // Whatever the merge does per key is applied to the same object three
                        // times.
                        IndicatorUtils.mergeSnapShot("Main_QSCY_QSX", kLineInfo, qscyQSXBaseInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                        IndicatorUtils.mergeSnapShot("Main_QSCY_LLPS", kLineInfo, qscyQSXBaseInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                        IndicatorUtils.mergeSnapShot("Main_QSCY_DKD", kLineInfo, qscyQSXBaseInfos, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put("Main_QSCY_QSX", qscyQSXBaseInfos);
                    infos.put("Main_QSCY_LLPS", qscyQSXBaseInfos);
                    infos.put("Main_QSCY_DKD", qscyQSXBaseInfos);
                    // When BHLN and DKJC data are also present, fillQscyBaseInfos rebuilds QSCY,
                    // merging it once under Main_QSCY_LLPS. That replaces the three entries just
                    // written and adds DKJC, BHLN and SLJS.
                    fillQscyBaseInfos(snapShotInfo, indicatorPeriod, infos,
                            normDatas, kLineInfo);

                    break;
                case "Main_NXTJ":
                    if (kLineInfo.nxtjData == null || kLineInfo.nxtjData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> baseInfos3 = IndicatorBuilder.buildNxtj(normDatas, kLineInfo.nxtjData.mList);
                    if (kLineInfo.isNXTJ && snapShotInfo != null) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, baseInfos3, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, baseInfos3);
                    break;
                case "Main_DSCP":
                    if (kLineInfo.dscpData == null || kLineInfo.dscpData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> baseInfos4 = IndicatorBuilder.buildDscp(normDatas, kLineInfo.dscpData.mList);
                    if (kLineInfo.isDSCP && snapShotInfo != null) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, baseInfos4, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, baseInfos4);
                    break;
                case "Main_DDKJ":
                    if (kLineInfo.ddkjData == null || kLineInfo.ddkjData.mList.isEmpty() ||
                            normDatas == null || normDatas.isEmpty()) {
                        break;
                    }
                    List<BaseInfo> baseInfos5 = IndicatorBuilder.buildDdkj(normDatas, kLineInfo.ddkjData.mList);
                    if (snapShotInfo != null && kLineInfo.isDDKJ) {
                        IndicatorUtils.mergeSnapShot(type, kLineInfo, baseInfos5, snapShotInfo, indicatorPeriod,
                                normDatas);
                    }
                    infos.put(type, baseInfos5);
                    break;
                // Any other type, including every locally computed indicator, is ignored.
                default:
                    break;
            }
        }
        return infos;
    }

    /**
     * Builds one indicator and both of its outputs in a single step: the BaseInfo list and its
     * chart dataset. Vice_ keys are written to fuBaseInfoMap and fuDataItems; Main_ keys are
     * written to baseInfoMap and dataItems. The per-key guards, snapshot flags and
     * IndicatorBuilder calls match collectSignalInfos, with a NormDataBuild call added after each.
     * No exception is caught, and an unknown key changes nothing.
     */
    public static void buildDataSetForKey(
            Context context,
            String key,
            KLineInfo kLineInfo,
            SnapShotInfo snapShotInfo,
            int indicatorPeriod,
            List<BasicNormInfo> baseNormDataList,
            Map<String, List<BaseInfo>> baseInfoMap,
            Map<String, List<BaseInfo>> fuBaseInfoMap,
            Map<String, List<BaseData>> dataItems,
            Map<String, List<BaseData>> fuDataItems,
            KLineSignInfo klineSignInfo
            ) {
        switch (key) {
            case "Vice_BHLN":
                // A missing server list or bar list leaves all four maps untouched for this key.
                if (kLineInfo.bhlnData == null || kLineInfo.bhlnData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos = IndicatorBuilder.buildBhln(baseNormDataList, kLineInfo.bhlnData.mList);
                if (snapShotInfo != null && kLineInfo.isBHLN) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                // This entry is stored first, then overwritten by buildQscyDataSets below whenever
                // the QSCY and DKJC sources are present too.
                fuBaseInfoMap.put(key, baseInfos);
                fuDataItems.put(key, NormDataBuild.getBHLNDataSet(baseInfos));
                // Selecting BHLN always tries to refresh the whole QSCY/DKJC/BHLN/SLJS group.
                // Those entries can appear in the maps even though only BHLN was requested.
                buildQscyDataSets(context, kLineInfo,snapShotInfo,
                        indicatorPeriod, baseNormDataList, baseInfoMap, fuBaseInfoMap, dataItems,
                        fuDataItems, klineSignInfo);
                break;
            case "Vice_LRCE":
                if (kLineInfo.lrceData == null || kLineInfo.lrceData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                // LRCE is stored without a snapshot merge, as in collectSignalInfos.
                List<BaseInfo> baseInfos16 = IndicatorBuilder.buildLrce(baseNormDataList, kLineInfo.lrceData.mList);
                fuBaseInfoMap.put(key, baseInfos16);
                fuDataItems.put(key, NormDataBuild.getLRCEDataSet(context, baseInfos16));
                break;
            case "Vice_DKJC":
                if (kLineInfo.dkjcData == null || kLineInfo.dkjcData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos1 = IndicatorBuilder.buildDkjc(baseNormDataList, kLineInfo.dkjcData.mList);
                if (snapShotInfo != null && kLineInfo.isDKJC) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos1,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos1);
                fuDataItems.put(key, NormDataBuild.getDKJCDataSet(context, baseInfos1));
                // DKJC triggers the same group refresh as BHLN.
                buildQscyDataSets(context, kLineInfo,snapShotInfo,
                        indicatorPeriod, baseNormDataList, baseInfoMap, fuBaseInfoMap, dataItems,
                        fuDataItems, klineSignInfo);
                break;
            case "Vice_SLBY":
                if (kLineInfo.slbyData == null || kLineInfo.slbyData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos2 = IndicatorBuilder.buildSlby(baseNormDataList, kLineInfo.slbyData.mList);
                if (snapShotInfo != null && kLineInfo.isSLBY) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos2,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos2);
                fuDataItems.put(key, NormDataBuild.getSLBYDataSet(context, baseInfos2));
                break;
            case "Vice_SLJS":
                // Unlike the other cases, this guard calls isEmpty on baseNormDataList without a
                // null check first, so the bar list must be non-null for this key.
                if (kLineInfo.qscyData == null || kLineInfo.qscyData.mList.isEmpty() ||
                        kLineInfo.bhlnData == null || kLineInfo.bhlnData.mList.isEmpty() ||
                        kLineInfo.dkjcData == null || kLineInfo.dkjcData.mList.isEmpty() ||
                        baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> qscyBaseInfos = IndicatorBuilder.buildQscy(baseNormDataList, kLineInfo.qscyData.mList);
                if (snapShotInfo != null && kLineInfo.isQSCY) {
                    IndicatorUtils.mergeSnapShot("Main_QSCY_LLPS", kLineInfo,
                            qscyBaseInfos,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                List<BaseInfo> dkjcBaseInfos = IndicatorBuilder.buildDkjc(baseNormDataList, kLineInfo.dkjcData.mList);
                if (snapShotInfo != null && kLineInfo.isDKJC) {
                    IndicatorUtils.mergeSnapShot("Vice_DKJC", kLineInfo,
                            dkjcBaseInfos,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                List<BaseInfo> bhlnBaseInfos = IndicatorBuilder.buildBhln(baseNormDataList, kLineInfo.bhlnData.mList);
                if (snapShotInfo != null && kLineInfo.isBHLN) {
                    IndicatorUtils.mergeSnapShot("Vice_BHLN", kLineInfo,
                            bhlnBaseInfos,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                // The SLJS case writes the whole group itself instead of calling
                // buildQscyDataSets. It must write the same keys in the same way if either copy
                // changes.
                baseInfoMap.put("Main_QSCY_QSX", qscyBaseInfos);
                baseInfoMap.put("Main_QSCY_DKD", qscyBaseInfos);
                baseInfoMap.put("Main_QSCY_LLPS", qscyBaseInfos);

                dataItems.put("Main_QSCY_QSX", NormDataBuild.getQSXDataSet(context, qscyBaseInfos, baseNormDataList, klineSignInfo));
                dataItems.put("Main_QSCY_LLPS", NormDataBuild.getQSCYDataSet(context, qscyBaseInfos, baseNormDataList, klineSignInfo));
                dataItems.put("Main_QSCY_DKD", NormDataBuild.getDKDDataSet(context, qscyBaseInfos, baseNormDataList, klineSignInfo));

                fuBaseInfoMap.put("Vice_BHLN", bhlnBaseInfos);
                fuDataItems.put("Vice_BHLN", NormDataBuild.getBHLNDataSet(bhlnBaseInfos));

                fuBaseInfoMap.put("Vice_DKJC", dkjcBaseInfos);
                fuDataItems.put("Vice_DKJC", NormDataBuild.getDKJCDataSet(context, dkjcBaseInfos));

                // SLJS is derived from the three lists after their merges, then stored under key,
                // which here is always Vice_SLJS.
                List<BaseInfo> sqljBaseInfos = IndicatorBuilder.buildSljs(qscyBaseInfos, bhlnBaseInfos, dkjcBaseInfos);
                fuBaseInfoMap.put(key, sqljBaseInfos);
                fuDataItems.put(key, NormDataBuild.getSLJSDataSet(context, sqljBaseInfos));

                break;
            case "Vice_JGNL":
                if (kLineInfo.jgnlData == null || kLineInfo.jgnlData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos3 = IndicatorBuilder.buildJgnl(baseNormDataList, kLineInfo.jgnlData.mList);
                if (snapShotInfo != null && kLineInfo.isJGNL) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos3,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos3);
                fuDataItems.put(key, NormDataBuild.getJGNLDataSet(context, baseInfos3));
                break;
            case "Vice_ZJDL":
                if (kLineInfo.zjdlData == null || kLineInfo.zjdlData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos4 = IndicatorBuilder.buildZjdl(baseNormDataList, kLineInfo.zjdlData.mList);
                if (snapShotInfo != null && kLineInfo.isZJDL) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos4,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos4);
                fuDataItems.put(key, NormDataBuild.getZJDLDataSet(context, baseInfos4));
                break;
            case "Vice_ZJSD":
                if (kLineInfo.zjsdData == null || kLineInfo.zjsdData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos5 = IndicatorBuilder.buildZjsd(baseNormDataList, kLineInfo.zjsdData.mList);
                if (snapShotInfo != null && kLineInfo.isZJSD) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos5,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos5);
                fuDataItems.put(key, NormDataBuild.getZJSDDataSet(context, baseInfos5));
                break;
            case "Vice_DNLJ":
                if (kLineInfo.dnljData == null || kLineInfo.dnljData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos6 = IndicatorBuilder.buildDnlj(baseNormDataList, kLineInfo.dnljData.mList);
                if (snapShotInfo != null && kLineInfo.isDNLJ) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos6,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos6);
                fuDataItems.put(key, NormDataBuild.getDNLJDataSet(baseInfos6));
                break;
            case "Vice_QSDY":
                if (kLineInfo.qsdyData == null || kLineInfo.qsdyData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos7 = IndicatorBuilder.buildQsdy(baseNormDataList, kLineInfo.qsdyData.mList);
                if (snapShotInfo != null && kLineInfo.isQSDY) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos7,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos7);
                fuDataItems.put(key, NormDataBuild.getQSDYDataSet(baseInfos7));
                break;
            case "Vice_LFYT":
                if (kLineInfo.lfytData == null || kLineInfo.lfytData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos8 = IndicatorBuilder.buildLfyt(baseNormDataList, kLineInfo.lfytData.mList);
                if (snapShotInfo != null && kLineInfo.isLFYT) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos8,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos8);
                fuDataItems.put(key, NormDataBuild.getLFYTDataSet(context, baseInfos8));
                break;
            case "Vice_WZCG":
                if (kLineInfo.wzcgData == null || kLineInfo.wzcgData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos9 = IndicatorBuilder.buildWzcg(baseNormDataList, kLineInfo.wzcgData.mList);
                fuBaseInfoMap.put(key, baseInfos9);
                fuDataItems.put(key, NormDataBuild.getWZCGDataSet(context, baseInfos9));
                break;
            case "Vice_SHX":
                if (kLineInfo.shxData == null || kLineInfo.shxData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos10 = IndicatorBuilder.buildShx(baseNormDataList, kLineInfo.shxData.mList);
                if (snapShotInfo != null && kLineInfo.isSHX) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos10,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos10);
                fuDataItems.put(key, NormDataBuild.getSHXDataSet(context, baseInfos10));
                break;
            case "Vice_DXXL":
                if (kLineInfo.dxxlData == null || kLineInfo.dxxlData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> dxxlBaseInfos = IndicatorBuilder.buildDxxl(baseNormDataList, kLineInfo.dxxlData.mList);
                if (snapShotInfo != null && kLineInfo.isDXXL) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            dxxlBaseInfos,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, dxxlBaseInfos);
                fuDataItems.put(key, NormDataBuild.getDXXLDataSet(context, dxxlBaseInfos));
                break;
            case "Vice_QZHQ":
                if (kLineInfo.qzhqData == null || kLineInfo.qzhqData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos11 = IndicatorBuilder.buildQzhq(baseNormDataList, kLineInfo.qzhqData.mList);
                if (snapShotInfo != null && kLineInfo.isQZHQ) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos11,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos11);
                fuDataItems.put(key, NormDataBuild.getQZHQDataSet(context, baseInfos11));
                break;
            case "Vice_WXP":
                if (kLineInfo.wxpData == null || kLineInfo.wxpData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos14 = IndicatorBuilder.buildWxp(baseNormDataList, kLineInfo.wxpData.mList);
                if (snapShotInfo != null && kLineInfo.isWXP) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos14,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos14);
                fuDataItems.put(key, NormDataBuild.getWXPDataSet(context, baseInfos14));
                break;
            case "Vice_SHZJ":
                // Only a null funds list is skipped in this method. An empty one is still passed
                // to the builder, whereas collectSignalInfos skips empty lists too. The ZLZJ and
                // LHZJ cases below behave the same way.
                if (kLineInfo.fundsInfos == null) break;
                List<BaseInfo> baseInfos12 = IndicatorBuilder.buildShzj(baseNormDataList, kLineInfo.fundsInfos);
                fuBaseInfoMap.put(key, baseInfos12);
                fuDataItems.put(key, NormDataBuild.getSHZJDataSet(baseInfos12));
                break;
            case "Vice_LHZJ":
                if (kLineInfo.fundsLv1Infos == null) break;
                List<BaseInfo> baseInfos13 = IndicatorBuilder.buildLhzj(baseNormDataList, kLineInfo.fundsLv1Infos);
                fuBaseInfoMap.put(key, baseInfos13);
                fuDataItems.put(key, NormDataBuild.getLHZJDataSet(context, baseInfos13));
                break;
            case "Vice_HCSW":
                if (kLineInfo.hcswData == null || kLineInfo.hcswData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos17 = IndicatorBuilder.buildHcsw(baseNormDataList, kLineInfo.hcswData.mList);
                if (snapShotInfo != null && kLineInfo.isHCSW) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos17,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos17);
                fuDataItems.put(key, NormDataBuild.getHCSWDataSet(context, baseInfos17));
                break;
            case "Vice_CIZB":
                if (kLineInfo.cizbData == null || kLineInfo.cizbData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos15 = IndicatorBuilder.buildCizb(baseNormDataList, kLineInfo.cizbData.mList);
                if (snapShotInfo != null && kLineInfo.isCIZB) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos15,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos15);
                // CIZB is the one sub-chart dataset that also receives the bar list.
                fuDataItems.put(key, NormDataBuild.getCIDataSet(context, baseNormDataList, baseInfos15));
                break;
            case "Vice_ZLCM":
                if (kLineInfo.zlcmData == null || kLineInfo.zlcmData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos23 = IndicatorBuilder.buildZlcm(baseNormDataList, kLineInfo.zlcmData.mList);
                if (snapShotInfo != null && kLineInfo.isZLCM) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos23,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos23);
                fuDataItems.put(key, NormDataBuild.getZLCMDataSet(context, baseInfos23));
                break;
            case "Vice_ZLZJ_3":
            case "Vice_ZLZJ_5":
            case "Vice_ZLZJ_10":
            case "Vice_ZLZJ_13":
            case "Vice_ZLZJ_15":

                // The five ZLZJ_ variants share this branch. The key passed to buildDrzl selects
                // the variant, and all of them use one dataset builder.
                if (kLineInfo.fundsInfos == null) break;
                List<BaseInfo> baseInfos24 = IndicatorBuilder.buildDrzl(baseNormDataList,
                        kLineInfo.fundsInfos, key);
                fuBaseInfoMap.put(key, baseInfos24);
                fuDataItems.put(key, NormDataBuild.getDRZLDataSet(context, baseInfos24));
                break;
            case "Vice_ZLZJ":
                if (kLineInfo.fundsInfos == null) break;
                List<BaseInfo> baseInfos25 = IndicatorBuilder.buildZlzj(baseNormDataList, kLineInfo.fundsInfos);
                fuBaseInfoMap.put(key, baseInfos25);
                fuDataItems.put(key, NormDataBuild.getZLZJDataSet(context, baseInfos25));
                break;
            case "Vice_CYR":
                if (kLineInfo.cyrData == null || kLineInfo.cyrData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos19 = IndicatorBuilder.buildCyr(baseNormDataList, kLineInfo.cyrData.mList);
                // CYR, CYE and CYS are all gated by isCYC, as in collectSignalInfos.
                if (snapShotInfo != null && kLineInfo.isCYC) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos19,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos19);
                fuDataItems.put(key, NormDataBuild.getCYRDataSet(context, baseInfos19));
                break;
            case "Vice_CYE":
                if (kLineInfo.cyeData == null || kLineInfo.cyeData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos18 = IndicatorBuilder.buildCye(baseNormDataList, kLineInfo.cyeData.mList);
                if (snapShotInfo != null && kLineInfo.isCYC) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos18,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos18);
                fuDataItems.put(key, NormDataBuild.getCYEDataSet(context, baseInfos18));
                break;
            case "Vice_CYS":
                if (kLineInfo.cysData == null || kLineInfo.cysData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos26 = IndicatorBuilder.buildCys(baseNormDataList, kLineInfo.cysData.mList);
                if (snapShotInfo != null && kLineInfo.isCYC) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos26,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                fuBaseInfoMap.put(key, baseInfos26);
                fuDataItems.put(key, NormDataBuild.getCYSDataSet(context, baseInfos26));
                break;
            case "Main_QSCY_LLPS":
            case "Main_QSCY_DKD":
            case "Main_QSCY_QSX":
                // A QSCY key already present in baseInfoMap, for example written by an earlier
                // call for a sibling QSCY key, makes this a no-op for both maps.
                if (baseInfoMap.containsKey(key)) {
                    break;
                }
                if (kLineInfo.qscyData == null || kLineInfo.qscyData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> qscyQSXBaseInfos = IndicatorBuilder.buildQscy(baseNormDataList, kLineInfo.qscyData.mList);
                if (snapShotInfo != null && kLineInfo.isQSCY) {
                    // Here the merge is keyed by whichever QSCY key was requested, not always by
                    // Main_QSCY_LLPS as in buildQscyDataSets.
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            qscyQSXBaseInfos,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                // All three keys and their three datasets are written at once, so a later request
                // for a sibling key hits the check above.
                baseInfoMap.put("Main_QSCY_QSX", qscyQSXBaseInfos);
                baseInfoMap.put("Main_QSCY_DKD", qscyQSXBaseInfos);
                baseInfoMap.put("Main_QSCY_LLPS", qscyQSXBaseInfos);
                dataItems.put("Main_QSCY_QSX", NormDataBuild.getQSXDataSet(context, qscyQSXBaseInfos, baseNormDataList, klineSignInfo));
                dataItems.put("Main_QSCY_LLPS", NormDataBuild.getQSCYDataSet(context, qscyQSXBaseInfos, baseNormDataList, klineSignInfo));
                dataItems.put("Main_QSCY_DKD", NormDataBuild.getDKDDataSet(context, qscyQSXBaseInfos, baseNormDataList, klineSignInfo));
                // The group refresh then rebuilds QSCY, merged under Main_QSCY_LLPS, and replaces
                // the six entries just written whenever BHLN and DKJC data are also present. It
                // also adds BHLN, DKJC and SLJS to the sub-chart maps.
                buildQscyDataSets(context,
                        kLineInfo, snapShotInfo,
                        indicatorPeriod,
                        baseNormDataList,
                        baseInfoMap,
                        fuBaseInfoMap,
                        dataItems,
                        fuDataItems,
                        klineSignInfo);

                break;
            case "Main_NXTJ":
                if (kLineInfo.nxtjData == null || kLineInfo.nxtjData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos20 = IndicatorBuilder.buildNxtj(baseNormDataList, kLineInfo.nxtjData.mList);
                if (kLineInfo.isNXTJ && snapShotInfo != null) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos20,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                // Main-chart keys write only to baseInfoMap and dataItems, and their datasets also
                // receive the bar list and klineSignInfo.
                baseInfoMap.put(key, baseInfos20);
                dataItems.put(key, NormDataBuild.getNXTJDataSet(context, baseInfos20, baseNormDataList, klineSignInfo));
                break;
            case "Main_DSCP":
                if (kLineInfo.dscpData == null || kLineInfo.dscpData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos21 = IndicatorBuilder.buildDscp(baseNormDataList, kLineInfo.dscpData.mList);
                if (kLineInfo.isDSCP && snapShotInfo != null) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos21,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                baseInfoMap.put(key, baseInfos21);
                dataItems.put(key, NormDataBuild.getDSCPDataSet(context, baseInfos21, baseNormDataList, klineSignInfo));
                break;
            case "Main_DDKJ":
                if (kLineInfo.ddkjData == null || kLineInfo.ddkjData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos22 = IndicatorBuilder.buildDdkj(baseNormDataList, kLineInfo.ddkjData.mList);
                if (snapShotInfo != null && kLineInfo.isDDKJ) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos22,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                baseInfoMap.put(key, baseInfos22);
                dataItems.put(key, NormDataBuild.getDDKJDataSet(context, baseInfos22, baseNormDataList, klineSignInfo));
                break;
            case "Main_CYC":
                if (kLineInfo.cycData == null || kLineInfo.cycData.mList.isEmpty() ||
                        baseNormDataList == null || baseNormDataList.isEmpty()) {
                    break;
                }
                List<BaseInfo> baseInfos27 = IndicatorBuilder.buildCyc(baseNormDataList, kLineInfo.cycData.mList);
                if (snapShotInfo != null && kLineInfo.isCYC) {
                    IndicatorUtils.mergeSnapShot(key, kLineInfo,
                            baseInfos27,
                            snapShotInfo,
                            indicatorPeriod,
                            baseNormDataList
                    );
                }
                baseInfoMap.put(key, baseInfos27);
                dataItems.put(key, NormDataBuild.getCYCDataSet(context, baseInfos27, baseNormDataList, klineSignInfo));
                break;
            // Unrecognised keys, including locally computed ones such as Vice_MACD, leave every
            // map unchanged.
            default:
                break;
        }
    }

    /**
     * Copies at most five bid and five offer levels from a depth quote into a new FiveLevel. Bids
     * map index 0 to buy1. Offers are taken in the opposite order, so index 4 becomes sell1.
     * Levels with no record keep FiveLevel's field defaults.
     */
    public static FiveLevel convertFiveLevel(FiveQuoteInfo fiveQuote) {
        FiveLevel fiveLevel = new FiveLevel();
        // A null bid list is treated as zero levels, and more than five records are capped at
        // five. For example, 8 records fill buy1 to buy5 from indices 0 to 4 and ignore the rest.
        int size = fiveQuote.mBuyQuoteRecords == null ? 0 :
                fiveQuote.mBuyQuoteRecords.size();
        if (size > 5) {
            size = 5;
        }
        for (int i = 0; i < size; i++) {
            QuoteRecordInfo quoteRecordInfo = fiveQuote.mBuyQuoteRecords.get(i);
            if (i == 0) {
                fiveLevel.buy1Price = quoteRecordInfo.mPx;
                // The volume is cast to int by plain narrowing, so a value above Integer.MAX_VALUE
                // wraps and does not saturate.
                fiveLevel.buy1Volume = (int) quoteRecordInfo.mLlVolume;
            } else if (i == 1) {
                fiveLevel.buy2Price = quoteRecordInfo.mPx;
                fiveLevel.buy2Volume = (int) quoteRecordInfo.mLlVolume;
            } else if (i == 2) {
                fiveLevel.buy3Price = quoteRecordInfo.mPx;
                fiveLevel.buy3Volume = (int) quoteRecordInfo.mLlVolume;
            } else if (i == 3) {
                fiveLevel.buy4Price = quoteRecordInfo.mPx;
                fiveLevel.buy4Volume = (int) quoteRecordInfo.mLlVolume;
            } else if (i == 4) {
                fiveLevel.buy5Price = quoteRecordInfo.mPx;
                fiveLevel.buy5Volume = (int) quoteRecordInfo.mLlVolume;
            }
        }
        // The offer side reuses size with the same null and five-record cap.
        size = fiveQuote.mOfferQuoteRecords == null ? 0 :
                fiveQuote.mOfferQuoteRecords.size();
        if (size > 5) {
            size = 5;
        }
        // 卖盘记录按下标倒序映射到卖五至卖一
        for (int i = 0; i < size; i++) {
            // With fewer than five offers the high sell fields are filled first. For example, 3
            // records at indices 0, 1, 2 set sell5, sell4 and sell3, and sell1 and sell2 keep
            // their defaults.
            QuoteRecordInfo quoteRecordInfo = fiveQuote.mOfferQuoteRecords.get(i);
            if (i == 4) {
                fiveLevel.sell1Price = quoteRecordInfo.mPx;
                fiveLevel.sell1Volume = (int) quoteRecordInfo.mLlVolume;
            } else if (i == 3) {
                fiveLevel.sell2Price = quoteRecordInfo.mPx;
                fiveLevel.sell2Volume = (int) quoteRecordInfo.mLlVolume;
            } else if (i == 2) {
                fiveLevel.sell3Price = quoteRecordInfo.mPx;
                fiveLevel.sell3Volume = (int) quoteRecordInfo.mLlVolume;
            } else if (i == 1) {
                fiveLevel.sell4Price = quoteRecordInfo.mPx;
                fiveLevel.sell4Volume = (int) quoteRecordInfo.mLlVolume;
            } else if (i == 0) {
                fiveLevel.sell5Price = quoteRecordInfo.mPx;
                fiveLevel.sell5Volume = (int) quoteRecordInfo.mLlVolume;
            }
        }
        return fiveLevel;
    }

    /**
     * Converts each TradeRecord into a TradeDetail and appends it to the caller's list unless an
     * equal item is already there. It returns that same list. Records are handled in input order,
     * so new items follow the existing ones in the order they arrive.
     */
    public static List<TradeDetail> appendTradeDetails(List<TradeDetail> tradeRecordsList, List<TradeRecord> tradeRecords) {
        for (int i = 0; i < tradeRecords.size(); i++) {
            TradeRecord tradeRecord = tradeRecords.get(i);
            TradeDetail tradeDetail = new TradeDetail();
            // The record's sequence id becomes the tradeId, so it is one of the fields
            // TradeDetail's equality check could use.
            tradeDetail.tradeId = tradeRecord.mSetSeqID;
            // 时间为 HHmmss，只有五位时补一个前导零，再拼上当天日期解析
            String time = tradeRecord.mTime / 1000 + "";
            // mTime divided by 1000 gives HHmmss as a number. For example, 93015000 gives 93015,
            // five digits, which becomes "093015", that is 09:30:15. 143000000 gives 143000, six
            // digits, used as is for 14:30:00.
            if (time.length() == 5) {
                // Every trade is dated to the current day from DateUtils.getTodayDateInt(),
                // whatever day the record came from, and the parsed Date is turned into epoch
                // milliseconds.
                tradeDetail.date = DateUtils.parseDateSafe(DateUtils.getTodayDateInt() + " 0" +
                        tradeRecord.mTime / 1000, "yyyyMMdd HHmmss").getTime();

            } else {
                tradeDetail.date = DateUtils.parseDateSafe(DateUtils.getTodayDateInt() + " " +
                        tradeRecord.mTime / 1000, "yyyyMMdd HHmmss").getTime();
            }
            // Only a flag of exactly -1 marks a downtick. Every other value, including 0, is shown
            // as UP.
            if (tradeRecord.mFlag == -1) {
                tradeDetail.floatStatus = FloatStatus.DOWN;
            } else {
                tradeDetail.floatStatus = FloatStatus.UP;
            }
            // Prices are scaled by 10000. For example, 123400 becomes 12.34f.
            tradeDetail.price = tradeRecord.mPrice / 10000.0f;
            // Volume is divided by 100 and truncated toward zero. For example, 12345 becomes 123
            // and 99 becomes 0.
            tradeDetail.volume = (int) (tradeRecord.mLlVolume / 100.0f);

            // 去重
            if (!tradeRecordsList.contains(tradeDetail)) {
                // Duplicate detection depends entirely on TradeDetail.equals. Each check scans the
                // whole list, so the cost grows with the list size times the number of records
                // appended.
                tradeRecordsList.add(tradeDetail);
            }
        }
        // The method returns the same list object it mutated, not a copy.
        return tradeRecordsList;
    }
}
