/*
 * Shows a row of overlapping circular avatars chosen at random from 40 bundled images.
 * showRandomAvatars draws avatarCount distinct indices, inflates one CircleImageView per index and
 * loads its image. onMeasure then forces every child to a square of twice avatarRadius. onLayout
 * places each child 80% of a width to the right of the previous one, so later avatars, drawn on
 * top, cover part of earlier ones.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TextLiveVideoAvatarView extends ViewGroup {

    /**
     * Field initializers run after the ViewGroup constructor, so getContext() already holds the
     * context at this point.
     */
    private int avatarRadius = DensityUtils.dp2px(getContext(),11);
    /**
     * Share of a child's width by which each following child is shifted right; 0.8 leaves a 20%
     * overlap.
     */
    private float overlapRatio = 0.8f;
    /**
     * Must not exceed avatarResIds.length, since each pick removes one candidate.
     */
    private int avatarCount = 5;
    private int[] avatarResIds = new int[]{
            R.mipmap.local_avatar_1,
            R.mipmap.local_avatar_2,
            R.mipmap.local_avatar_3,
            R.mipmap.local_avatar_4,
            R.mipmap.local_avatar_5,
            R.mipmap.local_avatar_6,
            R.mipmap.local_avatar_7,
            R.mipmap.local_avatar_8,
            R.mipmap.local_avatar_9,
            R.mipmap.local_avatar_10,
            R.mipmap.local_avatar_11,
            R.mipmap.local_avatar_12,
            R.mipmap.local_avatar_13,
            R.mipmap.local_avatar_14,
            R.mipmap.local_avatar_15,
            R.mipmap.local_avatar_16,
            R.mipmap.local_avatar_17,
            R.mipmap.local_avatar_18,
            R.mipmap.local_avatar_19,
            R.mipmap.local_avatar_20,
            R.mipmap.local_avatar_21,
            R.mipmap.local_avatar_22,
            R.mipmap.local_avatar_23,
            R.mipmap.local_avatar_24,
            R.mipmap.local_avatar_25,
            R.mipmap.local_avatar_26,
            R.mipmap.local_avatar_27,
            R.mipmap.local_avatar_28,
            R.mipmap.local_avatar_29,
            R.mipmap.local_avatar_30,
            R.mipmap.local_avatar_31,
            R.mipmap.local_avatar_32,
            R.mipmap.local_avatar_33,
            R.mipmap.local_avatar_34,
            R.mipmap.local_avatar_35,
            R.mipmap.local_avatar_36,
            R.mipmap.local_avatar_37,
            R.mipmap.local_avatar_38,
            R.mipmap.local_avatar_39,
            R.mipmap.local_avatar_40
    };
    public TextLiveVideoAvatarView(Context context) {
        this(context, null);
    }

    public TextLiveVideoAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextLiveVideoAvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int[] getRandomHeaderViewsIndex(){
        int length = avatarResIds.length;
        List<Integer> pool = new ArrayList<Integer>();
        for (int i = 0; i < length; i++) {
            pool.add(i);
        }

        int[] results = new int[avatarCount];
        for (int i = 0; i < results.length; i++) {
            // Draws without replacement: it picks a position among the length - i candidates left
            // and then removes it. remove(int) removes by position here, not by value, so later
            // draws never repeat an index.
            int index = new Random().nextInt(length - i);
            results[i] = pool.get(index);
            pool.remove(index);
        }
        return results;
    }

    public void showRandomAvatars(){
        // Drops the previous avatars so that each call shows a fresh set.
        removeAllViews();
        int[] randomIndexs = getRandomHeaderViewsIndex();
        for(int randomIndex : randomIndexs){
            // The cast relies on the layout's root being a CircleImageView.
            CircleImageView civ = (CircleImageView) LayoutInflater.from(getContext()).inflate(R.layout.text_live_video_avatar,this,false);
            ImageLoader.loadLocalImage(getContext(),avatarResIds[randomIndex],civ);
            addView(civ);
        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int childLeft = 0;
        int childTop = 0;
        int childRight = 0;
        int childBottom = 0;

        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            if(i == 0){
                childRight += childWidth;
            }else{
                // The compound assignment truncates the float product, matching the width sum in
                // onMeasure. E.g. with 44px children, the right edges are 44, 79 and 114, and the
                // left edges are 0, 35 and 70.
                childRight += childWidth * overlapRatio;
            }
            // Every child starts at the top, so its bottom is its own measured height.
            childBottom = childHeight;
            childView.layout(childLeft,childTop,childRight,childBottom);
            //update childLeft value
            childLeft += childWidth * overlapRatio;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets a provisional size, which the setMeasuredDimension call below
        // replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int parentWidth = 0;
        int parentHeight = 0;
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            LayoutParams layoutParams = childView.getLayoutParams();
            int newSize = avatarRadius * 2;
            // Overwrites any size from the inflated layout, so each avatar is a 2 × avatarRadius
            // square before it is measured.
            layoutParams.width = layoutParams.height = newSize;
            childView.setLayoutParams(layoutParams);

            measureChild(childView,widthMeasureSpec,heightMeasureSpec);

            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            if(i == 0){
                parentWidth += childWidth;
            }else{
                parentWidth += childWidth * overlapRatio;
            }
            //get max height
            parentHeight = Math.max(parentHeight,childHeight);

        }
        // EXACTLY specs win; otherwise the content size is used. E.g. five 44px avatars give 44 +
        // 4 × 35 = 184px wide and 44px high.
        setMeasuredDimension(widthSpecMode == MeasureSpec.EXACTLY ? widthSpecSize : parentWidth,
                specMode == MeasureSpec.EXACTLY ? specSize : parentHeight);
    }
}
