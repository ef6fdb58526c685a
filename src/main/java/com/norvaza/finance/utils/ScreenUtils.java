/*
 * Reads screen, status-bar and navigation-bar sizes, dims the window behind popups, positions
 * drop-down popups and captures the decor view as a bitmap. The size getters read DisplayMetrics
 * from the WindowManager's default display. The capture methods take the decor view's drawing
 * cache and crop it using those sizes and the visible frame. BackgroundResetListener pairs with
 * setWindowAlpha to restore full opacity when a PopupWindow closes.
 */
package com.norvaza.finance.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.reflect.Field;

/**
 * 获取屏幕尺寸工具类
 */
public class ScreenUtils {
    /**
     * getRealMetrics reports the full display including system bars, while getMetrics in
     * getScreenHeight may report a smaller app area. A null context gives 0.
     */
    public static int getRealScreenHeight(Context context) {
        if (null == context) {
            return 0;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(outMetrics);

        return outMetrics.heightPixels;
    }

    public static int getRealScreenWidth(Context context) {
        if (null == context) {
            return 0;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(outMetrics);

        return outMetrics.widthPixels;
    }

    public static int getScreenWidth(Context context) {
        if (null == context) {
            return 0;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (null == context) {
            return 0;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getHeight(Context context) {
        return getScreenHeight(context);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // There is no null check and no guard on the lookup. A missing dimen gives id 0, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    public static int getStatusBarHeightOrMinusOne(Activity activity) {
        // A null activity returns 0, while a missing dimen returns -1, so callers see two
        // different values for an unknown height.
        if (null == activity) {
            return 0;
        }

        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        } else {
            return -1;
        }
    }

    //用反射法获取状态栏高度，失败时返回-1
    public static int getStatusBarHeightReflect(Context context) {
        int result = -1;
        try {
            // Reads the internal dimen id by reflection. Any failure is printed and leaves the
            // result at -1.
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimens = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            int resId = Integer.parseInt(field.get(dimens).toString());
            result = context.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 判断是否显示有底部虚拟栏  某些机型是虚拟按键的形式
     */
    public static boolean hasNavigationBar(Activity activity) {
        View view = activity.findViewById(android.R.id.navigationBarBackground);
        if (view == null) {
            return false;
        }
        // A view is VISIBLE, INVISIBLE or GONE, so this is true only for VISIBLE. A missing
        // background view counts as no navigation bar.
        int visibility = view.getVisibility();
        //instead of visibility == View.VISIBLE
        return (visibility != View.GONE) && (visibility != View.INVISIBLE);
    }

    /**
     * 获取底部虚拟栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Stays 0 when the platform defines no navigation_bar_height dimen.
        int navigationBarHeight = 0;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            navigationBarHeight = rs.getDimensionPixelSize(id);
        }
        return navigationBarHeight;
    }

    public static int getNavigationBarHeightIfShown(Activity activity) {
        return hasNavigationBar(activity) ? getNavigationBarHeight(activity) : 0;
    }

    public static void setWindowAlpha(float alpha, Activity context) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // FLAG_DIM_BEHIND plus an alpha below 1 fades the whole activity window. Callers restore
        // it by passing alpha 1, as BackgroundResetListener does.
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.alpha = alpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * Set as a PopupWindow's dismiss listener so the activity returns to full opacity when the
     * popup closes.
     */
    public static class BackgroundResetListener implements PopupWindow.OnDismissListener {
        Activity activity;

        public BackgroundResetListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onDismiss() {
            setWindowAlpha(1f, activity);
        }
    }

    public static String getNavBarSettingKey() {
        String brand = Build.BRAND;
        String KEY_NAVIGATION_BAR_IS_MIN = "navigationbar_is_min";
        if (TextUtils.isEmpty(brand)) {
            return KEY_NAVIGATION_BAR_IS_MIN;
        }
        // Maps the device brand, ignoring case, to a settings key name. VIVO and OPPO share one
        // key, and unknown or empty brands get the HUAWEI key.
        if (brand.equalsIgnoreCase("HUAWEI")) {
            return "navigationbar_is_min";
        }
        if (brand.equalsIgnoreCase("XIAOMI")) {
            return "force_fsg_nav_bar";
        }
        if (brand.equalsIgnoreCase("VIVO")) {
            return "navigation_gesture_on";
        }
        if (brand.equalsIgnoreCase("OPPO")) {
            return "navigation_gesture_on";
        }
        return KEY_NAVIGATION_BAR_IS_MIN;
    }

    public static boolean isNavBarIgnored(Context context) {
        // Always returns false, so getNavigationBarHeightIfNeeded always measures.
        return false;
    }

    public static int getNavigationBarHeightIfNeeded(Context context) {
        // The context must be an Activity, and any other Context throws ClassCastException.
        return isNavBarIgnored(context) ? 0 : getNavigationBarHeightIfShown((Activity) context);
    }

    /**
     * 在锚点下方显示PopupWindow，Android 7.0及以上按锚点在屏幕上的坐标定位
     */
    public static void showPopupAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        // On API 24 and later the popup is placed by screen coordinates. y is the anchor's top
        // plus its height plus yoff, e.g. 300 + 100 + 10 = 410, while x is xoff alone with no
        // anchor offset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int anchorLoc[] = new int[2];
            // 获取锚点View在屏幕上的左上角坐标位置
            anchor.getLocationOnScreen(anchorLoc);
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
                    xoff, anchorLoc[1] + anchor.getHeight() + yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * 全屏截屏包含statusBar
     */
    public static Bitmap captureFullScreen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // Crops the cache to the getMetrics size. createBitmap throws IllegalArgumentException if
        // that size exceeds the cached bitmap.
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache(), 0, 0,
                ScreenUtils.getScreenWidth(activity), ScreenUtils.getScreenHeight(activity));
        view.destroyDrawingCache();
        return bmp;
    }

    /**
     * 截取当前有效屏幕内容（不包括statusBar）
     */
    public static Bitmap captureVisibleScreen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        Bitmap bmp = view.getDrawingCache();

        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The top of the visible frame is used as the status bar height.
        int statusBarHeight = rect.top;

        int width = ScreenUtils.getScreenWidth(activity);
        int height = ScreenUtils.getScreenHeight(activity);
        // 从状态栏下方开始截取
        bmp = Bitmap.createBitmap(bmp, 0, statusBarHeight, width, height - statusBarHeight);
        view.destroyDrawingCache();
        return bmp;
    }

    // Other names the screens call.

    public static int getWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
