/*
 * Copies and deletes files, builds cache folder paths under the app's private files directory, and
 * converts between File and Uri. ROOT_DIR is computed once when the class loads, from
 * BaseApplication's context, so that context must be available before any member here is first
 * used. The path builders only join strings and create no folders, while copyFile creates the
 * destination's missing parent folders itself.
 */
package com.norvaza.libbase.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.norvaza.libbase.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileUtils {
    public static final String ROOT_DIR  = BaseApplication.getAppContext().getFilesDir()+ "/yn_file";

    /**
     * Returns false when the source is missing or is not a regular file, or on an IOException;
     * otherwise the destination is created or overwritten, and true is returned once every byte is
     * written.
     */
    public static boolean copyFile(File src, File dst) {
        if (src == null || !src.exists() || !src.isFile()) {
            return false;
        }

        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }

        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            long size = inChannel.size();
            long pos = 0;
            // transferTo may move fewer bytes than asked, so pos advances by each call's count
            // until it reaches size; an empty source skips the loop and gives an empty copy.
            while (pos < size) {
                pos += inChannel.transferTo(pos, size - pos, outChannel);
            }

            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inChannel != null) {
                try {
                    inChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (outChannel != null) {
                try {
                    outChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    /**
     * An empty path, or one that does not exist, counts as success. For a directory, each child
     * file is deleted and each child directory is emptied by recursion and then deleted. The
     * directory itself is left in place, and child results are not checked, so true does not mean
     * every entry was removed.
     */
    public static boolean deleteRecursively(String filePath) {

        if (TextUtils.isEmpty(filePath)) {
            return true;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            return true;
        }

        if (file.isFile()) {
            return file.delete();
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles gives null when the directory cannot be read, and that is treated as
            // nothing to delete.
            if (files == null) {
                return true;
            }

            for (File f : files) {
                if (f.isDirectory()) {
                    deleteRecursively(f.getAbsolutePath());
                }

                f.delete();
            }
        } else {
            return false;
        }

        return true;
    }
    /**
     * The bare fundFlow dir is returned only when both arguments are empty. Otherwise type is
     * appended as it is, followed by subDir when subDir is not empty.
     */
    public static String getFundFlowDir(String subDir,String type){
        if(TextUtils.isEmpty(subDir)){
            if(TextUtils.isEmpty(type)){
                return ROOT_DIR +"/fundFlow";
            }
            return ROOT_DIR +"/fundFlow/" +type;
        }
        return ROOT_DIR +"/fundFlow/"+type+"/"+subDir;
    }
    /**
     * These builders share one shape: an empty subDir gives the per-code folder, e.g. code 600000
     * gives ROOT_DIR/KLine/600000; otherwise subDir is appended after another slash.
     */
    public static String getKLineDir(int code,String subDir){
        if(TextUtils.isEmpty(subDir)){
            return ROOT_DIR +"/KLine/"+code;
        }
        return ROOT_DIR +"/KLine/" + code + "/"+subDir;
    }
    public static String getKLineSignDir(int code,String subDir){
        if(TextUtils.isEmpty(subDir)){
            return ROOT_DIR +"/kLineSign/"+code;
        }
        return ROOT_DIR +"/kLineSign/" + code + "/"+subDir;
    }
    public static String getNormDir(int code,String subDir){
        if(TextUtils.isEmpty(subDir)){
            return ROOT_DIR +"/norm/"+code;
        }
        return ROOT_DIR +"/norm/" + code + "/"+subDir;
    }
    public static String getSimuDir(int code,String subDir){
        if(TextUtils.isEmpty(subDir)){
            return ROOT_DIR +"/simu/"+code;
        }
        return ROOT_DIR +"/simu/" + code + "/"+subDir;
    }
    public static String getStockHistoryFundDir(int code,String filterType,String subDir){
        if(TextUtils.isEmpty(subDir)){
            return ROOT_DIR +"/stockHistoryFund/"+code + "/"+filterType;
        }
        return ROOT_DIR +"/stockHistoryFund/" + code +"/"+filterType + "/"+subDir;
    }
    /**
     * From API 24, a content Uri comes from FileProvider under the authority
     * packageName.fileprovider, which must be declared with a path covering the file or
     * getUriForFile throws IllegalArgumentException. Earlier versions get a plain file Uri, and a
     * null or missing file gives null.
     */
    public static Uri getFileUri(Context context, File file) {
        if (file != null && file.exists()) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
        } else {
            return null;
        }
    }
    /**
     * A Uri with no scheme or with the file scheme gives its path directly; a content Uri is
     * queried for the MediaStore DATA column of the first row. Any other scheme, or a query that
     * yields no row, leaves filePath null, and new File(null) then throws NullPointerException.
     */
    public static File getFileFromUri(Context context, Uri uri) throws IOException {
        String filePath = null;
        String scheme = uri.getScheme();
        if (scheme == null) {
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                }
                cursor.close();
            }
        }
        return new File(filePath);
    }

    public static boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

}
