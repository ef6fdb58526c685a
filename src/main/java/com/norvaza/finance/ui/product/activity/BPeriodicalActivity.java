/*
 * Shows a paged list of periodical items for one product column and opens the chosen item's PDF.
 * start packs productId, columnId, title and type into the intent. initView reads them back and
 * picks a two-column spaced grid for type 1 or a three-column grid for type 2, each with its own
 * adapter. Pulling down or resuming asks the presenter for 18 items with direction "down", and
 * pulling up asks for 18 more with "up" and the active adapter's last id. The presenter answers
 * through showNewsList, which replaces or appends data and ends the matching refresh animation.
 */
package com.norvaza.finance.ui.product.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.libbase.utils.DensityUtils;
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
import com.norvaza.finance.widget.SpaceItemDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import v7.BPNewsContract.BPNewsPresenter;
import v7.BPNewsContract.BPNewsView;

import java.util.ArrayList;
import java.util.List;

public class BPeriodicalActivity extends CustomerActivity<BPNewsPresenter> implements BPNewsView {
  @BindView(R.id.ll_top)
  LinearLayout llTop;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.rv_content)
  RecyclerView rvContent;
  @BindView(R.id.refreshLayout)
  CustomRefreshLayout refreshLayout;

  /**
   * Only one of the two adapters is attached, chosen by type; the other stays empty but still gets
   * a click listener.
   */
  private NewsGridAdapter listAdapter;
  private NewsGridAdapter gridAdapter;

  private int productId;
  private int columnId;
  /**
   * 1 or 2 selects the layout. Any other value, including the default 0, leaves the list with no
   * layout manager or adapter, and load-more and showNewsList then do nothing.
   */
  private int type;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_list;
  }

  private void initView() {
    // Missing extras fall back to 0, so a launch not made through start gets ids of 0.
    productId = getIntent().getIntExtra("productId", 0);
    columnId = getIntent().getIntExtra("columnId", 0);
    type = getIntent().getIntExtra("type", 0);
    tvTitle.setText(getIntent().getStringExtra("title"));
    listAdapter = new NewsGridAdapter(this, new ArrayList<BPNewsInfo>());
    gridAdapter = new NewsGridAdapter(this, new ArrayList<BPNewsInfo>());

    if (type == 1) {
      GridLayoutManager manager = new GridLayoutManager(this, 2);
      rvContent.setLayoutManager(manager);
      // Both spacing values are 20 dp converted to pixels for the current screen density.
      rvContent.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this,20f), DensityUtils.dp2px(this,20f)));
      rvContent.setAdapter(listAdapter);
    } else if (type == 2) {
      GridLayoutManager manager = new GridLayoutManager(this, 3);
      rvContent.setLayoutManager(manager);
      rvContent.setAdapter(gridAdapter);
    }
  }

  private void setListeners() {
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more sends the active adapter's getLastId together with "up"; for any other type no
        // request is made.
        if(type==1){
          presenter.requestNewsList(new BPListRequest(productId, columnId,18, listAdapter.getLastId(), "up"), "up");
        }else if(type==2){
          presenter.requestNewsList(new BPListRequest(productId, columnId,18, gridAdapter.getLastId(), "up"), "up");
        }
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh sends no last id and uses "down", the same request that onResume makes.
        presenter.requestNewsList(new BPListRequest(productId, columnId,18, "down"), "down");
      }
    });

    listAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // position indexes the adapter's data list directly, and the intent's title extra is
        // reused as the PDF screen's title.
        PDFActivity.start(BPeriodicalActivity.this,listAdapter.getDatas().get(position).getPdf_url_app(),getIntent().getStringExtra("title"));
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
      }
    });

    gridAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        PDFActivity.start(BPeriodicalActivity.this,gridAdapter.getDatas().get(position).getPdf_url_app(),getIntent().getStringExtra("title"));
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
      }
    });
  }

  public static void start(Context context, int productId, int columnId, String title,int type) {
    Intent intent = new Intent(context, BPeriodicalActivity.class);
    intent.putExtra("productId", productId);
    intent.putExtra("columnId", columnId);
    intent.putExtra("title", title);
    intent.putExtra("type",type);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The created presenter is not kept by this line. presenter is only assigned in setPresenter,
    // which must run before onResume or any listener uses the field.
    new BPNewsListPresenter(this);
    // initView must run before setListeners, because the listeners are attached to the adapters
    // that initView creates.
    initView();
    setListeners();
  }

  @OnClick(R.id.iv_back)
  public void back() {
    finish();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs every time the screen comes back, so each return repeats the "down" request and,
    // through showNewsList, replaces the adapter's data with the reply.
    presenter.requestNewsList(new BPListRequest(productId, columnId,18, "down"), "down");
  }

  @Override
  public void setPresenter(BPNewsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showNewsList(List<BPNewsInfo> list, String refresh) {
    // refresh carries the direction string given to requestNewsList; anything other than "up" is
    // treated as a refresh.
    if(type==1){
      if ("up".equals(refresh)) {
        // An empty load-more reply has two cases. With an empty adapter the footer background is
        // shown; otherwise load-more ends and a "no more" toast appears.
        if (list.size() == 0) {
          if (listAdapter.getDatas().size() == 0) {
            refreshLayout.showLoadMoreBackground();
          } else {
            refreshLayout.finishLoadMore();
            ToastUtils.show(this, "没有更多了");
          }
          return;
        }
        if (listAdapter != null) {
          listAdapter.addData(list, refresh);
        }
        refreshLayout.finishLoadMore();
      } else {
        if (listAdapter != null) {
          // A refresh replaces the data and calls notifyDataSetChanged itself, while the append
          // path relies on addData alone.
          listAdapter.setData(list);
          listAdapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
      }
    }else if(type==2){
      if ("up".equals(refresh)) {
        if (list.size() == 0) {
          if (gridAdapter.getDatas().size() == 0) {
            refreshLayout.showLoadMoreBackground();
          } else {
            refreshLayout.finishLoadMore();
            ToastUtils.show(this, "没有更多了");
          }
          return;
        }
        if (gridAdapter != null) {
          gridAdapter.addData(list, refresh);
        }
        refreshLayout.finishLoadMore();
      } else {
        if (gridAdapter != null) {
          gridAdapter.setData(list);
          gridAdapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
      }
    }
  }

  /**
   * Part of the view contract; this screen ignores live video results.
   */
  @Override
  public void showVideoLive(VideoLiveResponse videoLiveResponse, String s) {
    //视频直播
  }

  @Override
  public void toast(String msg) {
    ToastUtils.show(this, msg);
  }

  @Override
  public void finishPage() { finish();}

  /**
   * Both status bar callbacks pad the top bar by the given height so that it sits below the status
   * bar.
   */
  @Override
  protected void onStatusBarHeightResolved(int height) {
    llTop.setPadding(0, height, 0, 0);
  }

  @Override
  protected void onStatusBarHeightFallback(int height) {
    llTop.setPadding(0, height, 0, 0);
  }
}
