/*
 * Saves a status bar height in preferences under "BarHeight" and also holds a separate in-memory
 * string. The two are never linked. getStatusBarHeight falls back to 40dp when nothing was saved
 * or the saved value is under 50. The single instance is created lazily under a class lock, and
 * every preference call uses BaseApplication's application context.
 */
package com.norvaza.libbase.utils;

import com.norvaza.libbase.BaseApplication;
import app.prefs.PreferenceUtil;

public class StatusBarHeight {

    private static StatusBarHeight instance;

    public static StatusBarHeight getInstance() {
        if (instance == null) {
            synchronized (StatusBarHeight.class) {
                if (instance == null) {
                    instance = new StatusBarHeight();
                }
            }
        }

        return instance;
    }

    public String getCachedValue() {
        return cachedValue;
    }

    public void setCachedValue(String cachedValue) {
        this.cachedValue = cachedValue;
    }

    /**
     * Memory only: it is never written to preferences and is lost with the process.
     */
    private  String cachedValue;

    public void saveBarHeight(int barHeight) {

        PreferenceUtil.putInt(
                BaseApplication.getAppContext(),
                "BarHeight",
                barHeight
        );

    }

    public int getStatusBarHeight() {

        int barHeight = PreferenceUtil.getInt4(
                BaseApplication.getAppContext(),
                "BarHeight",
                DensityUtils.dp2px(BaseApplication.getAppContext(),
                        40.0F)
        );


        // A saved value under 50, such as 0 or 30, is replaced by the same 40dp fallback used when
        // the key is missing.
        if (barHeight < 50) {
            barHeight = DensityUtils.dp2px(BaseApplication.getAppContext(),
                    40.0F);
        }


        return barHeight;
    }


    private StatusBarHeight() {
    }
}
