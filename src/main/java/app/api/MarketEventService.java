/*
 * Declares market-event requests over a string map, each returning an RxJava 1 Observable. Two
 * emit wrapper responses, two emit bean lists, and fetchEventText emits plain text.
 */
package app.api;

import com.norvaza.finance.bean.response.BlockTradingRes;
import com.norvaza.finance.bean.response.DragonTirgerBean;
import com.norvaza.finance.bean.response.PreIPOBean2;
import com.norvaza.finance.bean.response.SeniorExecutiveRes;

import java.util.List;
import java.util.Map;

public interface MarketEventService {

    rx.Observable<SeniorExecutiveRes> fetchSeniorExecutive(Map<String, String> params);

    rx.Observable<BlockTradingRes> fetchBlockTrading(Map<String, String> params);

    rx.Observable<List<PreIPOBean2>> fetchPreIpoList(Map<String, String> params);

    rx.Observable<List<DragonTirgerBean>> fetchDragonTiger(Map<String, String> params);

    rx.Observable<String> fetchEventText(Map<String, String> params);
}
