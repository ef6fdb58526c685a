/*
 * Has no fields of its own and sends only the TokenRequest fields.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class HasPasswordRequest extends TokenRequest {

    public HasPasswordRequest() {
        super();
    }

}
