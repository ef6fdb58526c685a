/*
 * Supplies one tab's comment page and row text to TeacherTabListFragment. request builds the
 * comment-list call from the fragment arguments, and rowText turns each comment into a header line
 * and a body line.
 */
package com.norvaza.finance.ui.inner.fragment;

import com.norvaza.finance.bean.request.GetInnercommentListRequest;
import com.norvaza.finance.bean.response.InnerCommenListInfo;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.ui.textlive.fragment.TeacherTabListFragment;

import java.util.List;

import api.proxy.LiveApiProxy;
import rx.Observable;

/**
 * One tab of an inner model's comments (arguments "referenceId", "puiblisherid" and "type": 0 all
 * comments, 1 only the adviser's).
 */
public class InnerCommentFragment extends TeacherTabListFragment<InnerCommenListInfo> {

    public static InnerCommentFragment newInstance() {
        return new InnerCommentFragment();
    }

    @Override
    protected Observable<List<InnerCommenListInfo>> request() {
        long referenceId = getArguments().getLong("referenceId");
        // For type 1 the publisher id limits the list to that publisher. For any other type, or a
        // missing one (read as 0), it is null. The id is read as a long, matching the long extra
        // the comment activity stores.
        Long publisherId = getArguments().getInt("type") == 1 ? getArguments().getLong("puiblisherid") : null;
        // The 20, "down" and the trailing null are fixed, so every call sends the same request for
        // a given tab.
        return LiveApiProxy.getInstance().fetchCommentList(CommonParams.toMap(
                new GetInnercommentListRequest(referenceId, publisherId, 20, "down", null)));
    }

    @Override
    protected CharSequence[] rowText(InnerCommenListInfo item) {
        // Two spaces separate the nickname from the time in the first line; the content forms the
        // second line.
        return new CharSequence[]{item.getNickName() + "  " + item.getCreate_time(), item.getContent()};
    }
}
