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

/**
 * Data-binding base. After the view is created it calls initView, lazyLoadData, initListener, then
 * onPostViewCreated.
 */
public abstract class BaseFragment2<VB extends ViewDataBinding> extends Fragment {

    protected boolean isUserVisible = true;
    protected boolean needRefresh = true;

    //作为对外暴露的共用view，接收各视图的响应事件
    protected VB binding;


    protected abstract int getLayoutId();

    protected abstract void initView();


    public boolean isEventBusEnabled() {
        return false;
    }


    public View rootView;
    public Context context;

    @Override
    public void H5(Context context) {
        super.H5(context);
        this.context = context;
    }


    @Override
    public void U5(boolean isVisibleToUser) {
        super.U5(isVisibleToUser);
        // isUserVisible is set to the opposite of the flag passed in.
        if (isVisibleToUser) isUserVisible = false;
        else isUserVisible = true;

    }

    @Nullable
    @Override
    public View O5(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (isEventBusEnabled()) {
            EventBusUtils.register(this);
        }
        // The binding is assumed to be non-null here.
        return binding.getRoot();
    }

    @Override
    public void P5() {
        super.P5();
        if (isEventBusEnabled()) {
            EventBusUtils.unregister(this);
        }
    }

    @Override
    public void R5() {
        super.R5();

        // binding is cleared when the view goes away, so getBinding returns null until the view is
        // created again.
        if (binding != null) binding.I1();
        binding = null;
    }


    @Override
    public void g6(@NonNull Bundle savedInstanceState) {
        super.g6(savedInstanceState);

        // readArguments gets the bundle passed to this callback, which may differ from
        // getArguments().
        readArguments(savedInstanceState);
    }

    @Override
    public void j6(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.j6(view, savedInstanceState);

        //Init your view
        initView();

        //Init your data
        lazyLoadData();

        //Init your listener
        initListener();

        // Runs last, after the view, data and listeners are set up.
        onPostViewCreated(savedInstanceState);
    }


    protected void showToast(String msg) {
        // No toast is shown before context has been set.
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
