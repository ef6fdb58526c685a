package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for the X5 (Tencent TBS) PermissionRequest: a page's request for resources (camera,
 * microphone), passed on to the platform's.
 */
public interface PermissionRequest {
    String[] getResources();

    void grant(String[] resources);

    void deny();
}
