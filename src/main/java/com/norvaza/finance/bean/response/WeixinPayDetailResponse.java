package com.norvaza.finance.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * Details of a WeChat Pay order, as the pay service returns them: what WeChat's pay request
 * carries.
 */
public class WeixinPayDetailResponse {

    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    @SerializedName("package")
    private String packageValue;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
