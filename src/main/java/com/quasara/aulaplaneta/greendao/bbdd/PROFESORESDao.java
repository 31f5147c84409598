/*
 * Maps PROFESORES entities to and from a sixteen-column SQLite table through greenDAO's
 * AbstractDao, keyed by the long PROF_ID. Each Properties ordinal does four jobs: it is the
 * column's position in createTable, its cursor offset in readKey and readEntity, and one less than
 * its bind index in bindValues. Those four places must therefore change together. Writes go from
 * the entity through bindValues into a statement, and reads go from a cursor through readEntity,
 * which either builds a new instance or refills an existing one. After an insert,
 * updateKeyAfterInsert copies SQLite's row id back into the entity.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PROFESORES".
*/
public class PROFESORESDao extends AbstractDao<PROFESORES, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so renaming the table means editing
     * those SQL strings as well.
     */
    public static final String TABLENAME = "PROFESORES";

    /**
     * Properties of entity PROFESORES.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (fourth argument true) and the only primitive type, so it
         * is never null. Every other property is a wrapper or reference type whose column may hold
         * NULL.
         */
        public final static Property Prof_id = new Property(0, long.class, "Prof_id", true, "PROF_ID");
        public final static Property Prof_colegio = new Property(1, Integer.class, "Prof_colegio", false, "PROF_COLEGIO");
        public final static Property Prof_password = new Property(2, String.class, "Prof_password", false, "PROF_PASSWORD");
        public final static Property Prof_timestampLastLogin = new Property(3, Long.class, "Prof_timestampLastLogin", false, "PROF_TIMESTAMP_LAST_LOGIN");
        public final static Property Prof_nombre = new Property(4, String.class, "Prof_nombre", false, "PROF_NOMBRE");
        public final static Property Prof_userName = new Property(5, String.class, "Prof_userName", false, "PROF_USER_NAME");
        public final static Property Prof_newsletter = new Property(6, Integer.class, "Prof_newsletter", false, "PROF_NEWSLETTER");
        public final static Property Prof_firstName = new Property(7, String.class, "Prof_firstName", false, "PROF_FIRST_NAME");
        public final static Property Prof_lastName = new Property(8, String.class, "Prof_lastName", false, "PROF_LAST_NAME");
        /**
         * Stored as an INTEGER of epoch milliseconds: a Date whose getTime() is 86400000 is
         * written as 86400000 and read back with new Date(86400000).
         */
        public final static Property Prof_fechaNacimiento = new Property(9, java.util.Date.class, "Prof_fechaNacimiento", false, "PROF_FECHA_NACIMIENTO");
        public final static Property Prof_email = new Property(10, String.class, "Prof_email", false, "PROF_EMAIL");
        public final static Property Prof_idioma = new Property(11, String.class, "Prof_idioma", false, "PROF_IDIOMA");
        /**
         * The property name string keeps the lowercase cole_ spelling even though the constant is
         * capitalised; queries should use this constant's column name, COLE_ID.
         */
        public final static Property Cole_id = new Property(12, Long.class, "cole_id", false, "COLE_ID");
        public final static Property Cole_versionCurricular = new Property(13, String.class, "cole_versionCurricular", false, "COLE_VERSION_CURRICULAR");
        public final static Property Cole_organizacion = new Property(14, Long.class, "cole_organizacion", false, "COLE_ORGANIZACION");
        public final static Property Hash_arbol_curricular = new Property(15, String.class, "hash_arbol_curricular", false, "HASH_ARBOL_CURRICULAR");
    };


    /**
     * Used without a session; the second constructor also hands the DaoSession to the base class.
     */
    public PROFESORESDao(DaoConfig config) {
        super(config);
    }
    
    public PROFESORESDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, execSQL throws an SQLException in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PROF_ID is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid, so the row id
        // an insert returns is the stored key. The column order here must match the Properties
        // ordinals and the cursor offsets in readEntity.
        db.execSQL("CREATE TABLE " + constraint + "'PROFESORES' (" + //
                "'PROF_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: Prof_id
                "'PROF_COLEGIO' INTEGER," + // 1: Prof_colegio
                "'PROF_PASSWORD' TEXT," + // 2: Prof_password
                "'PROF_TIMESTAMP_LAST_LOGIN' INTEGER," + // 3: Prof_timestampLastLogin
                "'PROF_NOMBRE' TEXT," + // 4: Prof_nombre
                "'PROF_USER_NAME' TEXT," + // 5: Prof_userName
                "'PROF_NEWSLETTER' INTEGER," + // 6: Prof_newsletter
                "'PROF_FIRST_NAME' TEXT," + // 7: Prof_firstName
                "'PROF_LAST_NAME' TEXT," + // 8: Prof_lastName
                "'PROF_FECHA_NACIMIENTO' INTEGER," + // 9: Prof_fechaNacimiento
                "'PROF_EMAIL' TEXT," + // 10: Prof_email
                "'PROF_IDIOMA' TEXT," + // 11: Prof_idioma
                "'COLE_ID' INTEGER," + // 12: cole_id
                "'COLE_VERSION_CURRICULAR' TEXT," + // 13: cole_versionCurricular
                "'COLE_ORGANIZACION' INTEGER," + // 14: cole_organizacion
                "'HASH_ARBOL_CURRICULAR' TEXT);"); // 15: hash_arbol_curricular
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw; the name is
        // quoted the same way as in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PROFESORES'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PROFESORES entity) {
        // The statement may be reused across entities, so every binding is reset to NULL first. A
        // null field below is simply skipped and so goes in as NULL, instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
        // Bind indexes are 1-based, so property ordinal n binds at n + 1 (PROF_ID, ordinal 0, at
        // index 1). The primitive key is bound unconditionally.
        stmt.bindLong(1, entity.getProf_id());
 
        // Integer values go through bindLong and are widened to long, which the INTEGER column
        // accepts.
        Integer Prof_colegio = entity.getProf_colegio();
        if (Prof_colegio != null) {
            stmt.bindLong(2, Prof_colegio);
        }
 
        String Prof_password = entity.getProf_password();
        if (Prof_password != null) {
            stmt.bindString(3, Prof_password);
        }
 
        Long Prof_timestampLastLogin = entity.getProf_timestampLastLogin();
        if (Prof_timestampLastLogin != null) {
            stmt.bindLong(4, Prof_timestampLastLogin);
        }
 
        String Prof_nombre = entity.getProf_nombre();
        if (Prof_nombre != null) {
            stmt.bindString(5, Prof_nombre);
        }
 
        String Prof_userName = entity.getProf_userName();
        if (Prof_userName != null) {
            stmt.bindString(6, Prof_userName);
        }
 
        Integer Prof_newsletter = entity.getProf_newsletter();
        if (Prof_newsletter != null) {
            stmt.bindLong(7, Prof_newsletter);
        }
 
        String Prof_firstName = entity.getProf_firstName();
        if (Prof_firstName != null) {
            stmt.bindString(8, Prof_firstName);
        }
 
        String Prof_lastName = entity.getProf_lastName();
        if (Prof_lastName != null) {
            stmt.bindString(9, Prof_lastName);
        }
 
        java.util.Date Prof_fechaNacimiento = entity.getProf_fechaNacimiento();
        if (Prof_fechaNacimiento != null) {
            // A Date is reduced to its millisecond count, and readEntity rebuilds it from that
            // same number.
            stmt.bindLong(10, Prof_fechaNacimiento.getTime());
        }
 
        String Prof_email = entity.getProf_email();
        if (Prof_email != null) {
            stmt.bindString(11, Prof_email);
        }
 
        String Prof_idioma = entity.getProf_idioma();
        if (Prof_idioma != null) {
            stmt.bindString(12, Prof_idioma);
        }
 
        Long cole_id = entity.getCole_id();
        if (cole_id != null) {
            stmt.bindLong(13, cole_id);
        }
 
        String cole_versionCurricular = entity.getCole_versionCurricular();
        if (cole_versionCurricular != null) {
            stmt.bindString(14, cole_versionCurricular);
        }
 
        Long cole_organizacion = entity.getCole_organizacion();
        if (cole_organizacion != null) {
            stmt.bindLong(15, cole_organizacion);
        }
 
        String hash_arbol_curricular = entity.getHash_arbol_curricular();
        if (hash_arbol_curricular != null) {
            stmt.bindString(16, hash_arbol_curricular);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column within the cursor row, so the key sits
        // at offset + 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PROFESORES readEntity(Cursor cursor, int offset) {
        // Builds a new entity column by column. Each nullable column is checked with isNull first,
        // because getInt, getLong and the other typed getters cannot return null and would
        // otherwise turn a NULL into a value.
        PROFESORES entity = new PROFESORES( //
            cursor.getLong(offset + 0), // Prof_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // Prof_colegio
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Prof_password
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // Prof_timestampLastLogin
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Prof_nombre
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Prof_userName
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // Prof_newsletter
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Prof_firstName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Prof_lastName
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // Prof_fechaNacimiento
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Prof_email
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Prof_idioma
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // cole_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cole_versionCurricular
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // cole_organizacion
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // hash_arbol_curricular
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PROFESORES entity, int offset) {
        // Refills an existing instance in place from the same offsets as the constructor path
        // above; both must follow the column order of createTable.
        entity.setProf_id(cursor.getLong(offset + 0));
        entity.setProf_colegio(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setProf_password(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProf_timestampLastLogin(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setProf_nombre(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProf_userName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProf_newsletter(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setProf_firstName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProf_lastName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProf_fechaNacimiento(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setProf_email(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setProf_idioma(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCole_id(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setCole_versionCurricular(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCole_organizacion(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setHash_arbol_curricular(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PROFESORES entity, long rowId) {
        // Because PROF_ID is the rowid alias, the insert's row id is the key: an insert that
        // returns row id 42 sets Prof_id to 42 and returns 42.
        entity.setProf_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PROFESORES entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getProf_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
