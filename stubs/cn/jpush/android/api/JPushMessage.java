package cn.jpush.android.api;

/**
 * Stand-in for JPush (cn.jiguang.sdk:jpush), which no registry here serves.
 * The result of an alias, tag or number operation.
 */
public class JPushMessage {
}
