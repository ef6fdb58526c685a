package com.norvaza.finance.bean.response;

/**
 * The feed counts part of the home pager reply; it is kept as it comes.
 */
public class HomeFeedInfo {
}
