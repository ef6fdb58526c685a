/*
 * Draws a quantity input as a text field with a square decrease button at the left end and a
 * square increase button at the right end, each as wide as the view is tall. The constructor reads
 * the two colors and sets up the paints, and onDraw paints both buttons over the field. Touch
 * releases on a button go to the OnClickBtnListener instead of the text field. The hint starts
 * centred by left padding once the first layout has run. After that, the text watcher switches
 * between that padded layout and plain centred text as the field empties or fills.
 */
package com.norvaza.finance.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;
import com.norvaza.libbase.utils.DensityUtils;

/**
 * edit text with increase or decrease btns
 *
 */

public class ContralEditText extends AppCompatEditText implements TextWatcher {

    /**
     * Kept for density conversions in dp2px and in the text size animation.
     */
    private final Context context;

    private int lineColor;

    private int btnBgColor;

    private Paint drawPaint;

    private Paint auxPaint;

    private ValueAnimator sizeAnimator;
    private OnClickBtnListener clickListener;


    public ContralEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Style index 1 is read as the line color and index 0 as the button background color; each
        // falls back to a fixed resource color.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ContralEditText);
        lineColor = mTypedArray.getColor(
                1,
                ContextCompat.getColor(context, R.color.color_EA2827)
        );
        btnBgColor = mTypedArray.getColor(
                0,
                ContextCompat.getColor(context, R.color.color_FEF2F1)
        );
        mTypedArray.recycle();
        initPaints();
    }

    private void initPaints() {
        drawPaint = new Paint();
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        // Sets the border width, which onDraw sets again on every pass.
        drawPaint.setStrokeWidth(DensityUtils.dp2px(context, 2.0F));

        auxPaint = new Paint();
        auxPaint.setAntiAlias(true);

        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removes itself first so later layouts do not reset the padding that
                        // onTextChanged manages.
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Runs here because getWidth() is still zero before the first layout.
                        applyHintLayout(ContralEditText.this);
                    }
                }
        );
    }

    /**
     * Left padding equals half the width left over beside a fixed two-character label, so text
     * drawn from there sits centred. For example, width 300 and label width 40 give padding 130.
     */
    private void centerHint() {
        setGravity(Gravity.CENTER_VERTICAL);
        Paint mPaint = getPaint();
        Rect mBound = new Rect();
        mPaint.getTextBounds("数量", 0, 2, mBound);
        int textWidth = mBound.width();
        int left = (getWidth() - textWidth) / 2;
        setPadding(left, 0, 0, 0);
    }

    /**
     * Grows the text by 2sp and shrinks it back over 500 ms; a running animation is ended first so
     * its last size does not become the new base.
     */
    public void startTextSizeAnimation() {
        if (sizeAnimator != null) sizeAnimator.end();
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        // setTextSize(float) takes sp, so the pixel size is divided by scaledDensity. For example,
        // 42px at density 3 gives 14sp, animated 14, 16, 14.
        final float defTextSize = getTextSize() / density; // 原始 sp 大小
        sizeAnimator = ValueAnimator.ofFloat(defTextSize, defTextSize + 2, defTextSize);
        sizeAnimator.setDuration(500);
        sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                setTextSize(animatedValue);
            }
        });
        sizeAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int padding = 0;

        // 绘制背景
        drawPaint.setStyle(Paint.Style.FILL);
        drawPaint.setColor(btnBgColor);
        // Each button is a square of side getHeight(). With width 300 and height 40, that is x 0
        // to 40 and x 260 to 300.
        canvas.drawRect(padding, padding, getHeight(), getHeight(), drawPaint);
        canvas.drawRect(getWidth() - getHeight(), padding, getWidth(), getHeight(), drawPaint);

        // 绘制线条
        drawPaint.setStrokeWidth(DensityUtils.dp2px(context, 2.0F));
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setColor(lineColor);
        canvas.drawRect(padding, padding, getWidth(), getHeight(), drawPaint);
        // Minus sign: a 12dp horizontal line centred in the left square.
        canvas.drawLine(getHeight() / 2 - DensityUtils.dp2px(context, 6.0F), getHeight() / 2, getHeight() / 2 + DensityUtils.dp2px(context, 6.0F), getHeight() / 2, drawPaint);
        // Horizontal bar and, on the next line, vertical bar of the plus sign, centred in the
        // right square at x = width - height/2.
        canvas.drawLine(getWidth() - getHeight() / 2 - DensityUtils.dp2px(context, 6.0F), getHeight() / 2, getWidth() - getHeight() / 2 + DensityUtils.dp2px(context, 6.0F), getHeight() / 2, drawPaint);
        canvas.drawLine(getWidth() - getHeight() / 2, getHeight() / 2 - DensityUtils.dp2px(context, 6.0F), getWidth() - getHeight() / 2, getHeight() / 2 + DensityUtils.dp2px(context, 6.0F), drawPaint);

        // Thinner dividers separate each button from the text area.
        drawPaint.setStrokeWidth(DensityUtils.dp2px(context, 1.0F));
        canvas.drawLine(getHeight(), padding, getHeight(), getHeight(), drawPaint);
        canvas.drawLine(getWidth() - getHeight(), padding, getWidth() - getHeight(), getHeight(), drawPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Registers this view as its own TextWatcher so onTextChanged drives the layout.
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field goes back to the padded, vertically centred hint layout.
        if (s.length() == 0) {
            centerHint();
        } else if (before == 0) {
            setGravity(Gravity.CENTER);
            setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release decides the target; other actions go straight to the EditText.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The release is consumed even with no listener, so a button tap never places the
            // cursor. Focus and the cursor are turned off only when a listener is set.
            if (event.getX() < getHeight()) {//点击左侧按钮
                if (clickListener != null) {
                    setFocusable(false);
                    setCursorVisible(false);
                    clickListener.onDecrease();
                }
                return true;
            }
            if (event.getX() > getWidth() - getHeight()) {//点击右侧按钮
                if (clickListener != null) {
                    setFocusable(false);
                    setCursorVisible(false);
                    clickListener.onIncrease();
                }
                return true;
            }
            //点击中间
            setFocusable(true);
            setFocusableInTouchMode(true);
            requestFocus();
            setCursorVisible(true);
            return super.onTouchEvent(event);
        }

        return super.onTouchEvent(event);
    }

    static void applyHintLayout(ContralEditText input) {
        input.centerHint();
    }

    /**
     * No redraw is requested here or in setBtnBgColor, so a new color shows at the next draw.
     */
    public void setLineColor(int color) {
        this.lineColor = color;
    }

    public void setBtnBgColor(int bgColor) {
        this.btnBgColor = bgColor;
    }

    public void setOnClickBtnListener(OnClickBtnListener listener) {
        this.clickListener = listener;
    }

    /**
     * Receives the button taps found in onTouchEvent on release.
     */
    public interface OnClickBtnListener {

        void onIncrease();

        void onDecrease();
    }

}
