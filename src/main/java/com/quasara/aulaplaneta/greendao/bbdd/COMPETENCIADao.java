/*
 * Maps COMPETENCIA objects to the SQLite table COMPETENCIA through greenDAO's AbstractDao, using
 * the String com_id as the key. It follows the same column-ordered mapping as ASIGNATURASDao. For
 * its three columns, the Properties ordinals, the CREATE TABLE column order, the bind indices
 * (ordinal plus one) and the cursor offsets must stay aligned.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class COMPETENCIADao extends AbstractDao<COMPETENCIA, String> {

    public static final String TABLENAME = "COMPETENCIA";

    /**
     * Properties of entity COMPETENCIA.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Com_id = new Property(0, String.class, "com_id", true, "COM_ID");
        public final static Property Com_nombre = new Property(1, String.class, "com_nombre", false, "COM_NOMBRE");
        public final static Property Com_image = new Property(2, String.class, "com_image", false, "COM_IMAGE");
    };

    public COMPETENCIADao(DaoConfig config) {
        super(config);
    }
    
    public COMPETENCIADao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // COM_ID is a TEXT primary key, so it is not the SQLite row id and the caller must supply
        // it.
        db.execSQL("CREATE TABLE " + constraint + "'COMPETENCIA' (" +
                "'COM_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: com_id
                "'COM_NOMBRE' TEXT," + // 1: com_nombre
                "'COM_IMAGE' TEXT);"); // 2: com_image
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'COMPETENCIA'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, COMPETENCIA entity) {
        // Clearing first leaves COM_NOMBRE or COM_IMAGE as NULL when the entity's field is null,
        // instead of carrying over a binding from a previous row.
        stmt.clearBindings();
        // Android's bindString rejects a null value, so inserting or updating an entity whose
        // com_id is null throws here.
        stmt.bindString(1, entity.getCom_id());
 
        String com_nombre = entity.getCom_nombre();
        if (com_nombre != null) {
            stmt.bindString(2, com_nombre);
        }
 
        String com_image = entity.getCom_image();
        if (com_image != null) {
            stmt.bindString(3, com_image);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public COMPETENCIA readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull so that a NULL column becomes a null field; the key
        // column is read directly because it is declared NOT NULL.
        COMPETENCIA entity = new COMPETENCIA(
            cursor.getString(offset + 0), // com_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // com_nombre
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // com_image
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, COMPETENCIA entity, int offset) {
        entity.setCom_id(cursor.getString(offset + 0));
        entity.setCom_nombre(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCom_image(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(COMPETENCIA entity, long rowId) {
        // The insert's row id is ignored, because the entity already holds the TEXT key and the
        // insert does not change it.
        return entity.getCom_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(COMPETENCIA entity) {
        if(entity != null) {
            return entity.getCom_id();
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
