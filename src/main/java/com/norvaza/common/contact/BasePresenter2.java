package com.norvaza.common.contact;

/**
 * The view-side base used by the newer contracts; same role as {@link BaseView}: the presenter
 * hands itself to the view through {@link #setPresenter(Object)}.
 */
public interface BasePresenter2<T> {

    void setPresenter(T presenter);
}
