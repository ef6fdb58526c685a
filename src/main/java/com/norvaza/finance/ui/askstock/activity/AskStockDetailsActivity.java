/*
 * Shows one stock question and its answers. onCreate sets up the title bar and starts the noteInfo
 * request, keyed by the intent's noteId. showDetails then fills in the question text, the asker
 * line and one plain TextView per answer. The single subscription is kept in a field so onDestroy
 * can cancel it, and a late reply cannot then touch the views of a destroyed screen. A failure
 * only shows a toast, and the screen stays empty.
 */
package com.norvaza.finance.ui.askstock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.GetAnswerDetailsRequest;
import com.norvaza.finance.bean.response.AnswerInfo;
import com.norvaza.finance.bean.response.QAMessageInfo;
import com.norvaza.finance.bean.response.QuestionInfo;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;
import com.norvaza.finance.ui.base.StatusBarActivity;

import rx.Subscription;

/**
 * One stock question and its answers (app/noteInfo.htm), opened from the question square or a
 * push with the question's "noteId".
 */
public class AskStockDetailsActivity extends StatusBarActivity {

    /**
     * The one in-flight request; it stays null only if onCreate never reached the subscribe call.
     */
    private Subscription loading;

    public static void start(Context context, String noteId) {
        Intent intent = new Intent(context, AskStockDetailsActivity.class);
        intent.putExtra("noteId", noteId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_stock_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(findViewById(R.id.rl_top));
        ((TextView) findViewById(R.id.tv_title)).setText("问股详情");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Started on every onCreate, so a recreated screen loads again; a missing noteId extra
        // goes into the request as null.
        loading = RxHelper.applySchedulers(ProductApiServiceHolder.getService().getNoteInfo(
                        CommonParams.toMap(new GetAnswerDetailsRequest(getIntent().getStringExtra("noteId")))))
                .subscribe(new ApiSubscriber<QAMessageInfo>() {
                    @Override
                    public void onSuccess(QAMessageInfo info) {
                        showDetails(info);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // The error code is ignored, and the screen keeps whatever it showed
                        // before.
                        ToastUtils.showToast(AskStockDetailsActivity.this, message);
                    }
                });
    }

    private void showDetails(QAMessageInfo info) {
        // Expects info and its question to be non-null; only the answer array is checked below.
        QuestionInfo question = info.getQuestionInfo();
        ((TextView) findViewById(R.id.tv_question)).setText(question.getQuestioncontent());
        ((TextView) findViewById(R.id.tv_question_people)).setText(question.getNickname() + " " + question.getQuestiontime());
        LinearLayout answers = findViewById(R.id.ll_answers);
        // Cleared first, so a second reply replaces the rows instead of appending to them.
        answers.removeAllViews();
        // A null or empty array leaves the answer list blank under the question.
        if (info.getAnswerArray() != null) {
            for (AnswerInfo answer : info.getAnswerArray()) {
                TextView row = new TextView(this);
                // setPadding takes pixels, so this is 16 px above and below whatever the screen
                // density.
                row.setPadding(0, 16, 0, 16);
                // Each row reads name, full-width colon, answer text; for example, an adviser "A"
                // answering "hold" shows "A：hold".
                row.setText(answer.getAnswerusername() + "：" + answer.getAnswerContentStr());
                answers.addView(row);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate did not get as far as subscribing.
        if (loading != null) {
            loading.unsubscribe();
        }
        super.onDestroy();
    }
}
