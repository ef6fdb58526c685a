/*
 * Shows a pull-to-refresh list of advisor products. initView reads testTag from the arguments and
 * wires ProductListAdapter into the RecyclerView. lazyLoadData creates ServerListViewModel,
 * observes its list and error LiveData, and starts the first loadServers call. Each
 * pull-to-refresh repeats that call. Both result handlers end the refresh animation, and tapping a
 * row opens TGDetailActivity for that row's teacher id.
 */
package com.norvaza.finance.ui.adviser.fragment;

import android.os.Bundle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvaza.common.ui.base.BaseFragment2;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.TGServerResponse;
import com.norvaza.finance.databinding.FragmentAdvisorMainBinding;
import com.norvaza.finance.ui.adviser.activity.TGDetailActivity;
import com.norvaza.finance.ui.adviser.adapter.ProductListAdapter;
import com.norvaza.finance.viewmodel.ServerListViewModel;

import java.util.List;

public class AdvisorMainFragment extends BaseFragment2<FragmentAdvisorMainBinding> {
    private ServerListViewModel viewModel;
    private ProductListAdapter adapter;
    private int testTag = 0;

    /**
     * testTag goes into the arguments Bundle rather than a field, because the framework restores
     * arguments when it recreates the fragment and initView reads it back from there.
     */
    public static AdvisorMainFragment newInstance(int testTag){
        AdvisorMainFragment fragment = new AdvisorMainFragment();

        Bundle b = new Bundle();
        b.putInt("testTag",testTag);
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advisor_main;
    }

    @Override
    protected void initView() {
        Bundle b = getArguments();
        if(b != null){
            // testTag stays 0 when no arguments were set or the key is absent.
            testTag = b.getInt("testTag",0);
        }
        adapter = new ProductListAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Load-more is turned off, so the whole list only ever comes from a full reload.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        adapter.setItemClickListener(this::openAdvisorDetail);
    }

    @Override
    protected void lazyLoadData() {
        // The ViewModel is scoped to this fragment. Both observers are attached before
        // loadServers, so the first result or error reaches the handlers below.
        viewModel = new ViewModelProvider(this).get(ServerListViewModel.class);
        viewModel.serverList.observe(this, this::onAdvisorsLoaded);
        viewModel.errorMessage.observe(this, this::onLoadError);
        viewModel.loadServers(testTag);
    }

    @Override
    protected void initListener() {
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefreshRequested);
    }

    private void onAdvisorsLoaded(List<TGServerResponse>tgServerResponses) {
        // Both this handler and onLoadError call finishRefresh, so the pull-to-refresh spinner
        // stops whether the load succeeds or fails.
        binding.smartRefreshLayout.finishRefresh();
        adapter.setProducts(tgServerResponses);
    }

    private void onLoadError(String s) {
        binding.smartRefreshLayout.finishRefresh();
        ToastUtils.showMessage(context, s);
    }

    private void onRefreshRequested(RefreshLayout r) {
        viewModel.loadServers(testTag);
    }

    private void openAdvisorDetail(int position) {
        TGServerResponse response = adapter.getItem(position);
        FragmentActivity parent = getActivity();
        // The item can be null for a position the adapter cannot resolve, and getActivity is null
        // once the fragment is detached. Either case makes the click do nothing.
        if(response != null && parent != null) {
            TGDetailActivity.start(parent, response.getTeacherId(), 2);
        }
    }
}
