package com.norvaza.finance.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Fragment base for a pull-to-refresh list of D: the layout holds a CustomRefreshLayout
 * (customRefreshLayout) around a RecyclerView (rv_content). The adapter comes from createAdapter;
 * a pull down calls onRefreshStart, a pull up onLoadMoreRequested, a tap onItemClick.
 */
public abstract class BaseCustomRefreshRvFragment<T extends BasePresenter, D> extends BaseFragment<T> {
    public CustomRefreshLayout refreshLayout;
    public RecyclerView rvContent;
    private BaseListAdapter<D> listAdapter;

    /** The page's list adapter, created once. */
    public abstract BaseListAdapter<D> createAdapter();

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        if (listAdapter != null) {
            return;
        }
        listAdapter = createAdapter();
        listAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.SimpleClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                BaseCustomRefreshRvFragment.this.onItemClick(view, holder, position);
            }
        });
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(listAdapter);
        refreshLayout.setEnableRefresh(useRefresh());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                onRefreshStart();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                onLoadMoreRequested();
            }
        });
    }

    /** Whether the list can be pulled down to refresh. */
    public boolean useRefresh() {
        return true;
    }

    /** Called when a pull down starts a refresh. */
    public void onRefreshStart() {
    }

    /** Called when a pull up asks for the next page. */
    public void onLoadMoreRequested() {
    }

    /** Called when a row is tapped. */
    protected void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
    }

    /** The items shown, in order. */
    public List<D> getListData() {
        return listAdapter == null ? null : listAdapter.getData();
    }

    /** The same list as {@link #getListData()}. */
    public List<D> getData() {
        return getListData();
    }

    /**
     * Shows a loaded page and stops the spinners: "up" (the next page) appends, any other load
     * type (a refresh from the first page) replaces the list.
     */
    public void setListData(List<D> list, String loadType) {
        if ("up".equals(loadType)) {
            listAdapter.appendOrPrepend(list, loadType);
            refreshLayout.finishLoadMore();
        } else {
            listAdapter.replaceAll(list);
            refreshLayout.finishRefresh();
        }
    }
}
