/*
 * Binds a stock group for editing, each row showing name, code and, outside the 全部 group, a
 * checked-state icon. Taps on the stick icon and long presses on the drag handle go to the
 * StockEditListener given to setListener; with none set they do nothing.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;

import java.util.List;

public class StockEditorAdapter extends BaseListAdapter<ChoiceGroupStockInfo> {

    private StockEditListener listener;
    private final String groupName;

    public StockEditorAdapter(Context context, List<ChoiceGroupStockInfo> datas, String groupName) {
        super(context, R.layout.item_stock_editor, datas);
        this.groupName = groupName;
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, ChoiceGroupStockInfo info, int position) {
        holder.setText(R.id.tv_stock_name, info.getStockName());
        // Only the part before the first dot is shown, so 123.AB becomes 123, and a code without a
        // dot shows whole.
        holder.setText(R.id.tv_stock_code, info.getStockCode().split("\\.")[0]);
        if (groupName.equals("全部")) {
            holder.setVisible(R.id.iv_state, false);
        } else {
            // A checked value of 1 shows the selected icon; any other value shows the default one.
            if (info.getChecked() == 1) {
                holder.setImageResource(R.id.iv_state, R.mipmap.selected_icon);
            } else {
                holder.setImageResource(R.id.iv_state, R.mipmap.ellipse_default);
            }
        }


        holder.setOnClickListener(R.id.iv_stick, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Row 0 never reports a stick click, and the position sent is the one captured at
                // this bind.
                if (position == 0) {
                    return;
                }
                if (listener != null) {
                    listener.onStickClick(position);
                }
            }
        });

        holder.setOnLongClickListener(R.id.iv_drag, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onDragStart(holder);
                }

                // Returning true consumes the long press; the holder itself was passed so the
                // listener can start a drag on it.
                return true;
            }
        });

    }


    public void setStocks(List<ChoiceGroupStockInfo> infos) {
        // A null list is ignored and the current rows stay; otherwise the given list is kept by
        // reference.
        if (infos == null) return;

        this.datas = infos;
        notifyDataSetChanged();
    }

    public void setListener(StockEditListener listener) {
        this.listener = listener;
    }

    public interface StockEditListener {
        void onStickClick(int position);

        void onDragStart(RecyclerView.ViewHolder item);
    }
}
