/*
 * Builds an alert dialog around one address read in the constructor: the positive button opens it
 * with an ACTION_VIEW intent, the negative copies it to the clipboard and confirms with a toast.
 */
package com.norvaza.finance.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.libbase.ApiUrls;

/**
 * The mine page's company website entry: shows the site's address (of the current environment)
 * to open in the browser or copy.
 */
public class CompanyWebsiteDialog extends AlertDialog {

    public CompanyWebsiteDialog(Context context) {
        super(context);
        // Read once here, so a later change of ApiUrls.wwwHomeUrl does not reach a dialog already
        // built.
        String url = ApiUrls.wwwHomeUrl;
        setTitle("公司官网");
        setMessage(url);
        setButton(BUTTON_POSITIVE, "打开", (dialog, which) ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        setButton(BUTTON_NEGATIVE, "复制", (dialog, which) -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
            ToastUtils.show(context, "已复制");
        });
    }
}
