package com.norvaza.libbase.imgselect;

/**
 * Final class with no fields or methods, so it holds no state or behaviour.
 */
public final class EmptyImgSelect {
}
