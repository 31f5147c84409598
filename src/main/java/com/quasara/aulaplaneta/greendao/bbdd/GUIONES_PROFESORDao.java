/*
 * Maps GUIONES_PROFESOR objects to the GUIONES__PROFESOR SQLite table for greenDAO's AbstractDao,
 * keyed by the string gpui_Id. createTable and dropTable manage the schema. bindValues writes the
 * entity's sixteen fields into a prepared statement at parameters 1 to 16, and both readEntity
 * methods read them back from cursor columns offset+0 to offset+15. Properties, the CREATE TABLE
 * text, bindValues and readEntity all work by position rather than by name, so their column order
 * must stay identical. Because the entity supplies its own key, the SQLite row id is never used as
 * the key.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GUIONES__PROFESOR".
 */
public class GUIONES_PROFESORDao extends AbstractDao<GUIONES_PROFESOR, String> {

    /**
     * The same table name is also written out literally in createTable and dropTable, so a rename
     * has to change all three places.
     */
    public static final String TABLENAME = "GUIONES__PROFESOR";

    /**
     * Properties of entity GUIONES_PROFESOR.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal is the column's position: bindValues uses ordinal + 1 and readEntity uses offset
         * + ordinal. Only this property has the primary-key flag set.
         */
        public final static Property Gpui_Id = new Property(0, String.class, "gpui_Id", true, "GPUI__ID");
        public final static Property Gui_Id = new Property(1, long.class, "gui_Id", false, "GUI__ID");
        public final static Property Gui_Titulo = new Property(2, String.class, "gui_Titulo", false, "GUI__TITULO");
        public final static Property Gui_Asignatura = new Property(3, Long.class, "gui_Asignatura", false, "GUI__ASIGNATURA");
        public final static Property Gui_Origen = new Property(4, String.class, "gui_Origen", false, "GUI__ORIGEN");
        public final static Property Gui_Autor = new Property(5, String.class, "gui_Autor", false, "GUI__AUTOR");
        public final static Property Gui_VersionEditorial = new Property(6, Long.class, "gui_VersionEditorial", false, "GUI__VERSION_EDITORIAL");
        public final static Property Gui_Identificador = new Property(7, String.class, "gui_Identificador", false, "GUI__IDENTIFICADOR");
        public final static Property Acur_orden = new Property(8, Long.class, "acur_orden", false, "ACUR_ORDEN");
        public final static Property AsignaturaOrden = new Property(9, Long.class, "AsignaturaOrden", false, "ASIGNATURA_ORDEN");
        public final static Property Gui_FechaAlta = new Property(10, String.class, "gui_FechaAlta", false, "GUI__FECHA_ALTA");
        public final static Property Gui_Descripcion = new Property(11, String.class, "gui_Descripcion", false, "GUI__DESCRIPCION");
        public final static Property Gui_PathDirectorio = new Property(12, String.class, "gui_PathDirectorio", false, "GUI__PATH_DIRECTORIO");
        public final static Property Gui_PathImagen = new Property(13, String.class, "gui_PathImagen", false, "GUI__PATH_IMAGEN");
        public final static Property Gui_PathThumbnail = new Property(14, String.class, "gui_PathThumbnail", false, "GUI__PATH_THUMBNAIL");
        /**
         * Highest ordinal, 15, which matches parameter 16 in bindValues and offset + 15 in
         * readEntity.
         */
        public final static Property Uni_id = new Property(15, Long.class, "uni_id", false, "UNI_ID");
    }


    public GUIONES_PROFESORDao(DaoConfig config) {
        super(config);
    }
    
    public GUIONES_PROFESORDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, running this on a database that already has the table makes
        // execSQL throw an SQLException instead of doing nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only GPUI__ID and GUI__ID are declared NOT NULL; the other fourteen columns accept NULL,
        // matching the nullable fields of the entity.
        db.execSQL("CREATE TABLE " + constraint + "'GUIONES__PROFESOR' (" + //
                "'GPUI__ID' TEXT PRIMARY KEY NOT NULL ," + // 0: gpui_Id
                "'GUI__ID' INTEGER NOT NULL ," + // 1: gui_Id
                "'GUI__TITULO' TEXT," + // 2: gui_Titulo
                "'GUI__ASIGNATURA' INTEGER," + // 3: gui_Asignatura
                "'GUI__ORIGEN' TEXT," + // 4: gui_Origen
                "'GUI__AUTOR' TEXT," + // 5: gui_Autor
                "'GUI__VERSION_EDITORIAL' INTEGER," + // 6: gui_VersionEditorial
                "'GUI__IDENTIFICADOR' TEXT," + // 7: gui_Identificador
                "'ACUR_ORDEN' INTEGER," + // 8: acur_orden
                "'ASIGNATURA_ORDEN' INTEGER," + // 9: AsignaturaOrden
                "'GUI__FECHA_ALTA' TEXT," + // 10: gui_FechaAlta
                "'GUI__DESCRIPCION' TEXT," + // 11: gui_Descripcion
                "'GUI__PATH_DIRECTORIO' TEXT," + // 12: gui_PathDirectorio
                "'GUI__PATH_IMAGEN' TEXT," + // 13: gui_PathImagen
                "'GUI__PATH_THUMBNAIL' TEXT," + // 14: gui_PathThumbnail
                "'UNI_ID' INTEGER);"); // 15: uni_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GUIONES__PROFESOR'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GUIONES_PROFESOR entity) {
        // The statement is reused for many entities and null fields are skipped rather than bound.
        // Without this clear, a null field would keep the previous entity's value. For example, if
        // entity A had title "X" and entity B has a null title, B would be written with "X".
        stmt.clearBindings();
        // A null key makes Android's bindString throw IllegalArgumentException, so the key must be
        // set before insert or update.
        stmt.bindString(1, entity.getGpui_Id());
        // Always bound because the field is primitive; an entity that never set it writes 0.
        stmt.bindLong(2, entity.getGui_Id());
 
        // Every nullable field below follows the same pattern: bind it only when it is non-null,
        // and leave its parameter cleared so SQLite stores NULL.
        String gui_Titulo = entity.getGui_Titulo();
        if (gui_Titulo != null) {
            stmt.bindString(3, gui_Titulo);
        }
 
        // The Long is unboxed by bindLong only after the null check, so a null here never reaches
        // the unboxing.
        Long gui_Asignatura = entity.getGui_Asignatura();
        if (gui_Asignatura != null) {
            stmt.bindLong(4, gui_Asignatura);
        }
 
        String gui_Origen = entity.getGui_Origen();
        if (gui_Origen != null) {
            stmt.bindString(5, gui_Origen);
        }
 
        String gui_Autor = entity.getGui_Autor();
        if (gui_Autor != null) {
            stmt.bindString(6, gui_Autor);
        }
 
        Long gui_VersionEditorial = entity.getGui_VersionEditorial();
        if (gui_VersionEditorial != null) {
            stmt.bindLong(7, gui_VersionEditorial);
        }
 
        String gui_Identificador = entity.getGui_Identificador();
        if (gui_Identificador != null) {
            stmt.bindString(8, gui_Identificador);
        }
 
        Long acur_orden = entity.getAcur_orden();
        if (acur_orden != null) {
            stmt.bindLong(9, acur_orden);
        }
 
        Long AsignaturaOrden = entity.getAsignaturaOrden();
        if (AsignaturaOrden != null) {
            stmt.bindLong(10, AsignaturaOrden);
        }
 
        String gui_FechaAlta = entity.getGui_FechaAlta();
        if (gui_FechaAlta != null) {
            stmt.bindString(11, gui_FechaAlta);
        }
 
        String gui_Descripcion = entity.getGui_Descripcion();
        if (gui_Descripcion != null) {
            stmt.bindString(12, gui_Descripcion);
        }
 
        String gui_PathDirectorio = entity.getGui_PathDirectorio();
        if (gui_PathDirectorio != null) {
            stmt.bindString(13, gui_PathDirectorio);
        }
 
        String gui_PathImagen = entity.getGui_PathImagen();
        if (gui_PathImagen != null) {
            stmt.bindString(14, gui_PathImagen);
        }
 
        String gui_PathThumbnail = entity.getGui_PathThumbnail();
        if (gui_PathThumbnail != null) {
            stmt.bindString(15, gui_PathThumbnail);
        }
 
        Long uni_id = entity.getUni_id();
        if (uni_id != null) {
            // Parameter 16 is ordinal 15 plus one, because SQLite parameters are 1-based while
            // ordinals start at 0.
            stmt.bindLong(16, uni_id);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the key is found
        // even when these columns do not start at 0.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GUIONES_PROFESOR readEntity(Cursor cursor, int offset) {
        // Columns 0 and 1 are read directly because they are NOT NULL. Every other column is
        // checked with isNull first, so NULL becomes Java null rather than whatever getLong or
        // getString would return for it.
        GUIONES_PROFESOR entity = new GUIONES_PROFESOR( //
            cursor.getString(offset + 0), // gpui_Id
            cursor.getLong(offset + 1), // gui_Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gui_Titulo
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // gui_Asignatura
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gui_Origen
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // gui_Autor
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // gui_VersionEditorial
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gui_Identificador
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // acur_orden
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // AsignaturaOrden
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // gui_FechaAlta
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // gui_Descripcion
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // gui_PathDirectorio
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // gui_PathImagen
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // gui_PathThumbnail
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15) // uni_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GUIONES_PROFESOR entity, int offset) {
        // Overwrites every field of an existing object in place, including setting fields to null,
        // so no earlier value survives a reload.
        entity.setGpui_Id(cursor.getString(offset + 0));
        entity.setGui_Id(cursor.getLong(offset + 1));
        entity.setGui_Titulo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGui_Asignatura(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setGui_Origen(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGui_Autor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGui_VersionEditorial(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setGui_Identificador(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAcur_orden(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setAsignaturaOrden(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setGui_FechaAlta(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGui_Descripcion(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGui_PathDirectorio(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGui_PathImagen(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGui_PathThumbnail(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUni_id(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(GUIONES_PROFESOR entity, long rowId) {
        // rowId is ignored: the key is the text gpui_Id the entity already holds, and it is
        // returned unchanged.
        return entity.getGpui_Id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(GUIONES_PROFESOR entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getGpui_Id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that stored rows of this entity may be updated.
        return true;
    }
    
}
