package com.norvaza.finance.utils;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PreferenceUtil;

/**
 * Search keywords remembered per search page, newest first, under the page's preference key.
 */
public final class SearchHistoryUtils {

    private SearchHistoryUtils() {
    }

    /**
     * The stored keywords, newest first; an empty list when none are stored.
     */
    public static List<String> getHistory(Context context, String key) {
        List<String> keywords = new ArrayList<>();
        String stored = PreferenceUtil.getString(context, key, "");
        if (TextUtils.isEmpty(stored)) {
            return keywords;
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                keywords.add(array.getString(i));
            }
        } catch (JSONException e) {
            keywords.clear();
        }
        return keywords;
    }

    /**
     * Puts the keyword first (once, an earlier copy is dropped) and keeps at most max keywords.
     * An empty keyword is not stored.
     */
    public static void saveHistory(Context context, String key, int max, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<String> keywords = getHistory(context, key);
        keywords.remove(keyword);
        keywords.add(0, keyword);
        JSONArray array = new JSONArray();
        for (int i = 0; i < keywords.size() && i < max; i++) {
            array.put(keywords.get(i));
        }
        PreferenceUtil.putString(context, key, array.toString());
    }

    public static void clearHistory(Context context, String key) {
        PreferenceUtil.remove(context, key);
    }
}
