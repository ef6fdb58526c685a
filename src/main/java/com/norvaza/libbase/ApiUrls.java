/*
 * Holds base URLs for the app's HTTP services as mutable static fields: test addresses, production
 * addresses and file-server hosts. switchEnvironment rewrites the production-named fields in
 * place. Callers that read a field at request time follow the switch, while strings copied earlier
 * keep the old host. switchEnvironment never touches the test-prefixed fields, wwwUrl, tgPubUrl,
 * h5HqServiceUrl or cjappUrl.
 */
package com.norvaza.libbase;

public class ApiUrls {

    //测试环境
    public static String  testGatewayUrl= "https://gw-test.corp-cn.example/";


    public static String  testAppUrl= "https://app-test.corp-cn.example/";

    public static String  testImUrl= "https://im-test.corp-cn.example/";

    public static String  testZxgUrl= "https://zxg-test.corp-cn.example/";

    public static String  testH5Url= "https://h5-test.corp-com.example/";


    public static String  testAppComUrl= "https://app-test.corp-com.example/";


    public static String  testProductUrl= "https://product-test.corp-com.example/";


    public static String  testStatUrl= "https://stat-test.corp-cn.example/";

    public static String testStockSearchUrl= "https://stocksearch-test.corp-com.example/";


    /**
     * Unlike most entries, this one has an explicit port and no trailing slash.
     */
    public static String  testH5TradeUrl= "https://h5tradetest.broker.example:8444";


    public static String  testQuoteUrl= "https://quote-test.corp-com.example/";


    public static String  wwwUrl= "https://www.corp-cn.example/";

    public static String  testTouguApiUrl= "https://touguapi-test.corp-com.example/";


    public static String  testTouguUrl= "https://tougu-test.corp-cn.example/";

    public static String  testAccountUrl= "https://test-account.corp-cn.example/";


    public static String  testClientUrl= "https://client-test.tech-cn.example/";


    /**
     * Plain http with a fixed address and port; the value equals serverIpUrl.
     */
    public static String  testServerIpUrl= "http://203.0.113.10:11950/";

    public static String  testCodeSearchUrl= "http://codesearch-test.corp-com.example/";

    /**
     * These file and pub hosts have no trailing slash, so callers must add the path separator
     * themselves.
     */
    public static String  tgPubUrl= "https://tgpub.corp-com.example";
    public static String  testTgPubUrl= "https://tgpub-test.corp-com.example";
    public static String  fileOssUrl= "https://fileoss.corp-cn.example";
    public static String  testFileOssUrl= "https://fileoss-test.corp-cn.example";

    /**
     * switchEnvironment rewrites this field, and spFileUrl is copied from it at the end of each
     * switch.
     */
    public static String  s3FileUrl= "https://s3file.corp-com.example";

    public static String  testSpFileUrl= "https://spfile-test.corp-com.example";

    /**
     * The release peer of testSpFileUrl: the same host as s3FileUrl (FileServerUrls pairs them
     * the same way), kept in step by switchEnvironment.
     */
    public static String  spFileUrl= s3FileUrl;

    //正式环境

    private static final String httpPrefix="http://";

    private static final String httpsPrefix="https://";

    /**
     * appUrl and appSecondUrl start equal and are switched together to matching values, as are
     * accountUrl and accountSecondUrl.
     */
    public static String  appUrl=  "https://app.corp-cn.example/";

    public static String  accountUrl="https://account.corp-cn.example/";

    public static  String tgUrl="https://tg.corp-cn.example/";

    public static  String gatewayUrl= "https://gw.corp-cn.example/";


    public static  String appSecondUrl= "https://app.corp-cn.example/";


    public static  String imUrl= "https://im.corp-cn.example/";

    public static  String zxgUrl= "https://zxg.corp-cn.example/";

    public static  String h5Url= "https://h5.corp-com.example/";

    public static  String appComUrl= "https://app.corp-com.example/";

    public static  String productUrl= "https://product.corp-com.example/";

    public static  String statUrl= "https://stat.corp-cn.example/";

    public static  String stockSearchUrl= "https://stocksearch.corp-com.example/";

    /**
     * Has its own port and no trailing slash, and is not rewritten by switchEnvironment.
     */
    public static  String h5HqServiceUrl= "https://h5hqservice.broker.example:8443";

    public static  String quoteUrl= "https://quote.corp-com.example/";

    /**
     * Starts equal to wwwUrl, but only this field is rewritten by switchEnvironment.
     */
    public static  String wwwHomeUrl= "https://www.corp-cn.example/";

    public static  String touguApiUrl= "https://touguapi.corp-com.example/";

    public static  String touguUrl= "https://tougu.corp-cn.example/";

    public static  String accountSecondUrl= "https://account.corp-cn.example/";

    public static  String clientUrl= "https://client.tech-cn.example/";

    /**
     * Statuses 0 and 1 keep this same address; only status 2 replaces it.
     */
    public static  String serverIpUrl= "http://203.0.113.10:11950/";

    public static  String codeSearchUrl= "https://codesearch.corp-com.example/";


    /**
     * cjappUrl, testAccountSecondUrl and testTgUrl keep their initial values whatever
     * switchEnvironment is given.
     */
    public static  String cjappUrl="https://app-test.corp-cn.example/cjapp/";

    public static  String testAccountSecondUrl= "https://test-account.corp-cn.example/";


    public static  String testTgUrl= "https://tg-test.corp-cn.example/";


    /**
     * Port of the local stand-in API server (stubs/, com.norvaza.stubs.api) that status 2 uses.
     */
    public static int localPort = 18089;

    /**
     * Status 0 restores the initial production values, so these must stay equal to the field
     * initialisers. Status 1 points the same fields at the alternate domains. Status 2 points them
     * all at the local stand-in server on 127.0.0.1:localPort. Any other value changes nothing.
     */
    public static void switchEnvironment(int status){

        // There is no default branch, so an unknown status falls through to the spFileUrl
        // assignment alone.
        switch (status){

            case 0:
                appUrl=  "https://app.corp-cn.example/";
                accountUrl="https://account.corp-cn.example/";
                tgUrl="https://tg.corp-cn.example/";
                gatewayUrl= "https://gw.corp-cn.example/";
                appSecondUrl= "https://app.corp-cn.example/";
                imUrl= "https://im.corp-cn.example/";
                zxgUrl= "https://zxg.corp-cn.example/";
                h5Url= "https://h5.corp-com.example/";
                appComUrl= "https://app.corp-com.example/";
                productUrl= "https://product.corp-com.example/";
                statUrl= "https://stat.corp-cn.example/";
                stockSearchUrl= "https://stocksearch.corp-com.example/";
                quoteUrl= "https://quote.corp-com.example/";
                wwwHomeUrl= "https://www.corp-cn.example/";
                touguApiUrl= "https://touguapi.corp-com.example/";
                touguUrl= "https://tougu.corp-cn.example/";
                accountSecondUrl= "https://account.corp-cn.example/";
                clientUrl= "https://client.tech-cn.example/";
                serverIpUrl= "http://203.0.113.10:11950/";
                codeSearchUrl= "https://codesearch.corp-com.example/";

                fileOssUrl= "https://fileoss.corp-cn.example";
                s3FileUrl= "https://s3file.corp-com.example";
                break;
            case 1:
                appUrl=  "https://app.alt-cn.example/";
                accountUrl="https://account.alt-cn.example/";
                tgUrl="https://tg.alt-cn.example/";
                gatewayUrl= "https://gw.alt-cn.example/";
                appSecondUrl= "https://app.alt-cn.example/";
                imUrl= "https://im.alt-cn.example/";
                zxgUrl= "https://zxg.alt-cn.example/";
                h5Url= "https://h5.alt-comcn.example/";
                appComUrl= "https://app.alt-comcn.example/";
                productUrl= "https://product.alt-comcn.example/";
                // Only statUrl carries an extra smartlog/ path in status 1, so paths appended by
                // callers land under it.
                statUrl= "https://stat.alt-cn.example/smartlog/";
                stockSearchUrl= "https://stocksearch.alt-comcn.example/";
                quoteUrl= "https://quote.alt-comcn.example/";
                wwwHomeUrl= "https://www.alt-cn.example/";
                touguApiUrl= "https://touguapi.alt-com.example/";
                touguUrl= "https://tougu.alt-com.example/";
                accountSecondUrl= "https://account.alt-cn.example/";
                clientUrl= "https://client.alt-cn.example/";
                serverIpUrl= "http://203.0.113.10:11950/";
                codeSearchUrl= "https://codesearch.alt-com.example/";

                fileOssUrl= "https://fileoss.alt-cn.example";
                s3FileUrl= "https://s3file.alt-comcn.example";
                break;
            case 2:
                appUrl = accountUrl = tgUrl = gatewayUrl = appSecondUrl = imUrl = zxgUrl = h5Url = appComUrl = productUrl
                        = statUrl = stockSearchUrl = quoteUrl = wwwHomeUrl = touguApiUrl = touguUrl = accountSecondUrl
                        = clientUrl = serverIpUrl = codeSearchUrl = "http://127.0.0.1:" + localPort + "/";
                // File hosts get no trailing slash, matching the form of their initial values.
                fileOssUrl = s3FileUrl = "http://127.0.0.1:" + localPort;
                break;
        }
        // Runs after every branch, and for unknown statuses too, so spFileUrl always ends equal to
        // the current s3FileUrl.
        spFileUrl = s3FileUrl;

    }
}
