/*
 * Draws its drawable scaled to cover the view, clipped to the view rectangle minus a triangular
 * notch cut upward into the bottom edge. The notch serves as a tab-strip marker. onSizeChanged
 * splits the width between the margins into triangleCount equal slots and centres the notch in the
 * first slot. setPosition then moves the notch by page index plus fractional offset and requests a
 * redraw. Each onDraw rebuilds the shader from the current drawable before filling the path.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 页签背景
 */
public class TriangleImageView extends ImageView {

    private Paint paint;
    private float startX = -1;
    private Matrix matrix;
    private BitmapShader shader;
    private float position = 0;// x轴上的位置;
    private float step = 0;// 每步偏移量;
    private int triangleCount = 2;// 三角形数量;
    private float triangleSize = 20;// 三角形尺寸,dp;
    private float leftMargin=0,rightMargin=0,viewWidth = 0;//左边距，右边距和view宽度；

    public TriangleImageView(Context context) {
        this(context, null);
    }

    public TriangleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * 功能描述: 将Drawable转换为Bitmap
     */
    private Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned directly. Any other drawable is rendered into
        // a new RGB_565 bitmap, which has no alpha, at its intrinsic size. Null is returned when
        // that size is not positive.
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        if (!(intrinsicWidth > 0 && intrinsicHeight > 0)) {
            return null;
        }

        System.gc();
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * dp转px
     *
     * @return px
     */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 20 dp at density 2.625 gives
        // 52.5 + 0.5 = 53.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 功能描述: 初始化画笔
     */
    private void initPaint() {
        matrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        triangleSize = dpToPx(getContext(), triangleSize);
    }

    private void updateShader() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Bitmap bmp = toBitmap(drawable);
        if (bmp == null) {
            return;
        }

        // 创建BitmapShader
        shader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);// 使用CLAMP，拉伸会自动填充满
        float scale = 1.0f;
        // 拉伸或者缩放
        if (bmp.getWidth() != getWidth() || bmp.getHeight() != getHeight()) {
            // 缩放
            float sx = getWidth() * 1.0f / bmp.getWidth();
            float sy = getHeight() * 1.0f / bmp.getHeight();
            // Taking the larger ratio makes the image cover both axes. A 100x50 bitmap in a
            // 200x200 view gives sx 2 and sy 4, so scale is 4. The bitmap is drawn 400x200 from
            // the top-left, and its right half is cut off.
            scale = Math.max(sx, sy);// 选择拉伸倍数最大的。按照比较大的拉伸，然后截取
        }
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);

        paint.setShader(shader);
    }

    /**
     * 设置偏移位置
     */
    public void setPosition(float positionOffset, int position) {
        // With a 400 px width, no margins and two triangles, startX is 100 and step is 200. Page 1
        // with offset 0.25 then puts the notch at 100 + 50 + 200 = 350.
        this.position = startX + step * positionOffset + step * position;
        postInvalidate();
    }

    /**
     * 设置左右margin
     */
    public void setMargins(int leftMargin, int rightMargin) {
        // The margins are only stored here. They shift startX and step at the next onSizeChanged,
        // so they must be set before layout.
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        updateShader();

        float half = triangleSize / 2;// 底边一半长;

        // The path runs from the notch apex down the left slope, around the bottom-left, top and
        // right edges, then back up the right slope. This leaves an unfilled notch of base
        // triangleSize and height half of that.
        Path path = new Path();
        path.moveTo(position, getHeight() - half);
        path.lineTo(position - half, getHeight());// 左斜边
        path.lineTo(0, getHeight());// 下边
        path.lineTo(0, 0);// 左边
        path.lineTo(getWidth(), 0);// 上边
        path.lineTo(getWidth(), getHeight());// 右边
        path.lineTo(position + half, getHeight());// 右斜边
        path.close();

        canvas.save();
        canvas.clipPath(path);
        canvas.clipPath(path);
        canvas.drawPath(path, paint);//填充
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getMeasuredWidth();
        // startX is the centre of the first slot, half a slot width past the left margin.
        startX = ((viewWidth - leftMargin - rightMargin) / (triangleCount * 2)+leftMargin);
        step = (viewWidth - leftMargin - rightMargin) / triangleCount;
        position = startX ;// 首次初始化时指示器的位置
    }
}
