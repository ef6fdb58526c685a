/*
 * Declares one search presenter used by two views. The presenter runs searches with a load type
 * and manages self-selected stock groups: adding a stock, updating and saving a group, and loading
 * the groups. View has one result callback for each category (stocks, groups, inner references,
 * news and investment counselors), and View2 offers the same kinds through default methods.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.AddStockRequest;
import com.norvaza.finance.bean.request.SearchMarketRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.InvestInfoCounselorInfo;
import com.norvaza.finance.bean.response.NewsInfo;

import java.util.List;

public interface SearchMarketContract {

    interface Presenter extends BasePresenter {

        /**
         * searchMarket and search have identical parameter lists, so the choice between them is
         * made by which method is called, not by argument types.
         */
        void searchMarket(SearchMarketRequest searchMarketRequest, String loadType);

        void addStock(AddStockRequest addStockRequest);

        void search(SearchMarketRequest searchMarketRequest, String loadType);

        /**
         * updateStockGroup and saveGroup both take a StockGroupRequest.
         */
        void updateStockGroup(StockGroupRequest stockGroupRequest);

        void saveGroup(StockGroupRequest stockGroupRequest);

        void loadSelfGroups(TokenRequest tokenRequest);
    }

    interface View extends BasePresenter2<Presenter> {

        void onNoData();

        void hideLoading();

        void showMessage(String content);

        void showStockResult(List<AppStockInfo> infoList, String direction);

        /**
         * Unlike the other result callbacks, group results carry no direction string.
         */
        void showGroupResult(List<ChoiceSelfGroupInfo> infoList);

        void showReferenceResult(List<InnerReferenceInfo> infoList, String direction);

        void showNewsResult(List<NewsInfo> infoList, String direction);

        void showInvestResult(List<InvestInfoCounselorInfo> infoList, String direction);

        void showError();

        void hideProgress();

        void toast(String content);
    }

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface View2 extends BasePresenter2<Presenter> {

        default void showNews(List<NewsInfo> newsInfos, String loadType) {
        }

        default void showInvestCounselors(List<InvestInfoCounselorInfo> counselorInfos, String loadType) {
        }

        default void onLoadStart() {
        }

        default void onLoadEnd() {
        }

        default void onRetry() {
        }

        default void onEmpty() {
        }

        default void onError(String exceptionInfo) {
        }

        default void showSelfGroups(List<ChoiceSelfGroupInfo> groupInfos) {
        }

        /**
         * toast is the only abstract member of View2, so an implementer must write it and may
         * leave every other callback as the empty default.
         */
        void toast(String msg);

        default void showInnerReferences(List<InnerReferenceInfo> referenceInfos, String loadType) {
        }

        default void showSearchStocks(List<AppStockInfo> appStockInfos, String loadType) {
        }

        default void onStockAddedToGroup() {
        }

        default void onOptionalSortChanged() {
        }

        default void onGroupCreated(String msg) {
        }
    }
}
