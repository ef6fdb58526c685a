/*
 * Builds a classroom home screen from a ClassHomeInfo: a banner carousel, a vertical list of
 * timetable notices and a two-column grid of feature videos. The initial load and every login or
 * logout event call presenter.loadHomeData(4), and the results arrive through showHomeInfo, either
 * directly or through a HomeNoticeEvent. Tapping a notice or a video does something only when its
 * isView is 1; otherwise a short toast is shown. Notices are opened through presenter.openNotice,
 * and openLiveNotice picks a screen from the live status. A host can register an
 * OnMoreClickListener to react to the "more" text.
 */
package com.norvaza.finance.classroom.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.banner.Banner;
import com.norvaza.banner.BannerImageView;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.classroom.adapter.ClassNoticeAdapter;
import com.norvaza.finance.classroom.bean.event.HomeBannerEvent;
import com.norvaza.finance.classroom.bean.event.HomeNoticeEvent;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.classroom.bean.response.ClassNoticeInfo;
import com.norvaza.finance.classroom.bean.response.ClassStatusAuthority;
import com.norvaza.finance.classroom.bean.response.HomeBannerInfo;
import com.norvaza.finance.classroom.ui.activity.MarketNoticeActivity;
import com.norvaza.finance.classroom.ui.presenter.JiaoShiPresenter;
import com.norvaza.finance.information.adapter.VideoAdapter;
import com.norvaza.finance.information.bean.response.VideoInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.finance.widget.BannerViewCreator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import classroom.contract.ClassHomeContract;

public class JiaoShiFragment extends BaseFragment<ClassHomeContract.Presenter> implements ClassHomeContract.View {



    /**
     * The banner and the viewLine divider are always shown or hidden together.
     */
    @BindView(R.id.jz_banner)
    Banner bannerView;
    @BindView(R.id.classRv)
    RecyclerView classRv;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * lineNoData is the placeholder shown in place of classRv when there are no notices.
     */
    @BindView(R.id.line_noData)
    ConstraintLayout lineNoData;
    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    @BindView(R.id.tv_more)
    TextView tv_more;
    private ClassNoticeAdapter noticeAdapter;
    private VideoAdapter videoAdapter;
    /**
     * Stays null until setMoreListener is called, and taps on tv_more are ignored while it is
     * null.
     */
    public OnMoreClickListener moreListener;

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a bundle rather than null.
     */
    public static JiaoShiFragment newInstance() {
        JiaoShiFragment fragment = new JiaoShiFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The presenter instance is not kept here; the presenter field is assigned in
        // setPresenter.
        new JiaoShiPresenter(this);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        classRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        noticeAdapter = new ClassNoticeAdapter(context, new ArrayList<>());
        classRv.setAdapter(noticeAdapter);

        // Two columns laid out vertically, so feature videos fill the grid row by row.
        rv_video.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));
        videoAdapter = new VideoAdapter(context, new ArrayList<>());
        rv_video.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View holderView, RecyclerView.ViewHolder holder, int position) {
                // position indexes the adapter's current data; isView 1 opens the playback link in
                // WebViewActivity with the subject as the title.
                if (videoAdapter.getData().get(position).getIsView() == 1) {
                    VideoInfo itemInfo = videoAdapter.getData().get(position);
                    WebViewActivity.openPage(context, itemInfo.getPlaybackLink(), itemInfo.getSubject(),
                            "",
                            "",
                            "1", 1, false);
                } else {
                    ToastUtils.showShortToast(context, "无查看权限");
                }
            }

            @Override
            public boolean onItemLongClick(View holderView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

        });

    }

    @Override
    public void initListener() {
        super.initListener();
        // Relies on initView having already created noticeAdapter, or this line would throw a
        // NullPointerException.
        noticeAdapter.setNoticeClickListener(this::onNoticeClick);
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(moreListener != null){
                    moreListener.onMoreClick();
                }
            }
        });

    }



    /**
     * Applies the same isView gate as video clicks, but hands the notice to the presenter instead
     * of opening a page itself.
     */
    private void onNoticeClick(int position) {
        if (noticeAdapter.getData().get(position).getIsView() == 1) {
            presenter.openNotice(noticeAdapter.getData().get(position));
        } else {
            ToastUtils.showShortToast(context, "无查看权限");
        }
    }

    @Override
    public void onNoticeItemLoaded(Integer position, ClassNoticeInfo itemInfo) {

    }


    @Override
    public void onLoadingEnd() {

    }


    @Override
    public void loadData() {
        super.loadData();
        // The same argument 4 is passed on login and logout, so a refresh loads the same content
        // as the first load.
        presenter.loadHomeData(4);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jiaoshi;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void setPresenter(ClassHomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNoticeList(List<ClassNoticeInfo> noticeInfoList) {

    }

    @Override
    public void onBannerList(List<HomeBannerInfo> bannerList) {

    }

    /**
     * Each section is checked on its own: a null or empty banner list hides the banner and
     * divider, and a null or empty timetable list swaps the notice list for lineNoData.
     */
    @Override
    public void showHomeInfo(ClassHomeInfo homeInfo) {
        // 显示轮播图
        if (homeInfo.getBannerList() == null || homeInfo.getBannerList().isEmpty()) {
            viewLine.setVisibility(View.GONE);
            bannerView.setVisibility(View.GONE);
        } else {
            bannerView.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            setupBanners(homeInfo.getBannerList());
        }
        if (homeInfo.getTimetableList() == null || homeInfo.getTimetableList().isEmpty()) {
            lineNoData.setVisibility(View.VISIBLE);
            classRv.setVisibility(View.GONE);
        } else {
            lineNoData.setVisibility(View.GONE);
            classRv.setVisibility(View.VISIBLE);
            noticeAdapter.setData(homeInfo.getTimetableList());
        }

        // Feature videos go to the adapter as they are, with no empty check and no placeholder.
        videoAdapter.setData(homeInfo.getFeatureVideos());
    }

    @Override
    public void openLiveNotice(ClassStatusAuthority statusAuthority, ClassHomeInfo.Notice notice) {
        // Status 0 opens MarketNoticeActivity, and status 1 opens the live link in the web view
        // with the channel name as the title; any other status does nothing.
        switch (statusAuthority.getLiveStatus()) {
            case 0:
                // Concatenating with an empty string turns the live id into the String that start
                // expects.
                MarketNoticeActivity.start(context, notice.getLiveId()+"");
                break;
            case 1:
                WebViewActivity.openPage(getActivity(), notice.getLiveLink(), notice.getChannelName(),
                        "",
                        "",
                        "1", 1, false);
                break;
        }
    }


    @Override
    public void toast(String content) {
        ToastUtils.showToast(context, content);
    }

    /**
     * Affects only the notice section; the banner and the video grid are left unchanged.
     */
    @Override
    public void showNoData() {
        lineNoData.setVisibility(View.VISIBLE);
        classRv.setVisibility(View.GONE);
    }

    /**
     * Produces the same state as the empty-banner branch of showHomeInfo.
     */
    @Override
    public void hideBanner() {
        viewLine.setVisibility(View.GONE);
        bannerView.setVisibility(View.GONE);
    }

    /**
     * Subscribed on the main thread, so the presenter call and any view updates it triggers begin
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutEvent event) {
        presenter.loadHomeData(4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginInEvent event) {
        presenter.loadHomeData(4);
    }

     /**
      * A HomeNoticeEvent carries a whole ClassHomeInfo and is rendered through the same path as a
      * presenter result.
      */
     @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeNoticeEvent event) {
        showHomeInfo(event.classHomeInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeBannerEvent event) {
        onBannerList(event.mBannerList);
    }

    /**
     * Banners with an empty client image URL are dropped, and imageUrls and shownBanners are
     * filled in step so that a carousel position points to the matching banner. Example: for A
     * (has URL), B (empty) and C (has URL), the images are [A, C], and a click at position 1 opens
     * C, not B.
     */
    private void setupBanners(List<ClassHomeInfo.Banner> infos) {
        if (infos == null || infos.isEmpty()) {
            return;
        }

        List<String> imageUrls = new ArrayList<>();
        List<ClassHomeInfo.Banner> shownBanners = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            if (!TextUtils.isEmpty(infos.get(i).getImgUrlClient())) {
                imageUrls.add(infos.get(i).getImgUrlClient());
                shownBanners.add(infos.get(i));
            }
        }
        // The child view class, the images, the holder creator and the click listener are all set
        // before start() runs the carousel.
        bannerView.setChildImageView(BannerImageView.class);
        bannerView.setImages(imageUrls);
        bannerView.setHolderCreator(new BannerViewCreator());
        bannerView.setOnBannerClickListener(position -> onBannerClick(shownBanners, position));
        bannerView.start();
    }

    /**
     * position is used as an index into the list of banners that setupBanners shows.
     */
    private void onBannerClick(List<ClassHomeInfo.Banner> bannerList, int position) {
        ClassHomeInfo.Banner banner = bannerList.get(position);
        String url = banner.getLink();
        // Only banners with isSkip 1 and a non-empty link navigate. Internal links go through
        // UrlUtils, and all other links open in the web view.
        if (banner.getIsSkip() == 1 && !TextUtils.isEmpty(url)) {
            if (UrlUtils.isInternalLink(url)) {
                UrlUtils.openInternalLink(context, url);
            } else {
                WebViewActivity.openLink(context, url);
            }
        }

    }


    /**
     * Called when tv_more is tapped, so the host can switch to a fuller listing.
     */
    public interface OnMoreClickListener{
        public void onMoreClick();
    }

    public void setMoreListener(OnMoreClickListener moreListener){
        this.moreListener = moreListener;
    }

}
