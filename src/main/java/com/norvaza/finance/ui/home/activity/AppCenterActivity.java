/*
 * Shows the app center menu as grouped entries in a RecyclerView, lets the user switch into an
 * edit mode, and saves the edited navigation entries. The activity implements the presenter side
 * of AppCenterContract. It receives the object it calls, stored in presenter, through
 * setPresenter. Requests go out as string maps carrying the login token and os "0", and results
 * come back through onAppCenterLoaded and onAppCenterError. An EventBus event records which entry
 * was tapped, and setAppCenterRefreshing then either opens that entry's jump URL or starts
 * UserIsolationActivity.
 */
package com.norvaza.finance.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.AppCenterAdapter;
import com.norvaza.finance.bean.eventmodel.NorvaZaRenClickEvent2;
import com.norvaza.finance.bean.response.AppCenterResponse;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.home.presenter.AppCenterPresenter;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.utils.UiUtils;

import contract2.AppCenterContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own presenter. It loads the navigation menu, lets the user edit it and saves
 * it through the view passed to setPresenter(). The first adapter group always holds the user's
 * navigation entries.
 */
public class AppCenterActivity extends StatusBarActivity<AppCenterContract.AppCenterView>  implements AppCenterContract.AppCenterPresenter ,
        View.OnClickListener {

    /**
     * Entry from the latest click event; setAppCenterRefreshing opens it, so onEvent must have set
     * it first.
     */
    private AppCenterResponse.AppCenterBean clickedBean;
    /**
     * True from the tap on manage until cancel or requestAppCenter; it decides whether the manage
     * button enters edit mode or saves.
     */
    private boolean editMode = false;
    /**
     * Last menu response received in onAppCenterLoaded.
     */
    private AppCenterResponse response;

    ConstraintLayout titleLayout;
    ImageView backButton;
    TextView cancelButton;
    TextView manageButton;
    View topDivider;
    TextView titleText;
    RecyclerView recyclerView;

    /**
     * saveNavigations reads the adapter's item 0 back as the list to send.
     */
    private AppCenterAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_center;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void bindViews() {
        super.bindViews();
        titleLayout = findViewById(R.id.title_layout);
        backButton = findViewById(R.id.iv_back);
        cancelButton = findViewById(R.id.tv_cancel);
        manageButton = findViewById(R.id.tv_manager);
        topDivider = findViewById(R.id.v_top_devider);
        titleText = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerview);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(titleLayout);
        // Created before initViews, because initViews calls loadNavigations, which uses presenter,
        // and presenter is only assigned in setPresenter.
        new AppCenterPresenter(this);
        initViews();
    }

    private void initViews() {
        titleText.setText("应用中心");
        adapter = new AppCenterAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadNavigations();
        backButton.setOnClickListener(this);
        manageButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }


    @Override
    public void requestAppCenter() {
        // Puts the screen back into view mode with the same steps as the cancel branch of onClick,
        // but without reloading the menu.
        editMode = false;
        cancelButton.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        manageButton.setText("管理");
        adapter.setEditMode(false);
    }


    /**
     * Delivered on the main thread; it only records the tapped entry and calls hideLoading, and
     * the choice between opening and redirecting is made in setAppCenterRefreshing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NorvaZaRenClickEvent2 event) {
        clickedBean = event.info;
        presenter.hideLoading();
    }

    @Override
    public void setAppCenterRefreshing(boolean loged) {
        // When loged is true the stored entry is opened; otherwise UserIsolationActivity is
        // started instead.
        if (loged) {
            openBean(clickedBean);
        } else {
            UserIsolationActivity.start(context);
        }
    }

    private void openBean(AppCenterResponse.AppCenterBean infoBean) {
        // Supported schemes open through SchemeUtils; any other URL goes to the web view, whose
        // last argument is 1 in night theme and 0 otherwise.
        if (SchemeUtils.isSupportedScheme(infoBean.getJumpUrl())) {
            SchemeUtils.openSchemeWithFlags(context, infoBean.getJumpUrl(), false);
        } else {
            WebViewActivity.startWebViewWithBackAndTheme(context,
                    infoBean.getJumpUrl(),"1", "1", "", "1",
                    UiUtils.isNightTheme(context) ? 1 : 0);
        }
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_cancel) {
            editMode = false;
            backButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            manageButton.setText("管理");
            adapter.setEditMode(false);
            loadNavigations();
        } else if (id == R.id.tv_manager) {
            // The first tap on manage enters edit mode and a tap while editing saves; saving does
            // not leave edit mode here.
            if (editMode) {
                saveNavigations();
            } else {
                editMode = true;
                cancelButton.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.GONE);
                manageButton.setText("保存");
                adapter.setEditMode(editMode);
            }
        }
    }

    private void saveNavigations() {
        // Nothing has been loaded yet, so there is no group 0 to read.
        if (adapter.getItems().isEmpty()) {
            return;
        }
        List<AppCenterResponse.AppCenterBean> subList = adapter.getItems().get(0).getSubList();
        // Only the lower bound is checked here: with 3 entries a toast appears and nothing is
        // sent.
        if (subList.size() < 4) {
            ToastUtils.showMessage(this, "导航栏至少需要4个");
        } else {
            Map<String, String> requestMap = new HashMap<>();
            StringBuilder stringBuilder = new StringBuilder();
            // Each id is followed by a comma, so ids 3, 7, 9 and 12 give "3,7,9,12," with a
            // trailing comma.
            for (AppCenterResponse.AppCenterBean bean : subList) {
                stringBuilder.append(bean.getId());
                stringBuilder.append(",");
            }
            requestMap.put("centralToken", LoginManager.getInstance().getToken());
            requestMap.put("navigations", stringBuilder.toString());
            requestMap.put("os", "0");
            presenter.showAppCenterBanner(requestMap);
        }
    }


    /**
     * Sends the same token and os values as saveNavigations, but without navigations, to fetch the
     * menu.
     */
    private void loadNavigations() {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("centralToken", LoginManager.getInstance().getToken());
        requestMap.put("os", "0");
        presenter.showAppCenterMenu(requestMap);
    }

    @Override
    public void onAppCenterLoaded(AppCenterResponse response) {
        this.response = response;
        List<AppCenterResponse.AppCenterBean> groups = new ArrayList<>();
        AppCenterResponse.AppCenterBean firstBean = new AppCenterResponse.AppCenterBean();
        firstBean.setTitle("热门");
        firstBean.setTitleSub("应用最多显示9个，最少4个");
        // A null defaults list becomes an empty one, so the first group always has a sub list that
        // saveNavigations can size.
        List<AppCenterResponse.AppCenterBean> firstBeans = response.getDefaults();
        if (firstBeans != null) {
            firstBean.setSubList(firstBeans);
        } else {
            firstBean.setSubList(new ArrayList<>());
        }
        groups.add(firstBean);
        //更多
        Map<Integer, List<AppCenterResponse.AppCenterBean>> moreMap = new HashMap<>();
        // Entries keep their order within each column group. The groups are added in the HashMap's
        // iteration order, not in the order their columns first appear.
        if (response.getMore() != null && !response.getMore().isEmpty()) {
            for (AppCenterResponse.AppCenterBean bean : response.getMore()) {
                if (moreMap.containsKey(bean.getNavColumns())) {
                    moreMap.get(bean.getNavColumns()).add(bean);
                } else {
                    List<AppCenterResponse.AppCenterBean> beans = new ArrayList<>();
                    beans.add(bean);
                    moreMap.put(bean.getNavColumns(), beans);
                }
            }
        }
        for (Map.Entry<Integer, List<AppCenterResponse.AppCenterBean>> entry : moreMap.entrySet()) {
            groups.add(buildGroup(entry));
        }
        adapter.updateItems(false, groups);
    }

    @NonNull
    private static AppCenterResponse.AppCenterBean buildGroup(Map.Entry<Integer, List<AppCenterResponse.AppCenterBean>> entry) {
        AppCenterResponse.AppCenterBean bean = new AppCenterResponse.AppCenterBean();
        // Keys 1 to 4 get a fixed title and the matching navColumns; any other key yields a group
        // with only its sub list set.
        if (entry.getKey() == 1) {
            bean.setTitle("决策");
            bean.setNavColumns(1);
        } else if (entry.getKey() == 2) {
            bean.setTitle("行情");
            bean.setNavColumns(2);
        } else if (entry.getKey() == 3) {
            bean.setTitle("数据");
            bean.setNavColumns(3);
        } else if (entry.getKey() == 4) {
            bean.setTitle("服务");
            bean.setNavColumns(4);
        }
        bean.setSubList(entry.getValue());
        return bean;
    }

    @Override
    public void onAppCenterError(String s) {
        ToastUtils.showMessage(this, s);
    }

    /**
     * Stores the object later used for showAppCenterMenu, showAppCenterBanner and hideLoading.
     */
    @Override
    public void setPresenter(AppCenterContract.AppCenterView appCenterView) {
        presenter = appCenterView;
    }



    /**
     * Starts this activity with a plain intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AppCenterActivity.class);
        context.startActivity(intent);
    }

}
