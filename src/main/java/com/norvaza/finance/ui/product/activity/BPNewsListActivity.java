/*
 * Shows one product column's reports as a paged list. onCreate reads the ids and title from the
 * intent, sets up the list and asks the presenter for the first page with the direction "down".
 * Pull-to-refresh repeats that request, while load-more asks for the page after the adapter's last
 * id with "up". showNewsList tells the two apart by that same direction string: it appends on "up"
 * and replaces on anything else. A tapped row opens that row's PDF under the page title.
 */
package com.norvaza.finance.ui.product.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.NewsGridAdapter;
import com.norvaza.finance.bean.request.BPListRequest;
import com.norvaza.finance.bean.response.BPNewsInfo;
import com.norvaza.finance.bean.response.VideoLiveResponse;
import com.norvaza.finance.ui.PDFActivity;
import com.norvaza.finance.ui.base.CustomerActivity;
import com.norvaza.finance.ui.product.presenter.BPNewsListPresenter;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import v7.BPNewsContract.BPNewsPresenter;
import v7.BPNewsContract.BPNewsView;

/**
 * One column of a product: its reports, newest first, 18 a page; a tapped report opens its PDF.
 * The live panels above the list stay hidden, as this page loads no live state.
 */
public class BPNewsListActivity extends CustomerActivity<BPNewsPresenter> implements BPNewsView {

    /**
     * onCreate and the status bar callbacks use llTop, tvTitle, rvContent and refreshLayout
     * directly, so these must be bound by the time those methods run.
     */
    LinearLayout llTop;
    TextView tvTitle;
    RecyclerView rvContent;
    CustomRefreshLayout refreshLayout;
    ImageView ivBack;
    CircleImageView ivHead;
    TextView tvLiveName;
    TextView tvTeacherName;
    ImageView ivLiveAnim;
    RelativeLayout rlLive;
    CircleImageView ivHead1;
    TextView tvLiveName1;
    TextView tvTeacherName1;
    RelativeLayout rlLiveNo;
    TextView tvLiveTime;
    TextView tvLiveTime1;
    CircleImageView ivHeadFree;
    ImageView ivLiveAnimFree;
    TextView tvTeacherNameFree;
    TextView tvLiveNameFree;
    TextView tvLiveTimeFree;
    RelativeLayout rlLiveFree;
    ImageView ivHeadFreeNo;
    ImageView ivLiveAnimFreeNo;
    TextView tvTeacherNameFreeNo;
    TextView tvLiveNameFreeNo;
    TextView tvLiveTimeFreeNo;
    RelativeLayout rlLiveFreeNo;
    View vDevider;

    private NewsGridAdapter adapter;
    /**
     * Read once from the intent in onCreate; a missing extra leaves the field at 0.
     */
    private int productId;
    private int columnId;
    private int type;

    /**
     * @param type the column's kind as its product page names it (1 to 4)
     */
    public static void start(Context context, String title, int columnId, int productId, int type) {
        // The extra keys must match the ones onCreate reads back; renaming a key on one side
        // silently yields 0 or a null title on the other.
        Intent intent = new Intent(context, BPNewsListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("columnId", columnId);
        intent.putExtra("productId", productId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bp_news_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's constructor calls setPresenter on this activity, so presenter is set
        // from here on; the first request at the end of onCreate relies on that.
        new BPNewsListPresenter(this);
        productId = getIntent().getIntExtra("productId", 0);
        columnId = getIntent().getIntExtra("columnId", 0);
        type = getIntent().getIntExtra("type", 0);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // The adapter starts empty, and the first page arrives later through showNewsList.
        adapter = new NewsGridAdapter(this, new ArrayList<BPNewsInfo>());
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Indexes into the adapter's current data, so position must match what the list
                // shows. The title is read again from the intent, not from tvTitle.
                PDFActivity.start(BPNewsListActivity.this, adapter.getData().get(position).getPdf_url_app(), getIntent().getStringExtra("title"));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for 18 items after adapter.getLastId(). The second "up" comes back
                // unchanged in showNewsList, which then appends instead of replacing.
                presenter.requestNewsList(new BPListRequest(productId, columnId, 18, adapter.getLastId(), "up"), "up");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the newest items; "down" makes showNewsList replace the
                // whole list.
                presenter.requestNewsList(new BPListRequest(productId, columnId, 18, "down"), "down");
            }
        });
        // The first load is the same request as a refresh, so it also replaces whatever the
        // adapter holds.
        presenter.requestNewsList(new BPListRequest(productId, columnId, 18, "down"), "down");
    }

    public void back() {
        finish();
    }

    /** This page loads no live state, so a live panel tap can only say there is none. */
    public void goLive() {
        noLiveAlert();
    }

    public void noLiveAlert() {
        ToastUtils.show(this, "当前暂无直播");
    }

    @Override
    public void setPresenter(BPNewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showNewsList(List<BPNewsInfo> list, String refresh) {
        // The load-more spinner is stopped first, so it also ends on an empty page. An empty page
        // only shows the "no more" toast and leaves the list unchanged.
        if ("up".equals(refresh)) {
            refreshLayout.finishLoadMore();
            if (list.isEmpty()) {
                ToastUtils.show(this, "没有更多了");
                return;
            }
            adapter.addData(list, refresh);
        } else {
            // Any other direction, in practice the "down" of refresh and first load, replaces the
            // list. An empty answer clears the list and shows the no-data background.
            refreshLayout.finishRefresh();
            adapter.setData(list);
            if (list.isEmpty()) {
                refreshLayout.showNoDataBackground();
            }
        }
    }

    @Override
    public void showVideoLive(VideoLiveResponse videoLiveResponse, String s) {
    }

    @Override
    public void toast(String msg) {
        // The presenter's failure path ends here. Neither spinner is stopped on this path.
        ToastUtils.show(this, msg);
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    protected void onStatusBarHeightResolved(int height) {
        // Pads the header down by the status bar height, so its content sits below the bar.
        llTop.setPadding(0, height, 0, 0);
    }

    @Override
    protected void onStatusBarHeightFallback(int height) {
        // Same padding as the resolved case, so the header layout does not depend on which of the
        // two callbacks supplies the height.
        llTop.setPadding(0, height, 0, 0);
    }
}
