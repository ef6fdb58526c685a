package app.secure.config;

public final class BuildConfig {
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final boolean debugEnabled = false;
    public static final String libraryPackageName = "com.huawei.secure.android.common.encrypt";
    @Deprecated
    public static final String legacyPackageName = "com.huawei.secure.android.common.encrypt";
    public static final int versionCode = 10200303;
    public static final String versionName = "1.2.0.307";
}
