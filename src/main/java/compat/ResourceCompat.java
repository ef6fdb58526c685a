package compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.n_2;
import androidx.annotation.v_2;
import androidx.appcompat.widget.p0_2;
import androidx.core.content.d_2;

/**
 * The suppression applies to the whole class and covers both lookups.
 */
@SuppressLint("RestrictedAPI")
public final class ResourceCompat {

  private ResourceCompat() {
  }

  public static ColorStateList getColorStateList(@NonNull Context context,
      @n_2 int id) {
    return d_2.h(context, id);
  }

  /**
   * This may return null, so callers must check it before using the drawable.
   */
  @Nullable
  public static Drawable getDrawable(@NonNull Context context, @v_2 int id) {
    return p0_2.h().j(context, id);
  }
}
