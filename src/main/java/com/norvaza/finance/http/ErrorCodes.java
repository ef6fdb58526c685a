/*
 * Holds the numeric codes the app compares server statuses and local failure codes against. Each
 * constant's name spells its own value, so no two constants share a value and a name says nothing
 * beyond its number; grouping constants in pairs or triples on lines has no effect. ApiSubscriber
 * reads CODE_200001 and CODE_40401 to CODE_40405.
 */
package com.norvaza.finance.http;

public class ErrorCodes {
    /**
     * Several codes here differ from others only in digit count, such as CODE_100020 against
     * CODE_10002 and CODE_200002 against CODE_20002, so check the digits when picking a constant.
     */
    public static final int CODE_100020 = 100020;
    public static final int CODE_200025 = 200025;

    public static final int CODE_100021 = 100021;
    public static final int CODE_200029 = 200029;

    public static final int CODE_100022 = 100022;
    public static final int CODE_200030 = 200030;

    public static final int CODE_100023 = 100023;
    public static final int CODE_200033 = 200033;

    public static final int CODE_100024 = 100024;
    public static final int CODE_10002 = 10002;

    public static final int CODE_100025 = 100025;
    public static final int CODE_20002 = 20002;

    public static final int CODE_100026 = 100026;
    public static final int CODE_20010 = 20010;

    public static final int CODE_100027 = 100027;
    public static final int CODE_20016 = 20016;

    public static final int CODE_100028 = 100028;
    public static final int CODE_40003 = 40003;

    public static final int CODE_100029 = 100029;
    public static final int CODE_40004 = 40004;

    public static final int CODE_100030 = 100030;
    public static final int CODE_40012 = 40012;

    public static final int CODE_100031 = 100031;
    public static final int CODE_50002 = 50002;

    public static final int CODE_100032 = 100032;
    public static final int CODE_50003 = 50003;

    public static final int CODE_100036 = 100036;
    public static final int CODE_80000 = 80000;

    public static final int CODE_100037 = 100037;
    public static final int CODE_80001 = 80001;

    public static final int CODE_100038 = 100038;
    /**
     * CODE_900001 has six digits, while CODE_90000 to CODE_90005 have five; they are different
     * codes.
     */
    public static final int CODE_900001 = 900001;

    public static final int CODE_100039 = 100039;
    public static final int CODE_90000 = 90000;

    public static final int CODE_100040 = 100040;
    public static final int CODE_90001 = 90001;

    public static final int CODE_100041 = 100041;
    public static final int CODE_90002 = 90002;

    public static final int CODE_100042 = 100042;
    public static final int CODE_90003 = 90003;

    public static final int CODE_100043 = 100043;
    public static final int CODE_90004 = 90004;

    public static final int CODE_100044 = 100044;
    public static final int CODE_90005 = 90005;

    public static final int CODE_100045 = 100045;
    public static final int CODE_60004 = 60004;

    public static final int CODE_100046 = 100046;
    public static final int CODE_60005 = 60005;

    /**
     * CODE_100200 and CODE_100203 differ from CODE_100020 in where the zeros fall, so they are
     * separate codes, not part of the 1000xx run.
     */
    public static final int CODE_100200 = 100200;
    public static final int CODE_60006 = 60006;

    public static final int CODE_100203 = 100203;
    public static final int CODE_60007 = 60007;

    /**
     * ApiSubscriber.getErrorCode returns this for SocketTimeoutException, then CODE_40402 to
     * CODE_40405 for HttpException, UnknownHostException, ConnectException and EOFException in
     * that order.
     */
    public static final int CODE_40401 = 40401;

    public static final int CODE_100302 = 100302;
    public static final int CODE_60008 = 60008;

    public static final int CODE_40402 = 40402;

    /**
     * CODE_700005 is the only seven-hundred-thousand code here.
     */
    public static final int CODE_700005 = 700005;
    public static final int CODE_60009 = 60009;

    public static final int CODE_40403 = 40403;
    /**
     * ApiSubscriber.onError treats this code as a session end: with a stored token it logs out
     * locally, clears push accounts and posts LoginOutEvent before onFailure.
     */
    public static final int CODE_200001 = 200001;
    public static final int CODE_60010 = 60010;

    public static final int CODE_40404 = 40404;
    public static final int CODE_200002 = 200002;
    public static final int CODE_60011 = 60011;

    public static final int CODE_40405 = 40405;
    public static final int CODE_200003 = 200003;
    public static final int CODE_60012 = 60012;

    /**
     * Same value as the success status HttpResultMapper accepts; any HttpResult status other than
     * 1 becomes an ErrorCodeException.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_200004 = 200004;
    public static final int CODE_60013 = 60013;

    /**
     * The only negative code here, so it cannot collide with any other constant.
     */
    public static final int CODE_NEG_1 = -1;

    public static final int CODE_200005 = 200005;
    public static final int CODE_60014 = 60014;

    public static final int CODE_100001 = 100001;
    public static final int CODE_200006 = 200006;
    public static final int CODE_60015 = 60015;

    public static final int CODE_100002 = 100002;
    public static final int CODE_200007 = 200007;
    public static final int CODE_60016 = 60016;

    public static final int CODE_100003 = 100003;
    public static final int CODE_200008 = 200008;
    public static final int CODE_60017 = 60017;

    public static final int CODE_100004 = 100004;
    public static final int CODE_200009 = 200009;
    public static final int CODE_60018 = 60018;

    public static final int CODE_100005 = 100005;
    public static final int CODE_200010 = 200010;
    public static final int CODE_60020 = 60020;

    public static final int CODE_100006 = 100006;
    public static final int CODE_200011 = 200011;
    /**
     * Six-digit 4000xx codes, not the five-digit 404xx network codes; CODE_400001 and CODE_40401
     * are unrelated.
     */
    public static final int CODE_400001 = 400001;

    public static final int CODE_100007 = 100007;
    public static final int CODE_200012 = 200012;
    public static final int CODE_400002 = 400002;

    public static final int CODE_100008 = 100008;
    public static final int CODE_200013 = 200013;
    public static final int CODE_400003 = 400003;

    public static final int CODE_100009 = 100009;
    public static final int CODE_200014 = 200014;
    public static final int CODE_400004 = 400004;

    public static final int CODE_100010 = 100010;
    public static final int CODE_200015 = 200015;
    public static final int CODE_400009 = 400009;

    public static final int CODE_100011 = 100011;
    public static final int CODE_200016 = 200016;
    /**
     * Six-digit 5000xx codes, distinct from the five-digit CODE_50002 and CODE_50003.
     */
    public static final int CODE_500001 = 500001;

    public static final int CODE_100012 = 100012;
    public static final int CODE_200017 = 200017;
    public static final int CODE_500008 = 500008;

    public static final int CODE_100013 = 100013;
    public static final int CODE_200018 = 200018;
    public static final int CODE_500009 = 500009;

    /**
     * From here to the end each line pairs a 1000xx code with a 2000xx code; the fallback 404
     * returned by ApiSubscriber.getErrorCode has no constant in this class.
     */
    public static final int CODE_100014 = 100014;
    public static final int CODE_200019 = 200019;

    public static final int CODE_100015 = 100015;
    public static final int CODE_200020 = 200020;

    public static final int CODE_100016 = 100016;
    public static final int CODE_200021 = 200021;

    public static final int CODE_100017 = 100017;
    public static final int CODE_200022 = 200022;

    public static final int CODE_100018 = 100018;
    public static final int CODE_200023 = 200023;

    public static final int CODE_100019 = 100019;
    public static final int CODE_200024 = 200024;

}
