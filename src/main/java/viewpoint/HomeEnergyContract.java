/*
 * A presenter asked for volume history by URL, and a view that receives it as a list of
 * TwoMarketVolumeInfo. BasePresenter2 types the view on that presenter.
 */
package viewpoint;

import com.market.data.bean.norm.TwoMarketVolumeInfo;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;

import java.util.List;

public interface HomeEnergyContract {

    interface Presenter extends BasePresenter {

        void requestVolumeHistory(String url);
    }

    interface View extends BasePresenter2<Presenter> {

        void onTwoMarketVolumeLoaded(List<TwoMarketVolumeInfo> previoudDateTwoMarketVolume);
    }
}
