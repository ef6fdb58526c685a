/*
 * Lists the teachers the user follows, with pull-to-refresh and cursor-based load-more, and opens
 * a teacher's intro page on tap. Each refresh asks for the first 20 teachers with state "down".
 * That covers the automatic refresh started in initView and the reload in every onResume.
 * Load-more asks for 20 teachers after the last shown one, with state "up". Responses arrive
 * through showAttentionTeachers, which replaces or appends by that state, or through showError,
 * which ends both spinners.
 */
package com.norvaza.finance.ui.Information.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TeacherRecommendAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.request.InformationStreamTeacherRequest;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.ui.Information.activity.SelfMediaIntroActivity;
import com.norvaza.finance.ui.Information.presenter.TeacherAttentionPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import contract.TeacherAttentionContract;

public class NorvaZaHaoAttentionFragment extends BaseFragment<TeacherAttentionContract.Presenter> implements TeacherAttentionContract.View2 {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refreshLayout)
    CustomRefreshLayout refreshLayout;
    /**
     * Created in initView; initListener reads it, so initView must run first.
     */
    private TeacherRecommendAdapter adapter;

    public static NorvaZaHaoAttentionFragment newInstance(){
        return new NorvaZaHaoAttentionFragment();
    }
    public NorvaZaHaoAttentionFragment(){
        // The presenter instance is not stored here. presenter is assigned only through
        // setPresenter.
        new TeacherAttentionPresenter(this);
    }
    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Page onward from the last loaded teacher
                if (adapter.getDatas().size() > 0) {
                    TeacherInfo teacherItem = adapter.getDatas().get(adapter.getDatas().size() - 1);
                    // The state "up" comes back to showAttentionTeachers and selects appending.
                    presenter.getAttentionTeachers(new InformationStreamTeacherRequest(20, "up", teacherItem.getId()), "up");
                } else {
                    // With nothing loaded there is no cursor, so the spinner is stopped without a
                    // request.
                    layout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                presenter.getAttentionTeachers(new InformationStreamTeacherRequest(20, "down"), "down");
            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder vh, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }

            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder vh, int position) {
                TeacherInfo data = adapter.getDatas().get(position);
                // The teacher is read from the adapter's current list at the tapped position.
                SelfMediaIntroActivity.start(mContext,data.getId());
            }
        });
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        rvContent.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_F7F8FA));
        rvContent.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        adapter = new TeacherRecommendAdapter(mContext,new ArrayList<>(),1);
        rvContent.setAdapter(adapter);
        // Shows the refresh spinner and fires onRefresh, which makes the first request.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every call to onResume reloads the first 20 teachers.
        presenter.getAttentionTeachers(new InformationStreamTeacherRequest(20, "down"), "down");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void showError(String msg) {
        // Both are ended because the failed request may have been either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.show(mContext,msg);
    }

    @Override
    public void showAttentionTeachers(List<TeacherInfo> teacherList, String state) {
        if("up".equals(state)){
            // An empty page after the cursor means the end was reached, so loading stops with a
            // toast.
            if(teacherList.size()==0){
                refreshLayout.finishLoadMore();
                ToastUtils.show(mContext,"没有更多了");
            } else {
                if (adapter != null) {
                    adapter.addItems(teacherList,state);
                }
                refreshLayout.finishLoadMore();
            }
        }else{
            if(adapter!=null) {
                // Unlike the append path, a "down" response replaces the list even when it is
                // empty, which clears it.
                adapter.setDatas(teacherList);
                adapter.notifyDataSetChanged();
            }
            // Load-more is allowed only when the first page had items, since an empty list has no
            // last teacher to use as cursor.
            if(teacherList.size()!=0) {
                refreshLayout.setEnableLoadMore(true);
            }else{
                refreshLayout.setEnableLoadMore(false);
            }
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void setPresenter(TeacherAttentionContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
