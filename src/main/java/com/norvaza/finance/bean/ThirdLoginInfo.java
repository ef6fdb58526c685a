/*
 * Serializable holder of five public, mutable strings for a login identity; all start null.
 */
package com.norvaza.finance.bean;

import java.io.Serializable;

/**
 * @name ThirdLoginInfo<br>
 */
public class ThirdLoginInfo implements Serializable{
    public String openId;
    public String nick;
    public String avatar;
    public String openToken;
    public String source;
}
