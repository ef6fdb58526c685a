/*
 * A name and a selection flag, both public and mutable after construction.
 */
package com.norvaza.finance.bean;

public class MarketOverViewBean {
    public String name ;
    public boolean isSelected ;

    public MarketOverViewBean(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }
}
