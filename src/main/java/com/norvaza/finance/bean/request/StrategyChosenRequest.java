/*
 * Query with limit and size held as strings; the no-arg constructor leaves both null.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class StrategyChosenRequest extends TokenRequest {

    /**
     *     limit:5
     *     size:10
     */

    public String limit;
    public String size;

    public StrategyChosenRequest(){}

    /**
     * Argument order is limit, then size.
     */
    public StrategyChosenRequest( String limit, String size) {
        this.limit = limit;
        this.size = size;
    }
}
