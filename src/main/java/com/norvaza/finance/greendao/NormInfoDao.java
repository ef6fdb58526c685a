/*
 * Maps NormInfo entities, each a key plus one text value, to the NORM_INFO table for greenDAO. The
 * key and the text column use ordinals 0 and 1, which are bind parameters 1 and 2 and cursor
 * offsets 0 and 1. Both values may be null: a null key lets SQLite assign the _id on insert, and
 * updateKeyAfterInsert copies it back, while a null normListString is stored as SQL NULL.
 */
package com.norvaza.finance.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norvaza.finance.statistics.bean.NormInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NORM_INFO".
 */
public class NormInfoDao extends AbstractDao<NormInfo, Long> {

    public static final String TABLENAME = "NORM_INFO";

    /**
     * Properties of entity NormInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key in column _id; ordinal 1 is the nullable text column.
         */
        public final static Property statisId = new Property(0, Long.class, "statisId", true, "_id");
        public final static Property normListString = new Property(1, String.class, "normListString", false, "NORM_LIST_STRING");
    }


    public NormInfoDao(DaoConfig config) {
        super(config);
    }

    public NormInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A NULL _id on insert gets a new rowid from SQLite; AUTOINCREMENT keeps it from reusing
        // ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"NORM_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: statisId
                "\"NORM_LIST_STRING\" TEXT);"); // 1: normListString
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NORM_INFO\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first so that a skipped null field is bound as NULL instead of keeping
     * the previous entity's value from the reused statement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NormInfo entity) {
        stmt.clearBindings();

        Long statisId = entity.getStatisId();
        if (statisId != null) {
            stmt.bindLong(1, statisId);
        }

        String normListString = entity.getNormListString();
        if (normListString != null) {
            stmt.bindString(2, normListString);
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; keep the indexes identical to the other
     * overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NormInfo entity) {
        stmt.clearBindings();

        Long statisId = entity.getStatisId();
        if (statisId != null) {
            stmt.bindLong(1, statisId);
        }

        String normListString = entity.getNormListString();
        if (normListString != null) {
            stmt.bindString(2, normListString);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Reads from the row starting at offset, turning NULL columns into null fields; with offset 4
     * the key comes from column 4 and the text from column 5.
     */
    @Override
    public void readEntity(Cursor cursor, NormInfo entity, int offset) {
        entity.setStatisId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNormListString(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * Builds a new entity from the same two positions, in constructor argument order.
     */
    @Override
    public NormInfo readEntity(Cursor cursor, int offset) {
        NormInfo entity = new NormInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // statisId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // normListString
        );
        return entity;
    }

    /**
     * Returns null when given no entity.
     */
    @Override
    public Long getKey(NormInfo entity) {
        if (entity != null) {
            return entity.getStatisId();
        } else {
            return null;
        }
    }

    /**
     * True once statisId is set, by the caller or after insert.
     */
    @Override
    public boolean hasKey(NormInfo entity) {
        return entity.getStatisId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Stores the row id from the insert as the key and returns it, so an entity inserted with a
     * null key and given row id 3 ends with statisId 3.
     */
    @Override
    protected final Long updateKeyAfterInsert(NormInfo entity, long rowId) {
        entity.setStatisId(rowId);
        return rowId;
    }
}
