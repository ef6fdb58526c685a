/*
 * Static helpers that query PackageManager, ActivityManager, ConnectivityManager, secure settings
 * and Build for device and package facts. A few helpers also act: stopping a service, opening the
 * uninstall prompt, force-stopping a package and running chmod through su. Most lookups catch
 * NameNotFoundException, print it and return a default: null for strings and drawables, 0 for
 * numbers, false for booleans. getStoredDeviceId caches the device id in preferences. The short
 * aliases near the end only forward to the longer helpers or to UiUtils. No method keeps state of
 * its own.
 */
package com.norvaza.finance.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.norvaza.finance.AppConstants;
import com.norvaza.finance.tpush.PushHelper;

import app.api.UserSessionImpl;
import app.prefs.PreferenceUtil;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * Returns false when there is no active network; only the type of the active network is
     * compared.
     */
    public static boolean isWifiConnected(Context pContext) {
        ConnectivityManager con = (ConnectivityManager) pContext.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = con.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;

    }

    /**
     * Background processes are killed first, then forceStopPackage is invoked reflectively. Any
     * exception from either step is printed and swallowed, including a missing method or a refused
     * call, so the caller gets no signal of failure.
     */
    public static void forceStopApp(Context context, int pid, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            // 如果包名里带"："号, 则"："前的才是主包名, 后面的是子包名
            String packageName2 = !packageName.contains(":") ? packageName : packageName.split(":")[0];
            // 杀死该应用的后台进程
            manager.killBackgroundProcesses(packageName2);
            // 通过反射调用forceStopPackage()
            Method m = manager.getClass().getDeclaredMethod("forceStopPackage", String.class);
            m.setAccessible(true);
            m.invoke(manager, packageName2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pServiceName must be a fully qualified class name this app can load. If Class.forName fails,
     * the intent stays null and false is returned; otherwise the result of stopService is
     * returned.
     */
    public static boolean stopServiceByName(final Context pContext, final String pServiceName) {
        Intent tServiceIntent = null;
        try {
            tServiceIntent = new Intent(pContext, Class.forName(pServiceName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tServiceIntent != null) {
            return pContext.stopService(tServiceIntent);
        }
        return false;
    }

    /**
     * Nothing is removed here. It opens the system uninstall prompt and returns true once the
     * activity is started, whether or not the user confirms.
     */
    public static boolean uninstallPackage(final Context pContext, final String pPackageName) {
        if (TextUtils.isEmpty(pPackageName))
            return false;
        Intent tUninstallIntent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + pPackageName));
        tUninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pContext.startActivity(tUninstallIntent);
        return true;
    }

    /**
     * A fresh DeviceIdHelper id is passed as the default, so DeviceIdHelper runs on every call
     * even when a value is stored. Only an empty result triggers computing the id again and saving
     * it.
     */
    public static String getStoredDeviceId(final Context pContext) {
        String deviceId = PreferenceUtil.getString4(pContext, AppConstants.DEVICE_ID_KEY,
                DeviceIdHelper.getDeviceId(pContext));
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceIdHelper.getDeviceId(pContext);
            PreferenceUtil.putString(pContext, AppConstants.DEVICE_ID_KEY, deviceId);
        }
        return deviceId;
    }

    /**
     * Returns the path of the installed APK, or null if the package is not found.
     */
    public static String getApkSourceDir(Context pContext, String packageName) {
        String sourceDir = null;
        try {
            PackageManager manager = pContext.getPackageManager();
            ApplicationInfo info = manager.getApplicationInfo(packageName, 0);
            sourceDir = info.sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return sourceDir;
    }

    /**
     * Returns the last update time in epoch milliseconds, or 0 when the package is unknown.
     */
    public static long getPackageLastUpdateTime(Context pContext, String pPackageName) {
        long lastUpdateTime = 0;
        try {
            PackageManager localPackageManager = pContext
                    .getPackageManager();
            PackageInfo localPackageInfo = localPackageManager.getPackageInfo(pPackageName, 0);
            lastUpdateTime = localPackageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return lastUpdateTime;
    }

    /**
     * Returns null when the package is not found.
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        Drawable appIcon = null;
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            appIcon = info.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appIcon;
    }

    /**
     * Each missing link in the chain returns null: context, name, package manager, application
     * info or meta-data bundle. A key that is absent or holds a non-string value also yields null
     * from Bundle.getString.
     */
    public static String getMetaDataString(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return null;
        }

        String metaString = null;
        PackageManager packageManager;
        ApplicationInfo appInfo;
        try {
            packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }

            appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null) {
                return null;
            }

            Bundle metaData = appInfo.metaData;
            if (metaData == null) {
                return null;
            }

            metaString = metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return metaString;
    }

    /**
     * The label is converted with String.valueOf; an unknown package gives null.
     */
    public static String getAppLabel(Context context, String packageName) {
        String appLabel = null;
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            appLabel = String.valueOf(pm.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appLabel;
    }

    /**
     * Size in bytes of the file at sourceDir. An unknown package gives 0, and File.length also
     * gives 0 for a file it cannot read.
     */
    public static long getApkFileSize(Context pContext, String packageName) {
        long lastUpdateTime = 0;
        try {
            PackageManager pm = pContext.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            File file = new File(appInfo.sourceDir);
            lastUpdateTime = file.length();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return lastUpdateTime;
    }

    /**
     * Reads the int versionCode field; 0 means the package was not found.
     */
    public static int getVersionCode(Context context, String packageName) {
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Returns null for an unknown package.
     */
    public static String getVersionName(Context context, String packageName) {
        String versionName = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Returns null only when the package lookup fails or there is no meta-data bundle. A missing
     * key gives 0 from Bundle.getInt, so 0 and absent look the same. A null context throws.
     */
    public static Integer getMetaDataInt(Context context, String name) {
        Integer id = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo != null ? appInfo.metaData : null;
            if (metaData != null) {
                id = metaData.getInt(name);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        return id;
    }

    public static String getDeviceModel(Context pContext) {
        String model;
        try {
            model = Build.MODEL;
        } catch (Exception e) {
            model = "";
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Counts entries under /sys/devices/system/cpu named "cpu" plus exactly one digit, so cpu10
     * and above are left out. For example, a device with cpu0 to cpu11 reports 10. If listFiles
     * returns null, the resulting NullPointerException is caught and the count is 1.
     */
    public static int getCpuCoreCount() {
        int coreCount;
        try {
            coreCount = new File("/sys/devices/system/cpu/").listFiles(
                    new FileFilter() {
                        @Override
                        public boolean accept(File pFile) {
                            return Pattern.matches("cpu[0-9]", pFile.getName());
                        }
                    }).length;
        } catch (Exception e) {
            coreCount = 1;
            e.printStackTrace();
        }
        return coreCount;
    }

    public static String getOsVersion(Context pContext) {
        String version;
        try {
            version = Build.VERSION.RELEASE;
        } catch (Exception e) {
            version = "";
            e.printStackTrace();
        }
        return version;
    }

    /**
     * The lower-cased brand is matched by substring in this order, so a brand containing both
     * "huawei" and "honor" maps to "huawei". Any other brand gets "server".
     */
    public static String getBrandChannel() {
        String brand = Build.BRAND.toLowerCase();
        if (brand.contains("huawei")) {
            return "huawei";
        } else if (brand.contains("xiaomi") || brand.contains("redmi")) {
            return "xiaomi";
        } else if (brand.contains("vivo")) {
            return "vivo";
        } else if (brand.contains("oppo")) {
            return "oppo";
        } else if (brand.contains("honor")) {
            return "rongyao";
        }

        return "server";
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * getPushToken and getPushRegistrationId both return the same PushHelper device token.
     */
    public static String getPushToken(Context pContext) {
        return PushHelper.getInstance().getDeviceToken(pContext);
    }

    public static String getPushRegistrationId(Context pContext) {
        return PushHelper.getInstance().getDeviceToken(pContext);
    }

    /**
     * Starts su and writes a chmod 755 on this app's code path to its stdin, then "exit", then
     * waits for the process. False means su could not start or a write failed. The exit status is
     * never read, so true only means the commands were written and the process ended.
     */
    public static boolean chmodPackageFile(Context pContext) {
        String cmd;
        Process process = null;
        DataOutputStream os = null;
        try {
            cmd = "chmod 755 " + pContext.getPackageCodePath();
            process = Runtime.getRuntime().exec("su"); // 切换到root帐号
            os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(cmd + "\n");
            os.writeBytes("exit\n");
            os.flush();
            process.waitFor();
        } catch (Exception e) {
            return false;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                // If exec threw, process is still null here; the NullPointerException is caught
                // just below.
                process.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Returns an empty string when there is no user info in the session.
     */
    public static String getCurrentUserId() {
        if(UserSessionImpl.getInstance().getUserInfo() != null) {
            return String.valueOf(UserSessionImpl.getInstance().getUserInfo().getUserid());
        }

        return "";
    }

    /**
     * The check is against this app's own package. A null context or empty name gives false, and a
     * denial also logs a manifest hint.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission))
            return false;

        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                boolean hasPermission;
                if (PackageManager.PERMISSION_GRANTED == packageManager.checkPermission(permission, context.getPackageName())) {
                    hasPermission = true;
                    return hasPermission;
                } else {
                    hasPermission = false;
                    Log.d("AppUtils", "Have you  declared permission " + permission + " in AndroidManifest.xml ?");
                    return hasPermission;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * A linear scan of every application the package manager lists; an empty name returns false
     * before the scan.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        List<ApplicationInfo> installedApps = context.getPackageManager().getInstalledApplications(0);
        boolean isInstalled = false;
        Iterator<ApplicationInfo> iterator = installedApps.iterator();

        while (iterator.hasNext()) {
            ApplicationInfo info = iterator.next();
            if (packageName.equals(info.packageName)) {
                isInstalled = true;
                break;
            }
        }

        return isInstalled;
    }

    /**
     * Each running service's class name is compared with serviceName, so a fully qualified name is
     * needed. The loop keeps going after a match.
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        boolean isRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List lstProc = am.getRunningServices(Integer.MAX_VALUE);

        Iterator iterator = lstProc.iterator();

        while (iterator.hasNext()) {
            ActivityManager.RunningServiceInfo appProgress = (ActivityManager.RunningServiceInfo) iterator.next();
            if (serviceName.equals(appProgress.service.getClassName())) {
                isRunning = true;
            }
        }

        return isRunning;
    }

    /**
     * Bit value 1 in flags is ApplicationInfo.FLAG_SYSTEM; an unknown package gives false.
     */
    public static boolean isSystemApp(Context context, String pkgName) {
        boolean isSystem = false;
        PackageManager pm = context.getPackageManager();

        try {
            ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);
            isSystem = info != null && (info.flags & 1) > 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return isSystem;
    }

    /**
     * May return null when no installer is recorded for the package.
     */
    public static String getInstallerPackage(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        return pm.getInstallerPackageName(packageName);
    }

    public static String getPackageName(Context pContext) {
        if (pContext == null) {
            return "";
        } else {
            return pContext.getPackageName();
        }
    }

    /**
     * Reads the "puid" preference with an empty default; getOaid forwards here.
     */
    public static String getPuid(Context pContext) {
        return PreferenceUtil.getString4(pContext, "puid", "");
    }

    // Other names the screens call for the methods above.

    public static String getChannel() {
        return getBrandChannel();
    }

    public static String getBrand() {
        return getDeviceBrand();
    }

    public static String getModel(Context pContext) {
        return getDeviceModel(pContext);
    }

    public static String getDeviceId(Context pContext) {
        return getStoredDeviceId(pContext);
    }

    public static String getOaid(Context pContext) {
        return getPuid(pContext);
    }

    /**
     * The version name; web views append it to their user agent.
     */
    public static String getChannelName(Context context, String packageName) {
        return getVersionName(context, packageName);
    }

    /**
     * Read straight from secure settings on each call, with no caching.
     */
    public static String getAndroidId(Context pContext) {
        return Settings.Secure.getString(pContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isNightMode(Context context) {
        return UiUtils.isNightTheme(context);
    }

    public static String buildQuery(Map<String, String> params) {
        return UiUtils.buildQueryString(params);
    }

    public static boolean shouldRequestFunds(boolean isClickable, Context context) {
        return UiUtils.isProductCheckPassed(isClickable, context);
    }
}
