/*
 * A writable database is opened through DaoMaster.DevOpenHelper, and a BrowseInfo is inserted
 * through one session. It is then loaded by the returned key through a second session, so the
 * object is read from the database rather than from the first session's cache. Selected columns,
 * including one stored as null, must match, and the table must hold one row.
 */
package com.norvaza.finance.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;

import com.norvaza.finance.statistics.bean.BrowseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A browse record stored through a fresh session comes back from another session column for column.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoMasterTest {

    @Test
    public void browseRecordRoundTripsThroughTheDatabase() {
        DaoMaster master = new DaoMaster(new DaoMaster.DevOpenHelper(
                RuntimeEnvironment.getApplication(), "statistics.db").getWritableDb());
        // A null first argument leaves the key to the database. The assertion below shows that
        // insert writes the assigned key back onto info.
        BrowseInfo info = new BrowseInfo(null, "u1", "dev", "2.1", "src", 100L, 250L,
                "MainActivity", "SplashActivity", "c9", "news", null);
        long id = master.newSession().getBrowseInfoDao().insert(info);
        assertEquals(Long.valueOf(id), info.getStatisId());

        BrowseInfo read = master.newSession().getBrowseInfoDao().load(id);
        // A new session has its own identity scope, so getting a distinct instance shows the row
        // was read back from the table.
        assertNotSame(info, read);
        assertEquals("u1", read.getUserId());
        assertEquals(250L, read.getEndTime());
        assertEquals("SplashActivity", read.getPageSource());
        assertEquals("news", read.getContentType());
        assertEquals(null, read.getPageContentId());
        // Robolectric gives each test fresh application data, so exactly one row is expected; a
        // second row would mean a duplicate insert.
        assertEquals(1, master.newSession().getBrowseInfoDao().count());
    }
}
