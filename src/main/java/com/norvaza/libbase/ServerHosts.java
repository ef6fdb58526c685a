/*
 * Holds two sets of ten socket host names as mutable static strings. Within each set the names
 * differ only in their number.
 */
package com.norvaza.libbase;

public class ServerHosts {

    /**
     * The as set, asHost1 to asHost10. The fields are not final, so they can be reassigned at run
     * time, and readers see whatever value is current.
     */
    public static  String asHost1="as1.app.socket.example";
    public static  String asHost2="as2.app.socket.example";
    public static  String asHost3="as3.app.socket.example";
    public static  String asHost4="as4.app.socket.example";
    public static  String asHost5="as5.app.socket.example";
    public static  String asHost6="as6.app.socket.example";
    public static  String asHost7="as7.app.socket.example";
    public static  String asHost8="as8.app.socket.example";
    public static  String asHost9="as9.app.socket.example";
    public static  String asHost10="as10.app.socket.example";

    /**
     * The vs set, numbered 1 to 10 like the as set and just as reassignable.
     */
    public static  String vsHost1="vs1.app.socket.example";
    public static  String vsHost2="vs2.app.socket.example";
    public static  String vsHost3="vs3.app.socket.example";
    public static  String vsHost4="vs4.app.socket.example";
    public static  String vsHost5="vs5.app.socket.example";
    public static  String vsHost6="vs6.app.socket.example";
    public static  String vsHost7="vs7.app.socket.example";
    public static  String vsHost8="vs8.app.socket.example";
    public static  String vsHost9="vs9.app.socket.example";
    public static  String vsHost10="vs10.app.socket.example";
}
