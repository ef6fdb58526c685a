/*
 * Maps PrivacyPolicyInfo entities, a key plus one int value, to the PRIVACY_POLICY_INFO table for
 * greenDAO. Ordinals 0 and 1 are bind parameters 1 and 2 and cursor offsets 0 and 1. The key may
 * be null, in which case SQLite assigns the _id on insert and updateKeyAfterInsert writes it back,
 * while isAgree is a primitive stored in a NOT NULL column and is always bound.
 */
package com.norvaza.finance.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norvaza.finance.statistics.bean.PrivacyPolicyInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRIVACY_POLICY_INFO".
 */
public class PrivacyPolicyInfoDao extends AbstractDao<PrivacyPolicyInfo, Long> {

    public static final String TABLENAME = "PRIVACY_POLICY_INFO";

    /**
     * Properties of entity PrivacyPolicyInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key in column _id; isAgree at ordinal 1 is a primitive int.
         */
        public final static Property statisId = new Property(0, Long.class, "statisId", true, "_id");
        public final static Property isAgree = new Property(1, int.class, "isAgree", false, "IS_AGREE");
    }


    public PrivacyPolicyInfoDao(DaoConfig config) {
        super(config);
    }

    public PrivacyPolicyInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A NULL _id on insert gets a new rowid from SQLite; AUTOINCREMENT keeps it from reusing
        // ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"PRIVACY_POLICY_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: statisId
                "\"IS_AGREE\" INTEGER NOT NULL );"); // 1: isAgree
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRIVACY_POLICY_INFO\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings comes first so that a null key leaves parameter 1 NULL instead of keeping an
     * earlier entity's key from the reused statement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PrivacyPolicyInfo entity) {
        stmt.clearBindings();

        Long statisId = entity.getStatisId();
        if (statisId != null) {
            stmt.bindLong(1, statisId);
        }
        // isAgree is always bound, widened to long, matching its NOT NULL column.
        stmt.bindLong(2, entity.getIsAgree());
    }

    /**
     * Same bindings for Android's SQLiteStatement; the indexes must match the other overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PrivacyPolicyInfo entity) {
        stmt.clearBindings();

        Long statisId = entity.getStatisId();
        if (statisId != null) {
            stmt.bindLong(1, statisId);
        }
        stmt.bindLong(2, entity.getIsAgree());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Fills an existing entity from the row at offset; isAgree is read with getInt and no null
     * check, since the column is NOT NULL.
     */
    @Override
    public void readEntity(Cursor cursor, PrivacyPolicyInfo entity, int offset) {
        entity.setStatisId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsAgree(cursor.getInt(offset + 1));
    }

    /**
     * Creates a new entity from the same two positions, in constructor argument order.
     */
    @Override
    public PrivacyPolicyInfo readEntity(Cursor cursor, int offset) {
        PrivacyPolicyInfo entity = new PrivacyPolicyInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // statisId
                cursor.getInt(offset + 1) // isAgree
        );
        return entity;
    }

    /**
     * Returns null when given no entity.
     */
    @Override
    public Long getKey(PrivacyPolicyInfo entity) {
        if (entity != null) {
            return entity.getStatisId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PrivacyPolicyInfo entity) {
        return entity.getStatisId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Stores the row id from the insert as the key and returns it.
     */
    @Override
    protected final Long updateKeyAfterInsert(PrivacyPolicyInfo entity, long rowId) {
        entity.setStatisId(rowId);
        return rowId;
    }

}
