/*
 * Keeps the indicator catalogue sorted into id lists for the chart screens and decides whether an
 * indicator shows its data or an unlock hint. The catalogue comes from the server in loadNormList
 * or, in initNorms, from JSON given by IndicatorUtils. Both paths end in applyNormList, which
 * refills the lists, caches the catalogue under "normList", stores the SanRedFunds flag and posts
 * NormStateUpdateEvent. updateNormView shows data for authorized ids, checks today's usage record
 * for time-free ids and hides both views otherwise. Catalogue, usage and authority requests go
 * through ApiCall; record lists use StockApiWrapper and are tracked in a CompositeSubscription.
 */
package com.norvaza.finance.ui.market;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvaza.finance.http.ErrorCodes;
import com.zalvoro.chart.bean.NormInfo;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.base.ApiCall;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.NormStateUpdateEvent;
import com.norvaza.finance.bean.request.NormRecordRequest;
import com.norvaza.finance.bean.request.ProductRequest;
import com.norvaza.finance.bean.response.NormRecordInfo;
import com.norvaza.finance.bean.response.UserRecordInfo;
import com.norvaza.finance.http.AppApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.market.fragment.StockChartFragment2;
import com.norvaza.finance.market.view.NormDataView;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;

import app.prefs.AppPrefs;
import app.prefs.PreferenceUtil;

import api.proxy.StockApiWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NormListManager {

    /**
     * Created lazily by getInstance; the field is also public.
     */
    public static NormListManager instance;
    /**
     * All lists except fixedIds are cleared and refilled by applyNormList through classifyNorm;
     * fixedIds is filled only by loadNormList.
     */
    private final ArrayList<String> normalFreeIds = new ArrayList<>();
    private final ArrayList<String> normalPaidIds = new ArrayList<>();
    private final ArrayList<String> specialFreeIds = new ArrayList<>();
    private final ArrayList<String> specialAuthIds = new ArrayList<>();
    private final ArrayList<String> fixedIds = new ArrayList<>();
    private final ArrayList<String> freeIds = new ArrayList<>();
    private final ArrayList<String> vipIds = new ArrayList<>();
    /**
     * Set by requestNormList and kept, so every later loadNormList, including one started by
     * initNorms, reports to it.
     */
    private StockChartFragment2.ResultCallback listener;
    @NonNull
    CompositeSubscription subscriptions;
    StockApiWrapper normApi;

    private NormListManager() {
        subscriptions = new CompositeSubscription();
        normApi = StockApiWrapper.getInstance();

    }

    /**
     * Each present id is moved to index 0 in turn, so the last one handled ends up first. For
     * example, [A, Vice_SHZJ, Vice_ZLZJ, Vice_JZJL] becomes [Vice_JZJL, Vice_ZLZJ, Vice_SHZJ, A].
     */
    private void moveViceToFront() {
        if (vipIds.contains("Vice_SHZJ")) {
            vipIds.remove("Vice_SHZJ");
            vipIds.add(0, "Vice_SHZJ");
        }
        if (vipIds.contains("Vice_ZLZJ")) {
            vipIds.remove("Vice_ZLZJ");
            vipIds.add(0, "Vice_ZLZJ");
        }
        if (vipIds.contains("Vice_JZJL")) {
            vipIds.remove("Vice_JZJL");
            vipIds.add(0, "Vice_JZJL");
        }

    }

    /**
     * Rewrites the cached "normList" JSON with is_authority set on every entry whose product id
     * equals id; an empty cached list is left unwritten.
     */
    private static void markNormAuthorized(String id) {
        String formData = AppPrefs.getString(NorvazaApplication.getContext(), "normList", "");
        List<NormInfo> list = JsonUtils.parseList(formData, NormInfo.class);
        if (list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            NormInfo norm_Info = list.get(i);
            if (id.equals(norm_Info.getProduct_id())) {
                norm_Info.setIs_authority(true);
            }
        }
        AppPrefs.putString(NorvazaApplication.getContext(), "normList", JsonUtils.toJson(list));
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two threads from each building one.
     */
    public static NormListManager getInstance() {
        if (instance == null) {
            synchronized (NormListManager.class) {
                if (instance == null) {
                    instance = new NormListManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param item 指标
     */
    private void classifyNorm(NormInfo item) {
        // Main_QKGJ and Main_FSZJ go only to the special lists. Plate authority 0 adds to both, 1
        // only to specialAuthIds, 2 only to specialFreeIds, and any other value to none.
        if (item.getIndicators_marking().equals("Main_QKGJ") || item.getIndicators_marking().equals("Main_FSZJ")) {

            if (item.getPlate_authority() == 0) {
                specialFreeIds.add(item.getIndicators_marking());
                specialAuthIds.add(item.getIndicators_marking());
            } else if(item.getPlate_authority() == 1) {
                specialAuthIds.add(item.getIndicators_marking());
            } else if (item.getPlate_authority() == 2){
                specialFreeIds.add(item.getIndicators_marking());
            }
        } else {
            // For other ids, plate authority picks the lists: 0 both, 1 freeIds or vipIds, 2
            // normalFreeIds or normalPaidIds. Attribute 0 picks the free side; e.g. plate 2,
            // attribute 1 and logged in gives normalPaidIds only.
            if (item.getPlate_authority() == 0) {
                if (item.getIndicators_attribute() == 0) {
                    freeIds.add(item.getIndicators_marking());
                    normalFreeIds.add(item.getIndicators_marking());
                } else if (LoginManager.getInstance().isLoggedIn()) {
                    if (!TextUtils.equals(item.getIndicators_marking(), "Vice_FSYY") && !TextUtils.equals(item.getIndicators_marking(), "Vice_ZLKP")) {
                        vipIds.add(item.getIndicators_marking());
                        normalPaidIds.add(item.getIndicators_marking());
                    }
                }

            } else if (item.getPlate_authority() == 1) {
                if (item.getIndicators_attribute() == 0) {
                    freeIds.add(item.getIndicators_marking());

                } else if (LoginManager.getInstance().isLoggedIn()) {
                    if (!TextUtils.equals(item.getIndicators_marking(), "Vice_FSYY") && !TextUtils.equals(item.getIndicators_marking(), "Vice_ZLKP")) {
                        vipIds.add(item.getIndicators_marking());
                    }
                }

            } else if (item.getPlate_authority() == 2) {
                if (item.getIndicators_attribute() == 0) {
                    normalFreeIds.add(item.getIndicators_marking());
                } else if (LoginManager.getInstance().isLoggedIn()) {
                    if (!TextUtils.equals(item.getIndicators_marking(), "Vice_FSYY") && !TextUtils.equals(item.getIndicators_marking(), "Vice_ZLKP")) {
                        normalPaidIds.add(item.getIndicators_marking());
                    }
                }

            }


        }
    }

    /**
     * Clears the lists that classifyNorm appends to, then fills them, so ids never repeat.
     * fixedIds is left to the caller.
     */
    private void applyNormList(List<NormInfo> data) {
        normalFreeIds.clear();
        normalPaidIds.clear();
        specialFreeIds.clear();
        specialAuthIds.clear();
        freeIds.clear();
        vipIds.clear();
        boolean authFlag = false;
        boolean authZGJLFlag = false, authZGJCFlag = false, authZGJDFlag = false;
        for (int i = 0; i < data.size(); i++) {
            NormInfo item = data.get(i);

            // Each bought item starts its own authority request; its success marks the entry in
            // the cached "normList" JSON, which this method also writes below.
            if (item.isIs_buy()) {
                purchaseNorm(item.getProduct_id());
            }
            // Each flag keeps the is_authority of the last item carrying that id; an id that never
            // appears leaves its flag false.
            if (TextUtils.equals(item.getIndicators_marking(), "Vice_ZLZJ")) {
                authZGJLFlag = item.isIs_authority();
            }
            if (TextUtils.equals(item.getIndicators_marking(), "Vice_ZJSD")) {
                authZGJCFlag = item.isIs_authority();
            }
            if (TextUtils.equals(item.getIndicators_marking(), "Vice_ZJDL")) {
                authZGJDFlag = item.isIs_authority();
            }
            classifyNorm(item);

        }
        // The list is cached as given, so cached entries keep their order and any duplicates.
        AppPrefs.putString(NorvazaApplication.getContext(), "normList", JsonUtils.toJson(data));
        moveViceToFront();
        // SanRedFunds is true only when all three ids are present and authorized; one missing or
        // unauthorized id stores false.
        if (authZGJLFlag && authZGJCFlag && authZGJDFlag) {
            authFlag = true;
        }

        PreferenceUtil.putBoolean(NorvazaApplication.getContext(), "SanRedFunds", authFlag);//三打指标权限
        // Posted after the lists, cache and flag are stored, so listeners read the new state.
        EventBusUtils.post(new NormStateUpdateEvent());
    }

    private void refreshUsageState(Context context, String idCompareItem, NormInfo item, int securityId, LinearLayout mNormHintLayout, TextView mNormHintText1, NormDataView mNormDataLayout, NormUsageCallback listener) {
        // Logged in, today's usage record for the item is fetched and decides the views. Logged
        // out, only the hint is shown, with the item's free count, and the data view is left as it
        // was.
        if (LoginManager.getInstance().isLoggedIn()) {
            final ApiSubscriber<UserRecordInfo> subscriber = new ApiSubscriber<UserRecordInfo>() {

                @Override
                public void onSuccess(UserRecordInfo result) {
                    // For an already authorized indicator the data is shown and listener.onSuccess
                    // is not called.
                    if (IndicatorUtils.isAuthorized(idCompareItem)) {//付费vip的指标直接展示
                        mNormHintLayout.setVisibility(View.GONE);
                        mNormDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        mNormHintText1.setText("剩余" + result.getTodaySurplusCount() + "次解锁");
                        // With no record the hint is shown, and the data view is hidden only for
                        // Vice_SLJS and Main_FSZJ.
                        if (result.getIndicatorsRecord() == null || result.getIndicatorsRecord().isEmpty()) {
                            mNormHintLayout.setVisibility(View.VISIBLE);
                            if (TextUtils.equals(idCompareItem, "Vice_SLJS") || TextUtils.equals(idCompareItem, "Main_FSZJ")) {
                                mNormDataLayout.setVisibility(View.GONE);
                            } else {
                                mNormDataLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A record for this security shows the data and returns without
                            // calling listener.onSuccess. Records for other stocks set the hint
                            // state and the loop goes on. E.g. records for stocks 7 and 9 with
                            // securityId 9: the first shows the hint, the second hides it and
                            // returns.
                            for (int c = 0; c < result.getIndicatorsRecord().size(); c++) {
                                int stockCode = result.getIndicatorsRecord().get(c).getStock_code();
                                if (stockCode == securityId) {
                                    mNormHintLayout.setVisibility(View.GONE);
                                    mNormDataLayout.setVisibility(View.VISIBLE);
                                    return;
                                } else {
                                    mNormHintLayout.setVisibility(View.VISIBLE);
                                    if (TextUtils.equals(idCompareItem, "Vice_SLJS") || TextUtils.equals(idCompareItem, "Main_FSZJ")) {
                                        mNormDataLayout.setVisibility(View.GONE);
                                    } else {
                                        mNormDataLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                        // Reached only when there was no record or none matched the security.
                        listener.onSuccess(result);
                    }
                }

                @Override
                public void onFailure(String msg, int code) {
                    // On failure only Vice_SLJS hides the data view, while the success branch also
                    // hides it for Main_FSZJ.
                    mNormHintLayout.setVisibility(View.VISIBLE);

                    if (TextUtils.equals(idCompareItem, "Vice_SLJS")) {
                        mNormDataLayout.setVisibility(View.GONE);
                    } else {
                        mNormDataLayout.setVisibility(View.VISIBLE);
                    }
                    listener.onFailure(msg, code);
                    // The listener is always told, but a toast appears only for codes other than
                    // ErrorCodes.CODE_20002.
                    if (code != ErrorCodes.CODE_20002) {
                        ToastUtils.showCentered(context, msg);
                    }
                }
            };
            // This request is not added to subscriptions, so nothing here cancels it.
            ApiCall.create(AppApiServiceHolder.getService().mergeIndicatorsUserRecord(CommonParams.toMap(new NormRecordRequest(item.getId()))), subscriber).subscribe();
        } else {
            mNormHintLayout.setVisibility(View.VISIBLE);
            mNormHintText1.setText("剩余" + item.getTime_free_count() + "次解锁");
        }
    }

    /**
     * Asks the server to grant authority for the product. Success updates the cache and posts
     * NormStateUpdateEvent; failure is only printed.
     */
    private static void purchaseNorm(String productId) {
        ApiSubscriber<String> subscriber = new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                markNormAuthorized(productId);
                EventBusUtils.post(new NormStateUpdateEvent());
            }

            @Override
            public void onFailure(String msg, int code) {
                System.out.println(msg);
            }

        };
        ApiCall.create(AppApiServiceHolder.getService().postIndicatorsProductAuthority(CommonParams.toMap(new ProductRequest(productId))), subscriber).subscribe();
    }


    public void loadNormRecords(int productId, int todayCount, final NormRecordCallback callback) {
        // The one-element array lets the doAfterTerminate lambda reach the subscription, which
        // exists only once subscribe returns; removal is skipped while it is still null.
        final Subscription[] holder = new Subscription[1];
        Subscription subscription = normApi.fetchNormRecords(CommonParams.toMap(new NormRecordRequest(productId, 0, todayCount)))
                .doAfterTerminate(() -> {
                    if (holder[0] != null) {
                        subscriptions.remove(holder[0]);
                    }
                })
                .subscribe(new ApiSubscriber<List<NormRecordInfo>>() {

                    @Override
                    public void onFailure(String msg, int code) {
                        callback.onFailure(msg, code);
                    }

                    @Override
                    public void onSuccess(List<NormRecordInfo> result) {
                        callback.onSuccess(result);
                    }
                });
        holder[0] = subscription;
        subscriptions.add(subscription);
    }

    public void loadNormList() {

        // Offline, nothing is requested and the listener is not called, so the lists keep their
        // last contents.
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            return;
        }
        ApiSubscriber<List<NormInfo>> subscriber = new ApiSubscriber<List<NormInfo>>() {
            @Override
            public void onFailure(String msg, int code) {
                // The listener gets a fixed text plus the code; the message itself only goes to
                // standard output.
                if (listener != null)
                    listener.onError("指标列表数据获取失败。code:" + code);
                System.out.println("message" + msg);
            }

            @Override
            public void onSuccess(List<NormInfo> result) {
                // Cleared first because the fixed ids are appended below.
                fixedIds.clear();
                // On API 24 and above, entries whose indicators_marking was already seen are
                // dropped and the first is kept, e.g. markings [A, B, A] become [A, B]; older
                // devices keep duplicates.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Set<String> seen = new HashSet<>();
                    result = result.stream()
                            .filter(t -> seen.add(t.getIndicators_marking()))
                            .collect(Collectors.toList());
                }
                // The Vice_ZLKP entry is appended after deduplication, so a server list that
                // already holds Vice_ZLKP ends up with it twice.
                fixedIds.add("Vice_FSYY");
                fixedIds.add("Vice_ZLKP");
                result.add(new NormInfo("主力控盘", "Vice_ZLKP", true, 0, 1));//模拟主力控盘
                applyNormList(result);
                // The listener is called only after applyNormList has refilled the lists.
                if (listener != null)
                    listener.onSuccess();
            }
        };
        ApiCall.create(AppApiServiceHolder.getService().getNormInfo(CommonParams.toMap(new TokenRequest())), subscriber).subscribe();
    }

    public void requestNormList(StockChartFragment2.ResultCallback callback) {
        // The callback replaces any earlier one and stays for later loads.
        listener = callback;
        loadNormList();
    }

    public void initNorms() {
        // A non-empty freeIds counts as already loaded, so a catalogue with no free items reloads
        // on every call.
        if (!freeIds.isEmpty()) {
            return;
        }
        String formData = IndicatorUtils.getNormListJson();
        // Empty JSON or an empty parsed list falls back to the network. Otherwise the cached list
        // is applied, which also rewrites the cache and posts NormStateUpdateEvent.
        if (formData.isEmpty()) {
            loadNormList();
        } else {
            List<NormInfo> result = JsonUtils.parseList(formData, NormInfo.class);
            if (result.isEmpty()) {
                loadNormList();
            } else {
                applyNormList(result);
            }
        }
    }

    /**
     * 处理指标更新逻辑，主要是对指标权限的认证
     */
    public void updateNormView(Context context, String idCompareItem, int securityId, LinearLayout mNormHintLayout, TextView mNormHintText1, NormDataView mNormDataLayout, boolean todayFree, NormUsageCallback callback) {
        // Without both hint views nothing is changed.
        if (mNormHintLayout == null || mNormHintText1 == null) {
            return;
        }
        // The looked-up entry is used only in the time-free branch.
        NormInfo norm = IndicatorUtils.findNormInfo(idCompareItem);
        if (IndicatorUtils.isAuthorized(idCompareItem)) {//付费vip的指标直接展示
            mNormHintLayout.setVisibility(View.GONE);
            mNormDataLayout.setVisibility(View.VISIBLE);
        } else if (IndicatorUtils.isTimeFree(idCompareItem)) {//判断免费
            refreshUsageState(context, idCompareItem, norm, securityId, mNormHintLayout, mNormHintText1, mNormDataLayout, callback);
        } else {
            // Neither authorized nor time-free, so both hint and data are hidden.
            mNormHintLayout.setVisibility(View.GONE);
            mNormDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The getters return the live lists, so a later applyNormList changes what callers already
     * hold.
     */
    public ArrayList<String> getFixedIds() {
        return fixedIds;
    }

    public ArrayList<String> getNormalFreeIdList() {
        return normalFreeIds;
    }

    public ArrayList<String> getSpecialFreeIdList() {
        return specialFreeIds;
    }

    public ArrayList<String> getNormalPaidIdList() {
        return normalPaidIds;
    }

    public ArrayList<String> getSpecialAuthIdList() {
        return specialAuthIds;
    }

    public ArrayList<String> getFreeIdList() {
        return freeIds;
    }

    public ArrayList<String> getVipIdList() {
        return vipIds;
    }

    /**
     * onSuccess is called only by refreshUsageState, when the indicator is not authorized and no
     * record matched the security.
     */
    public interface NormUsageCallback {

        void onFailure(String message, int code);

        void onSuccess(UserRecordInfo itemData);
    }

    public interface NormRecordCallback {

        void onFailure(String message, int code);

        void onSuccess(List<NormRecordInfo> list);
    }
}
