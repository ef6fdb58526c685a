package com.norvaza.finance.bean.response;

/**
 * How many free questions the user has left on the ask-a-stock page.
 */
public class AskCountInfo {
    private int count;

    public int getCount() {
        return count;
    }
}
