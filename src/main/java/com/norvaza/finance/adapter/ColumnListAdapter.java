/*
 * Binds a list of column posts to RecyclerView rows: each row shows an avatar, a rounded cover,
 * the column name, a shortened publish time, the title, an article or video label, and a follow
 * button. setColumns replaces the whole list and redraws every row. toggleAttention flips an
 * entry's follow flag and sends a payload, so the three-argument onBindViewHolder updates only the
 * follow button instead of rebinding the row. Clicks on the avatar, title, cover and follow button
 * go to the ColumnActionListener from setListener, and do nothing while it is null.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import callback.ColumnActionListener;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.BoundColumnInfo;
import com.norvaza.finance.widget.RadiusImageView;
import com.norvaza.libbase.utils.DensityUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ColumnListAdapter extends RecyclerView.Adapter<ColumnListAdapter.ColumnViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * The adapter's own ArrayList: setColumns copies entries into it, so changing the caller's
     * list later has no effect until setColumns is called again. The entries themselves are
     * shared, and toggleAttention mutates them in place.
     */
    private List<BoundColumnInfo> columns;
    /**
     * May be null; each click handler checks it before forwarding.
     */
    private ColumnActionListener listener;

    public ColumnListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        columns = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull ColumnViewHolder holder, final int position) {
        final BoundColumnInfo column = columns.get(position);
        // A null entry clears the recycled holder and its click listeners, then returns early.
        if (column == null) {
            holder.avatarView.setImageResource(R.mipmap.fu_wu_icon_defualt);
            holder.coverView.setImageResource(R.mipmap.news_list_placeholder);
            holder.nameView.setText("");
            holder.timeView.setText("");
            holder.actionView.setText("");
            holder.contentView.setText("");
            holder.playLayout.setVisibility(View.GONE);
            holder.attentionView.setVisibility(View.GONE);
            holder.avatarView.setOnClickListener(null);
            holder.contentView.setOnClickListener(null);
            holder.coverView.setOnClickListener(null);
            holder.attentionView.setOnClickListener(null);
            return;
        }
        ImageLoader.loadImage(context, column.getColumnAvatar(), holder.avatarView,
                R.mipmap.fu_wu_icon_defualt);
        // The radius is set on every bind, converted from 8dp to pixels for the current screen
        // density.
        holder.coverView.setRadius(DensityUtils.dp2px(context, 8.0F));
        ImageLoader.loadImage(context, column.getCoverImg(), holder.coverView,
                R.mipmap.news_list_placeholder);
        holder.nameView.setText(column.getColumnName());
        String publishTime = column.getPublishTime();
        // This cuts the first 5 and last 3 characters, so "yyyy-MM-dd HH:mm:ss" becomes "MM-dd
        // HH:mm". The length check keeps the end index past the start. When it fails, timeView is
        // cleared.
        if (publishTime != null && publishTime.length() > 8) {
            holder.timeView.setText(
                    publishTime.substring(5, publishTime.length() - 3));
        } else {
            holder.timeView.setText("");
        }
        holder.contentView.setText(column.getTitle());
        // Only columntype 1 counts as an article and hides the play overlay; every other value, 0
        // included, is shown as a video with playLayout visible.
        if (column.getColumntype() == 1) {
            holder.actionView.setText("发布了文章");
            holder.playLayout.setVisibility(View.GONE);
        } else {
            holder.actionView.setText("发布了视频");
            holder.playLayout.setVisibility(View.VISIBLE);
        }

        // A flag of "0" means the column is not followed, so the follow button shows. Any other
        // value hides it, including null, because TextUtils.equals handles null.
        if (TextUtils.equals(column.getIsAttentionColumn(), "0")) {
            holder.attentionView.setVisibility(View.VISIBLE);
        } else {
            holder.attentionView.setVisibility(View.GONE);
        }

        holder.avatarView.setOnClickListener(v ->handleAvatarClick(column, v));
        holder.contentView.setOnClickListener(v -> handleTitleClick(column, v));
        holder.coverView.setOnClickListener(v -> handleCoverClick(column, v));

        // The position passed to the listener is the index at bind time, so the listener can
        // report which row changed.
        holder.attentionView.setOnClickListener(v -> handleAttentionClick(column, position, v));
    }

    @Override
    public void onBindViewHolder(@NonNull ColumnViewHolder holder, int pos, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; super routes it to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, pos, payloads);
        } else {
            // Any payload, such as "attentionStatus" from toggleAttention, refreshes only the
            // follow button. Unlike the full bind, this path expects a non-null entry and a
            // non-null flag.
            if (columns.get(pos).getIsAttentionColumn()
                    .equals("0")) {
                holder.attentionView.setVisibility(View.VISIBLE);
            } else {
                holder.attentionView.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public ColumnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_column_layout, parent, false);
        return new ColumnViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return columns.size();
    }

    /**
     * A null argument leaves the list empty; either way every row is redrawn through
     * notifyDataSetChanged.
     */
    public void setColumns(List<BoundColumnInfo> columns) {
        if (this.columns == null) {
            this.columns = new ArrayList<>();
        }
        this.columns.clear();
        if (columns != null) {
            this.columns.addAll(columns);
        }
        notifyDataSetChanged();
    }

    /**
     * Every entry with a matching id is flipped, so duplicates all change. "0" becomes "1", and
     * any other value, null included, becomes "0". For example, "0" becomes "1" and the payload
     * bind then hides that row's follow button.
     */
    public void toggleAttention(int columnId) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i) != null && columns.get(i).getColumnId() == columnId) {
                columns.get(i).setIsAttentionColumn("0".equals(columns.get(i)
                        .getIsAttentionColumn())?"1":"0");
                notifyItemChanged(i, "attentionStatus");
            }
        }
    }

    public void setListener(ColumnActionListener listener) {
        this.listener = listener;
    }

    private void handleAttentionClick(BoundColumnInfo column, int position, View v) {
        if (listener != null) {
            listener.onAttentionClick(column, position);
        }
    }

    private void handleCoverClick(BoundColumnInfo column, View v) {
        if (listener != null) {
            listener.onContentClick(column);
        }
    }

    private void handleTitleClick(BoundColumnInfo column, View v) {
        if (listener != null) {
            listener.onContentClick(column);
        }
    }

    private void handleAvatarClick(BoundColumnInfo column, View v) {
        if (listener != null) {
            listener.onAvatarClick(column);
        }
    }

    public static class ColumnViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatarView;
        public TextView nameView;
        public TextView timeView;
        public TextView actionView;
        public TextView contentView;
        public RadiusImageView coverView;
        public TextView attentionView;
        public FrameLayout playLayout;

        /**
         * Looks up all child views once per holder, so binding does not repeat findViewById.
         */
        public ColumnViewHolder(@NonNull View view) {
            super(view);
            avatarView = view.findViewById(R.id.iv_header);
            nameView = view.findViewById(R.id.tv_name);
            timeView = view.findViewById(R.id.tv_time);
            actionView = view.findViewById(R.id.tv_action);
            contentView = view.findViewById(R.id.tv_content);
            coverView = view.findViewById(R.id.iv_content);
            attentionView = view.findViewById(R.id.tv_attention);
            playLayout = view.findViewById(R.id.fl_play);
        }
    }
}
