/*
 * Declares adding a comment with an InnerModelAddCommentRequest; the view gets onCommentSuccess or
 * a toast message.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.InnerModelAddCommentRequest;

public interface InnerCommentContract {

    interface Presenter extends BasePresenter {

        void addComment(InnerModelAddCommentRequest innerModelAddCommentRequest);
    }

    interface View extends BasePresenter2<Presenter> {

        void onCommentSuccess();

        void showToast(String msg);
    }
}
