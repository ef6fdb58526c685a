/*
 * One chart entry made of a color int, a float value, a description and a draw flag, all set by
 * the constructor and changeable through setters.
 */
package com.norvaza.finance.bean;

public class FundChartBean {

    private int drawColor;
    private float value;
    private String des;
    private boolean isDraw;

    /**
     * There is no no-argument constructor, so each entry gets all four values when it is created.
     */
    public FundChartBean(int drawColor, float value, String des, boolean isDraw) {
        this.drawColor = drawColor;
        this.value = value;
        this.des = des;
        this.isDraw = isDraw;
    }

    public String getDes() {
        return des;
    }

    public int getDrawColor() {
        return drawColor;
    }

    public float getValue() {
        return value;
    }

    public boolean isDraw() {
        return isDraw;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * The accessors for the isDraw field are named isDraw and setDraw.
     */
    public void setDraw(boolean draw) {
        isDraw = draw;
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
    }

    public void setValue(float value) {
        this.value = value;
    }

}
