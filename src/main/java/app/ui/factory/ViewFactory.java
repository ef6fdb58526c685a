/*
 * Pairs createView, which builds a view, with bind, which fills a view from an item;
 * implementations are Serializable.
 */
package app.ui.factory;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ViewFactory<T extends View> extends Serializable {

    T createView(Context context);

    void bind(Context context, Object item, T view);

}
