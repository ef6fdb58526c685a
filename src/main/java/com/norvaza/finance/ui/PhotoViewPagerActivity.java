/*
 * Full-screen image viewer. It pages through URLs from a string-list extra keyed by TAG, starting
 * at the KEY_POSITION extra. An "n/total" label sits above the pages, with n drawn at twice the
 * size, and it updates on every page change. Each page is a PhotoView that loads its URL through
 * ImageLoader, and clicking it closes the viewer. The HackyViewPager lock state is saved in
 * onSaveInstanceState and restored in onCreate, so it survives recreation.
 */
package com.norvaza.finance.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.widget.HackyViewPager;

import java.util.ArrayList;

public class PhotoViewPagerActivity extends BaseActivity {

    public static final String TAG = "PhotoViewPagerActivity";

    private static final String KEY_IS_LOCKED = "isLocked";
    private static final String KEY_POSITION = "position";

    HackyViewPager viewPager;
    TextView indexText;

    private ArrayList<String> imagePaths;

    /**
     * 设置index
     */
    private void setIndexText(String index) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(index);
        String spannableStringBuilderToString = spannableStringBuilder.toString();
        // Enlarges only the text before the slash: "3/10" gets a 2× span over "3". Both callers
        // build the text with a slash, so indexOf finds one.
        spannableStringBuilder.setSpan(new RelativeSizeSpan(2), 0, spannableStringBuilderToString.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        indexText.setText(spannableStringBuilder);
    }

    /**
     * Toggles the lock of the ViewPager
     */
    private void unlockIfLocked() {
        if (isViewPagerReady())
            viewPager.toggleLocked();
    }

    @Override
    public void bindViews() {
        viewPager = (HackyViewPager) findViewById(R.id.view_pager);
        indexText = (TextView) findViewById(R.id.index);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must be called before any content is set, so it comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Without this list no adapter is set, so the pager stays empty and the index label is
        // never filled.
        imagePaths = getIntent().getStringArrayListExtra(TAG);
        if (imagePaths != null) {
            PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter();
            viewPager.setAdapter(photoPagerAdapter);
            // Jumps to the start page without animation. The label adds 1 for display, so position
            // 0 of 5 images shows "1/5".
            viewPager.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 0), false);
            setIndexText((getIntent().getIntExtra(KEY_POSITION, 0) + 1) + "/" + imagePaths.size());
        }


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Called with the 0-based page, so the label always reads 1..size.
                setIndexText((position + 1) + "/" + imagePaths.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Restores the lock saved below; an absent key defaults to unlocked.
        if (savedInstanceState != null) {
            boolean isLocked = savedInstanceState.getBoolean(KEY_IS_LOCKED, false);
            viewPager.setLocked(isLocked);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The lock is saved only while the pager exists, so an absent key on restore means
        // unlocked.
        if (isViewPagerReady())
            outState.putBoolean(KEY_IS_LOCKED, viewPager.isLocked());
        super.onSaveInstanceState(outState);
    }

    /**
     * Whether the ViewPager is available as a HackyViewPager
     */
    private boolean isViewPagerReady() {
        // Because the field is typed as HackyViewPager, this is true whenever viewPager is
        // non-null.
        boolean result = false;
        if (viewPager != null && viewPager instanceof HackyViewPager) {
            result = true;
        }
        return result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_viewpager;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Creates one PhotoView per page and adds it to the container. Because that same view is
     * returned as the page key, isViewFromObject can match by identity and destroyItem can remove
     * it directly. getCount relies on imagePaths being non-null, which holds because the adapter
     * is only set when the list exists.
     */
    class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                }
            });

            // A click on the image closes the whole viewer, not just the page.
            photoView.setOnClickListener(PhotoPagerAdapter.this::onPhotoClick);
            ImageLoader.loadUrlImage(PhotoViewPagerActivity.this, imagePaths.get(position), photoView);
            // The page fills the pager in both directions.
            container.addView(photoView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        private void onPhotoClick(View view) {
            finish();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
