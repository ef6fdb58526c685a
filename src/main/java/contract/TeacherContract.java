/*
 * Declares a teacher message request and a view in which all five members have empty default
 * bodies, so an implementation compiles without overriding any of them. showTeacherInfo and
 * onTeacherLoaded both take a TeacherInfo, while showError and onError both take a string.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.GetTeacherMessageRequest;
import com.norvaza.finance.bean.response.TeacherInfo;

public interface TeacherContract {

    interface Presenter extends BasePresenter {

        void getTeacherMessage(GetTeacherMessageRequest getTeacherMessageRequest);
    }

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface TeacherIntroView extends BasePresenter2<Presenter> {

        default void showTeacherInfo(TeacherInfo info) {
        }

        default void showError(String err) {
        }

        default void onError(String message) {
        }

        default void onTeacherLoaded(TeacherInfo data) {
        }

        default void loadTeacher() {
        }
    }
}
