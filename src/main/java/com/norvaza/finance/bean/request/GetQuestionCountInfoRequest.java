/*
 * Declares nothing of its own, so its fields and its implicit constructor come only from
 * TokenRequest.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class GetQuestionCountInfoRequest extends TokenRequest{

}
