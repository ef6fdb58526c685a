/*
 * Declares a view and presenter pair with no methods of their own. Nested interfaces inside an
 * interface are implicitly public and static.
 */
package contract2;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;

public interface EmptyContract {

    interface EmptyView extends BasePresenter {

    }

    interface EmptyPresenter extends BasePresenter2<EmptyView> {

    }
}
