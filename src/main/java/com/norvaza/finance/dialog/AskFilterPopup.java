/*
 * Shows a 120 dp wide dropdown of four filter options and turns a tap on an option into an integer
 * code for the registered listener. The constructor inflates the layout and wires all four options
 * to one shared click listener. Each tap also posts a PopupwindowClickEvent(false) through
 * EventBusUtils, whether or not a listener is set. The popup does not dismiss itself when an
 * option is tapped.
 */
package com.norvaza.finance.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.PopupwindowClickEvent;
import com.norvaza.libbase.utils.DensityUtils;

public class AskFilterPopup extends PopupWindow {

  Activity activity;
  /**
   * Field initializers run after super() and before the constructor body, so this listener is
   * already set when initView attaches it to the options.
   */
  View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.tv_all:
          if (filterListener != null) {
            filterListener.onFilterSelected(-1);
          }
          break;
        case R.id.tv_has_answer:
          if (filterListener != null) {
            filterListener.onFilterSelected(1);
          }
          break;
        case R.id.tv_no_answer:
          if (filterListener != null) {
            filterListener.onFilterSelected(0);
          }
          break;
        case R.id.tv_overdue:
          if (filterListener != null) {
            filterListener.onFilterSelected(3);
          }
          break;
      }
      // Posted after every option tap, including when filterListener is null.
      EventBusUtils.post(new PopupwindowClickEvent(false));
    }
  };
  /**
   * Optional; while it stays null, a tap only posts the event.
   */
  OnAskFilterListener filterListener;

  public AskFilterPopup(Activity activity) {
    super();
    this.activity = activity;
    initView();
  }

  private void initView() {
    setWidth(DensityUtils.dp2px(activity, 120));
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_my_ask, null);
    setContentView(contentView);
    // A non-null background lets setOutsideTouchable close the popup on outside taps, and
    // transparent keeps the layout's own look.
    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setOutsideTouchable(true);
    setFocusable(true);
    TextView tvAll = contentView.findViewById(R.id.tv_all);
    TextView tvHasAnswer = contentView.findViewById(R.id.tv_has_answer);
    TextView tvNoAnswer = contentView.findViewById(R.id.tv_no_answer);
    TextView tvOverdue = contentView.findViewById(R.id.tv_overdue);
    tvAll.setOnClickListener(clickListener);
    tvHasAnswer.setOnClickListener(clickListener);
    tvNoAnswer.setOnClickListener(clickListener);
    tvOverdue.setOnClickListener(clickListener);
  }

  /**
   * The click listener reads this field at tap time, so it can be set before or after the popup is
   * shown.
   */
  public void setFilterListener(OnAskFilterListener filterListener) {
    this.filterListener = filterListener;
  }

  public interface OnAskFilterListener {
    void onFilterSelected(int filterType);
  }
}
