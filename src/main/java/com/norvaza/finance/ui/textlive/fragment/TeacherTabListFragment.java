package com.norvaza.finance.ui.textlive.fragment;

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
import com.norvaza.finance.http.ApiSubscriber;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * A tab that lists one kind of a teacher's items (a live room's tabs, argument "teacherId", or an
 * inner model's comments), loaded when the tab is first shown and again on pull-to-refresh. Rows
 * show two lines unless the tab brings its own adapter.
 */
public abstract class TeacherTabListFragment<T> extends BaseFragment<BasePresenter> {

    protected long teacherId;
    protected CustomRefreshLayout refreshLayout;
    protected RecyclerView rvContent;
    protected final List<T> items = new ArrayList<>();
    private Subscription subscription;

    static <F extends TeacherTabListFragment<?>> F withTeacher(F fragment, long teacherId) {
        Bundle bundle = new Bundle();
        bundle.putLong("teacherId", teacherId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The request for the teacher's items, first page. */
    protected abstract Observable<List<T>> request();

    /** Text of a default row's two lines; tabs with their own adapter leave it. */
    protected CharSequence[] rowText(T item) {
        return new CharSequence[]{"", ""};
    }

    /** A tap on a row; nothing by default. */
    protected void onRowClick(T item) {
    }

    /** The list's adapter; by default two-line rows over {@link #items}. */
    protected RecyclerView.Adapter<?> createAdapter() {
        return new TwoLineAdapter();
    }

    /** Shows a loaded page; by default into {@link #items}. */
    protected void showItems(List<T> list) {
        items.clear();
        items.addAll(list);
        rvContent.getAdapter().notifyDataSetChanged();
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
        if (getArguments() != null) {
            teacherId = getArguments().getLong("teacherId");
        }
        refreshLayout = rootView.findViewById(R.id.customRefreshLayout);
        rvContent = rootView.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(createAdapter());
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> loadData());
    }

    @Override
    protected void loadData() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = request().subscribe(new ApiSubscriber<List<T>>() {
            @Override
            public void onSuccess(List<T> list) {
                refreshLayout.finishRefresh();
                showItems(list == null ? new ArrayList<>() : list);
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
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    private class TwoLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            T item = items.get(position);
            CharSequence[] text = rowText(item);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(text[0]);
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(text[1]);
            holder.itemView.setOnClickListener(v -> onRowClick(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
