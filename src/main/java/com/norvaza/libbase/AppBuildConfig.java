/*
 * Fixed constants describing this library's build: its package name, debugging off, and release as
 * the build type.
 */
package com.norvaza.libbase;

/**
 * 此项目编译相关配置信息
 */
public final class AppBuildConfig {
    public static final String PACKAGE_NAME = "com.norvaza.libbase";

    public static final boolean DEBUG = false;

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";
}
