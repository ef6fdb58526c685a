package com.norvaza.finance.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import app.prefs.PreferenceUtil;

/**
 * Starts the MSA OAID SDK and hands the OAID to the callback. The class is also the SDK listener,
 * so asynchronous results arrive in onSupport.
 */
public class OaidHelper implements IIdentifierListener {
    public interface OaidCallback {
        void onOaidResult(String oaid);
    }

    public static final String LOG_TAG = "MiitHelper";
    /**
     * Compared with MdidSdkHelper.SDK_VERSION_CODE in the constructor. A mismatch only logs a
     * warning and blocks nothing.
     */
    public static final int SDK_VERSION_CODE = 20230516;
    // Asset file name of the certificate.
    public static final String CERT_ASSET_NAME = "com.norvaza.finance.cert.pem";

    private final OaidCallback callback;
    private boolean certInitialized = false;
    private boolean archSupported = false;

    public OaidHelper(OaidCallback callback){
        // This call sets archSupported, so it must run before the version check below.
        loadNativeLibrary("msaoaidsec"); // loads library with arch check

        // The check is skipped whenever archSupported is false.
        if (archSupported && SDK_VERSION_CODE != MdidSdkHelper.SDK_VERSION_CODE) {
            Log.w(LOG_TAG, "SDK version not match.");
        }
        this.callback = callback;
    }

    /**
     * Returns "" when the asset cannot be opened or read. Every line gets '\n' back, so the PEM
     * keeps its line breaks and always ends with one.
     */
    public static String loadPemFromAsset(Context ctx, String assetName) {
        String ret = "";
        try (InputStream is = ctx.getAssets().open(assetName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            ret = sb.toString();
        } catch (IOException e) {
            Log.e(LOG_TAG, "loadPemFromAssetFile failed");
        }
        return ret;
    }

    /**
     * Requests only the OAID. endNanos marks when initSdk returns, and onSupport overwrites it
     * later.
     */
    public void init(Context context){
        initSdk(context, true, false, false);
        endNanos = System.nanoTime();
    }

    /**
     * Passed as the first flag to InitSdk on every initSdk call.
     */
    public boolean sdkEnabled = true;

    /**
     * Certificate setup runs until it succeeds once per instance; after a failure the next call
     * retries it. Errors thrown by the SDK are caught and printed, so this method does not
     * propagate them.
     */
    public void initSdk(Context ctx, boolean oaid, boolean vaid, boolean aaid) {
        // Init cert
        if(!certInitialized) {
            try {
                // startNanos is static and set only when certificate setup is attempted. After the
                // first success, later calls leave it unchanged.
                startNanos = System.nanoTime();
                certInitialized = MdidSdkHelper.InitCert(ctx, loadPemFromAsset(ctx, CERT_ASSET_NAME));
            } catch (Error e) {
                e.printStackTrace();
            }
            if (!certInitialized) {
                Log.w(LOG_TAG, "getDeviceIds: cert init failed");
            }
        }

        // Set custom timeout.
        try {
            // Set on every call, before InitSdk, so it is in place for this request.
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error e) {
            e.printStackTrace();
        }

        // Stays 0 if InitSdk throws. That lands in the unknown-code branch, and then no callback
        // fires.
        int errCode = 0;
        try {
            errCode = MdidSdkHelper.InitSdk(ctx, sdkEnabled, oaid, vaid, aaid, this);
        } catch (Error e) {
            e.printStackTrace();
        }

        // For failure codes the callback fires at once with this new supplier, instead of waiting
        // for the SDK.
        IdSupplierImpl ids = new IdSupplierImpl();

        if (errCode == 1008616) { // Cert not initialized or check failed.
            Log.w(LOG_TAG, "cert not init or check not pass");
            onSupport(ids);
        } else if (errCode == 1008612) { // Device is not supported.
            Log.w(LOG_TAG, "device not supported");
            onSupport(ids);
        } else if (errCode == 1008613) { // Failed to load config file.
            Log.w(LOG_TAG, "failed to load config file");
            onSupport(ids);
        } else if (errCode == 1008611) { // Manufacturer is not supported.
            Log.w(LOG_TAG, "manufacturer not supported");
            onSupport(ids);
        } else if (errCode == 1008615) { // SDK call error.
            Log.w(LOG_TAG, "sdk call error");
            onSupport(ids);
        } else if (errCode == 1008614) { // Async request. Callback is needed.
            // The SDK delivers the result later through onSupport, since this object was passed as
            // the listener.
            Log.i(LOG_TAG, "result delay (async)");
        } else if (errCode == 1008610) { // Sync request. Callback is not needed.
            Log.i(LOG_TAG, "result ok (sync)");
        } else { // Other error codes.
            Log.w(LOG_TAG, "getDeviceIds: unknown code: " + errCode);
        }
    }

    /**
     * archSupported ends false on an x86 ABI, or when the property lookup throws before it is set,
     * and true otherwise. The returned text only reports that flag.
     */
    public String loadNativeLibrary(String lib) {
        // Read the CPU ABI through the hidden SystemProperties class.
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            // An empty result contains no "x86", so an unreadable ABI counts as non-x86 and the
            // library gets loaded.
            String abi = (String) get.invoke(systemProperties,"ro.product.cpu.abi", "");
            if (abi.contains("x86")) {
                // Don't load the library.
                archSupported = false;
            } else {
                // Load the library on non x86 architecture.
                archSupported = true;
                System.loadLibrary(lib);
            }
        } catch (Throwable e) {
            // Error getting system properties or loading the library.
        }

        // Return the arch type.
        if (!archSupported) {
            return "Arch: x86\n";
        } else {
            return "Arch: Not x86";
        }
    }

    /**
     * Static, so shared by all instances. Each init or onSupport overwrites endNanos.
     */
    public static long startNanos, endNanos;

    /**
     * Called by the SDK, or directly by initSdk for failure codes. When archSupported is false,
     * ids is never read and the callback gets "".
     */
    @Override
    public void onSupport(IdSupplier ids) {
        boolean isSupported = false;
        boolean isLimited = false;
        String oaid = "";
        String vaid = "";
        String aaid = "";

        if(archSupported) {
            isSupported = ids.isSupported();
            isLimited = ids.isLimited();
            oaid = ids.getOAID();
            vaid = ids.getVAID();
            aaid = ids.getAAID();
        }
        Log.d(LOG_TAG, "onSupport: ids: \n" +
                "support: " + (isSupported ? "true" : "false") + "\n" +
                "limit: " + (isLimited ? "true" : "false") + "\n" +
                "Is arch Support: " + ((!archSupported) ? "false" : "true") + "\n" +
                "OAID: " + oaid + "\n" +
                "VAID: " + vaid + "\n" +
                "AAID: " + aaid + "\n");
        // Reached on failure paths too, with "" as the OAID.
        callback.onOaidResult(oaid);
        endNanos = System.nanoTime();
    }

    /**
     * Measures from the last certificate-setup attempt to the latest init return or onSupport. The
     * start does not move once the certificate is set up.
     */
    public long getElapsedNanos() {
        return endNanos - startNanos;
    }

    public boolean isArchSupported() {
        return archSupported;
    }

    /**
     * Asks the OAID SDK through an OaidHelper for the device's OAID and stores a non-empty result
     * under "puid", where {@link AppUtils#getOaid} reads it. Called only once the user has
     * consented.
     */
    public static void requestOaid(Context context) {
        final Context appContext = context.getApplicationContext();
        try {
            OaidHelper helper = new OaidHelper(oaid -> {
                if (!TextUtils.isEmpty(oaid)) {
                    PreferenceUtil.putString(appContext, "puid", oaid);
                }
            });
            helper.init(appContext);
        } catch (UnsatisfiedLinkError e) {
            // The SDK's native library is absent (e.g. an unsupported ABI): no OAID, the app goes on.
            Log.w(OaidHelper.LOG_TAG, "OAID library not loaded: " + e.getMessage());
        }
    }
}
