/*
 * Shows one page of top news in a RecyclerView built in code and placed in the base activity's
 * content frame, since createFragment supplies no fragment. The request runs once in bindViews. A
 * success replaces newsList and refreshes the adapter, which reads that same list; a failure only
 * shows a toast. Each row opens its article in HomeNewsActivity, passing along the share link,
 * title and description.
 */
package com.norvaza.finance.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.bean.request.HomeNewsRequest;
import com.norvaza.finance.bean.response.RecommendedNewsInfo;
import com.norvaza.finance.bean.response.RecommendedNewsListInfo;
import com.norvaza.finance.databinding.ItemHomeNewsListBinding;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.ui.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import api.proxy.HomeApiProxy;

/**
 * All top news of the information page ("more" on its top-news card): one row per item, a row
 * opens the article in HomeNewsActivity.
 */
public class HomeNewsListActivity extends BaseFragmentActivity {

    /**
     * Shared by the request callback and the adapter, so every change must be followed by
     * notifyDataSetChanged or the list works from a stale count.
     */
    private final List<RecommendedNewsInfo> newsList = new ArrayList<>();
    private final NewsListAdapter adapter = new NewsListAdapter();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, HomeNewsListActivity.class));
    }

    @Override
    public String getTitleText() {
        return "要闻";
    }

    @Override
    public Fragment createFragment() {
        // Null here, because the list is added to contentFrame in bindViews instead.
        return null;
    }

    @Override
    public void bindViews() {
        // The base setup runs before the list is added to contentFrame.
        super.bindViews();
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        contentFrame.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        HomeApiProxy.getInstance().fetchRecommendedNews(CommonParams.toMap(new HomeNewsRequest(0, 20, "")))
                .subscribe(new ApiSubscriber<RecommendedNewsListInfo>() {
                    @Override
                    public void onSuccess(RecommendedNewsListInfo info) {
                        // Clearing first means a null response, or one without top news, empties
                        // the list rather than keeping the old rows.
                        newsList.clear();
                        if (info != null && info.getTopNews() != null) {
                            newsList.addAll(info.getTopNews());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // On failure the list stays as it was, which is empty on the first load.
                        ToastUtils.show(HomeNewsListActivity.this, msg);
                    }
                });
    }

    private class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemHomeNewsListBinding binding = ItemHomeNewsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // A plain anonymous holder is enough because each bind looks its views up again
            // through the binding.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RecommendedNewsInfo info = newsList.get(position);
            // bind() maps the views of the recycled itemView on each call, and all four fields are
            // set, so no text from a previous position survives.
            ItemHomeNewsListBinding binding = ItemHomeNewsListBinding.bind(holder.itemView);
            binding.tvTitle.setText(info.getTitle());
            binding.tvSource.setText(info.getOrigin());
            binding.tvTime.setText(info.getRelease_date());
            binding.tvLabel.setText(info.getTag_name());
            // The listener is replaced at every bind and captures this position's info, so a
            // recycled row opens its current article.
            holder.itemView.setOnClickListener(v -> HomeNewsActivity.start(v.getContext(), info.getContent_url(),
                    info.getShare_url(), info.getTitle(), info.getDescriptionStr(), HomeNewsActivity.TYPE_IMPORTANT_NEWS));
        }

        @Override
        public int getItemCount() {
            return newsList.size();
        }
    }
}
