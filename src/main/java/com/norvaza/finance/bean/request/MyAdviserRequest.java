/*
 * Adds nothing to TokenRequest; the explicit empty constructor only calls the superclass one.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class MyAdviserRequest extends TokenRequest{
    public MyAdviserRequest(){
    }
}
