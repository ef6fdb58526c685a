/*
 * Shows a list of six day-range labels, reports the tapped label to a listener and then dismisses.
 * The constructor must build the content first, because addItems appends rows into the container
 * that initView looks up. Tapping the backdrop view reports an empty string instead of a label and
 * also dismisses.
 */
package com.norvaza.finance.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;

public class DateRangePopup extends PopupWindow {

    private final Context context;
    private LinearLayout container;
    private DateRangePopup.OnDateRangeListener listener;

    public DateRangePopup(Context context) {
        super(context);
        this.context = context;
        initView();
        addItems();
    }

    /**
     * Inflates one row per label and hides the divider on the last row, so no line sits below the
     * final item. The index is copied into a final local so each click handler keeps its own
     * position. For example, the third row reports "近3日".
     */
    private void addItems() {
        String[] names = new String[]{"近1日", "近2日", "近3日", "近5日", "近10日", "近20日"};
        for (int i = 0; i < names.length; i++) {
          View itemView = View.inflate(context, R.layout.item_riqi_norm, null);
          TextView tv = itemView.findViewById(R.id.tv_name);
          View vDevider = itemView.findViewById(R.id.v_devider);
          tv.setText(names[i]);

          final int index = i;
          if (i == names.length - 1) {
            vDevider.setVisibility(View.GONE);
          }
          tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (listener != null) {
                listener.onDateSelected(names[index]);
              }
              dismiss();
            }
          });
          container.addView(itemView);
        }
    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_riqi, null);
        setContentView(contentView);
        // No background drawable is set here. Backdrop taps are handled by the v_bg click handler
        // below, which reports and then dismisses.
        setBackgroundDrawable(null);

        // 让点击外部能触发 dismiss
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        // With clipping off, the window may extend past the screen edges.
        setClippingEnabled(false);

        container = contentView.findViewById(R.id.ll_container);
        View vBg = contentView.findViewById(R.id.v_bg);
        vBg.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (listener != null) {
              listener.onDateSelected("");
            }
            dismiss();
          }
        });
    }

    /**
     * Replaces whatever background the layout gave the list container; container is assigned
     * during construction, so this works on any built instance.
     */
    public void applyBackground() {
        container.setBackground(ContextCompat.getDrawable(context, R.drawable.kuang_hp));
    }

  /**
   * The listener is read at tap time; with none set, a tap only dismisses.
   */
  public void setListener(OnDateRangeListener listener) {
        this.listener = listener;
    }

  @Override
  public void showAtLocation(View parent, int gravity, int x, int y) {
    super.showAtLocation(parent, gravity, x, y);
  }

  public interface OnDateRangeListener {
      void onDateSelected(String date);
    }
}
