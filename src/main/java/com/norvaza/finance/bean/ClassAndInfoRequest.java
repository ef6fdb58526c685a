/*
 * Token request that carries one place string.
 */
package com.norvaza.finance.bean;

public class ClassAndInfoRequest extends TokenRequest{
    public String place;
    public ClassAndInfoRequest(String place){
        this.place = place;
    }
}
