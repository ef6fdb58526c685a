/*
 * Lists indicator names and hands a row's view holder to the DragListener registered through
 * setDragListener whenever that row's drag handle is long-pressed.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.IndicatorInfo;

import java.util.List;

public class IndicatorSetAdapter extends BaseListAdapter<IndicatorInfo> {

    private DragListener dragListener;

    public IndicatorSetAdapter(Context context, List<IndicatorInfo> items) {
        super(context, R.layout.item_indicator_set, items);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, IndicatorInfo item, int position) {
        holder.setText(R.id.tv_name,item.getIndicatorName());
        holder.setOnLongClickListener(R.id.iv_drag, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (dragListener != null) {
                    dragListener.onDrag(holder);
                }
                // Returns true even without a listener, which consumes the long press.
                return true;
            }
        });
    }


    /**
     * May be set at any time, since the bound callback reads this field on each press; rows bound
     * earlier pick up the new listener.
     */
    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public interface DragListener {

        void onDrag(RecyclerView.ViewHolder holder);
    }
}
