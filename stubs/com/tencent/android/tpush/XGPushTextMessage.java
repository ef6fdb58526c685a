package com.tencent.android.tpush;

/**
 * Stand-in for Tencent push (TPNS, com.tencent.tpns:tpns), which no registry here serves.
 * A message passed through to the app.
 */
public class XGPushTextMessage {
    private String title;
    private String content;
    private String customContent;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }
}
