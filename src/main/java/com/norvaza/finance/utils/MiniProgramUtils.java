package com.norvaza.finance.utils;

import android.content.Context;

/**
 * Opens a page of the app's WeChat mini program (release build), with the device details appended
 * to the path as {@link WeChatUtils#launchMiniProgramByPath} does.
 */
public class MiniProgramUtils {

    /** The mini program's original id, the same placeholder WeChatUtils launches with. */
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";

    private MiniProgramUtils() {
    }

    public static void openMiniProgram(Context context, String path) {
        WeChatUtils.launchMiniProgramByPath(context, MINI_PROGRAM_ID, path);
    }

    public static void open(Context context, String path) {
        openMiniProgram(context, path);
    }
}
