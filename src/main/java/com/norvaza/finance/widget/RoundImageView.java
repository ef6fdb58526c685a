/*
 * Draws its drawable clipped to a circle or to a rounded rectangle, using a BitmapShader on one
 * Paint instead of the standard ImageView drawing. onMeasure runs first: for circle content it
 * forces a square size and derives radius, and for round content it computes drawRect from the
 * scale type. onDraw then converts the drawable to a bitmap, builds a shader matrix that mirrors
 * the same scale type, and fills the circle or drawRect with it. The content type and corner
 * radius are kept across state save and restore; changing the type requests a new layout, while
 * changing the radius only redraws.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.norvaza.finance.R;

/**
 * 圆形图片或者圆角的图片
 */
public class RoundImageView extends AppCompatImageView {

  public static final int CONTENT_TYPE_CIRCLE = 0;
  public static final int CONTENT_TYPE_ROUND = 1;

  /**
   * Corner radius in dp, used when the layout gives no radius attribute; it is converted to pixels
   * in the constructor.
   */
  private static final int DEFAULT_BORDER_RADIUS = 4;
  private static final String KEY_STATE_INSTANCE = "state_instance";
  private static final String KEY_STATE_TYPE = "state_type";
  private static final String KEY_STATE_BORDER_RADIUS = "state_border_radius";

  // 是否为圆形或者圆角
  private int contentType;

  /**
   * The only paint used for drawing; its shader is replaced on every draw by updateShader.
   */
  private final Paint paint;

  // 如果时圆形图片的直径
  private int diameter;
  // 圆形图片的半径
  private int radius;

  // 圆角图片的势力区域
  private RectF drawRect;
  // 圆角的半径
  private int borderRadius;

  private BitmapShader shader;

  private int paddingLeft = 0;
  private int paddingRight = 0;
  private int paddingTop = 0;
  private int paddingBottom = 0;

  /**
   * Reused for each shader update; each branch starts with setScale or setTranslate, which resets
   * the earlier transform.
   */
  private final Matrix matrix = new Matrix();

  /**
   * The type given here overrides any type read from attributes by the chained constructor. For
   * circle content, radius is computed again in onMeasure.
   */
  public RoundImageView(Context context, int radius, int type) {
    this(context, null);

    this.radius = radius;
    this.contentType = type;
  }

  public RoundImageView(Context context) {
    this(context, null);
  }

  public RoundImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    paint = new Paint();
    paint.setAntiAlias(true);

    // 加载自定义属性
    TypedArray tA = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
    // Index 0 and index 1 are positions in the RoundImageView styleable array, read as the corner
    // radius in pixels and the content type. The default corner is 4dp in pixels, so 8 px at
    // density 2.0.
    borderRadius = tA.getDimensionPixelSize(0,
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_BORDER_RADIUS,
            getResources().getDisplayMetrics()));
    contentType = tA.getInt(1, CONTENT_TYPE_ROUND);
    tA.recycle();

    // Padding is read once here. Measuring and drawing use these copies, not the live padding
    // getters.
    paddingLeft = getPaddingLeft();
    paddingRight = getPaddingRight();
    paddingTop = getPaddingTop();
    paddingBottom = getPaddingBottom();
  }

  /**
   * BitmapDrawables return their own bitmap directly. Other drawables are drawn into a new RGB_565
   * bitmap at their intrinsic size; that format stores no alpha channel. Null is returned when the
   * drawable is null or has no positive intrinsic size, and callers then fall back or skip
   * drawing.
   */
  private Bitmap toBitmap(Drawable drawable) {
    if (drawable == null) {
      return null;
    }
    if (drawable instanceof BitmapDrawable) {
      return ((BitmapDrawable) drawable).getBitmap();
    }
    int w = drawable.getIntrinsicWidth();
    int h = drawable.getIntrinsicHeight();
    Bitmap bitmap = null;
    if (w > 0 && h > 0) {
      System.gc();
      bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
    }
    if (bitmap != null) {
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, w, h);
      drawable.draw(canvas);
    }
    return bitmap;
  }

  /**
   * Sets drawRect, in view coordinates, to the area the scaled bitmap covers, so the rounded
   * corners follow the visible image and not the whole view. It only acts for round content. With
   * no drawable or no bitmap, the whole padded content area is used.
   */
  private void updateDrawRect() {
    int maxWidth = getMeasuredWidth() - paddingLeft - paddingRight;
    int maxHeight = getMeasuredHeight() - paddingTop - paddingBottom;
    if (contentType == CONTENT_TYPE_ROUND) {
      Drawable drawable = getDrawable();
      if (drawable == null) {
        this.drawRect = (new RectF(paddingLeft, paddingTop, maxWidth + paddingLeft,
            maxHeight + paddingTop));
        return;
      } else {
        Bitmap value = toBitmap(drawable);
        if (value == null) {
          this.drawRect = (new RectF(paddingLeft, paddingTop, maxWidth + paddingLeft,
              maxHeight + paddingTop));
          return;
        }
        int width = value.getWidth();
        int height = value.getHeight();
        ScaleType scaleType = getScaleType();
        if (scaleType.equals(ScaleType.FIT_START)) {
          // Dividing by the larger ratio fits the bitmap inside the content area. For example, a
          // 200x100 bitmap in a 100x100 area gives v = 2 and a 100x50 rect at the top-left.
          float v = Math.max(width * 1.0f / maxWidth, height * 1.0f / maxHeight);
          this.drawRect = (new RectF(paddingLeft, paddingTop, width / v + paddingLeft,
                  height / v + paddingTop)
          );
        } else if (scaleType.equals(ScaleType.FIT_CENTER)) {
          // The same 200x100 bitmap in a 100x100 area gives v2 = 100 and v3 = 50, so the rect is
          // (0, 25, 100, 75) before the padding offset.
          float v = Math.max(width * 1.0f / maxWidth, height * 1.0f / maxHeight);
          float v2 = width / v;
          float v3 = height / v;
          this.drawRect = (new RectF((maxWidth - v2) / 2 + paddingLeft,
              (maxHeight - v3) / 2 + paddingTop, (maxWidth + v2) / 2 + paddingLeft,
              (maxHeight + v3) / 2 + paddingTop));
        } else if (scaleType.equals(ScaleType.FIT_END)) {
          float v = Math.max(width * 1.0f / maxWidth, height * 1.0f / maxHeight);
          this.drawRect = (new RectF(maxWidth - width / v + paddingLeft,
              maxHeight - height / v + paddingTop, maxWidth + paddingLeft, maxHeight + paddingTop));
        } else if (scaleType.equals(ScaleType.CENTER_INSIDE)) {
          // This computes the same rect as FIT_CENTER, so a small bitmap is scaled up here as
          // well.
          float v = Math.max(width * 1.0f / maxWidth, height * 1.0f / maxHeight);
          float v2 = width / v;
          float v3 = height / v;
          this.drawRect = (new RectF((maxWidth - v2) / 2 + paddingLeft,
              (maxHeight - v3) / 2 + paddingTop, (maxWidth + v2) / 2 + paddingLeft,
              (maxHeight + v3) / 2 + paddingTop));
        } else if (scaleType.equals(ScaleType.CENTER)) {
          // The unscaled bitmap is centred and then cut to the content area. A 300x50 bitmap in a
          // 100x100 area gives left 0, right 100, top 25 and bottom 75.
          int left = Math.max((maxWidth - width) / 2, 0) + paddingLeft;
          int right = Math.min(left - paddingLeft + width, maxWidth) + paddingLeft;
          int top = Math.max((maxHeight - height) / 2, 0) + paddingTop;
          int bottom = Math.min(top - paddingTop + height, maxHeight) + paddingTop;
          this.drawRect = (new RectF(left, top, right, bottom));
        } else {
          // CENTER_CROP, FIT_XY and MATRIX all use the full content area.
          this.drawRect = (new RectF(paddingLeft, paddingTop, maxWidth + paddingLeft,
              maxHeight + paddingTop));
        }
      }
    }
  }

  /**
   * 初始化BitmapShader
   */
  private void updateShader() {
    Drawable drawable = getDrawable();
    if (drawable == null) {
      return;
    }

    Bitmap bitmap = toBitmap(drawable);
    if (bitmap == null) {
      return;
    }
    // CLAMP repeats the edge pixels outside the bitmap, so any area the matrix does not cover
    // shows stretched edge colour.
    shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

    // bSize is the padded content width and mSize the padded content height.
    int bSize = getMeasuredWidth() - paddingLeft - paddingRight;
    int mSize = getMeasuredHeight() - paddingTop - paddingBottom;
    float scale;
    if (contentType == CONTENT_TYPE_CIRCLE) {
      // Scales the shorter bitmap side to the content width. Because onMeasure makes circle views
      // square, this is also the content height. The image is anchored at the top-left, not
      // centred.
      scale = (bSize * 1.0f / Math.min(bitmap.getWidth(), bitmap.getHeight()));
      matrix.setScale(scale, scale);
      matrix.postTranslate(paddingLeft, paddingTop);
    } else if (contentType == CONTENT_TYPE_ROUND) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      ScaleType scaleType = getScaleType();
      if (scaleType.equals(ScaleType.FIT_XY)) {
        matrix.setScale(bSize * 1.0f / width, mSize * 1.0f / height);
        matrix.postTranslate(paddingLeft, paddingTop);
      } else if (scaleType.equals(ScaleType.FIT_START)) {
        float min = Math.min(bSize * 1.0f / width, mSize * 1.0f / height);
        matrix.setScale(min, min);
        matrix.postTranslate(paddingLeft, paddingTop);
      } else if (scaleType.equals(ScaleType.FIT_CENTER)) {
        // Uses the smaller ratio so the whole bitmap fits, then centres it. The translation gives
        // the same area as the FIT_CENTER drawRect, so the image lines up with the drawn rounded
        // rect.
        float min = Math.min(bSize * 1.0f / width, mSize * 1.0f / height);
        matrix.setScale(min, min);
        matrix.postTranslate(((bSize) - (width * min)) / 2 + paddingLeft,
            (mSize - (height * min)) / 2 + paddingTop);
      } else if (scaleType.equals(ScaleType.FIT_END)) {
        float min = Math.min(bSize * 1.0f / width, mSize * 1.0f / height);
        matrix.setScale(min, min);
        matrix.postTranslate(bSize - (width * min) + paddingLeft,
            mSize - (height * min) + paddingTop);
      } else if (scaleType.equals(ScaleType.CENTER_INSIDE)) {
        float min = Math.min(bSize * 1.0f / width, mSize * 1.0f / height);
        matrix.setScale(min, min);
        matrix.postTranslate(((bSize) - (width * min)) / 2 + paddingLeft,
            (mSize - (height * min)) / 2 + paddingTop);
      } else if (scaleType.equals(ScaleType.CENTER)) {
        // Draws the bitmap at its own size, centred. The offset is rounded to whole pixels.
        matrix.setTranslate(Math.round((bSize - width) * 0.5f) + paddingLeft,
            Math.round((mSize - height) * 0.5f) + paddingTop);
      } else {
        // Any other scale type, such as CENTER_CROP or MATRIX, scales by the larger ratio so the
        // bitmap covers the content area. It is anchored at the top-left, so any overflow is cut
        // on the right or bottom.
        float max = Math.max(bSize * 1.0f / width, mSize * 1.0f / height);
        matrix.setScale(max, max);
        matrix.postTranslate(paddingLeft, paddingTop);
      }
    }
    shader.setLocalMatrix(matrix);
    paint.setShader(shader);
  }

  /**
   * Converts dp to pixels with the display density, truncating toward zero.
   */
  public int dp2px(int dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
        getResources().getDisplayMetrics());
  }

  /**
   * Shader and matrix are rebuilt on every frame, including the bitmap conversion for non-bitmap
   * drawables. Any exception thrown by the draw call is swallowed, so that frame shows nothing.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    if (getDrawable() == null) {
      return;
    }
    // 初始化Shader
    updateShader();
    try {
      if (contentType == CONTENT_TYPE_ROUND) {
        canvas.drawRoundRect(drawRect, borderRadius, borderRadius, paint);
      } else {
        // The circle touches the top-left of the padded area, and its diameter is the smaller
        // padded side.
        canvas.drawCircle(radius + paddingLeft, radius + paddingTop, radius, paint);
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * For circle content, the measured size becomes a square of the smaller side. For example,
   * 300x200 becomes 200x200, and with 10 px padding on every side the radius is 90. For round
   * content, drawRect is recomputed from the new size.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();

    if (contentType == CONTENT_TYPE_CIRCLE) {
      diameter = Math.min(width, height);
      setMeasuredDimension(diameter, diameter);
      radius = Math.min(getMeasuredWidth() - paddingLeft - paddingRight,
          getMeasuredHeight() - paddingTop - paddingBottom) / 2;
    } else if (contentType == CONTENT_TYPE_ROUND) {
      updateDrawRect();
    }
  }

  /**
   * Restores only from a Bundle made by onSaveInstanceState. The super state is read from its
   * nested key. The corner radius is restored in pixels, as it was stored, without dp conversion.
   */
  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    if (state instanceof Bundle) {
      Bundle bundle = (Bundle) state;
      super.onRestoreInstanceState(bundle.getParcelable(KEY_STATE_INSTANCE));
      this.contentType = bundle.getInt(KEY_STATE_TYPE);
      this.borderRadius = bundle.getInt(KEY_STATE_BORDER_RADIUS);
    } else {
      super.onRestoreInstanceState(state);
    }
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    Bundle bundle = new Bundle();
    bundle.putParcelable(KEY_STATE_INSTANCE, super.onSaveInstanceState());
    bundle.putInt(KEY_STATE_TYPE, contentType);
    bundle.putInt(KEY_STATE_BORDER_RADIUS, borderRadius);
    return bundle;
  }

  /**
   * 设置圆角的大小
   */
  public void setBorderRadius(int borderRadius) {
    // The argument is in dp and is stored in pixels, so calling with 4 matches the 4dp default and
    // causes no redraw.
    int pxVal = dp2px(borderRadius);
    if (this.borderRadius != pxVal) {
      this.borderRadius = pxVal;
      invalidate();
    }
  }

  /**
   * 设置是圆形还是圓角
   */
  public void setContentType(int contentType) {
    // Any value other than the two type constants is stored as circle. A new layout is needed
    // because onMeasure sets the square size, radius and drawRect for the type.
    if (this.contentType != contentType) {
      this.contentType = contentType;
      if (this.contentType != CONTENT_TYPE_ROUND && this.contentType != CONTENT_TYPE_CIRCLE) {
        this.contentType = CONTENT_TYPE_CIRCLE;
      }
      requestLayout();
    }
  }
}
