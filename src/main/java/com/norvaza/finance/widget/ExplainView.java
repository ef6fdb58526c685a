/*
 * A block with two tappable areas that open web content. One opens a URL supplied by the host
 * through setUrl; the other opens a fixed explain page tagged with the current night-theme state.
 * Both hand off to WebViewActivity, and the host URL goes to SchemeUtils instead when its scheme
 * is supported.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.utils.UiUtils;

public class ExplainView extends FrameLayout {

    private final Context context;

    private ConstraintLayout functionButton;

    private ConstraintLayout artificialButton;

    /**
     * Read at tap time, so setUrl can be called before or after layout; until it holds a non-empty
     * value, the function button does nothing.
     */
    private String url;

    public ExplainView(Context context) {
        this(context, null);
    }

    private void initViews() {
        // Inflated without attaching and then added with full-width, wrap-height params, which
        // replace any params the layout root declares.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.explain_layout, this, false);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(layout, layoutParams);
        functionButton = findViewById(R.id.const_explain_function);
        artificialButton = findViewById(R.id.const_explain_artificial);
        functionButton.setOnClickListener(v -> onFunctionClick(v));
        artificialButton.setOnClickListener(v -> onArtificialClick(v));
    }

    public ExplainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExplainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void onFunctionClick(View v) {
        openUrl(this.url);
    }

    private void onArtificialClick(View v) {
        boolean isNight = UiUtils.isNightTheme(this.context);
        // Appends isThemeBlack as 1 in night theme and 0 otherwise, joined with '&', which
        // presumes the base URL already carries a query string.
        WebViewActivity.startWebViewWithBackAndTheme(
            getContext(),
            AppConstants.ARTIFICIAL_EXPLAIN_URL + "&isThemeBlack=" + (isNight ? 1 : 0), "1", "1", "", "1", 1);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private void openUrl(String url) {
        // TextUtils.isEmpty rejects both null and empty strings, so an unset url makes the tap a
        // no-op.
        if (!TextUtils.isEmpty(url)) {
            // URLs whose scheme SchemeUtils accepts are routed there; anything else opens in the
            // in-app web view.
            if (SchemeUtils.isSupportedScheme(url)) {
                SchemeUtils.openSchemeWithFlags(this.context, url, false);
            } else {
                WebViewActivity.startWebViewWithBackAndTheme(this.context, url, "0", "1", "", "0", 1);
            }
        }
    }
}
