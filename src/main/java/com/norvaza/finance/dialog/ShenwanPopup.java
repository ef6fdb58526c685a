/*
 * Shows a popup menu with two fixed industry classification options over a full-window layout;
 * tapping the background closes it. The constructor inflates the layout first, because buildItems
 * adds rows to the container found there. showBelowAnchor and showAtTop place the menu by setting
 * margins on the container before showing the popup. A selection or a background tap is reported
 * through OnSelectListener and then closes the popup.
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

public class ShenwanPopup extends PopupWindow {
    private OnSelectListener listener;
    private LinearLayout container;
    private final Context context;


    public ShenwanPopup(Context context) {
        super(context);
        this.context = context;
        initView();
        buildItems();
    }

    private void buildItems() {
        final String[] list = {"申万一级行业", "申万二级行业"};
        for (int i = 0; i < list.length; i++) {
            // Each row is inflated without a parent and added to the container. The divider is
            // hidden on the second and last row.
            View item = View.inflate(context, R.layout.item_shenwan_norm, null);
            final TextView tvName = item.findViewById(R.id.tv_name);
            View vDevider = item.findViewById(R.id.v_devider);
            tvName.setText(list[i]);

            if (i == 1) {
                vDevider.setVisibility(View.GONE);
            }
            // Copied into a final local so each click handler reports the text of its own row.
            final int index = i;

            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSelected(list[index]);
                    }
                    dismiss();
                }
            });
            container.addView(item);
        }
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_shenwan, null);
        setContentView(view);

        setBackgroundDrawable(null);
        // Focusable and outside-touchable so that taps outside dismiss it. Clipping is off, so the
        // popup may extend past the screen bounds.
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);

        container = view.findViewById(R.id.ll_container);

        // A tap on the background area reports an empty string to the listener before closing.
        view.findViewById(R.id.v_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelected("");
                }
                dismiss();
            }
        });
    }


    public void showBelowAnchor(View anchor, int marginRightDp) {
        int[] locs = new int[2];
        anchor.getLocationInWindow(locs);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        // The top margin puts the menu 8 dp below the anchor's bottom edge, in window coordinates.
        // Example: an anchor top at 200 px, a height of 100 px and a density of 2 give 200 + 100 +
        // 16 = 316 px.
        layoutParams.topMargin = locs[1] + anchor.getHeight() + DensityUtils.dp2px(context, 8.0F);
        layoutParams.rightMargin = DensityUtils.dp2px(context, marginRightDp);
        container.setLayoutParams(layoutParams);

        // The container margins, not the gravity or offsets, decide where the menu appears; both
        // offsets stay 0.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void showAtTop(View anchor, int marginRightDp, int topDp) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        // Unlike showBelowAnchor, the top margin here is a fixed dp value and ignores the anchor's
        // position.
        layoutParams.topMargin = DensityUtils.dp2px(context, topDp);
        layoutParams.rightMargin = DensityUtils.dp2px(context, marginRightDp);
        container.setLayoutParams(layoutParams);

        showAtLocation(anchor, Gravity.TOP, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    public void applyBackground() {
        container.setBackground(ContextCompat.getDrawable(context, R.drawable.kuang_hp));
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onSelected(String value);
    }
}
