/*
 * Shows a disclosure page with a banner image above two tabs of MessageDisclosureFragment, of
 * types 1 and 2. The presenter is not kept from its constructor call; the presenter field is set
 * only through setPresenter. loadDisclosureData therefore relies on the presenter having called
 * setPresenter during construction. Responses come back through showDisclosureInfo or showError.
 * Both stop the refresh indicator, then either load the banner image or show a toast.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.bean.request.MessageDisclosureRequest;
import com.norvaza.finance.bean.response.InfoDisInfo;
import com.norvaza.finance.ui.mine.information.fragment.MessageDisclosureFragment;
import com.norvaza.finance.ui.mine.information.presenter.MessageDisclosurePresenter;

import java.util.ArrayList;
import java.util.List;

import contract.MessageDisclosureContract;
import rx.functions.Action1;

public class MessageDisclosureActivity extends BaseActivity<MessageDisclosureContract.DisclosurePresenter> implements MessageDisclosureContract.DisclosureView{


    /**
     * Kept only as a container: initTabs turns off both pull directions, yet each response still
     * calls finishRefresh on it.
     */
    @BindView(R.id.customRefreshLayout)
    CustomRefreshLayout customRefreshLayout;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_advertise)
    ImageView ivAdvertise;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_message_disclosure)
    ViewPager vpMessageDisclosure;

    private void bindBackButton() {
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                MessageDisclosureActivity.this.finish();
            }
        });
    }

    private void initTabs() {
        customRefreshLayout.setEnableLoadMore(false);
        customRefreshLayout.setEnableRefresh(false);
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Type 1 is the first tab and type 2 the second. The titles are added in the same order,
        // so the first title belongs to the first fragment.
        MessageDisclosureFragment orderFragment = MessageDisclosureFragment.newInstance(1);
        MessageDisclosureFragment orderFragment2 = MessageDisclosureFragment.newInstance(2);
        fragments.add(orderFragment);
        fragments.add(orderFragment2);
        titles.add("公告");
        titles.add("投资者保护");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles, this);
        vpMessageDisclosure.setAdapter(tabPagerAdapter);

        // The limit equals the fragment count, 2, so neither tab page is destroyed while the other
        // is shown.
        vpMessageDisclosure.setOffscreenPageLimit(fragments.size());
        vpMessageDisclosure.setCurrentItem(0);
        // This runs after the adapter is set so that the tabs are built from the pager's current
        // pages.
        tabLayout.setupWithViewPager(vpMessageDisclosure);
    }

    public static void launch(Context context) {
        Intent starter = new Intent(context, MessageDisclosureActivity.class);
        context.startActivity(starter);
    }


    @Override
    public void showDisclosureInfo(InfoDisInfo infoDisInfo, String more) {
        customRefreshLayout.finishRefresh();
        // getDisInfo is used without a null check. An empty or null image URL falls back to the
        // default image instead of leaving the previous picture in place.
        String imgUrlApp = infoDisInfo.getDisInfo().getImgUrlApp();

        if (!TextUtils.isEmpty(imgUrlApp)){
            ImageLoader.load(this,imgUrlApp,ivAdvertise,R.mipmap.default_image);
        }else {
            ivAdvertise.setImageResource(R.mipmap.default_image);
        }

    }

    @Override
    public void showError(String msg) {
        customRefreshLayout.finishRefresh();
        ToastUtils.showToast(this, msg);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before loadDisclosureData runs, since that method calls
        // presenter.requestDisclosures.
        new MessageDisclosurePresenter(this);
        initTabs();
        loadDisclosureData();
        bindBackButton();
    }

    private void loadDisclosureData() {
        // Asks for page 1, with the first two request fields left null.
        MessageDisclosureRequest request = new MessageDisclosureRequest(null, null, 1);
        presenter.requestDisclosures(request, "down");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_disclosure;
    }



    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }


    @Override
    public void setPresenter(MessageDisclosureContract.DisclosurePresenter presenter) {
        this.presenter = presenter;
    }
}
