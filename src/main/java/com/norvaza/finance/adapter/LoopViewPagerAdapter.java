/*
 * PagerAdapter over a fixed list of pre-built views plus optional titles. instantiateItem maps a
 * position onto the list by remainder, moves that view into the container and returns the view
 * itself as the page key. isViewFromObject matches that key by identity. destroyItem leaves views
 * attached, so a view is detached only when it is placed again.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

//用于展示ViewPager的适配器
public class LoopViewPagerAdapter extends PagerAdapter {
    //最终展示的视图
    private final List<View> views;
    Context context;
    private final List<String> titles;

    public LoopViewPagerAdapter(List<View> frontView, List<String> titles , Context context) {
        views = frontView;
        this.titles = titles;
        this.context = context;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles every page title is "". With titles, each one is wrapped whole in a
        // "default" TypefaceSpan, and the list must have an entry for every page position.
        if(titles != null){
            SpannableString spannableString = new SpannableString(titles.get(position));

            TypefaceSpan typefaceSpan = new TypefaceSpan("default");
            spannableString.setSpan(typefaceSpan,0,titles.get(position).length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return "";
    }

    //空实现
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        // The page count equals the real number of views.
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //初始化视图，使用求余得到对应位置的视图
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Java's % keeps the dividend's sign, so with three views -1 % 3 = -1, which is corrected
        // to 2. An empty views list makes this remainder throw.
        int newPosition = position % views.size();
        if (newPosition < 0) {
            newPosition = newPosition + views.size();
        }
        View view = views.get(newPosition);
        //先从原父布局中移除
        ViewParent vp = view.getParent();
        // A view can have only one parent, and adding one still attached elsewhere throws. Because
        // destroyItem keeps views attached, the view is removed from its old parent first.
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(view);
        }
        container.addView(view);
        return view;
    }
}
