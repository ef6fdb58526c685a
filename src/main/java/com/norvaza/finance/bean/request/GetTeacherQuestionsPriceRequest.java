/*
 * Holds the teacher id, as a string, for looking up that teacher's question price.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class GetTeacherQuestionsPriceRequest extends TokenRequest{


    /**
     * id
     */
    public String teacherId;



    public GetTeacherQuestionsPriceRequest(String teacherId) {
        this.teacherId = teacherId;
    }
}
