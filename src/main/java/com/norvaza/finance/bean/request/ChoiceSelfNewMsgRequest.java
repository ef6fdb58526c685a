package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * Request carrying news, notice and report ids together, all set by the constructor.
 */
public class ChoiceSelfNewMsgRequest extends TokenRequest {
  public String newsId;
  public String noticeId;
  public String reportId;

  public ChoiceSelfNewMsgRequest(String newsId, String noticeId, String reportId) {
    this.newsId = newsId;
    this.noticeId = noticeId;
    this.reportId = reportId;
  }
}
