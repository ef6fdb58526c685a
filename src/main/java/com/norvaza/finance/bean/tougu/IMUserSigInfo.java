/*
 * Holds a user signature string and an SDK user id as public fields.
 */
package com.norvaza.finance.bean.tougu;

public class IMUserSigInfo {

    // userSig
    public String userSig;
    // SdkUserId
    public String sdkUserId;


}
