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

/**
 * Classroom requests; each takes its parameters as a string-to-string map.
 */
public interface ClassroomService {

    rx.g_2<List<VideoListInfo>> fetchVideoList(Map<String, String> params);

    rx.g_2<ClassStatusAuthority> fetchClassAuthority(Map<String, String> params);

    rx.g_2<VideoConfigByIdInfo> fetchVideoConfig(Map<String, String> params);

    /**
     * Boxed Integer; unboxing a null value throws NullPointerException.
     */
    rx.g_2<Integer> fetchClassCount(Map<String, String> params);

    rx.g_2<List<ClassNoticeInfo>> fetchNoticeList(Map<String, String> params);

    rx.g_2<ClassHomeInfo> fetchClassHome(Map<String, String> params);

    /**
     * Plain String result rather than a bean.
     */
    rx.g_2<String> fetchClassText(Map<String, String> params);

    rx.g_2<ClassNoticeDetailInfo> fetchNoticeDetail(Map<String, String> params);

    rx.g_2<List<WangQiInfo>> fetchWangQiList(Map<String, String> params);
}
