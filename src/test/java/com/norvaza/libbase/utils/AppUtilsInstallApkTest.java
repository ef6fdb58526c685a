/*
 * Checks the update-install path of AppUtils. The first test writes a file at getApkDownloadPath,
 * passes it to installApk as a file URI, and inspects the activity intent through Robolectric's
 * shadow application. The second test saves the path under a preference key and expects
 * isApkDownloaded to report the file for the same number, 4612.
 */
package com.norvaza.libbase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.prefs.PreferenceUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A downloaded update reaches the installer as a content URI that the app's file provider
 * grants and resolves back to the downloaded file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUtilsInstallApkTest {

    @Test
    public void installApkHandsTheInstallerAReadableContentUri() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(AppUtils.getApkDownloadPath(app, 4611));
        // The download directory may not exist yet in the test sandbox, so its parents are created
        // before FileOutputStream opens the file.
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // Two bytes give the file a known size, which is checked later through the provider's
            // SIZE column.
            out.write(new byte[]{'P', 'K'});
        }

        // A file URI goes in, and the intent that comes out must carry a content URI instead.
        AppUtils.installApk(app, Uri.fromFile(apk));

        // Robolectric records started activities instead of launching them, so this returns the
        // intent installApk sent.
        Intent install = shadowOf(app).getNextStartedActivity();
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.norvaza.finance.fileProvider", uri.getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The read-grant flag must be set, or the installer could not open the content URI it is
        // given.
        assertNotEquals(0, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Querying the URI through the app's own content resolver proves the provider maps it back
        // to the same file: same display name, 2 bytes long.
        try (Cursor file = app.getContentResolver().query(uri, null, null, null, null)) {
            file.moveToFirst();
            assertEquals(apk.getName(), file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(2, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void downloadedUpdateCountsAsDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String path = AppUtils.getApkDownloadPath(app, 4612);
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[]{'P', 'K'});
        }
        // The path is recorded under the preference key that isApkDownloaded is expected to read,
        // as a finished download would leave it.
        PreferenceUtil.putString(app, "com.norvaza.libbaseapk", path);

        assertTrue(AppUtils.isApkDownloaded(app, 4612));
    }
}
