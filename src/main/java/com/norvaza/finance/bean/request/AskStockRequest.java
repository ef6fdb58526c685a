/*
 * Request asking a teacher about a stock, holding the teacher id, question content, stock code and
 * name, and an order number.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class AskStockRequest extends TokenRequest {

    public String teacherId;

    public String stockcode;

    public String content;

    public String stockname;
    public String orderNum;
    /**
     * The parameter order differs from the field order, with content before stockcode. Because
     * every parameter is a String, a swapped argument still compiles.
     */
    public AskStockRequest(String teacherId,String content,String stockcode,String stockname,String orderNum) {
        this.teacherId = teacherId;
        this.content = content;
        this.stockcode  = stockcode;
        this.stockname = stockname;
        this.orderNum = orderNum;
    }
}
