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

import com.google.android.material.resources.b_2;
import com.google.android.material.shape.j_2;

/**
 * AlertDialog builder that wraps the caller's context in the dialog theme. On create, it sets the
 * window background to the chosen drawable, drawn inside the configured insets.
 */
public class MaterialAlertDialogBuilder extends AlertDialog.Builder {

    /**
     * Used to wrap the context, and as the style source for the insets and the default background.
     */
    @AttrRes
    private static final int themeAttr = R.attr.dialogStyle;
    @StyleRes
    private static final int defaultStyleRes = R.style.DefaultDialog;

    /**
     * Resolved from the caller's context. An unresolved attribute gives 0, which means no extra
     * theme is applied.
     */
    @AttrRes
    private static final int overlayAttr = R.attr.dialogThemeOverlay;

    /**
     * Holds physical sides: left and right, not start and end. It is filled by the constructor and
     * changed in place by the inset setters.
     */
    @NonNull
    @Dimension
    private final Rect insets;

    @Nullable
    private Drawable background;

    /**
     * 0 means no override, so the theme falls back to the overlay attribute.
     */
    public MaterialAlertDialogBuilder(@NonNull Context context) {
        this(context, 0);
    }

    private static Context wrapContext(@NonNull Context context) {
        // Resolved from the original context, before any wrapping.
        int colorResId = resolveDefaultThemeResId(context);
        Context contextThemeWrapper = ThemeOverlayWrapper.wrap(context, null, themeAttr, defaultStyleRes);
        // Only create a wrapper Context if we need a new theme resId
        if (colorResId == 0) {
            return contextThemeWrapper;
        }
        return new ContextThemeWrapper(contextThemeWrapper, colorResId);
    }

    private static int resolveDefaultThemeResId(@NonNull Context context) {
        TypedValue tv = b_2.a(context, overlayAttr);
        // Returns 0 when the attribute does not resolve, which callers treat as "no theme".
        return tv == null ? 0 : tv.data;
    }

    @NonNull
    public MaterialAlertDialogBuilder setEndInset(@Px int endInset) {
        // In right-to-left layouts the end edge is the left side of the Rect.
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

    @NonNull
    public MaterialAlertDialogBuilder setStartInset(@Px int startInset) {
        // In right-to-left layouts the start edge is the right side of the Rect.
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
        // The insets and background are read here, so setter calls made after create do not change
        // this dialog's window background.
        AlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        View dialogView = window.getDecorView();

        // Only a j_2 background, such as the default one, gets this extra step. Any other drawable
        // is used as given, and a null background fails the check.
        if (background instanceof j_2) {
            ((j_2) background)
                    .m0(ViewCompat.getLayoutDirection(dialogView));
        }
        // A null background is allowed and is wrapped as it is.
        window.setBackgroundDrawable(DialogInsets.createInsetDrawable(background, insets));

        dialogView.setOnTouchListener(new InsetTouchListener(dialog, insets));
        return dialog;
    }

    public MaterialAlertDialogBuilder(@NonNull Context context, int overrideThemeResId) {
        // Both arguments are computed from the caller's context, because getContext() cannot be
        // called before super returns.
        super(
                wrapContext(context),
                resolveThemeResId(context, overrideThemeResId));
        // From here on the wrapped, themed context is used, so insets and colors come from the
        // dialog theme rather than the caller's.
        context = getContext();
        Resources.Theme theme = context.getTheme();
        // Read once here. The inset setters adjust this same Rect afterwards.
        insets = DialogInsets.readInsets(context, themeAttr, defaultStyleRes);

        // The class name is passed as the debug name for the lookup.
        int backgroundColor = ThemeColors.resolveColorByName(context, R.attr.dialogBackgroundColor,
                getClass().getCanonicalName());

        j_2 defaultBackground = new j_2(context, null, themeAttr, defaultStyleRes);
        defaultBackground.Y(context);
        defaultBackground.n0(ColorStateList.valueOf(backgroundColor));
        // Since API level 28 the corner radius is taken from the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            float dialogCornerRadius;
            TypedValue dialogCornerRadiusValue = new TypedValue();
            theme.resolveAttribute(
                    android.R.attr.dialogCornerRadius, dialogCornerRadiusValue, true);
            dialogCornerRadius =
                    dialogCornerRadiusValue.getDimension(
                            getContext().getResources().getDisplayMetrics());
            // The radius is applied only when the attribute holds a dimension that is not
            // negative. Otherwise the default shape keeps its own radius.
            if (dialogCornerRadiusValue.type == TypedValue.TYPE_DIMENSION
                    && dialogCornerRadius >= 0) {
                defaultBackground.j0(dialogCornerRadius);
            }
        }
        // Stays the background until setBackground replaces it, and getBackground returns it until
        // then.
        background = defaultBackground;
    }

    private static int resolveThemeResId(@NonNull Context context, int overrideThemeResId) {
        // A non-zero override wins. Otherwise the overlay attribute is used, which may still
        // resolve to 0.
        if (overrideThemeResId == 0) {
            overrideThemeResId = resolveDefaultThemeResId(context);
        }
        return overrideThemeResId;
    }

    /**
     * These overrides narrow the return type, so chained calls stay on this builder and keep its
     * inset and background setters in reach.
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
    public MaterialAlertDialogBuilder J(@StringRes int textId) {
        return (MaterialAlertDialogBuilder) super.J(textId);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder K(@Nullable CharSequence text) {
        return (MaterialAlertDialogBuilder) super.K(text);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder L(int resId) {
        return (MaterialAlertDialogBuilder) super.L(resId);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder M(@Nullable View view) {
        return (MaterialAlertDialogBuilder) super.M(view);
    }

    @Nullable
    public Drawable getBackground() {
        return background;
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setAdapter(@Nullable ListAdapter adapter, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setAdapter(adapter, listener);
    }

    @NonNull
    public MaterialAlertDialogBuilder setBackground(@Nullable Drawable background) {
        // null is accepted, and create then wraps a null drawable in the insets.
        this.background = background;
        return this;
    }

    @NonNull
    public MaterialAlertDialogBuilder setBottomInset(@Px int bottomInset) {
        // Top and bottom need no layout-direction handling, unlike start and end.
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
    public MaterialAlertDialogBuilder d(boolean flag) {
        return (MaterialAlertDialogBuilder) super.d(flag);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setCursor(@Nullable Cursor cursor, @Nullable DialogInterface.OnClickListener listener, @NonNull String labelColumn) {
        return (MaterialAlertDialogBuilder) super.setCursor(cursor, listener, labelColumn);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder f(@Nullable View view) {
        return (MaterialAlertDialogBuilder) super.f(view);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder g(@DrawableRes int drawableId) {
        return (MaterialAlertDialogBuilder) super.g(drawableId);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder h(@Nullable Drawable drawable) {
        return (MaterialAlertDialogBuilder) super.h(drawable);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder i(@AttrRes int attrId) {
        return (MaterialAlertDialogBuilder) super.i(attrId);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder k(@ArrayRes int itemsId, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.k(itemsId, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setItems(@Nullable CharSequence[] items, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setItems(items, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder m(@StringRes int textId) {
        return (MaterialAlertDialogBuilder) super.m(textId);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder n(@Nullable CharSequence text) {
        return (MaterialAlertDialogBuilder) super.n(text);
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
    public MaterialAlertDialogBuilder r(@StringRes int textId, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.r(textId, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder s(@Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.s(text, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder t(@Nullable Drawable icon) {
        return (MaterialAlertDialogBuilder) super.t(icon);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder u(@StringRes int textId, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.u(textId, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder v(@Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.v(text, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder w(@Nullable Drawable icon) {
        return (MaterialAlertDialogBuilder) super.w(icon);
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
    public MaterialAlertDialogBuilder B(@StringRes int textId, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.B(textId, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder C(@Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.C(text, listener);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder D(@Nullable Drawable icon) {
        return (MaterialAlertDialogBuilder) super.D(icon);
    }

    @NonNull
    @Override
    public MaterialAlertDialogBuilder setSingleChoiceItems(@ArrayRes int itemsId, int checkedItem, @Nullable DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setSingleChoiceItems(itemsId, checkedItem, listener);
    }

}
