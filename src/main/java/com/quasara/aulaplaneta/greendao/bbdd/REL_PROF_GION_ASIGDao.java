/*
 * Maps REL_PROF_GION_ASIG objects to the REL__PROF__GION__ASIG SQLite table through greenDAO's
 * AbstractDao, using the text column REL_PROF_GUION_ASIG_ID as key. Because the key is text,
 * SQLite does not derive it from the row id. The caller must set it before inserting, and
 * updateKeyAfterInsert only hands it back. Booleans are stored as INTEGER 1 or 0 and strings as
 * TEXT, and each nullable field is either bound or left NULL. The Properties ordinals, the CREATE
 * TABLE order, the bind indexes minus one and the cursor offsets all follow the same eight-column
 * order.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class REL_PROF_GION_ASIGDao extends AbstractDao<REL_PROF_GION_ASIG, String> {

    public static final String TABLENAME = "REL__PROF__GION__ASIG";

    /**
     * Properties of entity REL_PROF_GION_ASIG.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Rel_prof_guion_asig_id = new Property(0, String.class, "rel_prof_guion_asig_id", true, "REL_PROF_GUION_ASIG_ID");
        public final static Property Prof_id = new Property(1, long.class, "Prof_id", false, "PROF_ID");
        /**
         * The column names GPUI__ID and GUI__VERSION contain two underscores, so building queries
         * from these constants avoids mistyping them.
         */
        public final static Property Gpui_Id = new Property(2, String.class, "gpui_Id", false, "GPUI__ID");
        public final static Property Asi_id = new Property(3, long.class, "asi_id", false, "ASI_ID");
        public final static Property IsDownloaded = new Property(4, Boolean.class, "isDownloaded", false, "IS_DOWNLOADED");
        public final static Property HasUpdate = new Property(5, Boolean.class, "hasUpdate", false, "HAS_UPDATE");
        public final static Property Path = new Property(6, String.class, "path", false, "PATH");
        public final static Property Gui_Version = new Property(7, String.class, "gui_Version", false, "GUI__VERSION");
    };


    public REL_PROF_GION_ASIGDao(DaoConfig config) {
        super(config);
    }

    public REL_PROF_GION_ASIGDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The PRIMARY KEY on a TEXT column also enforces uniqueness, so a plain INSERT of an id
        // already in the table violates the constraint.
        db.execSQL("CREATE TABLE " + constraint + "'REL__PROF__GION__ASIG' (" +
                "'REL_PROF_GUION_ASIG_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: rel_prof_guion_asig_id
                "'PROF_ID' INTEGER NOT NULL ," + // 1: Prof_id
                "'GPUI__ID' TEXT NOT NULL ," + // 2: gpui_Id
                "'ASI_ID' INTEGER NOT NULL ," + // 3: asi_id
                "'IS_DOWNLOADED' INTEGER," + // 4: isDownloaded
                "'HAS_UPDATE' INTEGER," + // 5: hasUpdate
                "'PATH' TEXT," + // 6: path
                "'GUI__VERSION' TEXT);"); // 7: gui_Version
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'REL__PROF__GION__ASIG'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, REL_PROF_GION_ASIG entity) {
        // The clear matters here because five indexes are bound only when their values are
        // non-null. Skipping it would leave an earlier entity's value at those indexes on the
        // reused statement.
        stmt.clearBindings();
 
        String rel_prof_guion_asig_id = entity.getRel_prof_guion_asig_id();
        if (rel_prof_guion_asig_id != null) {
            // The key must be set before inserting: when it is null, index 1 stays unbound and the
            // NOT NULL constraint rejects the row.
            stmt.bindString(1, rel_prof_guion_asig_id);
        }
        stmt.bindLong(2, entity.getProf_id());
        // gpui_Id is bound without a null check, so it must be non-null, because Android's
        // bindString throws IllegalArgumentException for null.
        stmt.bindString(3, entity.getGpui_Id());
        stmt.bindLong(4, entity.getAsi_id());
 
        Boolean isDownloaded = entity.getIsDownloaded();
        if (isDownloaded != null) {
            // true is stored as 1 and false as 0; for example, isDownloaded true binds 1L.
            stmt.bindLong(5, isDownloaded ? 1L: 0L);
        }
 
        Boolean hasUpdate = entity.getHasUpdate();
        if (hasUpdate != null) {
            stmt.bindLong(6, hasUpdate ? 1L: 0L);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }
 
        String gui_Version = entity.getGui_Version();
        if (gui_Version != null) {
            stmt.bindString(8, gui_Version);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The text key is read as null when its column is NULL, matching how bindValues leaves a
        // null key unbound.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public REL_PROF_GION_ASIG readEntity(Cursor cursor, int offset) {
        REL_PROF_GION_ASIG entity = new REL_PROF_GION_ASIG(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // rel_prof_guion_asig_id
            cursor.getLong(offset + 1), // Prof_id
            cursor.getString(offset + 2), // gpui_Id
            cursor.getLong(offset + 3), // asi_id
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isDownloaded
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // hasUpdate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // path
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // gui_Version
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, REL_PROF_GION_ASIG entity, int offset) {
        entity.setRel_prof_guion_asig_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProf_id(cursor.getLong(offset + 1));
        entity.setGpui_Id(cursor.getString(offset + 2));
        entity.setAsi_id(cursor.getLong(offset + 3));
        entity.setIsDownloaded(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setHasUpdate(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGui_Version(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(REL_PROF_GION_ASIG entity, long rowId) {
        // The row id is ignored because, with a TEXT key, the entity already holds its key, which
        // is returned unchanged.
        return entity.getRel_prof_guion_asig_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(REL_PROF_GION_ASIG entity) {
        if(entity != null) {
            return entity.getRel_prof_guion_asig_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
