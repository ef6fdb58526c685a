/*
 * Each of the three presenter loads takes the same TokenRequest, and the view has a display member
 * named for each: order info, columns, and the phone, which reaches showUserName as a telephone
 * string. Toast text reports messages.
 */
package viewpoint;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.ColumnInfo;
import com.norvaza.finance.bean.response.TLBYOrderInfo;

import java.util.List;

public interface TLBYCenterContract {

    interface Presenter extends BasePresenter {

        void loadOrderInfo(TokenRequest tokenRequest);

        void loadColumns(TokenRequest tokenRequest);

        void loadUserPhone(TokenRequest tokenRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void toast(String msg);

        void showOrderInfo(TLBYOrderInfo tlbyOrderInfo);

        void showColumns(List<ColumnInfo> column);

        void showUserName(String telephone);
    }
}
