/*
 * Shows the teacher's tips in the base class's default two-line rows, product name over product
 * profile, and turns a tapped row into a TipsContentActivity start for that item.
 */
package com.norvaza.finance.ui.textlive.fragment;

import com.norvaza.finance.bean.request.TeacherLiveTipsRequest;
import com.norvaza.finance.bean.response.TipsInfo;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.ui.tips.activity.TipsContentActivity;

import java.util.List;

import api.proxy.LiveApiProxy;
import rx.Observable;

/**
 * The live room's tips tab: the teacher's stock-tip products; a row opens the product's tips page,
 * which keeps its purchase check.
 */
public class TextLiveTipsFragment extends TeacherTabListFragment<TipsInfo> {

    public static TextLiveTipsFragment newInstance(long teacherId) {
        return withTeacher(new TextLiveTipsFragment(), teacherId);
    }

    @Override
    protected Observable<List<TipsInfo>> request() {
        // teacherId comes from the arguments read in initView.
        return LiveApiProxy.getInstance().fetchTips(CommonParams.toMap(new TeacherLiveTipsRequest(teacherId, 0, 20)));
    }

    @Override
    protected CharSequence[] rowText(TipsInfo item) {
        return new CharSequence[]{item.getProductName(), item.getProductProfiles()};
    }

    @Override
    protected void onRowClick(TipsInfo item) {
        // The row's id is cast to long for TipsContentActivity.start; nothing is checked here
        // before the page opens.
        TipsContentActivity.start(getContext(), (long) item.getId());
    }
}
