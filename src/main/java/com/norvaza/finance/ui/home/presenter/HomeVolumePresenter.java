/*
 * Fetches two index series over plain OkHttp and builds up to 30 daily entries for the view, each
 * pairing a date with the combined amount of both series. Requests are enqueued, so the callbacks
 * run on OkHttp's thread. Each kind of failure leads to a retry against the quote host from
 * DataClient: a network error, an empty or non-array body, a wrong array length, or a parse error.
 * retryCount limits how many retries happen. No subscription is kept, so unsubscribe has nothing
 * to cancel.
 */
package com.norvaza.finance.ui.home.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.market.data.bean.norm.TwoMarketVolumeInfo;
import com.norvaza.finance.http.HttpClientHolder;
import com.norvaza.libbase.utils.LogFileHelper;
import com.norvaza.security.DataClient;

import contract2.TwoMarketVolumeContract;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeVolumePresenter implements TwoMarketVolumeContract.TwoMarketVolumeView {

    @NonNull
    TwoMarketVolumeContract.TwoMarketVolumePresenter view;

    /**
     * This counter is shared by every failure path below. It allows at most two retries in a row
     * and resets to 0 after a full successful parse or once the retries are used up.
     */
    private int retryCount = 0;

    /**
     * Registers itself with view; it holds no service proxies and no subscriptions.
     */
    public HomeVolumePresenter(@NonNull TwoMarketVolumeContract.TwoMarketVolumePresenter view) {
        this.view = view;

        //设置View中Present的实例
        view.setPresenter(this);
    }

    @Override
    public void loadTwoMarketVolume(final String url) {
        // url comes from the caller on the first attempt. Retries build their own URL with the
        // quote parameter and a trailing 30.
        Request request = new Request.Builder().url(url).build();
        Call call = HttpClientHolder.getInstance().client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                //重试
                if (retryCount > 1) {
                    retryCount = 0;
                    return;
                }
                // On this path the counter is raised before the retry is enqueued; the other paths
                // raise it after.
                retryCount++;
                String newUrls = "http://" + DataClient.getInstance().getQuoteHost() + ":" + DataClient.serverPort
                        + "/10020/0,0,0,90/100000001,200399001=" + DataClient.getInstance().getQuoteParam() + ",30";
                loadTwoMarketVolume(newUrls);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String infos = response.body().string();
                LogFileHelper.logDebug("Log_Tag", "市场能量 onResponse success  infos  :" + infos + " url: " + url +
                        " ip:" + DataClient.resolvedHost);

                // A body that doesn't start with '[' can't be the expected array, so it is retried
                // without being parsed.
                if (TextUtils.isEmpty(infos) || !infos.startsWith("[")) {
                    //格式不对重试
                    if (retryCount > 1) {
                        retryCount = 0;
                        return;
                    }
                    String newUrls = "http://" + DataClient.getInstance().getQuoteHost() + ":" + DataClient.serverPort
                            + "/10020/0,0,0,90/100000001,200399001=" + DataClient.getInstance().getQuoteParam() + ",30";
                    loadTwoMarketVolume(newUrls);
                    retryCount++;
                    return;
                }
                try {
                    JSONArray array = new JSONArray(infos);
                    // Elements 1 and 3 hold the two series, each as an array under key 90s.
                    if (array.length() == 4) {
                        JSONObject ob1 = new JSONObject(String.valueOf(array.get(1)));
                        JSONObject ob2 = new JSONObject(String.valueOf(array.get(3)));
                        JSONArray jsonShIndexArray = ob1.getJSONArray("90s");
                        JSONArray jsonSzIndexArray = ob2.getJSONArray("90s");
                        //市场成交量信息集合
                        List<TwoMarketVolumeInfo> twoMarketVolumeInfoList = new ArrayList<>();
                        // Exactly 30 entries are read from each series. A shorter array throws
                        // JSONException, which is caught below and retried. Entries where either
                        // string is empty are skipped, so the list can hold fewer than 30.
                        for (int i = 0; i < 30; i++) {
                            JSONObject shIndexInfos = jsonShIndexArray.getJSONObject(i);
                            JSONObject szIndexInfos = jsonSzIndexArray.getJSONObject(i);
                            String shIndexString = (String) shIndexInfos.get("90");
                            String szIndexString = (String) szIndexInfos.get("90");
                            if (!TextUtils.isEmpty(shIndexString) && !TextUtils.isEmpty(szIndexString)) {
                                //两组数据各取逗号分隔后的最后一项求和，第二项作为日期
                                String[] SHAS = shIndexString.split(",");
                                String[] SZAS = szIndexString.split(",");
                                // Field 1 of the SH string becomes the date. The last fields of
                                // both strings are summed as longs and divided by 10^10:
                                // 600000000000 plus 400000000000 gives 100.0.
                                TwoMarketVolumeInfo twoMarketVolumeInfo = new TwoMarketVolumeInfo(SHAS[1],
                                        (Long.parseLong(SHAS[SHAS.length - 1]) + (
                                                Long.parseLong(SZAS[SZAS.length - 1]))) / 10000000000f);
                                twoMarketVolumeInfoList.add(twoMarketVolumeInfo);
                            }
                        }
                        // The counter is reset only after the full loop, so the next load starts
                        // with both retries available.
                        retryCount = 0;
                        view.showTwoMarketVolume(twoMarketVolumeInfoList);
                    } else {
                        // A parsed array of the wrong length is retried the same way as a
                        // malformed body.
                        if (retryCount > 1) {
                            retryCount = 0;
                            return;
                        }
                        String newUrls = "http://" + DataClient.getInstance().getQuoteHost() + ":" + DataClient.serverPort
                                + "/10020/0,0,0,90/100000001,200399001=" + DataClient.getInstance().getQuoteParam() + ",30";
                        loadTwoMarketVolume(newUrls);
                        retryCount++;
                    }
                } catch (JSONException | ClassCastException | NumberFormatException
                        | ArrayIndexOutOfBoundsException e) {
                    // JSON and entry parse errors also use up a retry.
                    System.err.println("try-catch:" + e);
                    // The same two-retry limit applies, so a response that keeps failing to parse
                    // stops after three attempts.
                    if (retryCount > 1) {
                        retryCount = 0;
                        return;
                    }
                    String newUrls = "http://" + DataClient.getInstance().getQuoteHost() + ":" + DataClient.serverPort
                            + "/10020/0,0,0,90/100000001,200399001=" + DataClient.getInstance().getQuoteParam() + ",30";
                    loadTwoMarketVolume(newUrls);
                    retryCount++;
                }
            }
        });
    }

    @Override
    public void unsubscribe() {

    }
}
