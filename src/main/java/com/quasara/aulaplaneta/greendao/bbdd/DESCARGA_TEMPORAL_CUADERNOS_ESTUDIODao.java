/*
 * Maps the rows of one SQLite table to DESCARGA_TEMPORAL_CUADERNOS_ESTUDIO entities for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues copies entity fields into a
 * prepared insert or update statement, and the two readEntity methods copy a cursor row back into
 * an entity. readKey, getKey and updateKeyAfterInsert handle the long primary key. One column
 * order is shared by the Properties ordinals, the CREATE TABLE list, the bind indexes (ordinal
 * plus one) and the cursor offsets, so adding or moving a column means editing all four in step.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DESCARGA__TEMPORAL__CUADERNOS__ESTUDIO".
*/
public class DESCARGA_TEMPORAL_CUADERNOS_ESTUDIODao extends AbstractDao<DESCARGA_TEMPORAL_CUADERNOS_ESTUDIO, Long> {

    /**
     * The same quoted name is also written literally inside the createTable and dropTable SQL, so
     * renaming the table means changing those strings too.
     */
    public static final String TABLENAME = "DESCARGA__TEMPORAL__CUADERNOS__ESTUDIO";

    /**
     * Properties of entity DESCARGA_TEMPORAL_CUADERNOS_ESTUDIO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and is typed as primitive long, which is
         * why it is the only field read and bound without a null check.
         */
        public final static Property Uni_id = new Property(0, long.class, "uni_id", true, "UNI_ID");
        public final static Property Acur_nombre = new Property(1, String.class, "acur_nombre", false, "ACUR_NOMBRE");
        public final static Property Uni_identificador = new Property(2, String.class, "uni_identificador", false, "UNI_IDENTIFICADOR");
        public final static Property Acur_orden = new Property(3, Integer.class, "acur_orden", false, "ACUR_ORDEN");
        public final static Property Acur_idAsignatura = new Property(4, Integer.class, "acur_idAsignatura", false, "ACUR_ID_ASIGNATURA");
        public final static Property Uni_titulo = new Property(5, String.class, "uni_titulo", false, "UNI_TITULO");
        /**
         * Wrapper types such as Long and Integer mark nullable columns; a SQL NULL comes back as
         * Java null.
         */
        public final static Property Muni_id = new Property(6, Long.class, "muni_id", false, "MUNI_ID");
        public final static Property Uni_origen = new Property(7, String.class, "uni_origen", false, "UNI_ORIGEN");
        public final static Property Muni_titulo = new Property(8, String.class, "muni_titulo", false, "MUNI_TITULO");
        public final static Property Muni_profesor = new Property(9, Long.class, "muni_profesor", false, "MUNI_PROFESOR");
        public final static Property Gui_descripcion = new Property(10, String.class, "gui_descripcion", false, "GUI_DESCRIPCION");
        /**
         * The column name doubles the underscore where the field name has a capital after an
         * underscore, so raw SQL must use GUI__PATH_DIRECTORIO, not GUI_PATH_DIRECTORIO.
         */
        public final static Property Gui_PathDirectorio = new Property(11, String.class, "gui_PathDirectorio", false, "GUI__PATH_DIRECTORIO");
        public final static Property Gui_PathThumbnail = new Property(12, String.class, "gui_PathThumbnail", false, "GUI__PATH_THUMBNAIL");
        public final static Property Gui_PathImagen = new Property(13, String.class, "gui_PathImagen", false, "GUI__PATH_IMAGEN");
        public final static Property Uni_guionId = new Property(14, Long.class, "uni_guionId", false, "UNI_GUION_ID");
        /**
         * Booleans have no SQLite type; they are stored in an INTEGER column as 1 or 0, or NULL
         * when unset.
         */
        public final static Property IsDownloaded = new Property(15, Boolean.class, "isDownloaded", false, "IS_DOWNLOADED");
        public final static Property HasUpdate = new Property(16, Boolean.class, "hasUpdate", false, "HAS_UPDATE");
        public final static Property Path = new Property(17, String.class, "path", false, "PATH");
        public final static Property Uni_version = new Property(18, Integer.class, "uni_version", false, "UNI_VERSION");
    };


    /**
     * Builds the DAO from the table configuration alone, with no session attached.
     */
    public DESCARGA_TEMPORAL_CUADERNOS_ESTUDIODao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the owning DaoSession, which AbstractDao keeps for session-level
     * features.
     */
    public DESCARGA_TEMPORAL_CUADERNOS_ESTUDIODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false SQLite raises an error for an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is SQLite's alias for the rowid, so the row id returned by
        // an insert is the UNI_ID value, which updateKeyAfterInsert depends on.
        db.execSQL("CREATE TABLE " + constraint + "'DESCARGA__TEMPORAL__CUADERNOS__ESTUDIO' (" + //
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
                "'IS_DOWNLOADED' INTEGER," + // 15: isDownloaded
                "'HAS_UPDATE' INTEGER," + // 16: hasUpdate
                "'PATH' TEXT," + // 17: path
                "'UNI_VERSION' INTEGER);"); // 18: uni_version
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'DESCARGA__TEMPORAL__CUADERNOS__ESTUDIO'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DESCARGA_TEMPORAL_CUADERNOS_ESTUDIO entity) {
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound. Clearing first leaves skipped parameters as NULL; without it, a value left from
        // the previous entity would be written into this row.
        stmt.clearBindings();
        // The key is always bound at index 1, so the row is stored under the entity's own uni_id
        // rather than one chosen by SQLite.
        stmt.bindLong(1, entity.getUni_id());
 
        // Each nullable field follows this pattern: bind when present, otherwise leave the cleared
        // parameter as NULL. Parameter indexes are 1-based, so ordinal 1 binds at index 2.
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
            // The Integer is unboxed and widened to long, because SQLiteStatement only offers
            // bindLong for integers.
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
 
        Boolean isDownloaded = entity.getIsDownloaded();
        if (isDownloaded != null) {
            // true is written as 1 and false as 0; the readers turn any nonzero value back into
            // true.
            stmt.bindLong(16, isDownloaded ? 1L: 0L);
        }
 
        Boolean hasUpdate = entity.getHasUpdate();
        if (hasUpdate != null) {
            stmt.bindLong(17, hasUpdate ? 1L: 0L);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(18, path);
        }
 
        Integer uni_version = entity.getUni_version();
        if (uni_version != null) {
            // Index 19 is the last parameter, matching ordinal 18 and the nineteen columns in the
            // CREATE TABLE list.
            stmt.bindLong(19, uni_version);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor position where this table's columns begin. It is 0 for a plain
        // query and larger when these columns follow another table's columns in a joined row.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DESCARGA_TEMPORAL_CUADERNOS_ESTUDIO readEntity(Cursor cursor, int offset) {
        // Creates a fresh entity through the constructor, whose arguments must follow the column
        // order exactly. Each isNull check keeps a SQL NULL as Java null instead of the 0 or empty
        // value the typed getters would return.
        DESCARGA_TEMPORAL_CUADERNOS_ESTUDIO entity = new DESCARGA_TEMPORAL_CUADERNOS_ESTUDIO( //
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
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // isDownloaded
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // hasUpdate
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // path
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18) // uni_version
        );
        // The caller receives a new object on every call; no instance is reused here.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DESCARGA_TEMPORAL_CUADERNOS_ESTUDIO entity, int offset) {
        // Fills an existing entity in place, for example when it is refreshed from the database.
        // Every field is overwritten, including setting fields back to null when their columns are
        // NULL.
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
        // A stored 1 becomes true, 0 becomes false, and NULL stays null. For example, a row with
        // IS_DOWNLOADED = 1 and HAS_UPDATE NULL yields true and null.
        entity.setIsDownloaded(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setHasUpdate(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setPath(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUni_version(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DESCARGA_TEMPORAL_CUADERNOS_ESTUDIO entity, long rowId) {
        // rowId is the value SQLite returned for the insert. Because UNI_ID aliases the rowid the
        // two values are equal, and writing the value back keeps the entity's key in step for
        // later updates and deletes.
        entity.setUni_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DESCARGA_TEMPORAL_CUADERNOS_ESTUDIO entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getUni_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that the entity can be changed in place, which the
        // setter-based readEntity and updateKeyAfterInsert both do.
        return true;
    }
    
}
