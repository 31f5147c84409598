/*
 * Maps REL_PALUMMTAR objects to the REL__PALUMMTAR table through AbstractDao, keyed by a Long that
 * is also the SQLite row id. createTable and dropTable handle the schema. bindValues writes an
 * entity into a reused statement, and the readEntity methods rebuild objects from a cursor row.
 * Property ordinals 0 to 6 set the column order shared by the CREATE statement, the cursor offsets
 * and, plus one, the bind indexes, so any column change must touch all of them.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "REL__PALUMMTAR".
 */
public class REL_PALUMMTARDao extends AbstractDao<REL_PALUMMTAR, Long> {

    public static final String TABLENAME = "REL__PALUMMTAR";

    /**
     * Properties of entity REL_PALUMMTAR.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Palummtar_id = new Property(0, long.class, "palummtar_id", true, "PALUMMTAR_ID");
        public final static Property Palummtar_alumno = new Property(1, long.class, "palummtar_alumno", false, "PALUMMTAR_ALUMNO");
        public final static Property Palummtar_tarea = new Property(2, long.class, "palummtar_tarea", false, "PALUMMTAR_TAREA");
        public final static Property Palummtar_fechaAlta = new Property(3, String.class, "palummtar_fechaAlta", false, "PALUMMTAR_FECHA_ALTA");
        public final static Property Palummtar_tarScosFinalizados = new Property(4, Integer.class, "palummtar_tarScosFinalizados", false, "PALUMMTAR_TAR_SCOS_FINALIZADOS");
        public final static Property Palummtar_tareaPorcentajeRealizado = new Property(5, Integer.class, "palummtar_tareaPorcentajeRealizado", false, "PALUMMTAR_TAREA_PORCENTAJE_REALIZADO");
        /**
         * This column name has a double underscore and must match the CREATE statement exactly;
         * otherwise queries built from this Property name a column that does not exist.
         */
        public final static Property Palummtar_NotaMedia = new Property(6, Double.class, "palummtar_NotaMedia", false, "PALUMMTAR__NOTA_MEDIA");
    }


    public REL_PALUMMTARDao(DaoConfig config) {
        super(config);
    }

    public REL_PALUMMTARDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The first three columns are NOT NULL and match primitive longs; the last four allow NULL
        // so they can carry the entity's null fields.
        db.execSQL("CREATE TABLE " + constraint + "'REL__PALUMMTAR' (" + //
                "'PALUMMTAR_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: palummtar_id
                "'PALUMMTAR_ALUMNO' INTEGER NOT NULL ," + // 1: palummtar_alumno
                "'PALUMMTAR_TAREA' INTEGER NOT NULL ," + // 2: palummtar_tarea
                "'PALUMMTAR_FECHA_ALTA' TEXT," + // 3: palummtar_fechaAlta
                "'PALUMMTAR_TAR_SCOS_FINALIZADOS' INTEGER," + // 4: palummtar_tarScosFinalizados
                "'PALUMMTAR_TAREA_PORCENTAJE_REALIZADO' INTEGER," + // 5: palummtar_tareaPorcentajeRealizado
                "'PALUMMTAR__NOTA_MEDIA' REAL);"); // 6: palummtar_NotaMedia
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw; with true, it does
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'REL__PALUMMTAR'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, REL_PALUMMTAR entity) {
        // Clearing is needed because null fields are skipped; without it, a value bound for the
        // previous entity would remain in that slot.
        stmt.clearBindings();
        // The bind index is the Property ordinal plus one, so the key (ordinal 0) goes to index 1
        // and palummtar_NotaMedia (ordinal 6) goes to index 7.
        stmt.bindLong(1, entity.getPalummtar_id());
        stmt.bindLong(2, entity.getPalummtar_alumno());
        stmt.bindLong(3, entity.getPalummtar_tarea());
 
        String palummtar_fechaAlta = entity.getPalummtar_fechaAlta();
        if (palummtar_fechaAlta != null) {
            stmt.bindString(4, palummtar_fechaAlta);
        }
 
        Integer palummtar_tarScosFinalizados = entity.getPalummtar_tarScosFinalizados();
        if (palummtar_tarScosFinalizados != null) {
            // The Integer is unboxed and widened to long for the INTEGER column.
            stmt.bindLong(5, palummtar_tarScosFinalizados);
        }
 
        Integer palummtar_tareaPorcentajeRealizado = entity.getPalummtar_tareaPorcentajeRealizado();
        if (palummtar_tareaPorcentajeRealizado != null) {
            stmt.bindLong(6, palummtar_tareaPorcentajeRealizado);
        }
 
        Double palummtar_NotaMedia = entity.getPalummtar_NotaMedia();
        if (palummtar_NotaMedia != null) {
            stmt.bindDouble(7, palummtar_NotaMedia);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key without a null check because its column is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public REL_PALUMMTAR readEntity(Cursor cursor, int offset) {
        // Creates an object from columns offset to offset + 6. Each nullable column is tested with
        // isNull first, so a NULL yields null instead of 0 or 0.0.
        REL_PALUMMTAR entity = new REL_PALUMMTAR( //
            cursor.getLong(offset + 0), // palummtar_id
            cursor.getLong(offset + 1), // palummtar_alumno
            cursor.getLong(offset + 2), // palummtar_tarea
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // palummtar_fechaAlta
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // palummtar_tarScosFinalizados
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // palummtar_tareaPorcentajeRealizado
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6) // palummtar_NotaMedia
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, REL_PALUMMTAR entity, int offset) {
        // Uses the same mapping, but writes into an existing object instead of a new one.
        entity.setPalummtar_id(cursor.getLong(offset + 0));
        entity.setPalummtar_alumno(cursor.getLong(offset + 1));
        entity.setPalummtar_tarea(cursor.getLong(offset + 2));
        entity.setPalummtar_fechaAlta(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPalummtar_tarScosFinalizados(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPalummtar_tareaPorcentajeRealizado(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPalummtar_NotaMedia(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(REL_PALUMMTAR entity, long rowId) {
        // The key column is INTEGER PRIMARY KEY and so aliases the row id; copying rowId keeps the
        // object consistent with its stored row. For example, an insert returning 7 leaves
        // getPalummtar_id() at 7.
        entity.setPalummtar_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(REL_PALUMMTAR entity) {
        if(entity != null) {
            return entity.getPalummtar_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Declares that instances may be refilled in place, as the three-argument readEntity does.
        return true;
    }
    
}
