/*
 * Mutable bean of five independent int slots, each with a plain getter and setter; every slot
 * starts at 0 and no method checks or links the values, so what each slot means is up to the
 * callers.
 */
package com.norvaza.finance.market.data;

public class FiveIntHolder {

    private int first;
    private int second;
    private int third;
    private int fourth;
    private int fifth;

    public int getFifth() {
        return fifth;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public int getFourth() {
        return fourth;
    }

    public void setFifth(int fifth) {
        this.fifth = fifth;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setThird(int third) {
        this.third = third;
    }

    public void setFourth(int fourth) {
        this.fourth = fourth;
    }
}
