/*
 * Declares one presenter shared by two views. View receives PersonalTipsInfoV2 lists for the tips
 * and for more tips, while View2 receives PersonalTipsInfo lists for the detail and for loads of
 * more. Both views have a no-more-data state, a load-finished callback and two kinds of error
 * message.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.PersonalTipsInRequest;
import com.norvaza.finance.bean.request.PersonalTipsRequest;
import com.norvaza.finance.bean.response.PersonalTipsInfo;
import com.norvaza.finance.bean.response.PersonalTipsInfoV2;

import java.util.List;

public interface PersonalTipsContract {

    interface Presenter extends BasePresenter {

        /**
         * loadMoreTips and loadDetail take the same PersonalTipsRequest; only loadTips takes a
         * PersonalTipsInRequest.
         */
        void loadMoreTips(PersonalTipsRequest personalTipsRequest);

        void loadTips(PersonalTipsInRequest personalTipsInRequest);

        void loadDetail(PersonalTipsRequest personalTipsRequest);
    }

    interface View extends BasePresenter2<Presenter> {

        void onTipsLoaded(List<PersonalTipsInfoV2> list);

        void onNoMoreData();

        void onRequestFailed(String error);

        void onLoadError(String error);

        void onLoadComplete();

        void onMoreTipsLoaded(List<PersonalTipsInfoV2> tipsEntities);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void onDetailLoaded(List<PersonalTipsInfo> dateCycleList);

        void onLoadMoreSuccess(List<PersonalTipsInfo> tipsList);

        void onLoadFinished();

        void showErrorMessage(String message);

        void showFailureMessage(String message);

        void showNoMoreData();
    }
}
