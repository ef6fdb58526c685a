/*
 * Adds nothing and sends only the fields BaseRequest itself defines.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class VersionRequest extends BaseRequest {
}
