/*
 * Declares requesting sorted plate fund info for a market with a Context; the view gets the
 * SortInfo, a tagged error, a toast, or unLogin.
 */
package contract;

import android.content.Context;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;

public interface HomeMarketContract {

    interface Presenter extends BasePresenter {

        void requestSortInfo(Context context, int market);
    }

    interface View extends BasePresenter2<Presenter> {

        /**
         * The error carries an int tag besides its message.
         */
        void onError(int tag, String msg);

        void toast(String text);

        void unLogin();

        void onSortInfo(SortInfo<SortingPlateFoundInfo> sortingPlateFoundInfo);
    }
}
