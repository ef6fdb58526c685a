package com.norvaza.finance.bean.response;

/**
 * A banner of the home pager reply; it is kept as it comes.
 */
public class HomePageBannerInfo {
}
