/*
 * A drop-down filter popup with three toggle rows: st, ciXin and keChuang. Each tap flips that
 * row's flag, swaps its icon between the normal and selected image, and adds or removes the row's
 * key in selectedMap. Every show method first dims the host Activity window to 50% alpha.
 * applyScreen, or onDismissed, restores full alpha and passes the map to the callback. The context
 * must be an Activity, because the dimming casts it to one.
 */
package com.norvaza.finance.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.norvaza.finance.R;

import java.util.HashMap;
import java.util.Map;

public class PlateScreenPopup extends PopupWindow {

    public interface PlateScreenCallback {
        void onScreenChanged(Map<Integer, Integer> selectedMapTo);
    }

    private final PlateScreenCallback callback;

    /**
     * Key and value are the same index: 0 for st, 1 for ciXin, 2 for keChuang. A key is present
     * only while its row is selected. The callback receives this same map instance, which later
     * taps keep changing.
     */
    private final Map<Integer, Integer> selectedMap = new HashMap<>();

    /**
     * Each flag mirrors whether its key is in selectedMap; the click handlers change flag, icon
     * and map together so the three stay in step.
     */
    private boolean stSelected;
    private boolean ciXinSelected;
    private boolean keChuangSelected;

    private LinearLayout stLayout;
    private LinearLayout ciXinLayout;
    private LinearLayout keChuangLayout;

    private ImageView stIcon;
    private ImageView ciXinIcon;
    private ImageView keChuangIcon;

    private final Context context;

    public PlateScreenPopup(Context context, PlateScreenCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;

        this.initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(this.context).inflate(R.layout.popup_do_plate_screen, null);
        setContentView(view);
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        // With clipping disabled, the popup may be placed partly beyond the screen edges instead
        // of being pushed inside them.
        setClippingEnabled(false);
        setBackgroundDrawable(null);

        this.stLayout = view.findViewById(R.id.ll_st);
        this.ciXinLayout = view.findViewById(R.id.ll_ci_xin);
        this.keChuangLayout = view.findViewById(R.id.ll_ke_chuang);
        this.stIcon = view.findViewById(R.id.iv_st);
        this.ciXinIcon = view.findViewById(R.id.iv_ci_xin);
        this.keChuangIcon = view.findViewById(R.id.iv_ke_chuang);

        this.stLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping st, then keChuang, gives {0=0, 2=2}; tapping st again leaves
                // {2=2}.
                if (stSelected) {
                    stSelected = false;
                    stIcon.setImageResource(R.mipmap.do_plate_screen_norm_icon);
                    // Map has no remove(int), so 0 is boxed and removes the key 0; this is not a
                    // positional removal.
                    selectedMap.remove(0);
                } else {
                    stSelected = true;
                    stIcon.setImageResource(R.mipmap.do_plate_screen_sel_icon);
                    selectedMap.put(0, 0);
                }
            }
        });

        this.ciXinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ciXinSelected) {
                    ciXinSelected = false;
                    ciXinIcon.setImageResource(R.mipmap.do_plate_screen_norm_icon);
                    selectedMap.remove(1);
                } else {
                    ciXinSelected = true;
                    ciXinIcon.setImageResource(R.mipmap.do_plate_screen_sel_icon);
                    selectedMap.put(1, 1);
                }
            }
        });

        this.keChuangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keChuangSelected) {
                    keChuangSelected = false;
                    keChuangIcon.setImageResource(R.mipmap.do_plate_screen_norm_icon);
                    selectedMap.remove(2);
                } else {
                    keChuangSelected = true;
                    keChuangIcon.setImageResource(R.mipmap.do_plate_screen_sel_icon);
                    selectedMap.put(2, 2);
                }
            }
        });
    }

    private void setWindowAlpha(float alpha) {
        // The cast throws ClassCastException for a context that is not an Activity. Changing the
        // window alpha fades the whole screen behind the popup.
        WindowManager.LayoutParams lp = ((Activity)this.context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity)this.context).getWindow().setAttributes(lp);
    }

    /**
     * Does not dismiss the popup; it only undims the screen and reports the current selection,
     * which may be empty.
     */
    public void applyScreen() {
        setWindowAlpha(1f);
        callback.onScreenChanged(selectedMap);
    }

    /** {@link #applyScreen}, for screens that apply the choice when the popup closes. */
    public void onDismissed() {
        applyScreen();
    }

    /** {@link #showDropDown}. */
    public void show(View btn) {
        showDropDown(btn);
    }

    /**
     * Dims before showing, so a later applyScreen is needed to restore alpha 1.
     */
    public void showDropDown(View btn) {
        setWindowAlpha(0.5f);
        showAsDropDown(btn);
    }

    /**
     * The popup is anchored with Gravity.RIGHT and zero offsets within the window that holds btn,
     * not under btn itself.
     */
    public void showAtBottom(View btn) {
        setWindowAlpha(0.5f);
        showAtLocation(btn, Gravity.RIGHT, 0, 0);
    }

    /**
     * Like showDropDown, but offset from the anchor by xOff and yOff pixels.
     */
    public void showDropDownAt(View btn, int xOff, int yOff) {
        setWindowAlpha(0.5f);
        showAsDropDown(btn, xOff, yOff);
    }

    @Override
    public void showAtLocation(final View parent, final int gravity, final int x, final int y) {
        super.showAtLocation(parent, gravity, x, y);
    }
}
