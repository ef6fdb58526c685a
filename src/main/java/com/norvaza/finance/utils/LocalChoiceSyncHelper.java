/*
 * Moves a locally stored list of chosen stocks onto the server for one group.
 * syncIfLocalChoiceExists reads the "localChoiceSelf" preference. Only when that value is
 * non-empty does it build a comma-joined code list from IndicatorUtils and hand it to
 * uploadStockGroup. On success, the local list is cleared and a ChoiceRefreshEvent for the group
 * is posted on the event bus. The single listener field should be set through setListener first,
 * and it is told of completion on both branches of syncIfLocalChoiceExists, whether or not
 * anything was uploaded.
 */
package com.norvaza.finance.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;

import java.util.List;

import api.proxy.StockApiWrapper;
import app.prefs.AppPrefs;

/**
 * 本地自选同步工具类
 * 用于将本地自选股列表同步到服务器
 */
public class LocalChoiceSyncHelper {
    /**
     * 本地选股同步完成回调接口
     */
    public interface OnSyncCompleteListener {
        void onSyncComplete();
    }

    /**
     * Holds at most one listener; when it is null, completion goes unreported.
     */
    private OnSyncCompleteListener listener;

    /**
     * 检查本地是否存在自选股，如果存在则同步到服务器
     *
     * @param context 上下文
     * @param groupId 选股组ID
     */
    public void syncIfLocalChoiceExists(final Context context, final String groupId) {
        // Only whether this preference is empty decides if a sync happens; the stock list itself
        // comes from IndicatorUtils below.
        String localChoice = AppPrefs.getString(NorvazaApplication.getAppContext2(), "localChoiceSelf", "");
        if (!TextUtils.isEmpty(localChoice)) {
            syncLocalChoiceToServer(context, groupId);
        } else {
            if (listener != null) {
                listener.onSyncComplete();
            }
        }
    }

    /**
     * 显示同步确认对话框
     *
     * @param context 上下文
     * @param groupId 选股组ID
     */
    private void showSyncConfirmDialog(final Context context, final String groupId) {
        new MaterialDialog.Builder(context)
            .canceledOnTouchOutside(false)
            .title("提示")
            .content("是否同步本地自选股列表")
            .contentColor(Color.BLACK)
            .positiveText("确认")
            .negativeText("取消")
            .dismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (listener != null) {
                        listener.onSyncComplete();
                    }
                }
            })
            .onPositive((dialog, which) -> {
            })
            .onNegative((dialog, which) -> {
                // 取消操作
            })
            .show();
    }

    /**
     * 将本地自选股列表同步到服务器
     *
     * @param context 上下文
     * @param groupId 选股组ID
     */
    private void syncLocalChoiceToServer(Context context, String groupId) {
        List<AppStockInfo> localStocks = IndicatorUtils.getLocalChoiceStocks(NorvazaApplication.getAppContext2());
        String stockCode = "";
        // Joins the codes with commas and no trailing comma; for example, codes 600000 and 000001
        // give "600000,000001".
        for (int i = 0; i < localStocks.size(); i++) {
            if (i == localStocks.size() - 1) {
                stockCode += localStocks.get(i).getStockCode();
            } else {
                stockCode += localStocks.get(i).getStockCode() + ",";
            }
        }

        StockGroupRequest stockGroup = new StockGroupRequest();
        stockGroup.groupId = groupId;
        stockGroup.stockCode = stockCode;

        uploadStockGroup(context, stockGroup);
        // Runs as soon as the uploadStockGroup call returns, without looking at the upload's
        // outcome.
        if (listener != null) {
            listener.onSyncComplete();
        }
    }

    public void uploadStockGroup(final Context context, final StockGroupRequest request) {
        StockApiWrapper.getInstance().fetchStockName(CommonParams.toMap(request)).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String entity) {
                // The local list is cleared only in the success callback, so a failed upload
                // leaves it in place for the next sync.
                IndicatorUtils.clearLocalChoice(context);
                ChoiceRefreshEvent event = new ChoiceRefreshEvent();
                // The event carries only the ID of the group that was just uploaded.
                event.groupID = new String[]{request.groupId};
                EventBusUtils.post(event);
            }

            @Override
            public void onFailure(String s, int i) {
                // A failure is only logged; no retry is made and nothing extra is sent to the
                // listener.
                Log.e("--------", "-----");
            }
        });

    }

    /**
     * 设置回调监听器
     *
     * @param listener 同步完成回调
     */
    public void setListener(OnSyncCompleteListener listener) {
        this.listener = listener;
    }
}
