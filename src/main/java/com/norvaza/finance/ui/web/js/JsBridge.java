package com.norvaza.finance.ui.web.js;

import android.content.Context;

/**
 * The JS interface the web fragments inject into their pages. They create it by class name
 * (jsClassName, through the Context constructor) and hand it the WebView; the page calls are
 * those of WebAppJsInterface.
 */
public class JsBridge extends WebAppJsInterface {

    public JsBridge(Context context) {
        super(context);
    }
}
