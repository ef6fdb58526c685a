/*
 * Request holding a process id, an SDK token and an SMS code. The constructor sets all three on
 * top of what BaseRequest supplies.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class AccessTokenRequest extends BaseRequest {

	public String process_id; //关联id
	public String sdkToken;
	public String authcode; //短信验证码

	public AccessTokenRequest(String process_id, String sdkToken, String authcode) {
		this.process_id = process_id;
		this.sdkToken = sdkToken;
		this.authcode = authcode;
	}
}
