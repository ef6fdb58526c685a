/*
 * File-server base URLs fixed once, at class load, from EnvConfig.isReleaseEnv; switchEnvironment
 * does not change them.
 */
package com.norvaza.libbase;

public class FileServerUrls {

    public static String ossFileUrl = EnvConfig.isReleaseEnv ? "http://fileoss.corp-cn.example/" : "http://fileoss-test.corp-cn.example/";

    public static String s3FileUrl = EnvConfig.isReleaseEnv ? "http://s3file.corp-com.example/" : "http://spfile-test.corp-com.example/";

}
