/*
 * Presenter and view pair for notices. The presenter submits appointment requests and marks
 * notices read. The view shows an appointment status together with the notice it belongs to, or an
 * error message.
 */
package classroom.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.classroom.bean.request.ClassAppointmentRequest;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.classroom.bean.response.ClassStatusAuthority;

public interface ClassNoticeContract {

    interface NoticePresenter extends BasePresenter {
        void submitAppointment(ClassAppointmentRequest request);
        void markNoticeRead(ClassHomeInfo.Notice notice);
    }

    interface NoticeView extends BasePresenter2<NoticePresenter> {
        void showAppointmentStatus(ClassStatusAuthority response, ClassHomeInfo.Notice notice);
        void showError(String msg);
    }
}
