/*
 * Presenter for the grouped tips screen. It fetches one tip's operation list through
 * PersonalTipsApiProxy and wraps each operation in a PersonalTipsInfoV2 row before handing the
 * list to the view. The first load and the load-more path use the same call but report results
 * differently. Both subscriptions share one CompositeSubscription that unsubscribe clears.
 * loadDetail makes no request.
 */
package com.norvaza.finance.ui.tips.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.PersonalTipsInRequest;
import com.norvaza.finance.bean.request.PersonalTipsRequest;
import com.norvaza.finance.bean.response.PersonalTipsInfoV2;
import com.norvaza.finance.bean.response.PersonalTipsOperateInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.ArrayList;
import java.util.List;

import api.proxy.PersonalTipsApiProxy;
import contract.PersonalTipsContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads one stock tip's operations for the grouped tips screen through PersonalTipsApiProxy, each
 * operation wrapped as a content row.
 */
public class PersonalTipsPresenter2 implements PersonalTipsContract.Presenter {

    /**
     * Receives rows, errors and end-of-data signals.
     */
    @NonNull
    private final PersonalTipsContract.View view;

    /**
     * Collects both load paths' subscriptions.
     */
    @NonNull
    private final CompositeSubscription subscriptions;

    public PersonalTipsPresenter2(@NonNull PersonalTipsContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    @Override
    public void loadTips(PersonalTipsInRequest request) {
        // The first load passes rows on even when there are none, so the view gets an empty list
        // rather than an end-of-data signal.
        subscriptions.add(PersonalTipsApiProxy.getInstance().getTipsOperates(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<PersonalTipsOperateInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onLoadError(message);
                    }

                    @Override
                    public void onSuccess(List<PersonalTipsOperateInfo> list) {
                        view.onTipsLoaded(toRows(list));
                    }
                }));
    }

    @Override
    public void loadMoreTips(PersonalTipsRequest request) {
        subscriptions.add(PersonalTipsApiProxy.getInstance().getTipsOperates(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<PersonalTipsOperateInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Load-more failures use onRequestFailed, kept apart from the first load's
                        // onLoadError.
                        view.onRequestFailed(message);
                    }

                    @Override
                    public void onSuccess(List<PersonalTipsOperateInfo> list) {
                        // A null or empty page ends paging with onNoMoreData, and onMoreTipsLoaded
                        // is skipped.
                        if (list == null || list.isEmpty()) {
                            view.onNoMoreData();
                            return;
                        }
                        view.onMoreTipsLoaded(toRows(list));
                    }
                }));
    }

    /** No endpoint serves details for this screen, so an empty result is reported. */
    @Override
    public void loadDetail(PersonalTipsRequest request) {
        // Answers at once on the caller's thread. The request is ignored.
        view.onTipsLoaded(new ArrayList<>());
    }

    /**
     * Returns a new list, one row per operation in the same order. A null list gives an empty
     * list, never null, so the view need not check. Null elements are still wrapped, each as a row
     * with null content.
     */
    private static List<PersonalTipsInfoV2> toRows(List<PersonalTipsOperateInfo> list) {
        List<PersonalTipsInfoV2> rows = new ArrayList<>();
        if (list != null) {
            for (PersonalTipsOperateInfo info : list) {
                PersonalTipsInfoV2 row = new PersonalTipsInfoV2();
                // Only the content info is set on each row.
                row.setContentInfo(info);
                rows.add(row);
            }
        }
        return rows;
    }

    @Override
    public void unsubscribe() {
        // Clears both load paths' pending calls.
        subscriptions.clear();
    }
}
