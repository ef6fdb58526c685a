/*
 * Shows a menu of product columns and routes each tapped row to a news list, a periodical, a web
 * page or a stock pool screen, all for the same column id. setClickListeners reads every bound
 * view, so it runs after super.onCreate. The top bar's padding comes from two base-class
 * callbacks.
 */
package com.norvaza.finance.ui.product.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.ApiUrls;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.base.CustomerActivity;

import rx.functions.Action1;

public class ProductColumnListActivity extends CustomerActivity {

    /**
     * This id is never reassigned, so every row opens column 3. For example, the stock pool rows
     * call launch(this, 3, title, type).
     */
    private int productColumnId = 3;

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_back)
    ImageView ibBack;
    @BindView(R.id.rl_cpmj)
    RelativeLayout rlCpmj;
    @BindView(R.id.rl_jyly)
    RelativeLayout rlJyly;
    @BindView(R.id.rl_kzjk)
    RelativeLayout rlKzjk;
    @BindView(R.id.rl_cfyk)
    RelativeLayout rlCfyk;
    @BindView(R.id.rl_jcdj)
    RelativeLayout rlJcdj;
    @BindView(R.id.rl_szjt)
    RelativeLayout rlSzjt;
    @BindView(R.id.rl_zlzz)
    RelativeLayout rlZlzz;
    @BindView(R.id.rl_zstg)
    RelativeLayout rlZstg;
    @BindView(R.id.rl_zxngc)
    RelativeLayout rlZxngc;
    @BindView(R.id.rl_vipngc)
    RelativeLayout rlVipngc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_column_list;
    }

    /**
     * Shifts the top bar's content down by the status bar height. setPadding also resets left,
     * right and bottom padding to zero.
     */
    @Override
    protected void onStatusBarHeightResolved(int statusBarHeight) {
        llTop.setPadding(0, statusBarHeight, 0, 0);
    }

    /**
     * Applies whatever top padding the base class passes instead, and it overwrites all four
     * paddings in the same way.
     */
    @Override
    protected void onStatusBarHeightFallback(int paddingTop) {
        llTop.setPadding(0, paddingTop, 0, 0);
    }

    /**
     * 产品列表
     * @param context
     */
    public static void start(Context context){
        // A plain intent with no extras is enough, because the column id is fixed in the field.
        Intent intent = new Intent(context,ProductColumnListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setClickListeners();
    }

    private void setClickListeners() {
        // Each RxView.clicks stream emits on every tap of its row. The numbers after the title are
        // passed through unchanged, so the receiving screen defines what they mean.
        RxView.clicks(rlCpmj).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                //呼唤 操盘秘籍
                BPNewsListActivity.start(
                        ProductColumnListActivity.this,
                        "操盘秘籍",
                        3,
                        productColumnId,
                        2);

            }
        });

        RxView.clicks(rlJyly).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                //呼唤 金玉良研
                BPNewsListActivity.start(
                        ProductColumnListActivity.this,
                        "金玉良研",
                        10,
                        productColumnId,
                        3);

            }
        });

        // BPeriodicalActivity.start takes the column id first, then a number, the title and
        // another number, while the news list takes the title first. Two int arguments swapped by
        // mistake would still compile, so keep each order as written.
        RxView.clicks(rlKzjk).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                //呼唤 跨周金刊
                BPeriodicalActivity.start(ProductColumnListActivity.this,
                        productColumnId,
                        11,
                        "跨周金刊",
                        2);

            }
        });

        RxView.clicks(rlCfyk).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                //呼唤 财富月刊
                BPeriodicalActivity.start(ProductColumnListActivity.this,
                        productColumnId,
                        12,
                        "财富月刊",
                        1);

            }
        });

        RxView.clicks(rlJcdj).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                //呼唤 决策点金
                BPNewsListActivity.start(
                        ProductColumnListActivity.this,
                        "决策点金",
                        6,
                        productColumnId,
                        4);

            }
        });

        RxView.clicks(rlSzjt).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                //呼唤 VIP实战讲堂
                BPNewsListActivity.start(
                        ProductColumnListActivity.this,
                        "VIP实战讲堂",
                        7,
                        productColumnId,
                        1);

            }
        });

        // The URL is the constant with the column id appended, then a fixed second parameter. With
        // the id at 3, this gives the constant followed by "3&productColumnId=8".
        RxView.clicks(rlZlzz).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                //呼唤 主力追踪
                WebViewActivity.start(ProductColumnListActivity.this,
                        ApiUrls.MAIN_FORCE_TRACK_URL + productColumnId + "&productColumnId=8",
                        "主力追踪");
            }
        });

        // The URL has the same shape as above plus a fixed chargeStatus parameter, giving the
        // constant followed by "3&productColumnId=9&chargeStatus=1".
        RxView.clicks(rlZstg).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                //呼唤 专属投顾
                WebViewActivity.start(ProductColumnListActivity.this,
                        ApiUrls.EXCLUSIVE_ADVISER_URL + productColumnId + "&productColumnId=9&chargeStatus=1",
                        "专属投顾");
            }
        });

        // The stock pool list takes productColumnId, the title and the list type, in that order.
        RxView.clicks(rlZxngc).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                //呼唤 尊享价值金股
                GoldStockPoolListActivity.launch(ProductColumnListActivity.this,
                        productColumnId,
                        "尊享价值金股",
                        5);
            }
        });

        RxView.clicks(rlVipngc).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // This is the same launcher as the row above, with only the title and list type 0
                // differing.
                GoldStockPoolListActivity.launch(ProductColumnListActivity.this, productColumnId, "VIP牛股池", 0);
            }
        });

        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // The back icon closes this screen and returns to whatever started it.
                finish();
            }
        });

    }


}
