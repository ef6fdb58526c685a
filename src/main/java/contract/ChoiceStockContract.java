/*
 * Pairs a presenter and view that add no methods of their own beyond their base types.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;

public interface ChoiceStockContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends BasePresenter2<Presenter> {
    }
}
