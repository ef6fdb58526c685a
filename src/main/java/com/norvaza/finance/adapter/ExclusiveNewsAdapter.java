/*
 * Shows a list of ExclusiveNewsInfo entries as rows with a column name and a round avatar,
 * inflating item_attention_layout for each row. setItems replaces the whole list and redraws it,
 * and onBindViewHolder fills a row from the entry at its position. A tap on a row passes that
 * position to the listener set through setOnItemClickListener.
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

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.ExclusiveNewsInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

public class ExclusiveNewsAdapter extends RecyclerView.Adapter<ExclusiveNewsAdapter.ExclusiveNewsHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private OnItemClickListener listener;
    /**
     * Owned by the adapter: setItems copies entries into this list rather than keeping the
     * caller's list.
     */
    private List<ExclusiveNewsInfo> items;
    @Override
    public void onBindViewHolder(@NonNull ExclusiveNewsHolder holder, @SuppressLint("RecyclerView") final int position) {
        ExclusiveNewsInfo model = this.items.get(position);
        // A null entry leaves the recycled row showing whatever it last displayed and attaches no
        // new click handler.
        if (model != null) {
            holder.name.setText(model.columnName);
            ImageLoader.loadUrl(this.context,model.columnAvatar,holder.icon,R.mipmap.fu_wu_icon_defualt);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener field is read at tap time, so a listener set after binding
                        // still receives the tap.
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ExclusiveNewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = inflater.inflate(R.layout.item_attention_layout,parent,false);
        return new ExclusiveNewsHolder(itemView);
    }

    public ExclusiveNewsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    public ExclusiveNewsInfo getItem(int position) {
        // An index at or past the end gives null instead of throwing.
        if (items != null && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public void setItems(List<ExclusiveNewsInfo> models) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Clearing before copying makes the call a full replacement, and a null argument leaves
        // the list empty.
        items.clear();
        if (models != null) {
            items.addAll(models);
        }
        // Every row is redrawn because the adapter has no per-item change tracking.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ExclusiveNewsHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public CircleImageView icon;

        public ExclusiveNewsHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_header);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
