/*
 * Shows one ranking page at a time in the content frame, chosen by showingGrid and the period tag
 * from the intent. showPage builds a fresh PursuingGridFragment or PursuingListFragment for the
 * current mode and replaces whatever was shown before. The switch button inverts the mode and
 * calls showPage again, while the search and back buttons open SearchActivity or close the screen.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.market.fragment.PursuingGridFragment;
import com.norvaza.finance.ui.market.fragment.PursuingListFragment;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Main-force favourite stocks: the today / three-day / five-day rankings, shown as a grid or as a
 * list; the switch icon flips between the two. The "tag" extra picks the period tab shown first.
 */
public class MoneyLikeStockActivity extends BaseActivity2 {

    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    private int tag;
    /**
     * This field is not saved across recreation, so a rebuilt activity starts in grid mode again.
     */
    private boolean showingGrid = true;

    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int tag) {
        Intent intent = new Intent(context, MoneyLikeStockActivity.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        start(context, 0);
    }

    public static void launch(Context context, int tag) {
        start(context, tag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_like_stock;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar();
        setTitlePaddingTop(rlTop);
        // The tag is read before showPage, which passes it to whichever fragment it creates. It is
        // 0 when no extra was given.
        tag = getIntent().getIntExtra("tag", 0);
        showPage();
    }

    private void showPage() {
        Fragment fragment = showingGrid ? PursuingGridFragment.newInstance(tag) : PursuingListFragment.newInstance(tag, null);
        // replace drops the previous fragment, so each switch builds a new page. Allowing state
        // loss lets a switch commit even after the activity state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    @OnClick(R.id.iv_switch)
    public void switchFragment() {
        showingGrid = !showingGrid;
        showPage();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_search)
    public void search() {
        SearchActivity.start(this);
    }
}
