package com.norvaza.common.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.libbase.utils.StatusBarHeight;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment. Data loads either once when the view is created, or lazily through lazyLoad when
 * isLazyLoad returns true.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements FragmentLifecycle {

    protected boolean isUserVisible = true;
    protected boolean needRefresh = true;
    public View rootView;
    public Context context;
    /** The same context as {@link #context}, under the name most pages use. */
    public Context mContext;
    /** The host activity, kept from onAttach. */
    public Activity activity;
    public T presenter;
    protected boolean isDataLoaded;
    protected boolean isViewPrepared;
    private Unbinder unbinder;


    public boolean isEventBusEnabled() {
        return false;
    }

    public boolean shouldClearSavedState() {
        return true;
    }


    /**
     * 是否使用懒加载
     */
    public boolean isLazyLoad() {
        return false;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
        this.activity = getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isLazyLoad()) {
            // Lazy path: marks the view ready, then lazyLoad loads only if isUserVisible is true
            // and nothing has loaded yet.
            isViewPrepared = true;
            lazyLoad();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (shouldClearSavedState() && savedInstanceState != null) {
            savedInstanceState.clear();
        }
        // rootView is kept when the view is created again, so the layout inflates only once.
        // getLayoutId must be positive because the touch listener is set on rootView next.
        if (rootView == null) {
            //加载布局
            if (getLayoutId() > 0)
                rootView = inflater.inflate(getLayoutId(), container, false);
            // 消费触摸事件
            rootView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes every touch, so touches never reach views behind
                    // this fragment.
                    return true;
                }
            });
            unbinder = ButterKnife.bind(this, rootView);
        }
        setStatusBarInfo(StatusBarHeight.getInstance().getStatusBarHeight(), true);
        initView(rootView);
        setupViews(rootView, savedInstanceState);
        return rootView;
    }

    /**
     * Runs once per created view, after the subclass's onViewCreated has made its views and
     * adapters: registers for events, loads the data when not lazy, then sets the listeners.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A page's view can be made again (a pager re-attaching it); it stays registered once.
        if (isEventBusEnabled() && !EventBusUtils.isRegistered(this)) {
            EventBusUtils.register(this);
        }
        // 非懒加载时在初始化的时候去加载数据
        if (!isLazyLoad()) {
            // Runs lazyLoadData before initData. isDataLoaded then stops lazyLoad from loading a
            // second time.
            lazyLoadData();
            initData();
            isDataLoaded = true;
        }
        initListener();
    }

    /**
     * @function: 初始化，设置listener
     */
    public void initView(View rootView) {
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
    }

    /**
     * Called before initView with the status bar height, for pages drawn under a transparent
     * status bar that pad their top by it.
     */
    protected void setStatusBarInfo(int statusBarHeight, boolean immersive) {
    }

    /**
     * Sets the listeners; runs after onViewCreated and, unless the page loads lazily, after
     * initData, which makes some pages' adapters.
     */
    public void initListener() {
    }

    /**
     * Called when the fragment is shown or hidden among its siblings.
     */
    public void onVisibilityChanged(boolean visible) {
    }

    /** Called each time the fragment is shown again among its siblings. */
    public void onVisible() {
    }

    /** Called each time the fragment is hidden among its siblings. */
    public void onHide() {
    }

    /** Reloads the page's data, as its pull-down, retry and parent screens ask; pages override it. */
    public void refreshData() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (isEventBusEnabled()) {
            EventBusUtils.unregister(this);
        }
        if (presenter != null) {
            presenter.unsubscribe();

        }
    }


    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // isUserVisible is set to the opposite of the flag passed in.
        if (isVisibleToUser) isUserVisible = false;
        else isUserVisible = true;
        onVisibilityChanged(isUserVisible);
        if (isUserVisible) onVisible();
        else onHide();
    }

    protected void lazyLoad() {
        // With lazy loading off, the visibility check is forced to pass.
        if (!isLazyLoad()) isUserVisible = true;
        if (isViewPrepared && isUserVisible && !isDataLoaded) {
            lazyLoadData();
            initData();
            isDataLoaded = true;
        }
    }

    @Override
    public void initData() {
    }

    /**
     * @function: 懒加载fragment, 会配合isLazyLoad() 使用
     */
    @Override
    public void lazyLoadData() {

    }

    /**
     * 以状态栏高度设置顶部内边距
     */
    public void applyStatusBarPadding(View view) {
        if (view != null) {
            // Top padding is the status bar height and bottom is 3dp in pixels. Left and right are
            // set to zero, replacing any earlier values.
            view.setPadding(0, StatusBarHeight.getInstance().getStatusBarHeight(), 0, DensityUtils.dp2px(BaseApplication.getAppContext(), 3.0F));
        }
    }
}
