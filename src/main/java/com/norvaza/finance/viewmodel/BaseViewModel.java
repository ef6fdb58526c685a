/*
 * Base class for the app's ViewModels: subclasses add each Rx request subscription to the shared
 * set and report failures through errorMessage. onCleared unsubscribes them all, so no callback
 * runs after the ViewModel is destroyed.
 */
package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import rx.subscriptions.CompositeSubscription;

public class BaseViewModel extends ViewModel {
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    @Override
    protected void onCleared() {
        super.onCleared();
        // drop all pending request subscriptions
        subscriptions.clear();
    }
}
