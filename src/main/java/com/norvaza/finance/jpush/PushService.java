/*
 * Subclasses the JPush SDK's JCommonService with no overrides, inheriting all of its behavior.
 */
package com.norvaza.finance.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
