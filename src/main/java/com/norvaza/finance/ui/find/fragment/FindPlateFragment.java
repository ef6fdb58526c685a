/*
 * Shows a two-column grid of plate entries handed in through newInstance and forwards minute
 * k-line events for those securities to the adapter. initView builds the adapter on plateInfoList
 * and then loadData copies the argument lists into the fields. setupViews registers with EventBus
 * and onDestroy unregisters. Tapping a cell opens the capital detail screen for that entry.
 */
package com.norvaza.finance.ui.find.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.adapter.WholeCapAdapter;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.ui.find.activity.CapitalDetailedActivity;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;
import com.norvaza.security.event.MinKLineEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FindPlateFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Filled from the arguments in loadData and used only to filter incoming k-line events.
     */
    private ArrayList<Integer> securityIds = new ArrayList<>();
    /**
     * The same list object the adapter was built with, so loadData edits it in place and then just
     * notifies the adapter.
     */
    private ArrayList<SortingPlateFoundInfo> plateInfoList = new ArrayList<>();
    private WholeCapAdapter adapter;
    @BindView(R.id.capital_rec)
    RecyclerView capRv;

    public FindPlateFragment() {

    }

    public static FindPlateFragment newInstance(ArrayList<SortingPlateFoundInfo> plateInfoList
            , ArrayList<Integer> securityIds) {
        FindPlateFragment fragment = new FindPlateFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, plateInfoList);
        args.putIntegerArrayList(ARG_PARAM2, securityIds);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadData() {
        // Clearing first keeps a repeated call from duplicating rows. The arguments must come from
        // newInstance: without them getArguments() is null and this method throws.
        plateInfoList.clear();
        securityIds.clear();

        plateInfoList.addAll(getArguments().getParcelableArrayList(ARG_PARAM1));
        securityIds.addAll(getArguments().getIntegerArrayList(ARG_PARAM2));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView(View rootView) {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        capRv.setLayoutManager(layoutManager);
        adapter = new WholeCapAdapter(getActivity(), R.layout.item_whole_capital, plateInfoList);
        capRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes plateInfoList directly, the list the adapter shows.
                openDetail(plateInfoList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBusUtils.unregister(this);
        }
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // The isRegistered check keeps a repeated setupViews from registering this fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusUtils.register(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zt_find;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MinKLineEvent event) {
        // Only the first kline's security id is checked, so an event is expected to hold at least
        // one kline and to cover one security; matching klines are copied into a new list before
        // the adapter gets them.
        if (securityIds.contains(event.mKline.get(0).mSecurityID)) {
            List<Kline> items = new ArrayList<>();
            items.addAll(event.mKline);
            if (adapter != null) {
                adapter.updateKline(items);
            }
        }
    }

    private void openDetail(SortingPlateFoundInfo info) {
        CapitalDetailedActivity.start(mContext, info.mSecurityID, info.mSzSecurityName);
    }
}
