/*
 * Holds two view-presenter pairs for stock detail screens. View2 and Presenter give every member
 * an empty default, so each screen and presenter overrides only what it uses, and a call to a
 * member nobody overrode silently does nothing. StockDetailView and StockDetailPresenterContract
 * declare no defaults, so every implementer must supply all members. Presenter calls return
 * nothing; results come back through the view callbacks.
 */
package ui.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.response.AppStockInfo;

import java.util.List;
import android.content.Context;
import com.norvaza.finance.bean.DeletePreWarningStockRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.SimulateCompetitionInfo;
import com.norvaza.finance.market.bean.OptionalFeedInfoDetail;

public interface StockDetailContract {

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface View2 extends BasePresenter2<Presenter> {

        default void showStocks(List<AppStockInfo> stocks) {
        }

        default void showError(String error) {
        }

        default void showLoading() {
        }

        default void onOptionalStockChanged(boolean added) {
        }

        /**
         * Carries a position, as does requestStockDetail's updatePosition.
         */
        default void onOptionalUpdated(String hasManager, int position) {
        }

        default void onGroupAdded() {
        }

        default void onGroupCreated(String result) {
        }

        default void onSelfGroupsLoaded(List<ChoiceSelfGroupInfo> selfChoiceList) {
        }

        /**
         * An int-state alternative to the showLoading and hideLoading pair.
         */
        default void onLoadingChanged(int loadingState) {
        }

        default void onNoData() {
        }

        /**
         * The default returns null rather than a Context, so code calling this on a screen that
         * does not override it must cope with null.
         */
        default Context getContext() {
            return null;
        }

        default void hideLoading() {
        }

        default void showOptionalFeedInfo(List<OptionalFeedInfoDetail> optionalFeedInfoDetails) {
        }

        default void toast(String msg) {
        }

        default void refreshData() {
        }

        default void onOptionalToggled(boolean isOptional) {
        }
    }

    /**
     * The screens implementing this differ; a member only some of them have does nothing by
     * default.
     */
    interface Presenter extends BasePresenter {

        default void loadAccessToken(TokenRequest tokenRequest) {
        }

        default void loadStockDetail(StockDetailRequest stockDetailRequest) {
        }

        /**
         * Differs from loadStockDetail by the extra updatePosition argument.
         */
        default void requestStockDetail(StockDetailRequest stockDetailRequest, int updatePosition) {
        }

        default void updateStockDetail(boolean isOptional, StockDetailRequest stockDetailRequest) {
        }

        default void deletePreWarningStock(DeletePreWarningStockRequest deletePreWarningStockRequest) {
        }

        default void addGroup(StockGroupRequest stockGroupRequest) {
        }

        /**
         * Takes a whole request, unlike StockGroupContract's String-id deleteGroup.
         */
        default void deleteGroup(StockGroupRequest stockGroupRequest) {
        }

        default void loadSelfGroups(TokenRequest tokenRequest) {
        }

        default void requestSelfGroups(TokenRequest tokenRequest) {
        }
    }

    /**
     * No defaults here: a presenter of this type must implement all eight methods.
     */
    interface StockDetailPresenterContract extends BasePresenter {

        void modifyStockGroups(StockGroupRequest stockGroupRequest);

        void addGroup(StockGroupRequest stockGroupRequest);

        /**
         * Takes a bare stock code rather than a request object, unlike the other members.
         */
        void loadFeedInfo(String stockCode);

        void queryChoiceStatus(StockDetailRequest stockDetailRequest);

        void loadCompetitions(TokenRequest tokenRequest);

        void updateStockGroups(StockGroupRequest stockGroupRequest);

        void queryStockGroups(StockGroupRequest stockGroupRequest);

        void loadChoiceGroups(TokenRequest tokenRequest);
    }

    /**
     * Every one of these fifteen callbacks must be implemented.
     */
    interface StockDetailView extends BasePresenter2<StockDetailPresenterContract> {

        void onAddGroupSuccess(String groupId, String groupName);

        void loadData();

        void onFeedInfoLoaded(List<OptionalFeedInfoDetail> feedInfoList);

        void onChoiceStatusLoaded(String status);

        void onChoiceSelfUpdated();

        void onDeleteSuccess();

        void onLoadingStarted();

        void onLoadingFinished();

        void onEmptyData();

        /**
         * Takes the nested detail type, while onFeedInfoLoaded takes the outer list type.
         */
        void onFeedInfoDetailsLoaded(List<OptionalFeedInfoDetail.FeedInfoDetail> list);

        void toast(String msg);

        void commitSuccess();

        void showSimulateDialog(List<SimulateCompetitionInfo> competitionInfo);

        void onGroupsLoaded(List<ChoiceSelfGroupInfo> groups);

        void onStockGroupsLoaded(List<ChoiceSelfGroupInfo> checkedList);
    }
}
