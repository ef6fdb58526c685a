/*
 * Pairs a view whose one method takes all codes as a single String with a presenter that accepts a
 * TwoMarketVolumeInfo list. The presenter is declared first and refers ahead to the view type.
 */
package contract2;

import com.market.data.bean.norm.TwoMarketVolumeInfo;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;

import java.util.List;

public class TwoMarketVolumeContract {

  public interface TwoMarketVolumePresenter extends
      BasePresenter2<TwoMarketVolumeContract.TwoMarketVolumeView> {

    void showTwoMarketVolume(List<TwoMarketVolumeInfo> list);
  }

  public interface TwoMarketVolumeView extends BasePresenter {

    void loadTwoMarketVolume(String codes);
  }
}
