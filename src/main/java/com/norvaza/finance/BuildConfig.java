package com.norvaza.finance;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norvaza.finance";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 4610;
  public static final String VERSION_NAME = "4.6.1";
}
