/*
 * Runs the welcome screen's network work and decides when to hand control to the main screen. It
 * fetches a domain list and a set of ad sections and caches them in preferences, and it sends
 * registration and event reports. Every outcome of the ad request that shows no start-up ad
 * schedules an immediate jump. Jumps pass through an Rx timer into `jumpToMain`, whose `jumped`
 * flag lets `view.onJump` fire at most once per presenter. All requests and timers are collected
 * in one `CompositeSubscription` that `unsubscribe` cancels.
 */
package com.norvaza.finance.ui.welcome.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.JsonUtils;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.bean.BaseWelcomeRequest;
import com.norvaza.finance.bean.RegisterIDRequest;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.request.ReportChangeRequest;
import com.norvaza.finance.bean.response.AdvertisementInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.dialog.AdDialog;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import api.proxy.HomeApiProxy;
import contract.WelcomeContract;
import okhttp3.ResponseBody;
import app.prefs.AppPrefs;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class WelcomePresenter implements WelcomeContract.WelcomePresenter {
  private final long delayMillis = 3000; //3s
  private final HomeApiProxy dataManager;
  @NonNull
  private final WelcomeContract.View2 view;
  @NonNull
  private final CompositeSubscription subscriptions;
  /**
   * Holds only the most recently scheduled timer. Earlier timers are still reachable through
   * `subscriptions`.
   */
  Subscription timerSubscription;

  /**
   * Read and written only inside the synchronized `jumpToMain`, which keeps repeated timer
   * callbacks from calling `onJump` twice.
   */
  boolean jumped = false;

  public WelcomePresenter(@NonNull WelcomeContract.View2 view) {
    this.view = view;
    this.subscriptions = new CompositeSubscription();
    dataManager = HomeApiProxy.getInstance();
    view.setPresenter(this);
  }

  @Override
  public void requestDomains(final Context context, BaseWelcomeRequest request) {
    if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
      return;
    }
    Subscription s = dataManager.fetchHomeStrings(CommonParams.toMap(request))
        .subscribe(new ApiSubscriber<List<String>>() {
          @Override
          public void onFailure(String msg, int code) {
            ToastUtils.showCustomShort(context, "域名接口失败：" + msg);
          }

          @Override
          public void onSuccess(List<String> response) {
            // Replaces the stored domain list with the response serialized as JSON. When offline,
            // the earlier stored value is left as it was.
            AppPrefs.putString(context,"DOMAIN_LIST",JsonUtils.toJson(response));
          }

        });
    subscriptions.add(s);
  }

  private void handleAdResponse(final Context context, ResponseBody body) {

    try {
      // `ResponseBody.string()` consumes the body, so it is read once here and parsed from the
      // string.
      String str = body.string();
      JSONObject object = new JSONObject(str);
      int status = object.optInt("status");
      if (status == 1) {//成功
        if (!object.isNull("data")) {
          JSONObject dataObject = object.optJSONObject("data");
          // A key counts as null both when it is missing and when it holds JSON null.
          boolean qdyIsNull = dataObject.isNull("QDY");
          boolean xfanIsNull = dataObject.isNull("XFAN");
          boolean xftIsNull = dataObject.isNull("XFT");
          boolean tcIsNull = dataObject.isNull("TC");
          if (!qdyIsNull) {
            JSONObject qdyObject = dataObject.getJSONObject("QDY");
            PreferenceUtils.putString(context, AppConstants.AD_QDY, qdyObject.toString());
            AdvertisementInfo info = JsonUtils.fromJson(qdyObject.toString(), AdvertisementInfo.class);
            // On this path no jump is scheduled here. Every other outcome in this method,
            // including the two exceptions, jumps at once without an ad.
            view.showAd(info);
          } else {
            // 无启动页广告
            scheduleJump(0, false);

          }
          // These three sections are only cached as raw JSON strings. Because `requestAd` removed
          // them first, a section missing from the response stays absent.
          if (!xfanIsNull) {
            PreferenceUtils.putString(context, AppConstants.AD_XFAN,
                dataObject.getJSONObject("XFAN").toString());
          }
          if (!xftIsNull) {
            PreferenceUtils.putString(context, AppConstants.AD_XFT,
                dataObject.getJSONObject("XFT").toString());
          }
          if (!tcIsNull) {
            PreferenceUtils.putString(context, AppConstants.AD_TC,
                dataObject.getJSONObject("TC").toString());
          }
        } else {
          //跳到主页。
          scheduleJump(0, false);
        }
      } else {
        //跳到主页。
        scheduleJump(0, false);
      }
    } catch (IOException e) {
      e.printStackTrace();
      scheduleJump(0, false);
    } catch (JSONException e) {
      e.printStackTrace();
      scheduleJump(0, false);
    }
  }

  @Override
  public void scheduleJump(long delayMillis, boolean needDisplayAd) {
    // `Observable.timer` emits on an Rx background scheduler even with a delay of 0, so
    // `jumpToMain` may run off the main thread.
    timerSubscription = Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
        .subscribe(new Action1<Long>() {
          @Override
          synchronized public void call(Long aLong) {
            jumpToMain(needDisplayAd);
          }
        });
    subscriptions.add(timerSubscription);
  }

  @Override
  public void requestAd(final Context context, BaseWelcomeRequest request) {
    if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
      // Offline, the app skips the ad and keeps the previously cached ad entries, because the
      // removals below have not run yet.
      scheduleJump(0, false);
      return;
    }
    // Clearing the cached entries first means sections absent from the new response do not keep
    // stale values.
    PreferenceUtils.remove(context, AdDialog.TAG);
    PreferenceUtils.remove(context, AppConstants.AD_QDY);
    PreferenceUtils.remove(context, AppConstants.AD_XFAN);
    PreferenceUtils.remove(context, AppConstants.AD_XFT);
    PreferenceUtils.remove(context, AppConstants.AD_TC);
    // Unlike the other requests, which use `CommonParams.toMap`, this one is built with
    // `RequestEncoder.encode`.
    Subscription s = dataManager.fetchHomeAds(RequestEncoder.encode(request))
        .subscribe(new ApiSubscriber<ResponseBody>() {
          @Override
          public void onFailure(String msg, int code) {
            scheduleJump(0, false);

          }

          @Override
          public void onSuccess(ResponseBody body) {

            handleAdResponse(context, body);
          }

        });
    subscriptions.add(s);
  }

  @Override
  public void registerId(RegisterIDRequest request) {
    if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
      return;
    }
    // The outcome is ignored both ways, and no request is sent when offline.
    Subscription s = dataManager.submitHomeAction(CommonParams.toMap(request))
        .subscribe(new ApiSubscriber<NormalResponse>() {

          @Override
          public void onFailure(String msg, int code) {

          }

          @Override
          public void onSuccess(NormalResponse response) {

          }

        });
    subscriptions.add(s);
  }

  @Override
  public void reportEvent(EventInfoRequest request) {
    ReportChangeRequest request1 = new ReportChangeRequest();
    request1.setEventInfo(request);
    // No connectivity check is made here. The event is wrapped in a `ReportChangeRequest` and its
    // result is ignored.
    Subscription s = dataManager.updateReportChange(request1)
        .subscribe(new ApiSubscriber<String>() {
          @Override
          public void onFailure(String msg, int code) {

          }

          @Override
          public void onSuccess(String response) {

          }

        });
    subscriptions.add(s);
  }

  @Override
  public void unsubscribe() {
    if (!subscriptions.isUnsubscribed()) {
      // `clear()` cancels everything but still accepts later `add` calls. Calling `unsubscribe()`
      // on the composite would instead cancel any subscription added afterwards.
      subscriptions.clear();
    }
  }

  @Override
  public void onDestroy() {
    // 计时尚未开始时没有订阅
    if (timerSubscription != null) {
      // Cancels only the latest timer. Pending network calls and earlier timers are cancelled only
      // by `unsubscribe`.
      timerSubscription.unsubscribe();
    }
  }

  /**
   * 跳转到主页面
   */
  synchronized private void jumpToMain(boolean needDisplayAd) {
    if (!jumped && view != null) {
      view.onJump(needDisplayAd);
      // Set after `onJump`, so any later timer callback does nothing.
      jumped = true;
    }
  }
}
