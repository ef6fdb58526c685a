/*
 * Process entry point that configures app-wide state in onCreate. In order, it sets the night
 * mode, server environment, cached version label, per-process WebView directory, lifecycle
 * callbacks and analytics pre-init. Push, OAID and crash reporting start only in the main process
 * after consent is stored, and the class then installs itself as the crash handler, adds an Rx
 * error handler and applies a stored data-client address. Static accessors hand out the base
 * application context.
 */
package com.norvaza.finance;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import app.prefs.PreferenceUtil;

import com.tencent.android.tpush.XGPushConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.internal.crash.UMCrashManager;
import com.norvaza.finance.utils.AppLifecycleRegistrar;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.finance.utils.OaidHelper;
import com.norvaza.finance.utils.SdkInitializer;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.libbase.utils.StatusBarHeight;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.vo.SnapShotInfo;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.channels.FileLock;
import java.util.List;

import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;

public class NorvazaApplication extends BaseApplication implements Thread.UncaughtExceptionHandler{

    /**
     * A process-wide mutable holder that no code in this class assigns.
     */
    public static SnapShotInfo snapShotInfo;

    /**
     * 反射 Hidden API 类，并禁掉弹窗提示
     */
    @SuppressLint({"SoonBlockedPrivateApi", "PrivateApi", "DiscouragedPrivateApi"})
    private void disableHiddenApiWarning() {
        // Each reflective step sits in its own try block, so a failure here is printed and the
        // ActivityThread step still runs.
        try {
            Class<?> packageParserClass =
                    Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor =
                    packageParserClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
        try {
            // currentActivityThread is static, which is why it is invoked with a null receiver.
            // Setting mHiddenApiWarningShown to true makes the framework treat its hidden API
            // warning as already shown.
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThreadMethod.setAccessible(true);
            Object currentActivityThread = currentActivityThreadMethod.invoke(null);
            Field mHiddenApiWarningShown = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(currentActivityThread, true);
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //深色浅色模式
        if (UiUtils.isNightTheme(this)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        //服务器地址
        ApiUrls.switchEnvironment(PreferenceUtil.getInt4(this, "SERVER_TYPE", 0));
        String versionName = AppUtils.getVersionName(getAppContext2(), getAppContext2().getPackageName());
        String[] split = versionName.split("-");
        // This keeps the part before the first "-": "1.2.3-beta" becomes "1.2.3" and is cached as
        // "v1.2.3". The length check matters because a name of just "-" splits into an empty
        // array.
        if(split.length > 0){
            versionName = split[0];
        }

        //版本名称添加v前缀
        StatusBarHeight.getInstance().setCachedValue("v" + versionName);
        // This runs early because a WebView data directory suffix has to be set before the process
        // creates its first WebView.
        setWebViewDataDirectorySuffix(this);

        AppLifecycleRegistrar.registerCallbacks(this);

        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", AppUtils.getBrandChannel());
        String processName = UiUtils.getProcessName(this, Process.myPid());
        // The process is treated as the main one only when its name equals the application ID; any
        // other process takes the else branch below.
        boolean mainProcess = TextUtils.equals(processName, BuildConfig.APPLICATION_ID);
        // 判断是否同意隐私协议，没有同意则不进行推送等初始化
        int is_first_open = PreferenceUtil.getInt4(this, "is_first_open", 0);
        // Any stored value other than 1, including the default 0, keeps push auto-init and
        // auto-start off and skips OAID and crash reporting.
        if (mainProcess && is_first_open == 1) {
            //OAID
            OaidHelper.requestOaid(this);
            XGPushConfig.setAutoInit(true);
            XGPushConfig.enableAutoStart(this, true);
            SdkInitializer.getInstance(getAppContext2()).initCrashReport();
        } else {
            XGPushConfig.setAutoInit(false);
            XGPushConfig.enableAutoStart(this, false);
        }

        // Every thread without its own handler now ends up in uncaughtException below.
        Thread.setDefaultUncaughtExceptionHandler(this);

        RxJavaPlugins.getInstance().registerErrorHandler(new RxJavaErrorHandler() {
            @Override
            public void handleError(Throwable throwable) {
                System.err.println(throwable.getMessage());
            }
        });

        disableHiddenApiWarning();

        //用户设置的ip地址
        String inputIp = PreferenceUtil.getStringOrNull(this, "INPUT_SOCKET_IP");
        // A saved non-empty address ("host" or "host:port") overrides the data client host; an
        // empty or absent value keeps the existing host.
        if (!TextUtils.isEmpty(inputIp)) {
            DataClient.setServerAddress(inputIp);
        }
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, Throwable throwable) {
        // The crash is reported and then the process kills itself, so no code runs after this
        // handler.
        System.err.println(throwable.getMessage());
        UMCrashManager.reportCrash(this, throwable);
        Process.killProcess(Process.myPid());
    }

    /**
     * 全局获取Context
     */
    public static Context getAppContext2() {
        // Both accessors return the same base application context.
        return BaseApplication.getAppContext();
    }

    public static Context getContext() {
        return BaseApplication.getAppContext();
    }

    public String defaultIfBlank(String str, String defaultStr) {
        return isBlank(str) ? defaultStr : str;
    }

    public boolean isBlank(String str) {
        // A string that is null, empty or only whitespace counts as blank; for example,
        // defaultIfBlank("  ", "x") returns "x".
        return str == null || str.trim().isEmpty();
    }

    private static void createFileIfNeeded(File lockFile, boolean webviewLockExists) {
        try {
            // The file is recreated only when the caller's delete succeeded and it is now absent;
            // any exception is printed and swallowed.
            if (webviewLockExists && !lockFile.exists()) {
                lockFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 多进程问题处理
     */
    private void setWebViewDataDirectorySuffix(Context context) {
        // Below API 28 the method returns early, because setDataDirectorySuffix is only available
        // from that level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            // 获取当前进程名
            String currentProcName = getProcessName(context);
            String directorySuffix = "";
            // The main process keeps an empty suffix and uses app_webview. A process named
            // "pkg:remote" uses app_webview_pkg:remote. A failed name lookup (null) also enters
            // this branch and falls back to the package name.
            if (!TextUtils.equals(context.getPackageName(), currentProcName)) {
                if (TextUtils.isEmpty(currentProcName)) {
                    currentProcName = context.getPackageName();
                }
                // 为每个进程设置独立的 WebView 数据目录后缀
                android.webkit.WebView.setDataDirectorySuffix(currentProcName);
                com.tencent.smtt.sdk.WebView.setDataDirectorySuffix(currentProcName);
                directorySuffix = "_" + currentProcName;
            }
            clearWebViewLock(context, directorySuffix);
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
    }
    /**
     * 清理可能存在的残留 WebView 锁文件，避免并发进程的冲突。
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static void clearWebViewLock(Context context, String directorySuffix) {
        // 根据特定路径构造 WebViewChromium 锁文件的完整路径
        String dataDirectoryPath = context.getDataDir().getAbsolutePath();
        // The lock file path is built as <dataDir>/app_webview<suffix>/webview_data.lock.
        String webviewLockFile = dataDirectoryPath + "/app_webview" + directorySuffix + "/webview_data.lock";

        File lockFile = new File(webviewLockFile);
        // 检查锁文件是否存在
        if (lockFile.exists()) {
            // 尝试获取文件的独占锁
            try (RandomAccessFile lockRaf = new RandomAccessFile(lockFile, "rw")) {
                // tryLock returns null when another process holds the lock. It throws when this
                // process already holds an overlapping lock, which leads to the catch below.
                FileLock lock = lockRaf.getChannel().tryLock();
                // 成功获取锁，意味着 WebView 没有在使用这个文件
                if (lock != null) {
                    // When the lock is obtained, no one else is using the file, so the lock is
                    // released and the file is left in place.
                    lock.close();
                } else {
                    // 文件被锁定，表示 WebView 当前正在使用这个文件
                    // 删除后重新创建
                    boolean webviewLockExists = lockFile.delete();
                    createFileIfNeeded(lockFile, webviewLockExists);
                }
            } catch (Exception e) {
                System.err.println(e.getMessage());
                // 如果文件仍然存在，尝试重新删除它
                boolean webviewLockExists = lockFile.exists() ? lockFile.delete() : false;
                createFileIfNeeded(lockFile, webviewLockExists);
            }
        }
    }
    /**
     * 获取进程名
     */
    private String getProcessName(Context context) {
        // The method scans running processes for this pid and returns null for a null context or
        // when no entry matches.
        if (context == null) {
            return null;
        }

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();

        for (RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }
}
