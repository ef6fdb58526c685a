/*
 * Fills the viewpoint tab with a ViewPointAdapter instead of the default rows. request asks for
 * the teacher's viewpoints, showItems hands each page to the adapter, and the adapter's click
 * listener opens the tapped article's details page. The base items list stays empty in this tab.
 */
package com.norvaza.finance.ui.textlive.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.adapter.ViewPointAdapter;
import com.norvaza.finance.bean.request.GetTeacherViewPointRequest;
import com.norvaza.finance.bean.response.ViewPointInfo;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.ui.home.activity.HomeViewPointDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import api.proxy.LiveApiProxy;
import rx.Observable;

/**
 * The live room's viewpoint tab: the teacher's latest articles; a row opens the article.
 */
public class TextLiveViewpointFragment extends TeacherTabListFragment<ViewPointInfo> {

    /**
     * Set in createAdapter during initView; showItems and the click listener both read it.
     */
    private ViewPointAdapter adapter;

    public static TextLiveViewpointFragment newInstance(long teacherId) {
        return withTeacher(new TextLiveViewpointFragment(), teacherId);
    }

    @Override
    protected Observable<List<ViewPointInfo>> request() {
        return LiveApiProxy.getInstance().fetchViewPoints(CommonParams.toMap(new GetTeacherViewPointRequest(20, "down", "", teacherId)));
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        adapter = new ViewPointAdapter(getContext(), new ArrayList<>());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's own data, which is the list showItems last
                // set, not the base items list.
                HomeViewPointDetailsActivity.start(getContext(), adapter.getData().get(position).getArticle_id());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves a long press unconsumed, so it has no effect here.
                return false;
            }
        });
        return adapter;
    }

    @Override
    protected void showItems(List<ViewPointInfo> list) {
        // Replaces the base showItems, so nothing is added to items and the adapter alone holds
        // the page.
        adapter.setData(list);
    }
}
