/*
 * Groups six public String fields, set and read directly without accessors.
 */
package com.norvaza.finance.bean.tougu;

public class TGUploadFileInfo {
    public String accessId;
    public String policy;
    public String signature;
    public String expire;
    public String host;
    public String dir;
}
