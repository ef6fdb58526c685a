/*
 * Shows a paged list of Q&A messages. onViewCreated sets up the list and asks the presenter for a
 * first page tagged "down". Each load-more asks for the next 20 items, tagged "up". showAnswers
 * gets results back with that tag: "down" replaces the list, while "up" appends or shows an empty
 * or end-of-list state. Tapping an item opens its detail screen by note id.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.QaMessageAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.request.GetAnswerListInfoRequest;
import com.norvaza.finance.bean.response.QAMessageInfo;
import com.norvaza.finance.ui.askstock.activity.AskStockDetailsActivity;
import com.norvaza.finance.ui.market.presenter.AskStockListPresenter;

import contract.AskStockContract;

import java.util.ArrayList;
import java.util.List;

public class AskStockListFragment extends BaseFragment<AskStockContract.Presenter> implements AskStockContract.View2 {
    @BindView(R.id.refreshLayout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private QaMessageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    {
        // Creating the presenter binds it to this view.
        new AskStockListPresenter(this);
    }

    /**
     * Stores the presenter that onViewCreated and the load-more listener call, so it must be set
     * before the view is created.
     */
    @Override
    public void setPresenter(AskStockContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The type tag chooses the path: "up" means a load-more page, and any other value replaces the
     * whole list.
     */
    @Override
    public void showAnswers(List<QAMessageInfo> objects, String type) {
        // Halts any scroll in progress before the adapter's data changes under it.
        rvContent.stopScroll();
        if ("up".equals(type)) {
            // An empty "up" page shows the no-data background when nothing is listed yet.
            // Otherwise it ends the load-more spinner and shows a no-more toast.
            if (objects.size() == 0) {
                if (adapter.getData().size() == 0) {
                    refreshLayout.showNoDataBackground();
                } else {
                    //无更多 提示
                    refreshLayout.finishLoadMore();
                    ToastUtils.showToast(mContext, "没有更多了");
                }

            } else {
                if (adapter != null) {
                    // Appends to the items already shown; the tag is passed through to the
                    // adapter.
                    adapter.addData(objects, type);
                }
                refreshLayout.finishLoadMore();

            }
        } else {
            if (adapter != null) {
                // Replaces the list and redraws every row.
                adapter.setData(objects);
                adapter.notifyDataSetChanged();
            }
            refreshLayout.finishRefresh();
        }

    }

    @Override
    public void toast(String msg) {
        ToastUtils.showToast(mContext, msg);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Pull-to-refresh is off, so the "down" path is only reached by the first request below.
        refreshLayout.setEnableRefresh(false);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new QaMessageAdapter(mContext, new ArrayList<>());
        rvContent.setAdapter(adapter);
        // First request: no item count (null), a page size of 20, tagged "down".
        presenter.getAnswerList(new GetAnswerListInfoRequest(null,"20","down"),"down");
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
               // The count of items already shown goes as a string. With 40 listed, the request is
               // ("40", "20", "up").
               presenter.getAnswerList(new GetAnswerListInfoRequest(adapter.getData().size()+"","20","up"),"up");
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's current data to find the note id to open.
                AskStockDetailsActivity.start(mContext,adapter.getData().get(position).getNoteid());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });
    }

    public static AskStockListFragment newInstance(){
        return new AskStockListFragment();
    }
}
