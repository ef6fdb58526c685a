/*
 * Shows the user's reference items as three paged tabs under the "我的内参" title, each tab a
 * UserInnerModelFragment built with index 0, 1 or 2. start() and launch() both open the screen
 * with no extras.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;

import com.norvaza.finance.ui.base.BasePageActivity;
import com.norvaza.finance.ui.mine.information.fragment.UserInnerModelFragment;

public class UserInnerModelActivity extends BasePageActivity {
    @Override
    public void initFragments() {
        UserInnerModelFragment fragment1 = UserInnerModelFragment.newInstance(0);
        UserInnerModelFragment fragment2 = UserInnerModelFragment.newInstance(1);
        UserInnerModelFragment fragment3 = UserInnerModelFragment.newInstance(2);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        // Titles are added in the same order as the fragments, so the first title sits at the same
        // position as the fragment from newInstance(0).
        titles.add("火热运行");
        titles.add("当前预售");
        titles.add("成功完成");
    }

    @Override
    public String getTitleText() {
        return "我的内参";
    }

    public static void start(Context context){
        Intent intent = new Intent(context,UserInnerModelActivity.class);
        context.startActivity(intent);
    }

    /** The same as {@link #start(Context)}, under the message center's name. */
    public static void launch(Context context) {
        start(context);
    }
}
