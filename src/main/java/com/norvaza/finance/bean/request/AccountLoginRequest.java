/*
 * Login request holding account name, password, timestamp, captcha parameters and a sign string.
 * loginSource is "0" because no constructor takes it, and the no-argument constructor leaves every
 * other field null.
 */
package com.norvaza.finance.bean.request;

public class AccountLoginRequest {

  public String accountName;
  public String pwd;
  public String loginSource = "0";
  public String timestamp;
  public String captchaVerifyParam;
  public String sceneId;
  public String sign;

  public AccountLoginRequest() {
  }

  /**
   * Every parameter is a String, so passing them out of order still compiles. Note that sign is
   * the last parameter, not the one after timestamp.
   */
  public AccountLoginRequest(String accountName,String pwd,String timestamp,String captchaVerifyParam,String sceneId,String sign) {
    this.accountName = accountName;
    this.pwd = pwd;
    this.timestamp = timestamp;
    this.sign = sign;
    this.captchaVerifyParam = captchaVerifyParam;
    this.sceneId = sceneId;
  }
}
