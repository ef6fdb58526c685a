/*
 * Sizes and labels a MsgView badge: setViewSize forces it to a square of a given pixel size, and
 * setBadgeCount picks a small dot or an 18dp-high numeric badge from the count, turning dp into
 * pixels with the view's display density.
 */
package com.norvaza.finance.widget.tablayout;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 小红点显示工具类
 */
public class BadgeUtils {

    /**
     * 设置控件的长宽
     */
    public static void setViewSize(MsgView msgView, int size) {

        if (msgView == null) {
            return;
        }
        // The cast requires the view's params to be RelativeLayout.LayoutParams, so the badge must
        // sit in a RelativeLayout; any other params type throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        msgView.setLayoutParams(layoutParams);
    }

    /**
     * 设置未读数
     */
    public static void setBadgeCount(MsgView msgView, int count) {
        if (msgView == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        DisplayMetrics displayMetrics = msgView.getResources().getDisplayMetrics();
        // This is 6dp of horizontal padding in pixels, for example 18px at density 3.0. Only the
        // two-digit and 99+ labels use it.
        int mg6 = (int) (6 * displayMetrics.density);
        msgView.setVisibility(View.VISIBLE);
        // Zero or negative counts show a plain dot: the stroke and text are cleared and the view
        // shrinks to a 5dp square, for example 15px at density 3.0.
        if (count <= 0) {
            msgView.setStrokeWidth(0);
            msgView.setText("");
            //圆点大小
            int size = (int) (5 * displayMetrics.density);
            lp.width = size;
            lp.height = size;
            msgView.setLayoutParams(lp);
        } else {
            //数字的时候是18dp高
            int size = (int) (18 * displayMetrics.density);
            lp.height = size;
            // With one digit the width equals the height, so the badge stays circular.
            if (count > 0 && count < 10) {//圆
                lp.width = size;
                msgView.setText(count + "");
            } else if (count > 9 && count < 100) {//宽度自适应
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgView.setPadding(mg6, 0, mg6, 0);
                msgView.setText(count + "");
            } else {

                // Counts of 100 or more are capped at the text "99+" and widen to fit it, like the
                // two-digit case.
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgView.setPadding(mg6, 0, mg6, 0);
                msgView.setText(99 + "+");
            }
            msgView.setLayoutParams(lp);
        }
    }
}
