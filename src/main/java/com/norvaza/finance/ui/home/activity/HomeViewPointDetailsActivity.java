/*
 * Opens one viewpoint article as a web page. start or launch puts the article id into the intent.
 * createFragment later reads it back and appends it to the article detail address for a
 * WebViewFragment, which the base activity shows under the fixed title.
 */
package com.norvaza.finance.ui.home.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.AppConstants;
import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.web.WebViewFragment;

/**
 * A viewpoint article (extra "article_id") shown as the article detail page.
 */
public class HomeViewPointDetailsActivity extends BaseFragmentActivity {

    public static void start(Context context, String articleId) {
        Intent intent = new Intent(context, HomeViewPointDetailsActivity.class);
        intent.putExtra("article_id", articleId);
        context.startActivity(intent);
    }

    /**
     * Same as start; both names build the same intent with the same extra.
     */
    public static void launch(Context context, String articleId) {
        start(context, articleId);
    }

    @Override
    public String getTitleText() {
        return "观点详情";
    }

    @Override
    public Fragment createFragment() {
        return WebViewFragment.newInstanceWithUrl(AppConstants.ARTICLE_DETAIL_URL + getIntent().getStringExtra("article_id"));
    }
}
