/*
 * Shows one page of exclusive news items in a four-column grid. newInstance stores the list in the
 * arguments under "list", and onViewCreated reads it back, adds 7 dp spacing and hands it to
 * ExclusiveNewsAdapter2.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.ExclusiveNewsAdapter2;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.response.ExclusiveNewsInfo;
import com.norvaza.finance.widget.GridSpacingItemDecoration;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;

public class ExclusiveNewsAttentionFragment extends BaseMvpFragment {

    RecyclerView recyclerView;

    /**
     * Starts empty so the adapter still gets a list when the fragment has no arguments.
     */
    private ArrayList<ExclusiveNewsInfo> articles = new ArrayList<>();

    public ExclusiveNewsAttentionFragment() {
    }

    public static Fragment newInstance(ArrayList<ExclusiveNewsInfo> info) {
        ExclusiveNewsAttentionFragment fragment = new ExclusiveNewsAttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = view.findViewById(R.id.rv_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Relies on initView having found the RecyclerView before this runs.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        Bundle bundle = getArguments();
        if (bundle != null) {
            articles = bundle.getParcelableArrayList("list");
        }

        // Both spacings are 7 dp converted to pixels, and the span count of 4 matches the four
        // columns of the GridLayoutManager above.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dpToPx(context, 7), DensityUtils.dpToPx(context,7), 4));

        ExclusiveNewsAdapter2 adapter = new ExclusiveNewsAdapter2(context, articles);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exclusive_news_attention;
    }
}
