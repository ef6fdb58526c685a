/*
 * A ListView adapter whose count, items and ids all come straight from a list of answer beans.
 * Each row is the platform single-choice layout, and its checked state mirrors the bean. A
 * selection change therefore has to go through the beans' checked flags followed by a data-changed
 * notification, since a row reads its state only from isChecked.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.norvaza.finance.bean.response.RiskProblemInfo;

import java.util.List;

/**
 * The answers of one risk question, each a single-choice row checked as its bean says.
 */
public class RiskOptionAdapter extends BaseAdapter {

    private final Context context;
    private final List<RiskProblemInfo.AnswerListBean> answers;

    public RiskOptionAdapter(Context context, List<RiskProblemInfo.AnswerListBean> answers) {
        this.context = context;
        this.answers = answers;
    }

    @Override
    public int getCount() {
        return answers.size();
    }

    @Override
    public RiskProblemInfo.AnswerListBean getItem(int position) {
        return answers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the answer's own id rather than the position, so ListView item click callbacks
        // receive that answer id as their id argument.
        return answers.get(position).getAnswerid();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; the cast holds because every row comes from the
        // platform single-choice layout. Text and checked state are both reset below on each call.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        RiskProblemInfo.AnswerListBean answer = answers.get(position);
        row.setText(answer.getContent());
        row.setChecked(answer.isChecked());
        return row;
    }
}
