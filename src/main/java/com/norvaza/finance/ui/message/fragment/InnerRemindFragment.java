/*
 * Lists messages of one message type (3 unless newInstance sets another) in a pull-to-refresh list
 * and opens what a message refers to. Requests go through the presenter. Refresh, resume and the
 * retry button ask for the first 20 messages with direction "down" and no cursor, while load-more
 * asks for 20 "up" from the last shown message id. The presenter answers through showMessages,
 * onNoData, onNoMoreData and onError, which drive the refresh layout. Tapping a message marks it
 * read, stores its reference type and asks for the reference; onInnerReferenceLoaded then picks a
 * screen from the product status and that stored type.
 */
package com.norvaza.finance.ui.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.ClickObserver;
import com.norvaza.finance.adapter.BaseNewsAdapter;
import com.norvaza.finance.adapter.MessageAdapter;
import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.request.GetMessageNewsRequest;
import com.norvaza.finance.bean.request.InnerIntroduceRequest;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.MessageInfo;
import com.norvaza.finance.ui.base.BaseCustomRefreshRvFragment;
import com.norvaza.finance.ui.inner.activity.InnerCommentListActivity;
import com.norvaza.finance.ui.inner.activity.InnerInfoActivity;
import com.norvaza.finance.ui.message.activity.MessageActivity;
import com.norvaza.finance.ui.message.presenter.InnerRemindPresenter;
import com.norvaza.finance.ui.mine.information.activity.UserInnerModelActivity;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;

import contract.InnerRemindContract;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class InnerRemindFragment extends BaseCustomRefreshRvFragment<InnerRemindContract.Presenter, MessageInfo> implements InnerRemindContract.ContractView {
    MessageAdapter adapter;
    List<MessageInfo> messages = new ArrayList<>();
    /**
     * Sent with every request; newInstance overwrites it before the fragment is used.
     */
    int messageType = 3;
    private ClassicBackgroundLayout backgroundLayout;

    @BindView(R.id.tv_mine_inner)
    TextView tvMineInner;

    /**
     * Written by onItemClick and read by onInnerReferenceLoaded, so the screen chosen depends on
     * the last message tapped before the reference arrives.
     */
    private String referenceType = "";

    public static InnerRemindFragment newInstance(int messageType) {
        InnerRemindFragment fragment = new InnerRemindFragment();
        fragment.messageType = messageType;
        return fragment;
    }

    /**
     * Does nothing until setPresenter has run; otherwise it empties the list at once, so the old
     * rows disappear before the new first page arrives.
     */
    public void refreshMessages() {
        if (presenter == null) {
            return;
        } else {
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
            presenter.loadMessages(new GetMessageNewsRequest(messageType, 20, "down", null), "down");
        }
    }

    /**
     * The presenter receives this view but is not stored here; the presenter field is filled only
     * through setPresenter.
     */
    public InnerRemindFragment() {
        new InnerRemindPresenter(this);
    }

    @Override
    public void onTokenInvalid() {
        ToastUtils.show(getContext(), "登录失效，请重新登录");
        LoginActivity.launch(context, "", "");
        getActivity().finish();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        refreshLayout.autoRefresh();
        rvContent.setBackgroundColor(ContextCompat.getColor(context, R.color.color_background));
        View nodataView = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_data_view, refreshLayout, false);
        ImageView ivNoData = nodataView.findViewById(R.id.iv_no_data);
        TextView tvNoData = nodataView.findViewById(R.id.tv_no_no_data);
        ivNoData.setImageResource(R.mipmap.wu_neican);
        ivNoData.setPadding(0, 0, 0, DensityUtils.dp2px(getContext(), 28));
        tvNoData.setText("暂无订阅内参消息");
        // Reuses the layout's own background view and adds the custom no-data view to it before
        // setting it back.
        backgroundLayout = (ClassicBackgroundLayout) refreshLayout.getBackGroundView();
        backgroundLayout.setNodataView(nodataView);
        refreshLayout.setBackGroundView(backgroundLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                List<MessageInfo> mList = getListData();
                // With no rows there is no last id to page from, so no request is sent.
                if (mList != null && mList.size() > 0) {
                    presenter.loadMessages(new GetMessageNewsRequest(messageType, 20, "up", mList.get(mList.size() - 1).getMessage_id() + ""), "up");
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadMessages(new GetMessageNewsRequest(messageType, 20, "down", null), "down");
            }
        });
    }

    @Override
    public void onSaveResult(String rootId, int saveType) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inner_remind;
    }

    @Override
    public void setPresenter(InnerRemindContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String errMsg) {
        ToastUtils.show(getContext(), errMsg);
        // With nothing shown, an error becomes the no-data background with a button that repeats
        // the first-page request; with rows present, it only stops both spinners and keeps the
        // rows.
        if (getListData() == null || getListData().size() <= 0) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.showNoDataBackground();
            backgroundLayout.setOnBackButtonClickListener(new setOnBackButtonClickListener());
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    class setOnBackButtonClickListener implements ClassicBackgroundLayout.OnBackButtonClickListener {
        @Override
        public void onBackButtonClick(View view) {
            presenter.loadMessages(new GetMessageNewsRequest(messageType, 20, "down", null), "down");
        }
    }

    @Override
    public void onRequestComplete() {

    }

    @Override
    public void onRequestFailed(String errorMsg, int errCode) {

    }

    @Override
    public void showMessages(List list, String loadType) {
        // Re-enabled here because onError and onNoData switch load-more off.
        refreshLayout.setEnableLoadMore(true);
        setListData(list, loadType);
    }

    @Override
    public void onNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onNoData() {
        refreshLayout.showNoDataBackground();
        refreshLayout.setEnableLoadMore(false);
        // Assumes the host is a MessageActivity; under any other activity this cast throws
        // ClassCastException.
        MessageActivity messageActivity = (MessageActivity) getActivity();
        messageActivity.tvRight.setClickable(false);
        messageActivity.tvRight.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
    }

    @Override
    public BaseNewsAdapter<MessageInfo> createAdapter() {
        adapter = new MessageAdapter(context, messages);
        return adapter;
    }

    @Override
    protected void onItemClick(View view, RecyclerView.ViewHolder vh, int position) {
        // The read flag is set locally and the list redrawn without waiting for markRead;
        // Long.valueOf throws NumberFormatException when the reference id is not numeric.
        final MessageInfo message = getListData().get(position);
        message.setIsread(1);
        adapter.notifyDataSetChanged();
        presenter.markRead(new GetIsReadRequest(messageType, message.getMessage_id() + ""));
        referenceType = message.getReferencetype();
        String referenceId = message.getReferenceid();
        presenter.loadInnerReference(new InnerIntroduceRequest(Long.valueOf(referenceId)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume while a token exists; without a token the host
        // activity is closed.
        if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            presenter.loadMessages(new GetMessageNewsRequest(messageType, 20, "down", null), "down");
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onInnerReferenceLoaded(InnerReferenceInfo innerReferenceInfo) {
        // Product status 0 opens a screen by referenceType: 1 gives InnerInfoActivity with 0, 2
        // the comment list, and 3 InnerInfoActivity with 1. Status 2 always gives
        // InnerInfoActivity with 1. Any other status or type opens nothing, and a referenceType
        // that is not a number makes Integer.valueOf throw.
        if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            int proStatus = innerReferenceInfo.getProductStatus();
            long referenceId = innerReferenceInfo.getReference_id();
            switch (proStatus) {
                case 0:
                    switch (Integer.valueOf(referenceType)) {
                        case 1:
                            InnerInfoActivity.launch(context, referenceId, 0);
                            break;
                        case 2:
                            InnerCommentListActivity.launch(getActivity(),
                                    referenceId, innerReferenceInfo.getPuiblisherid(), proStatus
                            );
                            break;
                        case 3:
                            InnerInfoActivity.launch(context, referenceId, 1);
                            break;
                    }
                    break;
                case 2:
                    InnerInfoActivity.launch(context, referenceId, 1);
                    break;
            }
        } else {
            LoginActivity.launch(context, "", ""); //页面跳转

        }
    }

    @Override
    public void initListener() {
        // ClickObserver receives the click stream from tv_mine_inner, and each click opens
        // UserInnerModelActivity.
        RxView.clicks(tvMineInner).subscribe(new ClickObserver(context) {
            @Override
            public void onClick(Object v) {
                UserInnerModelActivity.launch(getContext());
            }
        });
    }
}
