/*
 * Serves classroom data through one lazily created shared instance. Each method passes its params
 * map unchanged to one call on AppComYngpApiServiceHolder or AppComTlbyApiServiceHolder, wraps the
 * returned Observable with RxHelper.applySchedulers and hands it back. Nothing is subscribed or
 * cached here, and the instance field is the only state.
 */
package app.network.api;

import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.classroom.bean.response.ClassNoticeDetailInfo;
import com.norvaza.finance.classroom.bean.response.ClassNoticeInfo;
import com.norvaza.finance.classroom.bean.response.ClassStatusAuthority;
import com.norvaza.finance.classroom.bean.response.VideoConfigByIdInfo;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.classroom.bean.response.WangQiInfo;
import com.norvaza.finance.http.AppComTlbyApiServiceHolder;
import com.norvaza.finance.http.AppComYngpApiServiceHolder;
import com.norvaza.finance.http.RxHelper;

import app.api.ClassroomService;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Classroom calls: the live lesson family (tlby/app) on AppComTlbyApiServiceHolder, the rest
 * (yngp) on AppComYngpApiServiceHolder, as HomeRepositoryImpl splits them.
 */
public class ClassroomApiFactory implements ClassroomService {

    /**
     * Null until the first getInstance call; after that every call returns this same object.
     */
    private static ClassroomApiFactory instance;

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static ClassroomApiFactory getInstance() {
        // The first caller creates the instance, and later callers skip straight to the return.
        if (instance == null) {
            instance = new ClassroomApiFactory();
        }
        return instance;
    }

    @Override
    public Observable<List<VideoListInfo>> fetchVideoList(Map<String, String> params) {
        // Five of the nine methods use the yngp holder, as this one does; the other four use the
        // tlby holder.
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getQueryRecordLiveList(params));
    }

    @Override
    public Observable<ClassStatusAuthority> fetchClassAuthority(Map<String, String> params) {
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getLiveStatus(params));
    }

    @Override
    public Observable<VideoConfigByIdInfo> fetchVideoConfig(Map<String, String> params) {
        return RxHelper.applySchedulers(AppComTlbyApiServiceHolder.getService().getVideoConfig(params));
    }

    @Override
    public Observable<Integer> fetchClassCount(Map<String, String> params) {
        // The count arrives as an Integer from the service call itself, and no conversion happens
        // here.
        return RxHelper.applySchedulers(AppComTlbyApiServiceHolder.getService().getProductLiveStatus(params));
    }

    @Override
    public Observable<List<ClassNoticeInfo>> fetchNoticeList(Map<String, String> params) {
        return RxHelper.applySchedulers(AppComTlbyApiServiceHolder.getService().getRecentOne(params));
    }

    @Override
    public Observable<ClassHomeInfo> fetchClassHome(Map<String, String> params) {
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getClassHomeJs(params));
    }

    /**
     * Books or cancels a lesson; the answer is plain text.
     */
    @Override
    public Observable<String> fetchClassText(Map<String, String> params) {
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().savePredictiveConfig(params));
    }

    @Override
    public Observable<ClassNoticeDetailInfo> fetchNoticeDetail(Map<String, String> params) {
        return RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getLiveDetail(params));
    }

    @Override
    public Observable<List<WangQiInfo>> fetchWangQiList(Map<String, String> params) {
        // Uses the same tlby holder as the video config, class count and notice list calls.
        return RxHelper.applySchedulers(AppComTlbyApiServiceHolder.getService().getLiveVideoList(params));
    }
}
