/*
 * Full-screen dialog that lists executive share changes in a RecyclerView. initView, an override
 * of the base dialog, sizes the root to the screen height, caches the header TextViews and wires
 * the close and rule buttons. updateContent then fills the list, the date and the headings,
 * skipping any part whose view is still null. The rule button closes the dialog and opens a web
 * page whose theme flag follows the current night setting.
 */
package com.norvaza.finance.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.utils.UiUtils;

import java.util.List;

public class SeniorExecutiveDialog extends BaseDialog {

    private final Context context;
    /**
     * Created in initView and null until then; updateContent checks for that.
     */
    private SeniorExecutiveAdapter adapter;

    private TextView tvDate, tvTitle;
    private TextView tvTab2, tvTab3, tvTab4;

    public SeniorExecutiveDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    private void onRuleClick(View view) {
        dismiss();
        // Turned into the last argument below: 1 for the night theme, 0 otherwise.
        boolean night = UiUtils.isNightTheme(context);
        WebViewActivity.startWebViewWithBackAndTheme(getContext(), AppConstants.SENIOR_EXECUTIVE_URL,
                "1", "1", "", "1", night ? 1 : 0);
    }


    @Override
    protected void initView() {

        View root = findViewById(R.id.root);
        // Assumes the root's parent is a FrameLayout. Its height is set to the full screen height,
        // e.g. a 2400-pixel screen gives a 2400-pixel root.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) root.getLayoutParams();
        int height = ScreenUtils.getScreenHeight(context);
        layoutParams.height = height;
        root.setLayoutParams(layoutParams);

        tvTitle = findViewById(R.id.tv_title);
        tvTab2 = findViewById(R.id.tv_2);
        tvTab3 = findViewById(R.id.tv_3);
        tvTab4 = findViewById(R.id.tv_4);
        tvDate = findViewById(R.id.tv_date);

        RecyclerView rv = findViewById(R.id.recyclerview);
        adapter = new SeniorExecutiveAdapter(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty; items arrive only through updateContent.
        rv.setAdapter(adapter);

        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this::onCloseClick);
        TextView tvRule = findViewById(R.id.tv_btn);
        tvRule.setOnClickListener(this::onRuleClick);
    }

    public void updateContent(List<SeniorExecutiveRes.SeniorExecutiveBean> list, String date,
                              int type) {
        if (adapter != null) {
            adapter.setItems(list);
        }
        if (tvDate != null) tvDate.setText(date);
        // The three tab texts are set only inside this check, so they depend on tvTitle having
        // been found as well.
        if (tvTitle != null) {
            // type 1 selects the increase headings; any other value, including 0, selects the
            // decrease headings.
            if (type == 1) {
                tvTitle.setText("近两年高管增仓变动表");
                tvTab2.setText("增持数量");
                tvTab3.setText("增持金额");
                tvTab4.setText("增持比例");
            } else {
                tvTitle.setText("近两年高管减仓变动表");
                tvTab2.setText("减持数量");
                tvTab3.setText("减持金额");
                tvTab4.setText("减持比例");
            }
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    @Override
    protected int getLayoutId() {
        // Supplies the layout whose ids initView looks up.
        return R.layout.senior_executive_dialog;
    }
}
