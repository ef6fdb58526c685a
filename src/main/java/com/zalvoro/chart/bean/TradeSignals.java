/*
 * Declares paired float getters and setters for eight signal values, from maiRu to baiLong.
 * KlineBean stores each of them in a public field whose setter only assigns.
 */
package com.zalvoro.chart.bean;

public interface TradeSignals {

    public float getMaiRu() ;

    public void setMaiRu(float maiRu) ;

    public float getMaiChu() ;

    public void setMaiChu(float maiChu) ;


    public float getDiXi() ;

    public void setDiXi(float diXi) ;

    public float getHongFeng() ;

    public void setHongFeng(float hongFeng) ;

    public float getGaoPao() ;

    public void setGaoPao(float gaoPao) ;


    /**
     * 强弱分界
     *
     */

    public float getQiangRuoFenJie() ;

    public void setQiangRuoFenJie(float qiangRuoFenJie) ;


    public float getBaiLong() ;
    public void setBaiLong(float baiLong) ;

}
