package com.norvaza.finance.ui.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.finance.R;

/**
 * A title bar over one fragment. The title comes from getTitleText and the content from
 * createFragment, added to contentFrame once. On the right, the image button calls
 * onRightButtonClick and shows unless shouldHideRightButton is true; the text button shows
 * getRightText and calls share.
 */
public abstract class BaseFragmentActivity extends BaseActivity2<BasePresenter> {

    public LinearLayout llTop;
    public TextView tvRight;
    public ImageButton ibBack;
    public TextView tvTitle;
    public ImageButton ibRight;
    public Toolbar toolbar;
    public View viewLine;
    public FrameLayout contentFrame;

    public abstract Fragment createFragment();

    public String getTitleText() {
        return null;
    }

    public boolean shouldHideRightButton() {
        return true;
    }

    public void onRightButtonClick() {
    }

    public String getRightText() {
        return null;
    }

    public void share() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_title;
    }

    @Override
    public void bindViews() {
        llTop = findViewById(R.id.ll_top);
        tvRight = findViewById(R.id.tv_right);
        ibBack = findViewById(R.id.ib_back);
        tvTitle = findViewById(R.id.tv_title);
        ibRight = findViewById(R.id.ib_right);
        toolbar = findViewById(R.id.toolbar);
        viewLine = findViewById(R.id.view_line);
        contentFrame = findViewById(R.id.contentFrame);

        tvTitle.setText(getTitleText());
        ibBack.setOnClickListener(v -> finish());
        ibRight.setVisibility(shouldHideRightButton() ? View.GONE : View.VISIBLE);
        ibRight.setOnClickListener(v -> onRightButtonClick());
        if (getRightText() != null) {
            tvRight.setText(getRightText());
        }
        tvRight.setOnClickListener(v -> share());
        // A fragment restored with the activity is kept rather than added a second time.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            Fragment fragment = createFragment();
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().add(R.id.contentFrame, fragment).commit();
            }
        }
    }
}
