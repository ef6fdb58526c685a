/*
 * Gathers several result lists in one holder: three lists of BasicNormInfo, funds entries, stock
 * norm rows and index norm rows. Each list starts empty, so callers can add to it without a null
 * check. Three flags start false.
 */
package com.norvaza.finance.bean;

import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.finance.bean.market.AllIndexNorm;
import com.norvaza.finance.bean.market.LoginStockNorm;
import com.norvaza.security.bean.vo.FundsInfo;

import java.util.ArrayList;
import java.util.List;

public class KDataInfo {

    public List<BasicNormInfo> forwardKLine = new ArrayList<>();

    public List<BasicNormInfo> behindKLine = new ArrayList<>();

    public List<BasicNormInfo> noKLine = new ArrayList<>();

    public List<FundsInfo> fundsInfos = new ArrayList<>();

    public List<LoginStockNorm> loginStockNormList = new ArrayList<>();

    /**
     * This list holds AllIndexNorm rows, not LoginIndexNorm rows.
     */
    public List<AllIndexNorm> loginIndexNorms = new ArrayList<>();

    public boolean isKLine = false;

    public boolean isNorm = false;

    public boolean isFunds = false;


}
