package pkcontract;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.quarator.chartlib.data.ChartData;

import java.util.List;

public interface PKContract {

    interface Presenter extends BasePresenter {
    }

    interface View2 extends BasePresenter2<Presenter> {

        boolean onCreateOptionsMenu(Menu menu);

        boolean onOptionsItemSelected(MenuItem item);

        Context getContext();

        void showZhangDieData(List<ChartData> result);

        void showKLineData(List<ChartData> result);

        void hideLoading();
    }
}
