package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * Request carrying a phone number, an image authcode and a boxed source. The source may be null.
 */
public class AuthCodeRequest extends TokenRequest {
  public String phoneNumber;
  public String imageAuthcode;
  public Integer source;
  public AuthCodeRequest(String phoneNumber, String imageAuthcode ,Integer source) {
    this.phoneNumber = phoneNumber;
    this.imageAuthcode = imageAuthcode;
    this.source = source;
  }
}
