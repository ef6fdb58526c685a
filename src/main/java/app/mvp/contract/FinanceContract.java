package app.mvp.contract;

import android.content.Context;

import com.quarator.chartlib.data.BaseData;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.request.OrgHldDetailRequest;
import com.norvaza.finance.bean.response.BlockTradingRes;
import com.norvaza.finance.bean.response.DragonTirgerBean;
import com.norvaza.finance.bean.response.PreIPOBean2;
import com.norvaza.finance.bean.response.SeniorExecutiveRes;
import com.norvaza.security.bean.norm.CIZhiBiao;
import com.norvaza.security.bean.vo.FundsInfo;
import com.norvaza.security.bean.vo.FundsLv2Info;
import com.norvaza.security.bean.vo.SnapShotInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import chart.entry.NormPressBean;

/**
 * The K-line chart screen and its presenter: K-line and indicator data, sign marks, funds and
 * the indicator detail dialogs.
 */
public interface FinanceContract {

    interface FinanceView extends BasePresenter2<FinancePresenter> {

        Context getContext();

        /** The special indicators in use; both sets are new HashSets the caller may change. */
        HashSet<String> getAllSpecialNorms();

        HashSet<String> getCurrentSpecialNorms();

        void checkReportEvents();

        void hideLoading();

        void showIndicatorError(int code, String message);

        void showFundsError(String message);

        void showKLineError(String message);

        void onSignRequestFailed();

        /**
         * The map pairs below are keyed by indicator, one list of data sets per key: main chart
         * first, then the sign (vice chart) map.
         */
        void updateChartData(Map<String, List<BaseData>> mainData, Map<String, List<BaseData>> viceData);

        void onKLineTypeChanged(Map<String, List<BaseData>> mainData, Map<String, List<BaseData>> viceData);

        void refreshLatestChartData(Map<String, List<BaseData>> mainData, Map<String, List<BaseData>> viceData);

        void setMainChartData(Map<String, List<BaseData>> mainData);

        void setViceChartData(Map<String, List<BaseData>> viceData);

        void showShareholding(List<BaseData> chartData);

        void showCiZhiBiao(CIZhiBiao data);

        void showPreIpo(List<PreIPOBean2> list, NormPressBean bean, int position);

        void showDragonTiger(DragonTirgerBean.StockListBean data, NormPressBean bean);

        void showBlockTrading(List<BlockTradingRes.BlockTradingBean> list, NormPressBean bean);

        void showSeniorExecutive(List<SeniorExecutiveRes.SeniorExecutiveBean> list, NormPressBean bean);
    }

    interface FinancePresenter extends BasePresenter {

        /** Starts the first K-line load of a security for a cycle. */
        void initKLine(int securityId, int cycle);

        /** Reloads after a cycle change. */
        void reloadKLine(int securityId, int cycle);

        /** Hands the view the maps already built for the saved adjust type. */
        void refreshKLine();

        void resetKlineType();

        void clearKLineData();

        void onStop();

        List<BasicNormInfo> getNormInfos();

        Map<String, List<BaseData>> getChartData();

        Map<String, List<BaseData>> getSignChartData();

        /** Loads an indicator's data and keeps its funds data current. */
        void addViceIndicator(String key);

        void removeViceIndicator(String key);

        void updateSignInfo(int securityId, Map<Integer, Boolean> currentSigns);

        void updateSnapshot(SnapShotInfo snapshotInfo);

        void showFundsInfo(FundsInfo fundsInfo);

        void showFundsLv2Info(FundsLv2Info fundsLv2Info);

        void requestFundsLv1(int securityId);

        void requestFundsLv2(int securityId, String viceType);

        void requestShareholding(OrgHldDetailRequest request, String viceType);

        void requestPreIpo(NormPressBean bean, int lastestFlag);

        void requestDragonTiger(NormPressBean bean);

        void requestBlockTrading(NormPressBean bean);

        void requestSeniorExecutive(NormPressBean bean, String statisticsCycle);

        void reportEvent(EventInfoRequest eventInfoRequest);
    }
}
