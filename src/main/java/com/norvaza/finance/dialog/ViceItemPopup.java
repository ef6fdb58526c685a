/*
 * Lets the user pick which indicator entries to show, listing them in a RecyclerView over a dimmed
 * full-screen backdrop. The choice is saved as JSON under the VICE_ITEM_SWITCH pref. The
 * constructor loads the saved list into the adapter, or the presets when the parsed list is empty.
 * The adapter's selection callback replaces the held list, and every dismiss call writes that list
 * back. showAnchored places the list right below a given view.
 */
package com.norvaza.finance.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.JsonUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.VicePopupAdapter;

import java.util.List;

import chart.entry.NormPressBean;
import app.prefs.AppPrefs;

public class ViceItemPopup extends PopupWindow {

  private final Context context;
  VicePopupAdapter adapter;
  /**
   * This is the same list handed to adapter.setData, and it is replaced whenever the adapter
   * reports a new selection.
   */
  private List<NormPressBean> selectedItems;
  RecyclerView recyclerView;
  ConstraintLayout containerLayout;

  public ViceItemPopup(Context context) {
    super(context);
    this.context = context;
    initView();
    // Must follow initView, because loadSelection hands data to the adapter created there.
    loadSelection();
  }

  private void initView() {
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    View contentView = LayoutInflater.from(context).inflate(R.layout.popup_check_vice_land, null);
    setContentView(contentView);
    // 0x66000000 is black at alpha 0x66, about 40% opacity, which dims the screen behind the list.
    setBackgroundDrawable(new ColorDrawable(0x66000000));
    setOutsideTouchable(true);
    setTouchable(true);
    setFocusable(true);
    setClippingEnabled(false);

    containerLayout = contentView.findViewById(R.id.ll_container);
    recyclerView = contentView.findViewById(R.id.recyclerview);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    adapter = new VicePopupAdapter(context);
    recyclerView.setAdapter(adapter);
    // Each selection change swaps in the adapter's list; nothing is saved until dismissal.
    adapter.setSelectionListener((itemList)->{
      setSelectedItems(itemList);
    });
    View backgroundView = contentView.findViewById(R.id.v_bg);
    backgroundView.setOnClickListener((v)->{
      onBackgroundClick(v);
    });
  }

  private void onBackgroundClick(View v) {
    // If no list is held yet, the presets are stored so that an actual list gets serialized.
    if (selectedItems == null) {
      selectedItems = NormPressBean.getPresets();
    }
    // The dismiss call below writes the same key again through the overridden dismiss.
    String itemString = JsonUtils.toJson(selectedItems);
    AppPrefs.putString(context, "VICE_ITEM_SWITCH", itemString);
    dismiss();
  }

  @Override
  public void dismiss() {
    // Every dismissal that goes through this method saves the current list before the window
    // closes.
    String itemString = JsonUtils.toJson(selectedItems);
    AppPrefs.putString(context, "VICE_ITEM_SWITCH", itemString);
    super.dismiss();
  }

  /**
   * 加载用户选择的指标
   */
  public void loadSelection() {
    String stockPressListValueString = AppPrefs.getString(context, "VICE_ITEM_SWITCH", "");
    // When the parsed list is empty, the presets are shown and held instead.
    List<NormPressBean> itemList = JsonUtils.parseList(stockPressListValueString, NormPressBean.class);
    if (itemList.isEmpty()) {
      itemList = NormPressBean.getPresets();
    }
    selectedItems = itemList;
    adapter.setData(selectedItems);
  }

  public void showAnchored(View anchoredView) {
    // 获取 anchoredView 在窗口中的坐标
    int[] anchorLocation = new int[2];
    anchoredView.getLocationInWindow(anchorLocation);

    // 获取 anchoredView 的底部位置
    int anchorBottom = anchorLocation[1] + anchoredView.getHeight();
    // The cast requires the container's parent in popup_check_vice_land to be a ConstraintLayout.
    ViewGroup.MarginLayoutParams params =
        (ConstraintLayout.LayoutParams) containerLayout.getLayoutParams();
    params.topMargin = anchorBottom;
    containerLayout.setLayoutParams(params);
    showAtLocation(anchoredView, Gravity.BOTTOM, 0, 0);
  }

  private void setSelectedItems(List itemList) {
    this.selectedItems = itemList;
  }

  /**
   * Returns the held list itself, which the adapter may have supplied.
   */
  public List<NormPressBean> getSelectedItems() {
    return selectedItems;
  }
}
