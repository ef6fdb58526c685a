package com.yanzhenjie.permission;

/**
 * Stand-in for AndPermission's (com.yanzhenjie:permission) file provider: the androidx one under the
 * library's name, so a manifest entry for it works.
 */
public class FileProvider extends androidx.core.content.FileProvider {
}
