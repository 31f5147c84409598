/*
 * Maps REL_ALUMMTAR objects to rows of the SQLite table REL__ALUMMTAR as a greenDAO AbstractDao
 * keyed by alummtar_id. Properties gives each field an ordinal and a column name, and createTable
 * and dropTable manage the table. bindValues writes an entity into a prepared statement, and the
 * two readEntity methods rebuild one from a cursor row. All of them rely on a single column order:
 * a field's Property ordinal is its cursor offset, and that ordinal plus one is its bind index.
 * Adding or moving a column therefore means editing Properties, the CREATE TABLE text, bindValues
 * and both readEntity methods together.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

public class REL_ALUMMTARDao extends AbstractDao<REL_ALUMMTAR, Long> {

    /**
     * The same name is also hard-coded, quoted, in createTable and dropTable, so a rename has to
     * change all three.
     */
    public static final String TABLENAME = "REL__ALUMMTAR";

    /**
     * Properties of entity REL_ALUMMTAR.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name. Only this property is marked as the key.
         */
        public final static Property Alummtar_id = new Property(0, long.class, "alummtar_id", true, "ALUMMTAR_ID");
        public final static Property Alummtar_alumno = new Property(1, long.class, "alummtar_alumno", false, "ALUMMTAR_ALUMNO");
        public final static Property Alummtar_tarea = new Property(2, long.class, "alummtar_tarea", false, "ALUMMTAR_TAREA");
        public final static Property Alummtar_fechaAlta = new Property(3, Date.class, "alummtar_fechaAlta", false, "ALUMMTAR_FECHA_ALTA");
        public final static Property Alummtar_tarScosFinalizados = new Property(4, Integer.class, "alummtar_tarScosFinalizados", false, "ALUMMTAR_TAR_SCOS_FINALIZADOS");
        public final static Property Alummtar_tareaPorcentajeRealizado = new Property(5, Integer.class, "alummtar_tareaPorcentajeRealizado", false, "ALUMMTAR_TAREA_PORCENTAJE_REALIZADO");
        /**
         * This column name has a double underscore and must match the ALUMMTAR__NOTA_MEDIA text in
         * createTable exactly.
         */
        public final static Property Alummtar_NotaMedia = new Property(6, Double.class, "alummtar_NotaMedia", false, "ALUMMTAR__NOTA_MEDIA");
        public final static Property IsDownloaded = new Property(7, Boolean.class, "isDownloaded", false, "IS_DOWNLOADED");
        public final static Property HasUpdate = new Property(8, Boolean.class, "hasUpdate", false, "HAS_UPDATE");
        public final static Property Path = new Property(9, String.class, "path", false, "PATH");
        public final static Property Mtar_lastSync = new Property(10, Long.class, "mtar_lastSync", false, "MTAR_LAST_SYNC");
    }


    public REL_ALUMMTARDao(DaoConfig config) {
        super(config);
    }

    public REL_ALUMMTARDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement succeeds on a database that already has the table
        // and leaves its rows and columns unchanged.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Dates and Booleans are both stored in INTEGER columns: epoch milliseconds and 0 or 1, as
        // bindValues writes them. The three NOT NULL columns correspond to the primitive long
        // fields. ALUMMTAR_ID, declared INTEGER PRIMARY KEY, is SQLite's rowid alias.
        db.execSQL("CREATE TABLE " + constraint + "'REL__ALUMMTAR' (" +
                "'ALUMMTAR_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: alummtar_id
                "'ALUMMTAR_ALUMNO' INTEGER NOT NULL ," + // 1: alummtar_alumno
                "'ALUMMTAR_TAREA' INTEGER NOT NULL ," + // 2: alummtar_tarea
                "'ALUMMTAR_FECHA_ALTA' INTEGER," + // 3: alummtar_fechaAlta
                "'ALUMMTAR_TAR_SCOS_FINALIZADOS' INTEGER," + // 4: alummtar_tarScosFinalizados
                "'ALUMMTAR_TAREA_PORCENTAJE_REALIZADO' INTEGER," + // 5: alummtar_tareaPorcentajeRealizado
                "'ALUMMTAR__NOTA_MEDIA' REAL," + // 6: alummtar_NotaMedia
                "'IS_DOWNLOADED' INTEGER," + // 7: isDownloaded
                "'HAS_UPDATE' INTEGER," + // 8: hasUpdate
                "'PATH' TEXT," + // 9: path
                "'MTAR_LAST_SYNC' INTEGER);"); // 10: mtar_lastSync
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'REL__ALUMMTAR'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, REL_ALUMMTAR entity) {
        // The statement is reused across entities, and the null fields below are skipped rather
        // than bound. Clearing first turns every skipped parameter into NULL instead of leaving
        // the previous entity's value in place.
        stmt.clearBindings();
        // Bind indexes are 1-based, one above each Property ordinal. The key is always bound, so
        // the row gets whatever id the entity holds, including the default 0.
        stmt.bindLong(1, entity.getAlummtar_id());
        stmt.bindLong(2, entity.getAlummtar_alumno());
        stmt.bindLong(3, entity.getAlummtar_tarea());

        java.util.Date alummtar_fechaAlta = entity.getAlummtar_fechaAlta();
        if (alummtar_fechaAlta != null) {
            // Stored as milliseconds since the epoch; for example, a Date 1500 ms after the epoch
            // is written as 1500.
            stmt.bindLong(4, alummtar_fechaAlta.getTime());
        }

        Integer alummtar_tarScosFinalizados = entity.getAlummtar_tarScosFinalizados();
        if (alummtar_tarScosFinalizados != null) {
            stmt.bindLong(5, alummtar_tarScosFinalizados);
        }

        Integer alummtar_tareaPorcentajeRealizado = entity.getAlummtar_tareaPorcentajeRealizado();
        if (alummtar_tareaPorcentajeRealizado != null) {
            stmt.bindLong(6, alummtar_tareaPorcentajeRealizado);
        }

        Double alummtar_NotaMedia = entity.getAlummtar_NotaMedia();
        if (alummtar_NotaMedia != null) {
            stmt.bindDouble(7, alummtar_NotaMedia);
        }

        Boolean isDownloaded = entity.getIsDownloaded();
        if (isDownloaded != null) {
            // true binds 1, false binds 0, and null leaves the parameter unbound, so the column
            // becomes NULL.
            stmt.bindLong(8, isDownloaded ? 1L : 0L);
        }

        Boolean hasUpdate = entity.getHasUpdate();
        if (hasUpdate != null) {
            stmt.bindLong(9, hasUpdate ? 1L: 0L);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(10, path);
        }

        Long mtar_lastSync = entity.getMtar_lastSync();
        if (mtar_lastSync != null) {
            stmt.bindLong(11, mtar_lastSync);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, read at the caller's offset.
        return cursor.getLong(offset + 0);
    }           

    /** @inheritdoc */
    @Override
    public REL_ALUMMTAR readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so with offset 3 the id
        // is read from column 3 and mtar_lastSync from column 13. Each nullable column is checked
        // with isNull first, because the typed Cursor getters do not return null for a NULL
        // column. For the two Boolean columns, any nonzero stored value reads as true.
        REL_ALUMMTAR entity = new REL_ALUMMTAR(
            cursor.getLong(offset + 0), // alummtar_id
            cursor.getLong(offset + 1), // alummtar_alumno
            cursor.getLong(offset + 2), // alummtar_tarea
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // alummtar_fechaAlta
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // alummtar_tarScosFinalizados
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // alummtar_tareaPorcentajeRealizado
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // alummtar_NotaMedia
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // isDownloaded
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // hasUpdate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // path
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // mtar_lastSync
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, REL_ALUMMTAR entity, int offset) {
        // Refills an existing instance using the same column mapping as the constructor form. It
        // overwrites every field, and sets wrapper fields to null when their column is NULL.
        entity.setAlummtar_id(cursor.getLong(offset + 0));
        entity.setAlummtar_alumno(cursor.getLong(offset + 1));
        entity.setAlummtar_tarea(cursor.getLong(offset + 2));
        entity.setAlummtar_fechaAlta(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setAlummtar_tarScosFinalizados(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setAlummtar_tareaPorcentajeRealizado(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setAlummtar_NotaMedia(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setIsDownloaded(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setHasUpdate(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMtar_lastSync(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(REL_ALUMMTAR entity, long rowId) {
        // Copies the SQLite row id into the entity. Because ALUMMTAR_ID is the rowid alias, this
        // equals the id that bindValues bound.
        entity.setAlummtar_id(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(REL_ALUMMTAR entity) {
        // A null entity yields null. Otherwise the primitive id is boxed, so a non-null entity
        // never has a null key, and an entity whose id was never set reports 0.
        if(entity != null) {
            return entity.getAlummtar_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells the AbstractDao base class that this entity's fields can be changed
        // after construction, as the setter-based readEntity and updateKeyAfterInsert do.
        return true;
    }
    
}
