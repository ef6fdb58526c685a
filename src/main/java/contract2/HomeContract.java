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

public class HomeContract {

  /**
   * Each load method takes its own request object; the matching results have show methods on
   * HomePresenter.
   */
  public interface HomeView extends BasePresenter {

    void loadHomePageData(HomePageDataRequest homePageDataRequest);

    /**
     * Only this method and showHomeMenu take a Context, so only they need one from the caller.
     */
    void showWelcome(Context context, BaseWelcomeRequest baseWelcomeRequest);

    void showHomeMenu(Context context);

    void loadUserInfo(GetUserInfoRequest getUserInfoRequest);

    void loadHomeBanner(HomeBannerRequest bannerRequest);

    void loadFundRank(FundRankRequest fundRankRequest, boolean isDown);

    void hideLoading();

    void loadToken(TokenRequest tokenRequest);

    void loadEventInfo(EventInfoRequest eventInfoRequest);
  }

  public interface HomePresenter extends BasePresenter2<HomeView> {

    void hideHomeLoading();

    void setHomeRefreshing(boolean isRefreshing);

    void loadHomeData();

    void showUserInfo(UserInfo userInfo);

    void showHomeTitle(String title);

    void showHomeMessage(String number, int color);

    void showBanners(List<BannerInfo> bannerInfoList);

    void showAggIndexes(List<AggIndexInfo> aggIndexInfoList);

    void showHomeError(String msg);

    void showEmptyHome();

    void showHomeComments(HomeCommentInfoV2 homeCommentInfo);

    /**
     * animationTime carries no unit in its type, so callers and implementations must agree on it.
     */
    void showWelcomeImage(String message, int animationTime);

    /**
     * The three advertisement methods share one argument type; which slot is filled depends only
     * on the method called.
     */
    void showSplashAdvertisement(AdvertisementInfo advertisementInfo);

    void showPopupAdvertisement(AdvertisementInfo advertisementInfo);

    void showAdvertisement(AdvertisementInfo advertisementInfo);

    void showHomeStocks(List<Integer> codes, boolean isRefresh);

    void showHomeApplications(HomeApplicationInfo homeApplicationInfo);
  }
}
