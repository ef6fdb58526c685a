/*
 * The presenter needs an Android Context and an int market to request data. The view has callbacks
 * for a SortInfo of SortingPlateFoundInfo, for an error code with its message, and for a network
 * error code alone.
 */
package viewpoint;

import android.content.Context;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;

public interface ViewpointContract {

    interface Presenter extends BasePresenter {

        void requestData(Context context, int market);
    }

    interface ViewpointView extends BasePresenter2<Presenter> {

        void onError(int code, String message);

        void onNetError(int code);

        void onDataLoaded(SortInfo<SortingPlateFoundInfo> foundInfoSortInfo);
    }
}
