/*
 * Maps REL_CUADER_ASIG objects to the REL__CUADER__ASIG SQLite table through greenDAO's
 * AbstractDao, keyed by a String. createTable and dropTable manage the schema, bindValues copies
 * an entity into a prepared statement, and readKey and readEntity turn a cursor row back into
 * objects. All of them share one column order, the Property ordinals 0 to 7. A column that is
 * added or moved must change in Properties, the CREATE statement, the bind indexes and the cursor
 * offsets together.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "REL__CUADER__ASIG".
 */
public class REL_CUADER_ASIGDao extends AbstractDao<REL_CUADER_ASIG, String> {

    public static final String TABLENAME = "REL__CUADER__ASIG";

    /**
     * Properties of entity REL_CUADER_ASIG.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key. The last argument must equal the column name
         * used in createTable, or query builders produce SQL naming a missing column.
         */
        public final static Property Rel_cuader_asig_id = new Property(0, String.class, "rel_cuader_asig_id", true, "REL_CUADER_ASIG_ID");
        public final static Property User_id = new Property(1, long.class, "user_id", false, "USER_ID");
        public final static Property Uni_id = new Property(2, long.class, "uni_id", false, "UNI_ID");
        public final static Property Asi_id = new Property(3, long.class, "asi_id", false, "ASI_ID");
        public final static Property IsDownloaded = new Property(4, Boolean.class, "isDownloaded", false, "IS_DOWNLOADED");
        public final static Property HasUpdate = new Property(5, Boolean.class, "hasUpdate", false, "HAS_UPDATE");
        public final static Property Path = new Property(6, String.class, "path", false, "PATH");
        public final static Property Uni_version = new Property(7, String.class, "uni_version", false, "UNI_VERSION");
    }


    public REL_CUADER_ASIGDao(DaoConfig config) {
        super(config);
    }

    public REL_CUADER_ASIGDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS" and a repeat
        // call does nothing; with false, creating a table that already exists makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'REL__CUADER__ASIG' (" + //
                "'REL_CUADER_ASIG_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: rel_cuader_asig_id
                "'USER_ID' INTEGER NOT NULL ," + // 1: user_id
                "'UNI_ID' INTEGER NOT NULL ," + // 2: uni_id
                "'ASI_ID' INTEGER NOT NULL ," + // 3: asi_id
                "'IS_DOWNLOADED' INTEGER," + // 4: isDownloaded
                "'HAS_UPDATE' INTEGER," + // 5: hasUpdate
                "'PATH' TEXT," + // 6: path
                "'UNI_VERSION' TEXT);"); // 7: uni_version
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'REL__CUADER__ASIG'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, REL_CUADER_ASIG entity) {
        // The statement is reused and null fields skip their bind, so without this clear the
        // previous entity's value would stay in that slot instead of NULL.
        stmt.clearBindings();
 
        String rel_cuader_asig_id = entity.getRel_cuader_asig_id();
        if (rel_cuader_asig_id != null) {
            // Bind indexes are 1-based, one more than the Property ordinal, so the key (ordinal 0)
            // goes to index 1. A null key leaves the slot NULL, and the NOT NULL primary key then
            // makes the write fail.
            stmt.bindString(1, rel_cuader_asig_id);
        }
        stmt.bindLong(2, entity.getUser_id());
        stmt.bindLong(3, entity.getUni_id());
        stmt.bindLong(4, entity.getAsi_id());
 
        Boolean isDownloaded = entity.getIsDownloaded();
        if (isDownloaded != null) {
            stmt.bindLong(5, isDownloaded ? 1l: 0l);
        }
 
        Boolean hasUpdate = entity.getHasUpdate();
        if (hasUpdate != null) {
            stmt.bindLong(6, hasUpdate ? 1l: 0l);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }
 
        String uni_version = entity.getUni_version();
        if (uni_version != null) {
            stmt.bindString(8, uni_version);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key sits at offset + 0;
        // a NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public REL_CUADER_ASIG readEntity(Cursor cursor, int offset) {
        // Builds a new object from columns offset to offset + 7 in Properties order. For the two
        // flags, any non-zero stored value reads as true and 0 as false; NULL stays null rather
        // than becoming false.
        REL_CUADER_ASIG entity = new REL_CUADER_ASIG( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // rel_cuader_asig_id
            cursor.getLong(offset + 1), // user_id
            cursor.getLong(offset + 2), // uni_id
            cursor.getLong(offset + 3), // asi_id
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isDownloaded
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // hasUpdate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // path
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // uni_version
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, REL_CUADER_ASIG entity, int offset) {
        // Uses the same mapping as the two-argument readEntity, but overwrites an existing object
        // instead of allocating one.
        entity.setRel_cuader_asig_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_id(cursor.getLong(offset + 1));
        entity.setUni_id(cursor.getLong(offset + 2));
        entity.setAsi_id(cursor.getLong(offset + 3));
        entity.setIsDownloaded(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setHasUpdate(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUni_version(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(REL_CUADER_ASIG entity, long rowId) {
        // rowId is ignored because a TEXT primary key is not the SQLite row id; the key stays
        // whatever the entity carried before the insert.
        return entity.getRel_cuader_asig_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(REL_CUADER_ASIG entity) {
        if(entity != null) {
            return entity.getRel_cuader_asig_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports that this entity's fields can be rewritten in place, which the setter-based
        // readEntity depends on.
        return true;
    }
    
}
