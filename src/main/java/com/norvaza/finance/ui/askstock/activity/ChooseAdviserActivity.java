/*
 * Lists the advisers the user follows and starts a question to the one tapped. onCreate creates a
 * TeacherAttentionPresenter, which registers itself back through setPresenter, and then asks it
 * for one page. The presenter answers with showAttentionTeachers or showError. Each row passes the
 * adviser's id, name, photo and question price on to AskStockActivity.
 */
package com.norvaza.finance.ui.askstock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.InformationStreamTeacherRequest;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.ui.Information.presenter.TeacherAttentionPresenter;
import com.norvaza.finance.ui.base.StatusBarActivity;

import java.util.List;

import contract.TeacherAttentionContract;

/**
 * Picks the adviser a stock question goes to, among the advisers the user follows; the pick
 * opens the question page (AskStockActivity) with the adviser's price for a question.
 */
public class ChooseAdviserActivity extends StatusBarActivity<TeacherAttentionContract.Presenter>
        implements TeacherAttentionContract.View2 {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChooseAdviserActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_adviser;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is not kept here: its constructor calls setPresenter, which fills the
        // presenter field; this must happen before the request below.
        new TeacherAttentionPresenter(this);
        setTitlePaddingTop(findViewById(R.id.rl_top));
        ((TextView) findViewById(R.id.tv_title)).setText("选择投顾");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // A single request made with the arguments 50 and "down"; the state handed back to
        // showAttentionTeachers is not read, so every reply simply replaces the list.
        presenter.getAttentionTeachers(new InformationStreamTeacherRequest(50, "down"), "down");
    }

    @Override
    public void showAttentionTeachers(List<TeacherInfo> teachers, String state) {
        LinearLayout list = findViewById(R.id.ll_advisers);
        // Cleared first, so a later reply replaces the rows rather than adding to them.
        list.removeAllViews();
        for (TeacherInfo teacher : teachers) {
            TextView row = new TextView(this);
            row.setPadding(32, 24, 32, 24);
            // A row reads nickname, two spaces, price and 元/问; for example, a price of 10 shows as
            // "name  10元/问".
            row.setText(teacher.nickName + "  " + teacher.getQuestionsPrice() + "元/问");
            // The id and price travel as strings made by String.valueOf; the name and photo are
            // passed as they are.
            row.setOnClickListener(v -> AskStockActivity.start(this, String.valueOf(teacher.getTeacherid()),
                    teacher.nickName, teacher.getUserphoto(), String.valueOf(teacher.getQuestionsPrice())));
            list.addView(row);
        }
    }

    @Override
    public void showError(String msg) {
        // Only a toast: the list keeps its previous rows.
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void setPresenter(TeacherAttentionContract.Presenter presenter) {
        // Called from the presenter's constructor; it fills the presenter field inherited from the
        // base activity.
        this.presenter = presenter;
    }
}
