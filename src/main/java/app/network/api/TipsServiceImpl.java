/*
 * Returns tip results through RxHelper.applySchedulers. Results range from a single bean to flat
 * lists and, for getTipsOperateGroups, a list of lists. Nothing here reshapes them, keeps state or
 * needs a call order.
 */
package app.network.api;

import com.norvaza.finance.bean.response.PersonalResponseInfo;
import com.norvaza.finance.bean.response.PersonalTipsOperateInfo;
import com.norvaza.finance.bean.response.PersonalTipsPoolInfo;
import com.norvaza.finance.bean.response.TipsContentInfo;
import com.norvaza.finance.bean.response.TipsInfo;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.RxHelper;

import app.api.TipsService;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Every tips call goes to AppSecondApiServiceHolder with its map passed on unchanged.
 */
public class TipsServiceImpl implements TipsService {

    private static TipsServiceImpl instance;

    public TipsServiceImpl() {
    }

    /**
     * Makes the shared instance the first time it is requested, then keeps returning it.
     */
    public static TipsServiceImpl getInstance() {
        if (instance == null) {
            instance = new TipsServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<PersonalResponseInfo> getPersonalResponse(Map<String, String> requestParams) {
        // Emits a single PersonalResponseInfo from getStockTipOperateGroupList;
        // getTipsOperateGroups is the method that emits grouped lists.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getStockTipOperateGroupList(requestParams));
    }

    @Override
    public Observable<List<TipsInfo>> getTips(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getMyProductStocktip(requestParams));
    }

    @Override
    public Observable<List<PersonalTipsPoolInfo>> getTipsPools(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getStockTipPoolList(requestParams));
    }

    @Override
    public Observable<List<PersonalTipsOperateInfo>> getTipsOperates(Map<String, String> requestParams) {
        // Emits a flat list; getTipsOperateGroups emits the same element type nested one level
        // deeper.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getStockCodeStocktipOperateList(requestParams));
    }

    @Override
    public Observable<TipsContentInfo> getTipsContent(Map<String, String> requestParams) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getStocktipOperateList(requestParams));
    }

    @Override
    public Observable<List<List<PersonalTipsOperateInfo>>> getTipsOperateGroups(Map<String, String> requestParams) {
        // Each inner list holds PersonalTipsOperateInfo items. For example, two groups of three
        // and one items arrive as a list of two lists, in the holder's order, since nothing here
        // reorders them.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getStatusStocktipOperateList(requestParams));
    }
}
