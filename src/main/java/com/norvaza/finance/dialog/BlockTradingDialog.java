/*
 * Shows a list of block trading entries in a RecyclerView, with a close button that dismisses the
 * dialog. initViews wires up the adapter and the button, and setTradingList pushes data into that
 * adapter.
 */
package com.norvaza.finance.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.dialog.BaseDialog;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BlockTradingAdapter;
import com.norvaza.finance.bean.response.BlockTradingRes;

import java.util.List;

public class BlockTradingDialog extends BaseDialog {

    /**
     * Kept to build the adapter and the layout manager.
     */
    private final Context context;

    private BlockTradingAdapter adapter;

    public BlockTradingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.block_trading_dialog;
    }

    @Override
    protected void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // The adapter is created here, so any setTradingList call made before initViews runs is
        // dropped by its null check.
        adapter = new BlockTradingAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> onCloseClick(v));
    }

    public void setTradingList(List<BlockTradingRes.BlockTradingBean> list) {
        if (adapter != null) {
            adapter.setData(list);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
