package com.norvaza.common.contact;

/**
 * Base of an MVP view contract; the presenter hands itself to the view through
 * {@link #setPresenter(Object)}.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);
}
