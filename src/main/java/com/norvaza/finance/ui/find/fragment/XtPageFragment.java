package com.norvaza.finance.ui.find.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.AggIndexAdapter2;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.response.AggIndexInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the find screen's pattern and indicator banners: its group of selections, each
 * with its stocks (AggIndexAdapter2).
 */
public class XtPageFragment extends BaseFragment {

    private final List<AggIndexInfo> items = new ArrayList<>();
    private AggIndexAdapter2 adapter;

    public static XtPageFragment newInstance() {
        return new XtPageFragment();
    }

    /**
     * The page's group; may come before the page has its view.
     */
    public void setData(List<AggIndexInfo> group) {
        items.clear();
        items.addAll(group);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agg_index_page;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView list = view.findViewById(R.id.rv_agg_index);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AggIndexAdapter2(getContext(), items);
        list.setAdapter(adapter);
    }
}
