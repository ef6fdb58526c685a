/*
 * Static helpers that fetch a ColorStateList through ContextCompat and a Drawable through
 * AppCompat's shared ResourceManagerInternal, rather than from the Context directly.
 */
package compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

@SuppressLint("RestrictedAPI")
public final class ResourceCompat {

  private ResourceCompat() {
  }

  /**
   * Unlike getDrawable, this return carries no nullability annotation, so callers should treat it
   * as possibly null.
   */
  public static ColorStateList getColorStateList(@NonNull Context context,
      @ColorRes int id) {
    return ContextCompat.getColorStateList(context, id);
  }

  @Nullable
  public static Drawable getDrawable(@NonNull Context context, @DrawableRes int id) {
    // ResourceManagerInternal.get() hands back one shared instance, so every call goes through the
    // same manager.
    return ResourceManagerInternal.get().getDrawable(context, id);
  }
}
