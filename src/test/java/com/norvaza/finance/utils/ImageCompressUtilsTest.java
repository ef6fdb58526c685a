package com.norvaza.finance.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A picked head image is shrunk to the size the mine page asks for (UserMessageFragment, 200 by
 * 200).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressUtilsTest {

    @Test
    public void squareHeadImageIsShrunk() {
        Bitmap head = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        assertEquals(200, ImageCompressUtils.scaleBitmap(head, 200f, 200f).getWidth());
    }
}
