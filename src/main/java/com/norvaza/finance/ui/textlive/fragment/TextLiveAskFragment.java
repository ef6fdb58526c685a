/*
 * Fills the question tab from the shared teacher tab list. request asks for the teacher's Q&A
 * messages, and each loaded page goes straight into a QaMessageAdapter through setData. Because of
 * that, the base items list stays empty, and the default two-line rows, rowText and onRowClick go
 * unused here.
 */
package com.norvaza.finance.ui.textlive.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.adapter.QaMessageAdapter;
import com.norvaza.finance.bean.request.GetTeacherLiveAskRequest;
import com.norvaza.finance.bean.response.QAMessageInfo;
import com.norvaza.finance.http.CommonParams;

import java.util.ArrayList;
import java.util.List;

import api.proxy.LiveApiProxy;
import rx.Observable;

/**
 * The live room's question tab: the teacher's latest answered questions.
 */
public class TextLiveAskFragment extends TeacherTabListFragment<QAMessageInfo> {

    /**
     * Set by createAdapter, which initView calls before any load, so showItems finds it non-null.
     */
    private QaMessageAdapter adapter;

    public static TextLiveAskFragment newInstance(long teacherId) {
        return withTeacher(new TextLiveAskFragment(), teacherId);
    }

    @Override
    protected Observable<List<QAMessageInfo>> request() {
        // teacherId was read from the arguments in initView; without arguments it stays 0.
        return LiveApiProxy.getInstance().fetchQaMessages(CommonParams.toMap(new GetTeacherLiveAskRequest("", "20", "down", String.valueOf(teacherId))));
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        adapter = new QaMessageAdapter(getContext(), new ArrayList<>());
        return adapter;
    }

    @Override
    protected void showItems(List<QAMessageInfo> list) {
        adapter.setData(list);
    }
}
