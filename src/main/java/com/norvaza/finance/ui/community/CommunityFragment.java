/*
 * Hosts two child tabs in one container, a follow list and a column list, and switches between
 * them with fragment transactions that detach the current child and add the chosen one on first
 * use or attach it afterwards. The starting tab comes from the arguments, and the pager or a title
 * tap can change it. The follow tab needs login: a tap while logged out starts login, and a later
 * login event replays the tap. When the fragment is hidden with no user logged in, the follow
 * child is removed and the column tab is shown.
 */
package com.norvaza.finance.ui.community;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.ui.base.ChildIndexFragment;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区子tab：包含"关注"tab和"专栏"tab
 */
public class CommunityFragment extends ChildIndexFragment {

    private static final String KEY_CHILD_INDEX = "childIndex";

    @BindView(R.id.const_title)
    ConstraintLayout constTitle;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_special)
    TextView tvSpecial;

    private AttentionFragment attentionFragment;
    private SpecialColumnFragment specialColumnFragment;
    /**
     * 0 selects the follow tab and 1 the column tab; any other value leaves both children
     * detached.
     */
    private int childIndex = 0;
    /**
     * Set when the follow title was tapped while logged out, so that a later login event knows to
     * retry that tap.
     */
    private boolean pendingLogin = false;

    public static CommunityFragment newInstance(int childIndex) {
        CommunityFragment fragment = new CommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CHILD_INDEX, childIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void detachFragments(FragmentTransaction transaction) {
        if (attentionFragment != null) {
            transaction.detach(attentionFragment);
        }
        if (specialColumnFragment != null) {
            transaction.detach(specialColumnFragment);
        }
    }

    /**
     * performClick goes through onViewClicked, which shows the follow tab if login succeeded or
     * starts login again otherwise; the flag is reset after that call returns, so it ends false
     * whichever branch ran.
     */
    private void retryAttention() {
        tvAttention.performClick();
        pendingLogin = false;
    }

    /**
     * Children are created lazily and kept: a detached child keeps its instance, so a later attach
     * reuses it. commit is asynchronous, so the switch takes effect when the transaction runs. The
     * childIndex field is not changed here.
     */
    private void showChild(int childIndex) {
        updateTabStyles(childIndex);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        detachFragments(transaction);
        if (childIndex == 0) {
            if (attentionFragment == null) {
                // The callback lets the follow child ask this host to switch to the column tab.
                attentionFragment = AttentionFragment.newInstance(this::showSpecialColumn);
                transaction.add(R.id.fl_content, attentionFragment);
            } else {
                transaction.attach(attentionFragment);
            }
        } else if (childIndex == 1) {
            if (specialColumnFragment == null) {
                specialColumnFragment = SpecialColumnFragment.newInstance();
                transaction.add(R.id.fl_content, specialColumnFragment);
            } else {
                transaction.attach(specialColumnFragment);
            }
        }
        transaction.commit();
    }

    private void showSpecialColumn() {
        showChild(1);
    }

    /**
     * The selected title gets 22sp bold and the other 15sp normal; an index other than 0 or 1
     * leaves both styles as they were.
     */
    private void updateTabStyles(int childIndex) {
        switch (childIndex) {
            case 0:
                tvAttention.setTextSize(22);
                tvAttention.setTypeface(null, Typeface.BOLD);
                tvSpecial.setTextSize(15);
                tvSpecial.setTypeface(null, Typeface.NORMAL);
                break;
            case 1:
                tvAttention.setTextSize(15);
                tvAttention.setTypeface(null, Typeface.NORMAL);
                tvSpecial.setTextSize(22);
                tvSpecial.setTypeface(null, Typeface.BOLD);
                break;
        }
    }

    private void dispatchVisibility(boolean visible) {
        if (attentionFragment != null && !attentionFragment.isDetached()) {
            attentionFragment.setUserVisibleHint(visible);
        }
        if (specialColumnFragment != null && !specialColumnFragment.isDetached()) {
            specialColumnFragment.setUserVisibleHint(visible);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A bundle without the key falls back to 1 (column tab), while missing arguments leave
            // the field at 0 (follow tab).
            childIndex = arguments.getInt(KEY_CHILD_INDEX, 1);
        }
    }

    @Override
    public void onViewPagerPageSelected(int position) {
        childIndex = position;
        showChild(position);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        constTitle.setPadding(0, DensityUtils.dp2px(NorvazaApplication.getAppContext(), 40f), 0,
                DensityUtils.dp2px(NorvazaApplication.getAppContext(), 3f));

        showChild(childIndex);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the hidden transition acts: for a logged-out user the follow child is removed
        // rather than detached, so the next visit builds a fresh one.
        if (!isVisibleToUser) {
            if (!UserManager.getInstance().isLoggedIn()) {
                showChild(1);
                if (attentionFragment != null) {
                    getChildFragmentManager().beginTransaction().remove(attentionFragment).commit();
                    attentionFragment = null;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginInEvent loginInEvent) {
        if (loginInEvent == null) {
            return;
        }
        // A login that ends in cancellation clears the pending tap without retrying it.
        if (TextUtils.equals(loginInEvent.getLoginResouce(), "登录取消")) {
            pendingLogin = false;
            return;
        }
        if (tvAttention != null && pendingLogin) {
            // The retry waits 1000 ms on the main looper and is scheduled only when the title view
            // is bound and a tap is pending.
            new Handler().postDelayed(this::retryAttention, 1000);
        }
    }

    @OnClick({R.id.tv_attention, R.id.tv_special})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_attention:
                if (UserManager.getInstance().isLoggedIn()) {
                    showChild(0);
                } else {
                    pendingLogin = true;
                    LoginActivity.start();
                }
                break;
            case R.id.tv_special:
                showChild(1);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isRootFragment() {
        return true;
    }
}
