package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.response.FundProductInfo;

import java.util.List;

public interface FundFlowContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends BasePresenter2<Presenter> {

        void onTimeSelected(List<Integer> result, boolean isFromTo);

        void attachPresenter(Presenter presenter);

        void onProductInfo(FundProductInfo result);
    }
}
