/*
 * Changes how an AppBarLayout answers nested flings and scrolls. Every fling slower than 3500 is
 * raised to that speed. The consumed flag passed to the parent class is recomputed from the
 * scrolling view's position. A nested scroll whose last pre-scroll step moved more than 20 pixels
 * downward in the content is replayed as a fling when it stops. With the attribute constructor, a
 * new OverScroller is written by reflection into a field named "scroller" three superclasses up.
 * That same scroller is aborted when a new nested scroll begins.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior{
    private OverScroller scroller;
    private static final float MIN_FLING_VELOCITY = 3500.0F;

    //惯性滑动事件
    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // The flag is always recomputed for RecyclerView flings toward the top and for
        // NestedScrollView flings toward the bottom. Otherwise the caller's value is kept.
        boolean scrollTop = consumed;
        // For a downward fling on a RecyclerView, the consumed flag becomes true only when
        // getChildAdapterPosition of the first child exceeds 1.
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int firstChildPosition = recyclerView.getChildAdapterPosition(firstChild);
            // True only once the first visible row's adapter position is above 1, so a fling
            // toward the top does not reach the app bar while the list is near its start.
            scrollTop = firstChildPosition > 1;
        }else if (target instanceof NestedScrollView && velocityY > 0){
            scrollTop = true;
        }
        float realVelocityY;
        // Keeps the sign and raises the magnitude: -1200 becomes -3500, and a replayed 30 becomes
        // 3500; zero counts as positive.
        if (Math.abs(velocityY) < MIN_FLING_VELOCITY) {
            realVelocityY = MIN_FLING_VELOCITY * (velocityY < 0 ? -1 : 1);
        } else {
            // we should keep the origin value
            realVelocityY = velocityY;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, realVelocityY, scrollTop);
    }
    //其它事件
    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }
    /**
     * Runs once; a set scroller makes later calls return at once.
     */
    private void injectScroller(Context context){
        if (scroller!=null){
            return;
        }

        final OverScroller overScroller = new OverScroller(context);
        scroller = overScroller;
        try{
            // If the class lookup, the field lookup or the assignment throws, the exception is
            // ignored. The local scroller is still kept and used by onNestedPreScroll.
            Class<?> clazz = getClass().getSuperclass().getSuperclass().getSuperclass();
            Field scrollerField = clazz.getDeclaredField("scroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this,overScroller);

        }catch (Exception e){

        }
    }
    private static final int POSITIVE_DIRECTION = 1;
    boolean shouldFling = false;
    float pendingFlingVelocity = 0;
    private static final float SCROLL_THRESHOLD = 20f;
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed,int type) {
        // Stops a running fling animation so it does not keep moving the bar against the new drag.
        if (scroller!=null){
            if (scroller.computeScrollOffset()){
                scroller.abortAnimation();
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Only the latest step counts: a final step of 20 pixels or less, or an upward step,
        // clears the pending fling.
        if(dy > SCROLL_THRESHOLD) {
            shouldFling = true;
            pendingFlingVelocity = dy;
        } else {
            shouldFling = false;
        }
    }
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
            int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Cleared before replaying so the fling is sent once per stopped scroll; its speed is the
        // last step's dy, raised to at least 3500 in onNestedFling.
        if (shouldFling) {
            shouldFling = false;
            onNestedFling(coordinatorLayout, child,target,0, pendingFlingVelocity,true);
        }
    }
    /**
     * Leaves scroller null, so no reflection runs and onNestedPreScroll skips the abort.
     */
    public CustomBehavior() {
        super();
    }
    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectScroller(context);
    }

}
