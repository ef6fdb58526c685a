/*
 * Base for fragments whose views come from data binding. onCreateView inflates the layout into
 * binding and registers with EventBus at most once per instance. onViewCreated then calls
 * initView, lazyLoadData, initListener and onPostViewCreated in that order. onDestroyView unbinds
 * and clears binding, so it is valid only between onCreateView and onDestroyView. onDestroy
 * unregisters from the bus.
 */
package com.norvaza.common.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.norvaza.common.utils.EventBusUtils;

public abstract class BaseFragment2<VB extends ViewDataBinding> extends Fragment {

    /**
     * Starts true and is flipped by onHiddenChanged. Nothing here reads it.
     */
    protected boolean isUserVisible = true;
    protected boolean needRefresh = true;

    //作为对外暴露的共用view，接收各视图的响应事件
    protected VB binding;


    /**
     * Must be a data-binding layout, one with a layout root element, or DataBindingUtil returns no
     * binding.
     */
    protected abstract int getLayoutId();

    /**
     * Runs first in onViewCreated, when binding is already set.
     */
    protected abstract void initView();


    /**
     * Read in onCreateView and in onDestroy, so it must not change during the fragment's life.
     */
    public boolean isEventBusEnabled() {
        return false;
    }


    public View rootView;
    public Context context;
    /** The same context as {@link #context}, under the name most pages use. */
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
    }


    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // The framework passes true when the fragment becomes hidden, so isUserVisible holds the
        // inverse.
        if (isVisibleToUser) isUserVisible = false;
        else isUserVisible = true;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // A page's view can be made again (a pager re-attaching it); it stays registered once.
        if (isEventBusEnabled() && !EventBusUtils.isRegistered(this)) {
            EventBusUtils.register(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBusEnabled()) {
            EventBusUtils.unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing binding after unbinding makes getBinding return null once the view is gone,
        // instead of returning views that are no longer shown.
        if (binding != null) binding.unbind();
        binding = null;
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Passes the outgoing state bundle after the framework has written its own entries.
        readArguments(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Init your view
        initView();

        //Init your data
        lazyLoadData();

        //Init your listener
        initListener();

        // Runs last, after the data load and the listeners have been set.
        onPostViewCreated(savedInstanceState);
    }


    protected void showToast(String msg) {
        // context is null before onAttach, and then no toast is shown.
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Get databinding view
     *
     * @return
     */
    protected VB getBinding() {
        return binding;
    }

    /**
     * Read your arguments
     */
    protected void readArguments(@NonNull Bundle arguments) {

    }

    /**
     * Implement logic code with loaded view.
     */
    protected void onPostViewCreated(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Lazy loading (init your data)
     */
    protected void lazyLoadData() {

    }

    /**
     * Init your listener
     */
    protected void initListener() {

    }




}
