/*
 * Runs a singleton market-data client that speaks a binary little-endian protocol over one socket
 * and fetches files over HTTP. Outgoing requests are text bodies that buildEmitterEntity wraps
 * into sequence-numbered entities; sendProtocol packs each into a frame and writes it on a
 * background executor, and any callback passed along is kept in listenerRegistry under that
 * sequence number. Incoming frames reach dispatchPacket, which switches on the header type: pushes
 * are unpacked into StockCache or other caches and posted on EventBus, while type 10020 answers go
 * to handleResponse, which hands each to the callback taken by sequence number. Login is sent on
 * every connect, and only its answer sets loggedIn, starts the 20-second heartbeat and requests
 * the monitor feed; most request methods send only while loggedIn is true. A disconnect clears
 * that state, and three seconds later ClientHandler switches to the next host in serverList and
 * reconnects.
 */
package com.norvaza.security;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.norvaza.libbase.ServerHosts;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.libbase.EnvConfig;
import com.norvaza.libbase.utils.AppLogger;
import com.norvaza.libbase.utils.AppUtils;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.LogFileHelper;
import com.norvaza.security.bean.FillKlineEntity;
import com.norvaza.security.bean.FundFlowEntity;
import com.norvaza.security.bean.FundTradeRecordEntity;
import com.norvaza.security.bean.FundsEntity;
import com.norvaza.security.bean.FundsEntity2;
import com.norvaza.security.bean.FundsLv2Entity;
import com.norvaza.security.bean.FundsLv2Entity2;
import com.norvaza.security.bean.FundsSortEntity;
import com.norvaza.security.bean.HttpEntity;
import com.norvaza.security.bean.KLineSignEntity;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.QuoteEntity;
import com.norvaza.security.bean.ResponseNorm;
import com.norvaza.security.bean.SectorUdeEntity;
import com.norvaza.security.bean.SecurityFullDataEntity;
import com.norvaza.security.bean.StaticFileEntity;
import com.norvaza.security.bean.TradeRecord;
import com.norvaza.security.bean.norm.BingHuoLiangNeng;
import com.norvaza.security.bean.norm.CIZhiBiao;
import com.norvaza.security.bean.norm.CYC;
import com.norvaza.security.bean.norm.CYE;
import com.norvaza.security.bean.norm.CYR;
import com.norvaza.security.bean.norm.CYS;
import com.norvaza.security.bean.norm.DaShiCaoPan;
import com.norvaza.security.bean.norm.DingDiKongJian;
import com.norvaza.security.bean.norm.DongNengLinJie;
import com.norvaza.security.bean.norm.DuanXianXunLong;
import com.norvaza.security.bean.norm.DuoKongJunCe;
import com.norvaza.security.bean.norm.HuoChouSanWei;
import com.norvaza.security.bean.norm.JiGouNengLiang;
import com.norvaza.security.bean.norm.LiangRongChaE;
import com.norvaza.security.bean.norm.LongFengYunTu;
import com.norvaza.security.bean.norm.NiuXiongTianJi;
import com.norvaza.security.bean.norm.QiangZheHengQiang;
import com.norvaza.security.bean.norm.QuShiChangYing;
import com.norvaza.security.bean.norm.QuShiDaYan;
import com.norvaza.security.bean.norm.SanHuXian;
import com.norvaza.security.bean.norm.ShuangLongBoYi;
import com.norvaza.security.bean.norm.WaiZiChiGu;
import com.norvaza.security.bean.norm.WuXianPu;
import com.norvaza.security.bean.norm.ZhuLiChouMa;
import com.norvaza.security.bean.norm.ZiJinDongLiang;
import com.norvaza.security.bean.norm.ZiJinShenDu;
import com.norvaza.security.bean.request.EmitterEntity;
import com.norvaza.security.bean.request.EmitterParams;
import com.norvaza.security.bean.request.EmitterProtocol;
import com.norvaza.security.bean.request.impl.LoginInfo;
import com.norvaza.security.bean.response.ArrayObserver;
import com.norvaza.security.bean.response.ArrayObserver2;
import com.norvaza.security.bean.response.FullMarketDataHeadInfo;
import com.norvaza.security.bean.response.NormHeader;
import com.norvaza.security.bean.response.ObjectObserver;
import com.norvaza.security.bean.response.ProtocolFooter;
import com.norvaza.security.bean.response.ProtocolHeader;
import com.norvaza.security.bean.response.Response;
import com.norvaza.security.bean.response.ResponseFooter;
import com.norvaza.security.bean.response.ResponseFunds;
import com.norvaza.security.bean.response.ResponseHeader;
import com.norvaza.security.bean.response.ResponseHistoryLimit;
import com.norvaza.security.bean.response.ResponseKLine;
import com.norvaza.security.bean.response.ResponseSort;
import com.norvaza.security.bean.response.ResponseTradeRecord;
import com.norvaza.security.bean.response.SnapShot;
import com.norvaza.security.bean.response.SnapshotCalc;
import com.norvaza.security.bean.response.SortHeader;
import com.norvaza.security.bean.vo.FiveQuoteInfo;
import com.norvaza.security.bean.vo.FundTradeRecordInfo;
import com.norvaza.security.bean.vo.FundsInfo;
import com.norvaza.security.bean.vo.FundsLv2Info;
import com.norvaza.security.bean.vo.MonitorInfo;
import com.norvaza.security.bean.vo.SecurityFullDataInfo;
import com.norvaza.security.bean.vo.SecurityInfo;
import com.norvaza.security.bean.vo.SnapShotCalcInfo;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.bean.vo.UpDownLimitInfo;
import com.norvaza.security.download.KLineDataLoader;
import com.norvaza.security.download.SecurityDataManager;
import com.norvaza.security.event.BlockFundFlowEvent;
import com.norvaza.security.event.FundEvent;
import com.norvaza.security.event.FundLv2Event;
import com.norvaza.security.event.FundTradeRecordEvent;
import com.norvaza.security.event.MinKLineEvent;
import com.norvaza.security.event.MonitorEvent;
import com.norvaza.security.event.QuoteEntityEvent;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.event.SnapShotExpandEvent;
import com.norvaza.security.event.SocketDisconnectEvent;
import com.norvaza.security.event.SocketLoginEvent;
import com.norvaza.security.event.StaticFileEvent;
import com.norvaza.security.event.TradeRecordEvent;
import com.norvaza.security.event.UpDownEvent;
import com.norvaza.security.event.UpDownLimitEvent;
import com.norvaza.security.listener.RequestCallback;
import com.norvaza.security.listener.RequestTimeoutManager;
import com.norvaza.security.listener.RequestTimeoutTask;
import com.norvaza.security.listener.SocketEventListener;
import com.norvaza.security.struct.JavaStruct;
import com.norvaza.security.struct.StructException;
import com.norvaza.security.utils.KlineUtils;
import com.norvaza.security.utils.MarketDataCache;
import com.norvaza.security.utils.MonitorCache;
import app.prefs.AppPrefs;
import app.struct.StructUtils;
import callback.DataCallback;
import org.greenrobot.eventbus.EventBus;
import executor.BackgroundExecutor;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class DataClient {
    private static final String logTag = "j";
    /**
     * Sent as the Version= line of the login body that sendLogin builds.
     */
    private static final String version = "1.20";
    /**
     * Reference counts of live subscriptions, keyed first by security ID and then by data type ID.
     * incrementCounts raises them when a subscribe call saves, and decrementCounts lowers them but
     * never below zero. unsubscribe sends a removal only for a type whose count is exactly 1. It
     * is a plain HashMap that every subscribe and unsubscribe path shares.
     */
    private static final Map<Integer, Map<Integer, AtomicInteger>> pendingCounts = new HashMap<>();
    /**
     * Socket port used when the address given to setServerAddress has no port part.
     */
    private static final int defaultPort = 8601;
    /** Socket port; another than the default only when the saved address names one. */
    public static int socketPort = defaultPort;
    /**
     * Holds each request's callback under its sequence number. sendProtocol and the logged-out
     * branches add to it, handleResponse takes entries by sequence number, and removeCallback
     * drops them by callback.
     */
    private static final RequestTimeoutManager listenerRegistry = new RequestTimeoutManager();
    /**
     * Source of each frame's mLlSN. It starts at 1 and is shared by requests, heartbeats, login
     * and subscriptions, so each frame this process sends gets its own number.
     */
    private static final AtomicInteger sequence = new AtomicInteger(1);
    /**
     * Ordered host list that getNextServer walks as a ring. The starting host is drawn from it at
     * random when the class loads.
     */
    public static ArrayList<String> serverList = new ArrayList<String>() {
        {
            add(ServerHosts.asHost1);
            add(ServerHosts.asHost2);
            add(ServerHosts.asHost3);
            add(ServerHosts.asHost4);
            add(ServerHosts.asHost5);
            add(ServerHosts.asHost6);
            add(ServerHosts.asHost7);
            add(ServerHosts.asHost8);
            add(ServerHosts.asHost9);
            add(ServerHosts.asHost10);
            add(ServerHosts.vsHost1);
            add(ServerHosts.vsHost2);
            add(ServerHosts.vsHost3);
            add(ServerHosts.vsHost4);
            add(ServerHosts.vsHost5);
            add(ServerHosts.vsHost6);
            add(ServerHosts.vsHost7);
            add(ServerHosts.vsHost8);
            add(ServerHosts.vsHost9);
            add(ServerHosts.vsHost10);
        }
    };
    /**
     * True only from the login answer (type 10001) until the next resetLoginState. It gates most
     * request methods and the cache getters.
     */
    private static boolean loggedIn = false;
    /**
     * Created once by the private constructor and used by sendRaw, reconnectSocket and
     * disconnectSocket.
     */
    private static SocketClient socketClient;
    /**
     * Numeric address of serverHost, filled by a background lookup on each connect.
     */
    public static String resolvedHost;
    private static DataClient instance;

    /**
     * Chosen at random from serverList when the class loads. switchServer, setHost, changeServer
     * and setServerAddress change it later.
     */
    public static String serverHost = serverList.get(new Random().nextInt(serverList.size()));
    /**
     * Port of the HTTP file server, used in baseUrl and in the /DataFile and /KData URLs. The
     * socket uses socketPort instead.
     */
    public static String serverPort = "8080";
    /**
     * Root of the day, stat and stat_ex file URLs. Only setServerAddress and reconnectSocket
     * rebuild it, so a host changed by setHost or switchServer reaches it only at the next
     * reconnectSocket.
     */
    protected static String baseUrl = "http://" + serverHost + ":" + serverPort + "/KData/";

    /**
     * Appended to the Comment line of the login body; an empty value is sent as UL.
     */
    private String userChannel = "";
    private SecurityDataManager downloadManager;
    /**
     * Built with Handler's no-argument constructor, so it binds to the Looper of the thread that
     * first calls getInstance. That thread must have a Looper, or construction throws. The handler
     * carries the reconnect and heartbeat messages.
     */
    private final Handler handler = new ClientHandler();
    /**
     * Created on the first compressed full-market frame (type 536870912). It keeps decompressed
     * data per type-and-market key from one frame to the next.
     */
    private MarketDataCache cache;
    /**
     * maxPrice, minPrice, lastPrice and isTruncated are written by updatePriceRange for the latest
     * minute-line push and copied into its MinKLineEvent. They are shared by every security, so
     * they describe only the most recent push.
     */
    public float maxPrice;
    public float minPrice;
    public float lastPrice;
    public boolean isTruncated;

    /**
     * Builds the socket and wires its three callbacks. On connect it sends login, on disconnect it
     * clears the login state and schedules a reconnect, and it passes each received frame to
     * dispatchPacket.
     */
    private DataClient() {
        socketClient = new SocketClient();
        socketClient.setListener(new SocketEventListener() {
            @Override
            public void connect() {
                // The host lookup runs on the executor because a name lookup can block. Login does
                // not wait for it.
                BackgroundExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            resolvedHost = InetAddress.getByName(serverHost
                                    ).getHostAddress();
                        } catch (Exception e) {
                            Log.d("oasisuser exception", e.getMessage());
                        }
                    }
                });
                // Login goes out immediately on every connect. The rest of the session starts only
                // when the answer, type 10001, arrives in dispatchPacket.
                sendLogin();
            }

            @Override
            public void disconnect() {
                // Listeners learn of the drop first. Login and the heartbeat then stop, and
                // downloads are disabled, before the retry is queued.
                EventBus.getDefault().post(new SocketDisconnectEvent());
                resetLoginState();
                setDownloadEnabled(false);
                String socket_log_info = AppPrefs.getString(BaseApplication.getAppContext(), "SOCKET_LOG_INFO", "");
                AppPrefs.putString(BaseApplication.getAppContext(), "SOCKET_LOG_INFO", socket_log_info + "连接异常,重新连接\n");
                // Message 0 is ClientHandler.MSG_RECONNECT: after 3000 ms it moves to the next
                // host and reconnects.
                handler.sendEmptyMessageDelayed(0, 3000);
            }

            @Override
            public void onData(byte[] data, int length) {
                dispatchPacket(data, length);
            }
        });
    }

    /**
     * Wraps a text body in a request entity that carries the next sequence number and the command
     * ID; the body is encoded as UTF-8 bytes. A negative cmdId returns null, and sendProtocol then
     * ignores the request.
     */
    private static EmitterEntity buildEmitterEntity(int cmdId, String body) {
        if (cmdId < 0) return null;
        EmitterEntity request = new EmitterEntity();
        request.mEmitterParams.mLlSN = sequence.getAndIncrement();
        request.mEmitterParams.mCmdId = cmdId;

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // Local wall-clock time packed as decimal HHMMSS; for example, 14:05:09 gives 14*10000 +
        // 5*100 + 9 = 140509.
        request.mEmitterParams.mTime = hour * 10000 + minute * 100 + second;

        request.mData = body.getBytes(StandardCharsets.UTF_8);
        return request;
    }

    /**
     * Returns the cached name, or an empty string when StockCache holds no SecurityInfo for the
     * ID.
     */
    public static String getSecurityName(int securityID) {
        String result = "";
        StockCache stockCache = StockCache.getOrCreate(securityID);
        if (stockCache.getSecurityInfo() != null) {
            result = stockCache.getSecurityInfo().mSzSecurityName;
        }
        return result;
    }

    /**
     * Adds one to the counter of every (security, type) pair, first creating any missing map or
     * counter at zero. Two IDs and three types raise six counters.
     */
    private void incrementCounts(List<Integer> securityIDList, int... DataTypes) {
        int securityID, i;
        for (i = 0, securityID = securityIDList.size(); i < securityID; i++) {
            Integer securityID1 = securityIDList.get(i);
            Map<Integer, AtomicInteger> typeCounters = pendingCounts.get(securityID1);
            if (typeCounters == null) {
                typeCounters = new HashMap<>();
                pendingCounts.put(securityID1, typeCounters);
            }
            for (int j = 0; j < DataTypes.length; j++) {
                AtomicInteger counter = typeCounters.get(DataTypes[j]);
                if (counter == null) {
                    counter = new AtomicInteger();
                    typeCounters.put(DataTypes[j], counter);
                }
                counter.incrementAndGet();
            }
        }
    }

    /**
     * Decodes one received frame. The header is unpacked first to read mType, and then the whole
     * buffer is unpacked again into the struct that type uses. kt is the frame length the socket
     * reported. A StructException is printed and the frame is dropped.
     */
    private void dispatchPacket(byte[] bytes, int kt) {
        ProtocolHeader request = new ProtocolHeader();
        try {
            // 服务器返回数据类型
            JavaStruct.unpack(request, bytes, ByteOrder.LITTLE_ENDIAN);

            // Header and footer sizes come from packing empty structs, so the body length follows
            // the struct definitions. For example, if the header packed to 16 bytes and the footer
            // to 4, a 100-byte frame would leave 80 body bytes.
            byte[] mHeaderByte = JavaStruct.pack(new ProtocolHeader(), ByteOrder.LITTLE_ENDIAN);
            byte[] mTailByte = JavaStruct.pack(new ProtocolFooter(), ByteOrder.LITTLE_ENDIAN);
            int mDataLen = kt - mHeaderByte.length - mTailByte.length;

            int type = request.mType;

            AppLogger.INSTANCE.debug(logTag, "type:" + type);
            switch (type) {
                case 10000:
                    AppLogger.INSTANCE.debug(logTag, "心跳成功");
                    return;

                case 10020:
                    handleResponse(bytes);
                    return;

                // Login answer; the order of steps matters. The download manager is reset and the
                // login event posted, the heartbeat loop starts, and loggedIn is set before
                // initAfterLogin so everything it calls sees a logged-in client.
                // ReadyCompleteEvent goes out last.
                case 10001:
                    Response<LoginInfo> loginResponse = new Response<>(LoginInfo.class);
                    JavaStruct.unpack(loginResponse, bytes, ByteOrder.LITTLE_ENDIAN);
                    downloadManager.reset();
                    LogFileHelper.logDebug("Log_Tag", "  OasisUser  socket登录成功，下载Global文件， 发送 ReadyCompleteEvent");
                    EventBus.getDefault().post(new SocketLoginEvent(true));
                    sendHeartbeat();
                    AppLogger.INSTANCE.debug(logTag, "登录成功");
                    loggedIn = true;
                    initAfterLogin();
                    EventBus.getDefault().post(new ReadyCompleteEvent());

                    String socket_log_info = AppPrefs.getString(BaseApplication.getAppContext(), "SOCKET_LOG_INFO", "");
                    AppPrefs.putString(BaseApplication.getAppContext(), "SOCKET_LOG_INFO", socket_log_info + "连接成功。登录成功。\n");
                    return;

                case 10400:
                    printErrorMessage(bytes);
                    return;

                // Trade-record push. The record count is the body length divided by the packed
                // size of one TradeRecord; for example, 480 bytes at 48 bytes each give 10
                // records. An empty array ends processing here.
                case 130:
                    Class<TradeRecord> secuClass = TradeRecord.class;
                    byte[] secuBuf = JavaStruct.pack(new TradeRecord(), ByteOrder.LITTLE_ENDIAN);
                    ArrayObserver<TradeRecord> tradeArray = new ArrayObserver<>(secuClass, mDataLen / secuBuf.length);
                    JavaStruct.unpack(tradeArray, bytes, ByteOrder.LITTLE_ENDIAN);

                    List<TradeRecord> tradeRecords = new ArrayList<>();
                    Collections.addAll(tradeRecords, tradeArray.mData);

                    if (tradeRecords.isEmpty()) return;
                    // Records for ID 900888001 are the feed that subscribeMonitor asks for and go
                    // to MonitorCache. Records for any other ID update StockCache, and the records
                    // it hands back through takeTradeRecords are posted.
                    if(tradeRecords.get(0).mSecurityID == 900888001){
                        //用于监控
                        MonitorCache.addRecordsIfAny(tradeRecords);
                        EventBus.getDefault().post(new MonitorEvent());
                    }else {
                        // A null result is replaced by an empty StockCache, so the event is still
                        // posted.
                        StockCache stockCache = StockCache.fromTradeRecords(tradeRecords);
                        if (stockCache == null) {
                            stockCache = new StockCache();
                        }
                        EventBus.getDefault().post(new TradeRecordEvent(stockCache.takeTradeRecords()));
                    }
                    return;

                // Up/down count push, built into one UpDownInfo. The entry for 900888002, the ID
                // that requestUpDownInfo asks about, is also kept in StockCache for getUpDownInfo.
                case 170:
                    Class<SectorUdeEntity> sectorClass = SectorUdeEntity.class;
                    byte[] sectorBuf = JavaStruct.pack(new SectorUdeEntity(), ByteOrder.LITTLE_ENDIAN);
                    ArrayObserver<SectorUdeEntity> sectorArrayObserver = new ArrayObserver<>(sectorClass, mDataLen / sectorBuf.length);
                    JavaStruct.unpack(sectorArrayObserver, bytes, ByteOrder.LITTLE_ENDIAN);
                    UpDownInfo upDownInfo = KlineUtils.buildUpDownInfo(sectorArrayObserver.mData);
                    if (!upDownInfo.isNoData()) {
                        if (900888002 == upDownInfo.uSecurityID) {
                            StockCache.setUpDownInfo(upDownInfo);
                        }
                        EventBus.getDefault().post(new UpDownEvent(upDownInfo));
                    }
                    AppLogger.INSTANCE.debug(logTag, "股票分类统计上涨下跌平盘家数:" + upDownInfo);
                    return;

                // Limit push. The entries are merged into the map that StockCache returns, and the
                // event carries StockCache's whole list, not just this frame's entries.
                case 171:
                    Class<SectorUdeEntity> sectorLimitClass = SectorUdeEntity.class;
                    byte[] sectorLimitBuf = JavaStruct.pack(new SectorUdeEntity(), ByteOrder.LITTLE_ENDIAN);
                    ArrayObserver<SectorUdeEntity> sectorLimitArrayObserver = new ArrayObserver<>(sectorLimitClass, mDataLen / sectorLimitBuf.length);
                    JavaStruct.unpack(sectorLimitArrayObserver, bytes, ByteOrder.LITTLE_ENDIAN);

                    Map<Integer, UpDownLimitInfo> resultLimitMap = StockCache.getUpDownLimits();
                    KlineUtils.fillUpDownLimitMap(sectorLimitArrayObserver.mData, resultLimitMap);

                    List<UpDownLimitInfo> upDownLimitList = StockCache.getUpDownLimitList();
                    EventBus.getDefault().post(new UpDownLimitEvent(upDownLimitList));
                    return;

                // Compressed market data. The header is unpacked once to read nZipLen, which must
                // lie between 0 and bytes.length. It is then unpacked again into a header given a
                // buffer of that size, so the compressed bytes land in that buffer.
                case 536870912:
                    ObjectObserver fullDataHeadInfo = new ObjectObserver<>(FullMarketDataHeadInfo.class);
                    JavaStruct.unpack(fullDataHeadInfo, bytes, ByteOrder.LITTLE_ENDIAN);
                    int zipLen = ((FullMarketDataHeadInfo) fullDataHeadInfo.mData).nZipLen;
                    if (zipLen < 0 || zipLen > bytes.length) {
                        return;
                    }
                    FullMarketDataHeadInfo fullMarketDataHeadInfo = new FullMarketDataHeadInfo(new byte[zipLen]);
                    ObjectObserver fullObserver = new ObjectObserver<>(FullMarketDataHeadInfo.class);
                    fullObserver.mData = fullMarketDataHeadInfo;
                    JavaStruct.unpack(fullObserver, bytes, ByteOrder.LITTLE_ENDIAN);

                    if(cache == null){
                        cache = new MarketDataCache();
                    }

                    // The key combines the frame type and the market ID, so each market keeps its
                    // own cached data.
                    String key = cache.buildCacheKey(request.mType+"",((FullMarketDataHeadInfo) fullObserver.mData).nMarketID);
                    // decompress returns null for data it cannot inflate, and the frame is then
                    // dropped.
                    byte[] unGzip = decompress(((FullMarketDataHeadInfo) fullObserver.mData).zip_data);
                    if(unGzip == null)
                        return;

                    // An nFullOrDelta of 1 replaces the cached copy and then reads back what the
                    // cache holds. Any other value is stored raw through cacheRaw.
                    if (((FullMarketDataHeadInfo) fullDataHeadInfo.mData).nFullOrDelta == 1) {
                        //全量数据
                        cache.updateCache(key, fullMarketDataHeadInfo, unGzip);
                        unGzip = cache.getCached(key);
                    } else {
                        //增量数据
                        cache.cacheRaw(key, unGzip);
                    }
                    // The entry count is the decompressed length divided by one packed
                    // SecurityFullDataEntity. Only markets 100000000 and 200000000 are unpacked,
                    // and the result is only logged here.
                    byte[] mFullDateBuf = JavaStruct.pack(new SecurityFullDataEntity(), ByteOrder.LITTLE_ENDIAN);
                    if (((FullMarketDataHeadInfo) fullObserver.mData).nMarketID == 100000000) {
                        ArrayObserver2 szDataArrayObserver = new ArrayObserver2<>(SecurityFullDataEntity.class, unGzip.length / mFullDateBuf.length);
                        try {
                            JavaStruct.unpack(szDataArrayObserver, unGzip, ByteOrder.LITTLE_ENDIAN);
                            AppLogger.INSTANCE.info("unpack数据", "  sz   fullDataArrayObserver size: " + ((SecurityFullDataEntity[]) szDataArrayObserver.mData).length);
                        } catch (Exception e) {
                            // 解析失败时直接忽略
                        }
                    } else if (((FullMarketDataHeadInfo) fullObserver.mData).nMarketID == 200000000) {
                        ArrayObserver2 shDataArrayObserver = new ArrayObserver2<>(SecurityFullDataEntity.class, unGzip.length / mFullDateBuf.length);
                        try {
                            JavaStruct.unpack(shDataArrayObserver, unGzip, ByteOrder.LITTLE_ENDIAN);
                            AppLogger.INSTANCE.info("unpack数据", "  sh   fullDataArrayObserver size: " + ((SecurityFullDataEntity[]) shDataArrayObserver.mData).length);
                        } catch (Exception e) {
                            // 解析失败时直接忽略
                        }
                    }
                    return;

                // Block fund-flow push. Only the header unpack is guarded here; errors in the
                // array unpack fall through to the outer catch. The entry count again comes from
                // the body length.
                case 419430400:
                    ObjectObserver fundFlowHeadInfo = new ObjectObserver<>(FullMarketDataHeadInfo.class);
                    try {
                        JavaStruct.unpack(fundFlowHeadInfo, bytes, ByteOrder.LITTLE_ENDIAN);
                    } catch (Exception e) {
                        AppLogger.INSTANCE.info("unpack异常", e.toString());
                        return;
                    }
                    Class<SecurityFullDataEntity> secuClass1 = SecurityFullDataEntity.class;
                    byte[] secuBuf1 = JavaStruct.pack(new SecurityFullDataEntity(), ByteOrder.LITTLE_ENDIAN);
                    ArrayObserver<SecurityFullDataEntity> tradeArray1 = new ArrayObserver<>(secuClass1, mDataLen / secuBuf1.length);
                    JavaStruct.unpack(tradeArray1, bytes, ByteOrder.LITTLE_ENDIAN);
                    EventBus.getDefault().post(new BlockFundFlowEvent(SecurityFullDataInfo.convert(tradeArray1.mData)));
                    return;

                // Snapshot push, stored in StockCache and posted as a SnapShotInfo. Type 102 below
                // does the same for the computed snapshot.
                case 100:
                    Class<SnapShot> snapshotClass = SnapShot.class;
                    ObjectObserver<SnapShot> snapshot = new ObjectObserver<>(snapshotClass);
                    JavaStruct.unpack(snapshot, bytes, ByteOrder.LITTLE_ENDIAN);

                    StockCache.fromSnapShot(snapshot.mData);
                    EventBus.getDefault().post(new SnapShotEvent(SnapShotInfo.getSnapShotInfo(snapshot.mData)));
                    return;

                case 102:
                    Class<SnapshotCalc> snapshotClassCalc = SnapshotCalc.class;
                    ObjectObserver<SnapshotCalc> snapshot1 = new ObjectObserver<>(snapshotClassCalc);
                    JavaStruct.unpack(snapshot1, bytes, ByteOrder.LITTLE_ENDIAN);

                    StockCache.fromSnapshotCalc(snapshot1.mData);
                    EventBus.getDefault().post(new SnapShotExpandEvent(SnapShotCalcInfo.getSnapShotCalcInfo(snapshot1.mData)));
                    AppLogger.INSTANCE.debug(logTag, "订阅快照扩展成功" + snapshot1.mData.toString());
                    return;

                // Order-book quote push. As with trades, a null StockCache result is replaced by
                // an empty one so the event still goes out.
                case 110:
                    Class<QuoteEntity> quoteClass = QuoteEntity.class;
                    ObjectObserver<QuoteEntity> quote = new ObjectObserver<>(quoteClass);
                    JavaStruct.unpack(quote, bytes, ByteOrder.LITTLE_ENDIAN);

                    StockCache stockCache = StockCache.fromQuote(quote.mData);
                    if (stockCache == null) {
                        stockCache = new StockCache();
                    }
                    EventBus.getDefault().post(new QuoteEntityEvent(new FiveQuoteInfo(stockCache.getQuote())));

                    AppLogger.INSTANCE.debug(logTag, "获取十档报价成功" + quote.mData.toString());
                    return;

                // Minute-line push; types 120 and 121 are handled the same way.
                case 120:
                case 121:
                    Class<Kline> quotesClass = Kline.class;
                    byte[] quoteBuf = JavaStruct.pack(new Kline(), ByteOrder.LITTLE_ENDIAN);
                    ArrayObserver<Kline> mKbarsArray = new ArrayObserver<>(quotesClass, mDataLen / quoteBuf.length);
                    JavaStruct.unpack(mKbarsArray, bytes, ByteOrder.LITTLE_ENDIAN);
                    if (mKbarsArray.mData.length == 0) return;

                    List<Kline> klineList = new ArrayList<>();
                    Kline kline = mKbarsArray.mData[0];
                    // When the first bar's time is 0, a bar made by Kline.copyMin(kline, 0) is
                    // placed in front of all the received bars.
                    if (kline.mTime == 0) {
                        Kline kline0 = Kline.copyMin(kline, 0);
                        klineList.add(kline0);
                    }
                    Collections.addAll(klineList, mKbarsArray.mData);
                    StockCache stockCache1 = StockCache.setKlines(klineList);
                    if (stockCache1 == null) {
                        stockCache1 = new StockCache();
                    }

                    int securityID1 = kline.mSecurityID;

                    // isTruncated is cleared first. updatePriceRange then sets maxPrice, minPrice,
                    // lastPrice and isTruncated, and the event carries all four.
                    isTruncated = false;
                    updatePriceRange(stockCache1.getKlines());
                    EventBus.getDefault().post(new MinKLineEvent(stockCache1.getKlines(), securityID1, maxPrice, minPrice, lastPrice, isTruncated));
                    return;

                // Fund, level-2 fund and fund-trade pushes are converted to their info types and
                // posted. None of them is stored here.
                case 132:
                    ObjectObserver<FundsEntity> fundsObserver = new ObjectObserver<>(FundsEntity.class);
                    JavaStruct.unpack(fundsObserver, bytes, ByteOrder.LITTLE_ENDIAN);
                    EventBus.getDefault().post(new FundEvent(FundsInfo.convert(fundsObserver.mData)));
                    return;

                case 134:
                    ObjectObserver<FundsLv2Entity> fundsLv2Observer = new ObjectObserver<>(FundsLv2Entity.class);
                    JavaStruct.unpack(fundsLv2Observer, bytes, ByteOrder.LITTLE_ENDIAN);
                    EventBus.getDefault().post(new FundLv2Event(FundsLv2Info.convert(fundsLv2Observer.mData)));
                    return;

                case 136:
                    Class<FundTradeRecordEntity> fundTradeClass = FundTradeRecordEntity.class;
                    byte[] fundTradeBuf = JavaStruct.pack(new FundTradeRecordEntity(), ByteOrder.LITTLE_ENDIAN);
                    ArrayObserver<FundTradeRecordEntity> fundTradeArray = new ArrayObserver<>(fundTradeClass, mDataLen / fundTradeBuf.length);
                    JavaStruct.unpack(fundTradeArray, bytes, ByteOrder.LITTLE_ENDIAN);
                    EventBus.getDefault().post(new FundTradeRecordEvent(FundTradeRecordInfo.convert(fundTradeArray.mData)));
                    return;

                default:
                    break;
            }


        } catch (StructException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the client logged out and cancels the pending message 1 (ClientHandler.MSG_HEARTBEAT).
     * No heartbeat is sent until the next login answer restarts the loop.
     */
    private void resetLoginState() {
        loggedIn = false;
        handler.removeMessages(1);
    }

    /**
     * Handles a type 10020 answer. The response header gives the command ID and the sequence
     * number of the request being answered. Each branch that uses a callback takes it out of
     * listenerRegistry, so a callback gets at most one answer, and an answer with no registered
     * callback is dropped. The body length is the frame length minus the packed header and footer.
     */
    private void handleResponse(byte[] bytes) throws StructException {
        ResponseHeader response = new ResponseHeader();
        JavaStruct.unpack(response, bytes, ByteOrder.LITTLE_ENDIAN);
        EmitterParams params = response.mEmitterParams;

        byte[] mHeaderByte = JavaStruct.pack(response, ByteOrder.LITTLE_ENDIAN);
        byte[] mTailByte = JavaStruct.pack(new ResponseFooter(), ByteOrder.LITTLE_ENDIAN);
        int mDataLen = bytes.length - mHeaderByte.length - mTailByte.length;
        switch (params.mCmdId) {
            // The callback must be an anonymous subclass with a concrete type argument, because
            // the element type is read by reflection from its generic superclass. With
            // RequestCallback<List<X>>, the answer is unpacked as head.mCount records of X. With
            // any non-parameterized argument, the callback receives the raw frame.
            case 98:
                // 指标返回数据
                DataCallback dataCallbackZhiBiao = listenerRegistry.take(params.mLlSN);
                if (dataCallbackZhiBiao != null) {
                    Type dataCallbackZhiBiaoSuperclass = dataCallbackZhiBiao.getClass().getGenericSuperclass();
                    Type dataCallbackZhiBiaoType = ((ParameterizedType) dataCallbackZhiBiaoSuperclass).getActualTypeArguments()[0];
                    if (dataCallbackZhiBiaoType instanceof ParameterizedType) {
                        Type listClazz = ((ParameterizedType) dataCallbackZhiBiaoType).getActualTypeArguments()[0];
                        Class<Object> socketLoginClass = (Class<Object>) listClazz;
                        NormHeader head = new NormHeader();
                        JavaStruct.unpack(head, bytes, ByteOrder.LITTLE_ENDIAN);
                        Response socketLoginInfoResponse = new Response<>(ResponseNorm.class, socketLoginClass, head.mCount);
                        JavaStruct.unpack(socketLoginInfoResponse, bytes, ByteOrder.LITTLE_ENDIAN);
                        dataCallbackZhiBiao.onSuccess(Arrays.asList(((ResponseNorm) socketLoginInfoResponse.mData).mData));
                    } else {
                        // Boxes every byte of the whole frame, header included, into the array
                        // passed to the callback.
                        Object[] ints = new Byte[bytes.length];
                        int i = 0;
                        for (byte anInt : bytes) {
                            ints[i] = anInt;
                            i = i + 1;
                        }
                        dataCallbackZhiBiao.onSuccess(ints);
                    }
                    AppLogger.INSTANCE.debug(logTag, "指标获取成功:");
                }
                return;
            // Fund list answer to requestFunds (command 99). The callback gets the entities as a
            // list.
            case 99:
                Response<ResponseFunds> fundsResponse = new Response<>(ResponseFunds.class);
                JavaStruct.unpack(fundsResponse, bytes, ByteOrder.LITTLE_ENDIAN);
                DataCallback dataCallback99 = listenerRegistry.take(fundsResponse.mEmitterParams.mLlSN);
                if (dataCallback99 != null) {
                    dataCallback99.onSuccess(Arrays.asList(fundsResponse.mData.fundsEntities));
                }
                return;

            // K-line answers for commands 90-96 and 300-304 share one layout; the callback gets
            // the bars as a list.
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 300:
            case 301:
            case 302:
            case 303:
            case 304:
                Response<ResponseKLine> klineResponse = new Response<>(ResponseKLine.class);
                JavaStruct.unpack(klineResponse, bytes, ByteOrder.LITTLE_ENDIAN);
                DataCallback dataCallback2 = listenerRegistry.take(klineResponse.mEmitterParams.mLlSN);
                if (dataCallback2 != null) {
                    dataCallback2.onSuccess(Arrays.asList(klineResponse.mData.mKlines));
                    AppLogger.INSTANCE.debug(logTag, "k线数据成功:" + klineResponse);
                }
                return;

            // Trade-record answer to requestTradeRecords (command 61).
            case 61:
                Response<ResponseTradeRecord> tradeRecordResponse = new Response<>(ResponseTradeRecord.class);
                JavaStruct.unpack(tradeRecordResponse, bytes, ByteOrder.LITTLE_ENDIAN);
                DataCallback dataCallback3 = listenerRegistry.take(tradeRecordResponse.mEmitterParams.mLlSN);
                if (dataCallback3 != null) {
                    dataCallback3.onSuccess(Arrays.asList(tradeRecordResponse.mData.mTradeRecords));
                    AppLogger.INSTANCE.debug(logTag, "请求交易记录成功:" + tradeRecordResponse);
                }
                return;

            // Sort answer to sendDataForList (command 78). The callback's first type argument must
            // itself be parameterized with a class, as in RequestCallback<SortInfo<X>>, or the
            // casts throw ClassCastException. nNum records of X are read.
            case 78:
                DataCallback dataCallbackparams = listenerRegistry.take(params.mLlSN);
                if (dataCallbackparams != null) {
                    Type dataCallbackTargetType = dataCallbackparams.getClass().getGenericSuperclass();
                    Type dataCallbackTargetListClass = ((ParameterizedType) dataCallbackTargetType).getActualTypeArguments()[0];
                    Class<Object> dataCallbackTargetObjectClass = (Class<Object>) ((ParameterizedType) dataCallbackTargetListClass).getActualTypeArguments()[0];
                    SortHeader head = new SortHeader();
                    JavaStruct.unpack(head, bytes, ByteOrder.LITTLE_ENDIAN);
                    Response socketLoginInfoResponse = new Response<>(ResponseSort.class, dataCallbackTargetObjectClass, head.nNum);
                    JavaStruct.unpack(socketLoginInfoResponse, bytes, ByteOrder.LITTLE_ENDIAN);
                    dataCallbackparams.onSuccess(SortInfo.convert((ResponseSort) socketLoginInfoResponse.mData));
                }
                // 没有 return，继续执行下面 97 的分支
            case 97:
                // Up/down answer to requestUpDownInfo; only the first historyLimitInfos entry is
                // converted.
                DataCallback dataCallback4 = listenerRegistry.take(params.mLlSN);
                if (dataCallback4 != null) {
                    Response<ResponseHistoryLimit> response1 = new Response<>(ResponseHistoryLimit.class);
                    JavaStruct.unpack(response1, bytes, ByteOrder.LITTLE_ENDIAN);
                    dataCallback4.onSuccess(KlineUtils.buildUpDownInfoFromItems(response1.mData.historyLimitInfos[0].upDownItems));
                }
                return;

            // Static-file answer. The entity size is the body length less 64 and then less 8 more,
            // so a 200-byte body gives 128. The result is posted as a StaticFileEvent, and no
            // callback is taken from the registry here.
            case 77:
                mDataLen -= 64;
                Response<StaticFileEntity> indicateResponse = new Response<>(StaticFileEntity.class, mDataLen - 8);
                JavaStruct.unpack(indicateResponse, bytes, ByteOrder.LITTLE_ENDIAN);
                EventBus.getDefault().post(new StaticFileEvent(indicateResponse.mData));
                AppLogger.INSTANCE.debug(logTag, "文件更新--获取文件地址成功");
                return;

            // Sort answers for commands 71 and 73, which registerKlineRequest, sendKlineRequest,
            // sendFixedRequest and requestSortList send. As with command 78, the callback's type
            // argument must be parameterized with the record class, as
            // RequestCallback<SortInfo<FundsSortEntity>> is.
            case 71:
            case 73:
                DataCallback dataCallbackparams_4 = listenerRegistry.take(params.mLlSN);
                if (dataCallbackparams_4 != null) {
                    Type dataCallbackParams4SortType = dataCallbackparams_4.getClass().getGenericSuperclass();
                    Type dataCallbackParams4SortClassType = ((ParameterizedType) dataCallbackParams4SortType).getActualTypeArguments()[0];
                    Class<Object> dataCallbackParams4SortObjectClass = (Class<Object>) ((ParameterizedType) dataCallbackParams4SortClassType).getActualTypeArguments()[0];
                    SortHeader head = new SortHeader();
                    JavaStruct.unpack(head, bytes, ByteOrder.LITTLE_ENDIAN);
                    Response socketLoginInfoResponse = new Response<>(ResponseSort.class, dataCallbackParams4SortObjectClass, head.nNum);
                    JavaStruct.unpack(socketLoginInfoResponse, bytes, ByteOrder.LITTLE_ENDIAN);
                    dataCallbackparams_4.onSuccess(SortInfo.convert((ResponseSort) socketLoginInfoResponse.mData));
                }
                return;

            default:
                return;
        }

    }

    /**
     * Packs an entity into a frame of type dataTypeId and writes it from the background executor.
     * Callers use 10000 for heartbeat, 10001 for login, 10010 for subscription changes and 10020
     * for requests that expect an answer. A null entity is ignored.
     */
    private <T> void sendProtocol(int dataTypeId, EmitterEntity body, RequestCallback<T> listener) {
        if (body == null) return;
        try {
            EmitterProtocol rootRequest = new EmitterProtocol();
            rootRequest.mFlag = -1;
            rootRequest.mType = dataTypeId;
            rootRequest.mEmitterEntity = body;
            // mLen is the packed entity size plus 4, and mVerifyLen repeats it XORed with
            // 0xAAAAAAAA. For example, an mLen of 0x20 gives 0xAAAAAA8A.
            rootRequest.mLen = JavaStruct.pack(body, ByteOrder.LITTLE_ENDIAN).length + 4;
            rootRequest.mVerifyLen = rootRequest.mLen ^ 0xAAAAAAAA;
            byte[] bytes = JavaStruct.pack(rootRequest, ByteOrder.LITTLE_ENDIAN);

            // The callback is registered before the frame goes out: an answer read before it was
            // there would find no callback and be dropped.
            if (listener != null && listenerRegistry != null) {
                listenerRegistry.add(new RequestTimeoutTask(body.mEmitterParams.mLlSN, listener));
            }
            // The write is handed to the executor, so this method returns before the bytes reach
            // the socket.
            BackgroundExecutor.getInstance().execute(() -> sendRaw(bytes));
        }catch (StructException e) {
            e.printStackTrace();
        }
    }

    /**
     * For an ID without a cached entry, only ranges decide: 100000001-100000999,
     * 200390001-200399999 and 300000001-300999999 return false, and all others return true. With a
     * cached entry, type 0x10000000 is excluded, as is any ID whose millions part is 800, e.g.
     * 800000123 / 1000000 = 800.
     */
    public static boolean isTradableSecurity(int id) {
        if(!StockCache.hasSecurity(id)) {
            if ((id > 100000000 && id <= 100000999)
                    || (id > 200390000 && id <= 200399999)
                    || (id > 300000000 && id <= 300999999))
                return false;

            return true;
        }
        SecurityInfo info = StockCache.getOrCreate(id).getSecurityInfo();
        if (info != null && id == info.mSecurityID) {
            return info.mSecurityType != 0x10000000 && (id / 1000000) != 800;
        }
        return (id / 1000000) != 800;
    }

    /**
     * The code is parsed as a number and offset by 100000000, so "123" becomes ID 100000123; a
     * non-numeric code throws NumberFormatException. The result is true only when that ID is
     * cached, its code equals the input, and its type is one of the four exact values listed.
     */
    public static boolean isFundOrBondCode(String securityCode) {
        if(TextUtils.isEmpty(securityCode)) return false;
        boolean isFundCode = false;
        int securityID = Integer.parseInt(securityCode)+100000000;
        StockCache cache = null;
        if(StockCache.hasSecurity(securityID))
            cache = StockCache.getOrCreate(securityID);
        if (cache != null) {
            SecurityInfo secui = cache.getSecurityInfo();
            if (secui != null && securityCode.equals(secui.mSzSecurityCode)) {
                int securityTypeValue = secui.mSecurityType;
                if ((securityTypeValue) == 0x20000000 ||
                        (securityTypeValue) == 0x20020000 ||
                        (securityTypeValue) == 0x20010000 ||
                        (securityTypeValue) == 0x20030000
                ) {
                    isFundCode = true;
                }
            }
        }
        return isFundCode;
    }

    /**
     * 是否是基金代码
     */
    public static boolean isFundCode(String securityCode) {
        if(TextUtils.isEmpty(securityCode)) return false;
        boolean isFundCode = false;
        int securityID = Integer.parseInt(securityCode) + 100000000;
        StockCache cache = null;
        if(StockCache.hasSecurity(securityID))
            cache = StockCache.getOrCreate(securityID);
        if (cache != null) {
            SecurityInfo secui = cache.getSecurityInfo();
            if (secui != null && securityCode.equals(secui.mSzSecurityCode)) {
                // Only the top byte of the type is compared, so any type from 0x20000000 to
                // 0x20FFFFFF counts; for example, 0x20030000 & 0xFF000000 = 0x20000000.
                int securityTypeValue = secui.mSecurityType & (0xFF000000);
                if (securityTypeValue == 0x20000000) {
                    isFundCode = true;
                }
            }
        }
        return isFundCode;
    }

    /**
     * Reads a comma-separated ranking file over HTTP on the calling thread; when started from
     * requestFundFlowRanking that is an executor thread, so the listener is called there. The
     * first line is skipped as a header, and rows with fewer than seven fields are skipped. A bad
     * number in any row fails the whole read through onFailure, with the exception's hashCode as
     * the code.
     */
    private static void readFundFlowRanking(String url, RequestCallback listener) {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            URL murl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) murl.openConnection();
            // Connect and read timeouts are each one minute.
            conn.setConnectTimeout(1000 * 60);
            conn.setReadTimeout(1000 * 60);
            inputStream = conn.getInputStream();
            // No charset is given, so the platform default decodes this file; the limit files
            // below use GBK.
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            bufferedReader.readLine();
            String line = "";
            List<FundFlowEntity> highRedCountRanking = new ArrayList<>();
            while ((line = bufferedReader.readLine()) != null) {
                String[] items = line.split(",");
                FundFlowEntity fundFlow = new FundFlowEntity();
                if (items.length > 6) {
                    fundFlow.number = items[0];
                    fundFlow.ranking = items[1];
                    fundFlow.type = Integer.parseInt(items[2]);
                    fundFlow.mSecurityID = Integer.parseInt(items[3]);
                    fundFlow.llNetTurnover = Long.parseLong(items[4]);
                    fundFlow.ratio = Integer.parseInt(items[5]);
                    fundFlow.tradeDate = items[6];
                    if (items.length > 7) fundFlow.reserve = items[7];
                    highRedCountRanking.add(fundFlow);
                }
            }
            listener.onSuccess(highRedCountRanking);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(e.hashCode(), e.getMessage());
        } finally {
            try {
                if (bufferedReader != null)
                    bufferedReader.close();
                if (inputStreamReader != null)
                    inputStreamReader.close();
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads a tab-separated, GBK-encoded file that starts with a header line. Each row needs ten
     * fields; a shorter row throws ArrayIndexOutOfBoundsException, which is reported through
     * onFailure, and the rows read so far are discarded.
     */
    private static void readBreakLimits(String url, RequestCallback listener) {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            URL murl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) murl.openConnection();
            conn.setConnectTimeout(1000 * 60);
            conn.setReadTimeout(1000 * 60);
            inputStream = conn.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream, "GBK");
            bufferedReader = new BufferedReader(inputStreamReader);
            bufferedReader.readLine();
            String line;
            List<SortUpDownLimitInfo> results = new ArrayList<>();
            while ((line = bufferedReader.readLine()) != null) {
                String[] items = line.split("\\t");
                SortUpDownLimitInfo entity = new SortUpDownLimitInfo();
                entity.mSecurityID = Integer.parseInt(items[0].trim());
                entity.mSzSecurityName = items[1].trim();
                // Prices and ratios arrive scaled by 10000, and volume and value by 100, so a
                // field of 123500 becomes 12.35. Volume and value use long division, which drops
                // any fraction.
                entity.mPxChgRatio = Float.parseFloat(items[2].trim()) / 10000;
                entity.mLastPx = Float.parseFloat(items[3].trim()) / 10000;
                entity.mVolume = Long.parseLong(items[4].trim()) / 100;
                entity.mLlValue = Long.parseLong(items[5].trim()) / 100;
                entity.mFirstLimitTime = Integer.parseInt(items[6].trim());
                entity.mLimitBreakTime = Integer.parseInt(items[7].trim());
                entity.mPxChg = Integer.parseInt(items[8].trim()) / 10000f;
                entity.mTurnOver = Integer.parseInt(items[9].trim());
                results.add(entity);
            }
            listener.onSuccess(results);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(e.hashCode(), e.getMessage());
        } finally {
            try {
                if (bufferedReader != null)
                    bufferedReader.close();
                if (inputStreamReader != null)
                    inputStreamReader.close();
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the same way as readBreakLimits but over twelve fields, adding the count of limit
     * days, limit volume and money, and the last limit time. Volume and value here are divided by
     * 10000.
     */
    private static void readContinueLimits(String url, RequestCallback listener) {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            URL murl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) murl.openConnection();
            conn.setConnectTimeout(1000 * 60);
            conn.setReadTimeout(1000 * 60);
            inputStream = conn.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream, "GBK");
            bufferedReader = new BufferedReader(inputStreamReader);
            bufferedReader.readLine();
            String line;
            List<SortUpDownLimitInfo> results = new ArrayList<>();
            while ((line = bufferedReader.readLine()) != null) {
                String[] items = line.split("\\t");
                SortUpDownLimitInfo entity = new SortUpDownLimitInfo();
                entity.mSecurityID = Integer.parseInt(items[0].trim());
                entity.mSzSecurityName = items[1].trim();
                entity.mPxChgRatio = Float.parseFloat(items[2].trim()) / 10000;
                entity.mLastPx = Float.parseFloat(items[3].trim()) / 10000;
                entity.mContinueLimitDays = Integer.parseInt(items[4].trim());
                entity.mLlLimitVol = Float.parseFloat(items[5].trim()) / 100;
                entity.mLlLimitMoney = Float.parseFloat(items[6].trim()) / 100;
                entity.mVolume = Long.parseLong(items[7].trim()) / 10000;
                entity.mLlValue = Long.parseLong(items[8].trim()) / 10000;
                entity.mLastLimitTime = Integer.parseInt(items[9].trim());
                entity.mPxChg = Integer.parseInt(items[10].trim()) / 10000f;
                entity.mTurnOver = Integer.parseInt(items[11].trim());
                results.add(entity);
            }
            listener.onSuccess(results);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(e.hashCode(), e.getMessage());
        } finally {
            try {
                if (bufferedReader != null)
                    bufferedReader.close();
                if (inputStreamReader != null)
                    inputStreamReader.close();
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the same way as readContinueLimits but over thirteen fields, adding the first limit
     * time in the tenth column.
     */
    private static void readNormalLimits(String url, RequestCallback listener) {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            URL murl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) murl.openConnection();
            conn.setConnectTimeout(1000 * 60);
            conn.setReadTimeout(1000 * 60);
            inputStream = conn.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream, "GBK");
            bufferedReader = new BufferedReader(inputStreamReader);
            bufferedReader.readLine();
            String line;
            List<SortUpDownLimitInfo> results = new ArrayList<>();
            while ((line = bufferedReader.readLine()) != null) {
                String[] items = line.split("\\t");
                SortUpDownLimitInfo entity = new SortUpDownLimitInfo();
                entity.mSecurityID = Integer.parseInt(items[0].trim());
                entity.mSzSecurityName = items[1].trim();
                entity.mPxChgRatio = Float.parseFloat(items[2].trim()) / 10000;
                entity.mLastPx = Float.parseFloat(items[3].trim()) / 10000;
                entity.mContinueLimitDays = Integer.parseInt(items[4].trim());
                entity.mLlLimitVol = Float.parseFloat(items[5].trim()) / 100;
                entity.mLlLimitMoney = Float.parseFloat(items[6].trim()) / 100;
                entity.mVolume = Long.parseLong(items[7].trim()) / 10000;
                entity.mLlValue = Long.parseLong(items[8].trim()) / 10000;
                entity.mFirstLimitTime = Integer.parseInt(items[9].trim());
                entity.mLastLimitTime = Integer.parseInt(items[10].trim());
                entity.mPxChg = Integer.parseInt(items[11].trim()) / 10000f;
                entity.mTurnOver = Integer.parseInt(items[12].trim());
                results.add(entity);
            }
            listener.onSuccess(results);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(e.hashCode(), e.getMessage());
        } finally {
            try {
                if (bufferedReader != null)
                    bufferedReader.close();
                if (inputStreamReader != null)
                    inputStreamReader.close();
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles type 10400 frames by printing the header's request parameters to standard output. No
     * callback is taken out of the registry here.
     */
    private void printErrorMessage(byte[] bytes) {
        ResponseHeader response = new ResponseHeader();
        try {
            JavaStruct.unpack(response, bytes, ByteOrder.LITTLE_ENDIAN);
            EmitterParams params = response.mEmitterParams;
            System.out.printf("Recive Error Msg From Server! %s%n", params.toString());
        } catch (StructException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the string does not match the pattern; the failure is only printed. A new
     * SimpleDateFormat on each call means calls share no parser state.
     */
    public static Date parseDate(String dateString, String patterns) {
        SimpleDateFormat sdf = new SimpleDateFormat(patterns);
        Date result = null;
        try {
            result = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds the login body as key=value pairs, one per line and ended by a blank line, and sends
     * it as a type 10001 frame with command 0. The Comment line joins the device brand, model, app
     * version name and userChannel with underscores.
     */
    private void sendLogin() {
        String loginContext = "Version=" + version +                                //  版本
                "\nUserName=" + "YOUR_USERNAME" +
                "\nPassword=" + "YOUR_PASSWORD" +                                //  密码
                "\nComment=" + "YN_and_"+Build.BRAND+"_"            //  终端型号
                + Build.MODEL + "_" + AppUtils.getVersionName(BaseApplication.getAppContext()) + "_" + (userChannel.equals("") ? "UL" : userChannel) + "\n\n";
        // The empty callback is registered under the login's sequence number, but the login answer
        // is handled as type 10001 in dispatchPacket, not by handleResponse.
        sendProtocol(10001, buildEmitterEntity(0, loginContext), new RequestCallback<Object>() {});
    }

    /**
     * Returns an empty list until logged in; after that MonitorCache supplies the data.
     */
    public List<MonitorInfo> getMonitorInfo(int KtType){
        if(!loggedIn) return new ArrayList<>();
        return MonitorCache.getMonitorInfos(KtType);
    }

    /**
     * Also returns an empty list until MonitorCache reports that it has finished loading.
     */
    public List<MonitorInfo> getMonitorList(List<Integer> securityID,int type){
        if(!MonitorCache.isFinished() || !loggedIn) return new ArrayList<>();
        return MonitorCache.filterBySecurity(securityID,type);
    }



    /**
     * Body is "index=timeCode,exchangeId", e.g. 5=7,1. While logged out, the callback is only
     * registered under the sequence number and nothing is sent; the request is not kept for
     * sending after login.
     */
    private void requestFunds(int index, int timeCode, int exchangeId, int requestType
            , RequestCallback<List<FundsEntity>> listener) {
        String body = String.format("%d=%d,%d", index, timeCode, exchangeId);
        EmitterEntity request = buildEmitterEntity(requestType, body);
        if(!loggedIn){
            if(listener != null && request != null){
                listenerRegistry.add(new RequestTimeoutTask(request.mEmitterParams.mLlSN,listener));
            }
            return;
        }
        sendProtocol(10020, request, listener);
    }

    /**
     * Computes the padded price range of a minute-line list for the chart. It locks both this
     * client and the list. The scan stops at the first null bar or bar with price 0, so trailing
     * unfilled bars do not pull the low to zero. The first bar's previous close is then included,
     * and 5% of the span is added on each side.
     */
    private synchronized void updatePriceRange(final List<Kline> ks) {
        synchronized (ks) {
            minPrice = Integer.MAX_VALUE;
            maxPrice = -Integer.MAX_VALUE;


            for (int i = 0; i < ks.size(); i++) {
                if (i >= ks.size()) {
                    break;
                }
                if (ks.get(i) == null || ks.get(i).mLastPx == 0) {
                    break;
                }
                if (minPrice > ks.get(i).mLastPx) {
                    minPrice = ks.get(i).mLastPx;
                }
                if (maxPrice < ks.get(i).mLastPx) {
                    maxPrice = ks.get(i).mLastPx;
                }
            }

            // For example, prices 10 and 12 with a previous close of 11 give a range of 10 to 12
            // and a span of 2, so max becomes 12.1 and min 9.9. A min of exactly 0 is left
            // unpadded.
            if (maxPrice < ks.get(0).mPreClosePx) {
                maxPrice = ks.get(0).mPreClosePx;
            }
            if (minPrice > ks.get(0).mPreClosePx) {
                minPrice = ks.get(0).mPreClosePx;
            }
            maxPrice = Math.max(maxPrice, minPrice);
            minPrice = Math.min(maxPrice, minPrice);

            float diffPrice = maxPrice - minPrice;
            maxPrice += diffPrice * 0.05F;
            if (minPrice != 0) {
                minPrice -= diffPrice * 0.05F;
            }
            // lastPrice is the price of the last bar before the first zero-price bar, and
            // isTruncated is then true. If no later bar is zero, lastPrice is the last bar's price
            // and isTruncated is false. For example, prices 10, 11, 0 give lastPrice 11 and
            // isTruncated true.
            for (int i = 0; i < ks.size(); i++) {
                if (i == ks.size() - 1) {
                    lastPrice = ks.get(ks.size() - 1).mLastPx;
                    isTruncated = false;
                } else {
                    if (ks.get(i + 1).mLastPx == 0) {
                        lastPrice = ks.get(i).mLastPx;
                        isTruncated = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Body is "index=stockCode,exchangId" under the given command, with the same logged-out
     * handling as requestFunds. When requestType is one of the k-line commands, the answer comes
     * through handleResponse's k-line branch.
     */
    public void requestKlines(int index, int stockCode, int exchangId, int requestType,
                               RequestCallback<List<Kline>> listener) {
        String body = String.format("%d=%d,%d", index, stockCode, exchangId);
        EmitterEntity request = buildEmitterEntity(requestType, body);
        if(!loggedIn){
            if(listener != null && request != null){
                listenerRegistry.add(new RequestTimeoutTask(request.mEmitterParams.mLlSN,listener));
            }
            return;
        }
        sendProtocol(10020, request, listener);
    }

    /**
     * getInstance calls this on every call, so the download manager exists before any login answer
     * resets it.
     */
    private void ensureDownloadManager() {
        if (downloadManager == null) {
            downloadManager = new SecurityDataManager();
        }
    }

    /**
     * Lowers each (security, type) counter by one, never below zero. Missing maps and counters are
     * created at zero, so unsubscribing pairs that were never counted leaves zero entries behind.
     */
    private void decrementCounts(List<Integer> securityIDList, int... dataTypes) {
        int securityID, i;
        for (i = 0, securityID = securityIDList.size(); i < securityID; i++) {
            Integer securityID1 = securityIDList.get(i);
            Map<Integer, AtomicInteger> typeCounters = pendingCounts.get(securityID1);
            if (typeCounters == null) {
                typeCounters = new HashMap<>();
                pendingCounts.put(securityID1, typeCounters);
            }
            for (int j = 0; j < dataTypes.length; j++) {
                AtomicInteger counter = typeCounters.get(dataTypes[j]);
                if (counter == null) {
                    counter = new AtomicInteger();
                    typeCounters.put(dataTypes[j], counter);
                }
                if (counter.get() > 0) counter.decrementAndGet();
            }
        }
    }

    /**
     * Returns 0 when no SecurityInfo is cached.
     */
    public static float getCirculatingShares(int securityID) {
        float result = 0f;
        StockCache stockCache = StockCache.getOrCreate(securityID);
        if (stockCache.getSecurityInfo() != null) {
            result = stockCache.getSecurityInfo().mLlCirculatingShares;
        }
        return result;
    }

    /**
     * Returns 0 for a pair that was never counted.
     */
    private int getCount(Integer securityID, int type) {
        Map<Integer, AtomicInteger> securityCounts = pendingCounts.get(securityID);
        if (securityCounts == null) return 0;
        AtomicInteger count = securityCounts.get(type);
        if (count == null) return 0;
        return count.get();
    }

    /**
     * The folder comes from the market part of the ID (ID / 1000000): 100 is sh, 200 sz, 300 bj,
     * and 800 blk, which has no variants. fuquanType 96 picks bwd_day, 95 picks fwd_day, and any
     * other value picks day. For example, ID 100000001 with 95 gives baseUrl +
     * sh/fwd_day/day_100000001.dat. Other markets give an empty string.
     */
    @NonNull
    private static String buildDayKlinePath(int securityID, int fuquanType) {
        String filename = "day_" + securityID + ".dat";

        String kLineFileUrl = "";
        int market = securityID / 1000000;
        if (market == 100) {

            if(fuquanType == 96){
                kLineFileUrl = baseUrl + "sh/bwd_day/" + filename;
            }else if(fuquanType == 95){
                kLineFileUrl = baseUrl + "sh/fwd_day/" + filename;
            }else {
                kLineFileUrl = baseUrl + "sh/day/" + filename;
            }

        } else if (market == 200) {
            if(fuquanType == 96){
                kLineFileUrl = baseUrl + "sz/bwd_day/" + filename;
            }else if(fuquanType == 95){
                kLineFileUrl = baseUrl + "sz/fwd_day/" + filename;
            }else {
                kLineFileUrl = baseUrl + "sz/day/" + filename;
            }

        } else if (market == 300) {
            if(fuquanType == 96){
                kLineFileUrl = baseUrl + "bj/bwd_day/" + filename;
            }else if(fuquanType == 95){
                kLineFileUrl = baseUrl + "bj/fwd_day/" + filename;
            }else {
                kLineFileUrl = baseUrl + "bj/day/" + filename;
            }

        }else if (market == 800) {
            kLineFileUrl = baseUrl + "blk/day/" + filename;

        }
        return kLineFileUrl;
    }

    /**
     * Uses the same market mapping as buildDayKlinePath, without the type variants; unknown
     * markets give an empty string. The file name matches buildStatDayPath, and only the folder
     * differs.
     */
    @NonNull
    private static String buildStatExDayPath(int securityID) {
        String filename = "stat_day_" + securityID + ".dat";

        String stat_ex_day_FileUrl = "";
        int marketid = securityID / 1000000;
        if (marketid == 100) {
            stat_ex_day_FileUrl = baseUrl + "sh/stat_ex_day/" + filename;

        } else if (marketid == 200) {
            stat_ex_day_FileUrl = baseUrl + "sz/stat_ex_day/" + filename;

        } else if (marketid == 300) {
            stat_ex_day_FileUrl = baseUrl + "bj/stat_ex_day/" + filename;

        }else if (marketid == 800) {
            stat_ex_day_FileUrl = baseUrl + "blk/stat_ex_day/" + filename;

        }
        return stat_ex_day_FileUrl;
    }

    @NonNull
    private static String buildStatDayPath(int securityID) {
        String filename = "stat_day_" + securityID + ".dat";

        String statDayFileUrl = "";
        int marketid = securityID / 1000000;
        if (marketid == 100) {
            statDayFileUrl = baseUrl + "sh/stat_day/" + filename;

        } else if (marketid == 200) {
            statDayFileUrl = baseUrl + "sz/stat_day/" + filename;

        } else if (marketid == 300) {
            statDayFileUrl = baseUrl + "bj/stat_day/" + filename;

        }else if (marketid == 800) {
            statDayFileUrl = baseUrl + "blk/stat_day/" + filename;

        }
        return statDayFileUrl;
    }

    /**
     * Lazily creates the single client under the class lock. The first call must come from a
     * thread with a Looper because of the handler field.
     */
    public static synchronized DataClient getInstance() {
        if (instance == null) {
            instance = new DataClient();
        }
        instance.ensureDownloadManager();
        return instance;
    }

    /**
     * Returns SecurityDataManager's date key, or today's date string when that key is empty.
     * requestFundsList parses the result as an int, so it must be all digits there.
     */
    public String getUserKey() {
        String userKey = SecurityDataManager.getDateKey();
        if (TextUtils.isEmpty(userKey)) {
            userKey = DateUtils.getTodayString();
        }
        return userKey;
    }

    /**
     * StructUtils.getStructValues reads the value field from the callback, so the callback's type
     * decides which fields are requested. The five ints are passed to registerKlineRequest in the
     * same order.
     */
    public <T> void requestKlineRange(int cmdId, int index, int count, int cycle, final int offset,
                                      String mReservedValues, RequestCallback<T> listener) {
        registerKlineRequest(cmdId, index, count, cycle, offset, StructUtils.getStructValues(listener), mReservedValues, listener);
    }

    /**
     * Moves one step along serverList and wraps around, so with 20 hosts index 19 leads back to
     * index 0.
     */
    public String getNextServer() {
        int index = DataClient.serverList.indexOf(DataClient.serverHost);
        // A host set by the user is not in the list and is kept.
        if (index < 0) return DataClient.serverHost;
        int newIndex = index + 1;
        if (newIndex == DataClient.serverList.size()) {
            newIndex = 0;
        }
        return DataClient.serverList.get(newIndex);
    }

    /**
     * Builds "stockCode=±exchangId;sno-end;value[;reserved]", where end = sno + count - 1 and the
     * sign is + only when now is 1. For example, stockCode 5, now 1, exchangId 3, sno 10, count 20
     * and value v give 5=+3;10-29;v. It is sent as command 71, with the same logged-out handling
     * as requestFunds.
     */
    public <T> void registerKlineRequest(int sno, int count, int now, int stockCode,
                                         int exchangId, String value, String mReservedValues,
                                         RequestCallback<T> listener) {
        StringBuilder body = new StringBuilder();
        body.append(String.format("%d=%s%s;%d-%d;%s", stockCode, now == 1 ? "+" : "-", exchangId,
                sno, sno + count - 1, value));
        if (!TextUtils.isEmpty(mReservedValues)) {
            body.append(";");
            body.append(mReservedValues);
        }
        EmitterEntity request = buildEmitterEntity(71, body.toString());
        if(!loggedIn){
            if(listener != null && request != null){
                listenerRegistry.add(new RequestTimeoutTask(request.mEmitterParams.mLlSN,listener));
            }
            return;
        }
        sendProtocol(10020, request, listener);
    }

    /**
     * Body is "id=type-cmdId", sent as command 61; the answer goes to handleResponse's trade
     * branch.
     */
    public void requestTradeRecords(int security_id, int type, int cmdId, RequestCallback<List<TradeRecord>> listener) {
        String body = String.format("%d=%d-%d", security_id, type, cmdId);
        EmitterEntity request = buildEmitterEntity(61, body);
        if(!loggedIn){
            if(listener != null && request != null){
                listenerRegistry.add(new RequestTimeoutTask(request.mEmitterParams.mLlSN,listener));
            }
            return;
        }
        sendProtocol(10020,request,listener);
    }

    /**
     * Returns null until logged in, and after that whatever the type 170 push stored.
     */
    public UpDownInfo getUpDownInfo() {
        if (loggedIn) {
            return StockCache.getUpDownInfo();
        }
        return null;
    }

    public List<UpDownLimitInfo> getUpDownLimitList() {
        if (loggedIn) {
            return StockCache.getUpDownLimitList();
        } else {
            return null;
        }
    }

    public void reconnect() {
        // Login and the heartbeat stop, and downloads are disabled, before the reconnect is
        // queued.
        resetLoginState();
        setDownloadEnabled(false);
        // One reconnect however many ask before it runs (both static files fail together): a
        // second connect right after the first dropped the first's login answer.
        handler.removeMessages(ClientHandler.MSG_RECONNECT);
        // Message 0 runs as soon as the handler's thread gets to it: it switches to the next host,
        // then calls reconnectSocket.
        handler.sendEmptyMessage(0);
    }

    /**
     * Sends an empty type 10000 frame and schedules the next call in 20000 ms. Removing the queued
     * heartbeat first keeps a single loop running even when a new login calls this again.
     * resetLoginState stops the loop.
     */
    public void sendHeartbeat() {
        sendProtocol(10000, buildEmitterEntity(0, ""), new RequestCallback<Object>(){});
        handler.removeMessages(ClientHandler.MSG_HEARTBEAT);
        handler.sendEmptyMessageDelayed(ClientHandler.MSG_HEARTBEAT, 20000);
    }

    public boolean isConnected() {
        if (socketClient != null) {
            return socketClient.isConnected();
        } else {
            return true;
        }
    }

    /**
     * Builds "id1,id2=+type1,+type2" and sends it as a type 10010 frame with the given command and
     * no callback; the data then arrive as pushes in dispatchPacket. For example, IDs 1 and 2 with
     * types 100 and 110 give 1,2=+100,+110. With save true, the counts are raised so unsubscribe
     * can tell when the last user leaves.
     */
    public void subscribeQuotes(int cmdId, boolean save, List<Integer> securityList, int... dataTypes) {
        if (securityList == null || securityList.isEmpty()) return;

        String bodyHead = "";
        for (int i = 0; i < securityList.size(); i++) {
            bodyHead = bodyHead + String.valueOf(securityList.get(i)) + ",";
        }

        // substring drops the trailing comma of the ID list.
        StringBuilder body = new StringBuilder(bodyHead.substring(0, bodyHead.length() - 1));
        body.append("=");

        for (int i = 0; i < dataTypes.length; i++) {
            int dataType = dataTypes[i];
            body.append("+").append(dataType).append(",");
        }
        String bodyString = body.substring(0, body.length() - 1);
        if (save) incrementCounts(securityList, dataTypes);
        sendProtocol(10010, buildEmitterEntity(cmdId, bodyString), null);

    }

    /**
     * Does nothing while logged out, and the subscription is not kept for later.
     */
    public void subscribeOne(Integer securityID, int... dataTypes) {
        if(!loggedIn) return;
        subscribeSingle(true, securityID, dataTypes);
    }

    public void subscribeList(List<Integer> securityList, int... dataTypes) {
        if(!loggedIn) return;
        subscribe(true, securityList, dataTypes);
    }

    public void subscribeSingle(boolean save, Integer securityID, int... dataTypes) {
        List<Integer> securityIDList = new ArrayList<Integer>() {
            {
                add(securityID);
            }
        };
        subscribe(save, securityIDList, dataTypes);
    }

    /**
     * Builds the same body as subscribeQuotes but always uses command 0. With no type IDs, the
     * final delete removes the "=", so only the ID list is sent.
     */
    public void subscribe(boolean save, List<Integer> securityIDList, int... dataTypeIDs) {
        if (securityIDList == null || securityIDList.isEmpty()) return;

        StringBuilder body = new StringBuilder();
        for (int i = 0; i < securityIDList.size(); i++) {
            body.append(securityIDList.get(i));
            body.append(",");
        }
        body.deleteCharAt(body.length() - 1).append("=");
        for (int dataTypeID : dataTypeIDs) {
            body.append("+").append(dataTypeID).append(",");
        }

        // 去掉末尾多余的逗号
        body.deleteCharAt(body.length() - 1);

        // Counting is skipped when save is false, as in subscribeMonitor. Such a subscription is
        // never removed by unsubscribe, which sends only for a count of exactly 1.
        if (save) incrementCounts(securityIDList, dataTypeIDs);
        sendProtocol(10010, buildEmitterEntity(0, body.toString()), null);
    }

    public void unsubscribeOne(int securityID, int... dataTypeIDs) {
        List<Integer> securityIDList = new ArrayList<Integer>() {
            {
                add(securityID);
            }
        };
        unsubscribe(securityIDList, dataTypeIDs);
    }

    /**
     * Sends one frame per security, listing only the types whose count is exactly 1, meaning their
     * last counted subscriber is leaving; types still held elsewhere stay on. For example, with
     * two subscribers of type 100 on ID 7, the first call sends nothing and lowers the count to 1,
     * and the second sends 7=-100 and lowers it to 0. Counts are lowered only after all frames are
     * sent.
     */
    public void unsubscribeQuotes(int cmdId, List<Integer> securityIDList, int... dataTypeIDs) {
        if (securityIDList == null || securityIDList.isEmpty()) return;
        String bodyItem;
        for (int i = 0; i < securityIDList.size(); i++) {
            bodyItem = "";
            bodyItem += (String.valueOf(securityIDList.get(i)) + "=");
            for (int j = 0; j < dataTypeIDs.length; j++) {
                if (getCount(securityIDList.get(i), dataTypeIDs[j]) == 1) {
                    bodyItem += ("-" + dataTypeIDs[j] + ",");
                }
            }
            // A body still ending in "=" has no type to remove, so no frame is sent.
            if (!bodyItem.endsWith("=")) {
                sendProtocol(10010, buildEmitterEntity(cmdId, bodyItem.substring(0, bodyItem.length() - 1)), null);
            }
        }
        decrementCounts(securityIDList, dataTypeIDs);
    }

    /**
     * Same as unsubscribeQuotes but with command 0, the command that subscribe uses.
     */
    public void unsubscribe(List<Integer> securityIDList, int... dataTypeIDs) {
        if (securityIDList == null || securityIDList.isEmpty()) return;
        String bodyItem;
        for (int i = 0; i < securityIDList.size(); i++) {
            bodyItem = "";
            bodyItem += (String.valueOf(securityIDList.get(i)) + "=");
            for (int j = 0; j < dataTypeIDs.length; j++) {
                if (getCount(securityIDList.get(i), dataTypeIDs[j]) == 1) {
                    bodyItem += ("-" + dataTypeIDs[j] + ",");
                }
            }
            if (!bodyItem.endsWith("=")) {
                sendProtocol(10010, buildEmitterEntity(0, bodyItem.substring(0, bodyItem.length() - 1)), null);
            }
        }
        decrementCounts(securityIDList, dataTypeIDs);
    }

    /**
     * Inflates zlib data in 1024-byte steps into a growing buffer. If a step yields nothing while
     * the inflater wants more input or a dictionary, the data are cut short and the loop could not
     * progress, so it throws and the method returns null. Any other error also returns null.
     */
    protected byte[] decompress(byte[] src) {
        // 解压缩
        Inflater decompressor = new Inflater();
        decompressor.setInput(src);

        byte[] srcByte;
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream(src.length)) {
            // Create an expandable byte array to hold the decompressed data
            byte[] buf = new byte[1024];
            while (!decompressor.finished()) {
                int count = decompressor.inflate(buf);
                if (count == 0 && (decompressor.needsInput() || decompressor.needsDictionary())) {
                    throw new DataFormatException("incomplete compressed data");
                }
                bos.write(buf, 0, count);
            }
            srcByte = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        decompressor.end();
        return srcByte;


    }

    /**
     * Sets the host, then queues a disconnect and a connect on the background executor.
     */
    public void changeServer(String host) {
        DataClient.serverHost = host;
        disconnectSocket();
        reconnectSocket();
    }

    /** Same as {@link #removeCallback}. */
    public void removeListener(RequestCallback listener) {
        removeCallback(listener);
    }

    /** Same as {@link #requestTradeRecords}: trades of securityId from startSeq to endSeq. */
    public void queryTradeRecords(int securityId, int startSeq, int endSeq, RequestCallback<List<TradeRecord>> listener) {
        requestTradeRecords(securityId, startSeq, endSeq, listener);
    }

    /**
     * Points the client at address, "host" or "host:port" (port of the socket).
     */
    public static void setServerAddress(String address) {
        // Splits at the last colon only when that colon is past index 0. "h:9000" gives host h and
        // port 9000, while "h" and ":9000" keep the default 8601 and use the whole string as the
        // host. A non-numeric port throws NumberFormatException. No reconnect happens here; the
        // next reconnectSocket uses the new address.
        int colon = address.lastIndexOf(':');
        serverHost = colon > 0 ? address.substring(0, colon) : address;
        socketPort = colon > 0 ? Integer.parseInt(address.substring(colon + 1).trim()) : defaultPort;
        baseUrl = "http://" + serverHost + ":" + serverPort + "/KData/";
    }

    /**
     * Drops a callback, so a later answer to its request finds none and is ignored.
     */
    public void removeCallback(RequestCallback listener) {
        if (listenerRegistry != null) {
            listenerRegistry.remove(listener);
        }
    }

    /**
     * An endIndex of 0 means today's key, which is getUserKey parsed as an int. The request is
     * sent as command 99.
     */
    public void requestFundsList(int index, int endIndex, int exchangeId, RequestCallback<List<FundsEntity>> listener) {
        if (endIndex == 0) {
            endIndex = Integer.parseInt(getUserKey());
        }
        requestFunds(index, endIndex, exchangeId, 99, listener);
    }

    /**
     * Downloads the day file that buildDayKlinePath chooses and turns each record into a Kline for
     * securityID. A null or empty file gives an empty list to onSuccess, and failures reach the
     * listener with a prefixed message.
     */
    public void requestFillKline(final int securityID, int fuquanType, final RequestCallback<List<Kline>> listener) {
        String url = buildDayKlinePath(securityID, fuquanType);
        KLineDataLoader.getInstance().loadKline(url, fuquanType, securityID, FillKlineEntity.class, new RequestCallback<List<FillKlineEntity>>() {
            @Override
            public void onSuccess(List<FillKlineEntity> fillKlineEntities) {
                List<Kline> klineList = new ArrayList<>();
                if (fillKlineEntities != null && !fillKlineEntities.isEmpty()) {
                    for (int i = 0; i < fillKlineEntities.size(); i++) {
                        Kline kline = new Kline();
                        kline.convert(securityID, fillKlineEntities.get(i));
                        klineList.add(kline);
                    }
                }
                if (listener != null) {
                    listener.onSuccess(klineList);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                AppLogger.INSTANCE.info("Download", "onFail----------");
                if (listener != null) {
                    listener.onFailure(errorCode, "k线文件下载失败：" + msg);
                }
            }
        });
    }

    /**
     * Picks the file-server base URL; outside the test environment both mEnv values use spFileUrl.
     * FileName then maps to the loader's file key and record class, and the three Main_QSCY names
     * share qscy. An unknown FileName loads nothing, and the listener is never called.
     */
    public <T> void requestHttpEntity(int mEnv, int MatKlineID, String code, String FileName, RequestCallback<HttpEntity<T>> listener) {
        String baseUrl = "";
        if(mEnv==0){
            if(EnvConfig.isTestEnv){
                baseUrl = ApiUrls.fileOssUrl;
            }else{
                baseUrl = ApiUrls.spFileUrl;
            }
        }else{
            if(EnvConfig.isTestEnv){
                baseUrl = ApiUrls.testFileOssUrl;
            }else{
                baseUrl = ApiUrls.spFileUrl;
            }
        }
        if ("Vice_BHLN".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"bhln",code, BingHuoLiangNeng.class, listener);

        } else if ("Vice_DKJC".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"dkjc",code,  DuoKongJunCe.class, listener);
        } else if ("Vice_DNLJ".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"dnlj",code,  DongNengLinJie.class, listener);
        } else if ("Main_DSCP".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"dscp",code,  DaShiCaoPan.class, listener);
        } else if ("Vice_DXXL".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"dxxl",code,  DuanXianXunLong.class, listener);
        } else if ("Vice_JGNL".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"jgnl",code,  JiGouNengLiang.class, listener);
        } else if ("Vice_LFYT".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"lfyt",code,  LongFengYunTu.class, listener);
        } else if ("Main_NXTJ".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"nxtj",code,  NiuXiongTianJi.class, listener);
        } else if ("Main_QSCY_LLPS".equals(FileName) || "Main_QSCY_DKD".equals(FileName) || "Main_QSCY_QSX".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"qscy",code,  QuShiChangYing.class, listener);
        } else if ("Vice_QSDY".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"qsdy",code,  QuShiDaYan.class, listener);
        } else if ("Vice_SLBY".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"slby",code,  ShuangLongBoYi.class, listener);
        } else if ("Vice_ZJDL".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"zjdl",code,  ZiJinDongLiang.class, listener);
        } else if ("Vice_ZJSD".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"zjsd",code,  ZiJinShenDu.class, listener);
        } else if ("Vice_ZLCM".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"zlcm",code,  ZhuLiChouMa.class, listener);
        } else if ("Vice_WZCG".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"foreign_data",code,  WaiZiChiGu.class, listener);
        } else if ("Vice_LRCE".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"margin_data",code,LiangRongChaE.class, listener);
        } else if ("Main_DDKJ".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"jddd",code,  DingDiKongJian.class, listener);
        }else if ("Vice_QZHQ".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"qzhq",code,  QiangZheHengQiang.class, listener);
        }else if ("Vice_WXP".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"wxppe",code,  WuXianPu.class, listener);
        }else if ("Vice_SHX".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"shx",code,  SanHuXian.class, listener);
        }else if ("Vice_CIZB".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"ci",code,  CIZhiBiao.class, listener);
        }else if ("Main_CYC".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"cbjx",code,  CYC.class, listener);
        }else if ("Vice_CYS".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"scyk",code,  CYS.class, listener);
        }else if ("Vice_CYE".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"scqs",code,  CYE.class, listener);
        }else if ("Vice_CYR".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"scqr",code,  CYR.class, listener);
        }else if ("Vice_HCSW".equals(FileName)) {
            KLineDataLoader.getInstance().loadNormData(baseUrl,MatKlineID,"hcsw",code,  HuoChouSanWei.class, listener);
        }
    }

    /**
     * Body is "Name=?", sent as command 77 without a login check. The answer arrives as a
     * StaticFileEvent from handleResponse.
     */
    public void requestStaticFile(String FileName) {
        String body = String.format("%s=?", FileName);
        EmitterEntity request = buildEmitterEntity(77, body);
        sendProtocol(10020, request, new RequestCallback<Object>(){});
    }

    /**
     * Loads the per-security stat_day file and converts it to FundsInfo; the listener may be null.
     */
    public void requestFundsSummary(int securityID, RequestCallback<List<FundsInfo>> listener) {
        String url = buildStatDayPath(securityID);

        KLineDataLoader.getInstance().loadKlineFile("lv1", url, securityID, FundsEntity2.class, new RequestCallback<List<FundsEntity2>>() {
            @Override
            public void onSuccess(List<FundsEntity2> fundsEntities) {
                List<FundsInfo> infoList = FundsInfo.convertList(fundsEntities);
                if (listener != null) {
                    listener.onSuccess(infoList);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (listener != null) {
                    listener.onFailure(errorCode, msg);
                }
            }
        });
    }

    /**
     * The compressed summary files come from /DataFile on the HTTP port.
     */
    public void requestFundsSummaryFile(final RequestCallback<List<FundsEntity>> listener) {
        String url = "http://" + serverHost + ":" + serverPort + "/DataFile/stat_summary.dat.gz";
        KLineDataLoader.getInstance().loadSummary("lv1", url, FundsEntity.class, listener);
    }

    /**
     * The HTTP read runs on the executor, so the listener is called from that thread.
     */
    public void requestFundFlowRanking(final String date, final RequestCallback<List<FundFlowEntity>> listener) {
        String url = "";
        url = "http://" + serverHost + ":" + serverPort + "/KData/stat_ranking/inst_percent_ranking_" + date + ".txt";
        final String mUrl = url;
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                readFundFlowRanking(mUrl, listener);
            }
        });
    }

    public void requestFundsLv2Summary(final RequestCallback<List<FundsLv2Entity>> listener) {
        String url = "http://" + serverHost + ":" + serverPort + "/DataFile/stat_ex_summary.dat.gz";
        KLineDataLoader.getInstance().loadSummary("lv2", url, FundsLv2Entity.class, listener);
    }

    /**
     * Loads the per-security level-2 file from stat_ex_day and converts it.
     */
    public void requestFundsLv2(int securityID, RequestCallback<List<FundsLv2Info>> listener) {
        String url = buildStatExDayPath(securityID);

        KLineDataLoader.getInstance().loadKlineFile("lv2", url, securityID, FundsLv2Entity2.class, new RequestCallback<List<FundsLv2Entity2>>() {
            @Override
            public void onSuccess(List<FundsLv2Entity2> lv2List) {
                List<FundsLv2Info> infoList = FundsLv2Info.convert(lv2List);
                if (listener != null) {
                    listener.onSuccess(infoList);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (listener != null) {
                    listener.onFailure(errorCode, msg);
                }
            }
        });
    }

    /**
     * Body is "index=-timeCode;0-exchangeId[;market]", sent as command 73 and answered by the
     * 71/73 sort branch.
     */
    public void requestSortList(int index, int timeCode, int exchangeId, String mMarket
            ,final RequestCallback<SortInfo<FundsSortEntity>> listener) {
        String body = String.format("%d=-%d;0-%d", index, timeCode, exchangeId);
        if (!TextUtils.isEmpty(mMarket)) {
            body +=";" + mMarket;
        }
        EmitterEntity request = buildEmitterEntity(73, body);

        if(!loggedIn){
            if(listener != null && request != null){
                listenerRegistry.add(new RequestTimeoutTask(request.mEmitterParams.mLlSN,listener));
            }
            return;
        }
        sendProtocol(10020, request, listener);
    }

    /**
     * Asks command 97 about ID 900888002 with today's key and a trailing 1, in the form
     * 900888002=<key>,1.
     */
    public void requestUpDownInfo(RequestCallback<UpDownInfo> listener) {
        String body = String.format("%d=%s,%d", 900888002, getUserKey(), 1);
        EmitterEntity request = buildEmitterEntity(97, body);

        if(!loggedIn){
            if(listener != null && request != null){
                listenerRegistry.add(new RequestTimeoutTask(request.mEmitterParams.mLlSN,listener));
            }
            return;
        }

        sendProtocol(10020, request, listener);
    }

    /**
     * Works like requestKlineRange but goes through sendKlineRequest, which sends without a login
     * check.
     */
    public <T> void requestKlineRangeByName(int cmdId, int index, int count, int cycle, final int offset, String mReservedValues, RequestCallback<T> listener) {
        sendKlineRequest(cmdId, index, count, cycle, offset,
                StructUtils.getStructValues(listener), mReservedValues, listener);
    }

    /**
     * Clears the login state, rebuilds baseUrl for the current host, and connects on the executor
     * with serverHost and socketPort. The socket's connect callback then sends login.
     */
    public void reconnectSocket() {
        resetLoginState();
        baseUrl = "http://" + serverHost + ":" + serverPort + "/KData/";
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                socketClient.connect(serverHost, socketPort);
            }
        });
    }

    /**
     * Clears only the up/down limit data held in StockCache.
     */
    public void clearCache() {
        StockCache.clearUpDownLimits();
    }

    /**
     * Builds the same body as registerKlineRequest under different parameter names:
     * timeCode=±cmdId;index-(index+exchangeId-1);value, with + when stockCode is 1. It sends even
     * while logged out.
     */
    public <T> void sendKlineRequest(int index, int exchangeId, int stockCode, int timeCode,
                                     int cmdId, String value, String mReservedValues, RequestCallback<T> listener) {
        StringBuilder body = new StringBuilder();
        body.append(String.format("%d=%s%s;%d-%d;%s", timeCode, stockCode == 1 ? "+" : "-",
                cmdId, index, index + exchangeId - 1, value));
        if (!TextUtils.isEmpty(mReservedValues)) {
            body.append(";");
            body.append(mReservedValues);
        }
        EmitterEntity request = buildEmitterEntity(71, body.toString());
        sendProtocol(10020, request, listener);
    }

    /**
     * Builds the base URL from the environment and way, then appends
     * /stockOnlist/file/Stock_Onlist_File_<cmdId>.gz. loadSignData gets 0 here and 1 from
     * requestSimuKlineFile.
     */
    public <T> void requestKlinePath(int way, int cmdId, RequestCallback<T> listener) {
        StringBuilder mUrl = new StringBuilder();
        if (way == 0) {
            if(EnvConfig.isTestEnv){
                mUrl.append(ApiUrls.fileOssUrl);
            }else{
                mUrl.append(ApiUrls.s3FileUrl);
            }
        }else{
            if(EnvConfig.isTestEnv){
                mUrl.append(ApiUrls.testFileOssUrl);
            }else{
                mUrl.append(ApiUrls.s3FileUrl);
            }
        }

        mUrl.append("/stockOnlist/file/Stock_Onlist_File_").append(cmdId).append(".gz");

        KLineDataLoader.getInstance().loadSignData(0,mUrl.toString(),cmdId,KLineSignEntity.class, listener);
    }

    /**
     * The break, continue and normal limit lists come from date-named up_lmt_moni text files on
     * the HTTP port and are read on the executor.
     */
    public void requestUpDownBreak(final String date, final RequestCallback<List<SortUpDownLimitInfo>> listener) {
        String url = "";
        url = "http://" + serverHost + ":" + serverPort + "/KData/up_lmt_moni/up_lmt_moni_break_" + date + ".txt";
        final String mUrl = url;
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                readBreakLimits(mUrl, listener);
            }
        });
    }

    public void requestUpDownContinue(final String date, final RequestCallback<List<SortUpDownLimitInfo>> listener) {
        String url = "";

        url = "http://" + serverHost + ":" + serverPort + "/KData/up_lmt_moni/up_lmt_moni_continue_" + date + ".txt";
        final String mUrl = url;
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                readContinueLimits(mUrl, listener);
            }
        });
    }

    /**
     * The login state is cleared at once, while the socket is closed later on the executor.
     */
    public void disconnectSocket() {
        resetLoginState();
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                //连接关闭
                socketClient.disconnect();
            }
        });
    }

    public void requestUpDownNormal(final String date, final RequestCallback<List<SortUpDownLimitInfo>> listener) {
        String url = "http://" + serverHost + ":" + serverPort + "/KData/up_lmt_moni/up_lmt_moni_normal_" + date + ".txt";
        final String mUrl = url;
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                readNormalLimits(mUrl, listener);
            }
        });
    }

    /**
     * downloadManager is created in getInstance, so the instance must exist before this is called.
     */
    protected void setDownloadEnabled(boolean enable) {
        downloadManager.setEnabled(enable);
    }

    /**
     * Called from the login answer. It clears MonitorCache, subscribes to the monitor feed, and
     * asks MonitorCache to fetch records with the arguments 0 and 1999.
     */
    public void initAfterLogin() {
        MonitorCache.reset();
        subscribeMonitor();
        MonitorCache.fetchRecords(this, 0, 1999);
    }



    /**
     * Subscribes ID 900888001 to type 130 without counting, so unsubscribe calls never remove it.
     * Its trade pushes go to MonitorCache in dispatchPacket.
     */
    public void subscribeMonitor() {
        subscribeSingle(false, 900888001, 130);
    }

    protected void removeConnectionListener(ConnectionListener listener) {
        downloadManager.removeListener(listener);
    }

    public void setUserChannel(String userChannel) {
        this.userChannel = userChannel;
    }

    /**
     * Body is "sno= count;value,now", with a space after "=", sent as command 98 and answered by
     * the indicator branch of handleResponse. Logged-out handling is the same as in requestFunds.
     */
    public <T> void requestNormHistory(int sno, String count, int value, int now, RequestCallback<T> listener) {
        String body = String.format("%d= %s;%d,%d", sno, count, value, now);
        EmitterEntity request = buildEmitterEntity(98, body);
        if(loggedIn){
            sendProtocol(10020, request, listener);
        }else {
            if(listener != null && request != null){
                listenerRegistry.add(new RequestTimeoutTask(request.mEmitterParams.mLlSN,listener));
            }
        }
    }
    /**
     * Fills the reserved field from the callback's type through StructUtils and passes it to
     * sendFixedRequest.
     */
    public <T> void requestSortedRange(int index, String mReservedValues, RequestCallback<T> listener) {
        sendFixedRequest(index, StructUtils.getStructValues(listener), mReservedValues, listener);
    }

    /**
     * Body is "131=-2030;0-index;reserved[;market]", sent as command 71 without a login check.
     */
    public <T> void sendFixedRequest(int index, String mReservedValues, String mMarket, RequestCallback<T> listener) {
        String body = String.format("131=-2030;0-%d;%s", index, mReservedValues);
        if (!TextUtils.isEmpty(mMarket)) {
            body += ";" + mMarket;
        }
        EmitterEntity request = buildEmitterEntity(71, body);
        sendProtocol(10020, request, listener);
    }

    public <T> void requestDataForList(List<Integer> securityList, int now, RequestCallback<T> listener) {
        sendDataForList(securityList, now, StructUtils.getStructValues(listener), listener);
    }

    /**
     * Joins the IDs with commas into "ids=+now;0-size;reserved"; for example, IDs 1 and 2 with now
     * 3 and reserved r give 1,2=+3;0-2;r. An empty list gives "=+now;0-0;...". It is sent as
     * command 78.
     */
    public <T> void sendDataForList(List<Integer> securityList, int now, String mReservedValues, RequestCallback<T> listener) {
        String mSecurityIds = "";
        for (int i = 0; i < securityList.size(); i++) {
            mSecurityIds += (String.valueOf(securityList.get(i)) + ",");
        }
        String body = String.format("%s=+%s;%d-%d;%s", mSecurityIds.length() > 0 ? mSecurityIds.substring(0, mSecurityIds.length() - 1)
                : mSecurityIds, now, 0, securityList.size(), mReservedValues);
        EmitterEntity request = buildEmitterEntity(78, body);
        if(loggedIn){
            sendProtocol(10020, request, listener);
        }else {
            if(listener != null && request != null){
                listenerRegistry.add(new RequestTimeoutTask(request.mEmitterParams.mLlSN,listener));
            }
        }
    }

    /**
     * Same as requestKlinePath but reads /simuKline/file/Simu_Kline_File_<cmdId>.gz and passes 1
     * to the loader.
     */
    public <T> void requestSimuKlineFile(int way, int cmdId, RequestCallback<T> listener) {
        StringBuilder mUrl = new StringBuilder();
        if (way == 0) {
            if(EnvConfig.isTestEnv){
                mUrl.append(ApiUrls.fileOssUrl);
            }else{
                mUrl.append(ApiUrls.s3FileUrl);
            }
        }else{
            if(EnvConfig.isTestEnv){
                mUrl.append(ApiUrls.testFileOssUrl);
            }else{
                mUrl.append(ApiUrls.s3FileUrl);
            }
        }

        mUrl.append("/simuKline/file/Simu_Kline_File_").append(cmdId).append(".gz");

        KLineDataLoader.getInstance().loadSignData(1,mUrl.toString(),cmdId,KLineSignEntity.class, listener);
    }

    public static int getDefaultPort() {
        return defaultPort;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Called on the executor by sendProtocol and writes the whole frame.
     */
    private static void sendRaw(byte[] bytes) {
        socketClient.send(bytes, bytes.length);
    }

    public static String getServerHost() {
        return serverHost;
    }

    /**
     * Registers for connection changes reported by the download manager.
     */
    public void addConnectionListener(ConnectionListener listener) {
        downloadManager.addListener(listener);
    }

    /**
     * Passes its arguments straight to requestKlines in the same order.
     */
    public void fetchKlines(int index, int max, int securityID, int type
            , RequestCallback<List<Kline>> listener) {
        requestKlines(index, max, securityID, type, listener);
    }
    /**
     * Only moves the host; reconnectSocket must follow for it to take effect, as ClientHandler
     * does.
     */
    public void switchServer() {
        DataClient.serverHost = getNextServer();
    }
    /**
     * Sets the host without reconnecting or rebuilding baseUrl.
     */
    public void setHost(String host) {
        DataClient.serverHost = host;
    }

    // The names the screens and fetchers call, each the same as the method it calls.

    /** The trading day, yyyyMMdd; same as {@link #getUserKey}. */
    public String getQuoteParam() {
        return getUserKey();
    }

    public String getServerDate() {
        return getUserKey();
    }

    public String getCurrentDate() {
        return getUserKey();
    }

    public String getMarketTime() {
        return getUserKey();
    }

    public String getQuoteHost() {
        return serverHost;
    }

    /**
     * isStock and isAStock both apply isTradableSecurity unchanged.
     */
    public static boolean isStock(int securityID) {
        return isTradableSecurity(securityID);
    }

    public static boolean isAStock(int securityID) {
        return isTradableSecurity(securityID);
    }

    public void subscribeCodes(List<Integer> securityList, int... dataTypes) {
        subscribeList(securityList, dataTypes);
    }

    public void unsubscribeCodes(List<Integer> securityList, int... dataTypes) {
        unsubscribe(securityList, dataTypes);
    }

    public void subscribeKLine(int securityID, int... dataTypes) {
        subscribeOne(securityID, dataTypes);
    }

    public void unsubscribeKLine(int securityID, int... dataTypes) {
        unsubscribeOne(securityID, dataTypes);
    }

    /**
     * The minute lines of the days before date (yyyyMMdd): the answer to requestKlines holds that
     * day too, whose lines the live minute push brings. Line times are the market's clock as UTC.
     */
    public void requestHistoryKLines(int securityID, int date, int count, int cmdId, RequestCallback<List<Kline>> listener) {
        // The arguments go to requestKlines as index, stockCode, exchangId and requestType, in
        // that order.
        requestKlines(securityID, date, count, cmdId, new RequestCallback<List<Kline>>() {
            @Override
            public void onSuccess(List<Kline> klines) {
                SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
                day.setTimeZone(TimeZone.getTimeZone("UTC"));
                List<Kline> earlier = new ArrayList<>();
                for (Kline kline : klines) {
                    // mTime is in seconds. It is formatted as a UTC yyyyMMdd number, and a line is
                    // kept only when that number is below date, so lines from date itself and
                    // later are dropped.
                    if (Integer.parseInt(day.format(new Date(kline.mTime * 1000L))) < date) {
                        earlier.add(kline);
                    }
                }
                listener.onSuccess(earlier);
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    public void requestKLines(int securityID, int fuquanType, RequestCallback<List<Kline>> listener) {
        requestFillKline(securityID, fuquanType, listener);
    }

    /**
     * This three-argument requestKlines overloads the socket-based five-argument one and loads the
     * day file through requestFillKline instead.
     */
    public void requestKlines(int securityID, int fuquanType, RequestCallback<List<Kline>> listener) {
        requestFillKline(securityID, fuquanType, listener);
    }

    public void requestFundsLv1(int securityID, RequestCallback<List<FundsInfo>> listener) {
        requestFundsSummary(securityID, listener);
    }

    public void requestFundsLv2(RequestCallback<List<FundsLv2Entity>> listener) {
        requestFundsLv2Summary(listener);
    }

    public void subscribe(List<Integer> securityList, int... dataTypes) {
        subscribeList(securityList, dataTypes);
    }

    public void subscribe(int securityID, int... dataTypes) {
        subscribeOne(securityID, dataTypes);
    }

    public void unsubscribe(int securityID, int... dataTypes) {
        unsubscribeOne(securityID, dataTypes);
    }

    public void requestLatestKLines(int securityID, int fuquanType, RequestCallback<List<Kline>> listener) {
        requestFillKline(securityID, fuquanType, listener);
    }

    public <T> void requestData(int mEnv, int MatKlineID, String code, String FileName, RequestCallback<HttpEntity<T>> listener) {
        requestHttpEntity(mEnv, MatKlineID, code, FileName, listener);
    }

    public <T> void requestKlineSign(int way, int cmdId, RequestCallback<T> listener) {
        requestKlinePath(way, cmdId, listener);
    }

    public <T> void requestKLineSigns(int way, int cmdId, RequestCallback<T> listener) {
        requestKlinePath(way, cmdId, listener);
    }

    public <T> void requestSiMuSign(int way, int cmdId, RequestCallback<T> listener) {
        requestSimuKlineFile(way, cmdId, listener);
    }

    public <T> void requestSiMuSigns(int way, int cmdId, RequestCallback<T> listener) {
        requestSimuKlineFile(way, cmdId, listener);
    }

    public void requestLimitUpStocks(String date, RequestCallback<List<SortUpDownLimitInfo>> listener) {
        requestUpDownNormal(date, listener);
    }

    public void requestContinuousLimitUpStocks(String date, RequestCallback<List<SortUpDownLimitInfo>> listener) {
        requestUpDownContinue(date, listener);
    }

    public void requestLimitOpenStocks(String date, RequestCallback<List<SortUpDownLimitInfo>> listener) {
        requestUpDownBreak(date, listener);
    }

    public void queryFundFlow(String date, RequestCallback<List<FundFlowEntity>> listener) {
        requestFundFlowRanking(date, listener);
    }

    public <T> void fetchSortField(int cmdId, int index, int count, int cycle, int offset, String mReservedValues, RequestCallback<T> listener) {
        requestKlineRange(cmdId, index, count, cycle, offset, mReservedValues, listener);
    }

    public <T> void fetchSortBlock(int cmdId, int index, int count, int cycle, int offset, String mReservedValues, RequestCallback<T> listener) {
        requestKlineRange(cmdId, index, count, cycle, offset, mReservedValues, listener);
    }

    public <T> void fetchUpDownLimitSort(int sno, int count, int now, int stockCode, int exchangId, String value,
                                         String mReservedValues, RequestCallback<T> listener) {
        registerKlineRequest(sno, count, now, stockCode, exchangId, value, mReservedValues, listener);
    }

    public <T> void fetchUpDownLimitSortAlt(int index, int exchangeId, int stockCode, int timeCode, int cmdId, String value,
                                            String mReservedValues, RequestCallback<T> listener) {
        sendKlineRequest(index, exchangeId, stockCode, timeCode, cmdId, value, mReservedValues, listener);
    }

    public void fetchFundsSort(int index, int timeCode, int exchangeId, String mMarket, RequestCallback<SortInfo<FundsSortEntity>> listener) {
        requestSortList(index, timeCode, exchangeId, mMarket, listener);
    }

    public <T> void fetchSortingPlateFound(int index, String mReservedValues, RequestCallback<T> listener) {
        requestSortedRange(index, mReservedValues, listener);
    }

    public <T> void fetchOptional(List<Integer> securityList, int now, RequestCallback<T> listener) {
        requestDataForList(securityList, now, listener);
    }

    /**
     * Notified by the download manager of connection changes; added and removed through
     * addConnectionListener and removeConnectionListener.
     */
    public interface ConnectionListener {
        void onConnectionChanged(boolean connected);
    }

    /**
     * Runs the two timed jobs on the handler's thread. MSG_RECONNECT moves to the next host and
     * reconnects, and MSG_HEARTBEAT sends a heartbeat, which schedules the next one. It reaches
     * the client through getInstance rather than a stored reference.
     */
    private static class ClientHandler extends Handler {
        public static final int MSG_RECONNECT = 0;
        public static final int MSG_HEARTBEAT = 1;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RECONNECT:
                    getInstance().switchServer();
                    getInstance().reconnectSocket();
                    break;
                case MSG_HEARTBEAT:
                    getInstance().sendHeartbeat();
                    break;
            }
        }
    }
}
