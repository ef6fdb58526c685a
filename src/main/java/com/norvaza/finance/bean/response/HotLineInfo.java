/*
 * Four public string fields for contact numbers and an email, each null until assigned.
 */
package com.norvaza.finance.bean.response;

public class HotLineInfo {

    public String complaint_email;
    public String post_sales_hotline;
    public String service_hotline;
    public String complaint_hotline;

}
