/*
 * Shows a list of block-trading rows in a dialog stretched to the full screen height, with a close
 * icon that dismisses it. initView finds the views, creates the adapter and attaches it to the
 * RecyclerView. setBlockTradingList only passes rows to that adapter, so it has an effect only
 * after initView has run.
 */
package com.norvaza.finance.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.dialog.BaseDialog;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BlockTradingAdapter;
import com.norvaza.finance.bean.response.BlockTradingRes;
import com.norvaza.finance.utils.ScreenUtils;

import java.util.List;

public class BlockTradingDialog2 extends BaseDialog {

    private final Context context;
    private BlockTradingAdapter adapter;

    public BlockTradingDialog2(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.block_trading_dialog;
    }

    @Override
    protected void initView() {
        View root = findViewById(R.id.root);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) root.getLayoutParams();
        // Stretches the root to the whole screen height. The cast requires the root's parent to be
        // a FrameLayout; any other parent throws ClassCastException here.
        layoutParams.height = ScreenUtils.getScreenHeight(context);
        root.setLayoutParams(layoutParams);

        RecyclerView rv = findViewById(R.id.recyclerview);
        // The adapter exists only from this point, which is why setBlockTradingList has to check
        // for null.
        adapter = new BlockTradingAdapter(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        ImageView closeImg = findViewById(R.id.iv_close);
        closeImg.setOnClickListener(this::onCloseClicked);
    }

    public void setBlockTradingList(List<BlockTradingRes.BlockTradingBean> list) {
        // A list passed before initView is dropped, not queued, so the caller must send it again
        // after the views exist.
        if (this.adapter != null) {
            this.adapter.setData(list);
        }
    }

    private void onCloseClicked(View v) {
        dismiss();
    }
}
