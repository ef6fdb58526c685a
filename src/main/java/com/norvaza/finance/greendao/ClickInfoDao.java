/*
 * Maps ClickInfo entities to rows of the CLICK_INFO SQLite table for greenDAO. Properties, the
 * CREATE TABLE column list, the bind indexes and the cursor offsets must all follow one column
 * order. Only statisId and contentType can be null; the time and four int columns are primitives
 * and are NOT NULL. New entities are inserted with a null key, and updateKeyAfterInsert writes the
 * assigned row id back into them.
 */
package com.norvaza.finance.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norvaza.finance.statistics.bean.ClickInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLICK_INFO".
 */
public class ClickInfoDao extends AbstractDao<ClickInfo, Long> {

    public static final String TABLENAME = "CLICK_INFO";

    /**
     * Properties of entity ClickInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored as _id; ordinal n is bound at parameter n+1 and
         * read at cursor offset plus n.
         */
        public final static Property statisId = new Property(0, Long.class, "statisId", true, "_id");
        public final static Property clickTime = new Property(1, long.class, "clickTime", false, "CLICK_TIME");
        /**
         * PARANT_PAGE is spelled this way in the property, the column and the accessors, so the
         * spelling must not change in only one of them.
         */
        public final static Property parantPage = new Property(2, int.class, "parantPage", false, "PARANT_PAGE");
        public final static Property childPage = new Property(3, int.class, "childPage", false, "CHILD_PAGE");
        public final static Property iconId = new Property(4, int.class, "iconId", false, "ICON_ID");
        public final static Property twoIconId = new Property(5, int.class, "twoIconId", false, "TWO_ICON_ID");
        public final static Property contentType = new Property(6, String.class, "contentType", false, "CONTENT_TYPE");
    }


    public ClickInfoDao(DaoConfig config) {
        super(config);
    }

    public ClickInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Creation order must match the Properties ordinals; a NULL _id on insert makes SQLite
        // assign a new rowid, and AUTOINCREMENT keeps it from reusing ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"CLICK_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: statisId
                "\"CLICK_TIME\" INTEGER NOT NULL ," + // 1: clickTime
                "\"PARANT_PAGE\" INTEGER NOT NULL ," + // 2: parantPage
                "\"CHILD_PAGE\" INTEGER NOT NULL ," + // 3: childPage
                "\"ICON_ID\" INTEGER NOT NULL ," + // 4: iconId
                "\"TWO_ICON_ID\" INTEGER NOT NULL ," + // 5: twoIconId
                "\"CONTENT_TYPE\" TEXT);"); // 6: contentType
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLICK_INFO\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings comes first so a reused statement does not keep an earlier entity's key or
     * contentType when this entity's value is null; those parameters then stay NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ClickInfo entity) {
        stmt.clearBindings();

        Long statisId = entity.getStatisId();
        if (statisId != null) {
            stmt.bindLong(1, statisId);
        }
        // The int fields are bound through bindLong, which widens them; they are always bound,
        // matching their NOT NULL columns.
        stmt.bindLong(2, entity.getClickTime());
        stmt.bindLong(3, entity.getParantPage());
        stmt.bindLong(4, entity.getChildPage());
        stmt.bindLong(5, entity.getIconId());
        stmt.bindLong(6, entity.getTwoIconId());

        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(7, contentType);
        }
    }

    /**
     * Must stay in step with the DatabaseStatement overload: same indexes and the same null
     * handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ClickInfo entity) {
        stmt.clearBindings();

        Long statisId = entity.getStatisId();
        if (statisId != null) {
            stmt.bindLong(1, statisId);
        }
        stmt.bindLong(2, entity.getClickTime());
        stmt.bindLong(3, entity.getParantPage());
        stmt.bindLong(4, entity.getChildPage());
        stmt.bindLong(5, entity.getIconId());
        stmt.bindLong(6, entity.getTwoIconId());

        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(7, contentType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Fills an existing entity from the row starting at offset, so with offset 2 the key is read
     * from column 2 and contentType from column 8.
     */
    @Override
    public void readEntity(Cursor cursor, ClickInfo entity, int offset) {
        entity.setStatisId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClickTime(cursor.getLong(offset + 1));
        // Int columns are read with getInt and no null check, since the schema forbids NULL there.
        entity.setParantPage(cursor.getInt(offset + 2));
        entity.setChildPage(cursor.getInt(offset + 3));
        entity.setIconId(cursor.getInt(offset + 4));
        entity.setTwoIconId(cursor.getInt(offset + 5));
        entity.setContentType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /**
     * Creates a new entity from the same positions, in constructor argument order.
     */
    @Override
    public ClickInfo readEntity(Cursor cursor, int offset) {
        ClickInfo entity = new ClickInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // statisId
                cursor.getLong(offset + 1), // clickTime
                cursor.getInt(offset + 2), // parantPage
                cursor.getInt(offset + 3), // childPage
                cursor.getInt(offset + 4), // iconId
                cursor.getInt(offset + 5), // twoIconId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // contentType
        );
        return entity;
    }

    /**
     * Returns null when given no entity.
     */
    @Override
    public Long getKey(ClickInfo entity) {
        if (entity != null) {
            return entity.getStatisId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ClickInfo entity) {
        return entity.getStatisId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Writes the row id from the insert into the entity and returns it; an insert yielding row id
     * 7 leaves statisId equal to 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(ClickInfo entity, long rowId) {
        entity.setStatisId(rowId);
        return rowId;
    }
}
