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
        FragmentTransaction transaction = fragmentManager.r();
        // The tag is the class name, so showOrAddFragment can find it. Two instances of one class
        // share the same tag.
        transaction.g(frameId, fragment, fragment.getClass().getName());
        transaction.r();
    }

    /**
     * 隐藏fragment
     */
    public static void hideFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.r();
        transaction.y(fragment);
        transaction.r();
    }


    /**
     * 替换fragment
     */
    public static void replaceFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.r();
        transaction.D(frameId, fragment, fragment.getClass().getName());
        transaction.r();

    }

    /**
     * 带动画替换fragment并加入回退栈
     */
    public static void replaceFragmentWithAnim(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId, int in, int out) {
        FragmentTransaction transaction = fragmentManager.r();
        // Animations are set before the replace so that they apply to it.
        transaction.M(in, out);
        transaction.D(frameId, fragment, fragment.getClass().getName());
        // The back stack entry is named after the fragment's class name.
        transaction.o(fragment.getClass().getName());
        transaction.q();

    }

    /**
     * 当fragment还未添加进fragmentManager时添加fragment，否则显示fragment
     *
     * @param fragmentManager 管理fragment的fragmentManager
     * @param fragment        需要显示的fragment
     * @param frameId         需要显示到布局id
     */
    public static void showOrAddFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        // Looks up by class-name tag. Any fragment of the same class counts as present, and then
        // the passed instance is shown.
        if (fragmentManager.q0(fragment.getClass().getName()) == null) {
            FragmentUtils.addFragment(fragmentManager, fragment, frameId);
            return;
        }
        FragmentTransaction transaction = fragmentManager.r();
        transaction.T(fragment);
        transaction.r();
    }

    public static void showFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        showOrAddFragment(fragmentManager, fragment, frameId);
    }

    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        addFragment(fragmentManager, fragment, frameId);
    }
}
