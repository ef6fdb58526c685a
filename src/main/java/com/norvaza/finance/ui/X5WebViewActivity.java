package com.norvaza.finance.ui;

import android.content.Context;
import android.content.Intent;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.web.TypedWebFragment;

/**
 * A live room or video page (extra "live_url", or a link's "url") in TypedWebFragment, with a
 * back button. The "live_type" extra picks how the page behaves while the screen is paused.
 */
public class X5WebViewActivity extends BaseActivity2<BasePresenter> {

    public static void start(Context context, String url, int liveType) {
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("live_url", url);
        intent.putExtra("live_type", liveType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_x5_web_view;
    }

    @Override
    public void bindViews() {
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        if (getSupportFragmentManager().findFragmentById(R.id.ll_container) == null) {
            Intent intent = getIntent();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ll_container, TypedWebFragment.newInstance(intent.hasExtra("live_url")
                            ? intent.getStringExtra("live_url") : intent.getStringExtra("url"),
                            intent.getIntExtra("live_type", 0)))
                    .commit();
        }
    }
}
