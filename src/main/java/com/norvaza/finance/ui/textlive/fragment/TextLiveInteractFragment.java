/*
 * Uses the base class's default two-line rows: request asks for the teacher's chats, and rowText
 * turns each ChatInfo into a header and a body.
 */
package com.norvaza.finance.ui.textlive.fragment;

import com.norvaza.finance.bean.request.GetChatContentRequest;
import com.norvaza.finance.bean.response.ChatInfo;
import com.norvaza.finance.http.CommonParams;

import java.util.List;

import api.proxy.LiveApiProxy;
import rx.Observable;

/**
 * The live room's interaction tab: the latest comments between the teacher and viewers.
 */
public class TextLiveInteractFragment extends TeacherTabListFragment<ChatInfo> {

    public static TextLiveInteractFragment newInstance(long teacherId) {
        return withTeacher(new TextLiveInteractFragment(), teacherId);
    }

    @Override
    protected Observable<List<ChatInfo>> request() {
        return LiveApiProxy.getInstance().fetchChats(CommonParams.toMap(new GetChatContentRequest(20, "down", "", teacherId, "")));
    }

    @Override
    protected CharSequence[] rowText(ChatInfo item) {
        // The header joins nickname and time with two spaces, so "nick" at "09:30" reads "nick
        // 09:30"; the body is the content text.
        return new CharSequence[]{item.getNickName() + "  " + item.getCtimeString(), item.getContentStr()};
    }
}
