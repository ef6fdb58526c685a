/*
 * Loads binary market data files for a security: K-line records, fund-flow summaries, indicator
 * data, sign data and per-security history. Each one is kept in a local file, and the parsed
 * result goes to a RequestCallback. Each public load method drops an empty url and hands the work
 * to the FragmentCache executor. The matching private method builds a local path, then joins a
 * download already running for that url, reads the existing file, or clears the old directory and
 * starts a DownloadManager2 task. The indicator and sign paths first send an HTTP HEAD request and
 * place the file under a subdirectory named from Last-Modified, so a changed server file gets a
 * new path. After a fresh download, the K-line, indicator and history paths check whether the last
 * five records are all zero and, through reloadOnce and the shared reloadedUrls set, delete the
 * file and load once more.
 */
package com.norvaza.security.download;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.libbase.download.DownloadManager2;
import com.norvaza.libbase.utils.AppLogger;
import com.norvaza.libbase.utils.FileUtils;
import com.norvaza.libbase.utils.LogFileHelper;
import com.norvaza.security.bean.FillKlineEntity;
import com.norvaza.security.bean.HttpEntity;
import com.norvaza.security.bean.KLineSignEntity;
import com.norvaza.security.DataClient;
import com.norvaza.security.listener.RequestCallback;
import com.norvaza.security.utils.BinaryFileUtils;

import app.prefs.AppPrefs;

import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import callback.DownloadListenerAdapter;
import executor.FragmentCache;

/**
 * Used as a process-wide singleton through getInstance; it holds no instance state, and the only
 * shared state is the static reloadedUrls set.
 */
public class KLineDataLoader {

    private static KLineDataLoader instance;

    /**
     * Holds each url whose all-zero data has just caused one reload; reloadOnce adds and removes
     * entries from executor threads, hence the synchronized wrapper.
     */
    private static final Set<String> reloadedUrls = Collections.synchronizedSet(new HashSet<>());

    /**
     * Checks instance outside and inside the class lock, so later calls skip the lock and a caller
     * that lost the race for the lock reuses the instance built by the winner.
     */
    public static KLineDataLoader getInstance() {
        if (instance == null) {
            synchronized (KLineDataLoader.class) {
                if (instance == null) {
                    instance = new KLineDataLoader();
                }
            }
        }
        return instance;
    }


    /**
     * clazz is the record type read from the file; downloadKline casts the last element to
     * FillKlineEntity, so a non-empty list must hold FillKlineEntity records.
     */
    public <T> void loadKline(final String url,
                              final int mHorType,
                              final int mSecurityID,
                              final Class clazz,
                              final RequestCallback<List<T>> callback) {
        // An empty or null url returns without calling the callback, so the caller gets neither
        // onSuccess nor onFailure; the other load methods behave the same.
        if (TextUtils.isEmpty(url))
            return;
        FragmentCache.getInstance().execute(() -> downloadKline(mHorType, mSecurityID, clazz, callback, url));
    }


    /**
     * group "lv2" selects the extended summary file name; any other group uses the standard one.
     */
    public <T> void loadSummary(final String group,
                                final String url,
                                final Class clazz,
                                final RequestCallback<List<T>> callback) {
        if (TextUtils.isEmpty(url))
            return;
        FragmentCache.getInstance().execute(() -> downloadSummary(group, clazz, callback, url));
    }

    /**
     * The indicator url is built from api inside downloadNormData, so api is the only value
     * checked here; type and cycle become part of both the url and the file name.
     */
    public <T> void loadNormData(final String api,
                                 final int mSecurityID,
                                 final String type,
                                 final String cycle,
                                 final Class clazz,
                                 final RequestCallback<HttpEntity<T>> callback) {
        if (TextUtils.isEmpty(api))
            return;
        // downloadNormData opens a blocking HEAD connection, which Android refuses on the main
        // thread, so this hand-off to the executor is required.
        FragmentCache.getInstance().execute(() -> downloadNormData(api, mSecurityID, type, cycle, clazz, callback));
    }

    /**
     * mMarketType 1 stores the file under getSimuDir; any other value uses getKLineSignDir. The
     * callback receives one entity, not a list.
     */
    public <T> void loadSignData(final int mMarketType,
                                 final String url,
                                 final int mSecurityID,
                                 final Class clazz,
                                 final RequestCallback<T> callback) {
        if (TextUtils.isEmpty(url))
            return;
        FragmentCache.getInstance().execute(() -> downloadSignData(url, mMarketType, mSecurityID, clazz, callback));
    }

    /**
     * A file already on disk is returned without the all-zero check; only a fresh download can
     * lead to a reload.
     */
    public <T> void loadKlineFile(final String group,
                                  final String url,
                                  final int securityID,
                                  final Class clazz,
                                  final RequestCallback<List<T>> callback) {
        if (TextUtils.isEmpty(url))
            return;
        FragmentCache.getInstance().execute(() -> downloadKlineFile(securityID, group, clazz, callback, url));
    }


    private void downloadKline(int horType, int securityID, Class clazz, RequestCallback callback, String url) {
        // The file sits at "_<horType>/<userKey>_<securityID>.dat" inside getKLineDir; for horType
        // 5 and security 600 that is "_5/<userKey>_600.dat". It is raw binary and is not
        // gunzipped.
        String fileName = "_" + horType;
        String filePath = FileUtils.getKLineDir(securityID, fileName + "/" + DataClient.getInstance().getUserKey() + "_" + securityID + ".dat");

        DownloadListenerAdapter cb = new DownloadListenerAdapter() {
            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause status, @Nullable Exception e) {
                super.taskEnd(task, status, e);
                // STOCK_LOG_INFO is read and written back with text appended, so the stored log
                // grows with every finished download.
                String info = AppPrefs.getString(BaseApplication.getAppContext(), "STOCK_LOG_INFO", "");
                if (status == EndCause.COMPLETED) {
                    List list = BinaryFileUtils.readStructList(clazz, filePath);
                    // The last-record log runs only for a non-empty list, but onSuccess below is
                    // called even when the list is null or empty.
                    if (list != null && !list.isEmpty()) {
                        FillKlineEntity entity = (FillKlineEntity) list.get(list.size() - 1);
                        AppPrefs.putString(BaseApplication.getAppContext(), "STOCK_LOG_INFO", info + " K线下载最后一条数据：" + "\n"
                                + "o:" + entity.mOpenPx
                                + " p:" + entity.mLastPx
                                + " h:" + entity.mHighPx
                                + " l:" + entity.mLowPx);
                    }
                    callback.onSuccess(list);
                    // Lists of four or fewer records skip the zero check. With five or more, the
                    // check goes to the executor, so this listener returns at once.
                    if (list == null || list.size() <= 4)
                        return;
                    FragmentCache.getInstance().execute(() -> reloadKline(list, securityID, url, horType, clazz, callback));
                } else {
                    AppPrefs.putString(BaseApplication.getAppContext(), "STOCK_LOG_INFO", info + " 下载K线文件失败。");
                    // A failure with no exception is reported with an empty message.
                    callback.onFailure(-1, e != null ? e.getMessage() : "");
                }
            }

            private void reloadKline(List list, int securityID, String url, int horType, Class clazz, RequestCallback callback) {
                // Returns early unless the last five records are all zero, or when this url was
                // just reloaded. Otherwise it deletes the K-line directory so the repeated
                // loadKline finds no file and downloads again.
                if (!reloadOnce(list, url))
                    return;
                FileUtils.deleteRecursively(FileUtils.getKLineDir(securityID, ""));
                // Re-enters the public path, so the new attempt is queued on the executor again
                // and goes through the same join, cache or download choice.
                loadKline(url, horType, securityID, clazz, callback);
            }
        };

        // A task already running for the same url is joined by adding this listener, not by
        // starting a second download to the same file.
        if (DownloadManager2.getInstance().isDownloading(url)) {
            AppLogger.INSTANCE.log("Download", "task----------downloadTaskisExist" + url);
            DownloadManager2.getInstance().addListener(url, cb);
        } else {
            String info = AppPrefs.getString(BaseApplication.getAppContext(), "STOCK_LOG_INFO", "");
            // An existing file is read and reported as it is, with no freshness test or zero
            // check; only deleting it leads to a new download.
            if (FileUtils.fileExists(filePath)) {
                List list = BinaryFileUtils.readStructList(clazz, filePath);
                if (list != null && !list.isEmpty()) {
                    FillKlineEntity entity = (FillKlineEntity) list.get(list.size() - 1);
                    AppPrefs.putString(BaseApplication.getAppContext(), "STOCK_LOG_INFO", info + " 本地K线最后一条数据：" + "\n"
                            + "o:" + entity.mOpenPx
                            + " p:" + entity.mLastPx
                            + " h:" + entity.mHighPx
                            + " l:" + entity.mLowPx);
                }
                callback.onSuccess(list);
            } else {
                // Clears the security's K-line directory (getKLineDir with an empty name) before
                // the download writes filePath.
                FileUtils.deleteRecursively(FileUtils.getKLineDir(securityID, ""));
                DownloadTask task = DownloadManager2.getInstance().buildTask(url, filePath);
                DownloadManager2.getInstance().startTask(task, cb);
            }
        }
    }

    private void downloadSummary(String group, Class clazz, RequestCallback callback, String finalUrl) {
        // The download is gzipped, and the readable copy sits beside it with ".gz" removed:
        // "<userKey>_stat_summary.dat.gz" becomes "<userKey>_stat_summary.dat".
        String builderName = DataClient.getInstance().getUserKey() + "_stat_summary.dat.gz";
        final String filePath;
        // group must be non-null, since equals is called on it.
        if (group.equals("lv2")) {
            builderName = DataClient.getInstance().getUserKey() + "_stat_ex_summary.dat.gz";
            filePath = FileUtils.getFundFlowDir(builderName, group);
        } else
            filePath = FileUtils.getFundFlowDir(builderName, group);

        DownloadListenerAdapter cb = new DownloadListenerAdapter() {
            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause status, @Nullable Exception e) {
                super.taskEnd(task, status, e);
                if (status == EndCause.COMPLETED) {
                    // Every completed download extracts the archive again, whereas the cached path
                    // below extracts only when no unzipped copy exists.
                    String unzippedFilePath = filePath.replace(".gz", "");
                    BinaryFileUtils.gunzipFile(filePath, unzippedFilePath);
                    List list = BinaryFileUtils.readStructList(clazz, filePath.replace(".gz", ""));
                    callback.onSuccess(list);
                } else {
                    callback.onFailure(-1, e != null ? e.getMessage() : "");
                }
            }
        };

        if (DownloadManager2.getInstance().isDownloading(finalUrl)) {
            DownloadManager2.getInstance().addListener(finalUrl, cb);
        } else {
            // The presence of the .gz file decides a cache hit; the unzipped copy is made only if
            // it is missing, and the list is read from it.
            if (FileUtils.fileExists(filePath)) {
                String unzippedFilePath = filePath.replace(".gz", "");
                if (!FileUtils.fileExists(unzippedFilePath)) {
                    BinaryFileUtils.gunzipFile(filePath, unzippedFilePath);
                }
                callback.onSuccess(BinaryFileUtils.readStructList(clazz, unzippedFilePath));
            } else {
                FileUtils.deleteRecursively(FileUtils.getFundFlowDir(group, ""));
                DownloadTask task = DownloadManager2.getInstance().buildTask(finalUrl, filePath);
                DownloadManager2.getInstance().startTask(task, cb);
            }
        }
    }

    private void downloadNormData(String api, int securityID, String type, String cycle, Class clazz, RequestCallback callback) {
        // For api "A", security 600, type "MACD" and cycle "D", the url is
        // "A/tech/data/600/MACD_600_D.dat.gz".
        StringBuilder builder = new StringBuilder(api);
        builder.append("/tech/data/")
                .append(securityID)
                .append("/").append(type).append("_").append(securityID).append("_").append(cycle).append(".dat.gz");

        String url = builder.toString();

        String info = AppPrefs.getString(BaseApplication.getAppContext(), "NORM_LOG_INFO", "");

        AppPrefs.putString(BaseApplication.getAppContext(), "NORM_LOG_INFO", info + "  指标下载地址：" + url);
        // The local name mirrors the url tail under type, as in "MACD/MACD_600_D.dat.gz" inside
        // getNormDir for security 600.
        String fileName = type + "/" + type + "_" + securityID + "_" + cycle + ".dat.gz";
        String filePath = FileUtils.getNormDir(securityID, fileName);
        // Set only when the HEAD request throws; it later decides whether the type directory is
        // cleared before a new download.
        boolean headFailed = false;

        // 以服务器文件的 Last-Modified 作为本地缓存子目录，文件更新后会重新下载
        try {
            URL url1 = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
            connection.setRequestMethod("HEAD");
            connection.connect();
            String lastModified = connection.getHeaderField("Last-Modified");
            String dir = "";
            // Spaces, colons and commas are removed so the header can serve as a directory name: a
            // value shaped "Day, DD Mon YYYY HH:MM:SS GMT" becomes "DayDDMonYYYYHHMMSSGMT".
            if (!TextUtils.isEmpty(lastModified))
                dir = lastModified.replace(" ", "").replace(":", "").replace(",", "");
            else
                dir = lastModified;
            // A missing header leaves dir null, and concatenation then gives "/<type>/null/"; an
            // empty header gives "/<type>//".
            String oDir = "/" + type + "/";
            String newDir = oDir + dir + "/";
            String norFilePath = "/" + type + "/";
            // Turns ".../MACD/MACD_600_D.dat.gz" into ".../MACD/<dir>/MACD_600_D.dat.gz";
            // String.replace changes every occurrence of the "/<type>/" segment.
            if (filePath.contains(securityID + ""))
                filePath = filePath.replace(norFilePath, newDir);
        } catch (IOException e) {
            // On a failed HEAD the flat path without a Last-Modified subdirectory is kept.
            headFailed = true;
            e.printStackTrace();
        }


        final String finalFilePath = filePath;
        DownloadListenerAdapter cb = new DownloadListenerAdapter() {
            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause status, @Nullable Exception e) {
                super.taskEnd(task, status, e);
                LogFileHelper.logDebug("Log_Tag", "  download taskEnd success" + "    request norm data  :" + type
                        + "  mSecurityID:  " + securityID + "   url: " + url);
                // SAME_TASK_BUSY is handled like completion: the file is unzipped and read even
                // though this task did not finish a download, and a missing unzipped file leads to
                // the retry.
                if (status == EndCause.COMPLETED || status == EndCause.SAME_TASK_BUSY) {
                    BinaryFileUtils.gunzipFile(finalFilePath, finalFilePath.replace(".gz", ""));
                    if (!FileUtils.fileExists(finalFilePath.replace(".gz", "")))
                        FragmentCache.getInstance().execute(() -> retryNormDownload(finalFilePath, clazz, callback, securityID, api, type, cycle));
                    else {
                        HttpEntity entity = BinaryFileUtils.readHttpEntity(clazz, finalFilePath.replace(".gz", ""));
                        LogFileHelper.logDebug("Log_Tag", "  download taskEnd unpack success" + "    request norm data  :" + type
                                + "  mSecurityID:  " + securityID + "   url: " + url);
                        if (entity != null) {
                            String info = AppPrefs.getString(BaseApplication.getAppContext(), "NORM_LOG_INFO", "");
                            AppPrefs.putString(BaseApplication.getAppContext(), "NORM_LOG_INFO", info + " ，读取本地指标文件。");
                        }
                        // onSuccess gets the entity even when it is null.
                        callback.onSuccess(entity);
                        if (entity == null || entity.mList == null || entity.mList.size() <= 4)
                            return;
                        FragmentCache.getInstance().execute(() -> reloadNormEntity(entity,  securityID, api, type, cycle, clazz, callback));
                    }
                } else {
                    LogFileHelper.logDebug("Log_Tag", "  download taskEnd fails" + "    request norm data  :" + type
                            + "  mSecurityID:  " + securityID + "   url: " + url+"  fails message: " +(e==null?"":e.getMessage()));
                    // A failure with no exception, no message, or a message containing "404" ends
                    // silently, with neither onSuccess nor onFailure.
                    if (e == null || e.getMessage() == null || e.getMessage().contains("404"))
                        return;
                    String info = AppPrefs.getString(BaseApplication.getAppContext(), "NORM_LOG_INFO", "");
                    AppPrefs.putString(BaseApplication.getAppContext(), "NORM_LOG_INFO", info + " 指标文件下载失败");
                    // Other failures report code -1 with a fixed message instead of the exception
                    // text.
                    callback.onFailure(-1, "下载失败");
                }
            }

            private void reloadNormEntity(HttpEntity entity, int securityID, String api, String type, String cycle, Class clazz, RequestCallback callback) {
                // The key is the built indicator url, not api, so marks for different types,
                // securities and cycles stay apart.
                if (!reloadOnce(entity.mList, url))
                    return;
                // Deleting the whole type directory removes every Last-Modified subdirectory, so
                // the repeated loadNormData downloads again.
                FileUtils.deleteRecursively(FileUtils.getNormDir(securityID, type));
                loadNormData(api, securityID, type, cycle, clazz, callback);
            }

            private void retryNormDownload(String filePath, Class clazz, RequestCallback callback,
                                           int securityID, String api, String type, String cycle) {
                try {
                    // Waits two seconds before unzipping again; an interrupt during the wait is
                    // rethrown as RuntimeException on the executor thread, and no callback is
                    // made.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                BinaryFileUtils.gunzipFile(filePath, filePath.replace(".gz", ""));
                HttpEntity entity = BinaryFileUtils.readHttpEntity(clazz, filePath.replace(".gz", ""));
                // This second attempt calls onSuccess without checking again that the unzipped
                // file exists.
                callback.onSuccess(entity);
                if (entity == null || entity.mList == null || entity.mList.size() <= 4)
                    return;
                reloadNormEntity(entity, securityID, api, type, cycle, clazz, callback);
            }
        };

        if (DownloadManager2.getInstance().isDownloading(url)) {
            LogFileHelper.logDebug("Log_Tag", " +=========+++++++++++++++++++++++++++++++++++++++");
            DownloadManager2.getInstance().addListener(url, cb);
        } else {
            // When the HEAD request succeeded, finding the .gz at this path means the server's
            // Last-Modified value is unchanged since the fetch; the file is read without the zero
            // check.
            if (FileUtils.fileExists(finalFilePath)) {
                String unzippedFilePath = finalFilePath.replace(".gz", "");
                if (!FileUtils.fileExists(unzippedFilePath)) {
                    BinaryFileUtils.gunzipFile(finalFilePath, unzippedFilePath);
                }

                HttpEntity entity = BinaryFileUtils.readHttpEntity(clazz, unzippedFilePath);
                LogFileHelper.logDebug("Log_Tag", " 文件存在 解压返回回调 " + FileUtils.getNormDir(securityID, type));
                info = AppPrefs.getString(BaseApplication.getAppContext(), "NORM_LOG_INFO", "");
                AppPrefs.putString(BaseApplication.getAppContext(), "NORM_LOG_INFO", info + " ，读取本地指标文件。");
                callback.onSuccess(entity);
            } else {
                LogFileHelper.logDebug("Log_Tag", " 文件不存在 删除" + FileUtils.getNormDir(securityID, type));
                // When the Last-Modified lookup succeeded, clears the type directory first, which
                // also drops subdirectories left from older Last-Modified values.
                if (!headFailed)
                    FileUtils.deleteRecursively(FileUtils.getNormDir(securityID, type));
                LogFileHelper.logDebug("Log_Tag", " startDownload");
                DownloadTask task = DownloadManager2.getInstance().buildTask(url, finalFilePath);
                DownloadManager2.getInstance().startTask(task, cb);
            }
        }
    }

    private void downloadSignData(String url, int mMarketType, int mSecurityID, Class clazz, RequestCallback callback) {
        // The local name is the url's last path segment; a url with no "/" gives lastIndexOf -1,
        // so the whole url is used.
        String constantFileName = url.substring(url.lastIndexOf("/") + 1);
        String filePath;
        if (mMarketType == 1) {
            filePath = FileUtils.getSimuDir(mSecurityID, constantFileName);
        } else {
            filePath = FileUtils.getKLineSignDir(mSecurityID, constantFileName);
        }

        // 以服务器文件的 Last-Modified 作为本地缓存子目录，文件更新后会重新下载
        try {
            URL url1 = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
            connection.setRequestMethod("HEAD");
            connection.connect();
            String lastModified = connection.getHeaderField("Last-Modified");

            String dir = "";
            if (!TextUtils.isEmpty(lastModified))
                dir = lastModified.replace(" ", "").replace(":", "").replace(",", "");
            else
                dir = lastModified;

            String oDir = "/" + mSecurityID + "/";
            String newDir = oDir + dir + "/";
            String norFilePath = "/" + mSecurityID + "/";
            if (filePath.contains(mSecurityID + ""))
                filePath = filePath.replace(norFilePath, newDir);
        } catch (IOException e) {
            // A failed HEAD keeps the path without the subdirectory; no flag is set, so the
            // directory is still cleared before downloading.
            e.printStackTrace();
        }


        final String finalFilePath = filePath;
        DownloadListenerAdapter cb = new DownloadListenerAdapter() {
            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause status, @Nullable Exception e) {
                super.taskEnd(task, status, e);
                // Only COMPLETED counts as success here, and SAME_TASK_BUSY goes to onFailure;
                // sign data gets no zero check or reload.
                if (status == EndCause.COMPLETED) {
                    BinaryFileUtils.gunzipFile(finalFilePath, finalFilePath.replace(".gz", ""));
                    KLineSignEntity entity = BinaryFileUtils.readKLineSignEntity(clazz, finalFilePath.replace(".gz", ""));
                    callback.onSuccess(entity);
                } else {
                    callback.onFailure(-1, e != null ? e.getMessage() : "");
                }
            }
        };

        if (DownloadManager2.getInstance().isDownloading(url)) {
            DownloadManager2.getInstance().addListener(url, cb);
        } else {
            if (FileUtils.fileExists(filePath)) {
                String unzippedFilePath = filePath.replace(".gz", "");
                if (!FileUtils.fileExists(unzippedFilePath)) {
                    BinaryFileUtils.gunzipFile(filePath, unzippedFilePath);
                }
                callback.onSuccess(BinaryFileUtils.readKLineSignEntity(clazz, unzippedFilePath));
            } else {
                // The cleared directory is the one filePath was built in, so subdirectories from
                // older Last-Modified values go with it.
                if (mMarketType == 1) {
                    FileUtils.deleteRecursively(FileUtils.getSimuDir(mSecurityID, ""));
                } else {
                    FileUtils.deleteRecursively(FileUtils.getKLineSignDir(mSecurityID, ""));
                }
                DownloadTask task = DownloadManager2.getInstance().buildTask(url, filePath);
                DownloadManager2.getInstance().startTask(task, cb);
            }
        }
    }

    private void downloadKlineFile(int securityID, String group, Class clazz, RequestCallback callback, String url) {
        // The file "<userKey>_<securityID>.dat" is read directly with no gunzip; for security 600
        // it is "<userKey>_600.dat" under the group's history directory.
        String builderName = DataClient.getInstance().getUserKey() + "_" + securityID + ".dat";
        final String filePath = FileUtils.getStockHistoryFundDir(securityID, group, builderName);
        DownloadListenerAdapter cb = new DownloadListenerAdapter() {
            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause status, @Nullable Exception e) {
                super.taskEnd(task, status, e);
                if (status == EndCause.COMPLETED) {
                    List list = BinaryFileUtils.readStructList(clazz, filePath);
                    callback.onSuccess(list);
                    if (list == null || list.size() <= 4)
                        return;
                    FragmentCache.getInstance().execute(() -> reloadList(list, securityID, group, builderName, url, clazz, callback));
                } else {
                    callback.onFailure(-1, e != null ? e.getMessage() : "");
                }
            }

            private void reloadList(List list, int securityID, String group, String builderName, String url, Class clazz, RequestCallback callback) {
                if (!reloadOnce(list, url))
                    return;
                // Deletes using the file name as the last argument, while the first download
                // clears with an empty name, then loads again through the public method.
                FileUtils.deleteRecursively(FileUtils.getStockHistoryFundDir(securityID, group, builderName));
                loadKlineFile(group, url, securityID, clazz, callback);
            }
        };

        if (DownloadManager2.getInstance().isDownloading(url)) {
            DownloadManager2.getInstance().addListener(url, cb);
        } else {
            if (FileUtils.fileExists(filePath)) {
                callback.onSuccess(BinaryFileUtils.readStructList(clazz, filePath));
            } else {
                FileUtils.deleteRecursively(FileUtils.getStockHistoryFundDir(securityID, group, ""));
                DownloadTask task = DownloadManager2.getInstance().buildTask(url, filePath);
                DownloadManager2.getInstance().startTask(task, cb);
            }
        }
    }

    /**
     * True when the list from url is empty or all zero and url was not reloaded just before, so an
     * all-zero file is downloaded again once in a row, not endlessly. Any other answer clears
     * url's mark.
     */
    private static boolean reloadOnce(List<?> list, String url) {
        // First all-zero result: add succeeds and true is returned. The reload's all-zero result
        // finds url already present, so it is removed and false returned. A non-zero result also
        // clears the mark, so a later all-zero file can reload once again.
        if (!isDataValid(list) || !reloadedUrls.add(url)) {
            reloadedUrls.remove(url);
            return false;
        }
        return true;
    }

    // 列表为空，或最近几条数据的数值字段全为 0 时返回 true（需要重新下载）
    public static <T> boolean isDataValid(List<T> data) {
        // A true result also comes from any exception during the reflective read, and reloadOnce
        // then treats it like all-zero data.
        try {
            if (data == null || data.isEmpty()) return true;
            return recentItemsZero(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private static <T> boolean recentItemsZero(List<T> data) throws Exception {
        // For 12 records start is 7, so indices 7 to 11 are checked; for 3 records start is 0, so
        // all three are checked. One non-zero numeric field in any of them makes the result false.
        int start = Math.max(0, data.size() - 5); // 最后5条
        for (int i = start; i < data.size(); i++) {
            T item = data.get(i);
            // getClass is taken per item, so each record's own runtime class supplies the fields.
            if (!hasOnlyZeroFields(item, item.getClass().getFields())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each int, long, float or double field is read as a double for the zero test, so fractional
     * and large values keep their non-zero value. Only public fields are seen, because
     * getFields() supplies them, inherited ones included. Fields of other types are ignored.
     */
    private static <T> boolean hasOnlyZeroFields(T item, Field[] fields) throws Exception {
        for (Field f : fields) {
            Class<?> type = f.getType();
            // A record with no public int, long, float or double field counts as all zero, as does
            // an empty field array.
            if (type == int.class || type == long.class || type == float.class || type == double.class) {
                f.setAccessible(true);
                double v = 0;
                if (type == int.class) v = f.getInt(item);
                else if (type == long.class) v = f.getLong(item);
                else if (type == float.class) v = f.getFloat(item);
                else if (type == double.class) v = f.getDouble(item);
                // NaN compares unequal to 0, so it counts as non-zero, while -0.0 counts as zero.
                if (v != 0) return false;
            }
        }
        return true;
    }

}
