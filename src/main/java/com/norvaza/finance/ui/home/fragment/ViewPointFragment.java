package com.norvaza.finance.ui.home.fragment;

import com.norvaza.finance.bean.request.GetTeacherViewPointRequest;
import com.norvaza.finance.bean.response.ViewPointInfo;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.ui.textlive.fragment.TextLiveViewpointFragment;

import java.util.List;

import api.proxy.LiveApiProxy;
import rx.Observable;

/**
 * The viewpoint page: the latest articles of all teachers (no teacher id in the request); a row
 * opens the article.
 */
public class ViewPointFragment extends TextLiveViewpointFragment {

    public static ViewPointFragment newInstance() {
        return new ViewPointFragment();
    }

    @Override
    protected Observable<List<ViewPointInfo>> request() {
        return LiveApiProxy.getInstance().fetchViewPoints(CommonParams.toMap(new GetTeacherViewPointRequest(20, "down", "", null)));
    }
}
