/*
 * Shows XAnalysisBean rows as a five-column table in one of two modes fixed at construction. Type
 * 0 fills the columns left to right with buy figures and ends with the increase. Any other type
 * mirrors the layout, putting the increase first and the sell figures after it. Backgrounds depend
 * on where a row sits relative to highlightPosition: rows before it, the row at it, and rows after
 * it each get their own tint, and the two modes swap the before and after tints. A cell whose
 * quantity equals a stored selection gets a marker drawable. setHighlight only stores values, so a
 * redraw via setData or a notify call must follow.
 */
package com.norvaza.finance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import listener.OnItemClickListener;
import com.norvaza.finance.bean.response.XAnalysisBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class XAnalysisAdapter extends RecyclerView.Adapter<XAnalysisAdapter.XAnalysisViewHolder> {
    private final List<XAnalysisBean> beans;
    private final Context context;
    /**
     * Only 0 takes the buy branch. Every other value is handled as the sell mode.
     */
    private final int type;
    /**
     * Read in onCreateViewHolder and captured by each holder. Holders created before
     * setOnItemClickListener keep the listener that was current then, which may be null.
     */
    private OnItemClickListener listener;
    private int selectedQuantity;//高亮列的指标
    /**
     * The large-quantity value to mark. 0 means no marker, as with selectedQuantity.
     */
    private int selectedLargeQuantity;
    /**
     * Defaults to 0. With that default, no row falls before it and row 0 gets the highlight tint.
     */
    private int highlightPosition;//需要突出显示的行

    /**
     * Returns null outside 0..size-1, including the -1 a click can report for an unbound holder.
     */
    public XAnalysisBean getItem(int position) {
        if (position >= 0 && position < beans.size()) {
            return beans.get(position);
        } else {
            return null;
        }
    }

    //type为0——买入榜，type为1——卖出榜
    public XAnalysisAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        this.beans = new ArrayList<>();
    }


    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull XAnalysisViewHolder holder, int position) {
        XAnalysisBean bean = beans.get(position);
        //买入榜
        if (type == 0) {
            // Concatenating with "" turns the number into text for setText.
            holder.tvValue1.setText(bean.getBuyLargeNum() + "");
            holder.tvValue2.setText(bean.getBuyLargeQuantity() + "");
            holder.tvValue3.setText(bean.getBuyNum() + "");
            holder.tvValue4.setText(bean.getBuyQuantity() + "");
            // The three branches format the value the same way and differ only in color. The value
            // is not scaled by 100, so 3.456 shows "3.46%".
            if (bean.getBuyIncrease() > 0) {
                holder.tvValue5.setTextColor(context.getResources().getColor(R.color.market_red));
                holder.tvValue5.setText(new DecimalFormat("0.00").format(bean.getBuyIncrease()) + "%");
            } else if (bean.getBuyIncrease() == 0) {
                holder.tvValue5.setTextColor(context.getResources().getColor(R.color.market_gray));
                holder.tvValue5.setText(new DecimalFormat("0.00").format(bean.getBuyIncrease()) + "%");
            } else {
                holder.tvValue5.setTextColor(context.getResources().getColor(R.color.market_green));
                holder.tvValue5.setText(new DecimalFormat("0.00").format(bean.getBuyIncrease()) + "%");
            }
        } else {
            // Sell mode fills columns 5 down to 2 with the sell figures. Column 1 still shows
            // getBuyIncrease, colored by its sign.
            holder.tvValue5.setText(bean.getSellLargeNum() + "");
            holder.tvValue4.setText(bean.getSellLargeQuantity() + "");
            holder.tvValue3.setText(bean.getSellNum() + "");
            holder.tvValue2.setText(bean.getSellQuantity() + "");
            if (bean.getBuyIncrease() > 0) {
                holder.tvValue1.setTextColor(context.getResources().getColor(R.color.market_red));
                holder.tvValue1.setText(new DecimalFormat("0.00").format(bean.getBuyIncrease()) + "%");
            } else if (bean.getBuyIncrease() == 0) {
                holder.tvValue1.setTextColor(context.getResources().getColor(R.color.market_gray));
                holder.tvValue1.setText(new DecimalFormat("0.00").format(bean.getBuyIncrease()) + "%");
            } else {
                holder.tvValue1.setTextColor(context.getResources().getColor(R.color.market_green));
                holder.tvValue1.setText(new DecimalFormat("0.00").format(bean.getBuyIncrease()) + "%");
            }
        }
        //设置行的背景色
        if (position < highlightPosition) {
            // With highlightPosition 3, rows 0 to 2 take this branch, row 3 takes the next one,
            // and rows 4 and above take the last.
            if (type == 0) {
                // setBackgroundColor replaces any marker drawable left from a recycled row, so the
                // markers must be applied after these five calls.
                holder.tvValue1.setBackgroundColor(context.getResources().getColor(R.color.color_FFF1EF_to_3A1C21));
                holder.tvValue2.setBackgroundColor(context.getResources().getColor(R.color.color_FFF1EF_to_3A1C21));
                holder.tvValue3.setBackgroundColor(context.getResources().getColor(R.color.color_FFF1EF_to_3A1C21));
                holder.tvValue4.setBackgroundColor(context.getResources().getColor(R.color.color_FFF1EF_to_3A1C21));
                holder.tvValue5.setBackgroundColor(context.getResources().getColor(R.color.color_FFF1EF_to_3A1C21));
                // A cell is marked only when the row's quantity equals the selection and the
                // selection is nonzero. For example, a selection of 500 and a buyQuantity of 500
                // marks column 4, and large quantities are marked in column 2.
                if (bean.getBuyQuantity() == selectedQuantity && selectedQuantity != 0) {
                    holder.tvValue4.setBackground(ContextCompat.getDrawable(context, R.drawable.x_analysis_selected));
                }
                if (bean.getBuyLargeQuantity() == selectedLargeQuantity && selectedLargeQuantity != 0) {
                    holder.tvValue2.setBackground(ContextCompat.getDrawable(context, R.drawable.x_analysis_selected));
                }
            } else {
                holder.tvValue1.setBackgroundColor(context.getResources().getColor(R.color.color_ECFFF8_to_1D2C20));
                holder.tvValue2.setBackgroundColor(context.getResources().getColor(R.color.color_ECFFF8_to_1D2C20));
                holder.tvValue3.setBackgroundColor(context.getResources().getColor(R.color.color_ECFFF8_to_1D2C20));
                holder.tvValue4.setBackgroundColor(context.getResources().getColor(R.color.color_ECFFF8_to_1D2C20));
                holder.tvValue5.setBackgroundColor(context.getResources().getColor(R.color.color_ECFFF8_to_1D2C20));
                //设置对应的高亮的格子
                if (bean.getSellQuantity() == selectedQuantity && selectedQuantity != 0) {
                    // Sell mode keeps quantity in column 2 and large quantity in column 4, both
                    // with the x_analysis_selected2 marker.
                    holder.tvValue2.setBackground(ContextCompat.getDrawable(context, R.drawable.x_analysis_selected2));
                }
                if (bean.getSellLargeQuantity() == selectedLargeQuantity && selectedLargeQuantity != 0) {
                    holder.tvValue4.setBackground(ContextCompat.getDrawable(context, R.drawable.x_analysis_selected2));
                }
            }
        } else if (position == highlightPosition) {
            // The highlighted row uses one tint and the x_analysis_selected3 marker in both modes.
            // Only the marked columns differ by mode.
            holder.tvValue1.setBackgroundColor(context.getResources().getColor(R.color.color_DEE9FC_to_18264D));
            holder.tvValue2.setBackgroundColor(context.getResources().getColor(R.color.color_DEE9FC_to_18264D));
            holder.tvValue3.setBackgroundColor(context.getResources().getColor(R.color.color_DEE9FC_to_18264D));
            holder.tvValue4.setBackgroundColor(context.getResources().getColor(R.color.color_DEE9FC_to_18264D));
            holder.tvValue5.setBackgroundColor(context.getResources().getColor(R.color.color_DEE9FC_to_18264D));
            if (type == 0) {
                if (bean.getBuyQuantity() == selectedQuantity && selectedQuantity != 0) {
                    holder.tvValue4.setBackground(ContextCompat.getDrawable(context, R.drawable.x_analysis_selected3));
                }
                if (bean.getBuyLargeQuantity() == selectedLargeQuantity && selectedLargeQuantity != 0) {
                    holder.tvValue2.setBackground(ContextCompat.getDrawable(context, R.drawable.x_analysis_selected3));
                }
            } else {
                if (bean.getSellQuantity() == selectedQuantity && selectedQuantity != 0) {
                    holder.tvValue2.setBackground(ContextCompat.getDrawable(context, R.drawable.x_analysis_selected3));
                }
                if (bean.getSellLargeQuantity() == selectedLargeQuantity && selectedLargeQuantity != 0) {
                    holder.tvValue4.setBackground(ContextCompat.getDrawable(context, R.drawable.x_analysis_selected3));
                }
            }
        } else {

            // After the highlight, buy mode uses the tint that sell mode uses before it, and the
            // reverse. The marker drawables are swapped in the same way.
            if (type == 0) {
                holder.tvValue1.setBackgroundColor(context.getResources().getColor(R.color.color_ECFFF8_to_1D2C20));
                holder.tvValue2.setBackgroundColor(context.getResources().getColor(R.color.color_ECFFF8_to_1D2C20));
                holder.tvValue3.setBackgroundColor(context.getResources().getColor(R.color.color_ECFFF8_to_1D2C20));
                holder.tvValue4.setBackgroundColor(context.getResources().getColor(R.color.color_ECFFF8_to_1D2C20));
                holder.tvValue5.setBackgroundColor(context.getResources().getColor(R.color.color_ECFFF8_to_1D2C20));
                if (bean.getBuyQuantity() == selectedQuantity && selectedQuantity != 0) {
                    holder.tvValue4.setBackground(ContextCompat.getDrawable(context, R.drawable.x_analysis_selected2));
                }
                if (bean.getBuyLargeQuantity() == selectedLargeQuantity && selectedLargeQuantity != 0) {
                    holder.tvValue2.setBackground(ContextCompat.getDrawable(context, R.drawable.x_analysis_selected2));
                }
            } else {

                holder.tvValue1.setBackgroundColor(context.getResources().getColor(R.color.color_FFF1EF_to_3A1C21));
                holder.tvValue2.setBackgroundColor(context.getResources().getColor(R.color.color_FFF1EF_to_3A1C21));
                holder.tvValue3.setBackgroundColor(context.getResources().getColor(R.color.color_FFF1EF_to_3A1C21));
                holder.tvValue4.setBackgroundColor(context.getResources().getColor(R.color.color_FFF1EF_to_3A1C21));
                holder.tvValue5.setBackgroundColor(context.getResources().getColor(R.color.color_FFF1EF_to_3A1C21));
                //设置对应的高亮的格子
                if (bean.getSellQuantity() == selectedQuantity && selectedQuantity != 0) {
                    holder.tvValue2.setBackground(ContextCompat.getDrawable(context, R.drawable.x_analysis_selected));
                }
                if (bean.getSellLargeQuantity() == selectedLargeQuantity && selectedLargeQuantity != 0) {
                    holder.tvValue4.setBackground(ContextCompat.getDrawable(context, R.drawable.x_analysis_selected));
                }
            }

        }

    }

    @NonNull
    @Override
    public XAnalysisAdapter.XAnalysisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_sliding_view_content, parent, false);
        // The listener current at creation is handed to the holder and never refreshed for that
        // holder.
        return new XAnalysisViewHolder(view, listener);
    }

    /**
     * Only stores the values and does not redraw. Call setData or notifyDataSetChanged afterwards
     * for the new highlight to show.
     */
    public void setHighlight(int selectedQuantity, int selectedLargeQuantity, int highlightPosition) {
        this.selectedQuantity = selectedQuantity;
        this.selectedLargeQuantity = selectedLargeQuantity;
        this.highlightPosition = highlightPosition;
    }

    /**
     * A null list empties the table.
     */
    public void setData(List<XAnalysisBean> list) {
        beans.clear();
        if (list != null) {
            beans.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list. Changes made through it bypass notifyDataSetChanged.
     */
    public List<XAnalysisBean> getData() {
        return beans;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public static class XAnalysisViewHolder extends RecyclerView.ViewHolder {
        public TextView tvValue1;
        public TextView tvValue2;
        public TextView tvValue3;
        public TextView tvValue4;
        public TextView tvValue5;

        public XAnalysisViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            tvValue1 = itemView.findViewById(R.id.tv_value1);
            tvValue2 = itemView.findViewById(R.id.tv_value2);
            tvValue3 = itemView.findViewById(R.id.tv_value3);
            tvValue4 = itemView.findViewById(R.id.tv_value4);
            tvValue5 = itemView.findViewById(R.id.tv_value5);
            // One click handler is set per holder at creation, so binding does not reassign it.
            itemView.setOnClickListener(view -> notifyItemClick(listener, view));
        }

        /**
         * getAdapterPosition can be RecyclerView.NO_POSITION while the holder is unbound. The
         * value is passed on unchanged, and getItem returns null for it.
         */
        private void notifyItemClick(OnItemClickListener listener, View view) {
            if (listener != null)
                listener.onItemClick(getAdapterPosition());
        }

    }
}
