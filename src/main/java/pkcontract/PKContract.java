/*
 * Contract for the PK comparison screen: the presenter loads comparison data for a day range and
 * the picked stocks, and the view receives two BaseData series through showZhangDieData and
 * showKLineData, then hides loading.
 */
package pkcontract;

import android.content.Context;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.quarator.chartlib.data.BaseData;

import pkmodel.SelectedStock;

import java.util.ArrayList;
import java.util.List;

public interface PKContract {

    interface Presenter extends BasePresenter {

        void loadCompareData(int dayRange, ArrayList<SelectedStock> stockList);
    }

    interface View2 extends BasePresenter2<Presenter> {

        Context getContext();

        void showZhangDieData(List<BaseData> result);

        void showKLineData(List<BaseData> result);

        void hideLoading();
    }
}
