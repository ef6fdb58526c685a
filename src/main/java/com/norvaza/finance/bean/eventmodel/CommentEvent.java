package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * A comment typed in the comment box. type tells which screen it is for (0 text live, 1 inner
 * comments, 3 self-media article, or the video detail page's own type); needSend says whether the
 * receiver should send it or only show it in its input.
 */
public class CommentEvent extends BaseEvent {
    private int type;
    private String content;
    private boolean needSend;

    public CommentEvent(int type, String content, boolean needSend) {
        this.type = type;
        this.content = content;
        this.needSend = needSend;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public boolean isNeedSend() {
        return needSend;
    }
}
