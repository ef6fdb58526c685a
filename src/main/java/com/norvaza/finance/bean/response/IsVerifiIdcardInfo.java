/*
 * Holds two flags, card and risk, behind isCard/setCard and isRisk/setRisk, so accessor-based
 * JavaBeans mapping sees properties card and risk.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * 验证是否实名认证的实体类
 */

public class IsVerifiIdcardInfo implements ChartRenderer {

    private boolean isCard;
    private boolean isRisk;

    public boolean isCard() {
        return isCard;
    }

    public boolean isRisk() {
        return isRisk;
    }

    public void setCard(boolean card) {
        isCard = card;
    }

    public void setRisk(boolean risk) {
        isRisk = risk;
    }
}
