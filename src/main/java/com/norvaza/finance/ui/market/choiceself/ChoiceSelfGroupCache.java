/*
 * Process-wide holder for the group list, created on the first getInstance call with
 * double-checked locking. replaceGroups swaps the contents of one list that is never reassigned,
 * so a reference taken from getGroups sees later replacements.
 */
package com.norvaza.finance.ui.market.choiceself;

import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 自选股 Group 缓存
 */
public class ChoiceSelfGroupCache {

    private static ChoiceSelfGroupCache instance;
    private final List<ChoiceSelfGroupInfo> groups;

    private ChoiceSelfGroupCache() {
        groups = new ArrayList<>();
    }

    public static ChoiceSelfGroupCache getInstance() {
        if (instance == null) {
            synchronized (ChoiceSelfGroupCache.class) {
                if (instance == null) {
                    instance = new ChoiceSelfGroupCache();
                }
            }
        }
        return instance;
    }

    public void replaceGroups(List<ChoiceSelfGroupInfo> groupInfos) {
        // Copying before the clear keeps this correct when the list from getGroups itself is
        // passed in; null just empties the cache.
        List<ChoiceSelfGroupInfo> copy = groupInfos == null ? null : new ArrayList<>(groupInfos);
        groups.clear();
        if (copy != null) {
            groups.addAll(copy);
        }
    }

    public List<ChoiceSelfGroupInfo> getGroups() {
        return groups;
    }
}
