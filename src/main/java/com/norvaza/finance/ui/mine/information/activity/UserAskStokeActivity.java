/*
 * Hosts the list fragment for the user's stock questions under a top bar whose right-hand control
 * opens a status filter popup. Choosing a status in the popup does four things: it updates the
 * filter label, passes the status to the fragment, restores the arrow icon and closes the popup.
 * The right-hand control starts unclickable and is switched on or off by a PopupwindowClickEvent
 * arriving on the event bus, which useEventBus enables.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.ClickAction;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.PopupwindowClickEvent;
import com.norvaza.finance.dialog.StatusPopupWindow;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.mine.information.fragment.AskStockFragment;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class UserAskStokeActivity extends BaseActivity2 {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * Kept so that filter changes can be forwarded to the list; it is created and added to
     * contentFrame in onCreate.
     */
    AskStockFragment fragment;
    StatusPopupWindow filterPopup;
    /**
     * The last status chosen in the popup; the starting value -1 matches the "全部" label in
     * updateFilterText.
     */
    int selectedStatus = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setTitlePaddingTop(llTop);
        // The fragment and the popup are both created before bindEvents, which uses each of them.
        fragment = AskStockFragment.newInstance();
        FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        initFilterPopup();
        bindEvents();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_ask_stoke;
    }

    private void initFilterPopup() {
        filterPopup = new StatusPopupWindow(this);
    }

    private void bindEvents() {
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        // Any dismissal of the popup resets the arrow to the unfolded icon.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivRight.setImageResource(R.mipmap.mine_unfold);
            }
        });
        filterPopup.setOnStatusSelectedListener(new StatusPopupWindow.OnStatusSelectedListener() {
            @Override
            public void onStatusSelected(int status) {
                selectedStatus = status;
                // For example, status 1 sets the label to "已回答", and the next step filters the
                // fragment by 1.
                applyStatusFilter(UserAskStokeActivity.this, status);
                // 更新 Fragment 的状态过滤
                if (fragment != null) {
                    fragment.setStatusFilter(selectedStatus);
                }
                ivRight.setImageResource(R.mipmap.mine_unfold);
                if (filterPopup != null) filterPopup.dismiss();
            }
        });

        RxView.clicks(llRight).subscribe(new ClickAction(this) {
            @Override
            public void onClick(Object o) {
                // The arrow shows the folded icon while the popup is open, and the dismiss
                // listener turns it back.
                ivRight.setImageResource(R.mipmap.mine_fold);
                filterPopup.showAsDropDown(ivRight);
            }
        });
        // Comes after the click subscription because attaching a click listener makes a view
        // clickable. Placing it here keeps the control disabled until a PopupwindowClickEvent
        // enables it.
        llRight.setClickable(false);
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UserAskStokeActivity.class);
        context.startActivity(intent);
    }

    @Subscribe
    public void onEvent(PopupwindowClickEvent event) {
        // Copies event.clickable directly, so a later event can turn the control off again.
        if (event.clickable) {
            llRight.setClickable(true);
        } else {
            llRight.setClickable(false);
        }
    }

    private void updateFilterText(int status) {
        // Only -1, 0, 1 and 3 have labels; any other value, such as 2, leaves the current text
        // unchanged.
        switch (status) {
            case -1:
                tvRight.setText("全部");
                break;
            case 0:
                tvRight.setText("待回答");
                break;
            case 1:
                tvRight.setText("已回答");
                break;
            case 3:
                tvRight.setText("已过期");
                break;
        }
    }

    /**
     * A static, package-visible route to the private updateFilterText; the status listener calls
     * it.
     */
    static void applyStatusFilter(UserAskStokeActivity activity, int status) {
        activity.updateFilterText(status);
    }
}
