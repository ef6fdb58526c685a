/*
 * Shows a row of chart tabs built from CommonTabBean items; the last tab doubles as a "more" entry
 * with an extra icon. Selection lives in each bean's selected flag. selectTab marks one position
 * and resets the last tab's name to "更多". selectLastTab marks the last tab and renames it to the
 * name it is given. Both rebind every tab. A selected tab is drawn in market_red with its
 * underline and the highlighted more icon. A click only reports the position to the listener;
 * selection changes only when the caller calls one of the select methods.
 */
package com.norvaza.finance.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.CommonTabBean;

import java.util.List;

import listener.OnItemClickListener;

public class ChartTabAdapter extends RecyclerView.Adapter<ChartTabAdapter.ChartTabHolder> {

    private final Context context;
    /**
     * Kept by reference, not copied, so the caller's list sees the selected flags and names that
     * the select methods write.
     */
    private final List<CommonTabBean> tabs;
    private OnItemClickListener itemClickListener;

    /**
     * 0 means the layout's own width is kept; any other value is applied to each tab title bound
     * afterwards as a pixel width via setWidth.
     */
    private int tabWidth = 0;

    public ChartTabAdapter(Context context, List<CommonTabBean> tabs) {
        this.context = context;
        this.tabs = tabs;
    }


    @Override
    public void onBindViewHolder(@NonNull ChartTabHolder holder, int position) {
        CommonTabBean tab = tabs.get(position);
        holder.tvTitle.setText(tab.getName());
        if (tabWidth != 0) {
            holder.tvTitle.setWidth(tabWidth);
        }
        // Only the last tab shows the more icon; which drawable it shows follows the selected
        // state below.
        if (position == tabs.size() - 1) {
            holder.ivMore.setVisibility(View.VISIBLE);
        } else {
            holder.ivMore.setVisibility(View.GONE);
        }
        if (tab.isSelected()) {
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.market_red));

            holder.redLine.setVisibility(View.VISIBLE);

            holder.ivMore.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.gd_kx_xz));
        } else {
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));

            holder.redLine.setVisibility(View.GONE);

            holder.ivMore.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.gd_kx));
        }

        // The position is captured at bind time. Every selection change calls
        // notifyDataSetChanged, so each listener is set again with the current position.
        holder.tvTitle.setOnClickListener(view -> onTabClick(position, view));
    }

    private void onTabClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    /**
     * 更多被选中
     *
     * @param name 更多的showName
     */
    public void selectLastTab(String name) {
        // Clears every flag, then selects only the last tab and puts the given name on it. With 5
        // tabs, only index 4 ends up selected.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(false);
            if (i == tabs.size() - 1) {
                tabs.get(i).setSelected(true);
                tabs.get(i).setName(name);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * 指定tab被选中
     *
     * @param position 被选中tab的位置
     */
    public void selectTab(int position) {
        // Selects only the given index; an index outside 0..size-1 leaves no tab selected. The
        // list must not be empty, because the last tab is read without a check.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
        // Restores the more tab's label, undoing a name set by selectLastTab. If position is the
        // last index, that tab is selected but still labelled "更多".
        tabs.get(tabs.size() - 1).setName("更多");
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ChartTabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chart_tab, parent, false);
        return new ChartTabHolder(view);
    }

    /**
     * Only affects tabs bound afterwards, so call it before the list is shown or follow it with a
     * notify.
     */
    public void setTabWidth(int tabWidth) {
        this.tabWidth = tabWidth;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    public static class ChartTabHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView ivMore;
        public View redLine;

        public ChartTabHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivMore = itemView.findViewById(R.id.iv_more);
            redLine = itemView.findViewById(R.id.view_red_line);
        }
    }
}
