/*
 * A class serving only to hold two public nested interfaces: a presenter that sends one
 * condition-update request, and a screen told the outcome as a message string and asked to hide
 * its loading indicator.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.UpdatePreWarningConditionRequest;

public class UpdatePreWarningContract {

    public interface View2 extends BasePresenter2<Presenter>{

        void showResult(String msg);

        void hideLoading();
    }

    public interface Presenter extends BasePresenter{

        void updatePreWarningCondition(UpdatePreWarningConditionRequest updatePreWarningConditionRequest);
    }
}
