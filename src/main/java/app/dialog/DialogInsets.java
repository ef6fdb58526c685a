/*
 * Reads a dialog's background insets from theme attributes, using dimension resources as
 * fallbacks, and wraps a background drawable in an InsetDrawable with them. readInsets returns a
 * Rect in physical left/top/right/bottom order, already swapped for right-to-left layouts, so
 * createInsetDrawable can pass its fields straight through.
 */
package app.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import app.res.R;

import com.google.android.material.internal.ThemeEnforcement;

/**
 * Holds only static helpers and is restricted to the library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DialogInsets {

    /**
     * Reads the dialog background insets from the theme, swapping start and end for
     * right-to-left layouts.
     *
     * @param context context to obtain resources.
     * @param themeOverlayAttr attribute to define the insets for this dialog.
     * @param defaultTheme default style used if the attributes are not available.
     */
    @NonNull
    public static Rect readInsets(@NonNull Context context, @AttrRes int themeOverlayAttr, int defaultTheme) {
        // The AttributeSet is null, so values come only from the themeOverlayAttr theme attribute
        // or, failing that, from the defaultTheme style.
        TypedArray styledAttributes = ThemeEnforcement.obtainStyledAttributes(
                context,
                null,
                R.styleable.DialogInsets,
                themeOverlayAttr,
                defaultTheme);
        // Each of the four insets falls back to its own dimen resource when the styled attribute
        // is absent, so the Rect is filled even when the theme defines none of them.
        int start = styledAttributes.getDimensionPixelSize(
                R.styleable.DialogInsets_insetStart,
                context.getResources().getDimensionPixelSize(R.dimen.dialog_inset_start));
        int top = styledAttributes.getDimensionPixelSize(
                R.styleable.DialogInsets_insetTop,
                context.getResources().getDimensionPixelSize(R.dimen.dialog_inset_top));
        int end = styledAttributes.getDimensionPixelSize(
                R.styleable.DialogInsets_insetEnd,
                context.getResources().getDimensionPixelSize(R.dimen.dialog_inset_end));
        int bottom = styledAttributes.getDimensionPixelSize(
                R.styleable.DialogInsets_insetBottom,
                context.getResources().getDimensionPixelSize(R.dimen.dialog_inset_bottom));
        // Recycled only after all four reads, because the TypedArray must not be used once it is
        // recycled.
        styledAttributes.recycle();
        boolean isRtl =
                context.getResources().getConfiguration().getLayoutDirection()
                        == View.LAYOUT_DIRECTION_RTL;
        // In RTL the logical start becomes the right edge. For example, start 16 and end 24 are
        // swapped to give Rect(24, top, 16, bottom).
        if (isRtl) {
            // Swap the values for start and end.
            int temp = start;
            start = end;
            end = temp;
        }
        return new Rect(start, top, end, bottom);
    }

    /**
     * Private so the class cannot be instantiated.
     */
    private DialogInsets() {}

    @NonNull
    public static InsetDrawable createInsetDrawable(
            @Nullable Drawable originalBackground, @NonNull Rect insets) {
        // The Rect fields are passed as ints, so later changes to the Rect do not move the
        // returned drawable. The background is passed as given, even when it is null.
        return new InsetDrawable(
                originalBackground,
                insets.left,
                insets.top,
                insets.right,
                insets.bottom);
    }
}
