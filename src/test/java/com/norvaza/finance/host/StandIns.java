package com.norvaza.finance.host;

import android.app.Application;
import android.provider.Settings;

import com.norvaza.libbase.ApiUrls;
import com.norvaza.security.DataClient;
import com.norvaza.stubs.api.StubApiServer;
import com.norvaza.stubs.market.MarketServer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import app.prefs.PreferenceUtil;

/**
 * For tests: both stand-ins on free loopback ports (the market one computing from the given data
 * file), the app's settings pointing at them, and the device as the app expects it: an ANDROID_ID
 * and free space in the files folder (Robolectric's StatFs reports none).
 */
public final class StandIns implements AutoCloseable {

    public final MarketServer market;
    public final StubApiServer api;

    public StandIns(Path marketData) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        ShadowStatFs.registerStats(app.getFilesDir(), 1 << 20, 1 << 19, 1 << 19);
        api = new StubApiServer(new File("stubs/api-data")).start(0);
        ApiUrls.localPort = api.getPort();
        PreferenceUtil.putInt(app, "SERVER_TYPE", 2);
        ApiUrls.switchEnvironment(2);
        market = new MarketServer(marketData, 0, 0);
        market.start();
        DataClient.serverPort = String.valueOf(market.getHttpPort());
        // The INPUT_SOCKET_IP setting, as NorvazaApplication applies it at start.
        DataClient.setServerAddress("127.0.0.1:" + market.getPort());
    }

    /** For one test: the stand-ins on the given market data, the app's socket logged in to them. */
    public static final class LoggedIn extends ExternalResource {
        private final String marketData;
        private final TemporaryFolder folder = new TemporaryFolder();
        private StandIns standIns;

        public LoggedIn(String marketData) {
            this.marketData = marketData;
        }

        @Override
        protected void before() throws IOException {
            folder.create();
            Path file = folder.newFile("market.csv").toPath();
            Files.write(file, marketData.getBytes(StandardCharsets.UTF_8));
            standIns = new StandIns(file);
            DataClient.getInstance().reconnectSocket();
            com.norvaza.finance.http.StandIns.idleUntil(DataClient::isLoggedIn);
        }

        @Override
        protected void after() {
            try {
                standIns.close();
            } catch (IOException e) {
                throw new AssertionError(e);
            } finally {
                folder.delete();
            }
        }
    }

    @Override
    public void close() throws IOException {
        DataClient.getInstance().disconnectSocket();
        market.close();
        api.stop();
    }
}
