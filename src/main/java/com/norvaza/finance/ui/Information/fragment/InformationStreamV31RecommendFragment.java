/*
 * Shows a paged feed of information items, with no pull-to-refresh and only load-more, and lets
 * users follow recommended teachers. The first page is requested through reloadLatest with state
 * "down", and that response replaces the list. Load-more requests use state "up", and their
 * responses are appended; both arrive through showInformationStream, and failures arrive through
 * showError. Login and logout events reset the presenter and reload. A successful follow posts a
 * TeacherAttentionStateChangeEvent, and this fragment's handler answers it, only while not
 * resumed, by reloading ten recommended teachers.
 */
package com.norvaza.finance.ui.Information.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.adapter.InformationStreamAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.TeacherAttentionStateChangeEvent;
import com.norvaza.finance.bean.request.InformationStreamRequest;
import com.norvaza.finance.bean.request.InformationStreamTeacherRequest;
import com.norvaza.finance.bean.response.InformationStreamInfo;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.ui.Information.activity.SelfMediaDetailsActivity;
import com.norvaza.finance.ui.Information.presenter.InformationStreamPresenter;
import com.norvaza.finance.ui.home.activity.HomeNewsActivity;
import com.norvaza.finance.ui.home.activity.HomeViewPointDetailsActivity;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import contract.InformationStreamContract;

public class InformationStreamV31RecommendFragment extends BaseFragment<InformationStreamContract.Presenter> implements InformationStreamContract.View2 {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refreshLayout)
    CustomRefreshLayout refreshLayout;
    InformationStreamAdapter adapter;

    public static InformationStreamV31RecommendFragment newInstance(){
        return new InformationStreamV31RecommendFragment();
    }

    public InformationStreamV31RecommendFragment(){
        // The presenter instance is not stored here. presenter is assigned only through
        // setPresenter.
        new InformationStreamPresenter(this);
    }

    /**
     * True between onResume and onPause, and mirrors the flag passed to setUserVisibleHint. It
     * decides whether a follow event triggers a teacher reload.
     */
    boolean resumed;

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        resumed = visible;
    }

    @Override
    public void initListener() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The offset is the number of items already shown, so with 40 loaded the next
                // request asks for 20 items starting at 40. adapter must already be created by
                // initView when this runs.
                presenter.getInformationStream(new InformationStreamRequest(adapter.getDataList().size(),20),"up");
            }
        });

        adapter.setOnContentClickListener(new InformationStreamAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                InformationStreamInfo data = adapter.getDataList().get(position);
                // contentType 2 opens self-media details and needs a numeric contentId, since
                // Long.parseLong throws otherwise. 3 opens a viewpoint. Every other type opens the
                // resource URL with "?inside=1" appended, so "a/b" becomes "a/b?inside=1".
                if (data.contentType == 2) {
                    SelfMediaDetailsActivity.start(mContext,Long.parseLong(data.contentId));
                } else if (data.contentType == 3) {
                    HomeViewPointDetailsActivity.launch(getContext(), data.contentId);
                } else {
                    HomeNewsActivity.start(mContext, data.resourceURL + "?inside=1", data.resourceURL, "", "", 2);
                }
            }
        });

        adapter.setOnFollowClickListener(new InformationStreamAdapter.OnFollowClickListener() {
            @Override
            public void onFollowClick(List<TeacherInfo> followUserList) {
                // With no token the user is sent to log in and nothing is followed.
                if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                    LoginActivity.startLogin();
                } else {
                    // Comma-separated ids of the teachers to follow
                    String mIds = "";
                    // For ids 5, 7 and 9 the loop builds "5,7,9"; an empty list still sends a
                    // request with an empty string.
                    for (int i = 0; i < followUserList.size(); i++) {
                        if (i != 0) {
                            mIds = mIds + "," + followUserList.get(i).getId();
                        } else {
                            mIds = mIds + followUserList.get(i).getId();
                        }
                    }
                    presenter.followTeachers(new InformationStreamTeacherRequest(mIds));
                }
            }
        });
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Pull-down refresh is off; new first pages come only from reloadLatest.
        refreshLayout.setEnableRefresh(false);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        adapter = new InformationStreamAdapter(mContext,new ArrayList<>());
        rvContent.setAdapter(adapter);
    }

    @Override
    public void showError(String msg) {
        // The binding's unbind sets refreshLayout to null, so an error that arrives after that
        // only toasts.
        if(refreshLayout!=null) {
            refreshLayout.finishLoadMore();
        }
        toast(msg);
    }

    @Override
    public void showInformationStream(List<InformationStreamInfo> informationStreamInfoList,String state) {
        // Stops any fling before the adapter's data changes under it.
        rvContent.stopScroll();
        if("up".equals(state)){
            // An empty "up" page ends loading and shows a toast that there is no more.
            if(informationStreamInfoList.size()==0){
                refreshLayout.finishLoadMore();
                ToastUtils.show(mContext,"没有更多了");
            }else{
                if(adapter!=null) {
                    adapter.appendData(informationStreamInfoList,state);
                }
                refreshLayout.finishLoadMore();
            }
        }else {
            if(adapter!=null){
                // An empty first page disables load-more but leaves the adapter's current items in
                // place.
                if(informationStreamInfoList.size()==0){
                    refreshLayout.setEnableLoadMore(false);
                }else{
                    refreshLayout.setEnableLoadMore(true);
                    adapter.replaceData(informationStreamInfoList);
                }
            }
            // Reached for every response other than "up", even when adapter is null.
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Subscribe
    public void onEvent(LoginInEvent loginInEvent) {
        // The presenter is told of the change before the first page is requested again.
        presenter.onLoginStateChanged();
        reloadLatest();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Subscribe
    public void onEvent(LoginOutEvent loginOutEvent) {
        presenter.onLoginStateChanged();
        reloadLatest();
    }

    @Subscribe
    public void onEvent(TeacherAttentionStateChangeEvent event) {
        // Reloads ten recommended teachers from cursor "0" only while not resumed, so a follow
        // made while this fragment is resumed does not reload here.
        if (!resumed) {
            presenter.getRecommendTeachers(new InformationStreamTeacherRequest(10, "down", "0"));
        }
    }

    private void toast(String msg){
        ToastUtils.show(mContext,msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_list;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /** The first showing loads the first page, as refreshData does. */
    @Override
    protected void loadData() {
        reloadLatest();
    }

    @Override
    public void refreshData() {
        reloadLatest();
    }

    public void reloadLatest() {
        // Offset 0 and state "down", so the response replaces the whole list and re-enables
        // load-more if it is not empty.
        presenter.getInformationStream(new InformationStreamRequest(0L, 20), "down");
    }

    @Override
    public void setPresenter(InformationStreamContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFollowSuccess() {
        // If this fragment is registered on the bus, its own
        // onEvent(TeacherAttentionStateChangeEvent) receives this event as well.
        EventBusUtils.post(new TeacherAttentionStateChangeEvent());
    }


}
