/*
 * Reports to one optional listener when a touch gesture starts and when it ends, before the
 * refresh layout handles the event. The listener fires for every touch on this layout, whether or
 * not a child consumes it.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;

public class UpDownCustomRefreshLayout extends CustomRefreshLayout {

  public interface OnDownUpListener {
    void onUp();

    void onDown();
  }

  private OnDownUpListener downUpListener;

  public UpDownCustomRefreshLayout(Context context) {
    super(context);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The raw action is compared, so only the first-pointer down and final up match. A cancelled
    // gesture calls neither onUp nor anything else.
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (downUpListener != null)
          downUpListener.onDown();
        break;
      case MotionEvent.ACTION_UP:
        if (downUpListener != null)
          downUpListener.onUp();
    }
    return super.dispatchTouchEvent(ev);
  }

  public UpDownCustomRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnDownUpListener(OnDownUpListener downUpListener) {
    this.downUpListener = downUpListener;
  }
}
