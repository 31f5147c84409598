/*
 * Maps ALUMNOS entities to and from the SQLite table ALUMNOS through greenDAO's AbstractDao, keyed
 * by the long column ALUM_ID. One order of 22 columns is shared by four places: the Properties
 * constants, the column list in createTable, the 1-based parameters in bindValues, and the 0-based
 * cursor offsets in both readEntity methods. Adding, removing or moving a column therefore means
 * changing all four together. Nullable wrapper fields become SQL NULL by leaving their parameter
 * unbound, Date fields are stored as epoch milliseconds, and after an insert the new row id is
 * copied into the entity's Alum_id.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ALUMNOS".
*/
public class ALUMNOSDao extends AbstractDao<ALUMNOS, Long> {

    /**
     * The table name also appears as a separate literal in createTable and dropTable, so a rename
     * has to touch all three.
     */
    public static final String TABLENAME = "ALUMNOS";

    /**
     * Properties of entity ALUMNOS.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal equals the column's position in createTable and its cursor offset in
         * readEntity, and its bind index in bindValues is one higher. Only Alum_id carries the
         * primary-key flag and a primitive long type.
         */
        public final static Property Alum_id = new Property(0, long.class, "Alum_id", true, "ALUM_ID");
        public final static Property Alum_colegio = new Property(1, Integer.class, "Alum_colegio", false, "ALUM_COLEGIO");
        public final static Property Alum_password = new Property(2, String.class, "Alum_password", false, "ALUM_PASSWORD");
        /**
         * Alum_timestampLastLogin is a plain Long and is stored as the number given. The Date
         * fields at ordinals 7 and 14 are different: they are converted to and from milliseconds.
         */
        public final static Property Alum_timestampLastLogin = new Property(3, Long.class, "Alum_timestampLastLogin", false, "ALUM_TIMESTAMP_LAST_LOGIN");
        public final static Property Alum_matricula = new Property(4, Integer.class, "Alum_matricula", false, "ALUM_MATRICULA");
        public final static Property Alum_nombre = new Property(5, String.class, "Alum_nombre", false, "ALUM_NOMBRE");
        public final static Property Alum_apellidos = new Property(6, String.class, "Alum_apellidos", false, "ALUM_APELLIDOS");
        /**
         * Although the Java type is Date, the SQL column is INTEGER; the conversion happens only
         * in bindValues and readEntity.
         */
        public final static Property Alum_fechaAlta = new Property(7, java.util.Date.class, "Alum_fechaAlta", false, "ALUM_FECHA_ALTA");
        public final static Property Alum_userName = new Property(8, String.class, "Alum_userName", false, "ALUM_USER_NAME");
        public final static Property Alum_curso = new Property(9, Integer.class, "Alum_curso", false, "ALUM_CURSO");
        public final static Property Alum_cicloFormativo = new Property(10, Integer.class, "Alum_cicloFormativo", false, "ALUM_CICLO_FORMATIVO");
        public final static Property Alum_grupo = new Property(11, String.class, "Alum_grupo", false, "ALUM_GRUPO");
        public final static Property Alum_clase = new Property(12, String.class, "Alum_clase", false, "ALUM_CLASE");
        public final static Property Alum_email = new Property(13, String.class, "Alum_email", false, "ALUM_EMAIL");
        public final static Property Alum_fechaNacimiento = new Property(14, java.util.Date.class, "Alum_fechaNacimiento", false, "ALUM_FECHA_NACIMIENTO");
        public final static Property Alum_nombrePadres = new Property(15, String.class, "Alum_nombrePadres", false, "ALUM_NOMBRE_PADRES");
        public final static Property Alum_apellidosPadres = new Property(16, String.class, "Alum_apellidosPadres", false, "ALUM_APELLIDOS_PADRES");
        public final static Property Alum_emailPadres = new Property(17, String.class, "Alum_emailPadres", false, "ALUM_EMAIL_PADRES");
        public final static Property Alum_idioma = new Property(18, String.class, "Alum_idioma", false, "ALUM_IDIOMA");
        /**
         * The last three properties keep lower-case names (cole_id, cole_organizacion,
         * hash_arbol_curricular). The getters and setters used below follow those exact spellings.
         */
        public final static Property Cole_id = new Property(19, Long.class, "cole_id", false, "COLE_ID");
        public final static Property Cole_organizacion = new Property(20, Long.class, "cole_organizacion", false, "COLE_ORGANIZACION");
        public final static Property Hash_arbol_curricular = new Property(21, String.class, "hash_arbol_curricular", false, "HASH_ARBOL_CURRICULAR");
    };


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession attached.
     */
    public ALUMNOSDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to AbstractDao.
     */
    public ALUMNOSDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS 'ALUMNOS' (...), so
        // it can run against a database that already has the table. With false, execSQL fails when
        // the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ALUM_ID is declared INTEGER PRIMARY KEY, which in SQLite makes it the row id itself;
        // that is why updateKeyAfterInsert can copy rowId into Alum_id. Every other column is
        // nullable and typed INTEGER or TEXT, with Dates kept as INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "'ALUMNOS' (" + //
                "'ALUM_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: Alum_id
                "'ALUM_COLEGIO' INTEGER," + // 1: Alum_colegio
                "'ALUM_PASSWORD' TEXT," + // 2: Alum_password
                "'ALUM_TIMESTAMP_LAST_LOGIN' INTEGER," + // 3: Alum_timestampLastLogin
                "'ALUM_MATRICULA' INTEGER," + // 4: Alum_matricula
                "'ALUM_NOMBRE' TEXT," + // 5: Alum_nombre
                "'ALUM_APELLIDOS' TEXT," + // 6: Alum_apellidos
                "'ALUM_FECHA_ALTA' INTEGER," + // 7: Alum_fechaAlta
                "'ALUM_USER_NAME' TEXT," + // 8: Alum_userName
                "'ALUM_CURSO' INTEGER," + // 9: Alum_curso
                "'ALUM_CICLO_FORMATIVO' INTEGER," + // 10: Alum_cicloFormativo
                "'ALUM_GRUPO' TEXT," + // 11: Alum_grupo
                "'ALUM_CLASE' TEXT," + // 12: Alum_clase
                "'ALUM_EMAIL' TEXT," + // 13: Alum_email
                "'ALUM_FECHA_NACIMIENTO' INTEGER," + // 14: Alum_fechaNacimiento
                "'ALUM_NOMBRE_PADRES' TEXT," + // 15: Alum_nombrePadres
                "'ALUM_APELLIDOS_PADRES' TEXT," + // 16: Alum_apellidosPadres
                "'ALUM_EMAIL_PADRES' TEXT," + // 17: Alum_emailPadres
                "'ALUM_IDIOMA' TEXT," + // 18: Alum_idioma
                "'COLE_ID' INTEGER," + // 19: cole_id
                "'COLE_ORGANIZACION' INTEGER," + // 20: cole_organizacion
                "'HASH_ARBOL_CURRICULAR' TEXT);"); // 21: hash_arbol_curricular
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; without it, dropping a missing table
        // makes execSQL fail. The table's rows are lost in either case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ALUMNOS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ALUMNOS entity) {
        // clearBindings resets every parameter to NULL. A field skipped below because it is null
        // is therefore written as NULL, instead of keeping a value bound earlier on the same
        // statement.
        stmt.clearBindings();
 
        // The key is bound without a null check, so every insert or update writes an explicit
        // ALUM_ID.
        stmt.bindLong(1, entity.getAlum_id());
 
        Integer Alum_colegio = entity.getAlum_colegio();
        // Integer values are widened to long for bindLong, which loses nothing. A null field
        // leaves parameter 2 as NULL.
        if (Alum_colegio != null) {
            stmt.bindLong(2, Alum_colegio);
        }
 
        String Alum_password = entity.getAlum_password();
        if (Alum_password != null) {
            stmt.bindString(3, Alum_password);
        }
 
        // The Long is passed through unchanged; there is no Date conversion here.
        Long Alum_timestampLastLogin = entity.getAlum_timestampLastLogin();
        if (Alum_timestampLastLogin != null) {
            stmt.bindLong(4, Alum_timestampLastLogin);
        }
 
        Integer Alum_matricula = entity.getAlum_matricula();
        if (Alum_matricula != null) {
            stmt.bindLong(5, Alum_matricula);
        }
 
        String Alum_nombre = entity.getAlum_nombre();
        if (Alum_nombre != null) {
            stmt.bindString(6, Alum_nombre);
        }
 
        String Alum_apellidos = entity.getAlum_apellidos();
        if (Alum_apellidos != null) {
            stmt.bindString(7, Alum_apellidos);
        }
 
        java.util.Date Alum_fechaAlta = entity.getAlum_fechaAlta();
        // Dates are stored as getTime(). For example, a Date whose getTime() is 1500 is bound as
        // 1500 at parameter 8, and readEntity rebuilds it as new Date(1500).
        if (Alum_fechaAlta != null) {
            stmt.bindLong(8, Alum_fechaAlta.getTime());
        }
 
        String Alum_userName = entity.getAlum_userName();
        if (Alum_userName != null) {
            stmt.bindString(9, Alum_userName);
        }
 
        Integer Alum_curso = entity.getAlum_curso();
        if (Alum_curso != null) {
            stmt.bindLong(10, Alum_curso);
        }
 
        Integer Alum_cicloFormativo = entity.getAlum_cicloFormativo();
        if (Alum_cicloFormativo != null) {
            stmt.bindLong(11, Alum_cicloFormativo);
        }
 
        String Alum_grupo = entity.getAlum_grupo();
        if (Alum_grupo != null) {
            stmt.bindString(12, Alum_grupo);
        }
 
        String Alum_clase = entity.getAlum_clase();
        if (Alum_clase != null) {
            stmt.bindString(13, Alum_clase);
        }
 
        String Alum_email = entity.getAlum_email();
        if (Alum_email != null) {
            // Alum_email has ordinal 13, so it binds at parameter 14 and is read back from cursor
            // offset+13. The same off-by-one holds for every field.
            stmt.bindString(14, Alum_email);
        }
 
        java.util.Date Alum_fechaNacimiento = entity.getAlum_fechaNacimiento();
        if (Alum_fechaNacimiento != null) {
            stmt.bindLong(15, Alum_fechaNacimiento.getTime());
        }
 
        String Alum_nombrePadres = entity.getAlum_nombrePadres();
        if (Alum_nombrePadres != null) {
            stmt.bindString(16, Alum_nombrePadres);
        }
 
        String Alum_apellidosPadres = entity.getAlum_apellidosPadres();
        if (Alum_apellidosPadres != null) {
            stmt.bindString(17, Alum_apellidosPadres);
        }
 
        String Alum_emailPadres = entity.getAlum_emailPadres();
        if (Alum_emailPadres != null) {
            stmt.bindString(18, Alum_emailPadres);
        }
 
        String Alum_idioma = entity.getAlum_idioma();
        if (Alum_idioma != null) {
            stmt.bindString(19, Alum_idioma);
        }
 
        // cole_id is a Long and is bound as it is.
        Long cole_id = entity.getCole_id();
        if (cole_id != null) {
            stmt.bindLong(20, cole_id);
        }
 
        Long cole_organizacion = entity.getCole_organizacion();
        if (cole_organizacion != null) {
            stmt.bindLong(21, cole_organizacion);
        }
 
        String hash_arbol_curricular = entity.getHash_arbol_curricular();
        if (hash_arbol_curricular != null) {
            // Parameter 22 is the last of the 22 columns, so a new column would take parameter 23
            // and ordinal 22.
            stmt.bindString(22, hash_arbol_curricular);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, the first of this entity's columns, without
        // building an entity. offset is nonzero when the cursor holds other columns before these.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ALUMNOS readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 22 consecutive columns starting at offset, passed to the
        // constructor in ordinal order. Each nullable column is checked with isNull first, because
        // the primitive getters cannot return null and would blur a stored NULL with a number.
        ALUMNOS entity = new ALUMNOS( //
            cursor.getLong(offset + 0), // Alum_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // Alum_colegio
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Alum_password
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // Alum_timestampLastLogin
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // Alum_matricula
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Alum_nombre
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Alum_apellidos
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // Alum_fechaAlta
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Alum_userName
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // Alum_curso
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // Alum_cicloFormativo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Alum_grupo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Alum_clase
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // Alum_email
            cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)), // Alum_fechaNacimiento
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // Alum_nombrePadres
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // Alum_apellidosPadres
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // Alum_emailPadres
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // Alum_idioma
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // cole_id
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // cole_organizacion
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // hash_arbol_curricular
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ALUMNOS entity, int offset) {
        // Fills an existing entity in place, using the same offsets and null handling as the
        // method above. Every field is set, so a column that is now NULL clears the field. The two
        // readEntity methods must stay in step.
        entity.setAlum_id(cursor.getLong(offset + 0));
        entity.setAlum_colegio(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setAlum_password(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlum_timestampLastLogin(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAlum_matricula(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setAlum_nombre(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAlum_apellidos(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAlum_fechaAlta(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setAlum_userName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAlum_curso(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setAlum_cicloFormativo(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setAlum_grupo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAlum_clase(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAlum_email(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAlum_fechaNacimiento(cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)));
        entity.setAlum_nombrePadres(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAlum_apellidosPadres(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAlum_emailPadres(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAlum_idioma(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCole_id(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setCole_organizacion(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setHash_arbol_curricular(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ALUMNOS entity, long rowId) {
        // Because ALUM_ID is the INTEGER PRIMARY KEY, the rowId returned by the insert is the key.
        // It is written back into the entity and returned; for example, an insert that yields
        // rowId 57 leaves Alum_id at 57.
        entity.setAlum_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ALUMNOS entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getAlum_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this table may be updated.
        return true;
    }
    
}
