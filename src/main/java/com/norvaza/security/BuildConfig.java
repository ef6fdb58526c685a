package com.norvaza.security;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.norvaza.security";
  public static final String buildType = "release";
}
