/*
 * Measures and clears the app's cache directory, files directory and, while external storage is
 * mounted, the external cache and download directories. getTotalCacheSize sums the same four
 * directories that cleanInternalCache deletes, so the size shown matches what clearing removes.
 * Sizes come from recursive walks and are formatted in 1024-based units.
 */
package com.norvaza.finance.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存工具类
 */

public class CacheUtils{

    /**
     * 清除本应用的缓存目录、文件目录，以及外部存储上的缓存目录和下载目录
     */
    public static void cleanInternalCache(Context context) {
        // deleteDir removes each directory itself after its contents, so these directories are
        // gone until something recreates them; a failure in one does not stop the next call.
        deleteDir(context.getCacheDir());
        deleteDir(context.getFilesDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //清理outside缓存
            deleteDir(context.getExternalCacheDir());
            deleteDir(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        }
    }

    /**
     * Deletes depth-first: children first, then the directory or plain file itself. The first
     * child that fails stops the walk and returns false, leaving later children in place; a null
     * argument returns false.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // 目录此时为空，可以删除
        return dir != null && dir.delete();
    }


    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        // Any exception, including listFiles on a null or unreadable directory, is caught here, so
        // the result is the sum counted so far, e.g. 0 for a null external directory.
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 调用此方法自动计算指定文件或指定文件夹的大小
     *
     * @param sizeV 文件或文件夹的总大小 输 入
     * @return 计算好的带Byte、KB、MB、GB、TB的字符串
     */
    public static String getFormatSize(double sizeV) {
        double kiloByte = sizeV / 1024;
        // Steps by 1024: 500 gives "500.0Byte" because the double is concatenated, 1536 gives 1.5
        // and then "1.50KB", and 3145728 gives "3.00MB".
        if (kiloByte < 1) {
            return sizeV + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString gives the short decimal form, which is then rounded half-up to two
            // places.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, RoundingMode.HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, RoundingMode.HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, RoundingMode.HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, RoundingMode.HALF_UP).toPlainString()
                + "TB";
    }

    /**
     * 取得内部缓存大小和外部缓存大小
     * @param context 上下文
     * @return 格式化带单位的大小
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        cacheSize += getFolderSize(context.getFilesDir());

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //获取到outside的缓存大小
            cacheSize += getFolderSize(context.getExternalCacheDir());
            cacheSize += getFolderSize(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        cleanInternalCache(context);
    }
}
