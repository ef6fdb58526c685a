/*
 * Builds a fresh ImageView per createView call; subclasses still supply bind.
 */
package app.ui.factory;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageViewFactory implements ViewFactory<ImageView> {

    @Override
    public ImageView createView(Context context) {
        return new ImageView(context);
    }

}
