/*
 * Reports the end of a crop. Success delivers the bitmap, its ExifInfo, the source Uri and an
 * output Uri that may be null; failure delivers the exception.
 */
package image.callback;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yalantis.ucrop.model.ExifInfo;

public interface CropCallback {

  void onCropComplete(@NonNull Bitmap bitmap, @NonNull ExifInfo imageInfo, @NonNull Uri imageUri, @Nullable Uri outputUri);

  void onCropFailed(@NonNull final Exception e);

}
