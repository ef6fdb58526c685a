/*
 * Copies an array into a new list and returns it wrapped as unmodifiable, so later changes to the
 * array don't show through.
 */
package com.norvaza.finance.market.presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class UnmodifiableLists {
	public static List copyToUnmodifiableList(Object[] elements) {
		ArrayList list = new ArrayList(elements.length);
        for (Object element : elements) {
            // Any null element aborts the copy with a NullPointerException.
            Objects.requireNonNull(element);
            list.add(element);
        }
		return Collections.unmodifiableList(list);
    }
}
