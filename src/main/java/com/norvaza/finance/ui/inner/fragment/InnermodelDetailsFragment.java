/*
 * Shows the detail page for one item passed in as the serialized "innerReferenceInfo" argument: a
 * header with its title, publisher, image and end time above a paged list of entries.
 * onViewCreated reads that argument, styles the comment button by product status, stacks a header
 * wrapper over a footer wrapper over the list adapter, and wires pull-to-refresh and load-more to
 * presenter.loadDetail in "down" or "up" mode. The presenter answers through showDetails, which
 * goes to renderDetails to replace or append rows and close the refresh state. It can also answer
 * through onLoadFinished, onLoadEnd, showError or onLoginInvalid.
 */
package com.norvaza.finance.ui.inner.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.FooterWrapperAdapter;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderWrapperAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.InnerDetailAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.request.InnerModelDetailRequest;
import com.norvaza.finance.bean.response.InnerDetailInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.ui.inner.activity.InnerCommentListActivity;
import com.norvaza.finance.ui.inner.activity.InnerInfoActivity;
import com.norvaza.finance.ui.inner.activity.InnermodelTypeActivity;
import com.norvaza.finance.ui.inner.presenter.InnerModelDetailPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import contract.InnerModelDetailContract;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class InnermodelDetailsFragment extends BaseFragment<InnerModelDetailContract.Presenter> implements InnerModelDetailContract.View {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_right)
    Button btnRight;
    @BindView(R.id.tv_addComment)
    TextView tvAddComment;
    @BindView(R.id.rv_comment)
    RelativeLayout rvComment;
    @BindView(R.id.iv_comment_bg)
    ImageView ivCommentBg;
    @BindView(R.id.iv_comment_icon)
    ImageView ivCommentIcon;
    @BindView(R.id.customRefreshLayout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Backing list handed to the adapter when it is built; later pages replace or extend the
     * adapter's data through setData and addData.
     */
    List<InnerDetailInfo> details=new ArrayList<>();
    private View headerView;
    private View noDataView;
    InnerDetailAdapter adapter;
    private HeaderWrapperAdapter headerWrapper;
    private FooterWrapperAdapter footerWrapper;
    private InnerReferenceInfo referenceInfo;
    private TextView headerTitle,headerTeacherName,headerTime,headerStateText;
    private CircleImageView headerTeacherHead;
    /**
     * Set once the no-data placeholder has been shrunk, so the header height is subtracted only
     * one time.
     */
    private boolean noDataHeightAdjusted;

    public InnermodelDetailsFragment() {
        // The new presenter is not kept here; the presenter field is assigned only in
        // setPresenter, and every loadDetail call uses that field.
        new InnerModelDetailPresenter(this);
    }

    public static InnermodelDetailsFragment newInstance() {
        return new InnermodelDetailsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inner_details;
    }

    @Override
    public void initListener() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Opens the info screen for the current reference id with mode 1.
        RxView.clicks(btnRight).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                InnerInfoActivity.start(getActivity(),
                        referenceInfo.getReference_id(),
                        1);
            }
        });

        // Passes id, publisher id and status to the comment list; for TYPE_ALL the container is
        // disabled below, so it gets no clicks.
        RxView.clicks(rvComment).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                InnerCommentListActivity.start(getActivity(),
                        referenceInfo.getReference_id(),
                        referenceInfo.getPuiblisherid(),
                        referenceInfo.getProductStatus());
            }
        });
    }
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {

        refreshLayout.autoRefresh();
        //接收参数
        referenceInfo= (InnerReferenceInfo) getArguments().getSerializable("innerReferenceInfo");

        tvTitle.setText("内参详情");
        btnRight.setText("简介");
        ivCommentIcon.setImageResource(R.mipmap.inner_comment_icon);
        ivCommentBg.setImageResource(R.mipmap.ding_yue_btn);
        tvAddComment.setTextColor(getResources().getColor(R.color.white));

        // Hot-run and presale both show "评论" with the white styling set above; TYPE_ALL switches
        // to the gray icon and background, dark text and a disabled button; any other status keeps
        // the defaults.
        if(referenceInfo.getProductStatus()==InnermodelTypeActivity.TYPE_HOT_RUN){
            tvAddComment.setText("评论");
        }else if(referenceInfo.getProductStatus()==InnermodelTypeActivity.TYPE_PRESALE){
            tvAddComment.setText("评论");
        } else if(referenceInfo.getProductStatus()==InnermodelTypeActivity.TYPE_ALL){
            ivCommentIcon.setImageResource(R.mipmap.comment_icon);
            ivCommentBg.setImageResource(R.mipmap.ding_yue_btn_gray);
            tvAddComment.setText("查看评论");
            rvComment.setEnabled(false);
            tvAddComment.setTextColor(getResources().getColor(R.color.color_000000));
        }

        adapter=new InnerDetailAdapter(getContext(),details);
        footerWrapper=new FooterWrapperAdapter(adapter);
        // Header wrapper is outermost, so the header row comes first, then data rows, then the
        // footer; change notices go through headerWrapper.
        headerWrapper=new HeaderWrapperAdapter(footerWrapper);

        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(headerWrapper);

        initHeaderView();
        headerWrapper.addHeaderView(headerView);

        // Inflated with rvComment only to get layout params (attachToRoot is false), so
        // getLayoutParams is non-null when adjustNoDataHeight resizes it.
        noDataView= LayoutInflater.from(getActivity()).inflate(R.layout.no_data_item,rvComment,false);
        footerWrapper.addFooterView(noDataView);

        // Waits for the first layout pass so the header has a measured height, then removes itself
        // so the adjustment runs once from here.
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver observer=headerView.getViewTreeObserver();
                observer.removeOnGlobalLayoutListener(this);
                adjustNoDataHeight();
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // First page: 10 items, "down" mode, no cursor.
                presenter.loadDetail(new InnerModelDetailRequest(referenceInfo.getReference_id(), 10, "down", null), "down");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if(adapter!=null){
                    List<InnerDetailInfo> list=adapter.getData();
                    if(list!=null&&list.size()>0){
                        // Cursor is the last loaded item's id as text, e.g. a last id of 57 sends
                        // "57"; with no rows loaded the load-more is just closed without a
                        // request.
                        presenter.loadDetail(new InnerModelDetailRequest(referenceInfo.getReference_id(), 10, "up", ""+list.get(list.size()-1).getId()), "up");
                    } else {
                        refreshlayout.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * 初始化头部View
     */
    private void initHeaderView() {
        // Inflated with no parent; the header wrapper supplies its place in the list.
        headerView= View.inflate(getContext(), R.layout.inner_detail_listview_headerview,null);
        headerTitle=headerView.findViewById(R.id.tv_innerName);
        headerTeacherName=headerView.findViewById(R.id.tv_teacherName);
        headerTime=headerView.findViewById(R.id.tv_time);
        headerStateText=headerView.findViewById(R.id.tv_stateFlag);
        headerTeacherHead=headerView.findViewById(R.id.civ_teacherHead);

        // Image and end time are set only when non-empty, otherwise the layout's defaults stay.
        if(!TextUtils.isEmpty(referenceInfo.getTeacherImg()))
            ImageLoader.loadImage(getContext(),referenceInfo.getTeacherImg(),headerTeacherHead);

        headerTeacherName.setText(referenceInfo.getPuiblisher());
        headerTitle.setText(referenceInfo.getTitle());
        if(!TextUtils.isEmpty(referenceInfo.getEndTime()))
            headerTime.setText(referenceInfo.getEndTime());
        headerStateText.setText("结束时间:");
    }

    /**
     * 无数据占位视图的高度减去头部View的高度
     */
    private  void adjustNoDataHeight(){
        // Skips if already done or the header is not measured yet. Example: placeholder 800px
        // tall, header 200px, so the placeholder becomes 600px.
        if(noDataHeightAdjusted||headerView.getMeasuredHeight()==0) return;
        noDataHeightAdjusted=true;
        ViewGroup.LayoutParams params=noDataView.getLayoutParams();
        params.height=noDataView.getMeasuredHeight()-headerView.getMeasuredHeight();
        noDataView.setLayoutParams(params);
    }
    @Override
    public void setPresenter(InnerModelDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDetails(List details, String mode) {
        renderDetails(details,mode);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getContext(),msg);
        // Shows the no-data background and makes its back button retry with a fresh first-page
        // load.
        refreshLayout.showNoDataBackground();
        ((ClassicBackgroundLayout) refreshLayout.getBackGroundView())
                .setOnBackButtonClickListener(new ClassicBackgroundLayout.OnBackButtonClickListener() {
            @Override
            public void onBackButtonClick(View v) {
                refreshData();
            }
        });
    }

    @Override
    public void refreshData(){
        // Same first-page request as pull-to-refresh.
        presenter.loadDetail(new InnerModelDetailRequest(referenceInfo.getReference_id(), 10, "down", null), "down");
    }

    /**
     * "down" 为下拉刷新，其余为上拉加载更多
     */
    public void renderDetails(List list, String status){
        // Re-enabled on every result because onLoadFinished turns load-more off.
        refreshLayout.setEnableLoadMore(true);

        // Also called here in case the layout listener ran before the header was measured.
        adjustNoDataHeight();

        if ("down".equals(status)) {
            // An empty first page shows the empty background instead of replacing rows.
            if (list == null || list.isEmpty()) {
                refreshLayout.showEmptyBackground();
            } else {
                if (adapter != null) {
                    adapter.setData(list);
                    headerWrapper.notifyDataChanged();
                }
                refreshLayout.finishRefresh();
            }
        } else {
            // Only a non-null empty page ends paging; a null list goes to addData along with the
            // status.
            if (list != null && list.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                if (adapter != null) {
                    adapter.addData(list, status);
                    headerWrapper.notifyDataChanged();
                }
                refreshLayout.finishLoadMore();
            }
        }

    }

    @Override
    public void onLoadFinished() {
        // Turns off load-more and closes the pull-to-refresh state.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.finishRefresh();

    }

    @Override
    public void onLoadEnd() {
        // Marks paging as finished so no further load-more is offered.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoginInvalid() {
        ToastUtils.showToast(getContext(),"登录失效，请重新登录");
        // Closes this screen, then opens the info screen for the same reference id with mode 1.
        getActivity().finish();
        InnerInfoActivity.start(getActivity(),
                referenceInfo.getReference_id(),
                1);
    }
}
