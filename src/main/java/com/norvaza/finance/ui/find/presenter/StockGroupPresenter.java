/*
 * Sends stock-detail, optional-status, warning-deletion and group requests to the server and
 * reports each outcome to the view. Every request follows the same path: the request object is
 * encoded, the call is subscribed with an ApiSubscriber whose onSuccess or onFailure calls back
 * into the view, and the Subscription is added to one CompositeSubscription. unsubscribe clears
 * that composite, which stops all requests still pending. Adding or deleting a group also posts an
 * EventBus event after success.
 */
package com.norvaza.finance.ui.find.presenter;

import androidx.annotation.NonNull;

import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.DeletePreWarningStockRequest;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.market.bean.ChoiceGroupRefreshEvent;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;

import java.util.List;

import ui.contract.StockDetailContract;
import api.proxy.HomeApiProxy;
import api.proxy.StockApiWrapper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 自选股详情
 */

public class StockGroupPresenter implements StockDetailContract.Presenter {

    @NonNull
    StockDetailContract.View2 view;

    @Override
    public void unsubscribe() {
        compositeSubscription.clear();
    }

    /**
     * Holds every in-flight request; clear in unsubscribe unsubscribes them all while leaving the
     * composite usable for later requests.
     */
    @NonNull
    private final CompositeSubscription compositeSubscription;


    private final StockApiWrapper httpClient;
    private List<BasicNormInfo> groupList;
    private Subscription subscription;
    private HomeApiProxy groupService;

    /**
     * All fields are assigned before view.setPresenter, so the view can issue requests from within
     * that call.
     */
    public StockGroupPresenter(@NonNull StockDetailContract.View2 view) {
        this.view = view;
        compositeSubscription = new CompositeSubscription();
        httpClient = StockApiWrapper.getInstance();
        view.setPresenter(this);

    }

    @Override
    public void requestStockDetail(StockDetailRequest stockDetailRequest, final int updatePosition) {
        // The detail request is encoded with RequestEncoder; the response text and updatePosition
        // go back unchanged to onOptionalUpdated.
        Subscription subscription = httpClient.fetchStockTextB(RequestEncoder.encode(stockDetailRequest)).subscribe(new ApiSubscriber<String>() {


            @Override
            public void onFailure(String message, int errorCode) {
                view.showError(message);
                // Each failure path passes its own loading-state value, 3 here, 1 for the status
                // update and 2 for warning deletion; addGroup, deleteGroup and loadSelfGroups only
                // show the message.
                view.onLoadingChanged(3);
            }

            @Override
            public void onSuccess(String data) {
                view.onOptionalUpdated(data, updatePosition);
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void updateStockDetail(final boolean isOptional, StockDetailRequest stockDetailRequest) {
        Subscription subscription = httpClient.submitStockStatus(RequestEncoder.encode(stockDetailRequest)).subscribe(new ApiSubscriber<NormalResponse>() {
            @Override
            public void onFailure(String message, int errorCode) {
                view.showError(message);
                view.onLoadingChanged(1);
            }

            @Override
            public void onSuccess(NormalResponse data) {
                // The response body is not inspected; success simply echoes the requested
                // isOptional flag back.
                view.onOptionalToggled(isOptional);
            }
        });
        compositeSubscription.add(subscription);
    }

    //删除预警股票
    @Override
    public void deletePreWarningStock(DeletePreWarningStockRequest deletePreWarningStockRequest) {
        Subscription subscription = httpClient.submitNormalList(RequestEncoder.encode(deletePreWarningStockRequest)).subscribe(new ApiSubscriber<List<NormalResponse>>() {
            @Override
            public void onFailure(String message, int errorCode) {
                view.showError(message);
                view.onLoadingChanged(2);
            }

            @Override
            public void onSuccess(List<NormalResponse> normalResponses) {
                // Any successful response, whatever the list holds, ends in onNoData.
                view.onNoData();
            }
        });
        compositeSubscription.add(subscription);
    }

    //添加分组
    @Override
    public void addGroup(final StockGroupRequest stockGroupRequest) {
        // Group requests send CommonParams.toMap of the request object instead of the
        // RequestEncoder form used by the detail requests.
        Subscription subscription = httpClient.fetchStockTitle(CommonParams.toMap(stockGroupRequest)).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                view.onGroupAdded();
                //添加成功,刷新分组
                ChoiceRefreshEvent event = new ChoiceRefreshEvent();
                // The group ids are read from the comma-separated request field, e.g. "3,5"
                // becomes ["3", "5"], and carried in a ChoiceRefreshEvent posted after the view
                // has been told.
                event.groupID = stockGroupRequest.addGroupStr.split(",");
                EventBusUtils.postEvent(event);
            }

            @Override
            public void onFailure(String message, int errorCode) {
                view.showError(message);
            }
        });
        compositeSubscription.add(subscription);
    }

    //删除分组
    @Override
    public void deleteGroup(StockGroupRequest stockGroupRequest) {
        Subscription subscription = httpClient.fetchStockText(CommonParams.toMap(stockGroupRequest)).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                // The raw response text goes to onGroupCreated, then a ChoiceGroupRefreshEvent
                // with no payload is posted.
                view.onGroupCreated(data);
                //同步自选股分组菜单
                ChoiceGroupRefreshEvent event = new ChoiceGroupRefreshEvent();
                EventBusUtils.postEvent(event);
            }

            @Override
            public void onFailure(String message, int errorCode) {
                view.showError(message);
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadSelfGroups(TokenRequest tokenRequest) {
        Subscription subscription = httpClient.fetchChoiceSelfGroupsB(CommonParams.toMap(tokenRequest)).subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {

            @Override
            public void onFailure(String message, int errorCode) {
                view.showError(message);
            }

            @Override
            public void onSuccess(List<ChoiceSelfGroupInfo> choiceSelfGroupInfos) {
                // The group list is passed to the view as received.
                view.onSelfGroupsLoaded(choiceSelfGroupInfos);
            }
        });
        compositeSubscription.add(subscription);
    }
}
