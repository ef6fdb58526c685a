package com.norvaza.finance.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.EventBusUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base with a fixed setup order. The root view is inflated once and kept across view
 * recreation.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    public Context context;
    /** The same context as {@link #context}, under the name most pages use. */
    public Context mContext;
    /** The host activity, kept from onAttach. */
    public Activity activity;
    public View rootView;
    public T presenter;
    /** True once loadData has run for a lazily loaded fragment. */
    protected boolean isDataLoaded;
    private Unbinder unbinder;
    /** Whether the fragment is shown; follows onVisibilityChanged. */
    protected boolean isFragmentVisible = true;
    /** True until the page clears it once its first resume has run. */
    protected boolean isFirstResume = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
        this.activity = getActivity();
    }

    /** The activity this fragment is attached to, as {@link #getActivity()} gives it. */
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is never cleared here, so later onCreateView calls reuse the first inflated
        // view and skip the listener setup.
        if (rootView == null) {
            if (getLayoutId() > 0) {
                rootView = inflater.inflate(getLayoutId(), container, false);
            }
            // Consuming every touch stops taps from falling through to views beneath this
            // fragment.
            rootView.setOnTouchListener((v, event) -> consumeTouch(v, event));
        }
        // These hooks run on every onCreateView, including reuse.
        bindViews(rootView);
        initView(rootView, savedInstanceState);
        initPresenter();
        return rootView;
    }

    /**
     * Runs once per created view, after the subclass's onViewCreated has made its views and
     * adapters. loadData runs last so it can rely on the presenter and listeners set up before it.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        initListener();
        if (isEventBusEnabled() && !EventBusUtils.isRegistered(this)) {
            EventBusUtils.register(this);
        }
        // A lazy fragment loads when it is first shown (onResume or onVisibilityChanged).
        if (!isLazyLoad()) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyLoad() && !isHidden() && getUserVisibleHint()) {
            loadLazily();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isFragmentVisible = !hidden;
        onVisibilityChanged(!hidden);
        if (!hidden) {
            onVisible();
        }
        if (!hidden && isLazyLoad() && isResumed()) {
            loadLazily();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            return;
        }
        isFragmentVisible = isVisibleToUser;
        onVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        }
        if (isVisibleToUser && isLazyLoad() && isResumed()) {
            loadLazily();
        }
    }

    private void loadLazily() {
        if (!isDataLoaded) {
            isDataLoaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBusUtils.isRegistered(this)) {
            EventBusUtils.unregister(this);
        }
        // presenter stays null unless a subclass assigns it, for example in initPresenter.
        if(presenter!=null) {
            presenter.unsubscribe();
        }
    }

    private static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    /** Binds the page's ButterKnife views to the root view, once, as it is first inflated. */
    public void bindViews(View view) {
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, view);
        }
    }

    /** Whether the fragment subscribes to EventBus from its view's creation to onDestroy. */
    public boolean isEventBusEnabled() {
        return false;
    }

    /** Whether loadData waits until the fragment is first shown instead of running on creation. */
    public boolean isLazyLoad() {
        return false;
    }

    /** Called when the fragment is shown or hidden, by its pager or among its siblings. */
    public void onVisibilityChanged(boolean visible) {
    }

    /** Whether the fragment is shown to the user. */
    public boolean isUserVisible() {
        return isFragmentVisible;
    }

    /** The same as {@link #isUserVisible()}. */
    public boolean isVisibleToUser() {
        return isFragmentVisible;
    }

    /** Called each time the fragment is shown again, after onVisibilityChanged(true). */
    public void onVisible() {
    }

    /** Reloads the page's data from its first page; by default loadData again. */
    public void refreshData() {
        loadData();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected void initView(View rootView, Bundle savedInstanceState) {
    }

    protected void initListener() {

    }

    protected void initPresenter() {

    }

    protected void loadData() {

    }
}
