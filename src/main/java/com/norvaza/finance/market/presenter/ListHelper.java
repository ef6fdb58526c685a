/*
 * Wraps one element in an unmodifiable one-element list; a null element throws.
 */
package com.norvaza.finance.market.presenter;

import java.util.List;

public final class ListHelper {

	public static List singletonList(Object element) {
		return UnmodifiableLists.copyToUnmodifiableList(new Object[]{element});
    }

}
