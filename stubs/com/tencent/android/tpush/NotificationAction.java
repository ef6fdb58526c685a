package com.tencent.android.tpush;

/**
 * Stand-in for Tencent push (TPNS, com.tencent.tpns:tpns), which no registry here serves.
 * What the user did with a notification.
 */
public enum NotificationAction {
    clicked(0), delete(2);

    private final int type;

    NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
