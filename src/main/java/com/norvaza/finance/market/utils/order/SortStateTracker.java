package com.norvaza.finance.market.utils.order;

import java.util.HashMap;

public class SortStateTracker {
	private String currentKey = null;
	private final HashMap<String, SortDirection> states = new HashMap<>();

	/**
	 * Keys never selected read as DEFAULT.
	 */
	public SortDirection stateOf(String key) {
		SortDirection state = states.get(key);
		return state == null ? SortDirection.DEFAULT : state;
	}

	// Selecting the same key cycles its direction; a new key resets the previous one and starts at DESC.
	public SortDirection select(String key) {
		SortDirection targetState;
		// key must not be null.
		if (key.equals(currentKey)) {
			// The current key was stored when first selected, so its state is present here.
			targetState = states.get(key).next();
		} else {
			if (currentKey != null) states.put(currentKey, SortDirection.DEFAULT);
			targetState = SortDirection.DESC;
			currentKey = key;
		}
		states.put(currentKey, targetState);
		return targetState;
	}

	public String getCurrentKey() {
		return currentKey;
	}
}
