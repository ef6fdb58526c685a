/*
 * Wraps a phone number into a token-bearing request, storing null or any string as given.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class ImageCodeRequest extends TokenRequest{
    public String phoneNumber;
    public ImageCodeRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
