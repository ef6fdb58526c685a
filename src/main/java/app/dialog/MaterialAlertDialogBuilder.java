/*
 * Extends the AppCompat alert dialog builder so its dialogs get a themed background with insets.
 * Construction wraps the context with the dialog theme overlay, reads the insets, and builds a
 * default MaterialShapeDrawable filled with the theme's dialog background color. The inset and
 * background setters then change that state, and create() applies it to the built dialog's window.
 * The overridden AlertDialog.Builder setters only narrow their return type, so chained calls keep
 * access to the extra setters.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.Dimension;
import androidx.annotation.Px;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.ViewCompat;

import app.overlay.ThemeOverlayWrapper;
import app.res.R;
import app.theme.ThemeColors;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.shape.MaterialShapeDrawable;

public class MaterialAlertDialogBuilder extends AlertDialog.Builder {

    /**
     * The same attribute and fallback style pair is passed to the context wrapper, to readInsets
     * and to the default MaterialShapeDrawable.
     */
    @AttrRes
    private static final int themeAttr = R.attr.dialogStyle;
    @StyleRes
    private static final int defaultStyleRes = R.style.DefaultDialog;

    /**
     * Theme attribute whose resolved data is used as a theme resource id, with 0 meaning it did
     * not resolve.
     */
    @AttrRes
    private static final int overlayAttr = R.attr.dialogThemeOverlay;

    /**
     * Physical left/top/right/bottom insets in pixels. They come from readInsets and are changed
     * in place by the inset setters, so create() sees every change made before it runs.
     */
    @NonNull
    @Dimension
    private final Rect insets;

    /**
     * Drawable placed inside the inset window background. It starts as the themed
     * MaterialShapeDrawable and can be replaced or cleared with setBackground.
     */
    @Nullable
    private Drawable background;

    /**
     * Passing 0 means no override, so the theme falls back to the one resolved from overlayAttr.
     */
    public MaterialAlertDialogBuilder(@NonNull Context context) {
        this(context, 0);
    }

    /**
     * Builds the context handed to the superclass constructor. It runs as an argument to
     * super(...), so it must be static and cannot touch instance fields.
     */
    private static Context wrapContext(@NonNull Context context) {
        int colorResId = resolveDefaultThemeResId(context);
        Context contextThemeWrapper = ThemeOverlayWrapper.wrap(context, null, themeAttr, defaultStyleRes);
        // Only create a wrapper Context if we need a new theme resId
        if (colorResId == 0) {
            return contextThemeWrapper;
        }
        return new ContextThemeWrapper(contextThemeWrapper, colorResId);
    }

    /**
     * Returns the resource id held by overlayAttr, or 0 when the attribute does not resolve;
     * callers treat 0 as no theme.
     */
    private static int resolveDefaultThemeResId(@NonNull Context context) {
        TypedValue tv = MaterialAttributes.resolve(context, overlayAttr);
        return tv == null ? 0 : tv.data;
    }

    /**
     * Maps the logical end edge to a physical side using the current layout direction. In RTL
     * setEndInset(24) sets insets.left to 24, and in LTR it sets insets.right, matching the swap
     * that readInsets applies.
     */
    @NonNull
    public MaterialAlertDialogBuilder setEndInset(@Px int endInset) {
        boolean isRtl =
                getContext().getResources().getConfiguration().getLayoutDirection()
                        == View.LAYOUT_DIRECTION_RTL;
        if (isRtl) {
            insets.left = endInset;
        } else {
            insets.right = endInset;
        }
        return this;
    }

    /**
     * Mirror of setEndInset: in RTL the start edge is the right side, and in LTR it is the left
     * side.
     */
    @NonNull
    public MaterialAlertDialogBuilder setStartInset(@Px int startInset) {
        boolean isRtl =
                getContext().getResources().getConfiguration().getLayoutDirection()
                        == View.LAYOUT_DIRECTION_RTL;
        if (isRtl) {
            insets.right = startInset;
        } else {
            insets.left = startInset;
        }
        return this;
    }

    @NonNull
    @Override
    public AlertDialog create() {
        // super.create() builds the dialog whose window is then given the inset background below.
        AlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        // The decor view supplies the elevation copied into the shape drawable and also receives
        // the touch listener.
        View dialogView = window.getDecorView();

        // Only a MaterialShapeDrawable background, such as the default one, gets this extra step. Any other drawable
        // is used as given, and a null background fails the check.
        if (background instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) background)
                    .setElevation(ViewCompat.getElevation(dialogView));
        }
        // The window background becomes the inset-wrapped drawable. The inset values are copied as
        // ints here, so inset setter calls made after create() do not change this dialog's
        // background.
        window.setBackgroundDrawable(DialogInsets.createInsetDrawable(background, insets));

        // The listener is given the dialog and the same Rect instance the builder holds.
        dialogView.setOnTouchListener(new InsetTouchListener(dialog, insets));
        return dialog;
    }

    /**
     * The theme id passed to super is the override when it is non-zero, otherwise the overlayAttr
     * theme, or 0 when neither exists.
     */
    public MaterialAlertDialogBuilder(@NonNull Context context, int overrideThemeResId) {
        super(
                wrapContext(context),
                resolveThemeResId(context, overrideThemeResId));
        // Rebinds the parameter to the builder's themed context, so every lookup below sees the
        // dialog theme and not the caller's theme.
        context = getContext();
        Resources.Theme theme = context.getTheme();
        // Insets are read here, before any setter can run, so the setters adjust values that came
        // from the theme.
        insets = DialogInsets.readInsets(context, themeAttr, defaultStyleRes);

        // The class's canonical name is passed as the name for this lookup; for a subclass it is
        // the subclass's name.
        int backgroundColor = ThemeColors.resolveColorByName(context, R.attr.dialogBackgroundColor,
                getClass().getCanonicalName());

        MaterialShapeDrawable defaultBackground = new MaterialShapeDrawable(context, null, themeAttr, defaultStyleRes);
        // The elevation overlay is initialized here, and create() later sets the elevation from
        // the decor view when this drawable is still the background.
        defaultBackground.initializeElevationOverlay(context);
        defaultBackground.setFillColor(ColorStateList.valueOf(backgroundColor));
        // Since API level 28 the corner radius is taken from the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            float dialogCornerRadius;
            TypedValue dialogCornerRadiusValue = new TypedValue();
            // resolveRefs is true, so a chain of attribute references is followed to the final
            // value.
            theme.resolveAttribute(
                    android.R.attr.dialogCornerRadius, dialogCornerRadiusValue, true);
            dialogCornerRadius =
                    dialogCornerRadiusValue.getDimension(
                            getContext().getResources().getDisplayMetrics());
            // The radius is applied only when the attribute resolved to a dimension and is
            // non-negative; otherwise the drawable keeps its existing corner size. getDimension
            // runs before this check, but its result is ignored for other types.
            if (dialogCornerRadiusValue.type == TypedValue.TYPE_DIMENSION
                    && dialogCornerRadius >= 0) {
                defaultBackground.setCornerSize(dialogCornerRadius);
            }
        }
        // Assigned last, so background is the fully configured default unless setBackground
        // replaces it.
        background = defaultBackground;
    }

    /**
     * Zero means no override. For example, resolveThemeResId(ctx, 0) returns the overlayAttr theme
     * id, or 0 if that does not resolve, while any non-zero id is returned unchanged.
     */
    private static int resolveThemeResId(@NonNull Context context, int overrideThemeResId) {
        if (overrideThemeResId == 0) {
            overrideThemeResId = resolveDefaultThemeResId(context);
        }
        return overrideThemeResId;
    }

    /**
     * super returns this same builder, so the cast succeeds. Like the similar overrides below,
     * this one exists only to keep the subclass type when calls are chained.
     */
    @NonNull
    @Override
    public MaterialAlertDialogBuilder setSingleChoiceItems(@Nullable Cursor cursor, int checkedItem, @NonNull String labelColumn, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setSingleChoiceItems(cursor, checkedItem, labelColumn, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setSingleChoiceItems(@Nullable ListAdapter adapter, int checkedItem, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setSingleChoiceItems(adapter, checkedItem, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setSingleChoiceItems(@Nullable CharSequence[] items, int checkedItem, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setSingleChoiceItems(items, checkedItem, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setTitle(@StringRes int textId) {
        return (MaterialAlertDialogBuilder) super.setTitle(textId);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setTitle(@Nullable CharSequence text) {
        return (MaterialAlertDialogBuilder) super.setTitle(text);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setView(int resId) {
        return (MaterialAlertDialogBuilder) super.setView(resId);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setView(@Nullable View view) {
        return (MaterialAlertDialogBuilder) super.setView(view);
    }

    /**
     * Returns the current drawable. It may be null after setBackground(null), or a non-shape
     * drawable that create() uses without the elevation step.
     */
    @Nullable
    public Drawable getBackground() {
        return background;
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setAdapter(@Nullable ListAdapter adapter, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setAdapter(adapter, listener);
    }

    /**
     * Replaces the default background. A drawable that is not a MaterialShapeDrawable skips the
     * elevation step in create(), but the insets still apply.
     */
    @NonNull
    public MaterialAlertDialogBuilder setBackground(@Nullable Drawable background) {
        this.background = background;
        return this;
    }

    /**
     * Top and bottom need no direction mapping and are written straight into the physical Rect, in
     * pixels.
     */
    @NonNull
    public MaterialAlertDialogBuilder setBottomInset(@Px int bottomInset) {
        insets.bottom = bottomInset;
        return this;
    }

    @NonNull
    public MaterialAlertDialogBuilder setTopInset(@Px int topInset) {
        insets.top = topInset;
        return this;
    }


    @NonNull
    @Override
    public MaterialAlertDialogBuilder setCancelable(boolean flag) {
        return (MaterialAlertDialogBuilder) super.setCancelable(flag);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setCursor(@Nullable Cursor cursor, @Nullable DialogInterface.OnClickListener listener, @NonNull String labelColumn) {
        return (MaterialAlertDialogBuilder) super.setCursor(cursor, listener, labelColumn);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setCustomTitle(@Nullable View view) {
        return (MaterialAlertDialogBuilder) super.setCustomTitle(view);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setIcon(@DrawableRes int drawableId) {
        return (MaterialAlertDialogBuilder) super.setIcon(drawableId);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setIcon(@Nullable Drawable drawable) {
        return (MaterialAlertDialogBuilder) super.setIcon(drawable);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setIconAttribute(@AttrRes int attrId) {
        return (MaterialAlertDialogBuilder) super.setIconAttribute(attrId);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setItems(@ArrayRes int itemsId, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setItems(itemsId, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setItems(@Nullable CharSequence[] items, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setItems(items, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setMessage(@StringRes int textId) {
        return (MaterialAlertDialogBuilder) super.setMessage(textId);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setMessage(@Nullable CharSequence text) {
        return (MaterialAlertDialogBuilder) super.setMessage(text);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setMultiChoiceItems(@ArrayRes int itemsId, @Nullable boolean[] checkedItems, @Nullable DialogInterface.OnMultiChoiceClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setMultiChoiceItems(itemsId, checkedItems, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setMultiChoiceItems(@Nullable Cursor cursor, @NonNull String labelColumn, @NonNull String isCheckedColumn, @Nullable DialogInterface.OnMultiChoiceClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setMultiChoiceItems(cursor, labelColumn, isCheckedColumn, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setMultiChoiceItems(@Nullable CharSequence[] items, @Nullable boolean[] checkedItems, @Nullable DialogInterface.OnMultiChoiceClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setMultiChoiceItems(items, checkedItems, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setNegativeButton(@StringRes int textId, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setNegativeButton(textId, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setNegativeButton(@Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setNegativeButton(text, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setNegativeButtonIcon(@Nullable Drawable icon) {
        return (MaterialAlertDialogBuilder) super.setNegativeButtonIcon(icon);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setNeutralButton(@StringRes int textId, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setNeutralButton(textId, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setNeutralButton(@Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setNeutralButton(text, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setNeutralButtonIcon(@Nullable Drawable icon) {
        return (MaterialAlertDialogBuilder) super.setNeutralButtonIcon(icon);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setOnCancelListener(@Nullable DialogInterface.OnCancelListener onCancelListener) {
        return (MaterialAlertDialogBuilder) super.setOnCancelListener(onCancelListener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setOnDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener) {
        return (MaterialAlertDialogBuilder) super.setOnDismissListener(onDismissListener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setOnItemSelectedListener(@Nullable AdapterView.OnItemSelectedListener onItemSelectedListener) {
        return (MaterialAlertDialogBuilder) super.setOnItemSelectedListener(onItemSelectedListener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setOnKeyListener(@Nullable DialogInterface.OnKeyListener onKeyListener) {
        return (MaterialAlertDialogBuilder) super.setOnKeyListener(onKeyListener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setPositiveButton(@StringRes int textId, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setPositiveButton(textId, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setPositiveButton(@Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setPositiveButton(text, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setPositiveButtonIcon(@Nullable Drawable icon) {
        return (MaterialAlertDialogBuilder) super.setPositiveButtonIcon(icon);
    }

    /**
     * The array-resource form of setSingleChoiceItems; like the other overloads, it only narrows
     * the return type.
     */
    @NonNull
    @Override
    public MaterialAlertDialogBuilder setSingleChoiceItems(@ArrayRes int itemsId, int checkedItem, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setSingleChoiceItems(itemsId, checkedItem, listener);
    }

}
