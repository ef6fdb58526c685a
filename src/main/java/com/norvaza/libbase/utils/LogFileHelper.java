/*
 * Sends each debug message to logcat and appends it, with a millisecond timestamp, to app_log.txt
 * in a fixed logs directory, which getLogFile creates on first use and then caches. Before each
 * write, a file larger than 5 MB is renamed to a backup named with the current millis, so the
 * append that follows starts a new file at the same path. The file is reopened in append mode on
 * every write, and write errors only go to logcat.
 */
package com.norvaza.libbase.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogFileHelper {

    public static final String LOG_TAG = "Log_Tag";
    private static final long MAX_LOG_SIZE = 5 * 1024 * 1024;
    private static File logFile = null;

    private static final String LOG_DIR_PATH = "/data/data/com.norvaza.finance/files/logs/";

    private static File getLogFile() {
        if (LogFileHelper.logFile == null) {
            File logDir = new File(LOG_DIR_PATH);
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
            LogFileHelper.logFile = new File(logDir, "app_log.txt");
        }
        return logFile;
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
        writeLog(msg);
    }

    public static void writeLog(String msg) {
        File logFile = getLogFile();

        // The size is checked before writing, so the file can grow past MAX_LOG_SIZE by one
        // message; backups are not removed here.
        if (logFile.exists() && logFile.length() > MAX_LOG_SIZE) {
            File backupLogFile = new File(logFile.getParent(), "app_log_" + System.currentTimeMillis() + ".txt");
            logFile.renameTo(backupLogFile);
        }

        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        String logMessage = currentTime + " - " + msg + "\n";

        try (FileOutputStream fos = new FileOutputStream(logFile, true);
             OutputStreamWriter osw = new OutputStreamWriter(fos)) {
            osw.write(logMessage);
            osw.flush();
        } catch (IOException e) {
            Log.e("LogFileHelper", "Error writing to log file", e);
        }
    }

    public static void write(String tag, String msg) {
        logDebug(tag, msg);
    }
}
