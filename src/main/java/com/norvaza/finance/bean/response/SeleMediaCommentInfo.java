package com.norvaza.finance.bean.response;

/**
 * A comment on a self-media article, as the comment list and the post-comment reply return it.
 */
public class SeleMediaCommentInfo {
}
