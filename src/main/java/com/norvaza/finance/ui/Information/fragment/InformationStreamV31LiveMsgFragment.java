/*
 * Shows a live text-message feed. On view creation it adds a push tag for this device and turns
 * off pull-refresh and load-more. Results come through showLiveMsgs: "down" replaces the list with
 * the newest messages and scrolls to the top, while "up" appends older ones, using the last item's
 * id as the cursor. A HomeLiveModel event only reveals a new-message banner; tapping the banner
 * fetches the newest page.
 */
package com.norvaza.finance.ui.Information.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.tpush.PushHelper;
import com.norvaza.finance.adapter.LiveMessageAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.HomeLiveModel;
import com.norvaza.finance.bean.request.InformationStreamLiveMsgRequest;
import com.norvaza.finance.bean.response.TextLiveInfo;
import com.norvaza.finance.ui.Information.presenter.InformationStreamLiveMsgPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

import contract.InformationStreamLiveMsgContract;

public class InformationStreamV31LiveMsgFragment extends BaseFragment<InformationStreamLiveMsgContract.Presenter>
        implements InformationStreamLiveMsgContract.View {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refreshLayout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.tv_new_msg)
    TextView tvNewMsg;
    private LiveMessageAdapter liveMsgAdapter;

    /**
     * The presenter is built with this view but not stored here; the presenter field is filled
     * only by setPresenter.
     */
    public InformationStreamV31LiveMsgFragment() {
        new InformationStreamLiveMsgPresenter(this);
    }

    public static InformationStreamV31LiveMsgFragment newInstance() {
        InformationStreamV31LiveMsgFragment liveMsgFragment = new
                InformationStreamV31LiveMsgFragment();

        return liveMsgFragment;
    }

    @Override
    public void setPresenter(InformationStreamLiveMsgContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_stream_live_msg;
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
        // Adds one tag to this device's push subscription through PushHelper when the view is
        // created.
        Set<String> tagSet = new HashSet<>();
        tagSet.add("10019");
        PushHelper.getInstance().appendTags(getContext(), tagSet);
        // Both gestures start off; load-more is turned on only by a non-empty "down" result in
        // showLiveMsgs.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        liveMsgAdapter = new LiveMessageAdapter(context, new ArrayList<>());
        rvContent.setAdapter(liveMsgAdapter);
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The cursor is the id of the last, oldest message shown: with a last id of 1234
                // the request asks for 20 messages after "1234" in the "up" direction. An empty
                // list sends no request.
                if (liveMsgAdapter.getDatas().size() > 0) {
                    TextLiveInfo latestMsg = liveMsgAdapter.getDatas().get(liveMsgAdapter.getDatas().size() - 1);
                    presenter.getLiveMsgs(new InformationStreamLiveMsgRequest(
                            20, latestMsg.getId() + "", "up"), "up");
                }
            }
        });
    }

    @OnClick(R.id.tv_new_msg)
    public void refreshNewMsg() {
        tvNewMsg.setVisibility(View.GONE);
        presenter.getLiveMsgs(new InformationStreamLiveMsgRequest(
                20, "down"), "down");
    }


    @Override
    public void refreshData() {
        presenter.getLiveMsgs(new InformationStreamLiveMsgRequest(
                20, "down"), "down");
    }

    @Override
    public void showLiveMsgs(List<TextLiveInfo> liveMsgs, String type) {
        // Stops any fling before the list contents change under it.
        rvContent.stopScroll();
        if ("up".equals(type)) {
            // An empty older page leaves the list as it is, ends the load-more indicator and shows
            // a toast.
            if (liveMsgs.size() == 0) {
                refreshLayout.finishLoadMore();
                ToastUtils.show(context, "数据加载完成,去看看别的内容吧!");
                return;
            }
            if (liveMsgAdapter != null) {
                liveMsgAdapter.appendDatas(liveMsgs, type);
            }
            refreshLayout.finishLoadMore();
        } else {
            // Any newest-page result hides the new-message banner.
            tvNewMsg.setVisibility(View.GONE);
            if (liveMsgAdapter != null) {
                if (liveMsgs.size() == 0) {
                    // An empty newest page only turns load-more off; messages already shown stay
                    // on screen.
                    refreshLayout.setEnableLoadMore(false);
                } else {

                    refreshLayout.setEnableLoadMore(true);
                    liveMsgAdapter.refreshDatas(liveMsgs);
                    // Newest messages sit at the top, so the list scrolls back to position 0 after
                    // a replace.
                    rvContent.smoothScrollToPosition(0);
                }
            }

            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showError(String msg) {
        toast(msg);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void toast(String msg) {
        ToastUtils.show(context, msg);
    }

    @Subscribe
    public void onEvent(HomeLiveModel homeLiveModel) {
        tvNewMsg.setVisibility(View.VISIBLE);
    }
}
