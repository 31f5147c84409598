/*
 * Checks the SQLite schema behind the greenDAO entities, using Robolectric's file system. Each
 * test opens a named database through DBUtils' open helper and a DaoMaster session, as the app
 * does, and keeps the handle in a field so tearDown can close it. The round-trip test uses
 * reflection to fill every property of each entity with a value unique to that column, then reads
 * it back both by load and by refresh. The upgrade tests hand-build an older file, mark its
 * version, and let the helper bring it up to date when it is opened.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.quasara.aulaplaneta.common.DBUtils;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigGuionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.Date;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;

/** The schema DaoMaster builds, the Daos the managers use, and DBUtils' upgrades from versions 1 and 3. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GreenDaoSchemaTest {

    private Context context;
    /**
     * Set by open and closed after each test; it stays null for a test that never opens a
     * database.
     */
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        if (db != null) db.close();
    }

    /** Opens the database as DBManager does: DBUtils' helper, then a DaoMaster session. */
    private DaoSession open(String name) {
        // Opening through the helper is what runs DBUtils' upgrade on the hand-built files below,
        // so those tests close their raw handle before calling this.
        db = DBUtils.getOpenHelper(context, name, null).getWritableDatabase();
        return new DaoMaster(db).newSession();
    }

    @Test
    public void everyColumnOfTheNewDaosRoundTrips() throws Exception {
        DaoSession session = open("fresh-db");
        AbstractDao<?, ?>[] daos = {
                session.getALUMNOSDao(),
                session.getALUMNOS_NIVELES_CURSOS_ASIGNATURADao(),
                session.getALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao(),
                session.getALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao(),
                session.getALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao(),
                session.getPROFESORES_NIVELES_CURSOS_ASIGNATURADao(),
                session.getPROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao(),
                session.getPROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao()};
        Class<?>[] types = {
                ALUMNOS.class,
                ALUMNOS_NIVELES_CURSOS_ASIGNATURA.class,
                ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA.class,
                ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO.class,
                ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM.class,
                PROFESORES_NIVELES_CURSOS_ASIGNATURA.class,
                PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES.class,
                PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA.class};

        // daos and types are parallel arrays: entry i of each must name the same entity, or
        // newInstance builds the wrong class for the Dao.
        for (int i = 0; i < daos.length; i++) {
            @SuppressWarnings("unchecked")
            AbstractDao<Object, Object> dao = (AbstractDao<Object, Object>) daos[i];
            Property key = dao.getPkProperty();
            // Each column gets a value no other column of the entity has, so a swapped bind or
            // read position shows up as a mismatch.
            Object row = types[i].newInstance();
            for (Property p : dao.getProperties()) {
                set(row, p, valueFor(p));
            }
            dao.insertOrReplace(row);
            // Clearing the session empties greenDAO's identity scope, so load below reads the row
            // back from SQLite instead of returning the object just inserted.
            session.clear();

            Object loaded = dao.load(get(row, key));
            // A second instance holding only the key, which refresh must fill from the stored row;
            // this checks refresh's read path apart from load's.
            Object refreshed = types[i].newInstance();
            set(refreshed, key, get(row, key));
            dao.refresh(refreshed);
            for (Property p : dao.getProperties()) {
                String what = types[i].getSimpleName() + "." + p.name;
                assertEquals(what, get(row, p), get(loaded, p));
                assertEquals(what, get(row, p), get(refreshed, p));
            }
        }
    }

    @Test
    public void isDownloadingQueriesFindOnlyRowsMarkedTrue() {
        DaoSession session = open("downloading-db");
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao tareas = session.getALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao();
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao guiones = session.getPROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao();
        // Flags true, false and null: only the first row of each table may match eq(true). A null
        // flag must not read as true, and unique() must find exactly one row.
        Boolean[] flags = {true, false, null};
        for (int i = 0; i < flags.length; i++) {
            ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tarea = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA("t" + i);
            tarea.setIsDownloading(flags[i]);
            tareas.insertOrReplace(tarea);
            PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES guion = new PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES("g" + i);
            guion.setIsDownloading(flags[i]);
            guiones.insertOrReplace(guion);
        }

        assertEquals("t0", tareas.queryBuilder()
                .where(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.IsDownloading.eq(true))
                .unique().getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA());
        assertEquals("g0", guiones.queryBuilder()
                .where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao.Properties.IsDownloading.eq(true))
                .unique().getID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES());
    }

    @Test
    public void upgradeFromVersion1LeavesHomeworkResourceTableUsable() {
        // A version 1 file: the current tables without the columns and table added since.
        String name = "v1-db";
        // Makes sure the databases folder exists, because openOrCreateDatabase writes the file
        // there directly without the helper.
        context.getDatabasePath(name).getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        // Starts from the current schema and strips what was added later: the LOGS table and the
        // seven columns listed in added.
        DaoMaster.createAllTables(old, false);
        LOGSDao.dropTable(old, false);
        String[][] added = {
                {"ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO", "TREC__NO_DOWNLOAD"},
                {"ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO", "REC_M_REC_TIPO_RECURSO"},
                {"PROFESORES__NIVELES__CURSOS__ASIGNATURA__CUADERNO__ESTUDIO", "IS_DOWNLOADING"},
                {"ALUMNOS__NIVELES__CURSOS__ASIGNATURA__CUADERNO__ESTUDIO", "IS_DOWNLOADING"},
                {"PROFESORES__NIVELES__CURSOS__ASIGNATURA__GUIONES", "IS_DOWNLOADING"},
                {"ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA", "IS_DOWNLOADING"},
                {"PROFESORES__NIVELES__CURSOS__ASIGNATURA__TAREA", "GRUPO_NOMBRE"}};
        for (String[] column : added) {
            old.execSQL("ALTER TABLE " + column[0] + " DROP COLUMN " + column[1]);
        }
        // Version 1 on this hand-built file is what makes the next open through the helper take
        // the upgrade path from the oldest version.
        old.setVersion(1);
        old.close();

        DaoSession session = open(name);
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao recursos = session.getALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao();
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO recurso = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO("r1");
        recurso.setAlum_id(7L);
        // Both values go into columns the upgrade must have added back; if it had not, the insert
        // or the reads below would fail.
        recurso.setTrec_NoDownload(true);
        recurso.setRec_mRecTipoRecurso(4);
        recursos.insertOrReplace(recurso);
        session.clear();

        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO loaded = recursos.queryBuilder()
                .where(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao.Properties.Alum_id.eq(7L)).unique();
        assertEquals(Boolean.TRUE, loaded.getTrec_NoDownload());
        assertEquals(Integer.valueOf(4), loaded.getRec_mRecTipoRecurso());
    }

    @Test
    public void upgradeFromVersion3KeysEachRowByItsIdsKeptApart() {
        // A version 3 file whose rows carry the old keys: the hash of the ids run together.
        String name = "v3-db";
        context.getDatabasePath(name).getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        DaoMaster.createAllTables(old, false);
        // The key is in the old form: String.hashCode of the ids run together, so 30, 1, 11, 102
        // and 7201 give "30111027201". The row's other columns hold those same ids.
        old.execSQL("INSERT INTO ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA (ID__ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA,"
                + " ALUM_ID, NIV_ID, CUR__ID, ASI_ID, MTAR_ID, IS_DOWNLOADED) VALUES (?, 30, 1, 11, 102, 7201, 1)",
                new Object[] {String.valueOf("30111027201".hashCode())});
        // For the guion row the fifth part was null, so the old key hashes "20111102null".
        old.execSQL("INSERT INTO PROFESORES__NIVELES__CURSOS__ASIGNATURA__GUIONES (ID__PROFESORES__NIVELES__CURSOS__ASIGNATURA__GUIONES,"
                + " PROF_ID, NIV_ID, CUR__ID, ASI_ID, GUI__ID) VALUES (?, 20, 1, 11, 102, 5101)",
                new Object[] {String.valueOf("20111102null".hashCode())});
        old.setVersion(3);
        old.close();

        DaoSession session = open(name);
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tarea = session.getALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao()
                .load(String.valueOf(RelAluNivCurAsigTareaManager.getInstance(context).makeId(30, 1, 11, 102, 7201)));
        assertEquals(Boolean.TRUE, tarea.getIsDownloaded());
        assertEquals(5101L, session.getPROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao()
                .load(String.valueOf(RelProfNivCurAsigGuionManager.getInstance(context).makeId(20, 1, 11, 102, null))).getGui_Id());
    }

    /**
     * Values differ by column ordinal within each type. A Long at ordinal 3 gets 1003 and an
     * Integer at ordinal 3 gets 103. A String gets its own property name, and Booleans alternate,
     * true at even ordinals. A Date at ordinal 0 is 86400000 ms, one day after the epoch. Any
     * other type fails the test, so a new column type needs a case here.
     */
    private static Object valueFor(Property p) {
        int n = p.ordinal;
        if (p.type == String.class) return p.name;
        if (p.type == Long.class || p.type == long.class) return 1000L + n;
        if (p.type == Integer.class) return 100 + n;
        if (p.type == Double.class) return n + 0.25;
        if (p.type == Boolean.class) return n % 2 == 0;
        if (p.type == Date.class) return new Date(86400000L * (n + 1));
        throw new AssertionError("no value for " + p.type);
    }

    private static String accessor(String prefix, Property p) {
        // Builds the bean accessor from the property name: a property named "path" gives getPath
        // or setPath.
        return prefix + Character.toUpperCase(p.name.charAt(0)) + p.name.substring(1);
    }

    private static void set(Object entity, Property p, Object value) throws Exception {
        // The setter must take exactly Property.type; when that type is primitive long, invoke
        // unboxes the Long that valueFor returns.
        Method setter = entity.getClass().getMethod(accessor("set", p), p.type);
        setter.invoke(entity, value);
    }

    private static Object get(Object entity, Property p) throws Exception {
        return entity.getClass().getMethod(accessor("get", p)).invoke(entity);
    }
}
