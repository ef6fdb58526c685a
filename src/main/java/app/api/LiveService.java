/*
 * Groups live, teacher, text-live, comment, order and market requests behind one interface.
 * Results range from beans and bean lists to a bare String and boxed Long values. Several result
 * types are shared with other services: TextLiveVideoListInfo with HomeService.fetchHomeTextLives,
 * List<InnerReferenceInfo> with UserService.fetchInnerReferenceList, and List<QAMessageInfo> with
 * UserService.fetchQaMessageList.
 */
package app.api;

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

import java.util.List;
import java.util.Map;

/**
 * Live-stream requests. Each method takes its parameters as a string-to-string map and returns an
 * rx.Observable typed by the response.
 */
public interface LiveService {
    /**
     * Emits a plain String with no bean around it, so its format is whatever the implementation
     * delivers.
     */
    rx.Observable<String> fetchLiveToken(Map<String, String> params);

    rx.Observable<List<NewLiveInfo>> fetchNewLives(Map<String, String> params);

    rx.Observable<List<ViewPointInfo>> fetchViewPoints(Map<String, String> params);

    /**
     * Emits TextLiveInfo lists, while fetchTextLiveVideos and fetchTextLiveVideoList below emit
     * the TextLiveVideoListInfo wrapper instead.
     */
    rx.Observable<List<TextLiveInfo>> fetchTextLives(Map<String, String> params);

    rx.Observable<List<ChatInfo>> fetchChats(Map<String, String> params);

    rx.Observable<List<TipsInfo>> fetchTips(Map<String, String> params);

    rx.Observable<List<QAMessageInfo>> fetchQaMessages(Map<String, String> params);

    rx.Observable<List<TeacherLiveVideoInfo>> fetchTeacherLiveVideoList(Map<String, String> params);

    /**
     * Single-item form of fetchTeacherLiveVideoList; both emit TeacherLiveVideoInfo, one bare and
     * one in a list.
     */
    rx.Observable<TeacherLiveVideoInfo> fetchTeacherLiveVideo(Map<String, String> params);

    rx.Observable<List<TeacherLiveLivingInfo>> fetchTeacherLivings(Map<String, String> params);

    rx.Observable<List<LiveInfo>> fetchLives(Map<String, String> params);

    /**
     * Shares its signature and result type with fetchTextLiveVideoList, so swapping the two still
     * compiles.
     */
    rx.Observable<TextLiveVideoListInfo> fetchTextLiveVideos(Map<String, String> params);

    rx.Observable<TextLiveVideoListInfo> fetchTextLiveVideoList(Map<String, String> params);

    /**
     * Emits one TeacherInfo; UserService.fetchTeachers emits a list of the same type.
     */
    rx.Observable<TeacherInfo> fetchTeacher(Map<String, String> params);

    /**
     * submitLiveComment, reportLiveAction and cancelLiveBooking all emit NormalResponse from a
     * map, so only the name tells them apart at a call site.
     */
    rx.Observable<NormalResponse> submitLiveComment(Map<String, String> params);

    rx.Observable<NormalResponse> reportLiveAction(Map<String, String> params);

    rx.Observable<List<InnerDetailInfo>> fetchInnerDetails(Map<String, String> params);

    rx.Observable<InnerReferenceInfo> fetchInnerReference(Map<String, String> params);

    /**
     * List form of fetchInnerReference, with the same List<InnerReferenceInfo> type that
     * UserService.fetchInnerReferenceList emits.
     */
    rx.Observable<List<InnerReferenceInfo>> fetchInnerReferences(Map<String, String> params);

    rx.Observable<InnerModelMainInfo> fetchInnerModelMain(Map<String, String> params);

    /**
     * fetchLongValue and fetchLongCount both emit a boxed Long from a map and have identical
     * signatures.
     */
    rx.Observable<Long> fetchLongValue(Map<String, String> params);

    /**
     * Same signature and element type as fetchTeacherLivings.
     */
    rx.Observable<List<TeacherLiveLivingInfo>> fetchTeacherLivingsPage(Map<String, String> params);

    rx.Observable<SendMessageInfo> sendMessage(Map<String, String> params);

    rx.Observable<Long> fetchLongCount(Map<String, String> params);

    /**
     * Same signature and element type as fetchLives.
     */
    rx.Observable<List<LiveInfo>> fetchLiveList(Map<String, String> params);

    rx.Observable<List<InnerCommenListInfo>> fetchCommentList(Map<String, String> params);

    rx.Observable<TodayStokeInfo> fetchTodayStoke(Map<String, String> params);

    rx.Observable<OrderInfo> fetchOrder(Map<String, String> params);

    rx.Observable<List<MarketInfo>> fetchMarkets(Map<String, String> params);

    rx.Observable<NormalResponse> cancelLiveBooking(Map<String, String> params);

}
