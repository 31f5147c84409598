/*
 * Maps ASIGNATURAS objects to the SQLite table of the same name on top of greenDAO's AbstractDao,
 * keyed by the Long asi_id. createTable and dropTable manage the schema, and bindValues turns an
 * entity into statement parameters for writes. readKey and the two readEntity methods turn a
 * cursor row back into a key or an entity. The column order in createTable, the Properties
 * ordinals, the bind indices and the cursor offsets must all agree, so a column that is added or
 * moved has to change in all four places.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class ASIGNATURASDao extends AbstractDao<ASIGNATURAS, Long> {

    public static final String TABLENAME = "ASIGNATURAS";

    /**
     * Properties of entity ASIGNATURAS.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column position: ordinal n is read at cursor offset+n and bound at
         * statement index n+1, so Asi_orden with ordinal 5 is read at offset+5 and bound at index
         * 6.
         */
        public final static Property Asi_id = new Property(0, long.class, "asi_id", true, "ASI_ID");
        public final static Property Asi_nombre = new Property(1, String.class, "asi_nombre", false, "ASI_NOMBRE");
        public final static Property Asi_pathImagen = new Property(2, String.class, "asi_pathImagen", false, "ASI_PATH_IMAGEN");
        public final static Property Asi_imagenTheme = new Property(3, String.class, "asi_imagenTheme", false, "ASI_IMAGEN_THEME");
        public final static Property Asi_color = new Property(4, String.class, "asi_color", false, "ASI_COLOR");
        public final static Property Asi_orden = new Property(5, Integer.class, "asi_orden", false, "ASI_ORDEN");
        public final static Property Asi_nomcurso = new Property(6, String.class, "asi_nomcurso", false, "ASI_NOMCURSO");
        public final static Property Asi_idcurso = new Property(7, Long.class, "asi_idcurso", false, "ASI_IDCURSO");
    };

    public ASIGNATURASDao(DaoConfig config) {
        super(config);
    }
    
    public ASIGNATURASDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'ASIGNATURAS' and
        // does nothing when the table already exists; with false it fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'ASIGNATURAS' (" +
                "'ASI_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: asi_id
                "'ASI_NOMBRE' TEXT," + // 1: asi_nombre
                "'ASI_PATH_IMAGEN' TEXT," + // 2: asi_pathImagen
                "'ASI_IMAGEN_THEME' TEXT," + // 3: asi_imagenTheme
                "'ASI_COLOR' TEXT," + // 4: asi_color
                "'ASI_ORDEN' INTEGER," + // 5: asi_orden
                "'ASI_NOMCURSO' TEXT," + // 6: asi_nomcurso
                "'ASI_IDCURSO' INTEGER);"); // 7: asi_idcurso
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ASIGNATURAS'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ASIGNATURAS entity) {
        // A compiled statement may be reused across rows, so clearing first makes each parameter
        // skipped below for a null field reach the database as NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
        // asi_id is a primitive and is always bound, so an entity built with the no-argument
        // constructor is written with key 0.
        stmt.bindLong(1, entity.getAsi_id());
 
        String asi_nombre = entity.getAsi_nombre();
        if (asi_nombre != null) {
            stmt.bindString(2, asi_nombre);
        }
 
        String asi_pathImagen = entity.getAsi_pathImagen();
        if (asi_pathImagen != null) {
            stmt.bindString(3, asi_pathImagen);
        }
 
        String asi_imagenTheme = entity.getAsi_imagenTheme();
        if (asi_imagenTheme != null) {
            stmt.bindString(4, asi_imagenTheme);
        }
 
        String asi_color = entity.getAsi_color();
        if (asi_color != null) {
            stmt.bindString(5, asi_color);
        }
 
        Integer asi_orden = entity.getAsi_orden();
        if (asi_orden != null) {
            stmt.bindLong(6, asi_orden);
        }
 
        String asi_nomcurso = entity.getAsi_nomcurso();
        if (asi_nomcurso != null) {
            stmt.bindString(7, asi_nomcurso);
        }
 
        Long asi_idcurso = entity.getAsi_idcurso();
        if (asi_idcurso != null) {
            stmt.bindLong(8, asi_idcurso);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 is declared NOT NULL, so the key is read without an isNull check.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ASIGNATURAS readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull first, because getInt, getLong and getString
        // would not turn a NULL column into a null field on their own.
        ASIGNATURAS entity = new ASIGNATURAS(
            cursor.getLong(offset + 0), // asi_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // asi_nombre
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // asi_pathImagen
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // asi_imagenTheme
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // asi_color
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // asi_orden
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // asi_nomcurso
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // asi_idcurso
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ASIGNATURAS entity, int offset) {
        // Overwrites every field of an existing object, including the key, so one instance can be
        // refilled from successive rows.
        entity.setAsi_id(cursor.getLong(offset + 0));
        entity.setAsi_nombre(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAsi_pathImagen(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAsi_imagenTheme(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAsi_color(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAsi_orden(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setAsi_nomcurso(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAsi_idcurso(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ASIGNATURAS entity, long rowId) {
        // ASI_ID is declared INTEGER PRIMARY KEY, which SQLite uses as the row id, so the row id
        // of the insert is the key and is copied back into the entity.
        entity.setAsi_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ASIGNATURAS entity) {
        // Returns null only for a null entity; otherwise the primitive id is boxed, including 0
        // for an entity whose key was never set.
        if(entity != null) {
            return entity.getAsi_id();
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
