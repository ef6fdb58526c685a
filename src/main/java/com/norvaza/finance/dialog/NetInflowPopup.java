package com.norvaza.finance.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;

/**
 * Filter popup for minimum net inflow and minimum share of circulating stock. It reports both
 * limits on confirm and then resets its fields.
 */
public class NetInflowPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener{

    private final Context context;
    private ConstraintLayout container;
    private TextView clearButton;
    private TextView confirmButton;
    private EditText netInflowInput;
    private EditText proportionInput;


    public NetInflowPopup(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    @SuppressLint("MissingInflatedId")
    private void initViews() {
        // 设置宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.popup_tj, null);
        setContentView(view);

        // 设置背景和事件
        setBackgroundDrawable(new ColorDrawable(0x66000000)); // 半透明背景
        // Outside touches dismiss the popup. The focusable flag lets the two EditTexts receive
        // typing.
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);

        // 初始化视图
        container = view.findViewById(R.id.ll_container);
        netInflowInput = view.findViewById(R.id.ed_jlr);
        proportionInput = view.findViewById(R.id.ed_zltp);
        clearButton = view.findViewById(R.id.tv_clear);
        clearButton.setOnClickListener(this);
        confirmButton = view.findViewById(R.id.tv_sx);
        confirmButton.setOnClickListener(this);

        setOnDismissListener(this);
    }

    /**
     * Shows below the anchor, then toggles the soft keyboard. toggleSoftInput flips the current
     * state, so this call and the one in onDismiss work as a pair.
     */
    public void show(View view) {
        showAsDropDown(view, 0, 0);
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clear empties both fields but keeps the popup open; confirm empties them and closes.
        if (id == R.id.tv_clear) {
            proportionInput.setText("");
            netInflowInput.setText("");
        } else if (id == R.id.tv_sx) {
            // 确定点击逻辑
            String netInflow = netInflowInput.getText().toString().trim();
            String proportion = proportionInput.getText().toString().trim();
            // One filled field is enough; confirm is refused when both are blank, or below when a
            // field is not a number.
            if (TextUtils.isEmpty(netInflow) && TextUtils.isEmpty(proportion)) {
                ToastUtils.showCentered(context, "请输入净流入和占流通盘比筛选条件");
                return;
            }
            if (listener != null) {
                // An empty field becomes a sentinel: Long.MIN_VALUE means no inflow limit and NaN
                // means no ratio limit, so compare the float with Float.isNaN, not ==. Inflow is
                // typed in units of 10000, e.g. "50" is sent as 500000. Text that parseLong or
                // Float.valueOf refuses, such as a lone "-" or "." or a number too long for a
                // long, is refused like two blank fields and the popup stays open.
                try {
                    listener.onConfirm(
                        TextUtils.isEmpty(netInflow) ? Long.MIN_VALUE : Long.parseLong(netInflow) * 10000L,
                        TextUtils.isEmpty(proportion) ? Float.NaN : Float.valueOf(proportion));
                } catch (NumberFormatException e) {
                    ToastUtils.showCentered(context, "请输入净流入和占流通盘比筛选条件");
                    return;
                }
            }
            // 清空输入框
            proportionInput.setText("");
            // Fields are wiped before dismissing so the next show starts blank.
            netInflowInput.setText("");
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        ((InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public interface OnConfirmListener {
        void onConfirm(long minTotalNetInflow, float minCirculationRate); // 净流入和占流通盘比
    }

    private OnConfirmListener listener;


    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
