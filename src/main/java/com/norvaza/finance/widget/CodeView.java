/*
 * An EditText that hides its cursor and paints its text as a row of rounded boxes, one character
 * per box, for entering a fixed-length code. The view size comes from onMeasure and is cached in
 * onSizeChanged, and onDraw splits that cached width into count equal boxes separated by spacing.
 * Each text change is checked in onTextChanged, and the finish listener fires once the text length
 * equals count. The setters only store values, so they take effect on the next draw.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;

public class CodeView extends AppCompatEditText {

    private final int defaultFlag = 1;

    //边的颜色
    private int strokeColor = 0xFFA2A2A2;

    //半径
    private int radius = 5;

    //间隔
    private int spacing = 8;

    //个数
    private int count = 4;

    /**
     * Cached in onSizeChanged and read by onDraw. Both stay 0 until the first size change.
     */
    private float width;

    private float height;

    private String text = "";

    public CodeView(Context context) {
        this(context, null);
    }

    public CodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hideCursor();
    }


    /**
     * 隐藏光标
     */
    private void hideCursor() {
        this.setCursorVisible(false);
    }

    public interface OnInputFinishListener {
        void onInputFinish(String code);
    }

    OnInputFinishListener listener;

    public OnInputFinishListener getListener() {
        return listener;
    }

    public void setOnInputFinishListener(OnInputFinishListener listener) {
        this.listener = listener;
    }

    public int getmCount() {
        return count;
    }

    public void setmCount(int mCount) {
        this.count = mCount;
    }

    public void setmPadding(int spacing) {
        this.spacing = spacing;
    }

    public int getmRadius() {
        return radius;
    }

    public void setmRadius(int radius) {
        this.radius = radius;
    }

    public void setmStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }


    /**
     * Only EXACTLY keeps the parent's size. AT_MOST and UNSPECIFIED both end as 0, because min(0,
     * size) is 0 for any non-negative size, so wrap_content gives a zero-width box row.
     */
    private int measureWidth(int widthMeasureSpec) {
        long mode = MeasureSpec.getMode(widthMeasureSpec);
        long size = MeasureSpec.getSize(widthMeasureSpec);

        //精确模式时保持父容器指定的尺寸
        if (mode != MeasureSpec.EXACTLY) {
            if (mode == MeasureSpec.AT_MOST) {
                //最大模式，表示有最大尺寸，由父容器指定
                size = Math.min(0, size);
            } else {
                //未指定模式（不管），默认值为0
                size = 0;
            }
        }
        return (int) size;
    }


    private int measureHeight(int heightMeasureSpec) {
        long mode = MeasureSpec.getMode(heightMeasureSpec);
        long size = MeasureSpec.getSize(heightMeasureSpec);

        //精确模式时保持父容器指定的尺寸
        if (mode != MeasureSpec.EXACTLY) {
            if (mode == MeasureSpec.AT_MOST) {
                //最大模式，表示有最大尺寸，由父容器指定
                size = Math.min(0, size);
            } else {
                //未指定模式（不管），默认值为0
                size = 0;
            }
        }
        return (int) size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //每个框的宽
        float frameWidth = (width - getPaddingRight() - this.getPaddingLeft() - (count - 1) * spacing) / count;
        //内容区高
        float frameHeight = height - this.getPaddingBottom() - this.getPaddingTop();
        //绘制框的起点x
        float left = this.getPaddingLeft();
        //绘制框的起点y
        float top = this.getPaddingTop();
        //绘制框终点y
        float bottom = height - this.getPaddingBottom();

        // Both paints are rebuilt on every draw from the current stroke color and text size.
        Paint paint = new Paint();

        paint.setColor(strokeColor);

        paint.setStrokeWidth(1f);

        paint.setAntiAlias(true);

        paint.setStyle(Paint.Style.STROKE);

        paint.setDither(true);

        //字号
        float textSize = getTextSize();

        TextPaint textPaint = new TextPaint();

        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.black));

        textPaint.setTextAlign(Paint.Align.CENTER);

        textPaint.setStrokeWidth(1f);

        textPaint.setTextSize(textSize);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        float textHeight = fontMetrics.bottom - fontMetrics.top;

        //绘制文本的基线
        float baseLine = (frameHeight - (frameHeight - textHeight) / 2 - fontMetrics.bottom);

        //获取输入的文本
        text = this.getText().toString();

        // Always draws count boxes. Characters past count are never drawn, and boxes past the text
        // length stay empty.
        for (int i = 0; i < count; i++) {
            RectF rect = new RectF(left, top, left + frameWidth, bottom);

            canvas.drawRoundRect(rect, radius, radius, paint);

            if (text.length() > i) {
                canvas.drawText(text.charAt(i) + "", left + (frameWidth / 2), baseLine, textPaint);
            }

            left += (frameWidth + spacing);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call is kept only for its side effects, because its measured size is replaced
        // right after by setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = measureWidth(widthMeasureSpec);
        int heightSize = measureHeight(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        this.text = this.getText().toString();

        // Fires each time an edit leaves exactly count characters. Deleting one character and
        // typing it again fires the listener again with the same code.
        if (listener != null && this.text.length() == count) {
            listener.onInputFinish(this.text);
        }
    }
}
