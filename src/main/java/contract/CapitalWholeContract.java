/*
 * Declares loading of whole-capital sorting data: the presenter takes a Context, a count and an
 * error code, and the view gets either an error string and code, or a SortInfo of plate fund
 * entries with a list of stock ids.
 */
package contract;

import android.content.Context;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;

import java.util.ArrayList;

public interface CapitalWholeContract {

    interface Presenter extends BasePresenter {

        void loadWholeCapital(Context context, int nCount, int errorCode);
    }

    interface View extends BasePresenter2<Presenter> {

        void onError(String call, int errorCode);

        void onSuccess(SortInfo<SortingPlateFoundInfo> sortInfoSortingPlateFoundInfo, ArrayList<Integer> stockIds);
    }
}
