/*
 * Maps ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA entities through greenDAO's AbstractDao to the
 * SQLite table of the same name, spelled with double underscores. The table is keyed by a
 * caller-supplied TEXT primary key. Its 43 columns keep one order across five places: Properties,
 * createTable, bindValues (parameters 1 to 43) and both readEntity methods (offsets 0 to 42), so a
 * column change has to be made in all five. Besides Long, Integer and String values, it stores
 * Dates as epoch milliseconds, one Double as REAL and three Boolean flags as 0 or 1. A null field
 * is written as SQL NULL by leaving its parameter unbound, and inserts leave the key unchanged.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA".
*/
public class ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao extends AbstractDao<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA, String> {

    /**
     * The table name is spelled separately here, in createTable and in dropTable, and all three
     * must match.
     */
    public static final String TABLENAME = "ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA";

    /**
     * Properties of entity ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key is a String primary key stored in a TEXT column. The next four properties have
         * the same names and column names as in ALUMNOS_NIVELES_CURSOS_ASIGNATURADao, but nothing
         * in the SQL ties the two tables together.
         */
        public final static Property ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA = new Property(0, String.class, "ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA", true, "ID__ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA");
        public final static Property Alum_id = new Property(1, Long.class, "Alum_id", false, "ALUM_ID");
        public final static Property Niv_id = new Property(2, Long.class, "niv_id", false, "NIV_ID");
        public final static Property Cur_Id = new Property(3, Long.class, "cur_Id", false, "CUR__ID");
        public final static Property Asi_id = new Property(4, Long.class, "asi_id", false, "ASI_ID");
        /**
         * mtar_id and mtar_colegio are nullable Longs in INTEGER columns.
         */
        public final static Property Mtar_id = new Property(5, Long.class, "mtar_id", false, "MTAR_ID");
        public final static Property Mtar_colegio = new Property(6, Long.class, "mtar_colegio", false, "MTAR_COLEGIO");
        public final static Property Mtar_nombre = new Property(7, String.class, "mtar_nombre", false, "MTAR_NOMBRE");
        /**
         * Four properties are Dates: mtar_fechaAlta and the two activation dates here, and
         * alummtar_fechaAlta at ordinal 33. All four live in INTEGER columns as millisecond
         * values.
         */
        public final static Property Mtar_fechaAlta = new Property(8, java.util.Date.class, "mtar_fechaAlta", false, "MTAR_FECHA_ALTA");
        /**
         * mtar_miGuionId is an Integer while mtar_guionId at ordinal 12 is a Long, although both
         * columns are INTEGER. Values written through mtar_miGuionId therefore stay within int
         * range, since readEntity reads that column with getInt.
         */
        public final static Property Mtar_miGuionId = new Property(9, Integer.class, "mtar_miGuionId", false, "MTAR_MI_GUION_ID");
        public final static Property Mtar_fecActivacionDesde = new Property(10, java.util.Date.class, "mtar_fecActivacionDesde", false, "MTAR_FEC_ACTIVACION_DESDE");
        public final static Property Mtar_fecActivacionHasta = new Property(11, java.util.Date.class, "mtar_fecActivacionHasta", false, "MTAR_FEC_ACTIVACION_HASTA");
        public final static Property Mtar_guionId = new Property(12, Long.class, "mtar_guionId", false, "MTAR_GUION_ID");
        public final static Property Mtar_miGrupo = new Property(13, String.class, "mtar_miGrupo", false, "MTAR_MI_GRUPO");
        public final static Property Mtar_grupo = new Property(14, String.class, "mtar_grupo", false, "MTAR_GRUPO");
        /**
         * Properties named gui_ followed by a capital map to columns starting GUI__, with two
         * underscores, such as GUI__PATH_DIRECTORIO. Hand-written SQL has to use that spelling.
         */
        public final static Property Gui_PathDirectorio = new Property(15, String.class, "gui_PathDirectorio", false, "GUI__PATH_DIRECTORIO");
        public final static Property Gui_PathArchivoInicial = new Property(16, String.class, "gui_PathArchivoInicial", false, "GUI__PATH_ARCHIVO_INICIAL");
        public final static Property Gui_PathArchivoCompetencias = new Property(17, String.class, "gui_PathArchivoCompetencias", false, "GUI__PATH_ARCHIVO_COMPETENCIAS");
        public final static Property Gui_PathArchivoGuiaDidactica = new Property(18, String.class, "gui_PathArchivoGuiaDidactica", false, "GUI__PATH_ARCHIVO_GUIA_DIDACTICA");
        public final static Property Gui_PathArchivoObjetivos = new Property(19, String.class, "gui_PathArchivoObjetivos", false, "GUI__PATH_ARCHIVO_OBJETIVOS");
        public final static Property Gui_PathArchivoResumen = new Property(20, String.class, "gui_PathArchivoResumen", false, "GUI__PATH_ARCHIVO_RESUMEN");
        public final static Property Gui_PathThumbnail = new Property(21, String.class, "gui_PathThumbnail", false, "GUI__PATH_THUMBNAIL");
        public final static Property Gui_PathImagen = new Property(22, String.class, "gui_PathImagen", false, "GUI__PATH_IMAGEN");
        public final static Property Gui_Titulo = new Property(23, String.class, "gui_Titulo", false, "GUI__TITULO");
        public final static Property Gui_Descripcion = new Property(24, String.class, "gui_Descripcion", false, "GUI__DESCRIPCION");
        /**
         * Descripcion is a separate column from gui_Descripcion at ordinal 24, and each is bound
         * and read on its own.
         */
        public final static Property Descripcion = new Property(25, String.class, "Descripcion", false, "DESCRIPCION");
        /**
         * NumSCOs maps to column NUM_SCOS.
         */
        public final static Property NumSCOs = new Property(26, Integer.class, "NumSCOs", false, "NUM_SCOS");
        /**
         * Activa and Caducada are Integers, not Booleans, so any int stored in them is read back
         * unchanged rather than folded to true or false.
         */
        public final static Property Activa = new Property(27, Integer.class, "Activa", false, "ACTIVA");
        public final static Property Caducada = new Property(28, Integer.class, "Caducada", false, "CADUCADA");
        public final static Property Mtar_orden = new Property(29, Integer.class, "mtar_orden", false, "MTAR_ORDEN");
        public final static Property Mtar_pendientes = new Property(30, Integer.class, "mtar_pendientes", false, "MTAR_PENDIENTES");
        public final static Property Mtar_entregados = new Property(31, Integer.class, "mtar_entregados", false, "MTAR_ENTREGADOS");
        public final static Property Mtar_color = new Property(32, String.class, "mtar_color", false, "MTAR_COLOR");
        public final static Property Alummtar_fechaAlta = new Property(33, java.util.Date.class, "alummtar_fechaAlta", false, "ALUMMTAR_FECHA_ALTA");
        public final static Property Alummtar_tarScosFinalizados = new Property(34, Integer.class, "alummtar_tarScosFinalizados", false, "ALUMMTAR_TAR_SCOS_FINALIZADOS");
        public final static Property Alummtar_tareaPorcentajeRealizado = new Property(35, Integer.class, "alummtar_tareaPorcentajeRealizado", false, "ALUMMTAR_TAREA_PORCENTAJE_REALIZADO");
        /**
         * alummtar_NotaMedia is the only Double. Its column is REAL and it is bound with
         * bindDouble.
         */
        public final static Property Alummtar_NotaMedia = new Property(36, Double.class, "alummtar_NotaMedia", false, "ALUMMTAR__NOTA_MEDIA");
        /**
         * isDownloaded, hasUpdate and isDownloading are Booleans kept in INTEGER columns as 1 or
         * 0.
         */
        public final static Property IsDownloaded = new Property(37, Boolean.class, "isDownloaded", false, "IS_DOWNLOADED");
        public final static Property HasUpdate = new Property(38, Boolean.class, "hasUpdate", false, "HAS_UPDATE");
        public final static Property Path = new Property(39, String.class, "path", false, "PATH");
        /**
         * mtar_lastSync is a plain Long, stored as the number given with no Date conversion.
         */
        public final static Property Mtar_lastSync = new Property(40, Long.class, "mtar_lastSync", false, "MTAR_LAST_SYNC");
        public final static Property Mtar_organizacionId = new Property(41, Long.class, "mtar_organizacionId", false, "MTAR_ORGANIZACION_ID");
        /**
         * Ordinal 42 is the last, matching bind parameter 43 and cursor offset+42.
         */
        public final static Property IsDownloading = new Property(42, Boolean.class, "isDownloading", false, "IS_DOWNLOADING");
    };


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession attached.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to AbstractDao.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement includes IF NOT EXISTS, so running it against a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column types follow the Java types: Long, Integer, Date and Boolean fields are INTEGER,
        // String fields are TEXT, and the Double is REAL. Only the TEXT key is NOT NULL. The key
        // is not an INTEGER PRIMARY KEY, so it is not the row id.
        db.execSQL("CREATE TABLE " + constraint + "'ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA' (" + //
                "'ID__ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA' TEXT PRIMARY KEY NOT NULL ," + // 0: ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA
                "'ALUM_ID' INTEGER," + // 1: Alum_id
                "'NIV_ID' INTEGER," + // 2: niv_id
                "'CUR__ID' INTEGER," + // 3: cur_Id
                "'ASI_ID' INTEGER," + // 4: asi_id
                "'MTAR_ID' INTEGER," + // 5: mtar_id
                "'MTAR_COLEGIO' INTEGER," + // 6: mtar_colegio
                "'MTAR_NOMBRE' TEXT," + // 7: mtar_nombre
                "'MTAR_FECHA_ALTA' INTEGER," + // 8: mtar_fechaAlta
                "'MTAR_MI_GUION_ID' INTEGER," + // 9: mtar_miGuionId
                "'MTAR_FEC_ACTIVACION_DESDE' INTEGER," + // 10: mtar_fecActivacionDesde
                "'MTAR_FEC_ACTIVACION_HASTA' INTEGER," + // 11: mtar_fecActivacionHasta
                "'MTAR_GUION_ID' INTEGER," + // 12: mtar_guionId
                "'MTAR_MI_GRUPO' TEXT," + // 13: mtar_miGrupo
                "'MTAR_GRUPO' TEXT," + // 14: mtar_grupo
                "'GUI__PATH_DIRECTORIO' TEXT," + // 15: gui_PathDirectorio
                "'GUI__PATH_ARCHIVO_INICIAL' TEXT," + // 16: gui_PathArchivoInicial
                "'GUI__PATH_ARCHIVO_COMPETENCIAS' TEXT," + // 17: gui_PathArchivoCompetencias
                "'GUI__PATH_ARCHIVO_GUIA_DIDACTICA' TEXT," + // 18: gui_PathArchivoGuiaDidactica
                "'GUI__PATH_ARCHIVO_OBJETIVOS' TEXT," + // 19: gui_PathArchivoObjetivos
                "'GUI__PATH_ARCHIVO_RESUMEN' TEXT," + // 20: gui_PathArchivoResumen
                "'GUI__PATH_THUMBNAIL' TEXT," + // 21: gui_PathThumbnail
                "'GUI__PATH_IMAGEN' TEXT," + // 22: gui_PathImagen
                "'GUI__TITULO' TEXT," + // 23: gui_Titulo
                "'GUI__DESCRIPCION' TEXT," + // 24: gui_Descripcion
                "'DESCRIPCION' TEXT," + // 25: Descripcion
                "'NUM_SCOS' INTEGER," + // 26: NumSCOs
                "'ACTIVA' INTEGER," + // 27: Activa
                "'CADUCADA' INTEGER," + // 28: Caducada
                "'MTAR_ORDEN' INTEGER," + // 29: mtar_orden
                "'MTAR_PENDIENTES' INTEGER," + // 30: mtar_pendientes
                "'MTAR_ENTREGADOS' INTEGER," + // 31: mtar_entregados
                "'MTAR_COLOR' TEXT," + // 32: mtar_color
                "'ALUMMTAR_FECHA_ALTA' INTEGER," + // 33: alummtar_fechaAlta
                "'ALUMMTAR_TAR_SCOS_FINALIZADOS' INTEGER," + // 34: alummtar_tarScosFinalizados
                "'ALUMMTAR_TAREA_PORCENTAJE_REALIZADO' INTEGER," + // 35: alummtar_tareaPorcentajeRealizado
                "'ALUMMTAR__NOTA_MEDIA' REAL," + // 36: alummtar_NotaMedia
                "'IS_DOWNLOADED' INTEGER," + // 37: isDownloaded
                "'HAS_UPDATE' INTEGER," + // 38: hasUpdate
                "'PATH' TEXT," + // 39: path
                "'MTAR_LAST_SYNC' INTEGER," + // 40: mtar_lastSync
                "'MTAR_ORGANIZACION_ID' INTEGER," + // 41: mtar_organizacionId
                "'IS_DOWNLOADING' INTEGER);"); // 42: isDownloading
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; otherwise dropping a missing table makes
        // execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA entity) {
        // clearBindings resets all 43 parameters to NULL. Each null field skipped below is then
        // written as NULL, not as a value left from a previous entity bound to the same statement.
        stmt.clearBindings();
 
        // The key is bound with no null check, so the entity must carry its key before being
        // inserted or updated.
        stmt.bindString(1, entity.getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA());
 
        // Alum_id, niv_id, cur_Id and asi_id are bound as Longs at parameters 2 to 5, one above
        // their ordinals.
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
 
        // mtar_id and mtar_colegio follow at parameters 6 and 7.
        Long mtar_id = entity.getMtar_id();
        if (mtar_id != null) {
            stmt.bindLong(6, mtar_id);
        }
 
        Long mtar_colegio = entity.getMtar_colegio();
        if (mtar_colegio != null) {
            stmt.bindLong(7, mtar_colegio);
        }
 
        String mtar_nombre = entity.getMtar_nombre();
        if (mtar_nombre != null) {
            stmt.bindString(8, mtar_nombre);
        }
 
        // A Date is bound as getTime(). For example, a Date whose getTime() is 1500 is stored as
        // 1500 at parameter 9, and readEntity rebuilds it with new Date(1500).
        java.util.Date mtar_fechaAlta = entity.getMtar_fechaAlta();
        if (mtar_fechaAlta != null) {
            stmt.bindLong(9, mtar_fechaAlta.getTime());
        }
 
        // The Integer is widened to long for bindLong, with no loss of value.
        Integer mtar_miGuionId = entity.getMtar_miGuionId();
        if (mtar_miGuionId != null) {
            stmt.bindLong(10, mtar_miGuionId);
        }
 
        // Each activation Date is converted on its own, so either one can be null while the other
        // is stored.
        java.util.Date mtar_fecActivacionDesde = entity.getMtar_fecActivacionDesde();
        if (mtar_fecActivacionDesde != null) {
            stmt.bindLong(11, mtar_fecActivacionDesde.getTime());
        }
 
        java.util.Date mtar_fecActivacionHasta = entity.getMtar_fecActivacionHasta();
        if (mtar_fecActivacionHasta != null) {
            stmt.bindLong(12, mtar_fecActivacionHasta.getTime());
        }
 
        // mtar_guionId is a Long bound unchanged at parameter 13.
        Long mtar_guionId = entity.getMtar_guionId();
        if (mtar_guionId != null) {
            stmt.bindLong(13, mtar_guionId);
        }
 
        String mtar_miGrupo = entity.getMtar_miGrupo();
        if (mtar_miGrupo != null) {
            stmt.bindString(14, mtar_miGrupo);
        }
 
        String mtar_grupo = entity.getMtar_grupo();
        if (mtar_grupo != null) {
            stmt.bindString(15, mtar_grupo);
        }
 
        // The gui_ path and text fields, parameters 16 to 25, are bound as the strings given. No
        // path handling happens here.
        String gui_PathDirectorio = entity.getGui_PathDirectorio();
        if (gui_PathDirectorio != null) {
            stmt.bindString(16, gui_PathDirectorio);
        }
 
        String gui_PathArchivoInicial = entity.getGui_PathArchivoInicial();
        if (gui_PathArchivoInicial != null) {
            stmt.bindString(17, gui_PathArchivoInicial);
        }
 
        String gui_PathArchivoCompetencias = entity.getGui_PathArchivoCompetencias();
        if (gui_PathArchivoCompetencias != null) {
            stmt.bindString(18, gui_PathArchivoCompetencias);
        }
 
        String gui_PathArchivoGuiaDidactica = entity.getGui_PathArchivoGuiaDidactica();
        if (gui_PathArchivoGuiaDidactica != null) {
            stmt.bindString(19, gui_PathArchivoGuiaDidactica);
        }
 
        String gui_PathArchivoObjetivos = entity.getGui_PathArchivoObjetivos();
        if (gui_PathArchivoObjetivos != null) {
            stmt.bindString(20, gui_PathArchivoObjetivos);
        }
 
        String gui_PathArchivoResumen = entity.getGui_PathArchivoResumen();
        if (gui_PathArchivoResumen != null) {
            stmt.bindString(21, gui_PathArchivoResumen);
        }
 
        String gui_PathThumbnail = entity.getGui_PathThumbnail();
        if (gui_PathThumbnail != null) {
            stmt.bindString(22, gui_PathThumbnail);
        }
 
        String gui_PathImagen = entity.getGui_PathImagen();
        if (gui_PathImagen != null) {
            stmt.bindString(23, gui_PathImagen);
        }
 
        String gui_Titulo = entity.getGui_Titulo();
        if (gui_Titulo != null) {
            stmt.bindString(24, gui_Titulo);
        }
 
        String gui_Descripcion = entity.getGui_Descripcion();
        if (gui_Descripcion != null) {
            stmt.bindString(25, gui_Descripcion);
        }
 
        // Descripcion binds at parameter 26, one after gui_Descripcion at 25; the two are
        // independent columns.
        String Descripcion = entity.getDescripcion();
        if (Descripcion != null) {
            stmt.bindString(26, Descripcion);
        }
 
        // NumSCOs, Activa, Caducada and the three mtar_ counters that follow are Integers widened
        // to long.
        Integer NumSCOs = entity.getNumSCOs();
        if (NumSCOs != null) {
            stmt.bindLong(27, NumSCOs);
        }
 
        // Activa is bound as its number, not as 1 or 0. A stored 2 stays 2, unlike the Boolean
        // fields further down.
        Integer Activa = entity.getActiva();
        if (Activa != null) {
            stmt.bindLong(28, Activa);
        }
 
        Integer Caducada = entity.getCaducada();
        if (Caducada != null) {
            stmt.bindLong(29, Caducada);
        }
 
        // mtar_orden, mtar_pendientes and mtar_entregados take parameters 30 to 32.
        Integer mtar_orden = entity.getMtar_orden();
        if (mtar_orden != null) {
            stmt.bindLong(30, mtar_orden);
        }
 
        Integer mtar_pendientes = entity.getMtar_pendientes();
        if (mtar_pendientes != null) {
            stmt.bindLong(31, mtar_pendientes);
        }
 
        Integer mtar_entregados = entity.getMtar_entregados();
        if (mtar_entregados != null) {
            stmt.bindLong(32, mtar_entregados);
        }
 
        // mtar_color is bound as the string given, at parameter 33.
        String mtar_color = entity.getMtar_color();
        if (mtar_color != null) {
            stmt.bindString(33, mtar_color);
        }
 
        // alummtar_fechaAlta is stored as milliseconds, like the other Date fields.
        java.util.Date alummtar_fechaAlta = entity.getAlummtar_fechaAlta();
        if (alummtar_fechaAlta != null) {
            stmt.bindLong(34, alummtar_fechaAlta.getTime());
        }
 
        // alummtar_tarScosFinalizados and alummtar_tareaPorcentajeRealizado are Integers bound at
        // parameters 35 and 36. Their values are stored as given, with no range check.
        Integer alummtar_tarScosFinalizados = entity.getAlummtar_tarScosFinalizados();
        if (alummtar_tarScosFinalizados != null) {
            stmt.bindLong(35, alummtar_tarScosFinalizados);
        }
 
        Integer alummtar_tareaPorcentajeRealizado = entity.getAlummtar_tareaPorcentajeRealizado();
        if (alummtar_tareaPorcentajeRealizado != null) {
            stmt.bindLong(36, alummtar_tareaPorcentajeRealizado);
        }
 
        // bindDouble writes the value into the REAL column unchanged; for example, 7.5 is stored
        // as 7.5 and read back with getDouble.
        Double alummtar_NotaMedia = entity.getAlummtar_NotaMedia();
        if (alummtar_NotaMedia != null) {
            stmt.bindDouble(37, alummtar_NotaMedia);
        }
 
        // A Boolean is written as 1L for true and 0L for false, while null leaves the parameter
        // NULL. Each flag therefore has three states: true, false and null.
        Boolean isDownloaded = entity.getIsDownloaded();
        if (isDownloaded != null) {
            stmt.bindLong(38, isDownloaded ? 1L: 0L);
        }
 
        // hasUpdate follows the same 1/0/NULL encoding at parameter 39.
        Boolean hasUpdate = entity.getHasUpdate();
        if (hasUpdate != null) {
            stmt.bindLong(39, hasUpdate ? 1L: 0L);
        }
 
        // path is bound as the string given at parameter 40.
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(40, path);
        }
 
        // mtar_lastSync is bound as the raw Long at parameter 41.
        Long mtar_lastSync = entity.getMtar_lastSync();
        if (mtar_lastSync != null) {
            stmt.bindLong(41, mtar_lastSync);
        }
 
        // mtar_organizacionId is a Long bound at parameter 42.
        Long mtar_organizacionId = entity.getMtar_organizacionId();
        if (mtar_organizacionId != null) {
            stmt.bindLong(42, mtar_organizacionId);
        }
 
        // isDownloading is the last parameter, 43, and uses the same 1/0/NULL encoding as the
        // other two flags.
        Boolean isDownloading = entity.getIsDownloading();
        if (isDownloading != null) {
            stmt.bindLong(43, isDownloading ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the TEXT key at offset is read, without building an entity. offset is nonzero when
        // the cursor holds other columns before these.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 43 consecutive columns starting at offset, passed to the
        // constructor in ordinal order. Each nullable column is tested with isNull first. Boolean
        // columns are read with getShort and compared with 0, so any nonzero value reads as true;
        // a stored 2 becomes true and is written back as 1 on the next save.
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA entity = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA( //
            cursor.getString(offset + 0), // ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // Alum_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // niv_id
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // cur_Id
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // asi_id
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // mtar_id
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // mtar_colegio
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mtar_nombre
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // mtar_fechaAlta
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // mtar_miGuionId
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // mtar_fecActivacionDesde
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // mtar_fecActivacionHasta
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // mtar_guionId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // mtar_miGrupo
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // mtar_grupo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // gui_PathDirectorio
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // gui_PathArchivoInicial
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // gui_PathArchivoCompetencias
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // gui_PathArchivoGuiaDidactica
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // gui_PathArchivoObjetivos
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // gui_PathArchivoResumen
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // gui_PathThumbnail
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // gui_PathImagen
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // gui_Titulo
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // gui_Descripcion
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // Descripcion
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // NumSCOs
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // Activa
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // Caducada
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // mtar_orden
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // mtar_pendientes
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // mtar_entregados
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // mtar_color
            cursor.isNull(offset + 33) ? null : new java.util.Date(cursor.getLong(offset + 33)), // alummtar_fechaAlta
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // alummtar_tarScosFinalizados
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // alummtar_tareaPorcentajeRealizado
            cursor.isNull(offset + 36) ? null : cursor.getDouble(offset + 36), // alummtar_NotaMedia
            cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0, // isDownloaded
            cursor.isNull(offset + 38) ? null : cursor.getShort(offset + 38) != 0, // hasUpdate
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // path
            cursor.isNull(offset + 40) ? null : cursor.getLong(offset + 40), // mtar_lastSync
            cursor.isNull(offset + 41) ? null : cursor.getLong(offset + 41), // mtar_organizacionId
            cursor.isNull(offset + 42) ? null : cursor.getShort(offset + 42) != 0 // isDownloading
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA entity, int offset) {
        // Overwrites every field of an existing entity with the same offsets and conversions as
        // the method above. A column that is now NULL clears the matching field rather than
        // leaving its old value.
        entity.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA(cursor.getString(offset + 0));
        entity.setAlum_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNiv_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCur_Id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAsi_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setMtar_id(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setMtar_colegio(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setMtar_nombre(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Millisecond values become new Date objects, so the entity does not share Date instances
        // with any earlier read.
        entity.setMtar_fechaAlta(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        entity.setMtar_miGuionId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setMtar_fecActivacionDesde(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
        entity.setMtar_fecActivacionHasta(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setMtar_guionId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setMtar_miGrupo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMtar_grupo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGui_PathDirectorio(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGui_PathArchivoInicial(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGui_PathArchivoCompetencias(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGui_PathArchivoGuiaDidactica(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGui_PathArchivoObjetivos(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setGui_PathArchivoResumen(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setGui_PathThumbnail(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setGui_PathImagen(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setGui_Titulo(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setGui_Descripcion(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDescripcion(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setNumSCOs(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setActiva(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setCaducada(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setMtar_orden(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setMtar_pendientes(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setMtar_entregados(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setMtar_color(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setAlummtar_fechaAlta(cursor.isNull(offset + 33) ? null : new java.util.Date(cursor.getLong(offset + 33)));
        entity.setAlummtar_tarScosFinalizados(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setAlummtar_tareaPorcentajeRealizado(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        // The REAL column is read with getDouble, matching bindDouble in bindValues.
        entity.setAlummtar_NotaMedia(cursor.isNull(offset + 36) ? null : cursor.getDouble(offset + 36));
        // As in the constructor path, a nonzero short reads as true and zero as false.
        entity.setIsDownloaded(cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0);
        entity.setHasUpdate(cursor.isNull(offset + 38) ? null : cursor.getShort(offset + 38) != 0);
        entity.setPath(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setMtar_lastSync(cursor.isNull(offset + 40) ? null : cursor.getLong(offset + 40));
        entity.setMtar_organizacionId(cursor.isNull(offset + 41) ? null : cursor.getLong(offset + 41));
        // Offset+42 is the last column, matching ordinal 42 and bind parameter 43.
        entity.setIsDownloading(cursor.isNull(offset + 42) ? null : cursor.getShort(offset + 42) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA entity, long rowId) {
        // Returns the entity's own string key and ignores rowId, since SQLite does not generate
        // this key. For example, inserting an entity keyed "t1" returns "t1" whatever rowId was
        // produced.
        return entity.getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA();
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
