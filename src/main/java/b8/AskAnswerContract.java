/*
 * Pairs a question-and-answer presenter with the view it drives. The presenter's two methods take
 * the same request and type arguments. View2 leaves only finishRefresh and showError abstract, so
 * an implementing screen must write those two and may override the rest.
 */
package b8;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.GetAnswerListInfoRequest;
import com.norvaza.finance.bean.response.QAMessageInfo;
import com.norvaza.finance.bean.response.StockRecommendInfo;

import java.util.List;

public interface AskAnswerContract {

    interface Presenter extends BasePresenter {

        void requestAnswerList(GetAnswerListInfoRequest getAnswerListInfoRequest, String type);

        void getAnswerList(GetAnswerListInfoRequest getAnswerListInfoRequest, String type);
    }

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface View2 extends BasePresenter2<Presenter> {

        default void showQaList(List<QAMessageInfo> qaList, String type) {
        }

        /**
         * One of the two members that every implementing screen must write; showError is the
         * other.
         */
        void finishRefresh();

        default void setNoMoreData() {
        }

        default void showEmptyState() {
        }

        void showError(String message);

        default void showRecommendList(List<StockRecommendInfo> recommendInfoList, String type) {
        }

        default void onDataEmpty() {
        }

        default void loadLatest() {
        }

        default void showAnswerList(List<QAMessageInfo> qaMessageInfos, String type) {
        }

        default void onRecommendLoaded(List<StockRecommendInfo> stockRecommendInfoList, String loadType) {
        }

        default void finishLoadMore() {
        }
    }
}
