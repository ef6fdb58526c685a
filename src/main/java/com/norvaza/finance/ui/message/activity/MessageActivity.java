package com.norvaza.finance.ui.message.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.message.fragment.InnerRemindFragment;

/**
 * The message center: InnerRemindFragment's list of one message type under the title bar. The
 * list greys out the title bar's right-hand text when it is empty.
 */
public class MessageActivity extends BaseFragmentActivity {

    public static void start(Context context, int messageType) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("messageType", messageType);
        context.startActivity(intent);
    }

    @Override
    public Fragment createFragment() {
        return InnerRemindFragment.newInstance(getIntent().getIntExtra("messageType", 1));
    }

    @Override
    public String getTitleText() {
        return "消息中心";
    }
}
