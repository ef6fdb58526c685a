/*
 * Shows one monitoring alert at a time from a longer list. setData keeps the full list in monitors
 * and loads only its first entry into the adapter's data. Each rotateItems call advances index by
 * one, wraps at the end, swaps that single entry in and refreshes row 0. setData holds a write
 * lock while it runs, and rotateItems and convert take no lock. The three-argument constructor
 * sets mode, and mode 2 hides the count text.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.security.bean.vo.MonitorInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class MonitorDetailAdapter extends BaseListAdapter<MonitorInfo> {
    /**
     * Position in monitors of the alert currently displayed.
     */
    private int index;
    /**
     * Full alert list from setData, kept by reference; data holds only the displayed slice of it.
     */
    private List<MonitorInfo> monitors = new ArrayList<>();
    private final ReadWriteLock dataLock = new ReentrantReadWriteLock();
    private int mode;

    public MonitorDetailAdapter(Context context, List<MonitorInfo> data) {
        super(context, R.layout.item_dingdetail, data);
    }

    public void rotateItems() {
        if (monitors == null || monitors.size() < 2) {
            return;
        }
        // With three alerts the index runs 0, 1, 2, 0. Fewer than two alerts leave the display
        // unchanged.
        if (index == monitors.size() - 1) {
            index = 0;
        } else {
            index++;
        }
        // data is emptied and refilled with the single alert at index.
        data.clear();
        data.addAll(monitors.subList(index, index + 1));
        // Only row 0 is refreshed, since data holds at most one entry after setData or a rotation.
        notifyItemChanged(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, MonitorInfo item, int position) {
        // The divider is hidden on the last row, which is the only row when one alert is shown.
        holder.setVisible(R.id.v_devider, position != getData().size() - 1);
        holder.setVisible(R.id.tv_count, mode != 2);
        if (item == null) {
            return;
        }
        // Time text such as "093015" is parsed as HHmmss and shown as "09:30". colorType is a
        // colour resource id applied to all four texts.
        holder.setText(R.id.tv_time, DateUtils.formatDateWithPattern(DateUtils.parseDateSafe(item.getTime(), "HHmmss"), "HH:mm"));
        holder.setText(R.id.tv_stock_name, item.stockName);
        holder.setText(R.id.tv_type, item.monitorType);
        holder.setText(R.id.tv_count, item.value);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvName = (TextView) holder.getView(R.id.tv_stock_name);
        TextView tvType = (TextView) holder.getView(R.id.tv_type);
        TextView tvCount = (TextView) holder.getView(R.id.tv_count);
        tvTime.setTextColor(ContextCompat.getColor(context, item.colorType));
        tvName.setTextColor(ContextCompat.getColor(context, item.colorType));
        tvType.setTextColor(ContextCompat.getColor(context, item.colorType));
        tvCount.setTextColor(ContextCompat.getColor(context, item.colorType));
    }

    public void setData(List<MonitorInfo> monitors) {
        dataLock.writeLock().lock();
        // Null or empty input clears both the stored list and the displayed rows, and the lock is
        // released before the early return.
        if (monitors == null || monitors.size() == 0) {
            if (this.monitors != null && !this.monitors.isEmpty()) {
                this.monitors.clear();
            }
            replaceAll(new ArrayList<>());
            dataLock.writeLock().unlock();
            return;
        }
        // A new list restarts rotation at its first alert. A null first element leaves the
        // previously shown rows in place.
        this.monitors = monitors;
        index = 0;
        List<MonitorInfo> subData = monitors.subList(index, index + 1);
        if (subData != null && !subData.isEmpty() && subData.get(0) != null) {
            replaceAll(subData);
        }
        dataLock.writeLock().unlock();
    }

    /**
     * This constructor also records mode, which controls the count text's visibility in convert.
     */
    public MonitorDetailAdapter(Context context, List<MonitorInfo> data, int mode) {
        super(context, R.layout.item_dingdetail, data);
        this.mode = mode;
    }

    public List<MonitorInfo> getMonitors() {
        return monitors;
    }
}
