/*
 * Defines two interface pairs, HomeView with HomePresenter and Presenter with View, joined through
 * BasePresenter2. HomePresenter is typed to HomeView, and View is typed to Presenter. HomeView and
 * Presenter mostly hold methods that take request beans. HomePresenter and View hold methods that
 * take response beans, text or flags for display. Nothing here holds state, so when a display
 * method follows a load is left to the implementations.
 */
package contract2;

import android.content.Context;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.BaseWelcomeRequest;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.request.FundRankRequest;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.HomeBannerRequest;
import com.norvaza.finance.bean.request.HomePageDataRequest;
import com.norvaza.finance.bean.response.AdvertisementInfo;
import com.norvaza.finance.bean.response.AggIndexInfo;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.HomeApplicationInfo;
import com.norvaza.finance.bean.response.HomeCommentInfoV2;
import com.norvaza.finance.bean.response.UserInfo;

import java.util.List;
import com.norvaza.finance.bean.request.BProductRequest;
import com.norvaza.finance.bean.request.HomeRequest;
import com.norvaza.finance.bean.request.OrderVideoRequest;
import com.norvaza.finance.bean.request.VersionRequest;
import com.norvaza.finance.bean.response.HomeDatasInfo;
import com.norvaza.finance.bean.response.IsBProductInfo;
import com.norvaza.finance.bean.response.NorthFundsResponse;
import com.norvaza.finance.bean.response.RecommendedNewsInfo;
import com.norvaza.finance.bean.response.VersionInfo;

public class HomeContract {

  public interface HomeView extends BasePresenter {

    void loadHomePageData(HomePageDataRequest homePageDataRequest);

    /**
     * Like Presenter.getLaunchAdvertise, this takes a Context together with a BaseWelcomeRequest.
     */
    void showWelcome(Context context, BaseWelcomeRequest baseWelcomeRequest);

    void showHomeMenu(Context context);

    void loadUserInfo(GetUserInfoRequest getUserInfoRequest);

    void loadHomeBanner(HomeBannerRequest bannerRequest);

    /**
     * This is the HomeView counterpart of Presenter.getFundRank: the same request type plus a
     * boolean, named isDown here and refresh there.
     */
    void loadFundRank(FundRankRequest fundRankRequest, boolean isDown);

    void hideLoading();

    void loadToken(TokenRequest tokenRequest);

    void loadEventInfo(EventInfoRequest eventInfoRequest);
  }

  /**
   * Receives results for HomeView, such as user info, banner and index lists, comments, stocks and
   * applications, along with loading and refresh state. Three methods take an AdvertisementInfo:
   * splash, popup and plain. The caller chooses how an advertisement is shown by which method it
   * calls, not through the bean.
   */
  public interface HomePresenter extends BasePresenter2<HomeView> {

    void hideHomeLoading();

    void setHomeRefreshing(boolean isRefreshing);

    void loadHomeData();

    void showUserInfo(UserInfo userInfo);

    void showHomeTitle(String title);

    /**
     * The number arrives as a String beside an int color, so the caller supplies it already
     * formatted as text.
     */
    void showHomeMessage(String number, int color);

    void showBanners(List<BannerInfo> bannerInfoList);

    void showAggIndexes(List<AggIndexInfo> aggIndexInfoList);

    void showHomeError(String msg);

    void showEmptyHome();

    void showHomeComments(HomeCommentInfoV2 homeCommentInfo);

    void showWelcomeImage(String message, int animationTime);

    void showSplashAdvertisement(AdvertisementInfo advertisementInfo);

    void showPopupAdvertisement(AdvertisementInfo advertisementInfo);

    void showAdvertisement(AdvertisementInfo advertisementInfo);

    void showHomeStocks(List<Integer> codes, boolean isRefresh);

    void showHomeApplications(HomeApplicationInfo homeApplicationInfo);
  }

  /**
   * The request side paired with View. Every method except getAggIndex (no arguments) and
   * getAdvertisement (Context only) takes a request bean. getNorthFunds and getHomeApplication
   * both take the general TokenRequest rather than a dedicated request type.
   */
  public interface Presenter extends BasePresenter {

    void checkBProduct(BProductRequest bProductRequest);

    void orderVideo(OrderVideoRequest orderVideoRequest);

    void getHomeData(HomeRequest homeRequest);

    void checkVersion(VersionRequest versionRequest);

    void getFundRank(FundRankRequest fundRankRequest, boolean refresh);

    void getBanner(HomeBannerRequest homeBannerRequest);

    void getAdvertisement(Context context);

    void getNorthFunds(TokenRequest tokenRequest);

    void getHomePageData(HomePageDataRequest homePageDataRequest);

    void getHomeApplication(TokenRequest tokenRequest);

    void getAggIndex();

    void addEventInfo(EventInfoRequest eventInfoRequest);

    void getUserInfo(GetUserInfoRequest getUserInfoRequest);

    void getLaunchAdvertise(Context context, BaseWelcomeRequest baseWelcomeRequest);
  }

  /**
   * The screens implementing this differ; a member only some of them have does nothing by
   * default.
   */
  public interface View extends BasePresenter2<Presenter> {

    /**
     * mode is a plain String; the interface defines no allowed values for it.
     */
    default void showRecommendedNews(List<RecommendedNewsInfo> newses, String mode) {
    }

    default void showMessage(String message) {
    }

    default void showNotice(String announcement) {
    }

    default void onHomeDataLoaded(HomeDatasInfo data) {
    }

    default void onLoginExpired() {
    }

    default void showAuditDialog() {
    }

    /**
     * onCheckProduct gets only a boolean, while onIsBProductInfo below receives the whole
     * IsBProductInfo bean. The two are independent, so overriding one leaves the other as a no-op.
     */
    default void onCheckProduct(boolean isB) {
    }

    /**
     * This is the only member of HomeContract that takes a VersionInfo.
     */
    default void onVersionInfo(VersionInfo versionInfo) {
    }

    default void onIsBProductInfo(IsBProductInfo isBProductInfo) {
    }

    default void onRequestFailed(String message) {
    }

    default void onError(String message) {
    }

    default void reloadHome() {
    }

    default void refresh() {
    }

    default void reloadHomeData() {
    }

    /**
     * This is the only member of HomeContract that takes a NorthFundsResponse.
     */
    default void setNorthFundsResponse(NorthFundsResponse response) {
    }

    default void showHomeApplication(HomeApplicationInfo info) {
    }

    /**
     * It has the same signature as the abstract HomePresenter.showUserInfo. A class implementing
     * both interfaces must therefore override it, and that single override serves both.
     */
    default void showUserInfo(UserInfo userInfo) {
    }

    default void showHomeComment(HomeCommentInfoV2 information) {
    }

    default void showFloatAdvertise(AdvertisementInfo adInfo) {
    }

    default void showImgLoginAdvertise(AdvertisementInfo adInfo) {
    }

    default void showAdvertiseDialog(AdvertisementInfo advertisementInfo) {
    }

    default void showError(String msg) {
    }

    /**
     * This and HomePresenter.showBanners take the same List<BannerInfo> but have different names,
     * so they are separate methods.
     */
    default void showBanner(List<BannerInfo> bannerInfoList) {
    }

    default void onRefreshFinished() {
    }

    default void onRequestFailed(String msg, int tag) {
    }

    default void showNetworkError(String msg) {
    }

    default void onRetry() {
    }

    default void showAggIndex(List<AggIndexInfo> aggIndexInfos) {
    }

    default void showFundRank(List<Integer> rankDataBeans, boolean loadMore) {
    }

    /**
     * It has the same shape as onRequestFailed(String, int), yet it is a distinct method with its
     * own no-op default.
     */
    default void onLoadFailed(String msg, int tag) {
    }
  }
}
