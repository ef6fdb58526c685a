/*
 * Presenter and view pair for a notice detail screen. The presenter loads a detail by string id,
 * and the view shows that detail, an empty state or an error.
 */
package classroom.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.classroom.bean.response.ClassNoticeDetailInfo;

public interface ClassNoticeDetailContract {

    interface NoticeDetailPresenter extends BasePresenter {

        void loadNoticeDetail(String id);

    }

    interface NoticeDetailView extends BasePresenter2<NoticeDetailPresenter> {

        void showNoticeDetail(ClassNoticeDetailInfo info);
        void showEmptyState();
        void showError(String message);
    }
}
