/*
 * Hosts FamousTeacherLiveFragment in the contentFrame container below a title bar. The back button
 * closes the screen and the right-hand text opens MyOrderLiveActivity. onCreate runs in a fixed
 * order: title padding, fragment insertion, then click wiring, which uses the bound views.
 */
package com.norvaza.finance.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.ClickAction;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.BaseTitleActivity;
import com.norvaza.finance.ui.home.fragment.FamousTeacherLiveFragment;

import rx.functions.Action1;

public class FamousTeacherLiveActivity extends BaseTitleActivity {
    @BindView(R.id.ib_back) ImageButton ibBack;
    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.ll_top) LinearLayout llTop;

    private void bindClicks() {
        // Each click emitted by RxView finishes the activity; the subscription is created once per
        // onCreate.
        RxView.clicks(this.ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        // The right-hand text routes clicks through ClickAction, built with this activity, whose
        // onClick starts the order screen.
        RxView.clicks(this.tvRight).subscribe(new ClickAction(FamousTeacherLiveActivity.this) {

            @Override
            public void onClick(Object o) {
                MyOrderLiveActivity.start(FamousTeacherLiveActivity.this);
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * Activity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FamousTeacherLiveActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(llTop);
        addFragment();
        initNoop();
        bindClicks();
    }

    private void initNoop() {
    }

    private void addFragment() {
            // Adds a new content fragment into R.id.contentFrame every time onCreate runs.
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), createContentFragment(),
                    R.id.contentFrame);
    }

    @Override protected int getLayoutId() {
         return  R.layout.activity_famous_teacher_live;
    }

    /**
     * 创建fragment
     */
    public Fragment createContentFragment(){
        // Returns a new fragment instance on every call rather than caching one.
        return FamousTeacherLiveFragment.newInstance();
    }
}
