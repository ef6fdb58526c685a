/*
 * Declares a request for attention teachers that takes a direction string, and a View2 that gets
 * the TeacherInfo list with a state string, or an error message.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.InformationStreamTeacherRequest;
import com.norvaza.finance.bean.response.TeacherInfo;

import java.util.List;

public interface TeacherAttentionContract {

    interface Presenter extends BasePresenter {

        void getAttentionTeachers(InformationStreamTeacherRequest informationStreamTeacherRequest, String direction);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showError(String msg);

        void showAttentionTeachers(List<TeacherInfo> teacherList, String state);
    }
}
