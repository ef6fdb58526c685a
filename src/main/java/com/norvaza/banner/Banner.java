package com.norvaza.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import listener.OnBannerClickListener;

/**
 * An image carousel: pages through the images given to {@link #setImages} on a timer, pauses
 * while touched, marks the current page with dots along the bottom and reports a click on a page
 * with that page's index. Set the images, loader and listeners, then call {@link #start()}.
 */
public class Banner extends FrameLayout {

    /** Style without page dots. */
    public static final int NOT_INDICATOR = 0;
    /** Style with the built-in page dots (the default). */
    public static final int CIRCLE_INDICATOR = 1;

    /** Draws the page marks of a banner in the strip along its bottom. */
    public interface Indicator {
        void draw(Canvas canvas, Rect area, int count, int current);
    }

    /** Creates the view of each page in place of the child image view class. */
    public interface HolderCreator {
        ImageView createView(Context context);
    }

    private final ViewPager viewPager;
    private final List<Object> images = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect indicatorArea = new Rect();
    private Class<? extends ImageView> childImageView = BannerImageView.class;
    private HolderCreator holderCreator;
    private ImageLoader imageLoader;
    private OnBannerListener onBannerListener;
    private OnBannerClickListener onBannerClickListener;
    private Indicator indicator;
    private int style = CIRCLE_INDICATOR;
    private int indicatorHeight;
    private int delayTime = 3000;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicatorHeight = (int) (16 * getResources().getDisplayMetrics().density);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setChildImageView(Class<? extends ImageView> childImageView) {
        this.childImageView = childImageView;
    }

    public void setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.onBannerListener = listener;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.onBannerClickListener = listener;
    }

    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
    }

    /** Sets {@link #NOT_INDICATOR} or {@link #CIRCLE_INDICATOR}. */
    public void setStyle(int style) {
        this.style = style;
        invalidate();
    }

    /** Draws the page marks with the given indicator instead of the built-in dots. */
    public void setIndicator(Indicator indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void setBannerIndicator(Indicator indicator) {
        setIndicator(indicator);
    }

    /** Height in pixels of the strip along the bottom where the page marks are drawn. */
    public void setIndicatorHeight(int height) {
        this.indicatorHeight = height;
        invalidate();
    }

    /** Space in pixels kept free under the pages, for the page marks. */
    public void setViewPagerPaddingBottom(int paddingBottom) {
        viewPager.setPadding(viewPager.getPaddingLeft(), viewPager.getPaddingTop(), viewPager.getPaddingRight(), paddingBottom);
    }

    /** Shows the images from the first and, with more than one, starts paging through them. */
    public void start() {
        removeCallbacks(autoPlay);
        viewPager.setAdapter(new ImageAdapter());
        viewPager.setCurrentItem(0, false);
        postDelayed(autoPlay, delayTime);
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(autoPlay);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(autoPlay);
            postDelayed(autoPlay, delayTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (images.size() < 2) {
            return;
        }
        indicatorArea.set(getPaddingLeft(), getHeight() - getPaddingBottom() - indicatorHeight,
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (indicator != null) {
            indicator.draw(canvas, indicatorArea, images.size(), viewPager.getCurrentItem());
        } else if (style != NOT_INDICATOR) {
            float radius = indicatorHeight / 6f;
            float step = radius * 4;
            float x = indicatorArea.centerX() - step * (images.size() - 1) / 2;
            for (int i = 0; i < images.size(); i++) {
                dotPaint.setColor(i == viewPager.getCurrentItem() ? Color.WHITE : 0x88FFFFFF);
                canvas.drawCircle(x + step * i, indicatorArea.centerY(), radius, dotPaint);
            }
        }
    }

    private ImageView createPage() {
        if (holderCreator != null) {
            return holderCreator.createView(getContext());
        }
        try {
            return childImageView.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("banner page view " + childImageView.getName() + " needs a (Context) constructor", e);
        }
    }

    private void onPageClick(int position) {
        if (onBannerListener != null) {
            onBannerListener.OnBannerClick(position);
        }
        if (onBannerClickListener != null) {
            onBannerClickListener.onBannerClick(position);
        }
    }

    /** One page per image, each loaded by the image loader (Glide when none is set). */
    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView page = createPage();
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(position), page);
            } else {
                Glide.with(getContext()).load(images.get(position)).into(page);
            }
            page.setOnClickListener(v -> onPageClick(position));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
