/*
 * Static helpers for the running app's package. They build and check the path of a downloaded
 * update APK and create install and uninstall intents. They read package data: label, version,
 * signature, source dir and a channel-adjusted version code. Others read signer certificates from
 * an APK file, compare version names and check foreground state. The download helpers share one
 * layout, <external downloads dir>/apks/<package><versionCode>.apk. Most package lookups catch
 * NameNotFoundException and return null or 0 instead of throwing.
 */
package com.norvaza.libbase.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.content.FileProvider;

import app.prefs.PreferenceUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class AppUtils {

    /**
     * 判断安装包是否下载
     *
     * @param context
     * @param versionCode
     * @return
     */
    public static boolean isApkDownloaded(Context context, int versionCode) {
        String packageName = context.getPackageName();
        // Builds "<downloads dir>/apks/<package><versionCode>.apk", the path getApkDownloadPath
        // gives the download, with no separator between package and code, e.g. "pkg" and 12 give
        // "pkg12.apk".
        String apkPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "apks" + File.separator + packageName + versionCode + ".apk";

        File file = new File(apkPath);
        // 从SharePreference获取已保存的文件路径
        String sharePath = PreferenceUtil.getStringOrNull(context, "com.norvaza.libbaseapk");
        // The file counts as downloaded only if the preference holds exactly this path and the
        // file is non-empty. A zero-length file at that path is deleted so it is not taken for a
        // finished download; a missing file also reports length 0, and its delete just returns
        // false.
        if (sharePath != null && sharePath.equals(apkPath)) {
            if (file.exists() && file.isFile() && file.length() > 0) {
                return true;
            }
            if (file.length() == 0) {
                file.delete();
            }
        }
        return false;
    }

    //获取应用的标签
    public static String getAppLabel(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        int labelRes = 0;
        String appName = null;
        try {
            // The label is resolved through its resource ID; null comes back only when the package
            // lookup fails.
            labelRes = packageManager.getPackageInfo(packageName, 0).applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * From Android 7.0 (N), file URIs may not be passed to other apps, so the path is wrapped in a
     * FileProvider content URI and read permission is granted; older versions pass the URI as
     * given. Unlike installApk, this only builds the intent and uses a fixed authority instead of
     * one built from the package name.
     */
    public static Intent buildInstallIntent(Context context, Uri uri) {

        Intent install = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // uri.getPath() recovers the file path. The authority must match a FileProvider
            // declared in the manifest, or getUriForFile throws IllegalArgumentException.
            Uri uriForFile = FileProvider.getUriForFile(
                                    context,
                                    "com.norvaza.finance" + ".fileProvider",
                                    new File(uri.getPath()));
            install.setAction(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {

            install.setAction(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(uri,
                    "application/vnd.android.package-archive");
        }

        return install;
    }

    /**
     * 获取签名
     *
     * @param context
     * @return
     */
    public static String getSignature(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo info = null;
        String charsString = null;
        try {
            info = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            // Only the first signer is returned, as the hex characters from toCharsString.
            charsString = info.signatures[0].toCharsString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return charsString;
    }

    /**
     * 获取已经下载的安装包路径
     *
     * @param context
     * @param versionCode
     * @return
     */
    public static String getApkDownloadPath(Context context, int versionCode) {
        String packageName = context.getPackageName();
        // Must build the same string as isApkDownloaded, or a saved path never matches.
        String apkPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) +
                File.separator + "apks" + File.separator + packageName +
                versionCode + ".apk";
        return apkPath;
    }

    public static String getApkSourceDir(Context context) {
        String sourceDir = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            sourceDir = applicationInfo.sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return sourceDir;
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    public static String getPackageName(Context context) {

        if (context == null) {
            throw new IllegalArgumentException("Should not be null");
        }

        return context.getPackageName();
    }

    /**
     * 获取文件的绝对地址,供apk下载使用
     *
     * @param context
     * @return
     */
    public static String getApkDirectory(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "apks";
    }

    /**
     * 获取本地签名
     *
     * @param apkUrl
     * @return
     */
    public static String getSignatureFromApk(String apkUrl) {
        // Reaches the hidden PackageParser through reflection. It builds a parser with the path,
        // parses the APK with GET_SIGNATURES and collects certificates. It then reads the parsed
        // package's mSignatures field and returns the first as hex characters. Any failure, such
        // as a missing class, method or field, is caught and yields null.
        try {
            Class<?> PackageParserClass = Class.forName("android.content.pm.PackageParser");
            Class[] parameterTypes = new Class[1];
            parameterTypes[0] = String.class;
            Constructor<?> packageParserConstructor = PackageParserClass.getConstructor(parameterTypes);
            Object[] parameterValues = new Object[1];
            parameterValues[0] = apkUrl;
            Object packageParser = packageParserConstructor.newInstance(parameterValues);

            Method method_parsePackage = PackageParserClass.getDeclaredMethod("parsePackage",
                    new Class[]{File.class, String.class, DisplayMetrics.class, int.class});

            Object[] parameterValues2 = new Object[4];
            parameterValues2[0] = new File(apkUrl);
            parameterValues2[1] = apkUrl;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            displayMetrics.setToDefaults();
            parameterValues2[2] = displayMetrics;
            parameterValues2[3] = PackageManager.GET_SIGNATURES;
            Object packageObject = method_parsePackage.invoke(packageParser, parameterValues2);

            Method method_collectCertificates = PackageParserClass.getDeclaredMethod("collectCertificates",
                    new Class[]{packageObject.getClass(), int.class});
            method_collectCertificates.invoke(packageParser, packageObject, PackageManager.GET_SIGNATURES);
            Signature[] mSignatures = (Signature[]) packageObject.getClass()
                    .getDeclaredField("mSignatures").get(packageObject);
            return mSignatures[0].toCharsString();
        } catch (Exception e) {

            e.printStackTrace();
            return null;
        }
    }

    /**
     * 循环 List< Certificate > 将 Certificate 转化为 String
     *
     * @param file
     * @return
     */
    public static List< String > getApkCertificates(File file) {
        // Reads the certificates attached to AndroidManifest.xml inside the APK's JAR and returns
        // each encoded certificate as lowercase hex. Any exception, including the one thrown when
        // the manifest entry is missing, is caught here, giving an empty list.
        List< String > listResult = new ArrayList<>();
        Certificate[] ce = null;
        try (JarFile jarFile = new JarFile(file)) {
            ce = readCertificates(jarFile, jarFile.getJarEntry("AndroidManifest.xml"),
                    new byte[8192]);
            if (ce != null) {
                for (Certificate c : ce) {
                    listResult.add(bytesToHex(c.getEncoded()));
                }
            }
        } catch (Exception e) {
        }

        return listResult;
    }

    /**
     * 读取 APK 文件的认证信息
     *
     * @param jarFile
     * @param jarEntry
     * @param readBuffer
     * @return
     */
    private static Certificate[] readCertificates(JarFile jarFile, JarEntry jarEntry, byte[] readBuffer) {
        Certificate[] certificates = null;
        try {
            InputStream inputStream = jarFile.getInputStream(jarEntry);
            // The entry must be read to its end before getCertificates returns anything, because
            // JAR signatures are checked as the stream is consumed; the bytes read are thrown
            // away.
            while (inputStream.read(readBuffer, 0, readBuffer.length) != -1) {
            }
            inputStream.close();
            if (jarEntry != null) {
                certificates = jarEntry.getCertificates();
            }
        } catch (IOException e) {
        }
        return certificates;
    }

    /**
     * 字节数组转 16 进制字符串
     *
     * @param bytes
     * @return
     */
    private static String bytesToHex(byte[] bytes) {
        // Two characters per byte, high nibble first. Masking with 0xF after the shift removes
        // sign extension, so byte -1 (0xFF) gives "ff" and 0x0A gives "0a".
        char[] hexDigits = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j];
            int d = (v >> 4) & 0xF;
            hexDigits[j * 2] = (char) (d >= 10 ? 'a' + (d - 10) : '0' + d);
            d = v & 0xF;
            hexDigits[j * 2 + 1] = (char) (d >= 10 ? 'a' + (d - 10) : '0' + d);
        }
        return new String(hexDigits);
    }




    /**
     * 获取渠道的versioncode,为了区分市场版本和服务器的版本,在versionCode做了区分
     *
     * @param context
     * @return versionCode
     */
    public static int getChannelVersionCode(Context context) {
        // Reads the channel string from the application meta-data and subtracts that channel's
        // fixed offset. For example, a channel mapped to 2000 turns versionCode 2105 into 105. An
        // unlisted channel or a missing key gives the raw versionCode; 0 comes back only when the
        // lookup fails.
        int versionCode = 0;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (packageInfo == null) {
                return versionCode;
            }
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            Bundle metaData = applicationInfo.metaData;
            String umengChannel;
            if (metaData == null) {
                // Missing meta-data is treated as the server build, which falls through to the raw
                // versionCode.
                umengChannel = "server";
            } else {
                umengChannel = metaData.getString("UMENG_CHANNEL");
            }
            if (TextUtils.equals(umengChannel, "xiaomi")) {
                versionCode = packageInfo.versionCode - 1000;
            } else if (TextUtils.equals(umengChannel, "huawei")) {
                versionCode = packageInfo.versionCode - 2000;
            } else if (TextUtils.equals(umengChannel, "yingyongbao")) {
                versionCode = packageInfo.versionCode - 3000;
            } else if (TextUtils.equals(umengChannel, "oppo")) {
                versionCode = packageInfo.versionCode - 4000;
            } else if (TextUtils.equals(umengChannel, "vivo")) {
                versionCode = packageInfo.versionCode - 5000;
            } else if (TextUtils.equals(umengChannel, "rongyao")) {
                versionCode = packageInfo.versionCode - 6000;
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }



    /**
     * ACTION_DELETE with a package: URI opens the system uninstall prompt. No
     * FLAG_ACTIVITY_NEW_TASK is set, so the context should be an Activity.
     */
    public static void uninstallApp(Context context, String packageName) {
        Uri packageUri = Uri.parse("package:" + packageName);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
        context.startActivity(uninstallIntent);
    }


    public static String getFilePath(Context context, String fileName) {
        // Builds a path inside the app's internal files directory; no file is created.
        return context.getFilesDir() + File.separator + fileName;
    }

    /**
     * 获得当前APP版本名称
     *
     * @param context Context
     * @return String
     */
    public static String getVersionName(Context context) {
        // Null when getPackageInfo failed and returned null.
        String version = null;
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            version = packageInfo.versionName;
        }
        return version;
    }

    /**
     * Compares two dot-separated version names part by part, numbers by their value, so "4.10.0"
     * is above "4.9.0"; a part that is not a number is compared as text.
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // A missing part counts as "0", so "1.2" equals "1.2.0".
            String x = i < pa.length ? pa[i].trim() : "0";
            String y = i < pb.length ? pb[i].trim() : "0";
            int c;
            try {
                // Numeric parts compare by value, so "10" beats "9". If either side is not a
                // number, both compare as strings: "1a" against "2" gives a negative result.
                c = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                c = x.compareTo(y);
            }
            if (c != 0) {
                // The first non-zero part decides. A string comparison can return any negative or
                // positive int, not only -1 or 1.
                return c;
            }
        }
        return 0;
    }

    /**
     * apk 安装
     *
     * @param context 上下文
     * @param uri 本地保存地址
     */
    public static void installApk(Context context, Uri uri) {
        // Builds the same intent as buildInstallIntent but uses <package>.fileProvider as the
        // authority and starts it at once. NEW_TASK lets a non-Activity context start it.
        String packageName = context.getPackageName();
        Intent intent = new Intent();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Uri uriForFile = FileProvider.getUriForFile(
                    context,
                    packageName + ".fileProvider",
                    new File(uri.getPath()));
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri,
                    "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    public void launchApp(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // Null when the package is not installed or has no launcher activity; then nothing
        // happens.
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            context.startActivity(launchIntent);
        }
    }



    /**
     * Returns true when a listed running process carries this package name and has foreground
     * importance.
     */
    public static boolean isAppInForeground(Context context) {
        // 获取Activity管理器
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取所有正在运行的进程
        List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = activityManager.getRunningAppProcesses();
        // 遍历所有正在运行的进程
        for (int i = 0; i < appProcessInfoList.size(); i++) {
            // 如果该应用程序正在运行
            if (appProcessInfoList.get(i).processName.equals(getPackageName(context))
                    && appProcessInfoList.get(i).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // Process names are compared with the package name, so only the process named
                // exactly after the package can match, not one with a ":suffix".
                return true;
            }

        }
        return false;
    }

    /**
     * 检测栈顶 Activity 是否属于其他应用
     **/
    public static boolean isTopActivityOtherApp(Context cxt) {
        // getRunningTasks(1) asks only for the top task. From Android 5.0 the platform limits this
        // list to the caller's own tasks and a few others.
        int topIndex = 1;
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> lti = am.getRunningTasks(topIndex);
        if (lti != null) {
            return !lti.get(0).topActivity.getPackageName().equals(cxt.getPackageName());
        }
        return false;
    }
    private AppUtils() {
    }

    /**
     * Brand, model, Android release and app version on one line, for error reports.
     */
    public static String getDeviceInfo(Context context) {
        // A failed version lookup prints as "vnull".
        return Build.BRAND + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE + " v" + getVersionName(context);
    }
}
