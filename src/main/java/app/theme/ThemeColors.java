package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Static color helpers. The private constructor keeps the class from being instantiated.
 */
public class ThemeColors {
    /**
     * Opacity presets on a 0 to 1 scale, meant as the opacity argument of overlayColor.
     * OPACITY_FULL leaves the foreground alpha unchanged.
     */
    public static final float OPACITY_FULL = 1.0f;
    public static final float OPACITY_MEDIUM = 0.54f;
    public static final float OPACITY_DISABLED = 0.38f;
    public static final float OPACITY_HINT = 0.32f;
    public static final float OPACITY_DIVIDER = 0.12f;

    /** Returns the color with its alpha scaled by the given alpha (0-255). */
    @ColorInt
    public static int withAlpha(
            @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // The existing alpha is scaled, not replaced, and integer division truncates. For example,
        // alpha 200 with 128 gives 25600 / 255 = 100. The product is at most 65025, so it cannot
        // overflow.
        return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255);
    }

    /** Resolves the color attribute, or returns the fallback when it is not set. */
    @ColorInt
    public static int resolveColorAttr(
            @NonNull Context context, @AttrRes int attr, @ColorInt int fallback) {
        TypedValue tv = MaterialAttributes.resolve(context, attr);
        // Any non-null lookup result is returned as its raw data, without a type check.
        return tv != null ? tv.data : fallback;
    }

    /**
     * Composites two colors together, according to the appropriate alpha values of each. The
     * foreground color's alpha is multiplied by the given opacity value and then it is overlaid on
     * the background color.
     */
    @ColorInt
    public static int overlayColor(@ColorInt int backgroundColor, @ColorInt int foregroundColor,
                                   @FloatRange(from = 0.0, to = 1.0) float opacity) {
        // The alpha is rounded, not truncated. For example, alpha 255 at OPACITY_MEDIUM gives
        // 137.7, which is stored as 138.
        int alphaAdjustedForegroundColor =
                ColorUtils.setAlphaComponent(foregroundColor, Math.round(Color.alpha(foregroundColor) * opacity));
        return compositeColors(backgroundColor, alphaAdjustedForegroundColor);
    }

    /**
     * Composites the colors resolved from each of the two provided color attributes, according to the
     * appropriate alpha values of each. The foreground color's alpha is multiplied by the given
     * opacity value and then it is overlaid on the background color.
     */
    @ColorInt
    public static int resolveOverlayColor(@NonNull View view, @AttrRes int backgroundColorAttr,
                                          @AttrRes int foregroundColorAttr,
                                          @FloatRange(from = 0.0, to = 1.0) float opacity) {
        return overlayColor(resolveViewColor(view, backgroundColorAttr),
                resolveViewColor(view, foregroundColorAttr), opacity);
    }

    private ThemeColors() {
    }

    @ColorInt
    public static int resolveColorByName(Context context, @AttrRes int attr, String debugName) {
        return MaterialAttributes.resolveOrThrow(context, attr, debugName);
    }

    @ColorInt
    public static int resolveViewColor(@NonNull View view, @AttrRes int attr) {
        return MaterialAttributes.resolveOrThrow(view, attr);
    }

    /**
     * Resolves the color attribute from the view's context, or returns the default color when it
     * is not set.
     */
    @ColorInt
    public static int resolveViewColorOrDefault(@NonNull View view, @AttrRes int attr, @ColorInt int defaultColor) {
        return resolveColorAttr(view.getContext(), attr, defaultColor);
    }

    /**
     * Composites the foreground color over the background color.
     */
    @ColorInt
    public static int compositeColors(@ColorInt int background, @ColorInt int foreground) {
        // The arguments are passed in the reverse order of this method's parameters, foreground
        // first.
        return ColorUtils.compositeColors(foreground, background);
    }

    @ColorInt
    public static int resolveBlendedColor(@NonNull View view, @AttrRes int backgroundAttr, @AttrRes int overlayAttr) {
        // With OPACITY_FULL the overlay keeps its own alpha, since round(a * 1.0) equals a.
        return resolveOverlayColor(view, backgroundAttr, overlayAttr, OPACITY_FULL);
    }
}
