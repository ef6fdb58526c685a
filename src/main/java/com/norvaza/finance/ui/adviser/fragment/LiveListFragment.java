/*
 * Shows one group of live rooms in a two-column grid. The group is taken from the activity-scoped
 * TouguViewModel's liveGroups map under the key dataIndex turned into a string. rootLayout serves
 * as the empty view, shown when the list is null or empty. The host can push new data through
 * setLiveList or redraw the grid through refreshAdapter. Tapping a room opens its H5 live page in
 * a WebView.
 */
package com.norvaza.finance.ui.adviser.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvaza.common.ui.base.BaseFragment2;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.LiveBean;
import com.norvaza.finance.databinding.FragmentChatRoomPagerBinding;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.adviser.adapter.LiveAdapter;
import com.norvaza.finance.viewmodel.TouguViewModel;

import java.util.List;
import java.util.Map;

/**
 * 直播间
 */
public class LiveListFragment extends BaseFragment2<FragmentChatRoomPagerBinding> {

    private LiveAdapter liveAdapter;

    private TouguViewModel viewModel;

    private List<LiveBean> liveList;

    /**
     * Used as a string key into liveGroups: a dataIndex of 2 looks up "2".
     */
    private int dataIndex;

    private final int SPAN_COUNT =  2;

    private void onLiveClick(int position) {
        LiveBean liveBean = liveAdapter.getItem(position);
        if (liveBean != null) {
            String path = "touguapp/live/index.html?path=/live&id=" + liveBean.getId() + "&teacherId=" + liveBean.getTeacherId();
            String wecatUrl = AppConstants.H5_BASE_URL + path;
            WebViewActivity.startWebViewWithBackAndSource(context, wecatUrl, "1", null, null, "1");

        }
    }

    public static LiveListFragment newInstance(int dataIndex) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle args = new Bundle();
        args.putInt("dataIndex", dataIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            dataIndex = args.getInt("dataIndex");
        }
        // Scoping to the activity shares the view model with the host. liveGroups is read once
        // here and not observed, so later changes must come in through setLiveList.
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            viewModel = new ViewModelProvider(activity)
                    .get(TouguViewModel.class);
            Map<String, List<LiveBean>> listMap = viewModel.liveGroups.getValue();
            if (listMap != null) {
                // liveList stays null if the map has no entry for this key.
                liveList = listMap.get("" + dataIndex);
            }
        }
    }

    @Override
    protected void initView() {
        liveAdapter = new LiveAdapter(context);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        binding.recyclerView.setAdapter(liveAdapter);
        // liveList may be null here when no group was found in onCreate.
        liveAdapter.setData(liveList, true, false, -1);
        liveAdapter.setOnItemClickListener(this::onLiveClick);
    }

    /**
     * Needs initView to have run, since it uses binding and liveAdapter. The empty view is set
     * both by lazyLoadData and by the check below.
     */
    public void setLiveList(List<LiveBean> liveList) {
        this.liveList = liveList;
        lazyLoadData();
        liveAdapter.setData(liveList, true, false, -1);
        if (liveList == null || liveList.isEmpty()) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the current list without replacing it.
     */
    public void refreshAdapter() {
        if (liveAdapter != null) {
            liveAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // Shows rootLayout when the list is null or empty, and hides it otherwise.
        if (liveList == null || liveList.isEmpty()) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_room_pager;
    }
}
