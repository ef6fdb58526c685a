/*
 * Shows inner models as a plain two-line list in a lazily loaded fragment. The "productStatus" and
 * optional "byType" arguments pick both the endpoint and the status sent. Each load cancels the
 * previous request. A successful load replaces items and rebinds the whole adapter. The
 * subscription is cancelled again in onDestroy.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.request.InnerListRequest;
import com.norvaza.finance.bean.request.MyInnerModelRequest;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.ui.inner.activity.InnerInfoActivity;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import api.proxy.LiveApiProxy;
import api.proxy.MainApiProxy;
import rx.Observable;
import rx.Subscription;

/**
 * Inner models of one product status (0 running, 1 presale, 2 finished), the user's own or, with
 * argument "byType", all of them; a row opens the model, its introduction while the user has
 * subscribed to it (is_od 1) and it is running, else its details.
 */
public class UserInnerModelFragment extends BaseFragment<BasePresenter> {

    /**
     * The adapter's only data. It is cleared and refilled on each successful load, never appended
     * to.
     */
    private final List<InnerReferenceInfo> items = new ArrayList<>();
    private CustomRefreshLayout refreshLayout;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * The latest request, kept so the next load or onDestroy can cancel it.
     */
    private Subscription subscription;

    public static UserInnerModelFragment newInstance(int productStatus) {
        UserInnerModelFragment fragment = new UserInnerModelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("productStatus", productStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** All inner models of the status, not only the user's. */
    public static UserInnerModelFragment newInstanceOfType(int productStatus) {
        UserInnerModelFragment fragment = newInstance(productStatus);
        // getArguments() is not null here because newInstance has just set the bundle.
        fragment.getArguments().putBoolean("byType", true);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_refresh_recyclerview;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        refreshLayout = rootView.findViewById(R.id.customRefreshLayout);
        RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
                // The row is the platform's two-line layout.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                InnerReferenceInfo info = items.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(info.getTitle());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(info.getPuiblisher() + "  " + info.getServiceperiodDateStr());
                // For example, is_od 1 with status 0 passes 0; is_od 1 with status 2, or is_od 0
                // with status 0, passes 1.
                holder.itemView.setOnClickListener(v -> InnerInfoActivity.start(getContext(), info.getReference_id(),
                        info.getIs_od() == 1 && info.getProductStatus() == 0 ? 0 : 1));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        rvContent.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> loadData());
    }

    @Override
    protected void loadData() {
        // Without arguments the status falls back to 0 and the user's own list is requested.
        int productStatus = getArguments() == null ? 0 : getArguments().getInt("productStatus");
        // With "byType" the status goes to LiveApiProxy as a string; otherwise it goes to
        // MainApiProxy as an int. Both ask for 20 rows with "down".
        Observable<List<InnerReferenceInfo>> request = getArguments() != null && getArguments().getBoolean("byType")
                ? LiveApiProxy.getInstance().fetchInnerReferences(CommonParams.toMap(new InnerListRequest(String.valueOf(productStatus), null, 20, "down", "")))
                : MainApiProxy.getInstance().fetchInnerReferenceList(CommonParams.toMap(new MyInnerModelRequest(20, "down", "", "", productStatus)));
        // Cancelling first keeps a slow earlier response from overwriting the result of a newer
        // refresh.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = request.subscribe(new ApiSubscriber<List<InnerReferenceInfo>>() {
            @Override
            public void onSuccess(List<InnerReferenceInfo> list) {
                refreshLayout.finishRefresh();
                items.clear();
                // A null list leaves the screen empty rather than keeping the old rows.
                if (list != null) {
                    items.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message, int code) {
                refreshLayout.finishRefresh();
                ToastUtils.show(getContext(), message);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops a late response from calling refreshLayout after the fragment is gone.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroy();
    }
}
