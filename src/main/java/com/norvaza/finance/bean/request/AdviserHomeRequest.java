package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * TokenRequest subclass that adds no fields of its own.
 */
public class AdviserHomeRequest extends TokenRequest {
}
