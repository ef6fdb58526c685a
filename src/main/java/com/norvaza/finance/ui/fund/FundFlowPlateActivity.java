package com.norvaza.finance.ui.fund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.fund.fragment.TJFragment;

/**
 * Fund flow of one plate, opened from a row of FundFlowActivity: the plate's name as title over
 * the plate's stocks ranked by net inflow (TJFragment), live from the quote server for the current
 * trade date, from the history list for an earlier one.
 */
public class FundFlowPlateActivity extends StatusBarActivity<BasePresenter> {

    private static final String KEY_NAME = "name";
    private static final String KEY_STOCK_ID = "stockId";
    private static final String KEY_BLOCK_TYPE = "blockType";
    private static final String KEY_TIME_TYPE = "timeType";
    private static final String KEY_DATE = "date";
    private static final String KEY_IS_TODAY = "isToday";

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Opens the plate page; isToday is true when date is the current trade date.
     */
    public static void launch(Context context, String name, int stockId, int blockType, int timeType,
                              String date, boolean isToday) {
        Intent intent = new Intent(context, FundFlowPlateActivity.class);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_STOCK_ID, stockId);
        intent.putExtra(KEY_BLOCK_TYPE, blockType);
        intent.putExtra(KEY_TIME_TYPE, timeType);
        intent.putExtra(KEY_DATE, date);
        intent.putExtra(KEY_IS_TODAY, isToday);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_flow_plate;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(rlTop);
        Intent intent = getIntent();
        tvTitle.setText(intent.getStringExtra(KEY_NAME));
        ivBack.setOnClickListener(v -> finish());
        TJFragment fragment = TJFragment.newInstance(intent.getIntExtra(KEY_STOCK_ID, 0),
                intent.getIntExtra(KEY_BLOCK_TYPE, 0), intent.getIntExtra(KEY_TIME_TYPE, 1),
                intent.getStringExtra(KEY_DATE), intent.getBooleanExtra(KEY_IS_TODAY, true));
        FragmentUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.fl_content);
    }
}
