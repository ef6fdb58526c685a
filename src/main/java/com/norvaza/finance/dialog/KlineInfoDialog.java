/*
 * Lists K-line entries for one stock in a full-width dialog. The title is the numeric code
 * followed by the security name from StockCache. onCreate always attaches a new, empty adapter.
 * setKlines reverses the given list in place and either replaces the data of the current adapter
 * or builds a new adapter if none exists yet. Tapping the root layout or outside the dialog
 * dismisses it.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.KlineInfoAdapter;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.Kline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KlineInfoDialog extends Dialog {

    private final Context context;
    private RecyclerView listView;
    private TextView titleView;
    private LinearLayout rootLayout;
    private KlineInfoAdapter adapter;

    private String stockCode;

    public KlineInfoDialog(@NonNull Context context, String code) {
        super(context);
        this.context = context;
        this.stockCode = code;
    }

    public void setKlines(List<Kline> data) {
        // Reverses the caller's own list, so the caller sees it reordered, and passing the same
        // list twice restores the first order. A null list throws NullPointerException.
        Collections.reverse(data);
        // Only the adapter created in onCreate is attached to the RecyclerView, and onCreate
        // overwrites this field. Call setKlines after the dialog is created so the rows reach the
        // visible list.
        if (adapter == null) {
            adapter = new KlineInfoAdapter(context, data);
        } else {
            adapter.replaceAll(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_k_line_info);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCanceledOnTouchOutside(true);

        rootLayout = findViewById(R.id.ll_root);
        titleView = findViewById(R.id.tv_top);
        listView = findViewById(R.id.rv_list);

        rootLayout.setOnClickListener(this::onRootClicked);

        // The code must parse as an int; a null or non-numeric code makes onCreate throw
        // NumberFormatException. Three spaces separate the code from the name.
        titleView.setText(stockCode + "   " + StockCache.getSecurityName(Integer.parseInt(stockCode)));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        listView.setLayoutManager(linearLayoutManager);
        // Starts empty; rows arrive later through setKlines, which calls replaceAll on this
        // instance.
        adapter = new KlineInfoAdapter(context, new ArrayList<>());
        listView.setAdapter(adapter);
    }

    private void onRootClicked(View v) {
        dismiss();
    }
}
