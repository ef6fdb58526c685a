/*
 * Serializable holder for a position value of unspecified type and a list of key-value string
 * pairs. toString prints both parts, and the list prints through each DataListBean's own toString.
 */
package com.norvaza.finance.bean;

import java.io.Serializable;
import java.util.List;

public class FundDirectBean implements Serializable {

    /**
     * Typed as Object, so it can hold any value, and toString quotes whatever it holds.
     */
    private Object fieldPosition;
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public Object getFieldPosition() {
        return fieldPosition;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setFieldPosition(Object fieldPosition) {
        this.fieldPosition = fieldPosition;
    }

    @Override
    public String toString() {
        // For example, a null position and an empty list give FundDirectBean{fieldPosition='null',
        // dataList=[]}.
        return "FundDirectBean{" +
                "fieldPosition='" + fieldPosition + '\'' +
                ", dataList=" + dataList +
                '}';
    }

    /**
     * Static nested class, so instances are created without an outer FundDirectBean.
     */
    public static class DataListBean {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // For example, key "a" and value "1" give DataListBean{key='a', value='1'}.
            return "DataListBean{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }
}
