/*
 * Link-clicking movement method that ignores touches landing beside, above or below the text. On
 * down and up events it maps the touch into layout coordinates; if the point falls outside the
 * horizontal extent of the line at that height, it clears the selection and hands the event to
 * plain Touch handling so no link fires. When androidx.core.os.a_2.m() returns true, every event
 * goes straight to the superclass. One shared instance comes from getInstance.
 */
package ui.text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.OptIn;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LinkTouchMovementMethod extends LinkMovementMethod {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static LinkTouchMovementMethod instance;

    @NonNull
    public static LinkTouchMovementMethod getInstance() {
        if (null == instance)
            instance = new LinkTouchMovementMethod();
        return instance;
    }

    private LinkTouchMovementMethod() {
    }

    @Override
    @OptIn(markerClass = androidx.core.os.a_2.b_2.class)
    public boolean onTouchEvent(@Nullable TextView widget, @Nullable Spannable buffer, @Nullable MotionEvent event) {
        if (!androidx.core.os.a_2.m())
            // Touches outside the laid-out text lines clear the selection and skip link handling
            switch (event.getAction()) {
                // All other actions fall through to the superclass.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_DOWN:
                    // Converts view coordinates to layout coordinates by removing the padding,
                    // then adding the scroll offset; a touch at x 50 with left padding 10 and no
                    // scroll becomes layout x 40.
                    int x = (int)event.getX();
                    int y = (int)event.getY();
                    x = x - widget.getTotalPaddingLeft();
                    y = y - widget.getTotalPaddingTop();
                    x = x + widget.getScrollX();
                    y = y + widget.getScrollY();
                    Layout layout = widget.getLayout();
                    // Starts as outside, so a y above or below the layout counts as outside;
                    // inside needs y within the layout height and x between that line's left and
                    // right edges.
                    boolean isOutside = true;
                    if (y >= 0 && y <= layout.getHeight()) {
                        int line = layout.getLineForVertical(y);
                        isOutside = x < layout.getLineLeft(line) || x > layout.getLineRight(line);
                    }
                    if (isOutside) {
                        Selection.removeSelection(buffer);
                        // Touch.onTouchEvent gives the widget its scrolling behavior without link
                        // dispatch.
                        return Touch.onTouchEvent(widget, buffer, event);
                    }
            }
        return super.onTouchEvent(widget, buffer, event);
    }
}
