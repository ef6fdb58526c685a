/*
 * Declares two view–presenter pairs for the chart screens: ChartView with ChartPresenter, and View
 * with Presenter, each view typed by its presenter through BasePresenter2. The presenters take
 * inputs: indicator names or ChartType values, stock codes, kline lists, snapshot and funds
 * updates, and NormPressBean presses. The views take outputs as BaseData lists, String-keyed maps
 * on ChartView and ChartType-keyed maps on View. The contract fixes only these signatures and
 * encodes no call order.
 */
package app.mvp.contract;

import android.content.Context;

import com.quarator.chartlib.data.BaseData;
import com.market.data.bean.BaseInfo;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.vo.SnapShotInfo;

import java.util.List;
import java.util.Map;
import chart.entry.NormPressBean;
import chart.entry.StockEntry;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.response.BlockTradingRes;
import com.norvaza.finance.bean.response.DragonTirgerBean;
import com.norvaza.finance.bean.response.PreIPOBean;
import com.norvaza.finance.bean.response.SeniorExecutiveRes;
import com.norvaza.kconfig.ChartType;
import com.norvaza.security.bean.vo.SecurityInfo;
import com.norvaza.security.bean.vo.FundsInfo;
import java.util.HashSet;

public interface ChartContract {
    interface ChartView extends BasePresenter2<ChartPresenter> {

        /** The minute fund flow rows; the last one is drawn on the bar chart. */
        void showBarChart(List<BaseInfo> minuteInfoList);

        /** The minute fund flow rows the Vice_ZLKP panels read. */
        void showMinuteList(List<BaseInfo> minuteInfoList);

        /** The main chart's sets: minute line, FSQK, then fund data. */
        void showMainChart(List<List<BaseData>> baseInfoListList);

        void showViceChart(List<BaseData> baseInfoList);

        void showMacdChart(List<BaseData> baseInfoList);

        /**
         * This is the only String-keyed map on this view; the View interface below receives
         * ChartType-keyed maps instead.
         */
        void showChartDataMap(Map<String, List<BaseData>> chartDataMap);

        Context getViewContext();
    }

    interface ChartPresenter extends BasePresenter {

        void setViceNorm(String viceNorm);

        void loadViceData(String viceNorm);

        void setThirdNorm(String thirdNorm);

        void loadThirdData(String thirdNorm);

        /**
         * Takes the minute klines, the snapshot and an isAStock flag in one call, whereas
         * Presenter splits klines and snapshots across updateMinuteKLine and onSnapShot.
         */
        void handleMinuteKLine(List<Kline> klines, boolean isAStock, SnapShotInfo snapShotInfo);

        List<BasicNormInfo> getNormInfos();
    }

    interface Presenter extends BasePresenter {

        void getNorms();

        void requestMinuteData(int stockCode);

        void updateMinuteKLine(List<Kline> klines, SecurityInfo securityInfo);

        void onSnapShot(SnapShotInfo snapShotInfo);

        void onFunds(FundsInfo fundsInfo);

        void onQuoteReady();

        List<BasicNormInfo> getNormInfos();

        void setViceSwitches(Map<Integer, Boolean> map);

        void requestNorm(ChartType chartType);

        /**
         * Returns ChartType-keyed maps of the same shape that View receives in onMainNormLoaded
         * and onViceNormLoaded.
         */
        Map<ChartType, List<BaseData>> getMainNormData();

        Map<ChartType, List<BaseData>> getViceNormData();

        void clearData();

        void refreshData();

        void requestFunds(int stockCode);

        void requestMarks(int stockCode);

        void requestKLine(int stockCode, int type);

        void requestOtherKLine(int stockCode, int type);

        void reportEvent(EventInfoRequest eventInfoRequest);

        /**
         * Each of these four requests has a View show method that takes the same NormPressBean
         * type next to the fetched rows, so a result can be matched to the press that asked for
         * it. PreIpo has two such methods, showPreIpo and showPreIpoAlt, with identical
         * signatures.
         */
        void requestPreIpo(NormPressBean normPressBean);

        void requestBlockTrading(NormPressBean normPressBean);

        void requestDragonTiger(NormPressBean normPressBean);

        void requestSeniorExecutive(NormPressBean normPressBean, String statisticsCycle);
    }

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface View extends BasePresenter2<Presenter> {

        default void showLabels(String[] labels) {
        }

        default void showMinuteData(List<StockEntry> minuteItems, float preClose) {
        }

        default void showVolumeData(List<StockEntry> volumeClines) {
        }

        default void showMacdData(List<StockEntry> macdClines) {
        }

        default void changeStock(int stockCode, String stockName) {
        }

        default void onFundsRequestFailed() {
        }

        default void onKLineMarkRequestFailed() {
        }

        default void onNormDownloadFailed(int errorCode, String message) {
        }

        /**
         * Each two-map callback passes the indicator result first and the fuquanResult map second,
         * both keyed by ChartType; implementers and callers must keep that order.
         */
        default void onFuQuanDataLoaded(Map<ChartType, List<BaseData>> normResult, Map<ChartType, List<BaseData>> fuquanResult) {
        }

        default void onMainNormLoaded(Map<ChartType, List<BaseData>> result) {
        }

        default void onHistoryDataUpdated(Map<ChartType, List<BaseData>> normResult, Map<ChartType, List<BaseData>> fuquanResult) {
        }

        default void onRealtimeDataUpdated(Map<ChartType, List<BaseData>> normResult, Map<ChartType, List<BaseData>> fuquanResult) {
        }

        default void onViceNormLoaded(Map<ChartType, List<BaseData>> result) {
        }

        default void onKLineRequestFailed(String errorText) {
        }

        default void showSeniorExecutive(List<SeniorExecutiveRes.SeniorExecutiveBean> data, NormPressBean info) {
        }

        default void showBlockTrading(List<BlockTradingRes.BlockTradingBean> data, NormPressBean info) {
        }

        default void showPreIpo(List<PreIPOBean> list, NormPressBean info) {
        }

        default void showPreIpoAlt(List<PreIPOBean> list, NormPressBean info) {
        }

        default void showDragonTiger(DragonTirgerBean.StockListBean stockListBean, NormPressBean info) {
        }

        /**
         * Unlike the void defaults, these two return null when a screen does not override them, so
         * a caller must handle a null set.
         */
        default HashSet<ChartType> getMainViceNorms() {
            return null;
        }

        default HashSet<ChartType> getCurrentNorms() {
            return null;
        }

        default void onHideLoading() {
        }
    }
}
