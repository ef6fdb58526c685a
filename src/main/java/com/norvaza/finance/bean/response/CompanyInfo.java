package com.norvaza.finance.bean.response;

/**
 * The company details the about page requests; no field of it is shown yet.
 */
public class CompanyInfo {
}
