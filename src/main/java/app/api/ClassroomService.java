/*
 * Declares classroom requests: each takes its parameters as a string-to-string map and returns an
 * RxJava 1 Observable of the decoded result, which may be a single object, a list, a count or
 * plain text.
 */
package app.api;

import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.classroom.bean.response.ClassNoticeDetailInfo;
import com.norvaza.finance.classroom.bean.response.ClassNoticeInfo;
import com.norvaza.finance.classroom.bean.response.ClassStatusAuthority;
import com.norvaza.finance.classroom.bean.response.VideoConfigByIdInfo;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.classroom.bean.response.WangQiInfo;

import java.util.List;
import java.util.Map;

public interface ClassroomService {

    rx.Observable<List<VideoListInfo>> fetchVideoList(Map<String, String> params);

    rx.Observable<ClassStatusAuthority> fetchClassAuthority(Map<String, String> params);

    rx.Observable<VideoConfigByIdInfo> fetchVideoConfig(Map<String, String> params);

    /**
     * Emits a bare Integer, the only numeric result in this interface.
     */
    rx.Observable<Integer> fetchClassCount(Map<String, String> params);

    rx.Observable<List<ClassNoticeInfo>> fetchNoticeList(Map<String, String> params);

    rx.Observable<ClassHomeInfo> fetchClassHome(Map<String, String> params);

    /**
     * Emits plain String text, the only untyped result here, so the subscriber does any parsing
     * itself.
     */
    rx.Observable<String> fetchClassText(Map<String, String> params);

    rx.Observable<ClassNoticeDetailInfo> fetchNoticeDetail(Map<String, String> params);

    rx.Observable<List<WangQiInfo>> fetchWangQiList(Map<String, String> params);
}
