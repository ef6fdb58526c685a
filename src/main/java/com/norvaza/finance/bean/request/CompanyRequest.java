/*
 * Adds no fields of its own, so the request is made only of what TokenRequest supplies.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class CompanyRequest  extends TokenRequest{
public CompanyRequest() {
}
}
