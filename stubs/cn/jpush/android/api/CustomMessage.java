package cn.jpush.android.api;

/**
 * Stand-in for JPush (cn.jiguang.sdk:jpush), which no registry here serves.
 * A message passed through to the app.
 */
public class CustomMessage {
    public String message;
}
