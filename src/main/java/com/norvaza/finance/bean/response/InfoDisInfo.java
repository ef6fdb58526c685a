/*
 * Groups three parts of an information-detail response: a wrapper of company notices, a holder for
 * one image URL and a wrapper of investor items. The two wrappers share one shape, a total held as
 * a String plus a list of rows. No getter here substitutes a default, so any part never set comes
 * back as null.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

/**
 * 资讯详情的实体类
 */

public class InfoDisInfo implements ChartRenderer {


    private CompanyNoticeListBean companyNoticeList;
    private DisInfoBean disInfo;
    private InvestorProListBean investorProList;

    public CompanyNoticeListBean getCompanyNoticeList() {
        return companyNoticeList;
    }

    public DisInfoBean getDisInfo() {
        return disInfo;
    }

    public InvestorProListBean getInvestorProList() {
        return investorProList;
    }

    public void setCompanyNoticeList(CompanyNoticeListBean companyNoticeList) {
        this.companyNoticeList = companyNoticeList;
    }

    public void setDisInfo(DisInfoBean disInfo) {
        this.disInfo = disInfo;
    }

    public void setInvestorProList(InvestorProListBean investorProList) {
        this.investorProList = investorProList;
    }

    public static class CompanyNoticeListBean {

        /**
         * total is a String and nothing here ties it to rows.size(), so parse it before treating
         * it as a count.
         */
        private String total;
        private List<CompanyNoticeInfo> rows;

        public String getTotal() {
            return total;
        }

        /**
         * Null when rows were never set; check before iterating.
         */
        public List<CompanyNoticeInfo> getRows() {
            return rows;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setRows(List<CompanyNoticeInfo> rows) {
            this.rows = rows;
        }


    }

    public static class DisInfoBean {

        private String imgUrlApp;

        public String getImgUrlApp() {
            return imgUrlApp;
        }

        public void setImgUrlApp(String imgUrlApp) {
            this.imgUrlApp = imgUrlApp;
        }
    }

    public static class InvestorProListBean {

        /**
         * Same shape as CompanyNoticeListBean, but with InvestorProInfo rows and the same String
         * total.
         */
        private String total;
        private List<InvestorProInfo> rows;

        public String getTotal() {
            return total;
        }

        public List<InvestorProInfo> getRows() {
            return rows;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setRows(List<InvestorProInfo> rows) {
            this.rows = rows;
        }

    }
}
