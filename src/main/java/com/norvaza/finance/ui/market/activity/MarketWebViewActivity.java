/*
 * Opens a web detail page for a market item. start sends any address ending in .pdf, in any letter
 * case, straight to PDFActivity. Any other address launches this activity with the url and type
 * extras. onCreate titles the bar from the type and puts a JsWebFragment loading that url into the
 * content frame.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.PDFActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.market.fragment.JsWebFragment;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Web page of a market news item, research report or announcement (type 0, 1, 2), shown in a
 * JsWebFragment under a title bar; PDF addresses open in PDFActivity.
 */
public class MarketWebViewActivity extends BaseActivity2 {

    /**
     * Indexed by type, so the order must match the types 0, 1 and 2 that callers pass.
     */
    private static final String[] TITLES = {"资讯详情", "研报详情", "公告详情"};

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * A PDF address (announcements often are) goes to the PDF reader instead.
     */
    public static void start(Context context, String url, int type) {
        // A null url skips this check and opens the web page with a null url extra. The
        // lower-casing makes an address ending in ".PDF" match too.
        if (url != null && url.toLowerCase().endsWith(".pdf")) {
            PDFActivity.start(context, url, titleOf(type));
            return;
        }
        Intent intent = new Intent(context, MarketWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void launch(Context context, String url, int type) {
        start(context, url, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_web_view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar();
        setTitlePaddingTop(rlTitle);
        int type = getIntent().getIntExtra("type", 0);
        tvTitle.setText(titleOf(type));
        // On recreation the FragmentManager restores the existing JsWebFragment, so adding again
        // would stack a second copy over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, JsWebFragment.newInstance(getIntent().getStringExtra("url")))
                    .commit();
        }
    }

    private static String titleOf(int type) {
        // A type of 5 or -1 falls back to index 0, so a bad extra never throws
        // ArrayIndexOutOfBoundsException.
        return TITLES[type >= 0 && type < TITLES.length ? type : 0];
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
