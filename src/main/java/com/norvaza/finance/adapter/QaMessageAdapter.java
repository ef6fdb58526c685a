/*
 * Binds question-and-answer rows: the question text plus the first answer's content, author name
 * and avatar. Only element 0 of the answer array is read, so every bound item must have at least
 * one answer.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.QAMessageInfo;

import java.util.List;

public class QaMessageAdapter extends BaseListAdapter<QAMessageInfo> {

    public QaMessageAdapter(Context context, List<QAMessageInfo> data) {
        super(context, R.layout.item_qa_message_market, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, QAMessageInfo item, int position) {
        holder.setText(R.id.tv_question, item.getQuestionInfo().getQuestioncontent());
        holder.setText(R.id.tv_answer, item.getAnswerArray().get(0).getAnswerContentStr());
        holder.setText(R.id.tv_answer_people, item.getAnswerArray().get(0).getAnswerusername() + "回答了此问题");
        // An empty or null photo path shows the default head image. The same image is also passed
        // to the loader for remote loads.
        String head = item.getAnswerArray().get(0).getPhoto_path();
        if (!TextUtils.isEmpty(head)) {
            ImageLoader.loadImage(context, head, (ImageView) holder.getView(R.id.iv_head), R.mipmap.head);
        } else {
            holder.setImageResource(R.id.iv_head, R.mipmap.head);
        }
    }

}
