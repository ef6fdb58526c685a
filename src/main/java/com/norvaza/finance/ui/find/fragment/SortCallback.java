/*
 * Receives the sorted quotes that FindMainFragment.loadRiseStocks requests, toggles the rise
 * section's visibility on the UI thread and passes the quotes, with the original stock list, to
 * onRiseStocksLoaded.
 */
package com.norvaza.finance.ui.find.fragment;

import android.app.Activity;
import android.view.View;

import com.norvaza.security.bean.vo.OptionalInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.listener.ResponseListener;

import java.util.List;

/**
 * Holds the fragment until the sort request ends.
 */
class SortCallback extends ResponseListener<SortInfo<OptionalInfo>> {
    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // On error the rise section is hidden and the same list is requested again; this class
        // sets no limit on repeats.
        fragment.showEmptyState("", 4);
        fragment.loadRiseStocks(list);
    }

    @Override
    public void onSuccess(SortInfo<OptionalInfo> info) {
        super.onSuccess(info);
        // Views are touched only on the UI thread. Nothing is shown once the fragment is
        // detached.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or empty result hides the rise section; onRiseStocksLoaded is still
                // called and changes nothing for it.
                if (info.mStockInfo == null || info.mStockInfo.isEmpty()) {
                    fragment.find_Zt_Bot.setVisibility(View.GONE);
                    fragment.find_rise_bot.setVisibility(View.GONE);
                    fragment.ll_hot_zt.setVisibility(View.GONE);
                    fragment.vp_rise_viewpage.setVisibility(View.GONE);
                    fragment.pointGroup.setVisibility(View.GONE);
                } else {
                    fragment.find_rise_bot.setVisibility(View.VISIBLE);
                    fragment.ll_hot_zt.setVisibility(View.VISIBLE);
                    fragment.rise_top_view.setVisibility(View.VISIBLE);
                    fragment.find_Zt_No_Data.setVisibility(View.GONE);
                    fragment.find_Zt_Bot.setVisibility(View.VISIBLE);
                    fragment.vp_rise_viewpage.setVisibility(View.VISIBLE);
                    fragment.pointGroup.setVisibility(View.VISIBLE);
                }
                fragment.onRiseStocksLoaded(info.mStockInfo, list);
            }
        });
    }

    final FindMainFragment fragment;
    /**
     * Raw list of RiseLimitStockInfo from loadRiseStocks, reused for the error retry and for
     * matching.
     */
    final List list;

    SortCallback(FindMainFragment fragment, List list) {
        super();
        this.fragment = fragment;
        this.list = list;
    }
}
