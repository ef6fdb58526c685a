/*
 * RecyclerView adapter of plain title strings, each bound into tv_title of item_sliding_view_name.
 * The adapter owns one list and refills it in place through setItems or setItemsWithPlaceholders.
 * getItems hands out that same live list.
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

import java.util.ArrayList;
import java.util.List;

public class TitleListAdapter extends RecyclerView.Adapter<TitleListAdapter.TitleViewHolder> {
    private final Context context;
    private final List<String> items;

    public TitleListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Pads the list to targetSize: placeholders "标题0", "标题1" and so on are added first, then the
     * real items are inserted in front of them. For example, target 5 with items a and b gives a,
     * b, 标题0, 标题1, 标题2. Items at or above the target add no placeholders and are not trimmed. Null
     * input changes nothing and does not refresh.
     */
    public void setItemsWithPlaceholders(int targetSize, List<String> items) {
        if(items != null){
            this.items.clear();
            for (int i = 0; i < targetSize - items.size(); i++) {
                this.items.add("标题" + i);
            }
            this.items.addAll(0, items);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        String title = items.get(position);
        holder.titleView.setText(title);
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sliding_view_name, parent, false);
        return new TitleViewHolder(view);
    }

    /**
     * Unlike the padded setter, null input here empties the list and still refreshes.
     */
    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so a caller's edits change what is bound but trigger no
     * refresh.
     */
    public List<String> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds tv_title once per holder so binding only sets text.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
