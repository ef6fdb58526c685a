/*
 * Loads the risk test's questions and submits the answers through IdentityApiProxy, passing each
 * result straight to the view. Both calls are held in one CompositeSubscription that unsubscribe
 * clears. Nothing ties a submit to an earlier load, so the order of calls is left to the caller.
 */
package com.norvaza.finance.ui.mine.information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.CommitRiskRequest;
import com.norvaza.finance.bean.response.RiskProblemInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.List;

import api.proxy.IdentityApiProxy;
import contract.RiskContract;
import rx.subscriptions.CompositeSubscription;

/**
 * The risk test: its questions (advisorapi/app/riskproblem.htm) and the answers, which come back
 * as the user's risk style (advisorapi/app/submitRiskanswer.htm). The view has no error
 * callback, so a failure leaves the page as it is.
 */
public class RiskPresenterImpl implements RiskContract.RiskPresenter {

    @NonNull
    private final RiskContract.RiskView view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public RiskPresenterImpl(@NonNull RiskContract.RiskView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        // The view receives its presenter only after both fields are set, so it may start a load
        // from setPresenter.
        view.setPresenter(this);
    }

    @Override
    public void loadRiskQuestions(TokenRequest request) {
        // The question list reaches showQuestions exactly as delivered, with no null or empty
        // check, so the view sees whatever the subscriber passes.
        subscriptions.add(IdentityApiProxy.getInstance().getRiskProblems(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<RiskProblemInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                    }

                    @Override
                    public void onSuccess(List<RiskProblemInfo> problems) {
                        view.showQuestions(problems);
                    }
                }));
    }

    @Override
    public void submitRisk(CommitRiskRequest request) {
        // Answers go through IdentityApiProxy.submitVerification. Its String result reaches
        // showSubmitResult unchanged and unchecked.
        subscriptions.add(IdentityApiProxy.getInstance().submitVerification(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String message, int code) {
                    }

                    @Override
                    public void onSuccess(String riskStyle) {
                        view.showSubmitResult(riskStyle);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear cancels calls in flight but keeps the composite usable, so a question load or
        // submit after clearing still runs.
        subscriptions.clear();
    }
}
