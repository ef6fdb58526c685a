/*
 * Pairs a group-name editing screen with a presenter that loads, deletes and saves group names,
 * reporting back through the View2 callbacks.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.EditAllGroupNameRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;

import java.util.HashMap;
import java.util.List;

public interface EditGroupNameContract {

    interface View2 extends BasePresenter2<Presenter> {

        void showGroupNames(List<ChoiceSelfGroupInfo> infos);

        void showLoading();

        void showSaveSuccess();

        void showError(String msg);

    }

    interface Presenter extends BasePresenter {

        void loadGroupNames();

        void deleteGroup(String id);

        /**
         * Edits are keyed by a String, one nested request entry per key, so a single call can save
         * several names.
         */
        void saveGroupNames(HashMap<String, EditAllGroupNameRequest.EditAllGroupNameInfo> groupNames);
    }
}
