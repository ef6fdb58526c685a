/*
 * Base class for the app's activities. onCreate runs a fixed sequence: set the analytics scenario,
 * optionally empty the saved bundle, push onto ActivityStack, set the layout and window
 * background, call initWidgets, set up the status bar, and optionally register with EventBus.
 * onDestroy reverses the stack and bus steps. Subclasses change behaviour by overriding the small
 * hook methods rather than the lifecycle methods. Every start and finish adds fixed transition
 * animations, touch dispatch can watch for an edge swipe that closes the screen, and each
 * getResources call resets the configuration to defaults.
 */
package com.norvaza.common.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.umeng.analytics.MobclickAgent;
import com.norvaza.common.R;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.statusbar.StatusBarHelper;
import com.norvaza.libbase.utils.ActivityStack;
import com.norvaza.libbase.utils.StatusBarHeight;

import java.util.List;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {

    /**
     * Not assigned here; a subclass sets it.
     */
    public T presenter;
    /**
     * Set to this activity in onCreate and null before that.
     */
    protected Context context;
    /**
     * Created on demand by createStatusBarHelper. applyStatusBarColor uses it without a null
     * check, so it relies on setupStatusBar creating it first.
     */
    protected StatusBarHelper statusBarHelper;
    protected boolean needStatusBar = true;


    /**
     * The layout passed to setContentView in onCreate. It is inflated before initWidgets runs, so
     * widgets can be found there.
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    public void initWidgets() {
    }

    /**
     * 是否在页面恢复中清除它的保存状态
     *
     * @return
     */
    public boolean shouldClearSavedState() {
        // By default onCreate empties the bundle after super.onCreate has already restored from
        // it, so only code that reads the bundle later sees it empty.
        return true;
    }

    /**
     * Decides both registration in onCreate and unregistration in onDestroy, so it must return the
     * same value at both times.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Removes every non-null fragment in one transaction. An empty list commits nothing. commit()
     * throws once the activity's state is saved, so call this before onSaveInstanceState.
     */
    public void removeAllFragments() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        List<Fragment> fragments = manager.getFragments();

        if (!fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    transaction.remove(fragment);

                }
            }
            transaction.commit();
        }
    }

    /**
     * Both setupStatusBar and initStatusBar call this, so whichever runs first creates the single
     * helper.
     */
    protected void createStatusBarHelper() {
        if (statusBarHelper == null) {
            statusBarHelper = new StatusBarHelper(this, 3);
        }
    }

    /**
     * Runs from onCreate after initWidgets. The colour and icon style are applied first. For
     * immersive screens, transparency is then applied on top of them.
     */
    public void setupStatusBar() {
        createStatusBarHelper();
        applyStatusBarColor();
        if (isImmersiveEnabled()) {
            initStatusBar();
        }
    }

    /**
     * Whether the content is laid out under a transparent status bar from the start. Such screens
     * pad their own title bar with {@link #setTitlePaddingTop(View)}.
     */
    public boolean isImmersiveEnabled() {
        return false;
    }

    /**
     * Makes the status bar transparent with the content drawn under it, keeping the icon style.
     */
    public void initStatusBar() {
        createStatusBarHelper();
        StatusBarHelper.setTransparent(this);
        statusBarHelper.setLightStatusBar(isLightStatusBar());
    }

    /**
     * Sets the view's top padding to the status bar height, so a title bar drawn under a
     * transparent status bar keeps its content below it.
     */
    public void setTitlePaddingTop(View view) {
        if (view != null) {
            // The top padding is set rather than added, so repeated calls don't stack. Left, right
            // and bottom padding are kept.
            view.setPadding(view.getPaddingLeft(), StatusBarHeight.getInstance().getStatusBarHeight(),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    protected void applyStatusBarColor() {
        statusBarHelper.setLightStatusBar(isLightStatusBar());
        // The colour resource from getStatusBarColor is resolved through the getResources override
        // below.
        statusBarHelper.setStatusBarColor(getResources().getColor(getStatusBarColor()));
    }

    public int getStatusBarColor() {
        return R.color.defaultStatusBarColor;
    }

    public boolean isLightStatusBar() {
        return true;
    }

    /**
     * Window background colour resource; 0 keeps the theme's. Overlay screens return a transparent
     * colour so the screen beneath shows through.
     */
    public int getBackgroundColorRes() {
        return 0;
    }

    /**
     * Whether a drag from the left edge closes the screen.
     */
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * A value of -1 means no swipe is being tracked. A value of zero or more is the x where a drag
     * began inside the edge zone.
     */
    private float swipeStartX = -1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isSwipeBackEnabled()) {
            trackSwipeBack(ev);
        }
        // Tracking only observes the events. Every event is still dispatched normally, so child
        // views also receive the drag.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A drag that starts in the left twentieth of the window and is released more than a third of
     * the width further right finishes the screen.
     */
    private void trackSwipeBack(MotionEvent ev) {
        int width = getWindow().getDecorView().getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // With a 1080 px wide window the edge zone is 54 px: a down at x=40 records 40,
                // and a down at x=60 records -1.
                swipeStartX = ev.getX() < width / 20f ? ev.getX() : -1;
                break;
            case MotionEvent.ACTION_UP:
                // Only horizontal distance counts. With width 1080 and a start at 40, a release
                // beyond x=400 (more than 360 px further right) finishes the screen.
                if (swipeStartX >= 0 && ev.getX() - swipeStartX > width / 3f) {
                    finish();
                }
                swipeStartX = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                swipeStartX = -1;
                break;
            default:
                break;
        }
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Only starts that go through these two overrides get the start animation.
        overridePendingTransition(R.anim.startEnterAnim, R.anim.startExitAnim);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.startEnterAnim, R.anim.startExitAnim);
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the swipe-back one, plays the finish animation pair.
        overridePendingTransition(R.anim.finishEnterAnim, R.anim.finishExitAnim);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // setToDefaults sets fontScale to 1, so text sizes ignore the system font-size setting.
        // The reset runs on every call.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用统计
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // super.onCreate has already run, so fragments and views restored by it are unaffected.
        if (shouldClearSavedState() && savedInstanceState != null) {
            savedInstanceState.clear();
        }
        // Pushed before the layout is set, and removed again in onDestroy.
        ActivityStack.getInstance().push(this);
        this.context = this;
        // Dispatches to any subclass override, such as CommonBaseActivity, which wraps the layout
        // in a title-bar shell.
        setContentView(getLayoutId());
        // A value of 0 keeps the theme's background.
        if (getBackgroundColorRes() != 0) {
            getWindow().setBackgroundDrawableResource(getBackgroundColorRes());
        }
        // Widgets are initialised before the status bar, so views padded with setTitlePaddingTop
        // already exist.
        initWidgets();
        setupStatusBar();
        if (isEventBusEnabled()) {
            EventBusUtils.register(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed after super.onDestroy, so the activity stays on the stack for the whole of the
        // framework teardown.
        ActivityStack.getInstance().remove(this);
        if (isEventBusEnabled()) {
            EventBusUtils.unregister(this);
        }
    }

}
