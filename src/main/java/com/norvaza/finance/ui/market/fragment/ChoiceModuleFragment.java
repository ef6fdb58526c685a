/*
 * Hosts a tab made of a top bar with search and login icons over a frame that holds one
 * ChoiceSelfFragment child. setupViews starts network-speed sampling when a connection exists,
 * fills the top bar, and either adds the child or shows the one already attached. onHiddenChanged
 * refreshes the login icon or stops sampling, then passes the flag on to the child. onPause stops
 * sampling as well.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.ChildIndexFragment;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.ui.market.fragment.ChoiceSelfFragment;
import com.norvaza.finance.ui.mine.information.activity.MineActivityV36;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.finance.utils.TrafficStatsHelper;
import com.norvaza.libbase.utils.StatusBarHeight;

public class ChoiceModuleFragment extends ChildIndexFragment {

    ImageView searchIcon;
    TextView versionText;
    RelativeLayout topBar;
    ImageView loginIcon;
    FrameLayout choiceFrame;

    private ChoiceSelfFragment choiceFragment;

    public static ChoiceModuleFragment newInstance(int fragmentIndex) {
        Bundle args = new Bundle();
        args.putInt("childIndex", fragmentIndex);

        ChoiceModuleFragment fragment = new ChoiceModuleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives the onHiddenChanged flag, which Android sets to true when the fragment becomes
     * hidden. False reloads the login icon, with the stored product image when logged in or the
     * default icon otherwise, so a login made elsewhere shows up. True stops traffic sampling. The
     * child gets the same flag in both cases.
     */
    private void updateLoginState(boolean visible) {
        if (!visible) {
            if (LoginManager.getInstance().isLoggedIn()) {
                ImageLoader.loadImage(getActivity(), PreferenceUtils.getString3(mContext, "tlby_product_img"), loginIcon);
            } else {
                loginIcon.setImageResource(R.mipmap.tb_qdl);
            }
        } else {
            TrafficStatsHelper.getInstance().stopSampling();
        }

        if (choiceFragment != null) {
            choiceFragment.onHiddenChanged(visible);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        searchIcon = view.findViewById(R.id.iv_search);
        versionText = view.findViewById(R.id.tv_version);
        topBar = view.findViewById(R.id.rl_top);
        loginIcon = view.findViewById(R.id.iv_login);
        choiceFrame = view.findViewById(R.id.choice_frame);
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        updateLoginState(isVisibleToUser);
    }

    @Override
    public void initListener() {
        // RxView emits each click as a Void, which is why openMine and openSearch take an unused
        // Void parameter.
        RxView.clicks(loginIcon).subscribe(this::openMine);
        RxView.clicks(searchIcon).subscribe(this::openSearch);
    }

    @Override
    public void onPause() {
        super.onPause();
        TrafficStatsHelper.getInstance().stopSampling();
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // Sampling starts only if a connection exists when the views are set up, and each
            // sample goes to showNetworkSpeed.
            TrafficStatsHelper.getInstance().startSampling(3, i -> showNetworkSpeed(i));
        }

        if(versionText!=null){
            versionText.setText( StatusBarHeight.getInstance().getCachedValue());
        }
        applyStatusBarPadding(topBar);
        //是否已经登录，更新对应图标
        if (LoginManager.getInstance().isLoggedIn()) {
            ImageLoader.loadImage(getActivity(), PreferenceUtils.getString3(mContext, "tlby_product_img"), loginIcon);
        } else {
            loginIcon.setImageResource(R.mipmap.tb_qdl);
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // An existing child in choice_frame is looked up first, so a child the child fragment
        // manager restored after recreation is shown instead of a second one being added on top of
        // it.
        if (choiceFragment == null) {
            choiceFragment = (ChoiceSelfFragment) getChildFragmentManager().findFragmentById(R.id.choice_frame);
        }
        if (choiceFragment == null) {
            choiceFragment = ChoiceSelfFragment.newInstance();
            transaction.add(R.id.choice_frame, choiceFragment);
        } else {
            transaction.show(choiceFragment);
        }
        // commit only schedules the transaction, so the child is attached after this method
        // returns, not during it.
        transaction.commit();
    }

    private void openMine(Void aVoid) {
        MineActivityV36.start(mContext);
    }

    private void openSearch(Void aVoid) {
        SearchActivity.start(mContext);
    }

    /**
     * Only slow samples are reported: 12 shows a toast with 12 Kb/s, while 25 or more shows
     * nothing.
     */
    private void showNetworkSpeed(int i) {
        if (i < 25) {
            ToastUtils.showMessage(mContext, "当前网速：" + i + "Kb/s");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choice_module;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }
}
