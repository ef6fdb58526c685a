/*
 * A smaller request body than BaseRequest: os fixed at 0, the login token and the channel, each
 * read once at construction. setCentralToken can replace the token after that.
 */
package com.norvaza.finance.bean;

import com.norvaza.finance.LoginManager;
import com.norvaza.finance.utils.AppUtils;

public class BaseWelcomeRequest implements IBaseRequest {
    public Integer os;
    public String centralToken;
    public String channel;

    public BaseWelcomeRequest() {
        os = 0;

        centralToken = LoginManager.getInstance().getToken();

        channel = AppUtils.getChannel();
    }

    public String getCentralToken() {
        return centralToken;
    }

    public void setCentralToken(String centralToken) {
        this.centralToken = centralToken;
    }
}
