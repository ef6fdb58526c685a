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
 * rx.g_2 typed by the response.
 */
public interface LiveService {
    /**
     * The result is a plain String rather than a response bean.
     */
    rx.g_2<String> fetchLiveToken(Map<String, String> params);

    rx.g_2<List<NewLiveInfo>> fetchNewLives(Map<String, String> params);

    rx.g_2<List<ViewPointInfo>> fetchViewPoints(Map<String, String> params);

    rx.g_2<List<TextLiveInfo>> fetchTextLives(Map<String, String> params);

    rx.g_2<List<ChatInfo>> fetchChats(Map<String, String> params);

    rx.g_2<List<TipsInfo>> fetchTips(Map<String, String> params);

    rx.g_2<List<QAMessageInfo>> fetchQaMessages(Map<String, String> params);

    rx.g_2<List<TeacherLiveVideoInfo>> fetchTeacherLiveVideoList(Map<String, String> params);

    /**
     * Returns a single item, whereas fetchTeacherLiveVideoList returns a list of the same type.
     */
    rx.g_2<TeacherLiveVideoInfo> fetchTeacherLiveVideo(Map<String, String> params);

    rx.g_2<List<TeacherLiveLivingInfo>> fetchTeacherLivings(Map<String, String> params);

    rx.g_2<List<LiveInfo>> fetchLives(Map<String, String> params);

    /**
     * Same parameter and result types as fetchTextLiveVideoList; the two differ only by name here.
     */
    rx.g_2<TextLiveVideoListInfo> fetchTextLiveVideos(Map<String, String> params);

    rx.g_2<TextLiveVideoListInfo> fetchTextLiveVideoList(Map<String, String> params);

    rx.g_2<TeacherInfo> fetchTeacher(Map<String, String> params);

    /**
     * The result is NormalResponse, as with the report and cancel calls below.
     */
    rx.g_2<NormalResponse> submitLiveComment(Map<String, String> params);

    rx.g_2<NormalResponse> reportLiveAction(Map<String, String> params);

    rx.g_2<List<InnerDetailInfo>> fetchInnerDetails(Map<String, String> params);

    rx.g_2<InnerReferenceInfo> fetchInnerReference(Map<String, String> params);

    rx.g_2<List<InnerReferenceInfo>> fetchInnerReferences(Map<String, String> params);

    rx.g_2<InnerModelMainInfo> fetchInnerModelMain(Map<String, String> params);

    /**
     * Boxed Long; unboxing a null value would throw NullPointerException. fetchLongCount has the
     * same shape.
     */
    rx.g_2<Long> fetchLongValue(Map<String, String> params);

    /**
     * Same element type as fetchTeacherLivings.
     */
    rx.g_2<List<TeacherLiveLivingInfo>> fetchTeacherLivingsPage(Map<String, String> params);

    rx.g_2<SendMessageInfo> sendMessage(Map<String, String> params);

    rx.g_2<Long> fetchLongCount(Map<String, String> params);

    rx.g_2<List<LiveInfo>> fetchLiveList(Map<String, String> params);

    rx.g_2<List<InnerCommenListInfo>> fetchCommentList(Map<String, String> params);

    rx.g_2<TodayStokeInfo> fetchTodayStoke(Map<String, String> params);

    rx.g_2<OrderInfo> fetchOrder(Map<String, String> params);

    rx.g_2<List<MarketInfo>> fetchMarkets(Map<String, String> params);

    rx.g_2<NormalResponse> cancelLiveBooking(Map<String, String> params);

}
