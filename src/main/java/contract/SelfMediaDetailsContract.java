/*
 * Declares the presenter for a self media detail screen: loading the details and pages of
 * comments, marking the item read, liking, sharing and sending a comment. The view has a success
 * callback and a failure callback for each of these six actions, and the comment list comes with a
 * type string, as loadComments also takes one.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.request.LikeSelfMediaRequest;
import com.norvaza.finance.bean.request.SeleMediaCommentListRequest;
import com.norvaza.finance.bean.request.SeleMediaDetailsRequest;
import com.norvaza.finance.bean.request.SelfMediaCommentRequest;
import com.norvaza.finance.bean.request.ShareSelfMediaRequest;
import com.norvaza.finance.bean.response.SeleMediaCommentInfo;
import com.norvaza.finance.bean.response.SeleMediaDetalisInfo;

import java.util.List;

public interface SelfMediaDetailsContract {

    interface Presenter extends BasePresenter {

        void loadComments(SeleMediaCommentListRequest seleMediaCommentListRequest, String type);

        void markAsRead(GetIsReadRequest getIsReadRequest);

        void loadDetails(SeleMediaDetailsRequest seleMediaDetailsRequest);

        void like(LikeSelfMediaRequest likeSelfMediaRequest);

        void share(ShareSelfMediaRequest shareSelfMediaRequest);

        void sendComment(SelfMediaCommentRequest selfMediaCommentRequest);
    }

    interface View extends BasePresenter2<Presenter> {

        void onDetailsFailed(String message);

        void onLikeSuccess();

        void showDetails(SeleMediaDetalisInfo info);

        void onShareSuccess();

        /**
         * A sent comment's success carries its SeleMediaCommentInfo, while the like and share
         * successes carry nothing.
         */
        void onCommentSuccess(SeleMediaCommentInfo info);

        void onShareFailed(String message);

        void showCommentList(List<SeleMediaCommentInfo> commentList, String type);

        void onReadFailed(String message);

        void onLikeFailed(String message);

        void onCommentFailed(String message);

        void onCommentListFailed(String msg);

        void onReadSuccess();
    }
}
