/*
 * Maps the entity class to a SQLite table through greenDAO's AbstractDao. The static createTable
 * and dropTable methods manage the schema. bindValues copies entity fields into statement slots 1
 * to 13, and readKey and both readEntity methods read them back from cursor columns starting at a
 * given offset. Positions come from the Properties ordinals, so the CREATE statement, the bind
 * indexes and the cursor offsets must all follow the same order. The key is a caller-supplied
 * String, not an SQLite row id, so updateKeyAfterInsert hands it back unchanged.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PROFESORES__NIVELES__CURSOS__ASIGNATURA__TAREA__ALUMNO".
*/
public class PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao extends AbstractDao<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO, String> {

    /**
     * The same table name is also written out as a literal in createTable and dropTable, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "PROFESORES__NIVELES__CURSOS__ASIGNATURA__TAREA__ALUMNO";

    /**
     * Properties of entity PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is its column position. bindValues binds ordinal plus one,
         * because statement indexes start at 1, and the read methods use offset plus the ordinal.
         * Only this property is flagged as the primary key.
         */
        public final static Property ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO = new Property(0, String.class, "ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO", true, "ID__PROFESORES__NIVELES__CURSOS__ASIGNATURA__TAREA__ALUMNO");
        public final static Property Prof_id = new Property(1, Long.class, "Prof_id", false, "PROF_ID");
        public final static Property Niv_id = new Property(2, Long.class, "niv_id", false, "NIV_ID");
        /**
         * Column names put an underscore before each capital letter of the field name, so "cur_Id"
         * becomes "CUR__ID" with two underscores. Queries must use that exact form.
         */
        public final static Property Cur_Id = new Property(3, Long.class, "cur_Id", false, "CUR__ID");
        public final static Property Asi_id = new Property(4, Long.class, "asi_id", false, "ASI_ID");
        public final static Property Mtar_id = new Property(5, Long.class, "mtar_id", false, "MTAR_ID");
        public final static Property Alum_id = new Property(6, Long.class, "Alum_id", false, "ALUM_ID");
        public final static Property Alum_nombre = new Property(7, String.class, "Alum_nombre", false, "ALUM_NOMBRE");
        public final static Property Alum_apellidos = new Property(8, String.class, "Alum_apellidos", false, "ALUM_APELLIDOS");
        public final static Property Palummtar_fechaAlta = new Property(9, String.class, "palummtar_fechaAlta", false, "PALUMMTAR_FECHA_ALTA");
        public final static Property Palummtar_tarScosFinalizados = new Property(10, Integer.class, "palummtar_tarScosFinalizados", false, "PALUMMTAR_TAR_SCOS_FINALIZADOS");
        public final static Property Palummtar_tareaPorcentajeRealizado = new Property(11, Integer.class, "palummtar_tareaPorcentajeRealizado", false, "PALUMMTAR_TAREA_PORCENTAJE_REALIZADO");
        /**
         * By the same rule, the capital N in "palummtar_NotaMedia" gives "PALUMMTAR__NOTA_MEDIA".
         */
        public final static Property Palummtar_NotaMedia = new Property(12, Double.class, "palummtar_NotaMedia", false, "PALUMMTAR__NOTA_MEDIA");
    }


    /**
     * Creates a DAO with no session attached.
     */
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao.
     */
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With true the statement becomes "CREATE TABLE IF NOT EXISTS '...'" and does nothing if
        // the table already exists. With false, execSQL throws if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Long and Integer fields map to INTEGER, String to TEXT and Double to REAL. Only the key
        // column is NOT NULL, and the id columns have no foreign keys or indexes.
        db.execSQL("CREATE TABLE " + constraint + "'PROFESORES__NIVELES__CURSOS__ASIGNATURA__TAREA__ALUMNO' (" + //
                "'ID__PROFESORES__NIVELES__CURSOS__ASIGNATURA__TAREA__ALUMNO' TEXT PRIMARY KEY NOT NULL ," + // 0: ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO
                "'PROF_ID' INTEGER," + // 1: Prof_id
                "'NIV_ID' INTEGER," + // 2: niv_id
                "'CUR__ID' INTEGER," + // 3: cur_Id
                "'ASI_ID' INTEGER," + // 4: asi_id
                "'MTAR_ID' INTEGER," + // 5: mtar_id
                "'ALUM_ID' INTEGER," + // 6: Alum_id
                "'ALUM_NOMBRE' TEXT," + // 7: Alum_nombre
                "'ALUM_APELLIDOS' TEXT," + // 8: Alum_apellidos
                "'PALUMMTAR_FECHA_ALTA' TEXT," + // 9: palummtar_fechaAlta
                "'PALUMMTAR_TAR_SCOS_FINALIZADOS' INTEGER," + // 10: palummtar_tarScosFinalizados
                "'PALUMMTAR_TAREA_PORCENTAJE_REALIZADO' INTEGER," + // 11: palummtar_tareaPorcentajeRealizado
                "'PALUMMTAR__NOTA_MEDIA' REAL);"); // 12: palummtar_NotaMedia
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PROFESORES__NIVELES__CURSOS__ASIGNATURA__TAREA__ALUMNO'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO entity) {
        // Null fields below are skipped rather than bound, so this clear is what makes them NULL.
        // Without it, a reused statement would keep the previous entity's value in those slots.
        stmt.clearBindings();
 
        // Bound without a null check, so a null key makes bindString throw before anything is
        // written.
        stmt.bindString(1, entity.getID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO());
 
        // Each nullable field follows this pattern: it is bound only when non-null, and otherwise
        // the slot stays NULL after the clear above.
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
 
        Long mtar_id = entity.getMtar_id();
        if (mtar_id != null) {
            stmt.bindLong(6, mtar_id);
        }
 
        Long Alum_id = entity.getAlum_id();
        if (Alum_id != null) {
            stmt.bindLong(7, Alum_id);
        }
 
        String Alum_nombre = entity.getAlum_nombre();
        if (Alum_nombre != null) {
            stmt.bindString(8, Alum_nombre);
        }
 
        String Alum_apellidos = entity.getAlum_apellidos();
        if (Alum_apellidos != null) {
            stmt.bindString(9, Alum_apellidos);
        }
 
        String palummtar_fechaAlta = entity.getPalummtar_fechaAlta();
        if (palummtar_fechaAlta != null) {
            stmt.bindString(10, palummtar_fechaAlta);
        }
 
        Integer palummtar_tarScosFinalizados = entity.getPalummtar_tarScosFinalizados();
        if (palummtar_tarScosFinalizados != null) {
            // Integer values are widened to long for bindLong, which SQLite stores in the INTEGER
            // column.
            stmt.bindLong(11, palummtar_tarScosFinalizados);
        }
 
        Integer palummtar_tareaPorcentajeRealizado = entity.getPalummtar_tareaPorcentajeRealizado();
        if (palummtar_tareaPorcentajeRealizado != null) {
            stmt.bindLong(12, palummtar_tareaPorcentajeRealizado);
        }
 
        Double palummtar_NotaMedia = entity.getPalummtar_NotaMedia();
        if (palummtar_NotaMedia != null) {
            // Slot 13 is the last column, ordinal 12.
            stmt.bindDouble(13, palummtar_NotaMedia);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset lets this table's columns start at any position in a cursor that has other
        // columns before them; for example, with offset 5 the key is read from column 5.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO readEntity(Cursor cursor, int offset) {
        // Each isNull check is needed because getLong, getInt and getDouble return primitives and
        // cannot return null. Without the check, a NULL column would come back as a number instead
        // of null.
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO entity = new PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO( //
            cursor.getString(offset + 0), // ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // Prof_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // niv_id
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // cur_Id
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // asi_id
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // mtar_id
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // Alum_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Alum_nombre
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Alum_apellidos
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // palummtar_fechaAlta
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // palummtar_tarScosFinalizados
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // palummtar_tareaPorcentajeRealizado
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12) // palummtar_NotaMedia
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO entity, int offset) {
        // Overwrites every field of the given instance, so a NULL column clears any earlier value
        // instead of leaving it in place.
        entity.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO(cursor.getString(offset + 0));
        entity.setProf_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNiv_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCur_Id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAsi_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setMtar_id(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setAlum_id(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setAlum_nombre(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAlum_apellidos(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPalummtar_fechaAlta(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPalummtar_tarScosFinalizados(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setPalummtar_tareaPorcentajeRealizado(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setPalummtar_NotaMedia(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO entity, long rowId) {
        // The rowId from the insert is ignored, because the key is the caller's String and does
        // not change on insert.
        return entity.getID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets this DAO update existing rows, matching them by the String key.
        return true;
    }
    
}
