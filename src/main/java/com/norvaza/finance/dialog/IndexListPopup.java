/*
 * A popup as wide as the screen that shows index snapshots in a three-column grid. The adapter is
 * built over an empty list in the constructor, and setData replaces its contents. Tapping a cell
 * with a non-empty security name opens the stock detail screen and passes the adapter's default
 * index list. The collapse arrow and the empty area both just dismiss the popup.
 */
package com.norvaza.finance.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.IndexPopupAdapter;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.ui.market.activity.IndexActivity;
import com.norvaza.finance.ui.market.activity.StockDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class IndexListPopup extends PopupWindow {
    private final Context context;
    private IndexPopupAdapter adapter;
    private final List<AppSnapShotInfo> items;

    public IndexListPopup(Context context) {
        super(context);
        this.context = context;
        this.items = new ArrayList<>();
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_index_list, null);
        setContentView(view);

        // 设置宽度为屏幕宽度
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The width is taken from the display's pixel width rather than from MATCH_PARENT, so the
        // popup spans the full screen.
        setWidth(dm.widthPixels);

        // 不设置背景
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);

        RecyclerView rvIndex = view.findViewById(R.id.rv_index);
        ImageView ivPickup = view.findViewById(R.id.iv_pickup);
        View vEmpty = view.findViewById(R.id.v_empty);

        // Three cells per row, filled top to bottom.
        rvIndex.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        adapter = new IndexPopupAdapter(context, items);
        rvIndex.setAdapter(adapter);
        ivPickup.setOnClickListener(this::onPickupClick);
        vEmpty.setOnClickListener(this::onEmptyClick);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The entry is read from the adapter's current data, so it reflects the most
                // recent setData call.
                AppSnapShotInfo appSnapShotInfo = adapter.getData().get(position);
                // A cell whose security name is empty opens nothing and leaves the popup open.
                if (!TextUtils.isEmpty(appSnapShotInfo.mSzSecurityName)) {
                    StockDetailActivity.startStockActivityWithList(context, appSnapShotInfo.mSzSecurityName,
                            appSnapShotInfo.mSecurityID, adapter.createDefaultIndexes(), IndexActivity.class);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }


    /**
     * Replaces every grid cell with the given list through replaceAll. It can be called before or
     * after the popup is shown.
     */
    public void setData(List<AppSnapShotInfo> data) {
        if (adapter != null) {
            adapter.replaceAll(data);
        }
    }

    /**
     * Both the collapse arrow and the empty area close the popup without reporting a choice.
     */
    private void onPickupClick(View v) {
        dismiss();
    }


    private void onEmptyClick(View v) {
        dismiss();
    }


    public interface OnIndexSelectListener {
        void onSelect(int position, String label);
    }

    private OnIndexSelectListener listener;

    /**
     * Stores the selection listener for this popup.
     */
    public void setListener(OnIndexSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }


}
