/*
 * Maps TokenInfo entities to rows of the TOKEN_INFO table through greenDAO's AbstractDao, keyed by
 * a Long row id. createTable and dropTable build the schema statements. The bindValues overloads
 * write an entity into a prepared insert or update statement. readKey and both readEntity methods
 * turn a cursor row back into a key or an entity. Column position 0 is _id and position 1 is
 * TOKEN; the Properties ordinals, the CREATE TABLE column order, the bind indexes and the cursor
 * offsets all rely on that same order.
 */
package com.norvaza.finance.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norvaza.finance.statistics.bean.TokenInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOKEN_INFO".
*/
public class TokenInfoDao extends AbstractDao<TokenInfo, Long> {

    public static final String TABLENAME = "TOKEN_INFO";

    /**
     * Properties of entity TokenInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * statisId is the primary key stored in "_id" with ordinal 0, and token is ordinal 1;
         * these ordinals must match the cursor offsets used in readKey and readEntity.
         */
        public final static Property statisId = new Property(0, Long.class, "statisId", true, "_id");
        public final static Property token = new Property(1, String.class, "token", false, "TOKEN");
    }


    public TokenInfoDao(DaoConfig config) {
        super(config);
    }
    
    public TokenInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS "TOKEN_INFO" ...,
        // so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TOKEN_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: statisId
                "\"TOKEN\" TEXT);"); // 1: token
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOKEN_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TokenInfo entity) {
        // Null fields are skipped rather than bound, so clearing first makes them NULL instead of
        // whatever value a reused statement last held; bind indexes are 1-based, so statisId is 1
        // and token is 2.
        stmt.clearBindings();
 
        Long statisId = entity.getStatisId();
        if (statisId != null) {
            stmt.bindLong(1, statisId);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TokenInfo entity) {
        stmt.clearBindings();
 
        Long statisId = entity.getStatisId();
        if (statisId != null) {
            stmt.bindLong(1, statisId);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the key is read at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TokenInfo readEntity(Cursor cursor, int offset) {
        TokenInfo entity = new TokenInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // statisId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // token
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TokenInfo entity, int offset) {
        // Refreshes an existing instance in place, using the same column offsets as the
        // constructor-based readEntity above.
        entity.setStatisId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TokenInfo entity, long rowId) {
        // After an insert, the SQLite row id is copied into statisId, so an entity inserted with a
        // null id gets the AUTOINCREMENT value.
        entity.setStatisId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TokenInfo entity) {
        if(entity != null) {
            return entity.getStatisId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TokenInfo entity) {
        // A null statisId means the entity has no key yet and is treated as not yet stored.
        return entity.getStatisId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
