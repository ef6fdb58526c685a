/*
 * A web fragment whose lifecycle behaviour depends on an integer type passed in its arguments
 * bundle. The factories store the url, the type and the class name of a JavaScript bridge class.
 * onViewCreated copies the type into liveType, and onPause and onResume branch on it. Type 0
 * reloads the page on pause, type 1 pauses and resumes the web view and its timers, and any other
 * value leaves only the parent's handling.
 */
package com.norvaza.finance.ui.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;
import com.norvaza.finance.ui.web.js.WebAppJsInterface;

public class TypedWebFragment extends WebFragment3 {

    /**
     * Stays -1 until onViewCreated reads the arguments, so lifecycle calls before that skip both
     * type branches.
     */
    int liveType = -1;

    public TypedWebFragment() {
    }

    public static TypedWebFragment newInstanceWithClass(String url, int type, Class<?> jsObjectClass) {
        final Bundle args = new Bundle();
        TypedWebFragment fragment = new TypedWebFragment();
        // The bundle is handed over before it is filled; the later puts still arrive because the
        // fragment keeps this same Bundle object.
        fragment.setArguments(args);
        args.putString("url", url);
        args.putInt("type", type);
        // Only the class name is stored, since a Bundle holds strings rather than Class objects;
        // the class must be loadable by that name later.
        args.putString("jsClassName", jsObjectClass.getName());
        return fragment;
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // The page is blanked and history cleared, then the view is detached from its parent
            // before destroy, and the field is nulled so later lifecycle calls skip it.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (liveType == 0) {
            if (mWebView != null) {
                // Type 0 reloads the page on every pause, before the parent's onPause runs.
                mWebView.reload();
            }
        }
        super.onPause();
        if (liveType == 1) {
            if (mWebView != null) {
                // Paired with onResume and resumeTimers in onResume, which runs only for the same
                // type.
                mWebView.onPause();
                mWebView.pauseTimers();
            }
        }

    }

    public static TypedWebFragment newInstance(String url, int type) {
        return newInstanceWithClass(url, type, WebAppJsInterface.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (liveType == 1) {
            if (mWebView != null) {
                mWebView.onResume();
                mWebView.resumeTimers();
            }
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Falls back to -1 when the key is missing, which matches neither lifecycle branch.
            liveType = args.getInt("type", -1);
        }
    }



}
