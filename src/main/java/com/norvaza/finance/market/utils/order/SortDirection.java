/*
 * Three sort states; next() cycles DEFAULT to DESC to ASC and back to DEFAULT.
 */
package com.norvaza.finance.market.utils.order;

public enum SortDirection {
	DEFAULT,
	DESC,
	ASC;

	public SortDirection next() {
		switch (this) {
			case DEFAULT:
				return DESC;
			case DESC:
				return ASC;
			case ASC:
				return DEFAULT;
			default:
				return DEFAULT;
		}
	}
}
