/*
 * Contract for the welcome screen: the presenter fetches domains and an advertisement, registers
 * an id and reports events, while the view shows the ad and jumps on. scheduleJump takes a delay
 * in milliseconds and a needDisplayAd flag, as onJump does.
 */
package contract;

import android.content.Context;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.BaseWelcomeRequest;
import com.norvaza.finance.bean.RegisterIDRequest;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.response.AdvertisementInfo;

public interface WelcomeContract {

    interface View2 extends BasePresenter2<WelcomePresenter> {

        void showAd(AdvertisementInfo advertisementInfo);

        void onJump(boolean needDisplayAd);
    }

    interface WelcomePresenter extends BasePresenter {

        /**
         * The domain and ad requests need a Context; registerId and reportEvent do not.
         */
        void requestDomains(Context context, BaseWelcomeRequest request);

        void scheduleJump(long delayMillis, boolean needDisplayAd);

        void requestAd(Context context, BaseWelcomeRequest request);

        void registerId(RegisterIDRequest request);

        void reportEvent(EventInfoRequest request);

        void onDestroy();
    }
}
