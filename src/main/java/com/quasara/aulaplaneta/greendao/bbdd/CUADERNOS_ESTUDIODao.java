/*
 * Maps CUADERNOS_ESTUDIO objects to and from rows of the SQLite table CUADERNOS__ESTUDIO through
 * greenDAO's AbstractDao, keyed by the long uni_id. The ordinals in Properties set one column
 * order that createTable, bindValues and both readEntity methods all follow. Ordinal n is SQL
 * column n, statement parameter n+1 and cursor column offset+n. Writes flow from the entity
 * getters through bindValues into a SQLiteStatement. Reads flow from a cursor through readEntity,
 * either into a new object or into an existing one. After an insert, updateKeyAfterInsert copies
 * the new row id into the entity, so getKey then returns the stored key.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CUADERNOS__ESTUDIO".
 */
public class CUADERNOS_ESTUDIODao extends AbstractDao<CUADERNOS_ESTUDIO, Long> {

    /**
     * Must match the quoted name in createTable and dropTable; the double underscore is part of
     * the table name.
     */
    public static final String TABLENAME = "CUADERNOS__ESTUDIO";

    /**
     * Properties of entity CUADERNOS_ESTUDIO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name,
         * and only Uni_id is flagged as key. Ordinals run from 0 to 16 with no gaps. They must
         * stay in step with the column list in createTable and with the argument order of the
         * CUADERNOS_ESTUDIO constructor used by readEntity.
         */
        public final static Property Uni_id = new Property(0, long.class, "uni_id", true, "UNI_ID");
        public final static Property Acur_nombre = new Property(1, String.class, "acur_nombre", false, "ACUR_NOMBRE");
        public final static Property Uni_identificador = new Property(2, String.class, "uni_identificador", false, "UNI_IDENTIFICADOR");
        public final static Property Acur_orden = new Property(3, Integer.class, "acur_orden", false, "ACUR_ORDEN");
        public final static Property Acur_idAsignatura = new Property(4, Integer.class, "acur_idAsignatura", false, "ACUR_ID_ASIGNATURA");
        public final static Property Uni_titulo = new Property(5, String.class, "uni_titulo", false, "UNI_TITULO");
        public final static Property Muni_id = new Property(6, Long.class, "muni_id", false, "MUNI_ID");
        public final static Property Uni_origen = new Property(7, String.class, "uni_origen", false, "UNI_ORIGEN");
        public final static Property Muni_titulo = new Property(8, String.class, "muni_titulo", false, "MUNI_TITULO");
        public final static Property Muni_profesor = new Property(9, Long.class, "muni_profesor", false, "MUNI_PROFESOR");
        public final static Property Gui_descripcion = new Property(10, String.class, "gui_descripcion", false, "GUI_DESCRIPCION");
        /**
         * A capital letter after the first character gets an underscore before it in the column
         * name, so gui_PathDirectorio maps to GUI__PATH_DIRECTORIO with two underscores. Query
         * code must use the column name exactly.
         */
        public final static Property Gui_PathDirectorio = new Property(11, String.class, "gui_PathDirectorio", false, "GUI__PATH_DIRECTORIO");
        public final static Property Gui_PathThumbnail = new Property(12, String.class, "gui_PathThumbnail", false, "GUI__PATH_THUMBNAIL");
        public final static Property Gui_PathImagen = new Property(13, String.class, "gui_PathImagen", false, "GUI__PATH_IMAGEN");
        public final static Property Uni_guionId = new Property(14, Long.class, "uni_guionId", false, "UNI_GUION_ID");
        public final static Property Alum_id = new Property(15, String.class, "Alum_id", false, "ALUM_ID");
        public final static Property Prof_id = new Property(16, String.class, "Prof_id", false, "PROF_ID");
    }


    public CUADERNOS_ESTUDIODao(DaoConfig config) {
        super(config);
    }
    
    public CUADERNOS_ESTUDIODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, running this against a database that already has the table makes
        // execSQL throw an SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UNI_ID is declared INTEGER PRIMARY KEY, so in SQLite it is the rowid itself. Every other
        // column is nullable, matching the wrapper types in Properties.
        db.execSQL("CREATE TABLE " + constraint + "'CUADERNOS__ESTUDIO' (" + //
                "'UNI_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: uni_id
                "'ACUR_NOMBRE' TEXT," + // 1: acur_nombre
                "'UNI_IDENTIFICADOR' TEXT," + // 2: uni_identificador
                "'ACUR_ORDEN' INTEGER," + // 3: acur_orden
                "'ACUR_ID_ASIGNATURA' INTEGER," + // 4: acur_idAsignatura
                "'UNI_TITULO' TEXT," + // 5: uni_titulo
                "'MUNI_ID' INTEGER," + // 6: muni_id
                "'UNI_ORIGEN' TEXT," + // 7: uni_origen
                "'MUNI_TITULO' TEXT," + // 8: muni_titulo
                "'MUNI_PROFESOR' INTEGER," + // 9: muni_profesor
                "'GUI_DESCRIPCION' TEXT," + // 10: gui_descripcion
                "'GUI__PATH_DIRECTORIO' TEXT," + // 11: gui_PathDirectorio
                "'GUI__PATH_THUMBNAIL' TEXT," + // 12: gui_PathThumbnail
                "'GUI__PATH_IMAGEN' TEXT," + // 13: gui_PathImagen
                "'UNI_GUION_ID' INTEGER," + // 14: uni_guionId
                "'ALUM_ID' TEXT," + // 15: Alum_id
                "'PROF_ID' TEXT);"); // 16: Prof_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // When ifExists is false and the table is absent, execSQL fails instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CUADERNOS__ESTUDIO'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CUADERNOS_ESTUDIO entity) {
        // Resets all seventeen parameters to NULL first, so a null field skipped below is stored
        // as NULL rather than keeping a value bound earlier on the same statement.
        stmt.clearBindings();
        // The key is bound with no null check, unlike every other column.
        stmt.bindLong(1, entity.getUni_id());
 
        String acur_nombre = entity.getAcur_nombre();
        if (acur_nombre != null) {
            stmt.bindString(2, acur_nombre);
        }
 
        String uni_identificador = entity.getUni_identificador();
        if (uni_identificador != null) {
            stmt.bindString(3, uni_identificador);
        }
 
        Integer acur_orden = entity.getAcur_orden();
        if (acur_orden != null) {
            // The Integer is widened to long for bindLong, and readEntity reads it back with
            // getInt.
            stmt.bindLong(4, acur_orden);
        }
 
        Integer acur_idAsignatura = entity.getAcur_idAsignatura();
        if (acur_idAsignatura != null) {
            stmt.bindLong(5, acur_idAsignatura);
        }
 
        String uni_titulo = entity.getUni_titulo();
        if (uni_titulo != null) {
            stmt.bindString(6, uni_titulo);
        }
 
        Long muni_id = entity.getMuni_id();
        if (muni_id != null) {
            stmt.bindLong(7, muni_id);
        }
 
        String uni_origen = entity.getUni_origen();
        if (uni_origen != null) {
            stmt.bindString(8, uni_origen);
        }
 
        String muni_titulo = entity.getMuni_titulo();
        if (muni_titulo != null) {
            stmt.bindString(9, muni_titulo);
        }
 
        Long muni_profesor = entity.getMuni_profesor();
        if (muni_profesor != null) {
            stmt.bindLong(10, muni_profesor);
        }
 
        String gui_descripcion = entity.getGui_descripcion();
        if (gui_descripcion != null) {
            stmt.bindString(11, gui_descripcion);
        }
 
        String gui_PathDirectorio = entity.getGui_PathDirectorio();
        if (gui_PathDirectorio != null) {
            stmt.bindString(12, gui_PathDirectorio);
        }
 
        String gui_PathThumbnail = entity.getGui_PathThumbnail();
        if (gui_PathThumbnail != null) {
            stmt.bindString(13, gui_PathThumbnail);
        }
 
        String gui_PathImagen = entity.getGui_PathImagen();
        if (gui_PathImagen != null) {
            stmt.bindString(14, gui_PathImagen);
        }
 
        Long uni_guionId = entity.getUni_guionId();
        if (uni_guionId != null) {
            stmt.bindLong(15, uni_guionId);
        }
 
        String Alum_id = entity.getAlum_id();
        if (Alum_id != null) {
            stmt.bindString(16, Alum_id);
        }
 
        String Prof_id = entity.getProf_id();
        if (Prof_id != null) {
            // Parameter indexes are the ordinal plus one because SQLite parameters start at 1, so
            // Prof_id, ordinal 16, goes to index 17.
            stmt.bindString(17, Prof_id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads column offset+0 with no isNull test, which relies on UNI_ID being NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CUADERNOS_ESTUDIO readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row. With offset 0, Prof_id is
        // column 16; with offset 5 it would be column 21. Each nullable column is tested with
        // isNull first because getInt, getLong and the other typed getters cannot yield null.
        CUADERNOS_ESTUDIO entity = new CUADERNOS_ESTUDIO( //
            cursor.getLong(offset + 0), // uni_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // acur_nombre
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uni_identificador
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // acur_orden
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // acur_idAsignatura
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // uni_titulo
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // muni_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // uni_origen
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // muni_titulo
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // muni_profesor
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // gui_descripcion
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // gui_PathDirectorio
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // gui_PathThumbnail
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // gui_PathImagen
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // uni_guionId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // Alum_id
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // Prof_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CUADERNOS_ESTUDIO entity, int offset) {
        // Fills an existing object in place, using the same offsets as the constructor form. Every
        // field is overwritten, so a field whose column is NULL becomes null rather than keeping
        // its old value.
        entity.setUni_id(cursor.getLong(offset + 0));
        entity.setAcur_nombre(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUni_identificador(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAcur_orden(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setAcur_idAsignatura(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setUni_titulo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMuni_id(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setUni_origen(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMuni_titulo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMuni_profesor(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setGui_descripcion(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGui_PathDirectorio(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGui_PathThumbnail(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGui_PathImagen(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUni_guionId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setAlum_id(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setProf_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CUADERNOS_ESTUDIO entity, long rowId) {
        // Because UNI_ID is the INTEGER PRIMARY KEY, the rowId SQLite assigned equals the stored
        // UNI_ID, and writing it back keeps the object matched to its row.
        entity.setUni_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CUADERNOS_ESTUDIO entity) {
        // A null entity yields a null key instead of a NullPointerException; otherwise the long id
        // is boxed.
        if(entity != null) {
            return entity.getUni_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true declares that loaded entities may be changed and written back, which fits
        // the in-place readEntity overload above.
        return true;
    }
    
}
