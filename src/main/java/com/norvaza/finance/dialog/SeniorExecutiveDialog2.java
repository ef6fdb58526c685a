/*
 * Shows executive shareholding changes in a RecyclerView, with an end date, a title and three
 * column headings worded for increases or decreases. initView binds the views and adapter, and
 * setData fills them. The button dismisses the dialog and opens a WebView page at
 * AppConstants.seniorExecutiveUrl.
 */
package com.norvaza.finance.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.dialog.BaseDialog;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.SeniorExecutiveAdapter;
import com.norvaza.finance.bean.response.SeniorExecutiveRes;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.UiUtils;

import java.util.List;

public class SeniorExecutiveDialog2 extends BaseDialog {

    private TextView tvDate;
    private TextView tvTitle;
    private TextView tvColumn2;
    private TextView tvColumn3;
    private TextView tvColumn4;
    private final Context context;
    private SeniorExecutiveAdapter adapter;

    public SeniorExecutiveDialog2(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void openDetail(View view) {
        dismiss();
        // durationTime is 1 under the night theme and 0 otherwise, and goes in as the last
        // argument of startWebViewWithBackAndTheme.
        int durationTime = 0;
        if (UiUtils.isNightTheme(context)) {
            durationTime = 1;
        } else {
            durationTime = 0;
        }
        WebViewActivity.startWebViewWithBackAndTheme(getContext(), AppConstants.seniorExecutiveUrl,
            "1", "1", "", "1", durationTime);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.senior_executive_dialog;
    }

    @Override
    protected void initView() {
        tvDate = findViewById(R.id.tv_date);
        tvTitle = findViewById(R.id.tv_title);
        tvColumn2 = findViewById(R.id.tv_2);
        tvColumn3 = findViewById(R.id.tv_3);
        tvColumn4 = findViewById(R.id.tv_4);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        adapter = new SeniorExecutiveAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Method references route both clicks to the private handlers above.
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.tv_btn).setOnClickListener(this::openDetail);
    }

    public void setData(List<SeniorExecutiveRes.SeniorExecutiveBean> list, String endDate, int type) {
        // Each target is null until initView has run, so data passed earlier is dropped rather
        // than kept for later.
        if (adapter != null) {
            adapter.setItems(list);
        }
        if (tvDate != null) {
            tvDate.setText(endDate);
        }
        if (tvTitle != null) {
            // type 1 picks increase wording and any other value picks decrease wording; the column
            // headings rely on tvTitle's null check because initView binds all of them together.
            if (type == 1) { // 增持
                tvTitle.setText("近两年高管增仓变动表");
                tvColumn2.setText("增持数量");
                tvColumn3.setText("增持金额");
                tvColumn4.setText("增持比例");
            } else {
                tvTitle.setText("近两年高管减仓变动表");
                tvColumn2.setText("减持数量");
                tvColumn3.setText("减持金额");
                tvColumn4.setText("减持比例");
            }
        }
    }
}
