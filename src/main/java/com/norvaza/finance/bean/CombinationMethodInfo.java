/*
 * Holds a name together with a list of chart types as a plain bean; the fields are public, and the
 * getters and setters read and write them directly with no checks.
 */
package com.norvaza.finance.bean;

import com.norvaza.kconfig.ChartType;

import java.util.List;

public class CombinationMethodInfo {
    public String name;

    public List<ChartType> norms;

    public String getName() {
        return name;
    }

    public List<ChartType> getNorms() {
        return norms;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNorms(List<ChartType> norms) {
        this.norms = norms;
    }
}
