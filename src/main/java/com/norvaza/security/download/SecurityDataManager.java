/*
 * Keeps two static data files, the security list and the global info file, in step with pushes
 * from the server. Each StaticFileEvent posted on EventBus reaches downLoad. downLoad compares the
 * pushed write stamp with the one saved in preferences. On a mismatch it wipes cached data and
 * downloads the file; otherwise it parses the local copy on a background thread. Parsed securities
 * go to StockCache and the global record to the static globalEntity field, while a static counter
 * shared by both files decides when a round is complete. Connection listeners are kept separately
 * and told of availability through setEnabled.
 */
package com.norvaza.security.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.libbase.download.DownloadManager2;
import com.norvaza.libbase.utils.AppUtils;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.FileUtils;
import com.norvaza.libbase.utils.LogFileHelper;
import com.norvaza.security.DataClient;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.GlobalEntity;
import com.norvaza.security.bean.SecurityEntity;
import com.norvaza.security.event.StaticFileEvent;
import com.norvaza.security.listener.RequestCallback;
import com.norvaza.security.utils.BinaryFileUtils;

import callback.DownloadListenerAdapter;
import com.liulishuo.okdownload.core.cause.EndCause;
import executor.BackgroundExecutor;
import app.prefs.AppPrefs;
import app.prefs.PreferenceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SecurityDataManager {
    /**
     * Preferences key for the write stamp of the last completed round; setting it to 0 makes the
     * next push with a nonzero stamp download again.
     */
    private static final String LAST_SERIAL_KEY = "last_file_serial";

    // 静态文件名常量
    private static final String SECURITY_FILE_NAME = "SecurityInfo.dat.gz";
    /**
     * Set from a parsed global file by either the local-load or the download path and read by
     * getDateKey; null until one parses.
     */
    public static GlobalEntity globalEntity ;
    private static final String GLOBAL_FILE_NAME = "GlobalInfo.dat";

    private final List<DataClient.ConnectionListener> listeners = new ArrayList<>();
    /**
     * Counts files handled in the current round across both files and all instances; reaching 2
     * marks the round done and resets it to 0.
     */
    private static final AtomicInteger completedCount = new AtomicInteger(0);

    private static SecurityDataManager instance;

    //注册EventBus，接收静态文件推送
    public SecurityDataManager() {
        // Registering makes downLoad receive StaticFileEvent posts; the static instance is
        // overwritten by the latest construction.
        EventBus.getDefault().register(this);
        instance = this;
    }

    /**
     * The manager DataClient made.
     */
    public static SecurityDataManager getInstance() {
        DataClient.getInstance();
        // Returns the field set only by the constructor, so it stays null until some instance has
        // been built.
        return instance;
    }

    /**
     * Drops a pending request's callback, as {@link DataClient#removeCallback} does.
     */
    public void removeCallback(RequestCallback callback) {
        DataClient.getInstance().removeCallback(callback);
    }

    /**
     * Prefers the date from the global file; otherwise builds a yyyymmdd number from the device
     * clock.
     */
    public static String getDateKey() {
        if (globalEntity != null) {
            return String.valueOf(globalEntity.nDate);
        }
        // 回退：当前日期
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar months start at 0, hence the +1; with month 3 and day 5 the sum adds 305 to
        // year × 10000.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return String.valueOf(year * 10000 + month * 100 + day);
    }

    /**
     * Runs when the stamp matches. The security file is read under its decompressed name (".gz"
     * removed) and the global file as is. If parsing yields null, the stored stamp is set to 0 and
     * the file is requested again, so the next push sees a mismatch and downloads it. Only exact
     * name matches update the caches and the counter.
     */
    private static void loadLocalFile(StaticFileEvent e) {
        if (e.mFileName.contains("SecurityInfo")) {
            List<SecurityEntity> securityEntities = BinaryFileUtils.readEntityList(SecurityEntity.class, AppUtils.getFilePath(BaseApplication.getAppContext(),e.mFileName).replace(".gz", ""));
            if(securityEntities == null && e.mFileName.contains(SECURITY_FILE_NAME)){
                PreferenceUtil.putInt(BaseApplication.getAppContext(), LAST_SERIAL_KEY, 0);
                DataClient.getInstance().requestStaticFile(SECURITY_FILE_NAME);
            }
            if(securityEntities != null) {
                if (SECURITY_FILE_NAME.equals(e.mFileName)) {
                    StockCache.updateSecurityInfos(securityEntities);
                    completedCount.addAndGet(1);
                }
            }

        }else {

            GlobalEntity entity= BinaryFileUtils.readGlobalEntity(AppUtils.getFilePath(BaseApplication.getAppContext(),e.mFileName));
            if(entity == null && e.mFileName.contains(GLOBAL_FILE_NAME)){
                PreferenceUtil.putInt(BaseApplication.getAppContext(), LAST_SERIAL_KEY, 0);
                DataClient.getInstance().requestStaticFile(GLOBAL_FILE_NAME);
            }
            if(entity != null){
                if (GLOBAL_FILE_NAME.equals(e.mFileName)) {
                    globalEntity = entity;
                    FileUtils.deleteRecursively(FileUtils.getFundFlowDir("", ""));
                    completedCount.addAndGet(1);
                }
            }

        }
        // Resets the counter once both files have loaded; with only one done it stays at 1 until
        // the other file's event arrives.
        completedCount.compareAndSet(2, 0);
    }
    @Subscribe
    public void downLoad(StaticFileEvent e) {
        // The default of -1 means a first run never matches a pushed stamp, which forces a
        // download.
        int localSerial = PreferenceUtil.getInt(BaseApplication.getAppContext(), LAST_SERIAL_KEY, -1);
        LogFileHelper.logDebug("Log_Tag","GlobalInfo和SecurityInfo 收到推送判断是否需要下载:"+ (localSerial != e.mLastWrite)+"  "+"下载地址："+ e.mUrl);

        //测试 socket过程 日志
        String socketLog = AppPrefs.getString(BaseApplication.getAppContext(), "SOCKET_LOG_INFO", "");
        // Appends to a growing debug string in preferences: the file name, the pushed and stored
        // stamps (seconds, scaled to milliseconds for formatting) and whether they differ.
        AppPrefs.putString(BaseApplication.getAppContext(), "SOCKET_LOG_INFO", socketLog + e.mFileName+":\n" +
                DateUtils.formatMillisWithPattern(e.mLastWrite * 1000L, DateUtils.PATTERN_DATE_TIME)+"/"+
                DateUtils.formatMillisWithPattern(localSerial * 1000L, DateUtils.PATTERN_DATE_TIME)+"  "+(localSerial != e.mLastWrite)+"\n");
        if (localSerial != e.mLastWrite) {
            //时间戳不一致清除所有指标、K线、资金流
            String localFilePath = AppUtils.getFilePath(BaseApplication.getAppContext(),e.mFileName);
            File file = new File(localFilePath);
            if (file.exists()) {
                file.delete();
            }
            // The wipe happens before the download starts, so cached data is gone even if the
            // download later fails.
            FileUtils.deleteRecursively(FileUtils.ROOT_DIR);
            LogFileHelper.logDebug("Log_Tag","   时间不一致 删除所有指标、K线、标记、资金文件");

            // Request time, kept only for the failure log.
            String s = DateUtils.formatMillisWithPattern(new Date().getTime(), DateUtils.PATTERN_DATE_TIME_MILLIS);
            // 下载文件
            DownloadTask task = DownloadManager2.getInstance().buildTask(e.mUrl, localFilePath);
            DownloadManager2.getInstance().startTask(task, new DownloadListenerAdapter() {
                    @Override
                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                        super.taskEnd(task, cause, realCause);
                        if (cause == EndCause.COMPLETED) {
                            LogFileHelper.logDebug("Log_Tag", "   taskEnd:  下载成功." + e.mFileName);
                            //测试log
                            String socketLog = AppPrefs.getString(BaseApplication.getAppContext(), "SOCKET_LOG_INFO", "");
                            AppPrefs.putString(BaseApplication.getAppContext(), "SOCKET_LOG_INFO", socketLog + e.mFileName + "下载成功。\n");
                            if (e.mFileName.contains("SecurityInfo")) {
                                // The download is saved under the .gz name and unpacked beside it
                                // without the suffix, which is the name loadLocalFile later reads.
                                BinaryFileUtils.decompressGzip(AppUtils.getFilePath(BaseApplication.getAppContext(),e.mFileName), AppUtils.getFilePath(BaseApplication.getAppContext(),e.mFileName).replace(".gz", ""));
                                List<SecurityEntity> securityEntities = BinaryFileUtils.readEntityList(SecurityEntity.class, AppUtils.getFilePath(BaseApplication.getAppContext(),e.mFileName).replace(".gz", ""));
                                if(securityEntities != null) {
                                    if (SECURITY_FILE_NAME.equals(e.mFileName)) {
                                        StockCache.updateSecurityInfos(securityEntities);
                                    }
                                }
                                // Counted even when parsing fails or the name is not an exact
                                // match, unlike loadLocalFile, so a round can complete and store
                                // the stamp without updating caches.
                                completedCount.addAndGet(1);

                            }else {
                                // The local variable shadows the static field, hence the qualified
                                // assignment below.
                                GlobalEntity globalEntity= BinaryFileUtils.readGlobalEntity(AppUtils.getFilePath(BaseApplication.getAppContext(),e.mFileName));
                                if(globalEntity != null){
                                    if (GLOBAL_FILE_NAME.equals(e.mFileName)) {
                                        SecurityDataManager.globalEntity = globalEntity;
                                        FileUtils.deleteRecursively(FileUtils.getFundFlowDir("", ""));
                                    }
                                }
                                completedCount.addAndGet(1);
                            }
                            // The serial is written only after two completions. The counter is
                            // shared by both files and goes back to 0 once it reaches 2, or in reset().
                            if (completedCount.compareAndSet(2, 0)) {
                                //彻底完成下载，写入文件serial
                                PreferenceUtil.putInt(BaseApplication.getAppContext(), LAST_SERIAL_KEY, e.mLastWrite);
                            }

                        } else {
                            //码表文件下载失败,强制重连
                            DataClient.getInstance().reconnect();
                            // The log holds the URL, the request time captured before the download
                            // and the cause message, which is empty when no exception was given.
                            LogFileHelper.logDebug("Log_Tag", "码表或global文件下载失败," + "文件下载地址：" + e.mUrl + "请求时间：" + s + "  失败原因:" + (realCause != null ? realCause.getMessage() : ""));
                        }
                    }
                });
        } else {
            // 时间戳一致 → 在后台加载本地文件
            BackgroundExecutor.getInstance().execute(() -> loadLocalFile(e));
        }
    }
    /**
     * Calls each registered listener in turn on the caller's thread. A listener that adds or
     * removes listeners from its callback makes the ArrayList iterator throw
     * ConcurrentModificationException.
     */
    public void notifyListeners(boolean isConnected) {
        for (DataClient.ConnectionListener listener : listeners) {
            listener.onConnectionChanged(isConnected);
        }
    }
    /**
     * Tells the listeners whether the market data can be had now (false on a disconnect).
     */
    public void setEnabled(boolean enabled) {
        notifyListeners(enabled);
    }

    /**
     * Starts a new round: the counter is cleared so earlier partial completions don't count, then
     * both files are requested.
     */
    public void reset() {
        try {
            completedCount.set(0);
        } catch (Exception e) {

        }
        DataClient dc = DataClient.getInstance();
        dc.requestStaticFile(SECURITY_FILE_NAME);
        dc.requestStaticFile(GLOBAL_FILE_NAME);
    }
    /**
     * Duplicates are allowed; removeListener drops only the first equal entry.
     */
    public void addListener(DataClient.ConnectionListener listener) {
        listeners.add(listener);
    }
    public void clearListeners() {
        listeners.clear();
    }

    public void removeListener(DataClient.ConnectionListener listener) {
        listeners.remove(listener);
    }


}
