package cn.jpush.android.api;

/**
 * Stand-in for JPush (cn.jiguang.sdk:jpush), which no registry here serves.
 * A notification that arrived.
 */
public class NotificationMessage {
}
