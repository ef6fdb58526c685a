/*
 * Shows executive shareholding changes as rows of ten text columns, read from cells tv_1 to tv_10
 * in order. setItems replaces the list and redraws it. onBindViewHolder formats dates, volumes,
 * amounts and percentages, and colours the change volume by its sign.
 */
package com.norvaza.finance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.SeniorExecutiveRes;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 高管
 */
public class SeniorExecutiveAdapter extends RecyclerView.Adapter<SeniorExecutiveAdapter.SeniorExecutiveHolder> {

    private final Context context;
    /**
     * Final and owned by the adapter; setItems copies entries into it.
     */
    private final List<SeniorExecutiveRes.SeniorExecutiveBean> items;

    public SeniorExecutiveAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull SeniorExecutiveHolder holder, int position) {
        SeniorExecutiveRes.SeniorExecutiveBean item = this.items.get(position);
        // Reformats the change date from the PATTERN_YMD form into the PATTERN_DATE form.
        holder.changeDay.setText(DateUtils.convertDateFormat(item.getChngDay(),DateUtils.PATTERN_YMD,DateUtils.PATTERN_DATE));
        // Zero counts with the negatives here and is shown green; only a strictly positive volume
        // is red.
        if (item.getChngVol() > 0) {
            holder.changeVolume.setTextColor(context.getResources().getColor(R.color.color_red));
        } else {
            holder.changeVolume.setTextColor(context.getResources().getColor(R.color.color_green));
        }
        holder.changeVolume.setText(NumberFormatter.formatTwoDecimalUnit(item.getChngVol()));
        holder.changeAmount.setText(NumberFormatter.formatTwoDecimalUnit(item.getChngMoney()));
        // Formats with three decimals in the default locale and then adds a percent sign. For
        // example, 1.23456 becomes "1.235%" and -0.5 becomes "-0.500%".
        holder.changePercent.setText(String.format("%.3f",item.getChngPct())+"%");
        // End volume is a boxed value that may be absent, and null shows an empty cell without
        // reaching the formatter.
        if (item.getEndVol() == null) {
            holder.endVolume.setText("");
        } else {
            holder.endVolume.setText(NumberFormatter.formatTwoDecimalUnit(item.getEndVol()));
        }
        holder.holder.setText(item.getHolder());
        holder.managerName.setText(item.getMngName());
        holder.post.setText(item.getPost());
        holder.relation.setText(item.getRelation());
        holder.changeReason.setText(item.getChngRsn());
    }

    @NonNull
    @Override
    public SeniorExecutiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_senior_executive,parent,false);
        return new SeniorExecutiveHolder(itemView);
    }

    /**
     * Column views are looked up once per inflated row, and tv_1 to tv_10 map to the ten fields in
     * display order.
     */
    static class SeniorExecutiveHolder extends RecyclerView.ViewHolder {
        public TextView changeDay;
        public TextView changeVolume;
        public TextView changeAmount;
        public TextView changePercent;
        public TextView endVolume;
        public TextView holder;
        public TextView managerName;
        public TextView post;
        public TextView relation;
        public TextView changeReason;

        public SeniorExecutiveHolder(@NonNull View itemView) {
            super(itemView);
            this.changeDay = (TextView) itemView.findViewById(R.id.tv_1);
            this.changeVolume = (TextView) itemView.findViewById(R.id.tv_2);
            this.changeAmount = (TextView) itemView.findViewById(R.id.tv_3);
            this.changePercent = (TextView) itemView.findViewById(R.id.tv_4);
            this.endVolume = (TextView) itemView.findViewById(R.id.tv_5);
            this.holder = (TextView) itemView.findViewById(R.id.tv_6);
            this.managerName = (TextView) itemView.findViewById(R.id.tv_7);
            this.post = (TextView) itemView.findViewById(R.id.tv_8);
            this.relation = (TextView) itemView.findViewById(R.id.tv_9);
            this.changeReason = (TextView) itemView.findViewById(R.id.tv_10);
        }
    }

    /**
     * models must be non-null. The list is cleared first, so the call is a full replacement.
     */
    public void setItems(List<SeniorExecutiveRes.SeniorExecutiveBean> models) {
        items.clear();
        items.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
