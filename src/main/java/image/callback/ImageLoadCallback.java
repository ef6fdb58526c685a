/*
 * Reports an image load. Success delivers the Uri, a view state, the view's width and height and
 * the image height; failure delivers the Throwable.
 */
package image.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface ImageLoadCallback {

  void onImageLoaded(@NonNull Uri imageUri, int imageViewState, int viewWidth, int viewHeight,
      int imageHeight);

  void onLoadFailed(@NonNull Throwable loadError);

}
