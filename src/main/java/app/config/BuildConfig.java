package app.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.xiaomi";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.4.3.7.20240425_1128";
}
