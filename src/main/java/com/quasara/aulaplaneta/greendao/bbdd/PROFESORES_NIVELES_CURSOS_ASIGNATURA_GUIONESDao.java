/*
 * Stores PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES entities in the SQLite table
 * PROFESORES__NIVELES__CURSOS__ASIGNATURA__GUIONES through greenDAO's AbstractDao, with a
 * client-supplied String as primary key. createTable and dropTable manage the schema, bindValues
 * writes an entity into a prepared statement, and the two readEntity overloads plus readKey read
 * rows back. Besides the key, gui_Id is the one field that is never null: a primitive long bound
 * and read without null checks. Three Boolean fields travel as INTEGER 0 or 1. All mappings are
 * positional, so Property ordinals, CREATE TABLE order, bind indexes (ordinal + 1) and cursor
 * indexes (offset + ordinal) must change together.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PROFESORES__NIVELES__CURSOS__ASIGNATURA__GUIONES".
*/
public class PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao extends AbstractDao<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES, String> {

    /**
     * Same literal as in createTable and dropTable, which do not reference this constant; a rename
     * has to update all three.
     */
    public static final String TABLENAME = "PROFESORES__NIVELES__CURSOS__ASIGNATURA__GUIONES";

    /**
     * Properties of entity PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The primary-key property (fourth argument true) at ordinal 0, which fixes bind parameter
         * 1 and cursor column offset + 0 for the key.
         */
        public final static Property ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES = new Property(0, String.class, "ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES", true, "ID__PROFESORES__NIVELES__CURSOS__ASIGNATURA__GUIONES");
        public final static Property Prof_id = new Property(1, Long.class, "Prof_id", false, "PROF_ID");
        public final static Property Niv_id = new Property(2, Long.class, "niv_id", false, "NIV_ID");
        /**
         * cur_Id maps to the column CUR__ID with a double underscore; hand-written SQL should use
         * this Property's column name rather than the field name.
         */
        public final static Property Cur_Id = new Property(3, Long.class, "cur_Id", false, "CUR__ID");
        public final static Property Asi_id = new Property(4, Long.class, "asi_id", false, "ASI_ID");
        /**
         * Despite the Id in its name this is a String, stored in a TEXT column and bound with
         * bindString.
         */
        public final static Property Gpui_Id = new Property(5, String.class, "gpui_Id", false, "GPUI__ID");
        /**
         * The primitive long class, unlike the Long wrappers around it, matches the NOT NULL
         * column GUI__ID and the unconditional bind and read of this field.
         */
        public final static Property Gui_Id = new Property(6, long.class, "gui_Id", false, "GUI__ID");
        public final static Property Gui_Titulo = new Property(7, String.class, "gui_Titulo", false, "GUI__TITULO");
        public final static Property Gui_Asignatura = new Property(8, Long.class, "gui_Asignatura", false, "GUI__ASIGNATURA");
        public final static Property Gui_Origen = new Property(9, String.class, "gui_Origen", false, "GUI__ORIGEN");
        public final static Property Gui_Autor = new Property(10, String.class, "gui_Autor", false, "GUI__AUTOR");
        public final static Property Gui_VersionEditorial = new Property(11, Long.class, "gui_VersionEditorial", false, "GUI__VERSION_EDITORIAL");
        public final static Property Gui_Identificador = new Property(12, String.class, "gui_Identificador", false, "GUI__IDENTIFICADOR");
        public final static Property Acur_orden = new Property(13, Long.class, "acur_orden", false, "ACUR_ORDEN");
        /**
         * The field name starts with a capital letter, unlike its neighbours; the column is
         * ASIGNATURA_ORDEN.
         */
        public final static Property AsignaturaOrden = new Property(14, Long.class, "AsignaturaOrden", false, "ASIGNATURA_ORDEN");
        public final static Property Gui_FechaAlta = new Property(15, String.class, "gui_FechaAlta", false, "GUI__FECHA_ALTA");
        public final static Property Gui_Descripcion = new Property(16, String.class, "gui_Descripcion", false, "GUI__DESCRIPCION");
        public final static Property Gui_PathDirectorio = new Property(17, String.class, "gui_PathDirectorio", false, "GUI__PATH_DIRECTORIO");
        public final static Property Gui_PathImagen = new Property(18, String.class, "gui_PathImagen", false, "GUI__PATH_IMAGEN");
        public final static Property Gui_PathThumbnail = new Property(19, String.class, "gui_PathThumbnail", false, "GUI__PATH_THUMBNAIL");
        public final static Property Uni_id = new Property(20, Long.class, "uni_id", false, "UNI_ID");
        /**
         * Boolean properties are stored in INTEGER columns: true as 1, false as 0, null as SQL
         * NULL.
         */
        public final static Property IsDownloaded = new Property(21, Boolean.class, "isDownloaded", false, "IS_DOWNLOADED");
        public final static Property HasUpdate = new Property(22, Boolean.class, "hasUpdate", false, "HAS_UPDATE");
        public final static Property Path = new Property(23, String.class, "path", false, "PATH");
        public final static Property Gui_Version = new Property(24, String.class, "gui_Version", false, "GUI__VERSION");
        /**
         * Last ordinal, 25, so the table has 26 columns and bindValues uses parameters 1 to 26.
         */
        public final static Property IsDownloading = new Property(25, Boolean.class, "isDownloading", false, "IS_DOWNLOADING");
    };


    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao(DaoConfig config) {
        super(config);
    }
    
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists inserts IF NOT EXISTS so that creating over an existing table does nothing
        // instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must equal Properties ordinal order; GUI__ID is the only NOT NULL column
        // besides the key, and the three Boolean fields get plain INTEGER columns.
        db.execSQL("CREATE TABLE " + constraint + "'PROFESORES__NIVELES__CURSOS__ASIGNATURA__GUIONES' (" + //
                "'ID__PROFESORES__NIVELES__CURSOS__ASIGNATURA__GUIONES' TEXT PRIMARY KEY NOT NULL ," + // 0: ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES
                "'PROF_ID' INTEGER," + // 1: Prof_id
                "'NIV_ID' INTEGER," + // 2: niv_id
                "'CUR__ID' INTEGER," + // 3: cur_Id
                "'ASI_ID' INTEGER," + // 4: asi_id
                "'GPUI__ID' TEXT," + // 5: gpui_Id
                "'GUI__ID' INTEGER NOT NULL ," + // 6: gui_Id
                "'GUI__TITULO' TEXT," + // 7: gui_Titulo
                "'GUI__ASIGNATURA' INTEGER," + // 8: gui_Asignatura
                "'GUI__ORIGEN' TEXT," + // 9: gui_Origen
                "'GUI__AUTOR' TEXT," + // 10: gui_Autor
                "'GUI__VERSION_EDITORIAL' INTEGER," + // 11: gui_VersionEditorial
                "'GUI__IDENTIFICADOR' TEXT," + // 12: gui_Identificador
                "'ACUR_ORDEN' INTEGER," + // 13: acur_orden
                "'ASIGNATURA_ORDEN' INTEGER," + // 14: AsignaturaOrden
                "'GUI__FECHA_ALTA' TEXT," + // 15: gui_FechaAlta
                "'GUI__DESCRIPCION' TEXT," + // 16: gui_Descripcion
                "'GUI__PATH_DIRECTORIO' TEXT," + // 17: gui_PathDirectorio
                "'GUI__PATH_IMAGEN' TEXT," + // 18: gui_PathImagen
                "'GUI__PATH_THUMBNAIL' TEXT," + // 19: gui_PathThumbnail
                "'UNI_ID' INTEGER," + // 20: uni_id
                "'IS_DOWNLOADED' INTEGER," + // 21: isDownloaded
                "'HAS_UPDATE' INTEGER," + // 22: hasUpdate
                "'PATH' TEXT," + // 23: path
                "'GUI__VERSION' TEXT," + // 24: gui_Version
                "'IS_DOWNLOADING' INTEGER);"); // 25: isDownloading
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, execSQL throws an SQLException when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PROFESORES__NIVELES__CURSOS__ASIGNATURA__GUIONES'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES entity) {
        // Clearing is required because null fields are not bound: on a reused statement a skipped
        // parameter would otherwise still hold the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        // The key is bound unconditionally; Android's bindString throws IllegalArgumentException
        // for null, so the key must be set before saving.
        stmt.bindString(1, entity.getID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES());
 
        // Nullable fields are bound only when non-null, leaving the parameter NULL otherwise;
        // index = ordinal + 1, e.g. Prof_id at ordinal 1 uses parameter 2.
        Long Prof_id = entity.getProf_id();
        if (Prof_id != null) {
            stmt.bindLong(2, Prof_id);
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
 
        // gpui_Id is a String, so it goes through bindString into the TEXT column GPUI__ID.
        String gpui_Id = entity.getGpui_Id();
        if (gpui_Id != null) {
            stmt.bindString(6, gpui_Id);
        }
 
        // No null check because getGui_Id returns a primitive; an unset value binds as 0 rather
        // than NULL, which satisfies the NOT NULL constraint.
        stmt.bindLong(7, entity.getGui_Id());
 
        String gui_Titulo = entity.getGui_Titulo();
        if (gui_Titulo != null) {
            stmt.bindString(8, gui_Titulo);
        }
 
        Long gui_Asignatura = entity.getGui_Asignatura();
        if (gui_Asignatura != null) {
            stmt.bindLong(9, gui_Asignatura);
        }
 
        String gui_Origen = entity.getGui_Origen();
        if (gui_Origen != null) {
            stmt.bindString(10, gui_Origen);
        }
 
        String gui_Autor = entity.getGui_Autor();
        if (gui_Autor != null) {
            stmt.bindString(11, gui_Autor);
        }
 
        Long gui_VersionEditorial = entity.getGui_VersionEditorial();
        if (gui_VersionEditorial != null) {
            stmt.bindLong(12, gui_VersionEditorial);
        }
 
        String gui_Identificador = entity.getGui_Identificador();
        if (gui_Identificador != null) {
            stmt.bindString(13, gui_Identificador);
        }
 
        Long acur_orden = entity.getAcur_orden();
        if (acur_orden != null) {
            stmt.bindLong(14, acur_orden);
        }
 
        Long AsignaturaOrden = entity.getAsignaturaOrden();
        if (AsignaturaOrden != null) {
            stmt.bindLong(15, AsignaturaOrden);
        }
 
        String gui_FechaAlta = entity.getGui_FechaAlta();
        if (gui_FechaAlta != null) {
            stmt.bindString(16, gui_FechaAlta);
        }
 
        String gui_Descripcion = entity.getGui_Descripcion();
        if (gui_Descripcion != null) {
            stmt.bindString(17, gui_Descripcion);
        }
 
        String gui_PathDirectorio = entity.getGui_PathDirectorio();
        if (gui_PathDirectorio != null) {
            stmt.bindString(18, gui_PathDirectorio);
        }
 
        String gui_PathImagen = entity.getGui_PathImagen();
        if (gui_PathImagen != null) {
            stmt.bindString(19, gui_PathImagen);
        }
 
        String gui_PathThumbnail = entity.getGui_PathThumbnail();
        if (gui_PathThumbnail != null) {
            stmt.bindString(20, gui_PathThumbnail);
        }
 
        Long uni_id = entity.getUni_id();
        if (uni_id != null) {
            stmt.bindLong(21, uni_id);
        }
 
        // Booleans are converted by hand to 1L or 0L, since SQLiteStatement has no boolean binder;
        // e.g. TRUE binds 1 at parameter 22.
        Boolean isDownloaded = entity.getIsDownloaded();
        if (isDownloaded != null) {
            stmt.bindLong(22, isDownloaded ? 1L: 0L);
        }
 
        Boolean hasUpdate = entity.getHasUpdate();
        if (hasUpdate != null) {
            stmt.bindLong(23, hasUpdate ? 1L: 0L);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(24, path);
        }
 
        String gui_Version = entity.getGui_Version();
        if (gui_Version != null) {
            stmt.bindString(25, gui_Version);
        }
 
        Boolean isDownloading = entity.getIsDownloading();
        if (isDownloading != null) {
            // Last parameter, 26, matches the last column IS_DOWNLOADING; appending a column means
            // adding parameter 27 here and ordinal 26 everywhere else.
            stmt.bindLong(26, isDownloading ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the String key at offset + 0 without an isNull test, relying on the NOT NULL key
        // column; offset lets this entity's columns start later in a wider row.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull before reading, since Cursor getters return
        // primitives and cannot give null; gui_Id and the key skip the check as NOT NULL columns.
        // Booleans come back as getShort != 0, so any non-zero value, e.g. 2, reads as true.
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES entity = new PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES( //
            cursor.getString(offset + 0), // ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // Prof_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // niv_id
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // cur_Id
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // asi_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // gpui_Id
            cursor.getLong(offset + 6), // gui_Id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gui_Titulo
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // gui_Asignatura
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gui_Origen
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // gui_Autor
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // gui_VersionEditorial
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // gui_Identificador
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // acur_orden
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // AsignaturaOrden
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // gui_FechaAlta
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // gui_Descripcion
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // gui_PathDirectorio
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // gui_PathImagen
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // gui_PathThumbnail
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // uni_id
            cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0, // isDownloaded
            cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0, // hasUpdate
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // path
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // gui_Version
            cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0 // isDownloading
        );
        // The returned entity is a fresh object built from the row.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same positions as
        // the constructor version; both must change together.
        entity.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES(cursor.getString(offset + 0));
        entity.setProf_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNiv_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCur_Id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAsi_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setGpui_Id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Read without isNull, matching the primitive setter and the NOT NULL column.
        entity.setGui_Id(cursor.getLong(offset + 6));
        entity.setGui_Titulo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGui_Asignatura(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setGui_Origen(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGui_Autor(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGui_VersionEditorial(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setGui_Identificador(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAcur_orden(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setAsignaturaOrden(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setGui_FechaAlta(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGui_Descripcion(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGui_PathDirectorio(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGui_PathImagen(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGui_PathThumbnail(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUni_id(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        // A stored 0 gives false, any other number true, and SQL NULL gives null; the same rule
        // applies to hasUpdate and isDownloading.
        entity.setIsDownloaded(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
        entity.setHasUpdate(cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0);
        entity.setPath(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setGui_Version(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsDownloading(cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES entity, long rowId) {
        // The key is a client-chosen TEXT value, so the SQLite rowId is ignored and the existing
        // key is returned.
        return entity.getID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES entity) {
        // Null-tolerant: passing null returns null instead of throwing.
        if(entity != null) {
            return entity.getID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class write to these entities, such as setting the key
        // after insert; here that write-back returns the same String.
        return true;
    }
    
}
