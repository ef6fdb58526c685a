package com.norvaza.finance.bean.response;

/**
 * A comment on a viewpoint article, part of the viewpoint details reply.
 */
public class ViewPointCommentInfo {
}
