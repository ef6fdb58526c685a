/*
 * Helpers that each build and commit one fragment transaction. Adds and replaces tag the fragment
 * with its class name. All but replaceFragmentWithAnim use commitAllowingStateLoss, so they may
 * run after state is saved, at the cost of the change being lost if the activity is restored.
 * replaceFragmentWithAnim adds to the back stack and uses commit. The short-named methods at the
 * end only forward to these helpers.
 */
package com.norvaza.common.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 操作Fragment的工具类
 */
public class FragmentUtils {

    /**
     * 添加fragment
     */
    public static void addFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Tagged with the class name, so findFragmentByTag with the class name finds it.
        transaction.add(frameId, fragment, fragment.getClass().getName());
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏fragment
     */
    public static void hideFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // hide keeps the fragment and its view and only makes it invisible, so showOrAddFragment
        // can bring it back.
        transaction.hide(fragment);
        transaction.commitAllowingStateLoss();
    }


    /**
     * 替换fragment
     */
    public static void replaceFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes every fragment currently in that container before adding this one.
        transaction.replace(frameId, fragment, fragment.getClass().getName());
        transaction.commitAllowingStateLoss();

    }

    /**
     * 带动画替换fragment并加入回退栈
     */
    public static void replaceFragmentWithAnim(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId, int in, int out) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The two-argument form sets only the enter and exit animations, so popping this entry off
        // the back stack plays no animation.
        transaction.setCustomAnimations(in, out);
        transaction.replace(frameId, fragment, fragment.getClass().getName());
        transaction.addToBackStack(fragment.getClass().getName());
        // commit throws once state is saved, unlike the other helpers here.
        transaction.commit();

    }

    /**
     * 当fragment还未添加进fragmentManager时添加fragment，否则显示fragment
     *
     * @param fragmentManager 管理fragment的fragmentManager
     * @param fragment        需要显示的fragment
     * @param frameId         需要显示到布局id
     */
    public static void showOrAddFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        // Adds the passed instance unless it is already added; otherwise the passed instance is
        // shown.
        if (!fragment.isAdded()) {
            // An add also makes the fragment visible, so no show step is needed.
            FragmentUtils.addFragment(fragmentManager, fragment, frameId);
            return;
        }
        // Reached only for an already added fragment, which may be hidden.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same as showOrAddFragment.
     */
    public static void showFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        showOrAddFragment(fragmentManager, fragment, frameId);
    }

    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        addFragment(fragmentManager, fragment, frameId);
    }

    public static void add(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        addFragment(fragmentManager, fragment, frameId);
    }

    public static void show(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        showOrAddFragment(fragmentManager, fragment, frameId);
    }

    public static void hide(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        hideFragment(fragmentManager, fragment, frameId);
    }
}
