package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

/**
 * Request pairing a phone number with its authcode. Unlike in the other requests here, these
 * fields are package-private.
 */
public class CancelUserRequest extends BaseRequest{

  String phoneNumber;
  String phoneAuthcode;
  public CancelUserRequest(String phoneNumber, String phoneAuthcode) {
    this.phoneNumber = phoneNumber;
    this.phoneAuthcode = phoneAuthcode;
  }
}
