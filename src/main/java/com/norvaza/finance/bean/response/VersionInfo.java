package com.norvaza.finance.bean.response;

/**
 * The latest app version the server offers: number, notes, download address and whether the update is forced.
 */
public class VersionInfo {
    public int version_code;
    public String version;
    public String descriptions;
    public int force_update;
    public String download_url_app;
    public String examineVersion;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion() {
        return version;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public int getForce_update() {
        return force_update;
    }

    public String getDownload_url_app() {
        return download_url_app;
    }

    public String getExamineVersion() {
        return examineVersion;
    }
}
