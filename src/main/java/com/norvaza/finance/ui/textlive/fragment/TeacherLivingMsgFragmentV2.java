/*
 * Shows a teacher's live text messages in a pull-to-refresh list, asking the presenter for pages
 * of 20 and placing the replies through adapter3. Pulling down loads older messages, walking
 * pidList by pidIndex and keyed on the first shown item's id. Pulling up, polling and incoming
 * live events load newer ones from pidList's first pid, keyed on the last item's id. The presenter
 * answers through onMessagesLoaded, onMoreLoaded, onError and the refresh callbacks, which share
 * the flags firstLoad, initialLoad, atBottom and newMessagePending to choose how to scroll and
 * whether to show the new-message hint. The first LiveReceverModel event fetches teacher info,
 * whose reply may replace pidList; onRetry starts a polling loop that onDestroy stops.
 */
package com.norvaza.finance.ui.textlive.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.adapter.LiveMessageAdapter;
import com.norvaza.finance.adapter.LoadMoreAdapter;
import com.norvaza.finance.bean.eventmodel.LiveDynamicEvent;
import com.norvaza.finance.bean.eventmodel.LiveReceverModel;
import com.norvaza.finance.bean.request.GetLiveMessageRequest;
import com.norvaza.finance.bean.request.GetTeacherMessageRequest;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.bean.response.TextLiveInfo;
import com.norvaza.finance.ui.base.BaseCustomRefreshRvFragment;
import com.norvaza.finance.ui.inner.activity.InnerInfoActivity;
import com.norvaza.finance.ui.textlive.activity.TextLiveVideoDetailsActivity;
import com.norvaza.finance.ui.textlive.presenter.TeacherLivingMsgPresenter;
import com.norvaza.finance.utils.LoadingDialogUtils;

import contract.LiveMsgContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class TeacherLivingMsgFragmentV2
        extends BaseCustomRefreshRvFragment<LiveMsgContract.LiveMsgPresenter, TextLiveInfo>
        implements LiveMsgContract.LiveMsgView
{
    @BindView(R.id.customRefreshLayout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_more_message)
    TextView tvMoreMessage;

    private LoadMoreAdapter footerAdapter;
    private LiveMessageAdapter adapter3;
    List<TextLiveInfo> liveList = new ArrayList<>();
    /**
     * Stays 0 when the fragment has no arguments; with arguments but no teacherId key,
     * onViewCreated() sets it to -1.
     */
    long teacherId = 0;
    /**
     * onViewCreated() replaces this with the argument list, which can be null, so the loaders
     * check for null; entry 0 is the pid used for newer messages.
     */
    private List<Integer> pidList = new ArrayList<>();
    private String currentPid;
    private ClassicBackgroundLayout backgroundLayout;
    LinearLayoutManager layoutManager;
    private int retryDelay = 1000 * 60 * 2; //轮询时间 (毫秒)
    /**
     * Serves as the Message.what code that marks poll messages, not as a delay.
     */
    private int pollMessage = 3000;

    /**
     * Index of the pid used for older pages; it only moves forward, in onLoadMoreRequested() and
     * loadOlderMessages().
     */
    private int pidIndex = 0;
    private boolean loadingMore = false;
    /**
     * True until the first onMessagesLoaded(); while set, scrollAfterLoad() jumps instead of
     * smooth-scrolling.
     */
    private boolean firstLoad = true;
    /**
     * Recorded in onMessagesLoaded() before the new items are added, then read by
     * onRefreshComplete() to decide on the hint.
     */
    private boolean atBottom = false;
    private boolean loadingBottom = false;
    /**
     * Set when a live event or teacher info starts a newer load; onRefreshComplete() clears it.
     */
    private boolean newMessagePending = false;
    /**
     * True until the first page arrives; while set, a "down" request can mark loadingBottom and
     * scrollAfterLoad() takes its scroll-to-end branch.
     */
    private boolean initialLoad = true;
    private boolean firstEvent = true;

    /**
     * Each handled poll queues the next one, so after onRetry starts it, the loop repeats every
     * retryDelay until onDestroy() removes it.
     */
    private Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == pollMessage) {
                // The load is issued before the next poll is queued, so each poll is timed from
                // the previous one.
                loadNewerMessages();
                pollHandler.sendEmptyMessageDelayed(pollMessage, retryDelay);
            }
        }
    };

    public TeacherLivingMsgFragmentV2() {
        new TeacherLivingMsgPresenter(this);
    }

    /**
     * All three branches build the same 20-item request and differ only in loadingBottom, which is
     * true only for a "down" request during the initial load at the last pid. Example: pidList
     * [7,5,3], pidIndex 2, initialLoad true gives true; any "up" request gives false.
     */
    private void requestMessages(String direction, String lastId, String pid) {
        if (direction.equals("down") && initialLoad){
            if (pidIndex == pidList.size() - 1){
                loadingBottom = true;
                GetLiveMessageRequest request = new GetLiveMessageRequest(20, direction, lastId, teacherId, pid);
                presenter.getLiveMessages(request,loadingBottom);
            }else {
                loadingBottom = false;
                GetLiveMessageRequest request = new GetLiveMessageRequest(20, direction, lastId, teacherId, pid);
                presenter.getLiveMessages(request,loadingBottom);
            }

        }else {
            loadingBottom = false;
            GetLiveMessageRequest request = new GetLiveMessageRequest(20, direction, lastId, teacherId, pid);
            presenter.getLiveMessages(request,loadingBottom);
        }

    }

    public static TeacherLivingMsgFragmentV2 newInstance(long teacherId, ArrayList<Integer> pidList) {
        TeacherLivingMsgFragmentV2 fragment = new TeacherLivingMsgFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putLong("teacherId", teacherId);
        bundle.putIntegerArrayList("pidList", pidList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing when pidList is null or empty; otherwise it queries entry 0, using the id of
     * the last item in the list as lastId, or null when the list is empty.
     */
    private void loadNewerMessages() {
        if (pidList != null && pidList.size() > 0){
            currentPid = String.valueOf(pidList.get(0));
            if (getData() != null && getData().size() > 0){
                requestMessages("up",String.valueOf(getData().get(getData().size() - 1).getId()), currentPid);

            }else {
                requestMessages("up",null, currentPid);
            }
        }


    }

    /**
     * A null or empty pidList ends the refresh at once. With items shown, the request uses the pid
     * at pidIndex keyed on the first item's id. With none, pidIndex first moves one step unless
     * already last, so pidList [7,5,3] at index 0 asks for pid 5 with a null lastId. An index past
     * the end falls back to the last pid.
     */
    private void loadOlderMessages() {
        if (pidList == null || pidList.isEmpty()){
            onRefreshFinished();
            return;
        }
        if (pidIndex < pidList.size()){
            if (getData() != null && getData().size() > 0){
                currentPid = String.valueOf(pidList.get(pidIndex));
                requestMessages("down",String.valueOf(getData().get(0).getId()), currentPid);
            }else {
                if (pidIndex < pidList.size()-1){
                    pidIndex = pidIndex + 1;
                }
                currentPid = String.valueOf(pidList.get(pidIndex));
                requestMessages("down",null, currentPid);
            }
        }else {
            currentPid = String.valueOf(pidList.get(pidList.size()-1));
            requestMessages("down",String.valueOf(getData().get(0).getId()), currentPid);
        }

    }

    @SuppressLint("RestrictedApi")
    private void scrollAfterLoad(List<TextLiveInfo> items, String direction) {
        if ("down".equals(direction) && !initialLoad) {
            // onViewCreated() installs the manager on rvContent without storing it, so it is
            // fetched here on first use.
            if (layoutManager == null) {
                layoutManager = (LinearLayoutManager) rvContent.getLayoutManager();
            }
            layoutManager.scrollToPositionWithOffset(
                items.size() - 1,
                -refreshLayout.getRefreshHeader().getView().getMeasuredHeight()
            );
        } else {
            if (firstLoad) {
                rvContent.scrollToPosition(getData().size() - 1);
            } else {
                rvContent.smoothScrollToPosition(getData().size() - 1);
            }
        }
        tvMoreMessage.setVisibility(View.GONE);
    }

    @Override
    protected void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onLoadMoreRequested() {
        if (pidIndex < pidList.size()-1){
            if (getData() != null && getData().size() > 0){
                pidIndex = pidIndex + 1;
            }
            loadOlderMessages();
        }else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void initListener() {
        // Tapping the hint goes to the last item; passing "up" selects the scroll-to-end branch.
        RxView.clicks(tvMoreMessage).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                scrollAfterLoad(getData(), "up");
                tvMoreMessage.setVisibility(View.GONE);
            }
        });
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) returning false means the list has reached its bottom, so
                // the hint has nothing left to point to.
                if (!rvContent.canScrollVertically(1)) {
                    tvMoreMessage.setVisibility(View.GONE);
                }
            }
        });
        // adapter3 is assigned only in createAdapter(), which must have run before this listener
        // is set.
        adapter3.setOnVideoClickListener((teacherLiveId, sourceLiveId, liveName) -> {
            openLiveRoom(teacherLiveId, sourceLiveId, liveName);
        });
    }

    @Override
    public void onMessagesLoaded(List<TextLiveInfo> items) {
        refreshLayout.setEnableLoadMore(true);
        atBottom = !rvContent.canScrollVertically(1);

        if (atBottom) {
            adapter3.insertMessages(items, "up");
            scrollAfterLoad(getData(), "up");
        } else {
            getData().addAll(items);
            adapter3.notifyDataSetChanged();
            if (firstLoad) {
                scrollAfterLoad(items, "up");
            }
        }
        firstLoad = false;
        loadingMore = false;
        initialLoad = false;
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(getContext(), message);
        if (getData() != null && getData().size() > 0){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }else {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.showNoDataBackground();
            backgroundLayout.setOnBackButtonClickListener(new ClassicBackgroundLayout.OnBackButtonClickListener() {
                @Override
                public void onBackButtonClick(View v) {
                    onRetry();
                }
            });
        }
    }

    @Override
    public void onWarning(String message) {

    }

    @Override
    public void onRefreshFinished() {
        refreshLayout.finishRefreshImmediately();
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onRefreshStart() {
        loadingMore = true;
        if (getData() != null && getData().size() > 0){
            refreshLayout.finishLoadMore();
        }else {
            loadOlderMessages();
        }
    }

    @Override
    public void onRefreshComplete() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (newMessagePending && !atBottom) {
            tvMoreMessage.setVisibility(View.VISIBLE);
        } else {
            tvMoreMessage.setVisibility(View.GONE);
        }
        newMessagePending = false;

    }

    @Override
    public boolean useRefresh() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pollHandler != null) {
            pollHandler.removeMessages(pollMessage);
            pollHandler = null;
        }
    }

    @Override
    public BaseListAdapter<TextLiveInfo> createAdapter() {
        adapter3 = new LiveMessageAdapter(getContext(), liveList);
        return adapter3;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null){
            teacherId = getArguments().getLong("teacherId",-1);
            pidList = getArguments().getIntegerArrayList("pidList");
        }
        // Load-more stays off until onMessagesLoaded() or onMoreLoaded() turns it back on.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(false);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // This custom no-data view replaces the background's default one; onError() later shows it
        // and hooks up the retry.
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.layout_text_live_no_data_view, refreshLayout, false);
        ImageView ivNoData = view1.findViewById(R.id.iv_no_data);
        TextView tvNoData = view1.findViewById(R.id.tv_no_data);
        ivNoData.setImageResource(R.mipmap.text_live_no_live);
        tvNoData.setText("还没有内容发布哦，\n您可以到其他投顾直播室看看～");
        backgroundLayout = (ClassicBackgroundLayout) refreshLayout.getBackGroundView();
        backgroundLayout.setNodataView(view1);
        refreshLayout.setBackGroundView(backgroundLayout);
        // Pull-down maps to older messages and pull-up to newer ones.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNewerMessages();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadOlderMessages();
            }
        });
    }

    @Override
    public void onMoreLoaded(List<TextLiveInfo> items, String direction) {
        refreshLayout.setEnableLoadMore(true);
        adapter3.insertMessages(items, direction);
        scrollAfterLoad(items, "down");
        initialLoad = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_live_msg_v2;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public void onClick(String name, int position) {

    }

    @Subscribe
    public void onEvent(LiveDynamicEvent event) {

    }

    @Subscribe
    public void onEvent(LiveReceverModel msg) {
        if (firstEvent){
            firstEvent = false;
            GetTeacherMessageRequest request = new GetTeacherMessageRequest(teacherId);
            presenter.getTeacherInfo(request);
        }else {
            loadNewerMessages();
            newMessagePending = true;
        }
    }

    @Override
    public void onTeacherInfo(TeacherInfo response) {
        if (pidList.get(0) != response.getPidList().get(0)){
            pidList = response.getPidList();
        }
        loadNewerMessages();
        newMessagePending = true;
    }

    @Override
    public void onRetry() {
        if (pidList == null || pidList.isEmpty()){
            onRefreshFinished();
        }else {
            currentPid = String.valueOf(pidList.get(pidIndex));
            requestMessages("up", null, currentPid);
            pollHandler.removeMessages(pollMessage);
            pollHandler.sendEmptyMessageDelayed(pollMessage, retryDelay);
        }
    }

    @Override
    public void openReference(InnerReferenceInfo ref) {
        LoadingDialogUtils.dismiss();
        int is_od = ref.getIs_od();
        int product_status = ref.getProductStatus();
        if (is_od == 1 && product_status == 0){
            InnerInfoActivity.start(getContext(),ref.getReference_id(), 0);
        }else {
            InnerInfoActivity.start(getContext(),ref.getReference_id(), 1);
        }
    }

    @Override
    public void setPresenter(LiveMsgContract.LiveMsgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Opens the video detail screen with a fixed first argument of 1 and the ids and name from the
     * clicked message.
     */
    private void openLiveRoom(Long teacher_live_id, Long source_live_id, String live_name) {
        TextLiveVideoDetailsActivity.start(getActivity(),1,teacher_live_id, source_live_id,live_name);

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
