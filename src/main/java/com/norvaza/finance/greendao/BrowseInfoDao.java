/*
 * Maps BrowseInfo entities to rows of the BROWSE_INFO SQLite table for greenDAO, pairing the
 * schema with binding and reading code that must all follow one column order. Properties fixes
 * each column's ordinal, and createTable builds the columns in that order. The bindValues
 * overloads write an entity into statement parameters at ordinal plus one, and the readEntity
 * methods read cursor columns at offset plus ordinal. The key statisId starts null for new
 * entities; SQLite assigns it on insert and updateKeyAfterInsert copies it back into the entity.
 */
package com.norvaza.finance.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norvaza.finance.statistics.bean.BrowseInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BROWSE_INFO".
 */
public class BrowseInfoDao extends AbstractDao<BrowseInfo, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "BROWSE_INFO";

    /**
     * Properties of entity BrowseInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (fourth argument true) and maps to the _id column; each
         * ordinal equals the cursor offset used in readEntity and is one less than the bind index
         * used in bindValues.
         */
        public final static Property statisId = new Property(0, Long.class, "statisId", true, "_id");
        public final static Property userId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property device = new Property(2, String.class, "device", false, "DEVICE");
        public final static Property version = new Property(3, String.class, "version", false, "VERSION");
        public final static Property source = new Property(4, String.class, "source", false, "SOURCE");
        /**
         * startTime and endTime are primitive longs, so they cannot be null; the schema declares
         * them NOT NULL, and the bind and read code skips null checks for them.
         */
        public final static Property startTime = new Property(5, long.class, "startTime", false, "START_TIME");
        public final static Property endTime = new Property(6, long.class, "endTime", false, "END_TIME");
        public final static Property pageId = new Property(7, String.class, "pageId", false, "PAGE_ID");
        public final static Property pageSource = new Property(8, String.class, "pageSource", false, "PAGE_SOURCE");
        public final static Property contentId = new Property(9, String.class, "contentId", false, "CONTENT_ID");
        public final static Property contentType = new Property(10, String.class, "contentType", false, "CONTENT_TYPE");
        public final static Property pageContentId = new Property(11, String.class, "pageContentId", false, "PAGE_CONTENT_ID");
    }


    public BrowseInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the DAO belongs to a DaoSession, which is passed to AbstractDao together with the
     * config.
     */
    public BrowseInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "BROWSE_INFO", so
        // calling it when the table already exists does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, because binding and reading go by
        // position; an INTEGER PRIMARY KEY given NULL gets a new rowid from SQLite, and
        // AUTOINCREMENT keeps it from reusing ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"BROWSE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: statisId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"DEVICE\" TEXT," + // 2: device
                "\"VERSION\" TEXT," + // 3: version
                "\"SOURCE\" TEXT," + // 4: source
                "\"START_TIME\" INTEGER NOT NULL ," + // 5: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 6: endTime
                "\"PAGE_ID\" TEXT," + // 7: pageId
                "\"PAGE_SOURCE\" TEXT," + // 8: pageSource
                "\"CONTENT_ID\" TEXT," + // 9: contentId
                "\"CONTENT_TYPE\" TEXT," + // 10: contentType
                "\"PAGE_CONTENT_ID\" TEXT);"); // 11: pageContentId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; true turns
        // that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BROWSE_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity into twelve parameters, where parameter n holds the column with ordinal
     * n-1. clearBindings comes first because the statement may be reused: a null field is simply
     * left unbound, and without the clear it would keep the previous entity's value instead of
     * becoming SQL NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BrowseInfo entity) {
        stmt.clearBindings();

        Long statisId = entity.getStatisId();
        // A null key leaves parameter 1 NULL, so SQLite assigns the _id on insert.
        if (statisId != null) {
            stmt.bindLong(1, statisId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String device = entity.getDevice();
        if (device != null) {
            stmt.bindString(3, device);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(4, version);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(5, source);
        }
        // The two time values are always bound, matching their NOT NULL columns.
        stmt.bindLong(6, entity.getStartTime());
        stmt.bindLong(7, entity.getEndTime());

        String pageId = entity.getPageId();
        if (pageId != null) {
            stmt.bindString(8, pageId);
        }

        String pageSource = entity.getPageSource();
        if (pageSource != null) {
            stmt.bindString(9, pageSource);
        }

        String contentId = entity.getContentId();
        if (contentId != null) {
            stmt.bindString(10, contentId);
        }

        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(11, contentType);
        }

        String pageContentId = entity.getPageContentId();
        if (pageContentId != null) {
            stmt.bindString(12, pageContentId);
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; any change to indexes here must also be made in
     * the DatabaseStatement overload, or the two paths would store values in different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BrowseInfo entity) {
        stmt.clearBindings();

        Long statisId = entity.getStatisId();
        if (statisId != null) {
            stmt.bindLong(1, statisId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String device = entity.getDevice();
        if (device != null) {
            stmt.bindString(3, device);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(4, version);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(5, source);
        }
        stmt.bindLong(6, entity.getStartTime());
        stmt.bindLong(7, entity.getEndTime());

        String pageId = entity.getPageId();
        if (pageId != null) {
            stmt.bindString(8, pageId);
        }

        String pageSource = entity.getPageSource();
        if (pageSource != null) {
            stmt.bindString(9, pageSource);
        }

        String contentId = entity.getContentId();
        if (contentId != null) {
            stmt.bindString(10, contentId);
        }

        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(11, contentType);
        }

        String pageContentId = entity.getPageContentId();
        if (pageContentId != null) {
            stmt.bindString(12, pageContentId);
        }
    }

    /**
     * Reads only the key column at offset, giving null when the row's _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Fills an existing entity in place from one row; offset is where this entity's columns begin,
     * so with offset 3, statisId comes from column 3 and pageContentId from column 14.
     */
    @Override
    public void readEntity(Cursor cursor, BrowseInfo entity, int offset) {
        entity.setStatisId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDevice(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVersion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSource(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // No isNull check for the NOT NULL time columns; they go straight into primitives.
        entity.setStartTime(cursor.getLong(offset + 5));
        entity.setEndTime(cursor.getLong(offset + 6));
        entity.setPageId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPageSource(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContentId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setContentType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPageContentId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    /**
     * Builds a new entity from the same column positions as the in-place readEntity, passing the
     * values to the constructor in ordinal order.
     */
    @Override
    public BrowseInfo readEntity(Cursor cursor, int offset) {
        BrowseInfo entity = new BrowseInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // statisId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // device
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // version
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // source
                cursor.getLong(offset + 5), // startTime
                cursor.getLong(offset + 6), // endTime
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pageId
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pageSource
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // contentId
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // contentType
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // pageContentId
        );
        return entity;
    }

    /**
     * Returns null when given no entity.
     */
    @Override
    public Long getKey(BrowseInfo entity) {
        if (entity != null) {
            return entity.getStatisId();
        } else {
            return null;
        }
    }

    /**
     * True once statisId is set, either by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(BrowseInfo entity) {
        return entity.getStatisId() != null;
    }

    /**
     * Declares that the DAO may write into entity instances, which updateKeyAfterInsert and the
     * in-place readEntity both do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Stores the row id from the insert as the key: an entity inserted with a null statisId that
     * gets row id 42 ends up with statisId 42, and 42 is returned.
     */
    @Override
    protected final Long updateKeyAfterInsert(BrowseInfo entity, long rowId) {
        entity.setStatisId(rowId);
        return rowId;
    }
}
