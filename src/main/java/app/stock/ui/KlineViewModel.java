/*
 * Exposes a MutableLiveData holding BasicNormInfo lists for observers to watch and callers to set,
 * alongside updateKlines, which takes a Kline list and a boolean.
 */
package app.stock.ui;

import androidx.lifecycle.MutableLiveData;

import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.finance.viewmodel.BaseViewModel;
import com.norvaza.security.bean.Kline;

import java.util.List;

public class KlineViewModel extends BaseViewModel{

    public MutableLiveData<List<BasicNormInfo>> basicNormInfos=new MutableLiveData<>();

    public void updateKlines(List<Kline>klines,boolean showWx){

    }
}
