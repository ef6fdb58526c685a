/*
 * A plain RecyclerView adapter that edits a caller-supplied list in place. setTips replaces the
 * whole content, and insertTips splices rows in after an anchor position. Each bind reads the
 * row's operation info and wires a tap that reports the operation's id, stock code and current
 * position to the listener. Passing that reported position back to insertTips puts the fetched
 * rows directly under the tapped row.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.PersonalTipsInfoV2;
import com.norvaza.finance.bean.response.PersonalTipsOperateInfo;

import java.util.List;

/**
 * Rows of one stock tip's operations. A tap on a row asks for that row's group; the reply is
 * inserted below the tapped row.
 */
public class PersonalTipsAdapter2 extends RecyclerView.Adapter<PersonalTipsAdapter2.TipViewHolder> {

    private final Context context;
    /**
     * Held by reference and mutated by setTips and insertTips, so the caller's list changes as
     * well and has to be modifiable.
     */
    private final List<PersonalTipsInfoV2> items;
    private OnTipClickListener onTipClickListener;

    public PersonalTipsAdapter2(Context context, List<PersonalTipsInfoV2> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnTipClickListener(OnTipClickListener onTipClickListener) {
        this.onTipClickListener = onTipClickListener;
    }

    /** Replaces all rows. */
    public void setTips(List<PersonalTipsInfoV2> tips) {
        // Precondition: tips is non-null, as this path has no null check before addAll.
        items.clear();
        items.addAll(tips);
        notifyDataSetChanged();
    }

    /** Inserts rows after the given position; an out-of-range position or empty list is ignored. */
    public void insertTips(int position, List<PersonalTipsInfoV2> tips) {
        if (tips == null || tips.isEmpty() || position < 0 || position >= items.size()) {
            return;
        }
        // Example: with 5 rows and position 2, three new tips take indices 3, 4 and 5. The old
        // rows 3 and 4 move to 6 and 7, and the range notification animates just the three
        // inserts.
        items.addAll(position + 1, tips);
        notifyItemRangeInserted(position + 1, tips.size());
    }

    @NonNull
    @Override
    public TipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_tips, parent, false);
        return new TipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TipViewHolder holder, int position) {
        PersonalTipsOperateInfo info = items.get(position).getContentInfo();
        // A row without content info gets empty texts and no click listener, so a recycled view
        // cannot show or report a previous row's operation.
        if (info == null) {
            holder.tvName.setText("");
            holder.tvTitle.setText("");
            holder.tvTime.setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.tvName.setText(info.getStock_name());
        holder.tvTitle.setText(info.getContent());
        holder.tvTime.setText(info.getCreate_time());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind time, because rows inserted
            // above shift this row without rebinding it. NO_POSITION means the row has no current
            // adapter position, so the tap is dropped.
            int pos = holder.getAdapterPosition();
            if (onTipClickListener != null && pos != RecyclerView.NO_POSITION) {
                onTipClickListener.onTipClick(info.getId(), info.getStock_code(), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Tap on a row: the operation's id, its stock's code (the group) and the row's position. */
    public interface OnTipClickListener {
        void onTipClick(long tipsId, String groupTitle, int position);
    }

    /**
     * Caches the three text views once per inflated row, so binding does not search the view tree
     * again.
     */
    static class TipViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvTitle;
        final TextView tvTime;

        TipViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
