package com.norvaza.finance.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.norvaza.common.contact.BasePresenter;

/**
 * Fragment base with a fixed setup order. The root view is inflated once and kept across view
 * recreation.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    public Context context;
    public View rootView;
    public T presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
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
        // These hooks run on every onCreateView, including reuse. loadData runs last so it can
        // rely on the presenter and listeners set up before it.
        bindViews(rootView);
        initView(rootView, savedInstanceState);
        initPresenter();
        initListener();
        loadData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null unless a subclass assigns it, for example in initPresenter.
        if(presenter!=null) {
            presenter.unsubscribe();
        }
    }

    private static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    public void bindViews(View view) {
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
