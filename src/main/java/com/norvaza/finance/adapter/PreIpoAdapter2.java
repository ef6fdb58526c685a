/*
 * Lists PreIPOBean2 holder records in a RecyclerView. Each row shows an optional bull icon, the
 * holder name, either the hold volume or a fixed label, and an end date. setData sets the display
 * flag and replaces the whole list in one call, then redraws every row. Row clicks are forwarded
 * to an optional listener as a bare position, and getItem turns that position back into a bean.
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
import listener.OnItemClickListener;
import com.norvaza.finance.bean.response.PreIPOBean2;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

public class PreIpoAdapter2 extends RecyclerView.Adapter<PreIpoAdapter2.PreIpoViewHolder> {

    /**
     * Owned by the adapter. setData copies entries in, so later changes to the caller's list are
     * not seen.
     */
    private final List<PreIPOBean2> data;
    private OnItemClickListener listener;
    private final Context context;
    /**
     * Set only by setData. When it is false, every row shows the fixed label instead of the
     * volume.
     */
    private boolean showVolume;

    public PreIpoAdapter2(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    /**
     * The listener receives only the position. With no listener set, clicks are ignored.
     */
    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }


    /**
     * Returns null outside 0..size-1, so callers must check before using the result.
     */
    public PreIPOBean2 getItem(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PreIpoViewHolder holder, int position) {
        PreIPOBean2 bean = data.get(position);

        // Only a flag of exactly 1 shows the icon. Both branches set visibility, because holders
        // are reused across rows.
        if (bean.getBullFlag() == 1) {
            holder.ivNiu.setVisibility(View.VISIBLE);
        } else {
            holder.ivNiu.setVisibility(View.GONE);
        }
        holder.tvHolderName.setText(bean.getHolderName());
        if (showVolume) {
            // Volumes whose absolute value is below 10000 are printed raw (9500 gives "9500").
            // Values such as 12000 or -15000 go through formatTwoDecimalUnit.
            holder.tvHoldVolume.setText(Math.abs(bean.getHoldVolume()) < 10000 ? String.valueOf(bean.getHoldVolume()) : NumberFormatter.formatTwoDecimalUnit(bean.getHoldVolume()));
        } else {
            holder.tvHoldVolume.setText("退出");
        }
        // Reformats the integer end date from DateUtils.PATTERN_YMD into DateUtils.PATTERN_DATE.
        holder.tvEndDate.setText(DateUtils.convertDateFormat(bean.getEndDateInt(), DateUtils.PATTERN_YMD, DateUtils.PATTERN_DATE));
        // The lambda captures the position at bind time. This stays correct after setData, because
        // notifyDataSetChanged rebinds every row.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    @NonNull
    @Override
    public PreIpoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_pre_ipo_enter, parent, false);
        return new PreIpoViewHolder(view);
    }

    /**
     * The list must be non-null, since addAll on null throws. The flag is stored before the redraw
     * so that every row uses the new mode.
     */
    public void setData(boolean isTzzjsz, List<PreIPOBean2> list) {
        this.showVolume = isTzzjsz;
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the four views once per holder, so binding does no findViewById calls.
     */
    static class PreIpoViewHolder extends RecyclerView.ViewHolder {
        public TextView tvHolderName;
        public TextView tvHoldVolume;
        public TextView tvEndDate;
        public ImageView ivNiu;

        public PreIpoViewHolder(@NonNull View itemView) {
            super(itemView);
            ivNiu = itemView.findViewById(R.id.iv_niu);
            tvHolderName = itemView.findViewById(R.id.tv_1);
            tvHoldVolume = itemView.findViewById(R.id.tv_2);
            tvEndDate = itemView.findViewById(R.id.tv_3);
        }
    }

}
