/*
 * Shows a full-screen popup for choosing a vice count from 1 to 4 and, when enabled, a list of
 * vice items. A count click updates the static AppConstants.viceNum and the VICE_NUM preference,
 * and posts a CheckViceEvent, so other parts of the app learn of the change at once. The item list
 * is loaded from the VICE_ITEM_SWITCH preference in refresh, replaced through the adapter's
 * selection callback, and written back as JSON in dismiss. The constructor calls refresh while
 * enabled is still false, so callers use setSwitchEnabled and then refresh to show the list.
 */
package com.norvaza.finance.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.VicePopupAdapter;
import com.norvaza.finance.bean.eventmodel.CheckViceEvent;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

import chart.entry.NormPressBean;
import app.prefs.AppPrefs;
import app.prefs.PreferenceUtil;

public class ViceNumPopup extends PopupWindow implements View.OnClickListener {
    TextView tvVice1;
    TextView tvVice2;
    TextView tvVice3;
    TextView tvVice4;
    ConstraintLayout container;
    RecyclerView recyclerView;
    /**
     * The item list is shown only when this is true. It is set through setSwitchEnabled and read
     * by refresh.
     */
    private boolean enabled = false;
    VicePopupAdapter adapter;
    /**
     * Null until refresh loads it, getViceItems defaults it, or the adapter reports a selection;
     * dismiss saves it only when it is non-null.
     */
    private List<NormPressBean> viceItems;
    private final Context context;

    public ViceNumPopup(Context ctx) {
        super(ctx);
        this.context = ctx;
        initView();
        refresh();
    }

    private void resetOptionStyles() {
        setOptionChecked(tvVice1, false);
        setOptionChecked(tvVice2, false);
        setOptionChecked(tvVice3, false);
        setOptionChecked(tvVice4, false);
    }

    private void initView() {
        // The match-parent size makes the popup cover the whole window, so the mask view and
        // outside touches can close it.
        setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);
        setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT);

        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_check_vice, null);
        setContentView(contentView);

        // 设置背景值
        ColorDrawable dw = new ColorDrawable(0x66000000);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true); // 设置外部可点击关闭
        setTouchable(true);
        setFocusable(true);
        // Lets the popup window extend beyond the screen bounds.
        setClippingEnabled(false);
        container = (ConstraintLayout) contentView.findViewById(R.id.ll_container);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);


        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new VicePopupAdapter(context);
        recyclerView.setAdapter(adapter);
        // The adapter hands back its whole list on selection; the popup keeps that reference and
        // persists it on dismiss.
        adapter.setSelectionListener(this::setViceItems);

        tvVice1 = (TextView) contentView.findViewById(R.id.rb1);
        tvVice1.setOnClickListener(this);
        tvVice2 = (TextView) contentView.findViewById(R.id.rb2);
        tvVice2.setOnClickListener(this);
        tvVice3 = (TextView) contentView.findViewById(R.id.rb3);
        tvVice3.setOnClickListener(this);
        tvVice4 = (TextView) contentView.findViewById(R.id.rb4);
        tvVice4.setOnClickListener(this);
        contentView.findViewById(R.id.v_bg).setOnClickListener(this::onMaskClick);
    }

    private void setOptionChecked(TextView view, boolean isChecked) {
        // Checked options get the white color resource and unchecked ones the other color; the
        // selected flag lets state-list drawables follow.
        if (isChecked) view.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
        else view.setTextColor(ContextCompat.getColor(context, R.color.color_EA2827_to_EF3E46));
        view.setSelected(isChecked);
    }

    public List<NormPressBean> getViceItems() {
        // Falls back to the default list and caches it, so later calls return the same object.
        if (viceItems == null) viceItems = NormPressBean.createDefaultList();
        return viceItems;
    }

    @Override
    public void dismiss() {
        // Runs on every dismissal that goes through this method, including the mask click, so
        // adapter selections are saved as JSON.
        if (viceItems != null) AppPrefs.putString(context, "VICE_ITEM_SWITCH", JsonUtils.toJson(viceItems));
        super.dismiss();
    }

    public void refresh() {
        if (enabled) {
            recyclerView.setVisibility(View.VISIBLE);
            String itemsStr = AppPrefs.getString(context, "VICE_ITEM_SWITCH", "");
            viceItems = JsonUtils.parseList(itemsStr, NormPressBean.class);
            // An empty parse result, or a first item without a name, counts as unusable data, and
            // the whole list is replaced by the defaults.
            if (viceItems.isEmpty() || TextUtils.isEmpty(viceItems.get(0).getName())) {
                viceItems.clear();
                viceItems = NormPressBean.createDefaultList();
            }
            if (adapter != null) adapter.setData(viceItems);
        } else {
            recyclerView.setVisibility(View.GONE);
            // Clearing the adapter data keeps a disabled popup from showing items from an earlier
            // enabled state.
            if (adapter != null) adapter.setData(null);
        }
        resetOptionStyles();
        // Reads the stored count, defaulting to the static value; a value outside 1 to 4 leaves
        // every option unselected.
        switch (PreferenceUtil.getInt(context, "VICE_NUM", AppConstants.viceNum)) {
            case 1:
                setOptionChecked(tvVice1, true);
                break;
            case 2:
                setOptionChecked(tvVice2, true);
                break;
            case 3:
                setOptionChecked(tvVice3, true);
                break;
            case 4:
                setOptionChecked(tvVice4, true);
                break;
        }
    }

    public void showAtBottom(View anchor) {
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.container.getLayoutParams();
        // Places the container's top just below the anchor, overlapping it by 8dp. For example, an
        // anchor at window y 300 with height 120, on a screen where 8dp is 24 pixels, gives 300 +
        // 120 - 24 = 396.
        params.topMargin = loc[1] + anchor.getHeight() - DensityUtils.dpToPx(context, 8.0F);
        this.container.setLayoutParams(params);
        // Bottom gravity with zero offsets; because the popup fills the window, the margin set
        // above decides where the content appears.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Clears all four options first so that only the clicked one ends up highlighted; an
        // unknown id leaves none highlighted and stores nothing.
        resetOptionStyles();
        switch (v.getId()) {
            case R.id.rb1:
                setOptionChecked(tvVice1, true);
                // The static field, the preference and the event are updated together, so
                // in-memory state, stored state and subscribers agree.
                AppConstants.viceNum = 1;
                PreferenceUtil.putInt(context, "VICE_NUM", 1);
                EventBusUtils.post(new CheckViceEvent(1));
                break;
            case R.id.rb2:
                setOptionChecked(tvVice2, true);
                AppConstants.viceNum = 2;
                PreferenceUtil.putInt(context, "VICE_NUM", 2);
                EventBusUtils.post(new CheckViceEvent(2));
                break;
            case R.id.rb3:
                setOptionChecked(tvVice3, true);
                AppConstants.viceNum = 3;
                PreferenceUtil.putInt(context, "VICE_NUM", 3);
                EventBusUtils.post(new CheckViceEvent(3));
                break;
            case R.id.rb4:
                setOptionChecked(tvVice4, true);
                AppConstants.viceNum = 4;
                PreferenceUtil.putInt(context, "VICE_NUM", 4);
                EventBusUtils.post(new CheckViceEvent(4));
                break;
        }
    }

    private void setViceItems(List<NormPressBean> viceItems) {
        this.viceItems = viceItems;
    }

    private void onMaskClick(View v) {
        dismiss();
    }

    public void setSwitchEnabled(boolean enabled) {
        // Enabling also requires UiUtils.isProductCheckPassed to return true, and takes effect
        // only at the next refresh.
        this.enabled = enabled && UiUtils.isProductCheckPassed(true, context);
    }
}
