/*
 * Builds the adviser home screen as the view side of an MVP pair: lazyLoadData and pull-to-refresh
 * both ask the presenter for the home data. When the data arrives, showAdviserModule ends the
 * refresh, turns on load-more and hands the single module object to the banner, live list, topic
 * card, stock answers and view points. Every section but the banner hides itself when its part is
 * null or empty. Adapters are created on the first non-empty result and refilled through
 * replaceData afterward, so layout managers and item decorations are added only once. The four
 * fixed shortcut columns are built in onViewCreated and do not depend on loaded data.
 */
package com.norvaza.finance.ui.adviser.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.banner.Banner;
import com.norvaza.banner.BannerImageView;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.ColumnAdapter;
import com.norvaza.finance.adapter.LiveInfoAdapter;
import com.norvaza.finance.adapter.StockRecommendAdapter;
import com.norvaza.finance.adapter.ViewPointAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.request.AdviserHomeRequest;
import com.norvaza.finance.bean.response.AdviserModuleInfo;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.ColumnInfo;
import com.norvaza.finance.bean.response.LiveInfo;
import com.norvaza.finance.bean.response.StockRecommendInfo;
import com.norvaza.finance.bean.response.TopicInfo;
import com.norvaza.finance.bean.response.ViewPointInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.adviser.presenter.AdviserPresenter;
import com.norvaza.finance.ui.askstock.activity.AskStockListActivity;
import com.norvaza.finance.ui.home.activity.HomeViewPointDetailsActivity;
import com.norvaza.finance.ui.home.activity.ViewPointListActivity;
import com.norvaza.finance.ui.inner.activity.InnermodelTypeActivity;
import com.norvaza.finance.ui.textlive.activity.LiveWrapActivity;
import com.norvaza.finance.ui.textlive.activity.TextLiveActivity;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.widget.BannerPageTransformer;
import com.norvaza.finance.widget.NoScrollLinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import contract.AdviserContract;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import listener.OnBannerClickListener;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

public class AdviserFragmentV2 extends BaseMvpFragment<AdviserContract.AdviserContractPresenter> implements AdviserContract.AdviserContractView {

    /**
     * Pull-to-refresh container; load-more stays off until the first data arrives in
     * showAdviserModule.
     */
    @BindView(R.id.customRefreshLayout)
    CustomRefreshLayout customRefreshLayout;

    /**
     * Filled once in initColumns from a fixed list and never refilled on refresh.
     */
    ColumnAdapter columnAdapter;
    @BindView(R.id.rv_adviser_column)
    RecyclerView rvAdviserColumn;
    @BindView(R.id.banner_adviser)
    Banner bannerAdviser;
    @BindView(R.id.ll_live_recommend)
    LinearLayout llLiveRecommend;
    @BindView(R.id.tv_live_more)
    TextView tvLiveMore;
    @BindView(R.id.rv_adviser_live)
    RecyclerView rvAdviserLive;

    /**
     * Null until showLives first gets a non-empty list; that null check decides whether the live
     * list is set up or only refilled.
     */
    LiveInfoAdapter liveAdapter;
    @BindView(R.id.ll_adviser_topic)
    LinearLayout llAdviserTopic;
    @BindView(R.id.ll_topic)
    LinearLayout llTopic;
    @BindView(R.id.tv_topic_title)
    TextView tvTopicTitle;
    @BindView(R.id.tv_topic_count)
    TextView tvTopicCount;
    @BindView(R.id.ll_adviser_answer)
    LinearLayout llAdviserAnswer;
    @BindView(R.id.tv_answer_more)
    TextView tvAnswerMore;
    @BindView(R.id.rv_adviser_answer)
    RecyclerView rvAdviserAnswer;
    /**
     * Both adapters follow the same rule as liveAdapter: null until their section first has data,
     * then reused through replaceData.
     */
    StockRecommendAdapter answerAdapter;
    ViewPointAdapter viewPointAdapter;

    @BindView(R.id.ll_view_point)
    LinearLayout llViewPoint;
    @BindView(R.id.tv_view_point_more)
    TextView tvViewPointMore;
    @BindView(R.id.rv_adviser_view_point)
    RecyclerView rvAdviserViewPoint;

    public AdviserFragmentV2() {
        // the presenter is only created here; the field is set through setPresenter
        new AdviserPresenter(this);
    }

    /**
     * On the first non-empty list this builds the adapter, a non-scrolling vertical layout and a
     * divider in the background colour; later lists go through replaceData, so the divider is not
     * stacked again. The click listener is set again on every non-empty call and replaces the
     * previous one.
     */
    private void showViewPoints(List<ViewPointInfo> viewPointInfos){
        if (viewPointInfos == null || viewPointInfos.isEmpty()){
            llViewPoint.setVisibility(View.GONE);
        }else {
            llViewPoint.setVisibility(View.VISIBLE);
            if (viewPointAdapter == null) {
                viewPointAdapter = new ViewPointAdapter(getContext(),viewPointInfos);
                rvAdviserViewPoint.setLayoutManager(new NoScrollLinearLayoutManager(getContext()));
                rvAdviserViewPoint.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(context, R.color.color_background)));
                rvAdviserViewPoint.setAdapter(viewPointAdapter);
            }else {
                viewPointAdapter.replaceData(viewPointInfos);
            }
            viewPointAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The item is looked up by the clicked position in the adapter's current data,
                    // and its article id opens the details screen.
                    ViewPointInfo info =  viewPointAdapter.getData().get(position);
                    HomeViewPointDetailsActivity.start(getContext(),info.getArticle_id());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }

    }

    /**
     * Same show, hide and first-time setup as the view points, but in a horizontal scrolling row
     * with no divider, and no item click listener is set here.
     */
    private void showStockAnswers(List<StockRecommendInfo> stockRecommendInfos){
        if (stockRecommendInfos == null || stockRecommendInfos.isEmpty()){
            llAdviserAnswer.setVisibility(View.GONE);
        }else {
            llAdviserAnswer.setVisibility(View.VISIBLE);
            if (answerAdapter == null) {
                answerAdapter = new StockRecommendAdapter(getContext(),stockRecommendInfos);
                rvAdviserAnswer.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL,false));
                rvAdviserAnswer.setAdapter(answerAdapter);
            }else {
                answerAdapter.replaceData(stockRecommendInfos);
            }
        }

    }

    /**
     * Fills the sections in a fixed order; moduleInfo must be non-null, since each getter is
     * called on it directly.
     */
    private void showModuleInfo(AdviserModuleInfo moduleInfo){

        showBanners(moduleInfo.getTgBanners());//banners
        showLives(moduleInfo.getPopularitytArray());//live
        showTopic(moduleInfo.getTopic());//topic
        showStockAnswers(moduleInfo.getSortNoTeacherList());
        showViewPoints(moduleInfo.getViewpoint());
    }

    /**
     * Shows the live section only for a non-empty list; setup and refill work as in
     * showViewPoints, and a click opens the text live screen for that item's teacher id.
     */
    private void showLives(List<LiveInfo> liveInfos){
        if (liveInfos == null || liveInfos.isEmpty()){
            llLiveRecommend.setVisibility(View.GONE);
        }else {
            llLiveRecommend.setVisibility(View.VISIBLE);
            if (liveAdapter == null) {
                rvAdviserLive.setLayoutManager(new NoScrollLinearLayoutManager(getContext()));
                rvAdviserLive.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(context, R.color.color_background)));
                liveAdapter = new LiveInfoAdapter(getContext(),liveInfos);
                rvAdviserLive.setAdapter(liveAdapter);
            }else {
                liveAdapter.replaceData(liveInfos);
            }
            liveAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    LiveInfo info = liveAdapter.getData().get(position);
                    TextLiveActivity.start(getContext(),info.getTeacherid());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    /**
     * Does nothing for a null or empty list, so the banner keeps whatever it showed before.
     */
    private void showBanners(List<BannerInfo> bannerInfos){
        if (bannerInfos == null || bannerInfos.isEmpty()){
            return;
        }else {
            List<String> images = new ArrayList<>();
            final List<String> links = new ArrayList<>();
            for (int i = 0; i < bannerInfos.size(); i++) {
                // Entries with an empty app image URL are skipped, and an image and its link are
                // always added together, so both lists keep the same indexes. For example, three
                // banners where the second has no image give two images, with the links of banners
                // 0 and 2 at positions 0 and 1.
                if (TextUtils.isEmpty(bannerInfos.get(i).getImg_url_app())) {
                    continue;
                }
                images.add(bannerInfos.get(i).getImg_url_app());
                links.add(bannerInfos.get(i).getLink());
            }

            bannerAdviser.setChildImageView(BannerImageView.class);
            bannerAdviser.setImages(images);
            bannerAdviser.setPageTransformer(new BannerPageTransformer());
            bannerAdviser.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onBannerClick(int position) {
                    // position indexes the filtered lists built above, so it picks the link that
                    // belongs to the clicked image.
                    String link = links.get(position);
                    if (TextUtils.isEmpty(link)) {
                        return;
                    }
                    // A link the scheme helper supports is opened through it; any other non-empty
                    // link goes to the web view screen.
                    if (SchemeUtils.isSupportedScheme(link)) {
                        SchemeUtils.openScheme(context, link);
                    } else {
                        WebViewActivity.start(context, link);
                    }
                }
            });

            // Paging starts only after the images, page transformer and click handler are in
            // place.
            bannerAdviser.start();
        }
    }

    /**
     * Builds four fixed shortcut entries that share one placeholder image, in a four-column grid
     * that cannot scroll vertically, so all four sit on one row.
     */
    private void initColumns(){
        List<ColumnInfo> columns = new ArrayList<ColumnInfo>(){
            {
                add(new ColumnInfo(R.mipmap.news_list_placeholder, "人气投顾"));
                add(new ColumnInfo(R.mipmap.news_list_placeholder, "投顾观点"));
                add(new ColumnInfo(R.mipmap.news_list_placeholder, "精选内参"));
                add(new ColumnInfo(R.mipmap.news_list_placeholder, "问答广场"));
            }
        };

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvAdviserColumn.setLayoutManager(gridLayoutManager);
        columnAdapter = new ColumnAdapter(getContext(),columns);
        rvAdviserColumn.setAdapter(columnAdapter);
        columnAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions follow the order the columns were added: 0 opens LiveWrapActivity, 1
                // ViewPointListActivity, 2 InnermodelTypeActivity with its TYPE constant, 3
                // AskStockListActivity; any other position does nothing.
                switch (position){
                    case 0:
                        LiveWrapActivity.start(getContext());
                        break;
                    case 1:
                        ViewPointListActivity.start(getContext());
                        break;
                    case 2:
                        InnermodelTypeActivity.start(getContext(),InnermodelTypeActivity.TYPE);
                        break;
                    case 3:
                        AskStockListActivity.start(getContext());
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * For a null topic the card is hidden and nothing else is touched.
     */
    private void showTopic(final TopicInfo topicInfo){
        if (topicInfo == null) {
            llAdviserTopic.setVisibility(View.GONE);
            return;
        }
        llAdviserTopic.setVisibility(View.VISIBLE);
        tvTopicTitle.setText(topicInfo.getTopic_title());
        // The comment count follows a fixed label, with a tab between them.
        tvTopicCount.setText("投顾讨论:\t"+topicInfo.getCommentCount());
        // A click on the inner card opens the topic URL captured here in the web view screen.
        RxView.clicks(llTopic).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                WebViewActivity.start(getContext(),topicInfo.getTopic_url());
            }
        });
    }

    /**
     * Has no body; the refresh indicator is ended in showAdviserModule instead.
     */
    @Override
    public void hideLoading() {

    }

    /**
     * Load-more is switched off here, before any data exists, and is only switched on in
     * showAdviserModule.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        customRefreshLayout.setEnableLoadMore(false);
        initColumns();
        // the first callback requests the adviser home data again, the second only ends the load-more
        customRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getAdviserHome(new AdviserHomeRequest());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Receives the loaded home data: it ends the refresh animation and enables load-more before
     * filling the sections.
     */
    @Override
    public void showAdviserModule(AdviserModuleInfo moduleInfo) {
        customRefreshLayout.finishRefresh();
        customRefreshLayout.setEnableLoadMore(true);
        showModuleInfo(moduleInfo);
    }

    /**
     * Stores the presenter that lazyLoadData and the refresh listener call, so this must run
     * before either of them.
     */
    @Override
    public void setPresenter(AdviserContract.AdviserContractPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Wires the three "more" labels to their full list screens for lives, stock answers and view
     * points; these are the same targets as columns 0, 3 and 1.
     */
    @Override
    public void initListener() {
        RxView.clicks(tvLiveMore).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                LiveWrapActivity.start(getContext());
            }
        });
        RxView.clicks(tvAnswerMore).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                AskStockListActivity.start(getContext());
            }
        });
        RxView.clicks(tvViewPointMore).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ViewPointListActivity.start(getContext());
            }
        });
    }

    public static AdviserFragmentV2 newInstance() {
        return new AdviserFragmentV2();
    }

    /**
     * First load of the home data, sent as a request with default fields; pull-to-refresh sends
     * the same request.
     */
    @Override
    public void lazyLoadData() {
        presenter.getAdviserHome(new AdviserHomeRequest());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_adviser_v2;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getContext(),msg);
    }


}
