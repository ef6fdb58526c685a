/*
 * Lists holder records, each with a bull icon, the holder name, a changed volume, a held volume
 * and an end date. setData replaces every row and chooses one text colour for the change column of
 * the whole list. onBindViewHolder formats each field: volumes under 10000 in absolute value are
 * shown raw and larger ones go through the unit formatter. A row click hands the bound position to
 * the optional listener.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.PreIPOBean2;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

public class PreIpoAdapter extends RecyclerView.Adapter<PreIpoAdapter.PreIpoViewHolder> {

    /**
     * Owned by the adapter. setData copies the elements in, so later changes to the caller's list
     * are not seen.
     */
    private final List<PreIPOBean2> items;
    private final Context context;
    private OnItemClickListener itemClickListener;
    /**
     * One flag for all rows: true paints change volumes red, false paints them green.
     */
    private boolean useRedColor;

    public PreIpoAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    private void onItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    /**
     * Out-of-range positions return null instead of throwing.
     */
    public PreIPOBean2 getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull PreIpoViewHolder holder, int position) {
        PreIPOBean2 pre = items.get(position);
        // Only a bull flag of exactly 1 shows the icon. Setting GONE otherwise clears a recycled
        // holder.
        if (pre.getBullFlag() == 1) {
            holder.bullIcon.setVisibility(View.VISIBLE);
        } else {
            holder.bullIcon.setVisibility(View.GONE);
        }
        holder.holderName.setText(pre.getHolderName());
        if (this.useRedColor) {
            holder.changeVolume.setTextColor(context.getResources().getColor(R.color.market_red));
        } else {
            holder.changeVolume.setTextColor(context.getResources().getColor(R.color.market_green));
        }
        // The absolute value decides the branch, so -2500 shows as "-2500股" while 25000 or -25000
        // is formatted with a unit. The "股" suffix is added in both cases.
        holder.changeVolume.setText((Math.abs(pre.getChangeVolume()) < 10000 ? pre.getChangeVolume() :
                NumberFormatter.formatTwoDecimalUnit(pre.getChangeVolume())) + "股");
        // This uses the same 10000 threshold with no suffix. String.valueOf makes both branches
        // strings, which the string concatenation does in the line above.
        holder.holdVolume.setText(Math.abs(pre.getHoldVolume()) < 10000 ? String.valueOf(pre.getHoldVolume()) :
                NumberFormatter.formatTwoDecimalUnit(pre.getHoldVolume()));
        // The end date is stored in year-month-day form and is shown in the date pattern.
        holder.endDate.setText(DateUtils.convertDateFormat(pre.getEndDateInt(), DateUtils.PATTERN_YMD, DateUtils.PATTERN_DATE));
        // The position is captured at bind time, so the listener gets the index the row had when
        // it was last bound.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    @NonNull
    @Override
    public PreIpoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_pre_ipo_add, parent, false);
        return new PreIpoViewHolder(itemView);
    }

    /**
     * The colour and the rows change together, then the whole list redraws. data must be non-null
     * for addAll.
     */
    public void setData(boolean useRedColor, List<PreIPOBean2> data) {
        this.useRedColor = useRedColor;
        this.items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class PreIpoViewHolder extends RecyclerView.ViewHolder {
        public ImageView bullIcon;
        public TextView holderName;
        public TextView changeVolume;
        public TextView holdVolume;
        public TextView endDate;

        public PreIpoViewHolder(@NonNull View itemView) {
            super(itemView);
            bullIcon = itemView.findViewById(R.id.iv_niu);
            holderName = itemView.findViewById(R.id.tv_1);
            changeVolume = itemView.findViewById(R.id.tv_2);
            holdVolume = itemView.findViewById(R.id.tv_3);
            endDate = itemView.findViewById(R.id.tv_4);
        }
    }
}
