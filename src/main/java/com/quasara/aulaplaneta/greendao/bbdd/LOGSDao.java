/*
 * Maps LOGS entities to and from the SQLite table LOGS through greenDAO's AbstractDao. createTable
 * and dropTable manage the schema. bindValues copies the entity's twelve fields into a prepared
 * statement for writes. The two readEntity methods either build a new entity from a cursor row or
 * refill an existing one. Properties, the CREATE TABLE statement, bindValues and readEntity all
 * share one column order, so adding or moving a column means changing all four together. After an
 * insert without an id, updateKeyAfterInsert stores the row id that SQLite assigned back on the
 * entity.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The key type is Long, so an entity with a null id can be inserted and receive its key from
 * SQLite.
 */
public class LOGSDao extends AbstractDao<LOGS, Long> {

    public static final String TABLENAME = "LOGS";

    /**
     * Properties of entity LOGS.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks _id as the key. Each ordinal is the cursor column after offset and one
         * less than the bind index; for example, UserName has ordinal 4, binds at index 5 and is
         * read at offset + 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VersionApp = new Property(1, String.class, "VersionApp", false, "VERSION_APP");
        public final static Property VersionApi = new Property(2, String.class, "VersionApi", false, "VERSION_API");
        public final static Property ModoOffLine = new Property(3, Boolean.class, "ModoOffLine", false, "MODO_OFF_LINE");
        public final static Property UserName = new Property(4, String.class, "UserName", false, "USER_NAME");
        public final static Property Fecha = new Property(5, String.class, "fecha", false, "FECHA");
        public final static Property Accion = new Property(6, String.class, "Accion", false, "ACCION");
        public final static Property TareaId = new Property(7, Long.class, "TareaId", false, "TAREA_ID");
        public final static Property MiGuionId = new Property(8, Long.class, "MiGuionId", false, "MI_GUION_ID");
        public final static Property GuionId = new Property(9, Long.class, "GuionId", false, "GUION_ID");
        public final static Property UnidadId = new Property(10, Long.class, "UnidadId", false, "UNIDAD_ID");
        public final static Property MiUnidadId = new Property(11, Long.class, "MiUnidadId", false, "MI_UNIDAD_ID");

    }

    public LOGSDao(DaoConfig config) {
        super(config);
    }

    public LOGSDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'LOGS', so
        // calling it on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, binding NULL makes SQLite choose a new
        // id that is never reused from deleted rows. The Boolean field is stored in an INTEGER
        // column.
        db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'VERSION_APP' TEXT," + // 1: VersionApp
                "'VERSION_API' TEXT," + // 2: VersionApi
                "'MODO_OFF_LINE' INTEGER," + // 3: ModoOffLine
                "'USER_NAME' TEXT," + // 4: UserName
                "'FECHA' TEXT," + // 5: fecha
                "'ACCION' TEXT," + // 6: Accion
                "'TAREA_ID' INTEGER," + // 7: TareaId
                "'MI_GUION_ID' INTEGER," + // 8: MiGuionId
                "'GUION_ID' INTEGER," + // 9: GuionId
                "'UNIDAD_ID' INTEGER," + // 10: UnidadId
                "'MI_UNIDAD_ID' INTEGER);"); // 11: MiUnidadId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LOGS entity) {
        // The statement is reused across entities, so old bindings are cleared first. Any field
        // that is null below is then left unbound and stored as SQL NULL, not as the previous
        // entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets SQLite assign the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String VersionApp = entity.getVersionApp();
        if (VersionApp != null) {
            stmt.bindString(2, VersionApp);
        }

        String VersionApi = entity.getVersionApi();
        if (VersionApi != null) {
            stmt.bindString(3, VersionApi);
        }

        Boolean ModoOffLine = entity.getModoOffLine();
        if (ModoOffLine != null) {
            // Stored as 1 or 0, so Boolean.TRUE binds 1L. A null leaves the column NULL, giving
            // the column three possible states.
            stmt.bindLong(4, ModoOffLine ? 1L : 0L);
        }

        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(5, UserName);
        }

        String fecha = entity.getFecha();
        if (fecha != null) {
            stmt.bindString(6, fecha);
        }

        String Accion = entity.getAccion();
        if (Accion != null) {
            stmt.bindString(7, Accion);
        }

        Long TareaId = entity.getTareaId();
        if (TareaId != null) {
            stmt.bindLong(8, TareaId);
        }

        Long MiGuionId = entity.getMiGuionId();
        if (MiGuionId != null) {
            stmt.bindLong(9, MiGuionId);
        }

        Long GuionId = entity.getGuionId();
        if (GuionId != null) {
            stmt.bindLong(10, GuionId);
        }

        Long UnidadId = entity.getUnidadId();
        if (UnidadId != null) {
            stmt.bindLong(11, UnidadId);
        }

        Long MiUnidadId = entity.getMiUnidadId();
        if (MiUnidadId != null) {
            stmt.bindLong(12, MiUnidadId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LOGS readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so that SQL NULL becomes Java null rather than
        // 0 or false. Entity field i comes from cursor column offset + i.
        LOGS entity = new LOGS( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // VersionApp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // VersionApi
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // ModoOffLine
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // UserName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fecha
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Accion
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // TareaId
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // MiGuionId
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // GuionId
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // UnidadId
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // MiUnidadId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LOGS entity, int offset) {
        // Overwrites every field of the given instance, including setting a field to null when its
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVersionApp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersionApi(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Any nonzero stored value reads back as true: 1 gives true and 0 gives false.
        entity.setModoOffLine(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFecha(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAccion(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTareaId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setMiGuionId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setGuionId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setUnidadId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setMiUnidadId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LOGS entity, long rowId) {
        // For this table rowId equals _id, because an INTEGER PRIMARY KEY column is the SQLite
        // rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LOGS entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true, since LOGS is changed in place through setters, as readEntity(Cursor,
        // LOGS, int) and updateKeyAfterInsert do.
        return true;
    }
    
}
