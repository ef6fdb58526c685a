/*
 * App description made of a fixed product type, an empty product id, the app's version name and a
 * brand channel. The version and channel are computed by field initializers on every construction,
 * so the application context must already be available.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.utils.AppUtils;

/*
 * app配置字段
 */

public class AppInfoRequest {
  public String productType ="yueniucaijing";
  public String productId = "";
  /**
   * Strips every "-debug" substring from the version name before the value is stored.
   */
  public String productVersion =
      AppUtils.getVersionName(NorvazaApplication.getAppContext2(), NorvazaApplication.getAppContext2().getPackageName()).replace("-debug","");
  public String channel =  AppUtils.getBrandChannel();
}
