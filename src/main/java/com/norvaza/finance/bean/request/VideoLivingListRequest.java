/*
 * Adds no fields beyond those inherited from TokenRequest.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class VideoLivingListRequest extends TokenRequest {
}
