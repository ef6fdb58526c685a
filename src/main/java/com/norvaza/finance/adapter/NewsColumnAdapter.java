/*
 * Shows a feed of posts from bound columns, each row with the author avatar, the column name, a
 * shortened publish time, the title and a rounded cover image. setData delivers the data,
 * replacing the whole list and redrawing it. Taps go to the ColumnActionListener given to
 * setListener: the avatar reports onColumnClick, and both the title and the cover report
 * onColumnAction. With no listener set, taps do nothing. Column type 1 is shown as an article, and
 * every other type as a video with the play overlay visible.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.BoundColumnInfo;
import com.norvaza.finance.widget.RadiusImageView;
import com.norvaza.libbase.utils.DensityUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import callback.ColumnActionListener;

public class NewsColumnAdapter extends RecyclerView.Adapter<NewsColumnAdapter.NewsColumnViewHolder> {

    /**
     * Starts empty in the constructor, so getItemCount returns 0 before the first setData.
     */
    private List<BoundColumnInfo> columnList;
    private final Context context;
    private final LayoutInflater inflater;
    private ColumnActionListener listener;

    public NewsColumnAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.columnList = new ArrayList<>();
    }

    /**
     * The view argument is not used; only info is passed to the listener.
     */
    private void onHeaderClick(final BoundColumnInfo info, View v) {
        if (listener != null) {
            listener.onColumnClick(info);
        }
    }

    private void onTitleClick(final BoundColumnInfo info, View v) {
        if (listener != null) {
            listener.onColumnAction(info);
        }
    }

    private void onContentClick(final BoundColumnInfo info, View v) {
        if (listener != null) {
            listener.onColumnAction(info);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NewsColumnViewHolder holder, int position) {
        final BoundColumnInfo info = columnList.get(position);
        // A null entry is skipped, so none of the row's fields or click handlers are updated for
        // it.
        if (info != null) {
            // 是否关注
            holder.attentionView.setVisibility(View.GONE);
            // 名称
            holder.nameView.setText(info.getColumnName());
            // 时间
            String time = info.getPublishTime();
            // Cuts the first 5 and the last 3 characters, so a 19-character time keeps the middle
            // 11. Values of 8 characters or fewer clear timeView.
            if (time != null && time.length() > 8) {
                holder.timeView.setText(time.substring(5, time.length() - 3));
            } else {
                holder.timeView.setText("");
            }
            // 标题
            holder.contentView.setText(info.getTitle());
            // 媒体封面
            holder.coverImage.setRadius(DensityUtils.dp2px(context, 8));
            // 作者头像
            ImageLoader.load(context, info.getColumnAvatar(), holder.headerImage, R.mipmap.fu_wu_icon_defualt);
            // 媒体封面
            ImageLoader.load(context, info.getCoverImg(), holder.coverImage, R.mipmap.news_list_placeholder);

            // Both branches set the play overlay's visibility, so a recycled row doesn't keep the
            // previous item's state.
            if (info.getColumntype() == 1) {
                holder.actionView.setText("发布了文章");
                holder.playLayout.setVisibility(View.GONE);
            } else {
                holder.actionView.setText("发布了视频");
                holder.playLayout.setVisibility(View.VISIBLE);
            }

            // Handlers are set on every bind, so each lambda holds the item now in this row, not
            // one bound earlier.
            holder.headerImage.setOnClickListener(view -> onHeaderClick(info, view));

            holder.contentView.setOnClickListener(view -> onTitleClick(info, view));

            holder.coverImage.setOnClickListener(view -> onContentClick(info, view));
        }
    }

    @NonNull
    @Override
    public NewsColumnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_column_layout, parent, false);
        return new NewsColumnViewHolder(v);
    }

    /**
     * Clears and refills the adapter's own list instead of keeping the caller's list, so later
     * changes to the argument have no effect until setData is called again.
     */
    public void setData(List<BoundColumnInfo> list) {
        if (columnList == null) {
            columnList = new ArrayList<>();
        }
        columnList.clear();
        columnList.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(ColumnActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return columnList.size();
    }

    // ViewHolder
    public static class NewsColumnViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView headerImage;
        public TextView nameView;
        public TextView timeView;
        public TextView actionView;
        public TextView contentView;
        public RadiusImageView coverImage;
        public TextView attentionView;
        public FrameLayout playLayout;

        /**
         * Looks up all child views once for each inflated row, so binding doesn't repeat
         * findViewById.
         */
        public NewsColumnViewHolder(@NonNull View itemView) {
            super(itemView);
            headerImage = itemView.findViewById(R.id.iv_header);
            nameView = itemView.findViewById(R.id.tv_name);
            timeView = itemView.findViewById(R.id.tv_time);
            actionView = itemView.findViewById(R.id.tv_action);
            contentView = itemView.findViewById(R.id.tv_content);
            coverImage = itemView.findViewById(R.id.iv_content);
            attentionView = itemView.findViewById(R.id.tv_attention);
            playLayout = itemView.findViewById(R.id.fl_play);
        }
    }

}
