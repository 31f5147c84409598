/*
 * Maps the entity ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM to one SQLite table
 * through greenDAO's AbstractDao, keyed by a text id that the caller supplies. The static
 * createTable and dropTable build and remove the table. The base class calls bindValues to write
 * an entity into a prepared statement, and readKey and readEntity to turn cursor rows back into
 * entities. All of them share one column order: Property ordinals 0 to 21, the CREATE TABLE column
 * list, bind index (ordinal plus one) and cursor offset plus ordinal. Adding or moving a column
 * means changing all four together.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO__SCORM".
*/
public class ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao extends AbstractDao<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM, String> {

    /**
     * Physical table name; createTable and dropTable repeat this literal inside single quotes
     * rather than using the constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO__SCORM";

    /**
     * Properties of entity ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag), held as a String; readKey and readEntity
         * read it at offset + 0, and bindValues binds it at index 1.
         */
        public final static Property ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM = new Property(0, String.class, "ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM", true, "ID__ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO__SCORM");
        /**
         * Each Property pairs an ordinal, a Java type, a field name and a column name. The ordinal
         * must equal the column's position in createTable, because rows are read by position, not
         * by name.
         */
        public final static Property Alum_id = new Property(1, Long.class, "Alum_id", false, "ALUM_ID");
        public final static Property Niv_id = new Property(2, Long.class, "niv_id", false, "NIV_ID");
        /**
         * The column name doubles the underscore where the field name has a capital letter, so
         * cur_Id maps to CUR__ID and rec_Id to REC__ID; queries built from these constants depend
         * on that exact spelling.
         */
        public final static Property Cur_Id = new Property(3, Long.class, "cur_Id", false, "CUR__ID");
        public final static Property Asi_id = new Property(4, Long.class, "asi_id", false, "ASI_ID");
        public final static Property Mtar_id = new Property(5, Long.class, "mtar_id", false, "MTAR_ID");
        public final static Property Rec_Id = new Property(6, Long.class, "rec_Id", false, "REC__ID");
        /**
         * Score, status, time and suspend values are stored as TEXT and passed through as given
         * strings, with no numeric parsing or validation anywhere in this DAO.
         */
        public final static Property Scorm_score_max = new Property(7, String.class, "scorm_score_max", false, "SCORM_SCORE_MAX");
        public final static Property Scorm_submission_status = new Property(8, String.class, "scorm_submission_status", false, "SCORM_SUBMISSION_STATUS");
        public final static Property Scorm_mode = new Property(9, String.class, "scorm_mode", false, "SCORM_MODE");
        public final static Property Scorm_session_time = new Property(10, String.class, "scorm_session_time", false, "SCORM_SESSION_TIME");
        public final static Property Scorm_suspend_data = new Property(11, String.class, "scorm_suspend_data", false, "SCORM_SUSPEND_DATA");
        public final static Property Scorm_completion_timestamp = new Property(12, String.class, "scorm_completion_timestamp", false, "SCORM_COMPLETION_TIMESTAMP");
        public final static Property Scorm_success_status = new Property(13, String.class, "scorm_success_status", false, "SCORM_SUCCESS_STATUS");
        public final static Property Scorm_first_view_timestamp = new Property(14, String.class, "scorm_first_view_timestamp", false, "SCORM_FIRST_VIEW_TIMESTAMP");
        public final static Property Scorm_exit = new Property(15, String.class, "scorm_exit", false, "SCORM_EXIT");
        public final static Property Scorm_score_min = new Property(16, String.class, "scorm_score_min", false, "SCORM_SCORE_MIN");
        public final static Property Scorm_score_raw = new Property(17, String.class, "scorm_score_raw", false, "SCORM_SCORE_RAW");
        public final static Property Scorm_completion_status = new Property(18, String.class, "scorm_completion_status", false, "SCORM_COMPLETION_STATUS");
        public final static Property Scorm_score_scaled = new Property(19, String.class, "scorm_score_scaled", false, "SCORM_SCORE_SCALED");
        /**
         * The two Boolean properties are stored in INTEGER columns as 1 or 0; see bindValues and
         * readEntity for the conversion.
         */
        public final static Property Scorm_enviado = new Property(20, Boolean.class, "scorm_enviado", false, "SCORM_ENVIADO");
        public final static Property Scorm_iniciado = new Property(21, Boolean.class, "scorm_iniciado", false, "SCORM_INICIADO");
    };


    /**
     * Builds the DAO from its configuration alone, with no DaoSession attached.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also hands the owning DaoSession to the base
     * class.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes "CREATE TABLE IF NOT EXISTS '...'" and is a
        // no-op for an existing table; with false, SQLite raises an error if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The key column is TEXT PRIMARY KEY NOT NULL, so every insert must carry a non-null,
        // unique id. All other columns are nullable, and their order here fixes the positions
        // readEntity reads.
        db.execSQL("CREATE TABLE " + constraint + "'ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO__SCORM' (" + //
                "'ID__ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO__SCORM' TEXT PRIMARY KEY NOT NULL ," + // 0: ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM
                "'ALUM_ID' INTEGER," + // 1: Alum_id
                "'NIV_ID' INTEGER," + // 2: niv_id
                "'CUR__ID' INTEGER," + // 3: cur_Id
                "'ASI_ID' INTEGER," + // 4: asi_id
                "'MTAR_ID' INTEGER," + // 5: mtar_id
                "'REC__ID' INTEGER," + // 6: rec_Id
                "'SCORM_SCORE_MAX' TEXT," + // 7: scorm_score_max
                "'SCORM_SUBMISSION_STATUS' TEXT," + // 8: scorm_submission_status
                "'SCORM_MODE' TEXT," + // 9: scorm_mode
                "'SCORM_SESSION_TIME' TEXT," + // 10: scorm_session_time
                "'SCORM_SUSPEND_DATA' TEXT," + // 11: scorm_suspend_data
                "'SCORM_COMPLETION_TIMESTAMP' TEXT," + // 12: scorm_completion_timestamp
                "'SCORM_SUCCESS_STATUS' TEXT," + // 13: scorm_success_status
                "'SCORM_FIRST_VIEW_TIMESTAMP' TEXT," + // 14: scorm_first_view_timestamp
                "'SCORM_EXIT' TEXT," + // 15: scorm_exit
                "'SCORM_SCORE_MIN' TEXT," + // 16: scorm_score_min
                "'SCORM_SCORE_RAW' TEXT," + // 17: scorm_score_raw
                "'SCORM_COMPLETION_STATUS' TEXT," + // 18: scorm_completion_status
                "'SCORM_SCORE_SCALED' TEXT," + // 19: scorm_score_scaled
                "'SCORM_ENVIADO' INTEGER," + // 20: scorm_enviado
                "'SCORM_INICIADO' INTEGER);"); // 21: scorm_iniciado
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQLite error; true makes the
        // call safe to repeat.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO__SCORM'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM entity) {
        // The base DAO reuses prepared statements across entities. Clearing first means a null
        // field leaves its parameter as SQL NULL instead of the value bound for the previous
        // entity.
        stmt.clearBindings();
 
        // The key is bound unconditionally. Android's bindString rejects a null value, so an
        // entity without an id fails here before reaching the NOT NULL constraint.
        stmt.bindString(1, entity.getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM());
 
        // Each nullable field follows the same pattern: bind only when non-null, relying on
        // clearBindings for NULL. The index is the Property ordinal plus one, since SQLite
        // parameters are 1-based; for example Alum_id has ordinal 1 and is bound at index 2.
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
 
        Long mtar_id = entity.getMtar_id();
        if (mtar_id != null) {
            stmt.bindLong(6, mtar_id);
        }
 
        Long rec_Id = entity.getRec_Id();
        if (rec_Id != null) {
            stmt.bindLong(7, rec_Id);
        }
 
        String scorm_score_max = entity.getScorm_score_max();
        if (scorm_score_max != null) {
            stmt.bindString(8, scorm_score_max);
        }
 
        String scorm_submission_status = entity.getScorm_submission_status();
        if (scorm_submission_status != null) {
            stmt.bindString(9, scorm_submission_status);
        }
 
        String scorm_mode = entity.getScorm_mode();
        if (scorm_mode != null) {
            stmt.bindString(10, scorm_mode);
        }
 
        String scorm_session_time = entity.getScorm_session_time();
        if (scorm_session_time != null) {
            stmt.bindString(11, scorm_session_time);
        }
 
        String scorm_suspend_data = entity.getScorm_suspend_data();
        if (scorm_suspend_data != null) {
            stmt.bindString(12, scorm_suspend_data);
        }
 
        String scorm_completion_timestamp = entity.getScorm_completion_timestamp();
        if (scorm_completion_timestamp != null) {
            stmt.bindString(13, scorm_completion_timestamp);
        }
 
        String scorm_success_status = entity.getScorm_success_status();
        if (scorm_success_status != null) {
            stmt.bindString(14, scorm_success_status);
        }
 
        String scorm_first_view_timestamp = entity.getScorm_first_view_timestamp();
        if (scorm_first_view_timestamp != null) {
            stmt.bindString(15, scorm_first_view_timestamp);
        }
 
        String scorm_exit = entity.getScorm_exit();
        if (scorm_exit != null) {
            stmt.bindString(16, scorm_exit);
        }
 
        String scorm_score_min = entity.getScorm_score_min();
        if (scorm_score_min != null) {
            stmt.bindString(17, scorm_score_min);
        }
 
        String scorm_score_raw = entity.getScorm_score_raw();
        if (scorm_score_raw != null) {
            stmt.bindString(18, scorm_score_raw);
        }
 
        String scorm_completion_status = entity.getScorm_completion_status();
        if (scorm_completion_status != null) {
            stmt.bindString(19, scorm_completion_status);
        }
 
        String scorm_score_scaled = entity.getScorm_score_scaled();
        if (scorm_score_scaled != null) {
            stmt.bindString(20, scorm_score_scaled);
        }
 
        // The Boolean maps to a long: true binds 1, false binds 0, and null binds nothing, leaving
        // the column NULL.
        Boolean scorm_enviado = entity.getScorm_enviado();
        if (scorm_enviado != null) {
            stmt.bindLong(21, scorm_enviado ? 1L: 0L);
        }
 
        Boolean scorm_iniciado = entity.getScorm_iniciado();
        if (scorm_iniciado != null) {
            stmt.bindLong(22, scorm_iniciado ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the row window that starts at offset, matching
        // ordinal 0. It is read without a null check because the schema forbids NULL keys.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-arguments constructor, whose parameter order must
        // match the ordinals. Every nullable column is tested with isNull first, because getLong
        // and getShort on a NULL column would return 0 and hide the missing value. Booleans come
        // back as getShort(...) != 0, so a stored 1 gives true, 0 gives false, NULL gives null,
        // and any other non-zero value also gives true.
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM entity = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM( //
            cursor.getString(offset + 0), // ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // Alum_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // niv_id
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // cur_Id
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // asi_id
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // mtar_id
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // rec_Id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // scorm_score_max
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // scorm_submission_status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // scorm_mode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // scorm_session_time
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // scorm_suspend_data
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // scorm_completion_timestamp
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // scorm_success_status
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // scorm_first_view_timestamp
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // scorm_exit
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // scorm_score_min
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // scorm_score_raw
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // scorm_completion_status
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // scorm_score_scaled
            cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0, // scorm_enviado
            cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0 // scorm_iniciado
        );
        // The returned instance is fresh; whether it is cached or attached to the session is left
        // to the base class.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM entity, int offset) {
        // Refills an existing instance in place instead of allocating a new one, using the same
        // offsets and null handling as the constructing readEntity; both methods must be kept in
        // step when columns change.
        entity.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM(cursor.getString(offset + 0));
        // As in the constructing variant, a NULL column sets the field to null rather than to 0.
        entity.setAlum_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNiv_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCur_Id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAsi_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setMtar_id(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setRec_Id(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setScorm_score_max(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setScorm_submission_status(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setScorm_mode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setScorm_session_time(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setScorm_suspend_data(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setScorm_completion_timestamp(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setScorm_success_status(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setScorm_first_view_timestamp(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setScorm_exit(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setScorm_score_min(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setScorm_score_raw(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setScorm_completion_status(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setScorm_score_scaled(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Same 1/0 decoding as the constructing variant: NULL gives null and any non-zero value
        // gives true.
        entity.setScorm_enviado(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        entity.setScorm_iniciado(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM entity, long rowId) {
        // The key is chosen by the application, not generated by SQLite, so the SQLite rowId is
        // ignored and the entity's own id is returned as the key.
        return entity.getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM entity) {
        // A null entity yields a null key instead of throwing; otherwise the id field is returned
        // as stored.
        if(entity != null) {
            return entity.getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the greenDAO base class that entities of this type may be modified
        // through the DAO.
        return true;
    }
    
}
