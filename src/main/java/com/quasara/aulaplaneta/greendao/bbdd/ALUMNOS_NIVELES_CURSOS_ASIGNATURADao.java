/*
 * Maps ALUMNOS_NIVELES_CURSOS_ASIGNATURA entities to the SQLite table
 * ALUMNOS__NIVELES__CURSOS__ASIGNATURA through greenDAO's AbstractDao. The table is keyed by a
 * TEXT primary key that the caller supplies. Its 13 columns keep one order across Properties,
 * createTable, bindValues (parameters 1 to 13) and the two readEntity methods (offsets 0 to 12),
 * so any column change has to be made in all of them. Null wrapper fields become SQL NULL by
 * staying unbound, and an insert never changes the key, because the row id is not used.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ALUMNOS__NIVELES__CURSOS__ASIGNATURA".
*/
public class ALUMNOS_NIVELES_CURSOS_ASIGNATURADao extends AbstractDao<ALUMNOS_NIVELES_CURSOS_ASIGNATURA, String> {

    /**
     * The table name carries double underscores. This constant, createTable and dropTable each
     * spell it separately and must agree.
     */
    public static final String TABLENAME = "ALUMNOS__NIVELES__CURSOS__ASIGNATURA";

    /**
     * Properties of entity ALUMNOS_NIVELES_CURSOS_ASIGNATURA.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key property is a String marked as primary key, so its column is TEXT. Alum_id,
         * niv_id, cur_Id and asi_id are plain nullable Long columns; the SQL declares no link
         * between them and other tables.
         */
        public final static Property ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA = new Property(0, String.class, "ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA", true, "ID__ALUMNOS__NIVELES__CURSOS__ASIGNATURA");
        public final static Property Alum_id = new Property(1, Long.class, "Alum_id", false, "ALUM_ID");
        public final static Property Niv_id = new Property(2, Long.class, "niv_id", false, "NIV_ID");
        /**
         * Property cur_Id maps to column CUR__ID, with two underscores, so a hand-written query
         * has to use that spelling; Properties.Cur_Id.columnName holds it.
         */
        public final static Property Cur_Id = new Property(3, Long.class, "cur_Id", false, "CUR__ID");
        public final static Property Asi_id = new Property(4, Long.class, "asi_id", false, "ASI_ID");
        public final static Property Asi_nombre = new Property(5, String.class, "asi_nombre", false, "ASI_NOMBRE");
        public final static Property Asi_pathImagen = new Property(6, String.class, "asi_pathImagen", false, "ASI_PATH_IMAGEN");
        public final static Property Asi_imagenTheme = new Property(7, String.class, "asi_imagenTheme", false, "ASI_IMAGEN_THEME");
        public final static Property Asi_color = new Property(8, String.class, "asi_color", false, "ASI_COLOR");
        public final static Property Asi_orden = new Property(9, Integer.class, "asi_orden", false, "ASI_ORDEN");
        public final static Property Asi_nomcurso = new Property(10, String.class, "asi_nomcurso", false, "ASI_NOMCURSO");
        /**
         * asi_CSSTheme likewise maps to a column with a doubled underscore, ASI__CSSTHEME.
         */
        public final static Property Asi_CSSTheme = new Property(11, String.class, "asi_CSSTheme", false, "ASI__CSSTHEME");
        public final static Property Asi_imagenApps = new Property(12, String.class, "asi_imagenApps", false, "ASI_IMAGEN_APPS");
    };


    public ALUMNOS_NIVELES_CURSOS_ASIGNATURADao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to AbstractDao.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURADao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, creation is skipped without error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The TEXT primary key is NOT NULL, so SQLite rejects a row without a key. Unlike an
        // INTEGER PRIMARY KEY, a TEXT key is not the row id, which is why updateKeyAfterInsert
        // ignores rowId.
        db.execSQL("CREATE TABLE " + constraint + "'ALUMNOS__NIVELES__CURSOS__ASIGNATURA' (" + //
                "'ID__ALUMNOS__NIVELES__CURSOS__ASIGNATURA' TEXT PRIMARY KEY NOT NULL ," + // 0: ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA
                "'ALUM_ID' INTEGER," + // 1: Alum_id
                "'NIV_ID' INTEGER," + // 2: niv_id
                "'CUR__ID' INTEGER," + // 3: cur_Id
                "'ASI_ID' INTEGER," + // 4: asi_id
                "'ASI_NOMBRE' TEXT," + // 5: asi_nombre
                "'ASI_PATH_IMAGEN' TEXT," + // 6: asi_pathImagen
                "'ASI_IMAGEN_THEME' TEXT," + // 7: asi_imagenTheme
                "'ASI_COLOR' TEXT," + // 8: asi_color
                "'ASI_ORDEN' INTEGER," + // 9: asi_orden
                "'ASI_NOMCURSO' TEXT," + // 10: asi_nomcurso
                "'ASI__CSSTHEME' TEXT," + // 11: asi_CSSTheme
                "'ASI_IMAGEN_APPS' TEXT);"); // 12: asi_imagenApps
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true, so that dropping a missing table is not
        // an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ALUMNOS__NIVELES__CURSOS__ASIGNATURA'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ALUMNOS_NIVELES_CURSOS_ASIGNATURA entity) {
        // clearBindings resets every parameter to NULL, so each null field skipped below is
        // written as NULL rather than as a value bound earlier on the same statement.
        stmt.clearBindings();
 
        // The key is bound with no null check, so it must be set on the entity before an insert or
        // update.
        stmt.bindString(1, entity.getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA());
 
        // The four id fields are Longs bound as they are; each null one stays NULL.
        Long Alum_id = entity.getAlum_id();
        if (Alum_id != null) {
            stmt.bindLong(2, Alum_id);
        }
 
        Long niv_id = entity.getNiv_id();
        if (niv_id != null) {
            stmt.bindLong(3, niv_id);
        }
 
        Long cur_Id = entity.getCur_Id();
        if (cur_Id != null) {
            stmt.bindLong(4, cur_Id);
        }
 
        Long asi_id = entity.getAsi_id();
        if (asi_id != null) {
            stmt.bindLong(5, asi_id);
        }
 
        String asi_nombre = entity.getAsi_nombre();
        if (asi_nombre != null) {
            stmt.bindString(6, asi_nombre);
        }
 
        String asi_pathImagen = entity.getAsi_pathImagen();
        if (asi_pathImagen != null) {
            stmt.bindString(7, asi_pathImagen);
        }
 
        String asi_imagenTheme = entity.getAsi_imagenTheme();
        if (asi_imagenTheme != null) {
            stmt.bindString(8, asi_imagenTheme);
        }
 
        String asi_color = entity.getAsi_color();
        if (asi_color != null) {
            stmt.bindString(9, asi_color);
        }
 
        // asi_orden is the only Integer here; it is widened to long for its INTEGER column.
        Integer asi_orden = entity.getAsi_orden();
        if (asi_orden != null) {
            stmt.bindLong(10, asi_orden);
        }
 
        String asi_nomcurso = entity.getAsi_nomcurso();
        if (asi_nomcurso != null) {
            stmt.bindString(11, asi_nomcurso);
        }
 
        String asi_CSSTheme = entity.getAsi_CSSTheme();
        if (asi_CSSTheme != null) {
            stmt.bindString(12, asi_CSSTheme);
        }
 
        String asi_imagenApps = entity.getAsi_imagenApps();
        if (asi_imagenApps != null) {
            // Parameter 13 is the last one, so a new column would take parameter 14 and ordinal
            // 13.
            stmt.bindString(13, asi_imagenApps);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the TEXT key at offset is read, without building an entity.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 13 consecutive columns starting at offset, passed to the
        // constructor in ordinal order. Each nullable column is tested with isNull, so a stored
        // NULL becomes a null field rather than 0 or an empty value.
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA entity = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA( //
            cursor.getString(offset + 0), // ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // Alum_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // niv_id
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // cur_Id
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // asi_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // asi_nombre
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // asi_pathImagen
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // asi_imagenTheme
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // asi_color
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // asi_orden
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // asi_nomcurso
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // asi_CSSTheme
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // asi_imagenApps
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ALUMNOS_NIVELES_CURSOS_ASIGNATURA entity, int offset) {
        // Overwrites every field of an existing entity with the same offsets as the method above,
        // so a NULL column clears the matching field.
        entity.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA(cursor.getString(offset + 0));
        entity.setAlum_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNiv_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCur_Id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAsi_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setAsi_nombre(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAsi_pathImagen(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAsi_imagenTheme(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAsi_color(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAsi_orden(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setAsi_nomcurso(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAsi_CSSTheme(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAsi_imagenApps(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(ALUMNOS_NIVELES_CURSOS_ASIGNATURA entity, long rowId) {
        // Returns the entity's own string key and ignores rowId, since SQLite does not generate
        // this key. For example, inserting an entity keyed "a" returns "a" whatever rowId the
        // insert produced.
        return entity.getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ALUMNOS_NIVELES_CURSOS_ASIGNATURA entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this table may be updated.
        return true;
    }
    
}
