/*
 * Declares the find screen's data calls. Index, pattern and city-sweep lists are requested with a
 * string map and an int type; plate funds with a Context, market and error type; capital data with
 * no arguments; and rise-limit stocks with a TokenRequest. The view has separate callbacks for two
 * sweep slots, the Xt and Zb lists, rise-limit stocks, sorted plate funds with stock codes, and an
 * empty state that carries a message and type.
 */
package contract;

import android.content.Context;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.AggIndexInfo;
import com.norvaza.finance.bean.response.CitySweepInfo;
import com.norvaza.finance.bean.response.RiseLimitStockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface FindContract {

    interface FindPresenterContract extends BasePresenter {

        void getIndexList(HashMap<String, String> hashMap, int type);

        void getPatternList(HashMap<String, String> hashMap, int type);

        void getCitySweep(HashMap<String, String> hashMap, int type);

        void getPlateFund(Context context, int market, int errorType);

        void getCapitalData();

        void getRiseLimitStocks(TokenRequest tokenRequest, int type);
    }

    interface FindView extends BasePresenter2<FindPresenterContract> {

        void showSweepInfo(CitySweepInfo aggIndexInfos);

        void showSweepInfoSecondary(CitySweepInfo citySweepInfo);

        void showXtList(List<AggIndexInfo> aggIndexInfos);

        void showZbList(List<AggIndexInfo> aggIndexInfos);

        void showEmptyState(String msg, int type);

        void showRiseLimitList(List<RiseLimitStockInfo> list);

        void onSortData(SortInfo<SortingPlateFoundInfo> info, ArrayList<Integer> codes);
    }
}
