/*
 * Runs the greenDAO database for five DAOs. The constructor registers each DAO class so the base
 * class can build the config map, and newSession hands that map with the database to a new
 * DaoSession. OpenHelper creates all tables when a database is first made. DevOpenHelper, on a
 * version change, drops every table before creating them again.
 */
package com.norvaza.finance.greendao;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the statistics schema: creates and drops its tables and opens {@link DaoSession}s on a
 * database.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Used both by the master and by OpenHelper; raising it sends an existing database stored
     * under the old number through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates the tables of all DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        BrowseInfoDao.createTable(db, ifNotExists);
        ClickInfoDao.createTable(db, ifNotExists);
        NormInfoDao.createTable(db, ifNotExists);
        PrivacyPolicyInfoDao.createTable(db, ifNotExists);
        TokenInfoDao.createTable(db, ifNotExists);
    }

    /** Drops the tables of all DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BrowseInfoDao.dropTable(db, ifExists);
        ClickInfoDao.dropTable(db, ifExists);
        NormInfoDao.dropTable(db, ifExists);
        PrivacyPolicyInfoDao.dropTable(db, ifExists);
        TokenInfoDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each DAO needs an entry in daoConfigMap: DaoSession looks its config up by DAO class,
        // and a class left out here would make that lookup return null.
        registerDaoClass(BrowseInfoDao.class);
        registerDaoClass(ClickInfoDao.class);
        registerDaoClass(NormInfoDao.class);
        registerDaoClass(PrivacyPolicyInfoDao.class);
        registerDaoClass(TokenInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // A Session scope caches entities by key within this one session, so the same row loaded
        // twice yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the schema's tables in a new database.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false, so a table that already exists makes creation fail; this only
            // runs on a fresh database.
            createAllTables(db, false);
        }
    }

    /** Upgrades by dropping all tables and creating them anew: the stored records are lost. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Tables are dropped first because onCreate creates them without IF NOT EXISTS;
            // ifExists is true so a missing table does not fail the upgrade.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
