/*
 * Declares two app-center requests over a string map: one emits a typed AppCenterResponse, the
 * other plain text.
 */
package app.api;

import com.norvaza.finance.bean.response.AppCenterResponse;

import java.util.Map;

public interface AppCenterService {

    rx.Observable<AppCenterResponse> fetchAppCenter(Map<String, String> params);

    rx.Observable<String> fetchAppCenterText(Map<String, String> params);
}
