package cn.jpush.android.api;

import android.os.Bundle;

/**
 * Stand-in for JPush (cn.jiguang.sdk:jpush), which no registry here serves.
 * The result of an SDK command.
 */
public class CmdMessage {
    public int cmd;
    public Bundle extra;
}
