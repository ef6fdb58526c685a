/*
 * Shows a full-width, vertically centred dialog holding a horizontal list of chat rooms, each
 * drawn by the nested CircleAdapter with name, avatar and an online badge. The views and adapter
 * are created in onCreate, which Dialog runs on the first show(), so setData must be called after
 * show() or circleRecycler is still null. A tap on a row comes back as a position. The dialog
 * looks up that entry and either opens TGDetailActivity for it or shows a toast when access is
 * denied.
 */
package com.norvaza.finance.ui.dev;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.databinding.ItemCircleBinding;
import com.norvaza.finance.ui.adviser.activity.TGDetailActivity;

import java.util.List;

import listener.OnItemClickListener;

public class CircleDialog extends Dialog {

    /**
     * Host activity, used to build the layout manager, launch the detail screen and show toasts.
     */
    Activity activity;
    private ImageView closeButton;
    private RecyclerView circleRecycler;
    private CircleAdapter adapter;

    public CircleDialog(Activity context) {
        super(context, R.style.CustomTransparentDialog);
        activity = context;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Resolves the tapped position through the adapter; a null entry or a missing activity is
     * silently ignored.
     */
    private void onItemClick(int position) {
        ChatRoomInfoBean item = adapter.getItem(position);
        if (item != null && activity != null) {
            // Only a canAccess value of exactly 1 opens the detail screen, passing the room's biz
            // type and teacher id plus a fixed 1; any other value shows the "无使用权限" toast.
            if (item.getCanAccess() == 1) { // 有权限
                TGDetailActivity.launch(activity, item.getBizType(), item.getTeacherId(), 1);
            } else {
                ToastUtils.showMessage(activity, "无使用权限");
            }
        }
    }

    public void setData(List<ChatRoomInfoBean> circles) {
        // Creates and attaches an adapter only if onCreate has not already done so; after onCreate
        // the existing adapter is reused and simply given the new list.
        if (adapter == null) {
            adapter = new CircleAdapter();
            circleRecycler.setAdapter(adapter);
        }
        adapter.setData(circles);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_circle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER_VERTICAL;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Touches outside the dialog do not close it; only the close button dismisses it.
        setCanceledOnTouchOutside(false);
        closeButton = findViewById(R.id.iv_close);
        circleRecycler = findViewById(R.id.rv_circle);
        // Horizontal orientation lays the rooms out side by side.
        circleRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        adapter = new CircleAdapter();
        circleRecycler.setAdapter(adapter);
        closeButton.setOnClickListener(this::onCloseClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Uses the same item layout as the chat-room list, but with a simpler badge that depends only
     * on the online flag.
     */
    public static class CircleAdapter extends RecyclerView.Adapter<CircleAdapter.CircleViewHolder> {

        private OnItemClickListener itemClickListener;
        private List<ChatRoomInfoBean> circles;

        private void onItemClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        }

        public ChatRoomInfoBean getItem(int position) {
            // Returns null for positions outside the current list, e.g. -1.
            if (position >= 0 && position < circles.size()) {
                return circles.get(position);
            } else {
                return null;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull CircleViewHolder holder, final int position) {
            ChatRoomInfoBean data = circles.get(position);
            holder.binding.nameText.setText(data.getTeacherName() == null ? "" : data.getTeacherName());
            // Online rooms show the badge and animate the wave; other rooms hide it and stop the
            // animation, which also resets a recycled view.
            if (data.getOnlineStatus() == 1) {
                holder.binding.onlineLayout.setVisibility(View.VISIBLE);
                holder.binding.audioWave.playAnimation();
            } else {
                holder.binding.onlineLayout.setVisibility(View.GONE);
                holder.binding.audioWave.stopAnimation();
            }
            Glide.with(holder.itemView.getContext())
                    .load(AppConstants.IMAGE_BASE_URL + data.getAvatarUrl())
                    .placeholder(R.mipmap.icon_def_header)
                    .error(R.mipmap.icon_def_header)
                    .into(holder.binding.headImage);

            // Forwards the position captured at bind time to the dialog's handler.
            holder.itemView.setOnClickListener(view -> onItemClick(position, view));
        }

        @NonNull
        @Override
        public CircleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final ItemCircleBinding itemBinding = ItemCircleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CircleViewHolder(itemBinding);
        }


        public void setData(List<ChatRoomInfoBean> circles) {
            // Replaces the list reference and redraws every row; passing null makes the list empty
            // through getItemCount.
            this.circles = circles;
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getItemCount() {
            return circles == null ? 0 : circles.size();
        }

        public static class CircleViewHolder extends RecyclerView.ViewHolder {
            private final ItemCircleBinding binding;

            public CircleViewHolder(ItemCircleBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
