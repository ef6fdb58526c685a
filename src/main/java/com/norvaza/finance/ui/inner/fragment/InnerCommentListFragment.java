/*
 * Shows a two-tab pager of comment lists for one reference item and sends comment input through a
 * separate input screen. onViewCreated reads referenceId, publisherId and state from the
 * arguments, then builds two InnerCommentFragment pages that differ only in their "type" argument
 * (0 and 1). It hides and disables the input when state equals InnermodelTypeActivity.TYPE_ALL.
 * When the input gains focus, TextLiveChatActivity opens with the current text. A CommentEvent of
 * type 1 from the event bus fills the input and, when flagged, asks the presenter to add the
 * comment; with no stored token it opens login instead.
 */
package com.norvaza.finance.ui.inner.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.common.ui.base.BaseActivity;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.CommentEvent;
import com.norvaza.finance.bean.request.InnerModelAddCommentRequest;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.ui.TextLiveChatActivity;
import com.norvaza.finance.ui.inner.activity.InnermodelTypeActivity;
import com.norvaza.finance.ui.inner.presenter.InnerCommentPresenter;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;

import contract.InnerCommentContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class InnerCommentListFragment extends BaseFragment<InnerCommentContract.Presenter>
        implements InnerCommentContract.View {


    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.ll_keyBoardShow)
    LinearLayout llKeyBoardShow;
    /**
     * Parallel lists handed to TabPagerAdapter, where index i of fragments pairs with index i of
     * tabTitles; onCommentSuccess also indexes fragments with selectedIndex.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();


    /**
     * Copied from the arguments in onViewCreated, with 0 when a key is missing, and forwarded to
     * each child page and to the add-comment request.
     */
    public long referenceId;
    public long publisherId;
    /**
     * Compared with InnermodelTypeActivity.TYPE_ALL to decide whether commenting is allowed.
     */
    public int state;

    private TabPagerAdapter commentAdapter;

    /**
     * Tracks the visible page through onPageSelected; it starts at 0 to match setCurrentItem(0).
     */
    private int selectedIndex = 0;

    /**
     * The presenter is not kept here. presenter is set only through setPresenter.
     */
    public InnerCommentListFragment() {
        new InnerCommentPresenter(this);
    }

    /**
     * Reads referenceId and publisherId, so it must run after onViewCreated has copied them from
     * the arguments. It fills fragments and tabTitles only while they are empty, and both lists
     * must keep the same length and order.
     */
    private void initViewPager() {
        Fragment allModelFragment = InnerCommentFragment.newInstance();
        Fragment noLookFragment = InnerCommentFragment.newInstance();

        Bundle bundle = new Bundle();
        // Page 0 gets type 0 and page 1 gets type 1; this is the only difference between the two
        // pages' arguments.
        bundle.putInt("type", 0);
        bundle.putLong("referenceId", referenceId);
        bundle.putLong("puiblisherid", publisherId);
        allModelFragment.setArguments(bundle);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 1);
        bundle2.putLong("referenceId", referenceId);
        bundle2.putLong("puiblisherid", publisherId);

        noLookFragment.setArguments(bundle2);

        // If the view is rebuilt while this instance survives, the lists already hold the first
        // pair. The two fragments created above are then dropped, so the pages keep their original
        // arguments.
        if (fragments.isEmpty()) {
            tabTitles.add("全部");
            tabTitles.add("只看投顾");
            fragments.add(allModelFragment);
            fragments.add(noLookFragment);
        }

        // The child fragment manager makes this fragment own the pages, so they are torn down
        // along with it.
        commentAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles, mContext);
        viewpage.setAdapter(commentAdapter);
        // setupWithViewPager builds one tab per adapter page and keeps tab selection and swiping
        // in step.
        tabLayout.setupWithViewPager(viewpage);

        viewpage.setCurrentItem(0);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }


    /**
     * The cast holds because initViewPager only adds InnerCommentFragment instances. Only the
     * visible page reloads, so after swiping to page 1 only page 1 refreshes.
     */
    @Override
    public void onCommentSuccess() {
        ((InnerCommentFragment) fragments.get(selectedIndex)).refreshData();
        etComment.setText("");
    }

    @Override
    public void initListener() {
        etComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // This reacts only when the field gains focus. onViewCreated and onPause clear
                // focus, so a later tap can fire the listener again.
                if (hasFocus) {
                    // The field is already hidden and disabled in this state by onViewCreated, so
                    // the toast only covers focus that still reaches it.
                    if (state == InnermodelTypeActivity.TYPE_ALL) {
                        showToast("该内参已结束，不能评论");
                    } else {
                        // Comments are typed in a separate input screen
                        Intent intent = new Intent(mContext, TextLiveChatActivity.class);
                        // The draft in the field is passed along as the "content" extra.
                        intent.putExtra("content", etComment.getText().toString());
                        // Type 1 is the same value that onEvent accepts.
                        intent.putExtra("eventType", 1);
                        BaseActivity activity = (BaseActivity) getActivity();
                        activity.startActivity(intent);
                        activity.overridePendingTransition(-1, -1);

                    }
                }
            }
        });
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            referenceId = getArguments().getLong("referenceId", 0);
            publisherId = getArguments().getLong("puiblisherid", 0);
            state = getArguments().getInt("state", 0);
        }

        // This must follow the argument reads so that the child pages receive the real referenceId
        // and publisherId instead of 0.
        initViewPager();
        if (state == InnermodelTypeActivity.TYPE_ALL) {
            llKeyBoardShow.setVisibility(View.GONE);
            etComment.setVisibility(View.GONE);
            etComment.setEnabled(false);
            etComment.setHint("当前内参已经结束，无法评论");
        } else {
            llKeyBoardShow.setVisibility(View.VISIBLE);
            etComment.setVisibility(View.VISIBLE);
            etComment.setEnabled(true);
        }
        // Clearing focus here keeps the listener from opening the input screen as soon as the view
        // appears.
        etComment.clearFocus();

    }

    @Subscribe
    public void onEvent(CommentEvent event) {
        // Events of any other type are ignored.
        if (event.getType() == 1) {
            // TextUtils.isEmpty treats both null and "" as no login, which sends the user to
            // LoginActivity without touching the input.
            if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                String content = event.getContent();
                // The text is shown even when isNeedSend is false, so the field can carry a draft
                // without posting it.
                etComment.setText(content);

                if (event.isNeedSend()) {
                    // The comment is tied to referenceId, which came from the arguments in
                    // onViewCreated.
                    presenter.addComment(new InnerModelAddCommentRequest(referenceId, content));
                }
            } else {
                LoginActivity.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping focus on pause lets the focus listener run again when the user returns and taps
        // the field.
        etComment.clearFocus();
    }

    public static InnerCommentListFragment newInstance() {
        return new InnerCommentListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inner_comment;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void setPresenter(InnerCommentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(mContext, msg);
    }

    /**
     * Nothing to reload here, because comment pages refresh through onCommentSuccess.
     */
    @Override
    public void refreshData() {
    }


}
