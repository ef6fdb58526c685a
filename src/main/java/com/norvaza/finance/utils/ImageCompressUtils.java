/*
 * Helpers that shrink bitmaps as JPEG. Size-limited methods re-encode at falling quality until the
 * bytes fit a limit in KB. Scaling methods read the image bounds first, then decode with a sample
 * size taken from the longer side. The file variants decode a source path, write a JPEG to a
 * destination path, and can delete the source afterwards.
 */
package com.norvaza.finance.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressUtils {
    /**
     * The last attempt is written even if it is still over the limit, which happens once quality 0
     * is reached.
     */
    public static void compressAndSave(Bitmap paramBitmap, String paramString, int paramInt) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i = 100;
        paramBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // Integer division rounds the size down, so 1535 bytes counts as 1 KB and passes a limit
        // of 1. The size or a quality of 0 ends this loop: quality goes 100, 90, 80 and so on down to 0.
        while (byteArrayOutputStream.toByteArray().length / 1024 > paramInt && i > 0) {
            byteArrayOutputStream.reset();
            paramBitmap.compress(Bitmap.CompressFormat.JPEG, i - 10, byteArrayOutputStream);
            i -= 10;
        }
        // The file is opened only after the final encoding, and the finally block closes it even
        // when write throws.
        FileOutputStream fileOutputStream = new FileOutputStream(paramString);
        try {
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.flush();
        } finally {
            fileOutputStream.close();
        }
    }

    /**
     * The source is decoded at full size as RGB_565. It is deleted only after compressAndSave
     * returns normally, so any exception, including one from a null decode result, leaves the
     * source in place.
     */
    public static void compressFileAndDelete(String paramString1, String paramString2, int paramInt, boolean paramBoolean) throws IOException {
        Bitmap bitmap = decodeFileRgb565(paramString1);
        compressAndSave(bitmap, paramString2, paramInt);
        if (paramBoolean) {
            File file = new File(paramString1);
            if (file.exists())
                file.delete();
        }
    }

    /**
     * Tries quality 100, then 90 down to 0, since the loop also runs with i at 0. Re-decoding the
     * last bytes gives a bitmap with the same dimensions but JPEG losses and no alpha.
     */
    public static Bitmap compressToBitmap(Bitmap paramBitmap, int paramInt) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        paramBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        int i = 90;
        while (byteArrayOutputStream.toByteArray().length / 1024 > paramInt && i >= 0) {
            byteArrayOutputStream.reset();
            paramBitmap.compress(Bitmap.CompressFormat.JPEG, i, byteArrayOutputStream);
            i -= 10;
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), null, null);
    }

    /**
     * The lowest quality reached is 20. Encoding at 20 leaves i at 10, which hits the early
     * return, so the result can still be over the limit.
     */
    public static Bitmap compressWithinLimit(Bitmap paramBitmap, int paramInt) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        paramBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        int i = 90;
        while (byteArrayOutputStream.toByteArray().length / 1024 > paramInt) {
            byteArrayOutputStream.reset();
            paramBitmap.compress(Bitmap.CompressFormat.JPEG, i, byteArrayOutputStream);
            i -= 10;
            if (i <= 10)
                return BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), null, null);
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), null, null);
    }

    /**
     * Decodes at full size with RGB_565, which uses two bytes per pixel and drops alpha;
     * BitmapFactory returns null for a missing or undecodable file.
     */
    public static Bitmap decodeFileRgb565(String paramString) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inSampleSize = 1;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(paramString, options);
    }

    /**
     * paramFloat1 is the width limit and paramFloat2 the height limit. A null input gives null.
     */
    public static Bitmap scaleBitmap(Bitmap paramBitmap, float paramFloat1, float paramFloat2) {
        if (paramBitmap == null)
            return null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        paramBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // Above 1024 KB the image gets a single re-encode at quality 50; there is no loop, so the
        // result is not bounded.
        if (byteArrayOutputStream.toByteArray().length / 1024 > 1024) {
            byteArrayOutputStream.reset();
            paramBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // only reads the bounds
        BitmapFactory.decodeStream(byteArrayInputStream, null, options);
        options.inJustDecodeBounds = false;
        int width = options.outWidth;
        int height = options.outHeight;
        int sampleSize;
        // Only the longer side is checked; a square image is checked by its height. Truncation
        // gives a width of 3000 against a limit of 1080 a sample size of 2. The decoder also
        // rounds down to a power of two, so 3 acts as 2.
        if (width > height && width > paramFloat1)
            sampleSize = (int) (width / paramFloat1);
        else if (width <= height && height > paramFloat2)
            sampleSize = (int) (height / paramFloat2);
        else
            sampleSize = 1;
        options.inSampleSize = sampleSize > 0 ? sampleSize : 1;
        return BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), null, options);
    }

    /**
     * Uses the same sample rule as scaleBitmap but decodes straight from the file, reading it
     * twice. For example, a 1080 by 2400 image with a height limit of 1920 gives 2400 / 1920 =
     * 1.25, truncated to 1, so no subsampling.
     */
    public static Bitmap decodeScaledFile(String paramString, float paramFloat1, float paramFloat2) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // only reads the bounds
        BitmapFactory.decodeFile(paramString, options);
        options.inJustDecodeBounds = false;
        int width = options.outWidth;
        int height = options.outHeight;
        int sampleSize;
        if (width > height && width > paramFloat1)
            sampleSize = (int) (width / paramFloat1);
        else if (width <= height && height > paramFloat2)
            sampleSize = (int) (height / paramFloat2);
        else
            sampleSize = 1;
        options.inSampleSize = sampleSize > 0 ? sampleSize : 1;
        return BitmapFactory.decodeFile(paramString, options);
    }

    public static void saveScaledBitmap(Bitmap paramBitmap, String paramString, float paramFloat1, float paramFloat2) throws FileNotFoundException {
        paramBitmap = scaleBitmap(paramBitmap, paramFloat1, paramFloat2);
        saveBitmap(paramBitmap, paramString);
    }

    /**
     * Deletion runs only after saveBitmap returns normally, so a failed open keeps the source
     * file.
     */
    public static void compressScaledFile(String paramString1, String paramString2, float paramFloat1, float paramFloat2, boolean paramBoolean) throws FileNotFoundException {
        Bitmap bitmap = decodeScaledFile(paramString1, paramFloat1, paramFloat2);
        saveBitmap(bitmap, paramString2);
        if (paramBoolean) {
            File file = new File(paramString1);
            if (file.exists())
                file.delete();
        }
    }

    /**
     * Writes at quality 100 and ignores the boolean from compress. An IOException from close is
     * swallowed, so only a failure to open the path reaches the caller.
     */
    public static void saveBitmap(Bitmap paramBitmap, String paramString) throws FileNotFoundException {
        FileOutputStream fileOutputStream = new FileOutputStream(paramString);
        try {
            paramBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } finally {
            try {
                fileOutputStream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
