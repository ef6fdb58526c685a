package com.norvaza.common.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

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

import java.util.List;

/**
 * Base screen. onCreate runs in a fixed order: handle saved state, push onto ActivityStack, set
 * the layout, initWidgets, status bar, then the optional event bus registration.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {

    public T presenter;
    protected Context context;
    protected StatusBarHelper statusBarHelper;
    protected boolean needStatusBar = true;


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
        // Default true. onCreate then empties a restored Bundle, so a subclass that reads restored
        // state must return false.
        return true;
    }

    /**
     * Read in both onCreate and onDestroy, so it must return the same value for the whole
     * lifetime, or register and unregister fall out of step.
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

    public void removeAllFragments() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        List<Fragment> fragments = manager.getFragments();

        // With no fragments nothing runs; null entries in the list are skipped.
        if (!fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    transaction.remove(fragment);

                }
            }
            transaction.commit();
        }
    }

    protected void createStatusBarHelper() {
        if (statusBarHelper == null) {
            // Built only once; later calls reuse the same helper.
            statusBarHelper = new StatusBarHelper(this, 3);
        }
    }

    public void setupStatusBar() {
        createStatusBarHelper();
        applyStatusBarColor();
    }

    protected void applyStatusBarColor() {
        // Needs statusBarHelper to be non-null; setupStatusBar calls createStatusBarHelper first
        // for that reason.
        statusBarHelper.setLightStatusBar(isLightStatusBar());
        statusBarHelper.setStatusBarColor(getResources().getColor(getStatusBarColor()));
    }

    public int getStatusBarColor() {
        return R.color.defaultStatusBarColor;
    }

    public boolean isLightStatusBar() {
        return true;
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Applied right after the launch so the transition pairs with this start.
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
        overridePendingTransition(R.anim.finishEnterAnim, R.anim.finishExitAnim);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Every lookup resets the configuration to defaults, so the system font scale goes back to
        // 1 and does not change text sizes in resources.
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
        // Cleared after super.onCreate, so only state read after this point, such as by
        // subclasses, is lost.
        if (shouldClearSavedState() && savedInstanceState != null) {
            savedInstanceState.clear();
        }
        ActivityStack.getInstance().push(this);
        this.context = this;
        // The layout must exist before initWidgets finds its views; the status bar is set up after
        // widgets.
        setContentView(getLayoutId());
        initWidgets();
        setupStatusBar();
        if (isEventBusEnabled()) {
            EventBusUtils.register(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the push in onCreate, so the stack holds only live activities.
        ActivityStack.getInstance().remove(this);
        if (isEventBusEnabled()) {
            EventBusUtils.unregister(this);
        }
    }

}
