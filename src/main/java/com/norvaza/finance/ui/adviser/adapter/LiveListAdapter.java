/*
 * Binds a paged list of live-session beans into cards with a title, teacher name, VIP label, start
 * time, cover, avatar and reserve button, plus an optional loading footer at the end. setData
 * either replaces the list or appends a page. It removes any earlier footer before adding data or
 * a new one, so a footer can only sit last. Card and reserve-button taps report the bound position
 * to OnLiveActionListener. updateReserveState rewrites one bean's reserve flag and rebinds just
 * that row. Unlike LimitedLiveAdapter, no row cap applies and the start time has no brackets.
 */
package com.norvaza.finance.ui.adviser.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.AppConstants;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.LiveBean;
import com.norvaza.finance.databinding.FooterLayoutBinding;
import com.norvaza.finance.databinding.ItemLiveTrailerBinding;
import com.norvaza.libbase.utils.DateUtils;
import viewholder.LoadingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<LiveBean> mLiveList;
    private OnLiveActionListener mListener;

    public LiveListAdapter(Context context) {
        this.mContext = context;
        this.mLiveList = new ArrayList<>();
    }

    /**
     * Returns null for an index outside the list. An index inside it can return the footer bean.
     */
    public LiveBean getItem(int pos) {
        if (pos < 0 || pos >= mLiveList.size()) {
            return null;
        }
        return mLiveList.get(pos);
    }

    /**
     * Drops the last entry only when its view type is 1, so it does nothing on an empty list or
     * one ending in a card. It does not notify the RecyclerView: setData notifies afterwards, but
     * a direct caller must notify itself.
     */
    public void removeLoadingFooter() {
        //移除末尾加载更多UI
        if (!mLiveList.isEmpty() && mLiveList.get(mLiveList.size() - 1).getViewType() == 1) {
            mLiveList.remove(mLiveList.size() - 1);
        }
    }

    /**
     * Example: with [A, B, footer], calling setData([C], false, true) removes the footer to give
     * [A, B, C], finds none on the second removal, and appends one, giving [A, B, C, footer]. With
     * isClear true, empty data and no footer, the list ends up empty.
     */
    public void setData(List<LiveBean> data, boolean isClear, boolean addLoadingFooter) {
        if (isClear) {
            mLiveList.clear();
        }
        // A null or empty page adds nothing and leaves an existing footer in place, unless the
        // next step replaces it.
        if (data != null && !data.isEmpty()) {
            removeLoadingFooter();
            mLiveList.addAll(data);
        }
        if (addLoadingFooter) {
            // Removing first means repeated calls with addLoadingFooter true never stack two
            // footers.
            removeLoadingFooter();
            mLiveList.add(new LiveBean(1));
        }
        notifyDataSetChanged();
    }

    /**
     * pos must be a valid list index or get throws. Only that row is rebound.
     */
    public void updateReserveState(int pos, int state) {
        mLiveList.get(pos).setIsReserve(state);
        notifyItemChanged(pos);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof LiveViewHolder) {
            LiveBean liveBean = mLiveList.get(position);
            ((LiveViewHolder) holder).mBinding.tvContent.setText((liveBean.getTitle() == null ? "" : liveBean.getTitle()));
            ((LiveViewHolder) holder).mBinding.tvName.setText((liveBean.getTeacherName() != null ? liveBean.getTeacherName() : ""));
            // Only the exact string "1" shows the VIP label; null or any other value hides it.
            if (TextUtils.equals(liveBean.getFeeStatus(), "1")) {
                ((LiveViewHolder) holder).mBinding.vipLabel.setVisibility(View.VISIBLE);
            } else {
                ((LiveViewHolder) holder).mBinding.vipLabel.setVisibility(View.GONE);
            }
            String time = liveBean.getBeginTime();
            // A null or empty begin time leaves the label blank. Otherwise DateUtils parses and
            // reformats the time, and it is shown without brackets.
            if (!TextUtils.isEmpty(time)) {
                String timeStr = DateUtils.formatDateWithPattern(DateUtils.parseDateDefault(time), DateUtils.PATTERN_CN_SHORT_MONTH_DAY_TIME);
                ((LiveViewHolder) holder).mBinding.tvDateTime.setText(timeStr);
            } else {
                ((LiveViewHolder) holder).mBinding.tvDateTime.setText("");
            }

            // A reserve flag of 1 shows the cancel-reservation text, and the button is selected
            // only when the flag is not 1.
            if (liveBean.getIsReserve() == 1) {
                ((LiveViewHolder) holder).mBinding.tvAppointment.setText("取消预约");
            } else {
                ((LiveViewHolder) holder).mBinding.tvAppointment.setText("预约");
            }
            ((LiveViewHolder) holder).mBinding.tvAppointment.setSelected(liveBean.getIsReserve() != 1);
            //加载封面图
            com.bumptech.glide.Glide.with(mContext)
                    .load(AppConstants.IMAGE_URL_PREFIX + liveBean.getCoverImg())
                    .placeholder(R.drawable.img_def_cover_v)
                    .error(R.drawable.img_def_cover_v)
                    .into(((LiveViewHolder) holder).mBinding.cover);

            //加载分析师头像
            com.bumptech.glide.Glide.with(mContext)
                    .load(AppConstants.IMAGE_URL_PREFIX + liveBean.getTeacherAvatarPath())
                    .placeholder(R.mipmap.icon_def_header)
                    .error(R.mipmap.icon_def_header)
                    .into(((LiveViewHolder) holder).mBinding.avatar);
            // Each click stream is wrapped in DebouncedAction and passes the position captured at
            // this bind. With no listener set, the click is dropped.
            com.jakewharton.rxbinding.view.RxView.clicks(((LiveViewHolder) holder).mBinding.tvAppointment).subscribe(new DebouncedAction() {
                @Override
                public void onDebouncedCall(Object object) {
                    if (mListener != null) {
                        mListener.onReserveClick(position);
                    }
                }
            });
            // The whole card reports onItemClick, separately from the reserve button's
            // onReserveClick.
            com.jakewharton.rxbinding.view.RxView.clicks(((LiveViewHolder) holder).itemView).subscribe(new DebouncedAction() {
                @Override
                public void onDebouncedCall(Object object) {
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                }
            });
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 is the footer, and every other type gets a live card.
        if (viewType == 1) {
            FooterLayoutBinding binding = FooterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LoadingViewHolder(binding);
        } else {
            ItemLiveTrailerBinding mBinding = ItemLiveTrailerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LiveViewHolder(mBinding);
        }
    }

    public void setListener(OnLiveActionListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public int getItemCount() {
        // The count includes the footer entry when one is present.
        return mLiveList == null ? 0 : mLiveList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer entry reports type 1, so onCreateViewHolder gives it the loading layout.
        return mLiveList.get(position).getViewType();
    }

    public static class LiveViewHolder extends RecyclerView.ViewHolder {
        private final ItemLiveTrailerBinding mBinding;

        public LiveViewHolder(ItemLiveTrailerBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    /**
     * Both callbacks receive an adapter position, which getItem maps back to its bean.
     */
    public interface OnLiveActionListener {
        void onItemClick(int pos);

        void onReserveClick(int pos);
    }

}
