package com.norvaza.finance.bean.response;

/**
 * Reply of the ID card verification; the screens act on the reply's success alone.
 */
public class VerifiIdcardInfo {
}
