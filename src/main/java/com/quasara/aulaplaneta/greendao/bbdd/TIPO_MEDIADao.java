/*
 * Maps TIPO_MEDIA beans to the TIPO__MEDIA table through greenDAO's AbstractDao, keyed by the
 * String tmed_Id rather than a numeric id. Column order 0 to 2 is shared by Properties,
 * createTable, the bindValues indexes 1 to 3 and the readEntity offsets, so all must change
 * together. Because the key is text, the SQLite row id returned by an insert is not used as the
 * key.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "TIPO__MEDIA".
 */
public class TIPO_MEDIADao extends AbstractDao<TIPO_MEDIA, String> {

    public static final String TABLENAME = "TIPO__MEDIA";

    /**
     * Properties of entity TIPO_MEDIA.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Tmed_Id is flagged as primary key; its column is TEXT, matching the String key type
         * of this DAO.
         */
        public final static Property Tmed_Id = new Property(0, String.class, "tmed_Id", true, "TMED__ID");
        public final static Property Tmed_Nombre = new Property(1, String.class, "tmed_Nombre", false, "TMED__NOMBRE");
        public final static Property Tmed_Image = new Property(2, String.class, "tmed_Image", false, "TMED__IMAGE");
    };


    public TIPO_MEDIADao(DaoConfig config) {
        super(config);
    }
    
    public TIPO_MEDIADao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'TIPO__MEDIA' (" +
                "'TMED__ID' TEXT PRIMARY KEY NOT NULL ," + // 0: tmed_Id
                "'TMED__NOMBRE' TEXT," + // 1: tmed_Nombre
                "'TMED__IMAGE' TEXT);"); // 2: tmed_Image
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TIPO__MEDIA'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TIPO_MEDIA entity) {
        stmt.clearBindings();
        // The key is bound without a null check, so an entity with a null tmed_Id cannot be bound;
        // name and image below are skipped when null, leaving NULL after clearBindings.
        stmt.bindString(1, entity.getTmed_Id());
 
        String tmed_Nombre = entity.getTmed_Nombre();
        if (tmed_Nombre != null) {
            stmt.bindString(2, tmed_Nombre);
        }
 
        String tmed_Image = entity.getTmed_Image();
        if (tmed_Image != null) {
            stmt.bindString(3, tmed_Image);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TIPO_MEDIA readEntity(Cursor cursor, int offset) {
        // Name and image come back as null when their columns are NULL; the key is read directly
        // because the table forbids NULL there.
        TIPO_MEDIA entity = new TIPO_MEDIA(
            cursor.getString(offset + 0), // tmed_Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tmed_Nombre
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // tmed_Image
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TIPO_MEDIA entity, int offset) {
        entity.setTmed_Id(cursor.getString(offset + 0));
        entity.setTmed_Nombre(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTmed_Image(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(TIPO_MEDIA entity, long rowId) {
        // The key is the caller-supplied text id, so the numeric rowId is ignored and the existing
        // key is returned unchanged.
        return entity.getTmed_Id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(TIPO_MEDIA entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getTmed_Id();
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
