/*
 * Binds live-session beans into cards showing a title, teacher name, VIP label, start time, cover,
 * avatar and reserve button, and can cap how many rows appear. setData rebuilds the whole list,
 * may append one footer entry that onCreateViewHolder inflates as a loading row, and records the
 * cap that getItemCount applies. Taps on a card or its reserve button send the bound position to
 * LimitedLiveActionListener. updateReserveState rewrites one bean's reserve flag and rebinds only
 * that row.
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
import com.norvaza.finance.databinding.ItemLiveTrailerHomeBinding;
import com.norvaza.libbase.utils.DateUtils;
import viewholder.LoadingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LimitedLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<LiveBean> mLiveList;
    private LimitedLiveActionListener mListener;

    /**
     * A value of -1 means no cap; any other value goes through Math.min in getItemCount. It stays
     * -1 until the first setData call with non-empty data.
     */
    private int mLimit = -1;

    public LimitedLiveAdapter(Context context) {
        this.mContext = context;
        this.mLiveList = new ArrayList<>();
    }

    /**
     * Returns null for an index outside the list. An index inside it can return the footer bean
     * when one was appended.
     */
    public LiveBean getItem(int pos) {
        if (pos < 0 || pos >= mLiveList.size()) {
            return null;
        }
        return mLiveList.get(pos);
    }

    /**
     * Null or empty data is ignored, so the old rows, footer and cap all stay. Otherwise the list
     * is cleared and refilled, so at most one footer exists after the call.
     */
    public void setData(List<LiveBean> data, boolean addLoadingFooter, int limit) {
        if (data == null || data.isEmpty()) {
            return;
        }
        this.mLimit = limit;
        mLiveList.clear();
        mLiveList.addAll(data);
        if (addLoadingFooter) {
            // Appended last. View type 1 makes onCreateViewHolder build a LoadingViewHolder, which
            // onBindViewHolder leaves untouched.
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
    public int getItemCount() {
        // Example: with limit 3 and five beans plus a footer (six entries), the count is 3, so the
        // last two beans and the footer are not shown. With -1 all six are shown.
        if (mLimit == -1) {
            return mLiveList.size();
        } else {
            return Math.min(mLiveList.size(), mLimit);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof LimitedLiveAdapter.LiveViewHolder) {
            LiveBean liveBean = mLiveList.get(position);
            ((LiveViewHolder) holder).mBinding.tvContent.setText((liveBean.getTitle() == null ? "" : liveBean.getTitle()));
            ((LiveViewHolder) holder).mBinding.tvName.setText((liveBean.getTeacherName() != null ? liveBean.getTeacherName() : ""));
            // The fee status is compared as a string. Only exactly "1" shows the VIP label; null
            // or any other value hides it.
            if (TextUtils.equals(liveBean.getFeeStatus(), "1")) {
                ((LiveViewHolder) holder).mBinding.vipLabel.setVisibility(View.VISIBLE);
            } else {
                ((LiveViewHolder) holder).mBinding.vipLabel.setVisibility(View.GONE);
            }
            String time = liveBean.getBeginTime();
            // A null or empty begin time leaves the label blank without parsing. Otherwise
            // DateUtils parses and reformats the time, and the result is wrapped in 【】 brackets.
            if (!TextUtils.isEmpty(time)) {
                String timeStr = DateUtils.formatDateWithPattern(DateUtils.parseDateDefault(time), DateUtils.PATTERN_CN_SHORT_MONTH_DAY_TIME);
                ((LiveViewHolder) holder).mBinding.tvDateTime.setText("【" + timeStr + "】");
            } else {
                ((LiveViewHolder) holder).mBinding.tvDateTime.setText("");
            }

            // A reserve flag of 1 shows the cancel-reservation text, and any other value shows the
            // reserve text. The button is selected exactly when the flag is not 1, so its selected
            // state is the opposite of the reservation.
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
                    .into(((LiveViewHolder) holder).mBinding.imgCover);

            //加载分析师头像
            com.bumptech.glide.Glide.with(mContext)
                    .load(AppConstants.IMAGE_URL_PREFIX + liveBean.getTeacherAvatarPath())
                    .placeholder(R.mipmap.icon_def_header)
                    .error(R.mipmap.icon_def_header)
                    .into(((LiveViewHolder) holder).mBinding.civHead);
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
            ItemLiveTrailerHomeBinding mBinding = ItemLiveTrailerHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LiveViewHolder(mBinding);
        }
    }

    public void setListener(LimitedLiveActionListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only called for positions below getItemCount, and the cap keeps those inside the list.
        return mLiveList.get(position).getViewType();
    }

    public static class LiveViewHolder extends RecyclerView.ViewHolder {
        private final ItemLiveTrailerHomeBinding mBinding;

        public LiveViewHolder(ItemLiveTrailerHomeBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    /**
     * Both callbacks receive an adapter position, which getItem maps back to its bean.
     */
    public interface LimitedLiveActionListener {
        void onItemClick(int pos);

        void onReserveClick(int pos);
    }

}
