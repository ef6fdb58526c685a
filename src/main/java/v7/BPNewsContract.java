/*
 * Pairs a news presenter with the view it drives. The presenter requests a list from a
 * BPListRequest plus a type string. The view, typed on that presenter through BasePresenter2,
 * receives news lists with a refresh string, video live data, toast text and a call to finish the
 * page.
 */
package v7;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.BPListRequest;
import com.norvaza.finance.bean.response.BPNewsInfo;
import com.norvaza.finance.bean.response.VideoLiveResponse;

import java.util.List;

public interface BPNewsContract {

    interface BPNewsPresenter extends BasePresenter {

        void requestNewsList(BPListRequest bPListRequest, String type);
    }

    interface BPNewsView extends BasePresenter2<BPNewsPresenter> {

        void showNewsList(List<BPNewsInfo> list, String refresh);

        void showVideoLive(VideoLiveResponse videoLiveResponse, String s);

        void toast(String msg);

        void finishPage();
    }
}
