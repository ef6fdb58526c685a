/*
 * Static, stateless helpers for the screens. They build query strings, look up a process name, and
 * test whether a touch point falls inside a view. They also gate product display on login state
 * from LoginManager together with a code stored under "tlby_product_check_code", and map a
 * fractional change to one of seven colored backgrounds. Stored values are read through
 * PreferenceUtil on each call, so results follow whatever was last saved. The last three methods
 * only delegate to earlier ones under other names.
 */
package com.norvaza.finance.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;

import app.prefs.PreferenceUtil;

import java.util.List;
import java.util.Map;

public class UiUtils {


    /**
     * Every entry is prefixed with "&", so {a=1, b=2} gives "&a=1&b=2", the result always starts
     * with "&" unless the map is empty (then ""), keys and values are appended unchanged, and the
     * order follows the map's iteration.
     */
    public static String buildQueryString(Map<String, String> params) {
        StringBuilder queryString = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            queryString.append("&")
                    .append(entry.getKey())
                    .append("=").append(entry.getValue());
        }
        return queryString.toString();
    }

    /**
     * Returns null both when the system returns no process list and when no running process has
     * the given pid.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    public static boolean isProductCheckPassed(boolean isClickable, Context context) {

        // The same stored code drives shouldHideProduct, so saving a new code changes both
        // decisions.
        int id = PreferenceUtil.getIntOrDefault(context, "tlby_product_check_code");

        boolean flag = false;

        // True only when the caller passes isClickable and the user is logged in and the code is
        // one of 4, 5, 11, 13, 101, 301 or 606; every other case returns false.
        if(isClickable && LoginManager.getInstance().isLoggedIn()){
            flag = id== 4 || id == 5 || id == 11 || id== 13 || id == 606
                    || id == 301 || id == 101;
        }

        return flag;
    }

    /**
     * Returns false for a null view or event; otherwise it fetches the view's global visible
     * rectangle and tests the event's getX/getY, truncated to int, against it.
     */
    public static boolean isTouchInside(View elementUp, MotionEvent ev) {
        if (elementUp == null || ev == null) {
            return false;
        }

        Rect upRect = new Rect();
        elementUp.getGlobalVisibleRect(upRect);
        if (upRect.contains((int) ev.getX(), (int) ev.getY())) {
            return true;
        }
        return false;
    }

    /**
     * 未登录, 或已登录且产品校验码为8时返回true
     * @param context
     * @return
     */
    public static boolean shouldHideProduct(Context context) {
        // Reads the same code as isProductCheckPassed; for a logged-out user the code is not
        // consulted and the result is true.
        int id = PreferenceUtil.getIntOrDefault(context, "tlby_product_check_code");
        return !LoginManager.getInstance().isLoggedIn() || (LoginManager.getInstance().isLoggedIn() && id == 8);
    }


    /**
     * 设置View的背景
     * @param mContext
     * @param view
     */
    public static void setPercentBackgroundColor(Context mContext, View view, float mValue) {
        // The fraction is scaled by 100 and placed in a band: 0 gray; above 0 up to 2
        // red_percent_3; above 2 up to 5 red_percent_2; above 5 red_percent_1; from -2 up to below
        // 0 green_percent_3; from -5 up to below -2 green_percent_2; below -5 green_percent_1. For
        // example, 0.03 becomes 3 and gets red_percent_2, and -0.04 becomes -4 and gets
        // green_percent_2. NaN matches no band and leaves the background unchanged.
        float percent = mValue * 100;
        if (percent == 0) {
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_percent_1));
        } else if (percent > 0 && percent <= 2) {
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_percent_3));
        } else if (percent > 2 && percent <= 5) {
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_percent_2));
        } else if (percent > 5) {
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_percent_1));
        } else if (percent >= -2 && percent < 0) {
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green_percent_3));
        } else if (percent >= -5 && percent < -2) {
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green_percent_2));
        } else if (percent < -5) {
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green_percent_1));
        }
    }

    /**
     * 设置View的背景
     * @param mContext
     * @param view
     */
    public static void setPercentBackgroundLeftBottom(Context mContext, View view, float mValue) {
        // Same bands as setPercentBackgroundColor, but each band sets a left-bottom shaped
        // drawable that replaces the whole background.
        float percent = mValue * 100;
        if (percent == 0) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gray_percent_left_bottom_shape));
        } else if (percent > 0 && percent <= 2) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_percent_3_left_bottom_shape));
        } else if (percent > 2 && percent <= 5) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_percent_2_left_bottom_shape));
        } else if (percent > 5) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_percent_1_left_bottom_shape));
        } else if (percent >= -2 && percent < 0) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_percent_3_left_bottom_shape));
        } else if (percent >= -5 && percent < -2) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_percent_2_left_bottom_shape));
        } else if (percent < -5) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_percent_1_left_bottom_shape));
        }
    }

    /**
     * 设置View的背景
     * @param mContext
     * @param view
     */
    public static void setPercentBackgroundLeftTop(Context mContext, View view, float mValue) {
        // Same bands as setPercentBackgroundColor, with left-top shaped drawables.
        float percent = mValue * 100;
        if (percent == 0) {
            view.setBackground(ContextCompat.getDrawable(mContext,  R.drawable.gray_percent_left_top_shape));
        } else if (percent > 0 && percent <= 2) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_percent_3_left_top_shape));
        } else if (percent > 2 && percent <= 5) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_percent_2_left_top_shape));
        } else if (percent > 5) {
            view.setBackground(ContextCompat.getDrawable(mContext,  R.drawable.red_percent_1_left_top_shape));
        } else if (percent >= -2 && percent < 0) {
            view.setBackground(ContextCompat.getDrawable(mContext,  R.drawable.green_percent_3_left_top_shape));
        } else if (percent >= -5 && percent < -2) {
            view.setBackground(ContextCompat.getDrawable(mContext,  R.drawable.green_percent_2_left_top_shape));
        } else if (percent < -5) {
            view.setBackground(ContextCompat.getDrawable(mContext,  R.drawable.green_percent_1_left_top_shape));
        }
    }

    /**
     * 设置View的背景
     * @param mContext
     * @param view
     */
    public static void setPercentBackgroundRightBottom(Context mContext, View view, float mValue) {
        // Same bands as setPercentBackgroundColor, with right-bottom shaped drawables.
        float percent = mValue * 100;
        if (percent == 0) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gray_percent_right_bottom_shape));
        } else if (percent > 0 && percent <= 2) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_percent_3_right_bottom_shape));
        } else if (percent > 2 && percent <= 5) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_percent_2_right_bottom_shape));
        } else if (percent > 5) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_percent_1_right_bottom_shape));
        } else if (percent >= -2 && percent < 0) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_percent_3_right_bottom_shape));
        } else if (percent >= -5 && percent < -2) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_percent_2_right_bottom_shape));
        } else if (percent < -5) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_percent_1_right_bottom_shape));
        }
    }

    /**
     * 设置View的背景
     * @param mContext
     * @param view
     */
    public static void setPercentBackgroundRightTop(Context mContext, View view, float mValue) {
        // Same bands as setPercentBackgroundColor, with right-top shaped drawables.
        float percent = mValue * 100;
        if (percent == 0) {
            view.setBackground(ContextCompat.getDrawable(mContext,  R.drawable.gray_percent_right_top_shape));
        } else if (percent > 0 && percent <= 2) {
            view.setBackground(ContextCompat.getDrawable(mContext,  R.drawable.red_percent_3_right_top_shape));
        } else if (percent > 2 && percent <= 5) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_percent_2_right_top_shape));
        } else if (percent > 5) {
            view.setBackground(ContextCompat.getDrawable(mContext,  R.drawable.red_percent_1_right_top_shape));
        } else if (percent >= -2 && percent < 0) {
            view.setBackground(ContextCompat.getDrawable(mContext,  R.drawable.green_percent_3_right_top_shape));
        } else if (percent >= -5 && percent < -2) {
            view.setBackground(ContextCompat.getDrawable(mContext,  R.drawable.green_percent_2_right_top_shape));
        } else if (percent < -5) {
            view.setBackground(ContextCompat.getDrawable(mContext,  R.drawable.green_percent_1_right_top_shape));
        }
    }


    /**
     * 设置View的背景
     * @param mContext
     * @param view
     */
    public static void setPercentBackgroundLeft(Context mContext, View view, float mValue) {
        // Same bands as setPercentBackgroundColor, with left shaped drawables.
        float percent = mValue * 100;
        if (percent == 0) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gray_percent_left_shape));
        } else if (percent > 0 && percent <= 2) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_percent_3_left_shape));
        } else if (percent > 2 && percent <= 5) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_percent_2_left_shape));
        } else if (percent > 5) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_percent_1_left_shape));
        } else if (percent >= -2 && percent < 0) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_percent_3_left_shape));
        } else if (percent >= -5 && percent < -2) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_percent_2_left_shape));
        } else if (percent < -5) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.green_percent_1_left_shape));
        }
    }


    /**
     * 读取保存的主题设置
     * @param context
     * @return
     */
    public static boolean isNightTheme(Context context) {
        // A missing key counts as false, so the flag stays off until one is stored.
        return PreferenceUtil.getBoolean4(context, "isNightTheme2", false);
    }

    // Other names the screens call for the methods above.

    public static String buildQuery(Map<String, String> params) {
        // Delegates to buildQueryString, so the result also starts with "&".
        return buildQueryString(params);
    }

    public static boolean isSilentLogin(Context context) {
        // Returns the same stored "isNightTheme2" flag as isNightTheme.
        return isNightTheme(context);
    }

    public static boolean isMarkEnabled(boolean isClickable, Context context) {
        // Delegates to isProductCheckPassed with the same arguments and the same set of accepted
        // codes.
        return isProductCheckPassed(isClickable, context);
    }
}
