package com.norvaza.finance.information.ui.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.information.bean.response.InformationHomeInfo;

import app.information.api.InformationRepository;
import contract.InformationContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the information home: banners, video and article columns, featured videos and
 * articles, all in one reply (yngp/app/common/queryZx.htm). The information tab
 * (InformationView) and the information main page (View) each build it with their own view.
 */
public class InformationPresenter implements InformationContract.Presenter {

    private InformationContract.InformationView homeView;
    private InformationContract.View mainView;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public InformationPresenter(@NonNull InformationContract.InformationView view) {
        this.homeView = view;
        view.setPresenter(this);
    }

    public InformationPresenter(@NonNull InformationContract.View view) {
        this.mainView = view;
        view.setPresenter(this);
    }

    /** Drops replies still in flight, so a refresh does not show an older reply after it. */
    @Override
    public void refresh() {
        subscriptions.clear();
    }

    @Override
    public void getInformationHome() {
        loadHomeInfo();
    }

    /** The columns come with the home reply (onHomeInfoLoaded), so there is nothing to send. */
    @Override
    public void loadColumns() {
    }

    @Override
    public void loadHomeInfo() {
        subscriptions.add(InformationRepository.getInstance().getHomeInfo(CommonParams.toMap(new TokenRequest()))
                .subscribe(new ApiSubscriber<InformationHomeInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        if (homeView != null) {
                            homeView.finishRefreshing();
                            homeView.toast(message);
                        } else {
                            mainView.finishRefreshing();
                            mainView.toast(message);
                        }
                    }

                    @Override
                    public void onSuccess(InformationHomeInfo info) {
                        if (info == null) {
                            if (homeView != null) {
                                homeView.finishRefreshing();
                            } else {
                                mainView.finishRefreshing();
                            }
                        } else if (homeView != null) {
                            homeView.showInformationHome(info);
                        } else {
                            mainView.finishRefreshing();
                            mainView.onHomeInfoLoaded(info);
                        }
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
