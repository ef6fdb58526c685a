/*
 * Renders live-class notices as rows showing a cover, the channel name, a reservation count and a
 * badge that depends on the notice status. It forwards two kinds of taps to a single
 * NoticeClickListener. Taps on the appointment area are throttled to one per second and go through
 * onAppointmentClicked. Taps on the row's view reach onItemClick only when LoginManager reports a
 * login; otherwise WechatLoginDialogActivity is started. startAutoScroll runs a Timer task every
 * three seconds that posts to handler2, so refreshList runs on the handler's thread rather than on
 * the timer's thread.
 */
package com.norvaza.finance.classroom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import app.prefs.PreferenceUtil;
import com.jakewharton.rxbinding.view.RxView;

public class ClassNoticeAdapter extends BaseListAdapter<ClassHomeInfo.Notice> {

    private final Context context;

    /**
     * Set through setListener or setNoticeClickListener; while it is null, every tap is dropped.
     */
    private ClassNoticeAdapter.NoticeClickListener listener;

    /**
     * Both are created lazily by startAutoScroll and then kept, so later calls reuse the same
     * Timer and task.
     */
    Timer timer;
    TimerTask timerTask;


    public ClassNoticeAdapter(Context context, List<ClassHomeInfo.Notice> notices) {
        super(context, R.layout.item_class_rv, notices);
        this.context = context;
    }

    public interface NoticeClickListener {

        /** A reservation tap; pages that take no reservations leave it unhandled. */
        default void onAppointment(int position) {
        }

        /**
         * Called only for a logged-in user; for anyone else the tap opens the login dialog
         * instead.
         */
        void onItemClick(int position);
    }
    /**
     * Creates dataList when absent, then clears and refills it before refreshList; passing
     * dataList itself leaves it empty.
     */
    @Override
    public void replaceAll(List<ClassHomeInfo.Notice> notices) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        dataList.addAll(notices);
        refreshList();
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ClassHomeInfo.Notice item, final int position) {
        ImageView imgView = (ImageView) holder.getView(R.id.img_class);
        Glide.with(context).load(item.getWholeWeixinCover()).into(imgView);

        holder.setText(R.id.tv_title, item.getChannelName());
        holder.setText(R.id.tv_title2, item.getChannelName());
        // throttleFirst lets through the first click in each one-second window and drops the rest,
        // so a quick double tap produces a single onAppointment call for this position.
        RxView.clicks(holder.getView(R.id.ll_appointment)).throttleFirst(1, TimeUnit.SECONDS).subscribe(v1 -> onAppointmentClicked(position, v1));
        // TextUtils.isEmpty treats null and an empty title alike, and hides tv_content for both.
        if (TextUtils.isEmpty(item.getTitle())) {
            holder.setVisible(R.id.tv_content, false);
        } else {
            holder.setVisible(R.id.tv_content, true);
            holder.setText(R.id.tv_content, item.getTitle());
        }
        // The divider shows on every row except the last one: with 3 notices, positions 0 and 1
        // show it and position 2 hides it.
        holder.setVisible(R.id.v_split, position != dataList.size() - 1);
        holder.setText(R.id.tv_appointment_num, NumberFormatter.formatCount(item.getReservationNum()) + "人已预约");

        View view = holder.getView(R.id.view);

        // Only the value 1 counts as reserved; any other value shows the reserve-now text and
        // background.
        if (item.getIsReservation() == 1) {
            holder.setText(R.id.tv_appointment, "预约成功>");
            holder.setBackgroundRes(R.id.ll_appointment, R.drawable.shape_item_zhi_bo_appointmented);

        } else {
            holder.setText(R.id.tv_appointment, "立即预约>");
            holder.setBackgroundRes(R.id.ll_appointment, R.drawable.shape_item_zhi_bo_appointment);
        }
        // Status 0 shows the countdown with a start suffix and hides frame_zhibo. Status 1 makes
        // view INVISIBLE, which keeps its space, hides tv_title, and shows view2 and frame_zhibo.
        // Any other status touches only frame_zhibo and tv_time, and does so only when a countdown
        // is present.
        switch (item.getStatus()) {
            case 0:
                view.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.tv_title, true);
                holder.setVisible(R.id.view2, false);
                if (!TextUtils.isEmpty(item.getCountdownTime())) {
                    holder.setText(R.id.tv_time, item.getCountdownTime() + "后开始");
                }
                holder.setVisible(R.id.frame_zhibo, false);

                break;
            case 1:
                view.setVisibility(View.INVISIBLE);
                holder.setVisible(R.id.tv_title, false);
                holder.setVisible(R.id.view2, true);
                holder.setVisible(R.id.frame_zhibo, true);
                break;
            default:
                if (!TextUtils.isEmpty(item.getCountdownTime())) {
                    holder.setVisible(R.id.frame_zhibo, false);
                    holder.setText(R.id.tv_time, item.getCountdownTime());
                }
                break;
        }

        // String concatenation turns a null start time into the text null, placed in front of the
        // suffix.
        holder.setText(R.id.tv_start_time, item.getAppShowStartTime() + "开始");

        // Android delivers no taps to this view while status 1 keeps it INVISIBLE. The login check
        // runs at tap time, so a login made after binding takes effect without a refresh.
        holder.setOnClickListener(R.id.view, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                } else {
                    WechatLoginDialogActivity.start();
                }
            }
        });
    }


    /**
     * setCompoundDrawables draws with the drawable's own bounds, which start at zero size, so
     * setBounds to the minimum size is needed for the icon to appear; the icon goes into the
     * right-hand slot.
     */
    private void  applySelectedDrawable(TextView tppyView) {
        Drawable drawableTop = ContextCompat.getDrawable(context, R.mipmap.live_collection_sel);
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        tppyView.setCompoundDrawables(null, null, drawableTop, null);
    }

    /**
     * Reads the string saved in preferences under calendar_insert_live_id for this context.
     */
    private String getCalendarLiveId() {
        return PreferenceUtil.getStringOrNull(context, "calendar_insert_live_id");
    }

    /**
     * Follows the same bounds rule as applySelectedDrawable, but with the unselected icon.
     */
    private void applyNormalDrawable(TextView tppyView) {
        Drawable drawableTop = ContextCompat.getDrawable(context, R.mipmap.live_collection_nor);
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        tppyView.setCompoundDrawables(null, null, drawableTop, null);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Schedules the task to start at once and repeat every 3000 ms. A second call schedules the
     * kept timerTask again, which java.util.Timer rejects with IllegalStateException.
     */
    private void startAutoScroll() {
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {//立即开始，每隔3S刷新一次列表
            timerTask = new java.util.TimerTask() {
                @Override
                public void run() {
                    // Skips the refresh while there are no notices.
                    if (dataList == null || dataList.isEmpty()) {
                        return;
                    }
                    for (int i = 0 ; i < dataList.size(); i++) {
                        ClassHomeInfo.Notice notice = dataList.get(i);
                    }
                    // The task runs on the Timer's own thread, so it only sends a message and
                    // leaves the view work to handler2.
                    handler2.sendEmptyMessage(0);

                }
            };
        }
        if (timer != null && timerTask != null) {
            timer.schedule(timerTask,
                    0,
                    3 * 1000);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter, so
     * refreshList runs on that thread; a thread without a Looper makes this construction throw.
     */
    private final Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            refreshList();

        }
    };

    public void setListener(NoticeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Alias for setListener; both write the same field, so the last call wins.
     */
    public void setNoticeClickListener(NoticeClickListener listener) {
        setListener(listener);
    }



    /**
     * The Void that RxView emits carries no data and is ignored; only the position captured at
     * bind time is reported.
     */
    private void onAppointmentClicked(int position, Void v) {
        if (listener != null) {
            listener.onAppointment(position);
        }
    }
}
