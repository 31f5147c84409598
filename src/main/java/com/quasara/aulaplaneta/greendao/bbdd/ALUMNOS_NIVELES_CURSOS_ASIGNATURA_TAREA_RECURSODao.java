/*
 * Maps rows of one SQLite table to entity objects for greenDAO's AbstractDao, keyed by a text
 * primary key that the entity supplies rather than by SQLite's rowid. The Properties ordinals, the
 * column list in createTable, the bind indexes in bindValues and the cursor offsets in both
 * readEntity methods all follow one column order. A field's bind index is its ordinal plus one,
 * and its cursor column is offset plus ordinal. Writing runs from the entity through bindValues
 * into a statement, and reading runs from a cursor through readEntity or readKey. Every column
 * except the key is nullable, and Boolean fields are stored as INTEGER 1 or 0.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO".
*/
public class ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao extends AbstractDao<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO, String> {

    /**
     * createTable and dropTable repeat this same name as a literal, so renaming the table means
     * changing this constant and both literals together.
     */
    public static final String TABLENAME = "ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO";

    /**
     * Properties of entity ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and an SQL
         * column name. The ordinal is the position that bindValues uses as ordinal + 1 and that
         * readEntity uses as offset + ordinal. Only this first entry is flagged as the primary
         * key, and it is the TEXT key column.
         */
        public final static Property ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO = new Property(0, String.class, "ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO", true, "ID__ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO");
        public final static Property Alum_id = new Property(1, Long.class, "Alum_id", false, "ALUM_ID");
        public final static Property Niv_id = new Property(2, Long.class, "niv_id", false, "NIV_ID");
        /**
         * The field name cur_Id becomes the column CUR__ID with two underscores, while Alum_id two
         * lines up becomes ALUM_ID with one. Queries built from these constants use the column
         * string, so it must match the name in createTable exactly.
         */
        public final static Property Cur_Id = new Property(3, Long.class, "cur_Id", false, "CUR__ID");
        public final static Property Asi_id = new Property(4, Long.class, "asi_id", false, "ASI_ID");
        public final static Property Mtar_id = new Property(5, Long.class, "mtar_id", false, "MTAR_ID");
        public final static Property Rec_Id = new Property(6, Long.class, "rec_Id", false, "REC__ID");
        public final static Property Rec_Titulo = new Property(7, String.class, "rec_Titulo", false, "REC__TITULO");
        public final static Property Rec_Subtitulo = new Property(8, String.class, "rec_Subtitulo", false, "REC__SUBTITULO");
        /**
         * Integer properties such as this one are read back with getInt and Long ones with
         * getLong. Both kinds share the INTEGER column type in createTable.
         */
        public final static Property Rec_IdTipo = new Property(9, Integer.class, "rec_IdTipo", false, "REC__ID_TIPO");
        public final static Property Rec_TiempoEstimado = new Property(10, Integer.class, "rec_TiempoEstimado", false, "REC__TIEMPO_ESTIMADO");
        public final static Property Rec_IdCompetencia = new Property(11, Integer.class, "rec_IdCompetencia", false, "REC__ID_COMPETENCIA");
        public final static Property Rec_IdTipomedia = new Property(12, Integer.class, "rec_IdTipomedia", false, "REC__ID_TIPOMEDIA");
        public final static Property Rec_PathArchivoPrincipal = new Property(13, String.class, "rec_PathArchivoPrincipal", false, "REC__PATH_ARCHIVO_PRINCIPAL");
        public final static Property Rec_PathArchivoAlumno = new Property(14, String.class, "rec_PathArchivoAlumno", false, "REC__PATH_ARCHIVO_ALUMNO");
        public final static Property Rec_HTMLAlumno = new Property(15, String.class, "rec_HTMLAlumno", false, "REC__HTMLALUMNO");
        public final static Property Rec_PathArchivoProfesor = new Property(16, String.class, "rec_PathArchivoProfesor", false, "REC__PATH_ARCHIVO_PROFESOR");
        public final static Property Rec_HTMLProfesor = new Property(17, String.class, "rec_HTMLProfesor", false, "REC__HTMLPROFESOR");
        public final static Property Rec_PathThumbnail = new Property(18, String.class, "rec_PathThumbnail", false, "REC__PATH_THUMBNAIL");
        public final static Property Rec_XMLpdf = new Property(19, String.class, "rec_XMLpdf", false, "REC__XMLPDF");
        public final static Property Rec_esMediaPesado = new Property(20, Integer.class, "rec_esMediaPesado", false, "REC_ES_MEDIA_PESADO");
        public final static Property Rec_activo = new Property(21, Integer.class, "rec_activo", false, "REC_ACTIVO");
        public final static Property Rec_Relacionado = new Property(22, Integer.class, "rec_Relacionado", false, "REC__RELACIONADO");
        public final static Property Rec_nivel = new Property(23, Integer.class, "rec_nivel", false, "REC_NIVEL");
        public final static Property Rec_language = new Property(24, String.class, "rec_language", false, "REC_LANGUAGE");
        public final static Property Rec_motor = new Property(25, String.class, "rec_motor", false, "REC_MOTOR");
        public final static Property Rec_PathArchivoInicial = new Property(26, String.class, "rec_PathArchivoInicial", false, "REC__PATH_ARCHIVO_INICIAL");
        public final static Property Gui_PathDirectorio = new Property(27, String.class, "gui_PathDirectorio", false, "GUI__PATH_DIRECTORIO");
        public final static Property Rec_ScormType = new Property(28, String.class, "rec_ScormType", false, "REC__SCORM_TYPE");
        public final static Property Rec_Estado = new Property(29, String.class, "rec_Estado", false, "REC__ESTADO");
        public final static Property Rec_mTarrecId = new Property(30, Integer.class, "rec_mTarrecId", false, "REC_M_TARREC_ID");
        public final static Property Rec_mRecId = new Property(31, Integer.class, "rec_mRecId", false, "REC_M_REC_ID");
        public final static Property Rec_RecId = new Property(32, Integer.class, "rec_RecId", false, "REC__REC_ID");
        public final static Property Rec_orden = new Property(33, Integer.class, "rec_orden", false, "REC_ORDEN");
        /**
         * Boolean properties, this one and Trec_NoDownload, use INTEGER columns holding 1 or 0,
         * because SQLite has no separate boolean type. bindValues and readEntity do the
         * conversion.
         */
        public final static Property Rel_mtarrec_isiniciada = new Property(34, Boolean.class, "rel_mtarrec_isiniciada", false, "REL_MTARREC_ISINICIADA");
        public final static Property Rel_mtarrec_estado = new Property(35, Integer.class, "rel_mtarrec_estado", false, "REL_MTARREC_ESTADO");
        public final static Property Trec_NoDownload = new Property(36, Boolean.class, "trec_NoDownload", false, "TREC__NO_DOWNLOAD");
        /**
         * The last ordinal is 37, so the table has 38 columns and bindValues uses indexes 1
         * through 38.
         */
        public final static Property Rec_mRecTipoRecurso = new Property(37, Integer.class, "rec_mRecTipoRecurso", false, "REC_M_REC_TIPO_RECURSO");
    };


    /**
     * Builds the DAO from the configuration alone, with no DaoSession passed to AbstractDao.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession on to AbstractDao together with the configuration.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing. With false, an existing table makes
        // execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must stay in the order of the Properties ordinals shown at the end of each line.
        // Boolean fields are declared INTEGER. Only the key column is NOT NULL, so every other
        // field can be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "'ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO' (" + //
                "'ID__ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO' TEXT PRIMARY KEY NOT NULL ," + // 0: ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO
                "'ALUM_ID' INTEGER," + // 1: Alum_id
                "'NIV_ID' INTEGER," + // 2: niv_id
                "'CUR__ID' INTEGER," + // 3: cur_Id
                "'ASI_ID' INTEGER," + // 4: asi_id
                "'MTAR_ID' INTEGER," + // 5: mtar_id
                "'REC__ID' INTEGER," + // 6: rec_Id
                "'REC__TITULO' TEXT," + // 7: rec_Titulo
                "'REC__SUBTITULO' TEXT," + // 8: rec_Subtitulo
                "'REC__ID_TIPO' INTEGER," + // 9: rec_IdTipo
                "'REC__TIEMPO_ESTIMADO' INTEGER," + // 10: rec_TiempoEstimado
                "'REC__ID_COMPETENCIA' INTEGER," + // 11: rec_IdCompetencia
                "'REC__ID_TIPOMEDIA' INTEGER," + // 12: rec_IdTipomedia
                "'REC__PATH_ARCHIVO_PRINCIPAL' TEXT," + // 13: rec_PathArchivoPrincipal
                "'REC__PATH_ARCHIVO_ALUMNO' TEXT," + // 14: rec_PathArchivoAlumno
                "'REC__HTMLALUMNO' TEXT," + // 15: rec_HTMLAlumno
                "'REC__PATH_ARCHIVO_PROFESOR' TEXT," + // 16: rec_PathArchivoProfesor
                "'REC__HTMLPROFESOR' TEXT," + // 17: rec_HTMLProfesor
                "'REC__PATH_THUMBNAIL' TEXT," + // 18: rec_PathThumbnail
                "'REC__XMLPDF' TEXT," + // 19: rec_XMLpdf
                "'REC_ES_MEDIA_PESADO' INTEGER," + // 20: rec_esMediaPesado
                "'REC_ACTIVO' INTEGER," + // 21: rec_activo
                "'REC__RELACIONADO' INTEGER," + // 22: rec_Relacionado
                "'REC_NIVEL' INTEGER," + // 23: rec_nivel
                "'REC_LANGUAGE' TEXT," + // 24: rec_language
                "'REC_MOTOR' TEXT," + // 25: rec_motor
                "'REC__PATH_ARCHIVO_INICIAL' TEXT," + // 26: rec_PathArchivoInicial
                "'GUI__PATH_DIRECTORIO' TEXT," + // 27: gui_PathDirectorio
                "'REC__SCORM_TYPE' TEXT," + // 28: rec_ScormType
                "'REC__ESTADO' TEXT," + // 29: rec_Estado
                "'REC_M_TARREC_ID' INTEGER," + // 30: rec_mTarrecId
                "'REC_M_REC_ID' INTEGER," + // 31: rec_mRecId
                "'REC__REC_ID' INTEGER," + // 32: rec_RecId
                "'REC_ORDEN' INTEGER," + // 33: rec_orden
                "'REL_MTARREC_ISINICIADA' INTEGER," + // 34: rel_mtarrec_isiniciada
                "'REL_MTARREC_ESTADO' INTEGER," + // 35: rel_mtarrec_estado
                "'TREC__NO_DOWNLOAD' INTEGER," + // 36: trec_NoDownload
                "'REC_M_REC_TIPO_RECURSO' INTEGER);"); // 37: rec_mRecTipoRecurso
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists true gives DROP TABLE IF EXISTS, which does nothing when the table is missing;
        // with false, a missing table makes execSQL throw. Dropping the table removes every stored
        // row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO entity) {
        // A statement can be reused across entities, and a value bound earlier stays on its index
        // until it is cleared. Clearing first means each null field skipped below is written as
        // NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // The key goes to index 1 with no null check. Android's bindString rejects null with
        // IllegalArgumentException, so an entity needs its key set before it is inserted or
        // updated.
        stmt.bindString(1, entity.getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO());
 
        // Each nullable field below is bound at its ordinal plus one, and only when it is
        // non-null. For example, Alum_id has ordinal 1 and binds at index 2, and
        // rec_mRecTipoRecurso has ordinal 37 and binds at 38.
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
 
        // String fields go through bindString. An empty string is stored as empty text; NULL is
        // written only when the field itself is null.
        String rec_Titulo = entity.getRec_Titulo();
        if (rec_Titulo != null) {
            stmt.bindString(8, rec_Titulo);
        }
 
        String rec_Subtitulo = entity.getRec_Subtitulo();
        if (rec_Subtitulo != null) {
            stmt.bindString(9, rec_Subtitulo);
        }
 
        // Integer fields are bound with bindLong, which widens them to 64 bits. For example,
        // rec_IdTipo 3 is stored as INTEGER 3 and read back with getInt as 3.
        Integer rec_IdTipo = entity.getRec_IdTipo();
        if (rec_IdTipo != null) {
            stmt.bindLong(10, rec_IdTipo);
        }
 
        Integer rec_TiempoEstimado = entity.getRec_TiempoEstimado();
        if (rec_TiempoEstimado != null) {
            stmt.bindLong(11, rec_TiempoEstimado);
        }
 
        Integer rec_IdCompetencia = entity.getRec_IdCompetencia();
        if (rec_IdCompetencia != null) {
            stmt.bindLong(12, rec_IdCompetencia);
        }
 
        Integer rec_IdTipomedia = entity.getRec_IdTipomedia();
        if (rec_IdTipomedia != null) {
            stmt.bindLong(13, rec_IdTipomedia);
        }
 
        String rec_PathArchivoPrincipal = entity.getRec_PathArchivoPrincipal();
        if (rec_PathArchivoPrincipal != null) {
            stmt.bindString(14, rec_PathArchivoPrincipal);
        }
 
        String rec_PathArchivoAlumno = entity.getRec_PathArchivoAlumno();
        if (rec_PathArchivoAlumno != null) {
            stmt.bindString(15, rec_PathArchivoAlumno);
        }
 
        String rec_HTMLAlumno = entity.getRec_HTMLAlumno();
        if (rec_HTMLAlumno != null) {
            stmt.bindString(16, rec_HTMLAlumno);
        }
 
        String rec_PathArchivoProfesor = entity.getRec_PathArchivoProfesor();
        if (rec_PathArchivoProfesor != null) {
            stmt.bindString(17, rec_PathArchivoProfesor);
        }
 
        String rec_HTMLProfesor = entity.getRec_HTMLProfesor();
        if (rec_HTMLProfesor != null) {
            stmt.bindString(18, rec_HTMLProfesor);
        }
 
        String rec_PathThumbnail = entity.getRec_PathThumbnail();
        if (rec_PathThumbnail != null) {
            stmt.bindString(19, rec_PathThumbnail);
        }
 
        String rec_XMLpdf = entity.getRec_XMLpdf();
        if (rec_XMLpdf != null) {
            stmt.bindString(20, rec_XMLpdf);
        }
 
        Integer rec_esMediaPesado = entity.getRec_esMediaPesado();
        if (rec_esMediaPesado != null) {
            stmt.bindLong(21, rec_esMediaPesado);
        }
 
        Integer rec_activo = entity.getRec_activo();
        if (rec_activo != null) {
            stmt.bindLong(22, rec_activo);
        }
 
        Integer rec_Relacionado = entity.getRec_Relacionado();
        if (rec_Relacionado != null) {
            stmt.bindLong(23, rec_Relacionado);
        }
 
        Integer rec_nivel = entity.getRec_nivel();
        if (rec_nivel != null) {
            stmt.bindLong(24, rec_nivel);
        }
 
        String rec_language = entity.getRec_language();
        if (rec_language != null) {
            stmt.bindString(25, rec_language);
        }
 
        String rec_motor = entity.getRec_motor();
        if (rec_motor != null) {
            stmt.bindString(26, rec_motor);
        }
 
        String rec_PathArchivoInicial = entity.getRec_PathArchivoInicial();
        if (rec_PathArchivoInicial != null) {
            stmt.bindString(27, rec_PathArchivoInicial);
        }
 
        String gui_PathDirectorio = entity.getGui_PathDirectorio();
        if (gui_PathDirectorio != null) {
            stmt.bindString(28, gui_PathDirectorio);
        }
 
        String rec_ScormType = entity.getRec_ScormType();
        if (rec_ScormType != null) {
            stmt.bindString(29, rec_ScormType);
        }
 
        String rec_Estado = entity.getRec_Estado();
        if (rec_Estado != null) {
            stmt.bindString(30, rec_Estado);
        }
 
        Integer rec_mTarrecId = entity.getRec_mTarrecId();
        if (rec_mTarrecId != null) {
            stmt.bindLong(31, rec_mTarrecId);
        }
 
        Integer rec_mRecId = entity.getRec_mRecId();
        if (rec_mRecId != null) {
            stmt.bindLong(32, rec_mRecId);
        }
 
        Integer rec_RecId = entity.getRec_RecId();
        if (rec_RecId != null) {
            stmt.bindLong(33, rec_RecId);
        }
 
        Integer rec_orden = entity.getRec_orden();
        if (rec_orden != null) {
            stmt.bindLong(34, rec_orden);
        }
 
        // true becomes 1L and false becomes 0L. A null leaves the index cleared, so the column is
        // NULL and the field keeps three distinct states.
        Boolean rel_mtarrec_isiniciada = entity.getRel_mtarrec_isiniciada();
        if (rel_mtarrec_isiniciada != null) {
            stmt.bindLong(35, rel_mtarrec_isiniciada ? 1L: 0L);
        }
 
        Integer rel_mtarrec_estado = entity.getRel_mtarrec_estado();
        if (rel_mtarrec_estado != null) {
            stmt.bindLong(36, rel_mtarrec_estado);
        }
 
        // Uses the same 1/0 encoding as rel_mtarrec_isiniciada; readEntity decodes it with
        // getShort != 0.
        Boolean trec_NoDownload = entity.getTrec_NoDownload();
        if (trec_NoDownload != null) {
            stmt.bindLong(37, trec_NoDownload ? 1L: 0L);
        }
 
        Integer rec_mRecTipoRecurso = entity.getRec_mRecTipoRecurso();
        if (rec_mRecTipoRecurso != null) {
            stmt.bindLong(38, rec_mRecTipoRecurso);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns the key text from the first column of this entity's block in the row. offset
        // marks where that block starts, so with offset 0 the key comes from column 0.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO readEntity(Cursor cursor, int offset) {
        // Calls the constructor that takes all 38 values in column order. Each nullable column is
        // checked with isNull first, because getLong, getInt and getShort return primitives and
        // cannot report NULL, so an unset field would come back as 0. Booleans decode as getShort
        // != 0, so any nonzero stored value reads as true. With offset 10, for example, the key is
        // read from column 10 and rec_Titulo from column 17.
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO entity = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO( //
            cursor.getString(offset + 0), // ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // Alum_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // niv_id
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // cur_Id
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // asi_id
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // mtar_id
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // rec_Id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // rec_Titulo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // rec_Subtitulo
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // rec_IdTipo
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // rec_TiempoEstimado
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // rec_IdCompetencia
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // rec_IdTipomedia
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // rec_PathArchivoPrincipal
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // rec_PathArchivoAlumno
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // rec_HTMLAlumno
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // rec_PathArchivoProfesor
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // rec_HTMLProfesor
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // rec_PathThumbnail
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // rec_XMLpdf
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // rec_esMediaPesado
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // rec_activo
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // rec_Relacionado
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // rec_nivel
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // rec_language
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // rec_motor
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // rec_PathArchivoInicial
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // gui_PathDirectorio
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // rec_ScormType
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // rec_Estado
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // rec_mTarrecId
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // rec_mRecId
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // rec_RecId
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // rec_orden
            cursor.isNull(offset + 34) ? null : cursor.getShort(offset + 34) != 0, // rel_mtarrec_isiniciada
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // rel_mtarrec_estado
            cursor.isNull(offset + 36) ? null : cursor.getShort(offset + 36) != 0, // trec_NoDownload
            cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37) // rec_mRecTipoRecurso
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO entity, int offset) {
        // Fills an existing entity in place instead of creating one, reading the same columns at
        // the same offsets as the readEntity above. Every field is overwritten, and a NULL cell
        // sets its field to null, so no value from the entity's earlier state remains.
        entity.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO(cursor.getString(offset + 0));
        entity.setAlum_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNiv_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCur_Id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAsi_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setMtar_id(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setRec_Id(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setRec_Titulo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRec_Subtitulo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRec_IdTipo(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setRec_TiempoEstimado(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setRec_IdCompetencia(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setRec_IdTipomedia(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setRec_PathArchivoPrincipal(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRec_PathArchivoAlumno(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRec_HTMLAlumno(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRec_PathArchivoProfesor(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRec_HTMLProfesor(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRec_PathThumbnail(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRec_XMLpdf(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRec_esMediaPesado(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setRec_activo(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setRec_Relacionado(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setRec_nivel(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setRec_language(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setRec_motor(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRec_PathArchivoInicial(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setGui_PathDirectorio(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setRec_ScormType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setRec_Estado(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setRec_mTarrecId(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setRec_mRecId(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setRec_RecId(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setRec_orden(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        // As in the other readEntity, any nonzero stored value becomes true, and a NULL cell gives
        // null rather than false.
        entity.setRel_mtarrec_isiniciada(cursor.isNull(offset + 34) ? null : cursor.getShort(offset + 34) != 0);
        entity.setRel_mtarrec_estado(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setTrec_NoDownload(cursor.isNull(offset + 36) ? null : cursor.getShort(offset + 36) != 0);
        // None of these setters depends on another, so their order does not change the result.
        // What matters is that each offset matches the column order in createTable.
        entity.setRec_mRecTipoRecurso(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO entity, long rowId) {
        // Ignores rowId and returns the entity's own text key, because the primary key is a TEXT
        // column and not SQLite's integer rowid. After an insert, the key is still the value the
        // caller set beforehand.
        return entity.getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO entity) {
        // A null entity yields null instead of a NullPointerException. For a non-null entity the
        // result is its key, which is itself null if it was never set.
        if(entity != null) {
            return entity.getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type can be updated.
        return true;
    }
    
}
