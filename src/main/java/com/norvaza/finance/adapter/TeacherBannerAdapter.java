/*
 * Turns a list of TeacherLiveLivingInfo into an endless pager of full-size item_live_trailer
 * pages. Page n shows entry n modulo the list size. The adapter keeps its own copy of the list,
 * which updateData replaces as a whole. The appointment button calls OnSubscribeListener only for
 * a live whose order status is not 1.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.TeacherLiveLivingInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The live page's carousel of coming video lives, endless (page n shows live n modulo the count):
 * title, start time and the appointment button, which asks the listener to book a live not yet
 * booked.
 */
public class TeacherBannerAdapter extends RecyclerView.Adapter<TeacherBannerAdapter.BannerHolder> {

    /** Books a live: its id and its place among the banners. */
    public interface OnSubscribeListener {
        void onSubscribe(long liveId, int roomId);
    }

    private final Context context;
    /**
     * This copy is filled from the caller's list; getList hands out this same list, so changes
     * made through it reach the adapter without a notify.
     */
    private final List<TeacherLiveLivingInfo> list = new ArrayList<>();
    private OnSubscribeListener onSubscribeListener;

    public TeacherBannerAdapter(Context context, List<TeacherLiveLivingInfo> data) {
        this.context = context;
        list.addAll(data);
    }

    public void updateData(List<TeacherLiveLivingInfo> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public List<TeacherLiveLivingInfo> getList() {
        return list;
    }

    public void setOnSubscribeListener(OnSubscribeListener listener) {
        this.onSubscribeListener = listener;
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE gives the endless carousel. An empty list reports 0 items, so
        // onBindViewHolder never takes a modulo by zero.
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_trailer, parent, false);
        // Overrides the inflated layout params so each page fills the parent in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        // Maps the endless position onto the list. With 3 lives, position 7 gives 7 % 3 = 1, the
        // second live.
        int index = position % list.size();
        TeacherLiveLivingInfo info = list.get(index);
        holder.title.setText(info.getTitle());
        holder.time.setText(info.getBeginTime());
        // Computed once at bind time; the click handler reads this captured value, so the label
        // and the click guard stay in step until the next bind.
        boolean booked = info.getOrderStatus() == 1;
        holder.appointment.setText(booked ? "已预约" : "预约");
        holder.appointment.setOnClickListener(v -> {
            if (!booked && onSubscribeListener != null) {
                // The roomId argument receives the list index, not the adapter position.
                onSubscribeListener.onSubscribe(info.getLiveId(), index);
            }
        });
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final TextView appointment;

        BannerHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_content);
            time = view.findViewById(R.id.tv_date_time);
            appointment = view.findViewById(R.id.tv_appointment);
        }
    }
}
