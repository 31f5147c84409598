/*
 * Maps one entity type to a single SQLite table through greenDAO, with a caller-supplied text
 * primary key and 23 nullable data columns. The Properties ordinals, the column order in
 * createTable, the bind positions in bindValues and the cursor offsets in both readEntity methods
 * all follow one numbering, so a column is at ordinal n, parameter n + 1 and cursor index offset +
 * n. Booleans are stored as INTEGER 0 or 1, and a null field is stored as SQL NULL. The key is
 * never generated by SQLite; it must be set on the entity before insertion and is read back
 * unchanged afterwards.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table 'PROFESORES__NIVELES__CURSOS__ASIGNATURA__CUADERNO__ESTUDIO'.
*/
public class PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao extends AbstractDao<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO, String> {
    /**
     * The same table name is also written out by hand inside createTable and dropTable, so
     * renaming the table means changing all three strings together.
     */
    public static final String TABLENAME = "PROFESORES__NIVELES__CURSOS__ASIGNATURA__CUADERNO__ESTUDIO";


    /**
     * Properties of entity 'PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO'.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first constructor argument is the ordinal that ties this property to column 0 and
         * cursor offset 0, and the true flag marks it as the primary key. The column name has
         * doubled underscores, which raw SQL must reproduce exactly.
         */
        public final static Property ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO = new Property(0, String.class, "ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO", true, "ID__PROFESORES__NIVELES__CURSOS__ASIGNATURA__CUADERNO__ESTUDIO");
        public final static Property Prof_id = new Property(1, Long.class, "Prof_id", false, "PROF_ID");
        public final static Property Niv_id = new Property(2, Long.class, "niv_id", false, "NIV_ID");
        /**
         * The column is spelled CUR__ID with two underscores, not CUR_ID, so hand-written queries
         * should use this constant's column name rather than retyping it.
         */
        public final static Property Cur_Id = new Property(3, Long.class, "cur_Id", false, "CUR__ID");
        public final static Property Asi_id = new Property(4, Long.class, "asi_id", false, "ASI_ID");
        public final static Property Uni_id = new Property(5, Long.class, "uni_id", false, "UNI_ID");
        public final static Property Acur_nombre = new Property(6, String.class, "acur_nombre", false, "ACUR_NOMBRE");
        public final static Property Uni_identificador = new Property(7, String.class, "uni_identificador", false, "UNI_IDENTIFICADOR");
        /**
         * This is the only Integer property; it is still stored in an INTEGER column, bound
         * through bindLong and read back with getInt.
         */
        public final static Property Acur_orden = new Property(8, Integer.class, "acur_orden", false, "ACUR_ORDEN");
        public final static Property Uni_titulo = new Property(9, String.class, "uni_titulo", false, "UNI_TITULO");
        public final static Property Muni_id = new Property(10, Long.class, "muni_id", false, "MUNI_ID");
        public final static Property Uni_origen = new Property(11, String.class, "uni_origen", false, "UNI_ORIGEN");
        public final static Property Muni_titulo = new Property(12, String.class, "muni_titulo", false, "MUNI_TITULO");
        public final static Property Muni_profesor = new Property(13, Long.class, "muni_profesor", false, "MUNI_PROFESOR");
        public final static Property Gui_descripcion = new Property(14, String.class, "gui_descripcion", false, "GUI_DESCRIPCION");
        /**
         * This column name and the next two contain a double underscore after GUI, as shown in
         * createTable.
         */
        public final static Property Gui_PathDirectorio = new Property(15, String.class, "gui_PathDirectorio", false, "GUI__PATH_DIRECTORIO");
        public final static Property Gui_PathThumbnail = new Property(16, String.class, "gui_PathThumbnail", false, "GUI__PATH_THUMBNAIL");
        public final static Property Gui_PathImagen = new Property(17, String.class, "gui_PathImagen", false, "GUI__PATH_IMAGEN");
        public final static Property Uni_guionId = new Property(18, Long.class, "uni_guionId", false, "UNI_GUION_ID");
        /**
         * This Boolean property and the two others have no boolean column type; they map to
         * INTEGER columns that hold 0 or 1 or NULL.
         */
        public final static Property IsDownloaded = new Property(19, Boolean.class, "isDownloaded", false, "IS_DOWNLOADED");
        public final static Property HasUpdate = new Property(20, Boolean.class, "hasUpdate", false, "HAS_UPDATE");
        public final static Property Path = new Property(21, String.class, "path", false, "PATH");
        public final static Property Uni_version = new Property(22, String.class, "uni_version", false, "UNI_VERSION");
        public final static Property IsDownloading = new Property(23, Boolean.class, "isDownloading", false, "IS_DOWNLOADING");
    };


    /**
     * Builds the DAO without a session, passing the configuration on to AbstractDao.
     */
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao along with the configuration.
     */
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run
        // against a database that already has the table without raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must stay in Property ordinal order, because bindValues and readEntity address
        // them by position. The key column is TEXT PRIMARY KEY NOT NULL, so inserting a row whose
        // id is null fails.
        db.execSQL("CREATE TABLE " + constraint + "'PROFESORES__NIVELES__CURSOS__ASIGNATURA__CUADERNO__ESTUDIO' (" + //
                "'ID__PROFESORES__NIVELES__CURSOS__ASIGNATURA__CUADERNO__ESTUDIO' TEXT PRIMARY KEY NOT NULL ," + // 0: ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO
                "'PROF_ID' INTEGER," + // 1: Prof_id
                "'NIV_ID' INTEGER," + // 2: niv_id
                "'CUR__ID' INTEGER," + // 3: cur_Id
                "'ASI_ID' INTEGER," + // 4: asi_id
                "'UNI_ID' INTEGER," + // 5: uni_id
                "'ACUR_NOMBRE' TEXT," + // 6: acur_nombre
                "'UNI_IDENTIFICADOR' TEXT," + // 7: uni_identificador
                "'ACUR_ORDEN' INTEGER," + // 8: acur_orden
                "'UNI_TITULO' TEXT," + // 9: uni_titulo
                "'MUNI_ID' INTEGER," + // 10: muni_id
                "'UNI_ORIGEN' TEXT," + // 11: uni_origen
                "'MUNI_TITULO' TEXT," + // 12: muni_titulo
                "'MUNI_PROFESOR' INTEGER," + // 13: muni_profesor
                "'GUI_DESCRIPCION' TEXT," + // 14: gui_descripcion
                "'GUI__PATH_DIRECTORIO' TEXT," + // 15: gui_PathDirectorio
                "'GUI__PATH_THUMBNAIL' TEXT," + // 16: gui_PathThumbnail
                "'GUI__PATH_IMAGEN' TEXT," + // 17: gui_PathImagen
                "'UNI_GUION_ID' INTEGER," + // 18: uni_guionId
                "'IS_DOWNLOADED' INTEGER," + // 19: isDownloaded
                "'HAS_UPDATE' INTEGER," + // 20: hasUpdate
                "'PATH' TEXT," + // 21: path
                "'UNI_VERSION' TEXT," + // 22: uni_version
                "'IS_DOWNLOADING' INTEGER);"); // 23: isDownloading
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw an
        // SQLException; with true the call does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PROFESORES__NIVELES__CURSOS__ASIGNATURA__CUADERNO__ESTUDIO'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO entity) {
        // Null fields below skip their bind call, so clearing first is what turns those parameters
        // into NULL. Without it a reused statement would keep the previous entity's value in any
        // slot this entity leaves unbound.
        stmt.clearBindings();
 
        // Android's bindString rejects a null value with an IllegalArgumentException, so the
        // entity's id must be set before it is inserted or updated.
        stmt.bindString(1, entity.getID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO());
 
        // Bind positions are 1-based and equal the property ordinal plus one; Prof_id has ordinal
        // 1 and binds at position 2.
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
 
        Long uni_id = entity.getUni_id();
        if (uni_id != null) {
            stmt.bindLong(6, uni_id);
        }
 
        String acur_nombre = entity.getAcur_nombre();
        if (acur_nombre != null) {
            stmt.bindString(7, acur_nombre);
        }
 
        String uni_identificador = entity.getUni_identificador();
        if (uni_identificador != null) {
            stmt.bindString(8, uni_identificador);
        }
 
        // The Integer value widens to long for bindLong, since the statement has no int binder.
        Integer acur_orden = entity.getAcur_orden();
        if (acur_orden != null) {
            stmt.bindLong(9, acur_orden);
        }
 
        String uni_titulo = entity.getUni_titulo();
        if (uni_titulo != null) {
            stmt.bindString(10, uni_titulo);
        }
 
        Long muni_id = entity.getMuni_id();
        if (muni_id != null) {
            stmt.bindLong(11, muni_id);
        }
 
        String uni_origen = entity.getUni_origen();
        if (uni_origen != null) {
            stmt.bindString(12, uni_origen);
        }
 
        String muni_titulo = entity.getMuni_titulo();
        if (muni_titulo != null) {
            stmt.bindString(13, muni_titulo);
        }
 
        Long muni_profesor = entity.getMuni_profesor();
        if (muni_profesor != null) {
            stmt.bindLong(14, muni_profesor);
        }
 
        String gui_descripcion = entity.getGui_descripcion();
        if (gui_descripcion != null) {
            stmt.bindString(15, gui_descripcion);
        }
 
        String gui_PathDirectorio = entity.getGui_PathDirectorio();
        if (gui_PathDirectorio != null) {
            stmt.bindString(16, gui_PathDirectorio);
        }
 
        String gui_PathThumbnail = entity.getGui_PathThumbnail();
        if (gui_PathThumbnail != null) {
            stmt.bindString(17, gui_PathThumbnail);
        }
 
        String gui_PathImagen = entity.getGui_PathImagen();
        if (gui_PathImagen != null) {
            stmt.bindString(18, gui_PathImagen);
        }
 
        Long uni_guionId = entity.getUni_guionId();
        if (uni_guionId != null) {
            stmt.bindLong(19, uni_guionId);
        }
 
        // true binds as 1 and false as 0; a null Boolean is left unbound and so stays NULL after
        // clearBindings.
        Boolean isDownloaded = entity.getIsDownloaded();
        if (isDownloaded != null) {
            stmt.bindLong(20, isDownloaded ? 1L: 0L);
        }
 
        Boolean hasUpdate = entity.getHasUpdate();
        if (hasUpdate != null) {
            stmt.bindLong(21, hasUpdate ? 1L: 0L);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(22, path);
        }
 
        String uni_version = entity.getUni_version();
        if (uni_version != null) {
            stmt.bindString(23, uni_version);
        }
 
        Boolean isDownloading = entity.getIsDownloading();
        if (isDownloading != null) {
            stmt.bindLong(24, isDownloading ? 1L: 0L);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row, read as a string at the given offset with no
        // null check.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally, so their order must match the entity constructor's
        // parameter order. Each nullable column is tested with isNull first, so SQL NULL becomes a
        // Java null rather than whatever getLong or getString would return for it.
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO entity = new PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO( //
            cursor.getString(offset + 0), // ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // Prof_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // niv_id
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // cur_Id
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // asi_id
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // uni_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // acur_nombre
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // uni_identificador
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // acur_orden
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // uni_titulo
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // muni_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // uni_origen
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // muni_titulo
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // muni_profesor
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // gui_descripcion
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // gui_PathDirectorio
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // gui_PathThumbnail
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // gui_PathImagen
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // uni_guionId
            cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0, // isDownloaded
            cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0, // hasUpdate
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // path
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // uni_version
            cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0 // isDownloading
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO entity, int offset) {
        // Fills an existing instance in place with the same column-to-field mapping as the
        // constructor-based readEntity, so a change to one mapping must be made in both.
        entity.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO(cursor.getString(offset + 0));
        entity.setProf_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNiv_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCur_Id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAsi_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setUni_id(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setAcur_nombre(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUni_identificador(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // The order value is read with getInt, matching the Integer field; a stored value outside
        // the int range would not round-trip unchanged.
        entity.setAcur_orden(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setUni_titulo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMuni_id(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setUni_origen(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMuni_titulo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMuni_profesor(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setGui_descripcion(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGui_PathDirectorio(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGui_PathThumbnail(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGui_PathImagen(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUni_guionId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        // Any nonzero stored value reads as true, so a column holding 2 gives true and only 0
        // gives false.
        entity.setIsDownloaded(cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0);
        entity.setHasUpdate(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        entity.setPath(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUni_version(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // This is the last column, offset + 23, which matches bind position 24 in bindValues.
        entity.setIsDownloading(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO entity, long rowId) {
        // The SQLite rowId is ignored because the key is text chosen by the caller; inserting an
        // entity with id "abc" that lands at rowid 7 still yields "abc" as its key.
        return entity.getID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows entities of this type to be updated through the DAO, not only
        // inserted and read.
        return true;
    }
    
}
