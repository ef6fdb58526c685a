package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * Request pairing a phone number with its authcode on top of TokenRequest.
 */
public class AuthCodeLoginRequest extends TokenRequest {
  public String phoneNumber;
  public String phoneAuthcode;
  public AuthCodeLoginRequest(String phoneNumber, String phoneAuthcode) {
    this.phoneNumber = phoneNumber;
    this.phoneAuthcode = phoneAuthcode;
  }
}
