package com.norvaza.finance.bean.tougu;

/**
 * An entry of the adviser home menu: its label and icon resource.
 */
public class TGHomeMenuBean {
    private final String name;
    private final int icon;

    public TGHomeMenuBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
