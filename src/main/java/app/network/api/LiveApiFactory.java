/*
 * Gives the live room screens one shared, lazily created object. Each of its methods forwards its
 * params map unchanged to a single service holder call and returns that Observable wrapped by
 * RxHelper.applySchedulers. Of the thirty methods, twenty-five go to AppSecondApiServiceHolder,
 * four to ProductApiServiceHolder and one to AppApiServiceHolder. No method subscribes to, caches
 * or changes the result, and the instance field is the only state.
 */
package app.network.api;

import com.norvaza.finance.bean.response.ChatInfo;
import com.norvaza.finance.bean.response.InnerCommenListInfo;
import com.norvaza.finance.bean.response.InnerDetailInfo;
import com.norvaza.finance.bean.response.InnerModelMainInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.LiveInfo;
import com.norvaza.finance.bean.response.MarketInfo;
import com.norvaza.finance.bean.response.NewLiveInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.OrderInfo;
import com.norvaza.finance.bean.response.QAMessageInfo;
import com.norvaza.finance.bean.response.SendMessageInfo;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.bean.response.TeacherLiveLivingInfo;
import com.norvaza.finance.bean.response.TeacherLiveVideoInfo;
import com.norvaza.finance.bean.response.TextLiveInfo;
import com.norvaza.finance.bean.response.TextLiveVideoListInfo;
import com.norvaza.finance.bean.response.TipsInfo;
import com.norvaza.finance.bean.response.TodayStokeInfo;
import com.norvaza.finance.bean.response.ViewPointInfo;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.AppApiServiceHolder;
import com.norvaza.finance.http.RxHelper;

import app.api.LiveService;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Live room calls: the adviser family (advisorapi/app) on AppSecondApiServiceHolder, the app's own
 * pages (app/*.htm: notes, statistics, orders) on ProductApiServiceHolder and the market broadcast
 * on AppApiServiceHolder, as the sibling implementations split them.
 */
public class LiveApiFactory implements LiveService {

    /**
     * Set by the first getInstance call and then reused.
     */
    private static LiveApiFactory instance;

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static LiveApiFactory getInstance() {
        // Creates the instance only when none exists yet, so every later caller shares it.
        if (instance == null) {
            instance = new LiveApiFactory();
        }
        return instance;
    }

    @Override
    public Observable<String> fetchLiveToken(Map<String, String> params) {
        // The token is carried as a plain String, exactly as updateTeacherPushCount returns it.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().updateTeacherPushCount(params));
    }

    @Override
    public Observable<List<NewLiveInfo>> fetchNewLives(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getNewOrderList(params));
    }

    @Override
    public Observable<List<ViewPointInfo>> fetchViewPoints(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getLiveLatestArticle(params));
    }

    @Override
    public Observable<List<TextLiveInfo>> fetchTextLives(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getLiveInfo(params));
    }

    @Override
    public Observable<List<ChatInfo>> fetchChats(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getAppInteractionList(params));
    }

    @Override
    public Observable<List<TipsInfo>> fetchTips(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getTeacherStocktip(params));
    }

    @Override
    public Observable<List<QAMessageInfo>> fetchQaMessages(Map<String, String> params) {
        // The first of the four methods on ProductApiServiceHolder; the neighbouring methods use
        // AppSecondApiServiceHolder.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getTeacherNewNoteList(params));
    }

    @Override
    public Observable<List<TeacherLiveVideoInfo>> fetchTeacherLiveVideoList(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getJihuiLiveRecordedList(params));
    }

    @Override
    public Observable<TeacherLiveVideoInfo> fetchTeacherLiveVideo(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getAdvisorappQueryRecordDetail(params));
    }

    @Override
    public Observable<List<TeacherLiveLivingInfo>> fetchTeacherLivings(Map<String, String> params) {
        // Has the same result type as fetchTeacherLivingsPage but comes from a different call
        // (getLiveVideoStauts against getJihuiLiveVideoList), so editing one leaves the other
        // alone.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getLiveVideoStauts(params));
    }

    @Override
    public Observable<List<LiveInfo>> fetchLives(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getAppSortNoRoom(params));
    }

    @Override
    public Observable<TextLiveVideoListInfo> fetchTextLiveVideos(Map<String, String> params) {
        // This method and fetchTextLiveVideoList both return TextLiveVideoListInfo, but from two
        // different calls on the same holder.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getAdvisorApiLiveTimeTableList(params));
    }

    @Override
    public Observable<TextLiveVideoListInfo> fetchTextLiveVideoList(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getAdvisorappLiveVideoList(params));
    }

    @Override
    public Observable<TeacherInfo> fetchTeacher(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getAppTeacherDetail(params));
    }

    @Override
    public Observable<NormalResponse> submitLiveComment(Map<String, String> params) {
        // Posts a comment. Success or failure is whatever the NormalResponse carries, since
        // nothing here inspects it.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().addReferComment(params));
    }

    @Override
    public Observable<NormalResponse> reportLiveAction(Map<String, String> params) {
        // Goes to ProductApiServiceHolder, not to the adviser holder that the comment and chat
        // calls use.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getStatisticalJGData(params));
    }

    @Override
    public Observable<List<InnerDetailInfo>> fetchInnerDetails(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getReferDetail(params));
    }

    @Override
    public Observable<InnerReferenceInfo> fetchInnerReference(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getReferProfile(params));
    }

    @Override
    public Observable<List<InnerReferenceInfo>> fetchInnerReferences(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getReferByType(params));
    }

    @Override
    public Observable<InnerModelMainInfo> fetchInnerModelMain(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getReferIndex(params));
    }

    @Override
    public Observable<Long> fetchLongValue(Map<String, String> params) {
        // The Long comes straight from the service; fetchLongCount does the same with
        // getPeriodicalidClickNum.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getClickgift(params));
    }

    @Override
    public Observable<List<TeacherLiveLivingInfo>> fetchTeacherLivingsPage(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getJihuiLiveVideoList(params));
    }

    @Override
    public Observable<SendMessageInfo> sendMessage(Map<String, String> params) {
        // Sends a chat message through sendInteractionComment and passes the SendMessageInfo reply
        // on unchanged.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().sendInteractionComment(params));
    }

    @Override
    public Observable<Long> fetchLongCount(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getPeriodicalidClickNum(params));
    }

    @Override
    public Observable<List<LiveInfo>> fetchLiveList(Map<String, String> params) {
        // Has the same result type as fetchLives but uses getAppRoomOrderList instead of
        // getAppSortNoRoom.
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getAppRoomOrderList(params));
    }

    @Override
    public Observable<List<InnerCommenListInfo>> fetchCommentList(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getReferCommentList(params));
    }

    @Override
    public Observable<TodayStokeInfo> fetchTodayStoke(Map<String, String> params) {
        return RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getAdvisorApiBroadcastingTopDetail(params));
    }

    @Override
    public Observable<OrderInfo> fetchOrder(Map<String, String> params) {
        // The order lookup and cancelLiveBooking both use ProductApiServiceHolder.
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getOrder(params));
    }

    @Override
    public Observable<List<MarketInfo>> fetchMarkets(Map<String, String> params) {
        // The only method in this class that uses AppApiServiceHolder.
        return RxHelper.applySchedulers(AppApiServiceHolder.getService().getBroadcastMarketList(params));
    }

    @Override
    public Observable<NormalResponse> cancelLiveBooking(Map<String, String> params) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().cancelOrder(params));
    }
}
