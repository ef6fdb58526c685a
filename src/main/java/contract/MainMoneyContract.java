package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.MainMoneyStockListRequest;
import com.norvaza.finance.bean.response.PlateInfo;

import java.util.List;

public interface MainMoneyContract {

    interface Presenter extends BasePresenter {

        void requestMainMoneyStockList(MainMoneyStockListRequest mainMoneyStockListRequest);
    }

    interface View extends BasePresenter2<Presenter> {

        /**
         * @param index the first row the page was requested from, where it is placed
         */
        void showPlateList(int index, List<PlateInfo> list);

        void toast(String msg);
    }
}
