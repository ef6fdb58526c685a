/*
 * Shows past video records in a two-column grid and shows a placeholder when the grid is empty.
 * Records are requested from the presenter 10 at a time. The loadDirection field is set before
 * each request and read in showVideoList: "up" appends the results and anything else replaces the
 * list. A load-more event pages from the start time of the last shown record, login and logout
 * reload from scratch, and a HomeWangQiEvent sets the list without going through the presenter.
 */
package com.norvaza.finance.classroom.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.classroom.adapter.ClassVideoAdapter;
import com.norvaza.finance.classroom.bean.event.HomeWangQiEvent;
import com.norvaza.finance.classroom.bean.event.WangQiLoadMoreEvent;
import com.norvaza.finance.classroom.bean.request.RecordLiveRecentRequest;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.classroom.ui.presenter.WangQiPresenter;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.WangQiContract;

public class WangQiFragment extends BaseFragment<WangQiContract.Presenter> implements WangQiContract.View {


    @BindView(R.id.wqRv)
    RecyclerView wqRv;
    @BindView(R.id.line_no_data)
    ConstraintLayout line_no_data;
    ClassVideoAdapter adapter;
    /**
     * Shared between the request methods and showVideoList, and written before every presenter
     * call.
     */
    private String loadDirection ;


    public static WangQiFragment newInstance() {
        return new WangQiFragment();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        new WangQiPresenter(this);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        wqRv.setLayoutManager(new GridLayoutManager(context,2,RecyclerView.VERTICAL,false));
        adapter = new ClassVideoAdapter(context, new ArrayList<>());
        wqRv.setAdapter(adapter);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
    }



    @Override
    public void loadData() {
        super.loadData();
        // Requests a page of 10 with an empty time string; login and logout use the same request.
        RecordLiveRecentRequest request = new RecordLiveRecentRequest(10, "");
        // "up" appends the first page to the adapter's empty list.
        loadDirection = "up" ;
        presenter.loadRecentRecords(request);
        // 点击事件 跳转详情
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View holderView, RecyclerView.ViewHolder holder, int position) {
                if(adapter.getData().get(position).getIsView() == 1){
                    VideoListInfo itemInfo = adapter.getData().get(position);
                    WebViewActivity.openPage(getActivity(), itemInfo.getPlaybackLink(),itemInfo.getSubject(),
                            "",
                            "",
                            "1", 1, false);
                } else {
                    ToastUtils.showShortToast(context,"无查看权限");
                }

            }

            @Override
            public boolean onItemLongClick(View holderView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wang_qi;
    }



    @Override
    public void setPresenter(WangQiContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showVideoList(List<VideoListInfo> infoList) {
        // Example: with 10 records shown, an "up" page of 10 gives 20, while a "down" page of 10
        // replaces them and leaves 10.
        if(loadDirection.equals("up")){
            adapter.addData(infoList,loadDirection);
        } else {
            adapter.setData(infoList);
        }
        // Visibility depends on the adapter's total, so an empty page appended to existing records
        // keeps the grid visible.
        if(adapter.getData().size()>0){
            wqRv.setVisibility(View.VISIBLE);
            line_no_data.setVisibility(View.GONE);
        } else {
            wqRv.setVisibility(View.GONE);
            line_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(context,message);
    }

    @Override
    public void toast(String message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WangQiLoadMoreEvent event) {
        // The last adapter item's start time is parsed with DATE_FORMAT and sent as epoch
        // milliseconds in string form, so the next page follows from that record.
        String recordStartTime = "" ;
        if(adapter.getData().size()>0){
            recordStartTime = adapter.getData().get(adapter.getData().size() - 1).getRecordStartTime();
        }
        RecordLiveRecentRequest request = new RecordLiveRecentRequest(10, "" + (DateUtils.parseToDate(recordStartTime, DateUtils.DATE_FORMAT).getTime()));
        loadDirection = "up" ;
        presenter.loadRecentRecords(request);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeWangQiEvent event) {
        // An empty event hides the grid but leaves the adapter's old data in place.
        if(event.infos.size()>0){
            adapter.setData(event.infos);
            wqRv.setVisibility(View.VISIBLE);
            line_no_data.setVisibility(View.GONE);
        } else {
            wqRv.setVisibility(View.GONE);
            line_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginInEvent event) {
        RecordLiveRecentRequest request = new RecordLiveRecentRequest(10, "");
        // "down" makes showVideoList replace the list, so records loaded before the login change
        // are discarded.
        loadDirection = "down" ;
        presenter.loadRecentRecords(request);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutEvent event) {
        RecordLiveRecentRequest request = new RecordLiveRecentRequest(10, "");
        loadDirection = "down" ;
        presenter.loadRecentRecords(request);
    }
}
