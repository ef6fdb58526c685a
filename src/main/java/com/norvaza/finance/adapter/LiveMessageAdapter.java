package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.common.widget.adapter.recyclerview.base.ItemViewDelegate;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.TextLiveInfo;

import java.util.List;

/**
 * A teacher's live messages. A message that names a live room (a non-empty room title) shows that
 * title and opens the room through {@link OnVideoClickListener}; every other message is a dated
 * text row.
 */
public class LiveMessageAdapter extends BaseListAdapter<TextLiveInfo> {

    /**
     * Below the text rows' type (0), so live room messages are matched first.
     */
    private static final int TYPE_LIVE_ROOM = -1;

    private OnVideoClickListener onVideoClickListener;

    public LiveMessageAdapter(Context context, List<TextLiveInfo> datas) {
        super(context, R.layout.text_msg_item, datas);
        addItemViewDelegate(TYPE_LIVE_ROOM, new ItemViewDelegate<TextLiveInfo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.title_msg_item;
            }

            @Override
            public boolean isForViewType(TextLiveInfo item, int position) {
                return !TextUtils.isEmpty(item.getRoomTitle());
            }

            @Override
            public void convert(BaseViewHolder holder, TextLiveInfo item, int position) {
                holder.setText(R.id.tv_date, item.getPubtimeString());
                holder.setText(R.id.tv_title, item.getRoomTitle());
                holder.setText(R.id.tv_content, item.getShortContent());
                holder.getConvertView().setOnClickListener(v -> {
                    if (onVideoClickListener != null) {
                        onVideoClickListener.onVideoClick((long) item.getTeacherid(),
                                (long) item.getRoomid(), item.getRoomTitle());
                    }
                });
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, TextLiveInfo item, int position) {
        holder.setText(R.id.tv_date, item.getPubtimeString());
        holder.setText(R.id.tv_content, item.getShortContent());
    }

    /**
     * Adds a page of messages: "up" appends the newer ones, any other direction puts the older
     * ones in front.
     */
    public void insertMessages(List<TextLiveInfo> messages, String direction) {
        appendOrPrepend(messages, direction);
    }

    public void appendDatas(List<TextLiveInfo> messages, String direction) {
        appendOrPrepend(messages, direction);
    }

    public void refreshDatas(List<TextLiveInfo> messages) {
        replaceAll(messages);
    }

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    /**
     * Opens a live room named in a message.
     */
    public interface OnVideoClickListener {
        void onVideoClick(Long teacherLiveId, Long sourceLiveId, String liveName);
    }
}
