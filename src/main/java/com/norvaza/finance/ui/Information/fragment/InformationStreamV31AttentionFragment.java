/*
 * Shows the signed-in user's followed-teacher feed: a horizontal strip of followed teachers sits
 * as a header above a paged list of content items. When the content comes back empty and no
 * teachers are followed, a list of recommended teachers is shown instead, three at a time, with a
 * button that follows all three at once. The presenter's results arrive through
 * showAttentionTeachers, showStreamInfo and showRecommendTeachers, which switch between the
 * content refresh layout, the recommendation list and the not-logged-in panel. showStreamInfo
 * reads the hasAttentionTeachers flag that showAttentionTeachers sets, so which of the two answers
 * lands first decides what an empty stream shows. Reloads start from refreshData, from becoming
 * visible, from login, and from follow-state events; when the fragment is hidden, pendingRefresh
 * holds a follow-state reload until onResume.
 */
package com.norvaza.finance.ui.Information.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderWrapperAdapter;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.adapter.AttentionHeaderAdapter;
import com.norvaza.finance.adapter.InformationStreamAdapter;
import com.norvaza.finance.adapter.TeacherRecommendAdapter;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.TeacherAttentionStateChangeEvent;
import com.norvaza.finance.bean.request.InformationStreamRequest;
import com.norvaza.finance.bean.request.InformationStreamTeacherRequest;
import com.norvaza.finance.bean.response.InformationStreamInfo;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.ui.Information.activity.SelfMediaDetailsActivity;
import com.norvaza.finance.ui.Information.activity.SelfMediaIntroActivity;
import com.norvaza.finance.ui.Information.presenter.InformationStreamAttentionPresenter;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.home.activity.HomeViewPointDetailsActivity;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.finance.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import contract.InformationStreamAttentionContract;

public class InformationStreamV31AttentionFragment extends
        BaseFragment<InformationStreamAttentionContract.Presenter>
        implements InformationStreamAttentionContract.View {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.ll_no_login)
    LinearLayout llNoLogin;
    /**
     * The full recommendation list, kept so the update button can page through it; it is assigned
     * only in showRecommendTeachers.
     */
    List<TeacherInfo> teacherList;
    private TextView tvAttention;
    private TextView tvUpdate;
    private InformationStreamAdapter contentAdapter;
    private TeacherRecommendAdapter recommendAdapter;
    private HeaderWrapperAdapter contentWrapperAdapter;
    private HeaderWrapperAdapter recommendWrapperAdapter;
    private AttentionHeaderAdapter attentionHeaderAdapter;
    private View attentionLine;
    /**
     * Index just past the last recommended teacher on screen, so it is where the next
     * update-button page starts.
     */
    private int loadedCount;
    private RelativeLayout rlContent;
    private boolean visibleToUser;
    /**
     * Comma-joined ids of the recommended teachers now on screen, for example "12,15,20", sent
     * as-is by the batch-follow button.
     */
    private String teacherIds = "";

    /**
     * Set by showAttentionTeachers and read by showStreamInfo: an empty stream switches to
     * recommendations only while this is false.
     */
    private boolean hasAttentionTeachers = false;

    /**
     * Set by every follow-state event and cleared in onResume after it has triggered a full
     * reload.
     */
    boolean pendingRefresh = false;

    /**
     * The presenter is built with this view, but the new object is not stored here; the presenter
     * field is filled only through setPresenter.
     */
    public InformationStreamV31AttentionFragment() {
        new InformationStreamAttentionPresenter(this);
    }

    /**
     * Builds the header that sits at position 0 of the content list. It also assigns attentionLine
     * and attentionHeaderAdapter, which showAttentionTeachers and initListener use, so it must run
     * first.
     */
    private View createAttentionHeaderView() {
        View view = View.inflate(context, R.layout.layout_attention_header_view, null);
        RecyclerView attentionView = view.findViewById(R.id.rv_attention);
        attentionLine = view.findViewById(R.id.view_attention_line);
        attentionView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        attentionView.setNestedScrollingEnabled(false);
        attentionView.setAdapter(attentionHeaderAdapter = new AttentionHeaderAdapter(context, new ArrayList<>()));
        return view;
    }

    /**
     * Assigns tvAttention, tvUpdate and rlContent, which initListener uses straight away, so
     * initView has to run before initListener.
     */
    private View createRecommendFooterView() {
        View view = View.inflate(context, R.layout.layout_attention_recommend_teacher_footer, null);
        tvAttention = view.findViewById(R.id.tv_attention);
        tvUpdate = view.findViewById(R.id.tv_update);
        rlContent = view.findViewById(R.id.rl_content);
        return view;
    }

    public static InformationStreamV31AttentionFragment newInstance() {
        InformationStreamV31AttentionFragment attentionFragment = new
                InformationStreamV31AttentionFragment();

        return attentionFragment;
    }

    @Override
    public void setPresenter(InformationStreamAttentionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_stream_attention;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        contentAdapter = new InformationStreamAdapter(context, new ArrayList<>());
        contentWrapperAdapter = new HeaderWrapperAdapter(contentAdapter);
        // The header takes one adapter position, which is why the content click handler subtracts
        // one.
        contentWrapperAdapter.addHeaderView(createAttentionHeaderView());
        rvContent.setAdapter(contentWrapperAdapter);

        rvRecommend.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recommendAdapter = new TeacherRecommendAdapter(context, new ArrayList<>(), 0);
        recommendWrapperAdapter = new HeaderWrapperAdapter(recommendAdapter);
        // This header row shifts the recommendation rows down by one, matching the position - 1 in
        // the recommendation click handler.
        recommendWrapperAdapter.addHeaderView(View.inflate(context, R.layout.layout_attention_recommend_teacher_header, null));
        recommendWrapperAdapter.addFootView(createRecommendFooterView());
        rvRecommend.setAdapter(recommendWrapperAdapter);

    }

    @Override
    public void initListener() {
        tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                presenter.batchAttentionTeachers(new InformationStreamTeacherRequest(teacherIds));

            }
        });

        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the last page has been shown, the next click starts again from the first
                // teacher.
                if (loadedCount >= teacherList.size()) {
                    loadedCount = 0;
                }

                List<TeacherInfo> list;
                // Takes the remaining tail when three or fewer teachers are left. With 7 teachers:
                // loadedCount 3 gives 3+3=6<7, showing items 3..5 and setting loadedCount to 6;
                // the next click gives 6+3>=7, showing item 6 and setting loadedCount to 7; the
                // click after that wraps to 0.
                if (loadedCount + 3 >= teacherList.size()) {
                    list = teacherList.subList(loadedCount, teacherList.size());
                    loadedCount = teacherList.size();

                } else {
                    list = teacherList.subList(loadedCount, loadedCount + 3);

                    loadedCount += 3;
                }

                recommendAdapter.setDatas(list);
                recommendWrapperAdapter.notifyDataSetChanged();
                // The ids are rebuilt from this page only, so the follow button acts on exactly
                // the teachers on screen.
                teacherIds = "";
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        teacherIds = teacherIds + list.get(i).getId();
                    } else {
                        teacherIds = teacherIds + list.get(i).getId() + ",";
                    }

                }
            }
        });

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.start();
            }
        });
        recommendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Subtracts one for the header row added in initView.
                TeacherInfo teacherInfo = recommendAdapter.getDatas().get(position - 1);
                SelfMediaIntroActivity.start(context, teacherInfo.getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        contentAdapter.setOnStreamItemClickListener(new InformationStreamAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Subtracts one for the followed-teacher header at position 0.
                InformationStreamInfo streamInfo = contentAdapter.getDatas().get(position - 1);
                // Type 2 opens a self-media detail page with the id parsed as a long; type 3 opens
                // a viewpoint page with the raw id string; any other type does nothing.
                if (streamInfo.contentType == 2) {
                    SelfMediaDetailsActivity.start(context, Long.parseLong(streamInfo.contentId));
                } else if (streamInfo.contentType == 3) {

                    HomeViewPointDetailsActivity.launch(getHostActivity(), streamInfo.contentId);
                }

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Nothing is loaded yet, so there is no offset to page from and only the load-more
                // indicator is stopped.
                if (contentAdapter == null || contentAdapter.getDatas().size() == 0) {
                    refreshlayout.finishLoadMore();
                } else {
                    // The offset is the number of items already held, so with 40 items the next
                    // request asks for 20 items starting at 40.
                    presenter.getStreamInfo(new InformationStreamRequest(contentAdapter.getDatas().size(), 20), "up");
                }
            }
        });

        // Stretches the footer content to the full screen width once, after the first layout pass.
        rlContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //一定要移除，否则会一直出发监听
                rlContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //这里可以获取宽高
                ViewGroup.LayoutParams layoutParams = rlContent.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidth(context);
                rlContent.setLayoutParams(layoutParams);
            }
        });

        attentionHeaderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position 0 is the placeholder that showAttentionTeachers inserts, so it opens
                // the guide page. Every other position indexes the data directly, because the
                // placeholder also occupies index 0 of that data.
                if (position == 0) {
                    WebViewActivity.start(context, AppConstants.GUIDE_URL);
                } else {
                    TeacherInfo teacherInfo = attentionHeaderAdapter.getDatas().get(position);

                    SelfMediaIntroActivity.start(context, teacherInfo.getId());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Does nothing until views are bound (refreshLayout is non-null). A non-empty token counts as
     * logged in. The recommendation list stays hidden until an empty stream result shows it again.
     */
    @Override
    public void refreshData() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
            rvRecommend.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                llNoLogin.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                // Requests up to 5 followed teachers and the first 20 stream items; "down" makes
                // showStreamInfo replace the list rather than append.
                presenter.getAttentionTeachers(new InformationStreamTeacherRequest(5, "down"));
                presenter.getStreamInfo(new InformationStreamRequest(0, 20), "down");
            } else {
                llNoLogin.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void requestData() {
        presenter.getAttentionTeachers(new InformationStreamTeacherRequest(5, "down"));
        presenter.getStreamInfo(new InformationStreamRequest(0, 20), "down");
    }

    @Override
    public void showAttentionTeachers(List<TeacherInfo> attentionList) {
        // For a non-empty list, the passed list itself gets the placeholder added at index 0
        // before it is handed to the header adapter.
        if (attentionList.size() != 0) {
            hasAttentionTeachers = true;
            // The first header item is a placeholder entry, not a teacher
            attentionList.add(0, new TeacherInfo());
            attentionLine.setVisibility(View.VISIBLE);
            attentionHeaderAdapter.refreshDatas(attentionList);
            // Recommendations are hidden whenever at least one followed teacher exists.
            rvRecommend.setVisibility(View.GONE);
        } else {
            // An empty result clears the header strip and hides its divider line.
            attentionHeaderAdapter.refreshDatas(attentionList);
            attentionLine.setVisibility(View.GONE);
            hasAttentionTeachers = false;
        }
    }

    @Override
    public void showRecommendTeachers(List<TeacherInfo> recommendList) {

        teacherList = recommendList;
        List<TeacherInfo> list;
        // Shows at most the first three; with 10 teachers loadedCount becomes 3, and with 2
        // teachers both are shown and loadedCount becomes 2.
        if (teacherList.size() > 3) {
            list = recommendList.subList(0, 3);

        } else {
            list = recommendList;
        }
        loadedCount = list.size();
        // The recommendations take the place of the content refresh layout.
        refreshLayout.setVisibility(View.GONE);
        rvRecommend.setVisibility(View.VISIBLE);
        recommendAdapter.setDatas(list);
        recommendWrapperAdapter.notifyDataSetChanged();
        teacherIds = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                teacherIds = teacherIds + list.get(i).getId();
            } else {
                teacherIds = teacherIds + list.get(i).getId() + ",";
            }

        }

    }

    @Override
    public void showStreamInfo(List<InformationStreamInfo> streamInfoList, String type) {
        // "up" appends a load-more page; any other type replaces the list with a first page.
        if ("up".equals(type)) {
            rvContent.stopScroll();
            // An empty older page keeps the current list, ends the load-more indicator and shows a
            // toast.
            if (streamInfoList.size() == 0) {
                refreshLayout.finishLoadMore();
                ToastUtils.show(context, "没有更多了");
                return;
            }
            if (contentAdapter != null) {
                contentAdapter.addStreamInfos(streamInfoList, type);
                contentWrapperAdapter.notifyDataSetChanged();
            }
            refreshLayout.finishLoadMore();
        } else {

            if (contentAdapter != null) {
                contentAdapter.setStreamInfos(streamInfoList);
                contentWrapperAdapter.notifyDataSetChanged();
            }
            // A non-empty first page brings the content back and turns load-more on.
            if (streamInfoList.size() != 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(true);
                rvRecommend.setVisibility(View.GONE);

            } else {
                // If the user follows teachers, the empty content stays on screen under the
                // header. Otherwise the view switches to recommendations and fetches them with the
                // argument 100.
                if (!hasAttentionTeachers) {
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.setVisibility(View.GONE);
                    rvRecommend.setVisibility(View.VISIBLE);
                    presenter.getRecommendTeachers(new InformationStreamTeacherRequest(100));
                }
            }

            // Reached for every non-"up" result, so the pull-refresh indicator always stops.
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Stops both indicators, since the failed call could have been a refresh or a load-more.
     */
    @Override
    public void showError(String msg) {
        toast(msg);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Runs on the main thread. It restores the content views and reloads the first pages without
     * checking the token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginInEvent(LoginInEvent loginInEvent) {
        llNoLogin.setVisibility(View.GONE);
        rvContent.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        presenter.getAttentionTeachers(new InformationStreamTeacherRequest(5, "down"));
        presenter.getStreamInfo(new InformationStreamRequest(0, 20), "down");
    }

    /**
     * Shows the login panel and hides the content list; the loaded data and the refresh layout's
     * visibility are left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOutEvent(LoginOutEvent loginOutEvent) {

        llNoLogin.setVisibility(View.VISIBLE);
        rvContent.setVisibility(View.GONE);
    }

    private void toast(String msg) {
        ToastUtils.show(context, msg);
    }

    /**
     * Once visible, it repeats refreshData's login check and first-page requests, but without the
     * null guard and without autoRefresh.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        visibleToUser = isVisibleToUser;

        if (isVisibleToUser) {

            rvRecommend.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                llNoLogin.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                presenter.getAttentionTeachers(new InformationStreamTeacherRequest(5, "down"));
                presenter.getStreamInfo(new InformationStreamRequest(0, 20), "down");
            } else {
                llNoLogin.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes follow events that arrive while paused refetch the followed
        // teachers at once.
        visibleToUser = false;
    }

    /**
     * While hidden, only the followed-teacher strip is refetched at once, with an extra "0"
     * argument. In every case the next onResume performs a full reload through pendingRefresh.
     */
    @Subscribe
    public void onEvent(TeacherAttentionStateChangeEvent event) {

        if (!visibleToUser) {
            presenter.getAttentionTeachers(new InformationStreamTeacherRequest(5, "down", "0"));
        }
        pendingRefresh = true;

    }


    @Override
    public void onResume() {
        super.onResume();
        visibleToUser = true;
        // A follow change since the last resume triggers the same reload as becoming visible, and
        // the flag is then cleared so the reload runs once.
        if(pendingRefresh){
            onVisibilityChanged(true);
            pendingRefresh = false;
        }
    }
}
