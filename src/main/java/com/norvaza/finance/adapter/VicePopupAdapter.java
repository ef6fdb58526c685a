/*
 * Lists NormPressBean entries by name with an on/off switch image. Tapping a row flips that
 * entry's switch flag and passes the whole list to an OnSelectionChangedListener. setData copies
 * the entries into an internal list, but the beans themselves are shared, so toggles also change
 * the caller's objects.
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

import chart.entry.NormPressBean;

import com.norvaza.finance.R;

import java.util.ArrayList;
import java.util.List;

public class VicePopupAdapter extends RecyclerView.Adapter<VicePopupAdapter.VicePopupViewHolder> {
    private final Context context;
    private final List<NormPressBean> items;
    private OnSelectionChangedListener selectionListener;

    public VicePopupAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull VicePopupViewHolder holder, int position) {
        NormPressBean item = items.get(position);

        holder.nameText.setText(item.getName());
        holder.switchImage.setSelected(item.isSwitchOn());

        // The view's selected state is flipped first and then written back to the bean, so the
        // image and the flag agree; a bean with switchOn false becomes true and its image shows as
        // selected.
        holder.rootView.setOnClickListener(v -> {
            holder.switchImage.setSelected(!item.isSwitchOn());
            items.get(position).setSwitchOn(holder.switchImage.isSelected());
            if (selectionListener != null) {
                // The listener receives the live internal list, not a copy, with every entry's
                // current flag.
                selectionListener.onSelectionChanged(items);
            }
        });
    }

    @NonNull
    @Override
    public VicePopupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vice_popup, parent, false);
        if (view != null) {
            return new VicePopupViewHolder(view);
        }
        return null;
    }

    /**
     * A null argument leaves the list empty instead of failing.
     */
    public void setData(List<NormPressBean> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, which also reflects toggles made by taps.
     */
    public List<NormPressBean> getData() {
        return items;
    }

    public void setSelectionListener(OnSelectionChangedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class VicePopupViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView switchImage;
        View rootView;

        public VicePopupViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootView);
            nameText = itemView.findViewById(R.id.tv_name);
            switchImage = itemView.findViewById(R.id.iv_switch);
        }
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<NormPressBean> items);
    }
}
