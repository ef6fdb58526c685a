/*
 * Pairs an option label with an int item, both set by the constructor and changeable through
 * setters; the fields are package-private, so same-package code can also read them directly.
 */
package com.norvaza.finance.bean;

public class CapitalDetailedOptionInfo {
    String optional;
    int item;

    public CapitalDetailedOptionInfo(String optional, int item) {
        this.optional = optional;
        this.item = item;
    }

    public int getItem() {
        return item;
    }

    public String getOptional() {
        return optional;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public void setOptional(String optional) {
        this.optional = optional;
    }
}
