/*
 * Pairs a URL with its display title as two public mutable strings.
 */
package com.norvaza.finance.bean;

public class H5PDFInfo {
    public String url;
    public String title;
}
