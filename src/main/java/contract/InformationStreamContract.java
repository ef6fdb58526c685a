/*
 * Declares the information stream: the presenter loads the stream with a state string, follows
 * teachers, gets recommended teachers and reacts to a login state change; the view shows the
 * stream with a state string, errors, or follow success.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.InformationStreamRequest;
import com.norvaza.finance.bean.request.InformationStreamTeacherRequest;
import com.norvaza.finance.bean.response.InformationStreamInfo;

import java.util.List;

public interface InformationStreamContract {

    interface Presenter extends BasePresenter {

        void getInformationStream(InformationStreamRequest informationStreamRequest, String state);

        void followTeachers(InformationStreamTeacherRequest informationStreamTeacherRequest);

        /**
         * Takes no argument; the presenter is told only that the login state changed.
         */
        void onLoginStateChanged();

        void getRecommendTeachers(InformationStreamTeacherRequest informationStreamTeacherRequest);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showError(String msg);

        void showInformationStream(List<InformationStreamInfo> informationStreamInfoList, String state);

        void onFollowSuccess();
    }
}
