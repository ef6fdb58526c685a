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
 * One view interface covers list, chart and detail data for finance screens.
 */
public interface FinanceContract {

    interface FinanceView extends BasePresenter2<FinancePresenter> {

        /**
         * Both getChecked and getSelected return the concrete HashSet type, so holders of the
         * returned set can add or remove entries in it.
         */
        HashSet<String> getChecked();

        void showProgress();

        void showPreIpo(List<PreIPOBean2> info, NormPressBean bean, int position);

        void showCode(String data);

        void showPage(int page, String keyWord);

        /**
         * Both maps are keyed by String, with one series per key. This is the same shape that
         * getCharts and getLines return.
         */
        void showLines(Map<String, List<BaseData>> timeMap, Map<String, List<BaseData>> scoreMap);

        void showList(List<BaseData> list);

        void showMa(Map<String, List<BaseData>> dates);

        void showVol(Map<String, List<BaseData>> dates);

        void showStock(DragonTirgerBean.StockListBean data, NormPressBean bean);

        void showKlineMaps(Map<String, List<BaseData>> map, Map<String, List<BaseData>> weekMap);

        void showSnapShotMaps(Map<String, List<BaseData>> map, Map<String, List<BaseData>> weekMap);

        Context getContext();

        void showEmpty();

        void hideEmpty();

        void showError(String data);

        HashSet<String> getSelected();

        void showBlockTrading(List<BlockTradingRes.BlockTradingBean> list, NormPressBean bean);

        void showSeniorExecutive(List<SeniorExecutiveRes.SeniorExecutiveBean> list, NormPressBean bean);

        void showCiZhiBiao(CIZhiBiao data);
    }

    /**
     * Several loaders take a NormPressBean. loadNorm also takes a code, and loadNormPage also
     * takes a position, while loadNormDetail and loadNormPress take the bean alone.
     */
    interface FinancePresenter extends BasePresenter {


        void loadPage(int page);

        void loadSpecial(String filter);

        void loadBlock(int selected, String code);

        void loadBasic();

        void loadOrgHold(OrgHldDetailRequest request, String code);

        void loadNormPress(NormPressBean bean);

        Map<String, List<BaseData>> getCharts();

        Map<String, List<BaseData>> getLines();

        List<BasicNormInfo> getNormInfos();

        void loadSnapShot(SnapShotInfo data);

        void loadDetail(String code);

        void release();

        void showFundsInfo(FundsInfo data);

        void loadEvent(EventInfoRequest request);

        void setRange(int startIndex, int endIndex);

        void showFundsLv2Info(FundsLv2Info data);

        void loadNormDetail(NormPressBean bean);

        void loadAll();

        void loadNormPage(NormPressBean bean, int position);

        /**
         * The filter state is passed as an Integer-keyed map of Boolean flags, together with the
         * list position.
         */
        void updateFilter(int position, Map<Integer, Boolean> map);

        void setOffset(int index, int lastValue);

        void loadNorm(NormPressBean bean, String code);

        void refresh();
    }
}
