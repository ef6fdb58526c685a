/*
 * Shows one news-type page in a WebViewFragment, with a header title and a share action that both
 * depend on an integer type. Callers either use start(), which passes the URL, share URL, title,
 * description and type as extras, or send an intent whose data URI carries a linkPath query
 * parameter. That parameter must pass UrlUtils.isOwnPage, or the activity finishes. createFragment
 * reads the extras into fields that share and getTitleText use later; until it runs, type holds 0,
 * which is TYPE_IMPORTANT_NEWS. share asks for storage permission first, and onActivityResult
 * forwards results to UMShareAPI so the share SDK can complete.
 */
package com.norvaza.finance.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.ShareParamsInfo;
import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.web.WebViewFragment;
import com.norvaza.finance.utils.ShareUtils;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.libutils.PermissionConstants;

import app.support.compat.PermissionHelper;

public class HomeNewsActivity extends BaseFragmentActivity {


    /**
     * Public keys so callers and createFragment agree on the URL extras; the title, description
     * and type extras use literal keys in both places.
     */
    public static final String NEWS_URL_KEY = "news_url";
    public static final String NEWS_SHARE_URL_KEY = "news_share_url";

    /**
     * Type codes chosen by callers; createFragment uses -1 when the extra is missing, which
     * matches none of these codes and so falls back to the default cases.
     */
    public static final int TYPE_IMPORTANT_NEWS = 0;
    public static final int TYPE_MARKET_GUIDE = 1;
    public static final int TYPE_ARTICLE = 2;
    public static final int TYPE_NEWS = 3;
    public static final int TYPE_NOTICE = 4;
    public static final int TYPE_RESEARCH =5;

    private String url;
    private String shareUrl;
    private String title;
    private String description;
    private int type;

    /**
     * Every argument goes into the intent as an extra; a null URL here sends createFragment to the
     * data-URI fallback.
     */
    public static void start(Context context, String newsUrl, String shareUrl, String
            title, String description, int type) {
        Intent intent = new Intent(context, HomeNewsActivity.class);
        intent.putExtra(NEWS_URL_KEY, newsUrl);
        intent.putExtra(NEWS_SHARE_URL_KEY, shareUrl);
        intent.putExtra("news_title",title);
        intent.putExtra("news_description",description);
        intent.putExtra("news_type",type);
        context.startActivity(intent);
    }

    @Override public Fragment createFragment() {
        // tvRight and ibRight come from BaseFragmentActivity; the text button is shown and the
        // image button is hidden.
        tvRight.setVisibility(View.VISIBLE);
        ibRight.setVisibility(View.GONE);

        Intent intent = getIntent();
        url = getIntent().getStringExtra(NEWS_URL_KEY);
        shareUrl = getIntent().getStringExtra(NEWS_SHARE_URL_KEY);
        title = getIntent().getStringExtra("news_title");
        description = getIntent().getStringExtra("news_description");
        type = getIntent().getIntExtra("news_type",-1);
        // Types 5, 4 and 3 get empty right-hand text, while every other value, including the
        // missing-extra -1, gets the share label.
        if(type==TYPE_RESEARCH||type==TYPE_NOTICE||type==TYPE_NEWS){
            tvRight.setText("");
        }else {
            tvRight.setText("分享");
        }
        // Runs only when no URL extra was given, for example when the screen is opened from a link
        // whose data URI holds linkPath.
        if (url == null || url.isEmpty()) {
            Uri uri = intent.getData();
            if (uri != null) {
                url = uri.getQueryParameter("linkPath");
                // An empty linkPath, or one that UrlUtils.isOwnPage rejects, clears url and
                // finishes the activity.
                if (TextUtils.isEmpty(url) || !UrlUtils.isOwnPage(url)) {
                    url = null;
                    finish();
                }
            } else {
                finish();
            }
        }
        final WebViewFragment fragment = WebViewFragment.newInstanceWithUrl(url);
        // Shows the fragment's background once the web view is ready and hides it when a page
        // finishes loading.
        fragment.setPageListener(new WebViewFragment.PageListener() {
            @Override
            public void onPageFinished(String title) {
                fragment.hideBackground();
            }

            @Override
            public void onWebViewReady() {
                fragment.showBackground();
            }
        });
        return fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gives the share SDK the result returned from the target app so its callbacks can fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override public void share() {
        ShareParamsInfo shareParamsInfo = new ShareParamsInfo();
        // Uses the extra title if it is non-empty; otherwise uses the share_article_title string
        // resource.
        if(!TextUtils.isEmpty(title)){
            shareParamsInfo.setTitle(title);
        }else{
            shareParamsInfo.setTitle(getResources().getString(R.string.share_article_title));
        }

        // Sets accompanying text only for types 0, 1, 2 and 4; types 3 and 5 and the missing-extra
        // -1 set none.
        if(type==TYPE_IMPORTANT_NEWS){
            shareParamsInfo.setWithText("重要财经资讯，把握市场动态");
        }else if(type==TYPE_MARKET_GUIDE){
            shareParamsInfo.setWithText("操盘必读，带你读研报，");
        }else if(type==TYPE_ARTICLE){
            shareParamsInfo.setWithText(getResources().getString(R.string.share_article_content));
        }else if(type==TYPE_NOTICE){
            shareParamsInfo.setWithText("我看到一篇公告，非常不错，分享给你");
        }

        // Picks the share path in priority order: the share URL, then the page URL without its
        // query, then an empty string.
        if (!TextUtils.isEmpty(shareUrl)) {
            shareParamsInfo.setSharePath(shareUrl);
        }else if (!TextUtils.isEmpty(url)) {
            // The regex [?] matches a literal question mark, so "page?id=7" becomes "page".
            shareParamsInfo.setSharePath(url.split("[?]")[0]);
        } else {
            shareParamsInfo.setSharePath("");
        }
        shareParamsInfo.setImageResource(R.mipmap.ic_launcher_share);
        // Each share outcome shows a short toast; onStart does nothing.
        shareParamsInfo.setmCallBack(new ShareUtils.ShareCallback() {
            @Override
            public void onCancel() {
                ToastUtils.showToast(HomeNewsActivity.this, "分享取消");
            }

            @Override
            public void onSuccess(SHARE_MEDIA media) {
                ToastUtils.showToast(HomeNewsActivity.this, "分享成功");
            }

            @Override
            public void onError() {
                ToastUtils.showToast(HomeNewsActivity.this, "分享失败");
            }

            @Override
            public void onStart() {

            }
        });
        // Requests the storage permission group, and shares only if the first callback argument
        // reports it granted; otherwise shows a toast telling the user to enable it and restart.
        PermissionHelper.init(HomeNewsActivity.this).permissions(PermissionConstants.Group.storage())
                .request((aBoolean, strings, strings2) -> {
                    if (aBoolean) {
                        ShareUtils.getInstance(HomeNewsActivity.this).share(shareParamsInfo);
                    } else {
                        ToastUtils.showToast(HomeNewsActivity.this, "手动打开存储权限需要重新启动App使用分享功能");
                    }
                });
    }

    @Override
    public boolean shouldHideRightButton() {
        return true;
    }

    @Override
    public String getTitleText() {
        if(type==TYPE_NEWS){
            return "资讯";
        }else if(type==TYPE_NOTICE){
            return "公告";
        }else if(type==TYPE_RESEARCH){
            return "研报";
        }
        return "资讯详情";
    }
}
