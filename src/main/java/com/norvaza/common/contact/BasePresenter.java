package com.norvaza.common.contact;

/**
 * Base of every MVP presenter contract. The screen calls {@link #unsubscribe()} when it goes away,
 * so the presenter can drop its pending requests.
 */
public interface BasePresenter {

    void unsubscribe();
}
