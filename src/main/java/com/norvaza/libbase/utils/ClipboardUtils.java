/*
 * Sets, reads and clears the system clipboard's text through the ClipboardManager service. Each
 * method fetches the service itself; when it is unavailable, setting and clearing do nothing and
 * reading returns null. Reading looks only at the first item and only at its text. Clearing puts
 * an empty plain-text clip in place of the current one rather than removing it.
 */
package com.norvaza.libbase.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 复制到剪切板
 */

public class ClipboardUtils {

    /**
     * 复制内容到剪切板
     * @param context
     * @param text
     */
    public static void setClipboardText(Context context, String text) {
        // 此处的context参数是应用程序上下文或者活动上下文
        // 获取 ClipboardManager
        ClipboardManager cm = (ClipboardManager) context.
                getSystemService(Context.CLIPBOARD_SERVICE);
        if(cm == null){
            return;
        }

        // 创建 ClipData 对象，以复制文本
        ClipData clipData = ClipData.newPlainText("text", text);

        // 将 ClipData 放到剪切板中
        cm.setPrimaryClip(clipData);
    }

    /**
     * 获取剪切板的内容
     * @param context
     * @return
     */
    public static String getClipboardText(Context context) {
        // 获取 ClipboardManager
        ClipboardManager cm = (ClipboardManager) context.
                getSystemService(Context.CLIPBOARD_SERVICE);
        if(cm == null){
            return null;
        }

        // hasPrimaryClip guards getPrimaryClip. From Android 10, an app without input focus sees
        // no clip here and gets null.
        if(!cm.hasPrimaryClip()) {
            return null;
        }

        ClipData clipData = cm.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {

            ClipData.Item item = clipData.getItemAt(0);
            // Text is null when the item holds only a URI or an intent, so null is returned even
            // though a clip exists.
            if (item.getText() != null) {
                return item.getText().toString();
            }
        }

        return null;
    }

    /**
     * 清除Clipboard的内容
     *
     * @param context
     */
    public static void clearClipboard(Context context) {
        // 获取 ClipboardManager
        ClipboardManager cm = (ClipboardManager) context.
                getSystemService(Context.CLIPBOARD_SERVICE);
        if(cm == null){
            return;
        }
        // 创建新的空的 ClipData，替换原有的 ClipData
        ClipData clipData = ClipData.newPlainText("", "");
        // Afterwards the clipboard holds an empty string, so getClipboardText returns "" rather
        // than null.
        cm.setPrimaryClip(clipData);
    }

}
