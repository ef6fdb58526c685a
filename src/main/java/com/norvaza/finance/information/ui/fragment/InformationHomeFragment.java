/*
 * Shows two lists, a two-column grid of videos and a single-column list of articles, each backed
 * by an adapter created empty in onViewCreated. setData fills both lists later. Tapping an item
 * opens it in WebViewActivity: videos by playback link, articles by a detail URL built from the
 * article id and the night-theme flag. InformationEvent messages arrive through EventBus on the
 * main thread.
 */
package com.norvaza.finance.information.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.information.adapter.ArticleAdapter;
import com.norvaza.finance.information.adapter.VideoAdapter;
import com.norvaza.finance.information.bean.event.InformationEvent;
import com.norvaza.finance.information.bean.response.InformationHomeInfo;
import com.norvaza.finance.information.bean.response.InformationInfo;
import com.norvaza.finance.information.bean.response.VideoInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformationHomeFragment extends BaseFragment {

    @BindView(R.id.ll_video_title)
    LinearLayout llVideoTitle;
    @BindView(R.id.video_rc)
    RecyclerView videoRecyclerView;
    @BindView(R.id.text_rc)
    RecyclerView textRecyclerView;
    @BindView(R.id.ll_article_title)
    LinearLayout llArticleTitle;

    /**
     * Both adapters stay null until onViewCreated runs, so setData and the click listeners depend
     * on the view having been created first.
     */
    private VideoAdapter videoAdapter;
    private ArticleAdapter articleAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_home;
    }

    @Override
    protected void setStatusBarInfo(int position, boolean visible) {

    }

    /**
     * Reports lazy loading as enabled; lazyLoadData below only defers to the base version.
     */
    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InformationEvent event) {
        handleInfo(event.info);
    }

    private void handleInfo(InformationInfo info) {
        info.getFeatureVideos();
        info.getArticle();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Two spans in a vertical grid, so videos fill rows of two.
        videoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false));
        videoAdapter = new VideoAdapter(mContext, new ArrayList<>());
        videoRecyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the adapter's current data list. The remaining openVideo
                // arguments are fixed values.
                VideoInfo info = videoAdapter.getData().get(position);
                //open player view
                WebViewActivity
                        .openVideo(mContext, info.getPlaybackLink(), info.getSubject(), "", "", "1", 1, false);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false reports the long press as not handled.
                return false;
            }
        });

        textRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        articleAdapter = new ArticleAdapter(mContext, new ArrayList<>());
        textRecyclerView.setAdapter(articleAdapter);
        // Read once when the view is created and captured by the listener, so a later theme change
        // takes effect only after the view is recreated.
        final boolean themeBlack = UiUtils.isNightTheme(mContext);
        articleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The detail URL is ARTICLE_DETAIL_URL, then the article id, then "&isThemeBlack="
                // with 1 for night theme or 0 otherwise. For example, article id 42 in night theme
                // ends in "42&isThemeBlack=1".
                InformationHomeInfo.Article article = articleAdapter.getData().get(position);
                //open article view
                WebViewActivity.openArticle(mContext,
                        AppConstants.ARTICLE_DETAIL_URL + article.getArticleId() + "&isThemeBlack=" + (themeBlack ? 1 : 0),
                        "1", "", "", "1");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Replaces both adapters' data. Calling it before onViewCreated would reach null adapters.
     */
    public void setData(List<VideoInfo> videos, List<InformationHomeInfo.Article> articles) {
        videoAdapter.setData(videos);
        articleAdapter.setData(articles);
    }

    public static InformationHomeFragment newInstance() {
        return new InformationHomeFragment();
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
    }
}
