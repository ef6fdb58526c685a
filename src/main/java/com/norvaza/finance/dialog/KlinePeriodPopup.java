/*
 * Presents eight chart period choices and reports the chosen numeric type together with its label,
 * then dismisses. initView must find the container before addItems appends rows into it. Both show
 * methods position the list container through its RelativeLayout margins before calling
 * showAtLocation. One places the list just under an anchor view, and the other at fixed dp
 * offsets. A tap on the backdrop view reports -1 with an empty label.
 */
package com.norvaza.finance.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;
import com.norvaza.libbase.utils.DensityUtils;

public class KlinePeriodPopup extends PopupWindow {

    private final Context context;
    private LinearLayout container;
    private KlinePeriodPopup.OnPeriodSelectedListener listener;

    public KlinePeriodPopup(Context context) {
        super(context);
        this.context = context;
        initView();
        addItems();
    }

  private void addItems() {
    // types and names are parallel arrays, so the code at each index is sent with the label at the
    // same index. For example, index 5 sends 92 with "月K". Both arrays must keep the same length
    // and order.
    int[] types = new int[] {
        300, 301,
        302, 303, 304,
        92, 93,
        94
    };
    String[] names = new String[] {
        "1分", "5分", "15分", "30分", "60分", "月K", "季K", "年K"
    };
    // The bound 8 and the last-row check below are hard-coded to the array length, so changing the
    // arrays means updating both.
    for (int i = 0; i < 8; i++) {
      View itemView = View.inflate(context, R.layout.item_vip_norm, null);
      TextView tv = itemView.findViewById(R.id.tv_name);
      View vDevider = itemView.findViewById(R.id.v_devider);
      tv.setText(names[i]);
      if (i == 7) {
        vDevider.setVisibility(View.GONE);
      }
      final int index = i;
      tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            listener.onPeriodSelected(types[index], names[index]);
          }
          dismiss();
        }
      });
      container.addView(itemView);
    }
  }

  private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_vip_norm, null);
      setContentView(contentView);
      setBackgroundDrawable(null);

        // 重点：让点击外部能触发 dismiss
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);

        container = contentView.findViewById(R.id.ll_container);
      View vBg = contentView.findViewById(R.id.v_bg);
      vBg.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            listener.onPeriodSelected(-1, "");
          }
          dismiss();
        }
      });
  }

  public void showAtRightOffset(View anchor, int xOffsetDp) {
    int[] locations = new int[2];
    anchor.getLocationInWindow(locations);
    // The cast requires the container's parent in popup_vip_norm to be a RelativeLayout.
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
    // Places the list 8 dp below the anchor's bottom edge in window coordinates. For example, an
    // anchor top of 200 px, a height of 100 px and a density of 3 give 200 + 100 + 24 = 324 px.
    layoutParams.topMargin = locations[1] + anchor.getHeight() + DensityUtils.dp2px(context, 8);
    // The offset arrives in dp and is converted to pixels, measured in from the parent's right
    // edge.
    layoutParams.rightMargin = DensityUtils.dp2px(context, xOffsetDp);
    container.setLayoutParams(layoutParams);
    // Placement comes only from the margins set above; the window itself is shown at zero offset.
    showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
  }

  public void showAtPosition(View anchor, int xOffsetDp,int yOffsetDp) {
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
    // Unlike showAtRightOffset, the top position here is the converted dp value alone and does not
    // depend on where the anchor sits.
    layoutParams.topMargin = DensityUtils.dp2px(context, yOffsetDp);
    layoutParams.rightMargin = DensityUtils.dp2px(context, xOffsetDp);
    container.setLayoutParams(layoutParams);
    showAtLocation(anchor, Gravity.TOP, 0, 0);
  }

  /**
   * Replaces the background the layout gave the list container.
   */
  public void applyBackground() {
    container.setBackground(ContextCompat.getDrawable(context, R.drawable.kuang_hp));
  }

  public void setListener(OnPeriodSelectedListener listener) {
        this.listener = listener;
    }

  @Override
  public void showAtLocation(View parent, int gravity, int x, int y) {
    super.showAtLocation(parent, gravity, x, y);
  }

  public interface OnPeriodSelectedListener {
      void onPeriodSelected(int type, String text);
    }
}
