/*
 * Binds video entries as column-style rows: author avatar, rounded cover image, channel name, a
 * trimmed end time, subject and a fixed action label, with the play overlay shown and the
 * attention text hidden for each non-null entry. setVideos replaces the contents with a copy of
 * the given list. A tap on a row passes that row's VideoListInfo to the registered
 * OnVideoClickListener.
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
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.widget.RadiusImageView;
import com.norvaza.libbase.utils.DensityUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Never null after construction, because setVideos only replaces its contents; getItemCount
     * reads it directly.
     */
    private List<VideoListInfo> videos;
    private OnVideoClickListener listener;

    public VideoListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        videos = new ArrayList<>();
    }

    /**
     * Taps are dropped while no listener is set, and the view argument is not passed on.
     */
    private void dispatchClick(VideoListInfo videoInfo, View v) {
        if (listener != null) {
            listener.onVideoClick(videoInfo);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        VideoListInfo videoInfo = videos.get(position);
        if (videoInfo != null) {
            ImageLoader.load(context, videoInfo.getAvatar(), holder.avatar, R.mipmap.fu_wu_icon_defualt);
            // The corner radius is set on every bind, from 8 passed through DensityUtils.dp2px,
            // and each ImageLoader.load call gets a mipmap resource alongside the image URL.
            holder.coverImage.setRadius(DensityUtils.dp2px(context, 8.0F));
            ImageLoader.load(context, videoInfo.getWholeImage(), holder.coverImage, R.mipmap.news_list_placeholder);
            holder.channelName.setText(videoInfo.getChannelName());
            String dateTime = videoInfo.getRecordEndTime();
            // Cleared before the check so a recycled row does not keep an earlier item's time.
            holder.timeText.setText("");
            if (dateTime != null) {
                // Drops the first five characters and the last three. A length above 8 keeps the
                // end index (length - 3) above the start index 5. Shorter or null values leave
                // timeText empty.
                if (dateTime.length() > 8) {
                    holder.timeText.setText(dateTime.substring(5, dateTime.length() - 3));
                }
            }
            holder.subjectText.setText(videoInfo.getSubject());
            holder.actionText.setText("发布了视频");
            holder.playLayout.setVisibility(View.VISIBLE);
            holder.attentionText.setVisibility(View.GONE);
            // The listener is set again on every bind so that it carries the item now shown in
            // this position.
            holder.itemView.setOnClickListener(v -> dispatchClick(videoInfo, v));
        }
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_column_layout, parent, false);
        return new VideoViewHolder(view);
    }

    /**
     * A null list is ignored and the current rows stay, while an empty list clears them. The items
     * are copied into the adapter's own list, so later changes to the caller's list are not shown
     * until setVideos is called again.
     */
    public void setVideos(List<VideoListInfo> videos) {
        if (videos == null) return;
        if (this.videos == null) {
            this.videos = new ArrayList<>();
        }
        this.videos.clear();
        this.videos.addAll(videos);
        notifyDataSetChanged();
    }

    /**
     * Can be set or replaced at any time, since each tap reads the field when it happens.
     */
    public void setOnVideoClickListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public interface OnVideoClickListener {
        void onVideoClick(VideoListInfo videoInfo);
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public RadiusImageView coverImage;
        public CircleImageView avatar;
        public TextView channelName;
        public TextView timeText;
        public TextView subjectText;
        public TextView actionText;
        public TextView attentionText;
        public FrameLayout playLayout;

        /**
         * Looks up the eight views once per holder, using ids from item_column_layout as inflated
         * in onCreateViewHolder.
         */
        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_header);
            channelName = itemView.findViewById(R.id.tv_name);
            timeText = itemView.findViewById(R.id.tv_time);
            actionText = itemView.findViewById(R.id.tv_action);
            subjectText = itemView.findViewById(R.id.tv_content);
            coverImage = itemView.findViewById(R.id.iv_content);
            attentionText = itemView.findViewById(R.id.tv_attention);
            playLayout = itemView.findViewById(R.id.fl_play);
        }
    }
}
