/*
 * Adds no fields and sends only what BaseRequest itself carries.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class StokeLiveRequest extends BaseRequest {
}
