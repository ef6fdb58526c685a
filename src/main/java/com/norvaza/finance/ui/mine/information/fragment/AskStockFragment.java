/*
 * Lists the user's stock questions in one refreshable page. A pull to refresh or a call to
 * setStatusFilter runs loadData, which requests the list for the current status. The result
 * replaces the adapter data, and an event is then posted.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.QaMessageAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.PopupwindowClickEvent;
import com.norvaza.finance.bean.request.GetMineAskRequest;
import com.norvaza.finance.bean.response.QAMessageInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import api.proxy.MainApiProxy;

/**
 * The user's stock questions, all or of one answer status (-1 all, 0 waiting, 1 answered, 3
 * expired). Once a list has loaded the host's status filter is let take clicks.
 */
public class AskStockFragment extends BaseFragment<BasePresenter> {

    private CustomRefreshLayout refreshLayout;
    private QaMessageAdapter adapter;
    /**
     * -1 means no status filter, and it is also the starting value.
     */
    private int status = -1;

    public static AskStockFragment newInstance() {
        return new AskStockFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask_stoke_list;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        RecyclerView rvContent = rootView.findViewById(R.id.rv_latest_qa);
        // The ask button in the shared layout is hidden on this screen.
        rootView.findViewById(R.id.iv_ask).setVisibility(View.GONE);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QaMessageAdapter(getContext(), new ArrayList<>());
        rvContent.setAdapter(adapter);
        // Load-more is off, so the list only ever holds the single page each refresh returns.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> loadData());
    }

    /** Shows the questions of one status, -1 for all. */
    public void setStatusFilter(int status) {
        this.status = status;
        loadData();
    }

    @Override
    protected void loadData() {
        // -1 becomes an empty isReply value; any other status becomes its digits, so 1 becomes
        // "1".
        String isReply = status == -1 ? "" : String.valueOf(status);
        // The subscription is not kept, so a reload does not cancel a request that is still
        // running.
        MainApiProxy.getInstance().fetchQaMessageList(CommonParams.toMap(new GetMineAskRequest(isReply, "20", "20", "down")))
                .subscribe(new ApiSubscriber<List<QAMessageInfo>>() {
                    @Override
                    public void onSuccess(List<QAMessageInfo> list) {
                        refreshLayout.finishRefresh();
                        // A null list is shown as an empty one.
                        adapter.setData(list == null ? new ArrayList<>() : list);
                        // Posted only after a successful load, never from onFailure.
                        EventBusUtils.post(new PopupwindowClickEvent(true));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // The refresh is ended on both paths so the spinner always stops.
                        refreshLayout.finishRefresh();
                        ToastUtils.show(getContext(), message);
                    }
                });
    }
}
