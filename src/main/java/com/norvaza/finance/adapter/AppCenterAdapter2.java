/*
 * Shows a list of app-center buttons, each with a title, a Glide-loaded icon, an optional corner
 * label and an add/delete badge. setData replaces the items and both display flags together, then
 * rebinds every row, and onBindViewHolder reads those flags for each row. Row and badge clicks go
 * to one AppCenterListener. Badge clicks also carry the sectionId given at construction, so a
 * single listener can serve several adapters.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.AppCenterResponse;

import java.util.ArrayList;
import java.util.List;

public class AppCenterAdapter2 extends RecyclerView.Adapter<AppCenterAdapter2.AppCenterViewHolder> {
    private final Context context;
    private final List<AppCenterResponse.AppCenterBean> items;
    /**
     * When false the badge is hidden on every row; when true, deleteMode picks which badge icon is
     * shown.
     */
    private boolean editable = false;
    private boolean deleteMode = false;
    private AppCenterListener listener;
    /**
     * Fixed for the adapter's lifetime and passed back only through onDeleteClick, so a listener
     * shared by several sections can tell them apart.
     */
    private final int sectionId;

    public AppCenterAdapter2(int sectionId, Context context) {
        this.sectionId = sectionId;
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * The listener is read when the click happens, so one set after binding still receives clicks;
     * with no listener the click is dropped.
     */
    private void onDeleteClick(int position, AppCenterResponse.AppCenterBean button, View v) {
        if (listener != null) {
            listener.onDeleteClick(sectionId, position, button);
        }
    }

    private void onItemClick(int position, AppCenterResponse.AppCenterBean button, View v) {
        if (listener != null) {
            listener.onItemClick(position, button);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AppCenterViewHolder holder, int position) {
        AppCenterResponse.AppCenterBean button = items.get(position);
        // Both branches set the text so a recycled row never keeps the previous item's title.
        if (!TextUtils.isEmpty(button.getTitle())) {
            holder.nameView.setText(button.getTitle());
        } else {
            holder.nameView.setText("");
        }
        ((RequestBuilder) Glide.with(context).load(button.getImgUrl())
                .placeholder(R.mipmap.icon_app_center_def))
                .into(holder.iconView);
        // Label 1 shows the "new" image, 2 shows the "hot" image, and any other value, such as 0,
        // hides the label view.
        if (button.getLabel() == 1) {
            holder.labelView.setVisibility(View.VISIBLE);
            holder.labelView.setImageResource(R.mipmap.icon_new_lable);
        } else if (button.getLabel() == 2) {
            holder.labelView.setVisibility(View.VISIBLE);
            holder.labelView.setImageResource(R.mipmap.icon_hot_lable);
        } else {
            holder.labelView.setVisibility(View.GONE);
        }
        // editable true with deleteMode true shows the delete icon, editable true with deleteMode
        // false shows the add icon, and editable false hides the badge whatever deleteMode is.
        if (editable) {
            holder.deleteView.setVisibility(View.VISIBLE);
            if (deleteMode) {
                holder.deleteView.setImageResource(R.mipmap.icon_app_center_del);
            } else {
                holder.deleteView.setImageResource(R.mipmap.icon_app_center_add);
            }
        } else {
            holder.deleteView.setVisibility(View.GONE);
        }
        // Position and bean are captured at bind time, so a click reports the position of the last
        // bind; the full notifyDataSetChanged in setData rebinds every row and refreshes them.
        holder.deleteView.setOnClickListener(v -> onDeleteClick(position, button, v));
        holder.itemView.setOnClickListener(v -> onItemClick(position, button, v));
    }

    @NonNull
    @Override
    public AppCenterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_app_center_sub, parent, false);
        return new AppCenterViewHolder(view);
    }

    /**
     * Copies the buttons into the adapter's own list, so later changes to the caller's list only
     * show after another setData; null leaves the list empty.
     */
    public void setData(boolean delete, boolean editable, List<AppCenterResponse.AppCenterBean> buttons) {
        this.editable = editable;
        this.deleteMode = delete;
        items.clear();
        if (buttons != null) {
            items.addAll(buttons);
        }
        notifyDataSetChanged();
    }

    public void setListener(AppCenterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AppCenterViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView labelView;
        public ImageView iconView;
        public ImageView deleteView;

        public AppCenterViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            labelView = itemView.findViewById(R.id.iv_lable);
            iconView = itemView.findViewById(R.id.iv_icon);
            deleteView = itemView.findViewById(R.id.iv_del);
        }
    }

    /**
     * Callbacks for row and badge clicks; only the badge callback includes the section id.
     */
    public interface AppCenterListener {
        void onItemClick(int position, AppCenterResponse.AppCenterBean buttons);

        void onDeleteClick(int sectionId, int position, AppCenterResponse.AppCenterBean buttons);
    }
}
