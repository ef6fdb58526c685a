/*
 * Password change payload holding the old password and the new one twice; this class does not
 * compare the two new values.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class UpdatePasswordRequest extends TokenRequest {

    public String originalPassword;
    public String newPassword;
    public String newPasswordAgain;

    public UpdatePasswordRequest(String originalPassword, String newPassword, String newPasswordAgain) {
        this.originalPassword = originalPassword;
        this.newPassword = newPassword;
        this.newPasswordAgain = newPasswordAgain;
    }
}
