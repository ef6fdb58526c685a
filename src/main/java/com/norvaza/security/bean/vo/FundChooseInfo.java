package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.SortingFieldEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of the fund-flow stock picker: the stock's id and name.
 */
public class FundChooseInfo extends BasicStockInfo {

    /**
     * Converts wire rows one for one; null gives null. Names are decoded as GBK and trimmed.
     */
    public static List<FundChooseInfo> convert(List<SortingFieldEntity> entities) {
        if (entities == null) {
            return null;
        }
        List<FundChooseInfo> list = new ArrayList<>();
        try {
            for (SortingFieldEntity entity : entities) {
                FundChooseInfo info = new FundChooseInfo();
                info.mSecurityID = entity.mSecurityID;
                info.mSzSecurityName = new String(entity.mSzSecurityName, "GBK").trim();
                list.add(info);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return list;
    }
}
