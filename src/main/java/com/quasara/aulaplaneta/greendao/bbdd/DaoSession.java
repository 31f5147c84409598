/*
 * Gathers, for work on one open SQLiteDatabase, a DAO for each of the 34 entity types, each built
 * on the session's own copy of the DaoConfig that DaoMaster registered. The constructor clones
 * every config and gives each clone an identity scope of the requested type. It then creates each
 * DAO on its clone with this session as owner, and registers the DAO under its entity class so
 * AbstractDaoSession's generic methods can route an entity to it. The config fields are kept so
 * clear() can empty every identity scope. The DAO fields are exposed through plain getters.
 * Sessions come from DaoMaster.newSession, which supplies the database and the shared config map.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One DaoConfig per entity, each a clone owned by this session. Its identity scope is the
     * entity cache that the matching DAO field below reads and writes. clear() reaches those
     * caches only through these fields.
     */
    private final DaoConfig aLUMNOSDaoConfig;
    private final DaoConfig aLUMNOS_NIVELESDaoConfig;
    private final DaoConfig aLUMNOS_NIVELES_CURSOSDaoConfig;
    private final DaoConfig aLUMNOS_NIVELES_CURSOS_ASIGNATURADaoConfig;
    private final DaoConfig aLUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODaoConfig;
    private final DaoConfig aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADaoConfig;
    private final DaoConfig aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODaoConfig;
    private final DaoConfig aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDaoConfig;
    private final DaoConfig aSIGNATURASDaoConfig;
    private final DaoConfig cOMPETENCIADaoConfig;
    private final DaoConfig cUADERNOS_ESTUDIODaoConfig;
    private final DaoConfig cURSOSDaoConfig;
    private final DaoConfig dESCARGA_TEMPORAL_CUADERNOS_ESTUDIODaoConfig;
    private final DaoConfig gUIONES_PROFESORDaoConfig;
    private final DaoConfig lOGSDaoConfig;
    private final DaoConfig mIS_ASIGNATURAS_ALUMNODaoConfig;
    private final DaoConfig mIS_ASIGNATURAS_PROFESORDaoConfig;
    private final DaoConfig pROFESORESDaoConfig;
    private final DaoConfig pROFESORES_NIVELESDaoConfig;
    private final DaoConfig pROFESORES_NIVELES_CURSOSDaoConfig;
    private final DaoConfig pROFESORES_NIVELES_CURSOS_ASIGNATURADaoConfig;
    private final DaoConfig pROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODaoConfig;
    private final DaoConfig pROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDaoConfig;
    private final DaoConfig pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADaoConfig;
    private final DaoConfig pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODaoConfig;
    private final DaoConfig rEL_ALUMMTARDaoConfig;
    private final DaoConfig rEL_CUADER_ASIGDaoConfig;
    private final DaoConfig rEL_CUADER_RECURDaoConfig;
    private final DaoConfig rEL_PALUMMTARDaoConfig;
    private final DaoConfig rEL_PROFCURSOSDaoConfig;
    private final DaoConfig rEL_PROFMTARDaoConfig;
    private final DaoConfig rEL_PROF_GION_ASIGDaoConfig;
    private final DaoConfig rEL_TARRECDaoConfig;
    private final DaoConfig tIPO_MEDIADaoConfig;

    /**
     * DAOs built once, in the constructor, on the configs above with this session as owner; they
     * live as long as the session does.
     */
    private final ALUMNOSDao aLUMNOSDao;
    private final ALUMNOS_NIVELESDao aLUMNOS_NIVELESDao;
    private final ALUMNOS_NIVELES_CURSOSDao aLUMNOS_NIVELES_CURSOSDao;
    private final ALUMNOS_NIVELES_CURSOS_ASIGNATURADao aLUMNOS_NIVELES_CURSOS_ASIGNATURADao;
    private final ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao aLUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao;
    private final ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao;
    private final ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao;
    private final ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao;
    private final ASIGNATURASDao aSIGNATURASDao;
    private final COMPETENCIADao cOMPETENCIADao;
    private final CUADERNOS_ESTUDIODao cUADERNOS_ESTUDIODao;
    private final CURSOSDao cURSOSDao;
    private final DESCARGA_TEMPORAL_CUADERNOS_ESTUDIODao dESCARGA_TEMPORAL_CUADERNOS_ESTUDIODao;
    private final GUIONES_PROFESORDao gUIONES_PROFESORDao;
    private final LOGSDao lOGSDao;
    private final MIS_ASIGNATURAS_ALUMNODao mIS_ASIGNATURAS_ALUMNODao;
    private final MIS_ASIGNATURAS_PROFESORDao mIS_ASIGNATURAS_PROFESORDao;
    private final PROFESORESDao pROFESORESDao;
    private final PROFESORES_NIVELESDao pROFESORES_NIVELESDao;
    private final PROFESORES_NIVELES_CURSOSDao pROFESORES_NIVELES_CURSOSDao;
    private final PROFESORES_NIVELES_CURSOS_ASIGNATURADao pROFESORES_NIVELES_CURSOS_ASIGNATURADao;
    private final PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao pROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao;
    private final PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao pROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao;
    private final PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao;
    private final PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao;
    private final REL_ALUMMTARDao rEL_ALUMMTARDao;
    private final REL_CUADER_ASIGDao rEL_CUADER_ASIGDao;
    private final REL_CUADER_RECURDao rEL_CUADER_RECURDao;
    private final REL_PALUMMTARDao rEL_PALUMMTARDao;
    private final REL_PROFCURSOSDao rEL_PROFCURSOSDao;
    private final REL_PROFMTARDao rEL_PROFMTARDao;
    private final REL_PROF_GION_ASIGDao rEL_PROF_GION_ASIGDao;
    private final REL_TARRECDao rEL_TARRECDao;
    private final TIPO_MEDIADao tIPO_MEDIADao;

    /**
     * daoConfigMap must hold an entry for every DAO class used below, which DaoMaster's
     * constructor supplies; a missing entry makes get return null and the clone call throw
     * NullPointerException. The same type is applied to all 34 configs. To add an entity, every
     * list here needs a matching line: config field, DAO field, clone and initIdentityScope,
     * construction, registerDao, clear and getter. DaoMaster also needs its create, drop and
     * register lines.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // AbstractDaoSession keeps db for the session's own operations, such as running a
        // transaction. It is the same database object the master holds, so all sessions from one
        // master work on the same file.
        super(db);

        // Cloning leaves the map entry untouched as a template for other sessions. Initializing
        // the scope on the shared entry instead would give every session one common entity cache.
        aLUMNOSDaoConfig = daoConfigMap.get(ALUMNOSDao.class).clone();
        // Must run before the DAO is constructed on this config, because the DAO takes its
        // identity scope from the config it is given. With IdentityScopeType.Session, loading the
        // same key twice through this session yields one object.
        aLUMNOSDaoConfig.initIdentityScope(type);

        aLUMNOS_NIVELESDaoConfig = daoConfigMap.get(ALUMNOS_NIVELESDao.class).clone();
        aLUMNOS_NIVELESDaoConfig.initIdentityScope(type);

        aLUMNOS_NIVELES_CURSOSDaoConfig = daoConfigMap.get(ALUMNOS_NIVELES_CURSOSDao.class).clone();
        aLUMNOS_NIVELES_CURSOSDaoConfig.initIdentityScope(type);

        aLUMNOS_NIVELES_CURSOS_ASIGNATURADaoConfig = daoConfigMap.get(ALUMNOS_NIVELES_CURSOS_ASIGNATURADao.class).clone();
        aLUMNOS_NIVELES_CURSOS_ASIGNATURADaoConfig.initIdentityScope(type);

        aLUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODaoConfig = daoConfigMap.get(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.class).clone();
        aLUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODaoConfig.initIdentityScope(type);

        aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADaoConfig = daoConfigMap.get(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao.class).clone();
        aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADaoConfig.initIdentityScope(type);

        aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODaoConfig = daoConfigMap.get(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao.class).clone();
        aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODaoConfig.initIdentityScope(type);

        aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDaoConfig = daoConfigMap.get(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.class).clone();
        aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDaoConfig.initIdentityScope(type);

        aSIGNATURASDaoConfig = daoConfigMap.get(ASIGNATURASDao.class).clone();
        aSIGNATURASDaoConfig.initIdentityScope(type);

        cOMPETENCIADaoConfig = daoConfigMap.get(COMPETENCIADao.class).clone();
        cOMPETENCIADaoConfig.initIdentityScope(type);

        cUADERNOS_ESTUDIODaoConfig = daoConfigMap.get(CUADERNOS_ESTUDIODao.class).clone();
        cUADERNOS_ESTUDIODaoConfig.initIdentityScope(type);

        cURSOSDaoConfig = daoConfigMap.get(CURSOSDao.class).clone();
        cURSOSDaoConfig.initIdentityScope(type);

        dESCARGA_TEMPORAL_CUADERNOS_ESTUDIODaoConfig = daoConfigMap.get(DESCARGA_TEMPORAL_CUADERNOS_ESTUDIODao.class).clone();
        dESCARGA_TEMPORAL_CUADERNOS_ESTUDIODaoConfig.initIdentityScope(type);

        gUIONES_PROFESORDaoConfig = daoConfigMap.get(GUIONES_PROFESORDao.class).clone();
        gUIONES_PROFESORDaoConfig.initIdentityScope(type);

        lOGSDaoConfig = daoConfigMap.get(LOGSDao.class).clone();
        lOGSDaoConfig.initIdentityScope(type);

        mIS_ASIGNATURAS_ALUMNODaoConfig = daoConfigMap.get(MIS_ASIGNATURAS_ALUMNODao.class).clone();
        mIS_ASIGNATURAS_ALUMNODaoConfig.initIdentityScope(type);

        mIS_ASIGNATURAS_PROFESORDaoConfig = daoConfigMap.get(MIS_ASIGNATURAS_PROFESORDao.class).clone();
        mIS_ASIGNATURAS_PROFESORDaoConfig.initIdentityScope(type);

        pROFESORESDaoConfig = daoConfigMap.get(PROFESORESDao.class).clone();
        pROFESORESDaoConfig.initIdentityScope(type);

        pROFESORES_NIVELESDaoConfig = daoConfigMap.get(PROFESORES_NIVELESDao.class).clone();
        pROFESORES_NIVELESDaoConfig.initIdentityScope(type);

        pROFESORES_NIVELES_CURSOSDaoConfig = daoConfigMap.get(PROFESORES_NIVELES_CURSOSDao.class).clone();
        pROFESORES_NIVELES_CURSOSDaoConfig.initIdentityScope(type);

        pROFESORES_NIVELES_CURSOS_ASIGNATURADaoConfig = daoConfigMap.get(PROFESORES_NIVELES_CURSOS_ASIGNATURADao.class).clone();
        pROFESORES_NIVELES_CURSOS_ASIGNATURADaoConfig.initIdentityScope(type);

        pROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODaoConfig = daoConfigMap.get(PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.class).clone();
        pROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODaoConfig.initIdentityScope(type);

        pROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDaoConfig = daoConfigMap.get(PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao.class).clone();
        pROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDaoConfig.initIdentityScope(type);

        pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADaoConfig = daoConfigMap.get(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao.class).clone();
        pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADaoConfig.initIdentityScope(type);

        pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODaoConfig = daoConfigMap.get(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.class).clone();
        pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODaoConfig.initIdentityScope(type);

        // These configs follow the same clone-then-scope pattern. The order of these pairs does
        // not matter, since each one reads only its own map entry.
        rEL_ALUMMTARDaoConfig = daoConfigMap.get(REL_ALUMMTARDao.class).clone();
        rEL_ALUMMTARDaoConfig.initIdentityScope(type);

        rEL_CUADER_ASIGDaoConfig = daoConfigMap.get(REL_CUADER_ASIGDao.class).clone();
        rEL_CUADER_ASIGDaoConfig.initIdentityScope(type);

        rEL_CUADER_RECURDaoConfig = daoConfigMap.get(REL_CUADER_RECURDao.class).clone();
        rEL_CUADER_RECURDaoConfig.initIdentityScope(type);

        rEL_PALUMMTARDaoConfig = daoConfigMap.get(REL_PALUMMTARDao.class).clone();
        rEL_PALUMMTARDaoConfig.initIdentityScope(type);

        rEL_PROFCURSOSDaoConfig = daoConfigMap.get(REL_PROFCURSOSDao.class).clone();
        rEL_PROFCURSOSDaoConfig.initIdentityScope(type);

        rEL_PROFMTARDaoConfig = daoConfigMap.get(REL_PROFMTARDao.class).clone();
        rEL_PROFMTARDaoConfig.initIdentityScope(type);

        rEL_PROF_GION_ASIGDaoConfig = daoConfigMap.get(REL_PROF_GION_ASIGDao.class).clone();
        rEL_PROF_GION_ASIGDaoConfig.initIdentityScope(type);

        rEL_TARRECDaoConfig = daoConfigMap.get(REL_TARRECDao.class).clone();
        rEL_TARRECDaoConfig.initIdentityScope(type);

        // Last config. Every final config field must be assigned by this point, which the compiler
        // enforces, and the construction block below relies on each one already having its scope.
        tIPO_MEDIADaoConfig = daoConfigMap.get(TIPO_MEDIADao.class).clone();
        tIPO_MEDIADaoConfig.initIdentityScope(type);

        // All configs are ready before any DAO is built. Each DAO receives this session as well as
        // its config; the session is not yet complete at this point, since registration happens
        // after the last DAO exists.
        aLUMNOSDao = new ALUMNOSDao(aLUMNOSDaoConfig, this);
        aLUMNOS_NIVELESDao = new ALUMNOS_NIVELESDao(aLUMNOS_NIVELESDaoConfig, this);
        aLUMNOS_NIVELES_CURSOSDao = new ALUMNOS_NIVELES_CURSOSDao(aLUMNOS_NIVELES_CURSOSDaoConfig, this);
        aLUMNOS_NIVELES_CURSOS_ASIGNATURADao = new ALUMNOS_NIVELES_CURSOS_ASIGNATURADao(aLUMNOS_NIVELES_CURSOS_ASIGNATURADaoConfig, this);
        aLUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao(aLUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODaoConfig, this);
        aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao(aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADaoConfig, this);
        aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao(aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODaoConfig, this);
        aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao(aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDaoConfig, this);
        aSIGNATURASDao = new ASIGNATURASDao(aSIGNATURASDaoConfig, this);
        cOMPETENCIADao = new COMPETENCIADao(cOMPETENCIADaoConfig, this);
        cUADERNOS_ESTUDIODao = new CUADERNOS_ESTUDIODao(cUADERNOS_ESTUDIODaoConfig, this);
        cURSOSDao = new CURSOSDao(cURSOSDaoConfig, this);
        dESCARGA_TEMPORAL_CUADERNOS_ESTUDIODao = new DESCARGA_TEMPORAL_CUADERNOS_ESTUDIODao(dESCARGA_TEMPORAL_CUADERNOS_ESTUDIODaoConfig, this);
        gUIONES_PROFESORDao = new GUIONES_PROFESORDao(gUIONES_PROFESORDaoConfig, this);
        lOGSDao = new LOGSDao(lOGSDaoConfig, this);
        mIS_ASIGNATURAS_ALUMNODao = new MIS_ASIGNATURAS_ALUMNODao(mIS_ASIGNATURAS_ALUMNODaoConfig, this);
        mIS_ASIGNATURAS_PROFESORDao = new MIS_ASIGNATURAS_PROFESORDao(mIS_ASIGNATURAS_PROFESORDaoConfig, this);
        pROFESORESDao = new PROFESORESDao(pROFESORESDaoConfig, this);
        pROFESORES_NIVELESDao = new PROFESORES_NIVELESDao(pROFESORES_NIVELESDaoConfig, this);
        pROFESORES_NIVELES_CURSOSDao = new PROFESORES_NIVELES_CURSOSDao(pROFESORES_NIVELES_CURSOSDaoConfig, this);
        pROFESORES_NIVELES_CURSOS_ASIGNATURADao = new PROFESORES_NIVELES_CURSOS_ASIGNATURADao(pROFESORES_NIVELES_CURSOS_ASIGNATURADaoConfig, this);
        pROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao = new PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao(pROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODaoConfig, this);
        pROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao = new PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao(pROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDaoConfig, this);
        pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao = new PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao(pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADaoConfig, this);
        pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao = new PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao(pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODaoConfig, this);
        rEL_ALUMMTARDao = new REL_ALUMMTARDao(rEL_ALUMMTARDaoConfig, this);
        rEL_CUADER_ASIGDao = new REL_CUADER_ASIGDao(rEL_CUADER_ASIGDaoConfig, this);
        rEL_CUADER_RECURDao = new REL_CUADER_RECURDao(rEL_CUADER_RECURDaoConfig, this);
        rEL_PALUMMTARDao = new REL_PALUMMTARDao(rEL_PALUMMTARDaoConfig, this);
        rEL_PROFCURSOSDao = new REL_PROFCURSOSDao(rEL_PROFCURSOSDaoConfig, this);
        rEL_PROFMTARDao = new REL_PROFMTARDao(rEL_PROFMTARDaoConfig, this);
        rEL_PROF_GION_ASIGDao = new REL_PROF_GION_ASIGDao(rEL_PROF_GION_ASIGDaoConfig, this);
        rEL_TARRECDao = new REL_TARRECDao(rEL_TARRECDaoConfig, this);
        tIPO_MEDIADao = new TIPO_MEDIADao(tIPO_MEDIADaoConfig, this);

        // Maps each entity class to its DAO inside AbstractDaoSession. This is how session calls
        // that take only an entity, such as insert, update, delete or load by class, find the
        // right DAO; an unregistered entity type fails there. The key is the entity class, unlike
        // daoConfigMap, which is keyed by DAO class.
        registerDao(ALUMNOS.class, aLUMNOSDao);
        registerDao(ALUMNOS_NIVELES.class, aLUMNOS_NIVELESDao);
        registerDao(ALUMNOS_NIVELES_CURSOS.class, aLUMNOS_NIVELES_CURSOSDao);
        registerDao(ALUMNOS_NIVELES_CURSOS_ASIGNATURA.class, aLUMNOS_NIVELES_CURSOS_ASIGNATURADao);
        registerDao(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO.class, aLUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao);
        registerDao(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA.class, aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao);
        registerDao(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO.class, aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao);
        registerDao(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM.class, aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao);
        registerDao(ASIGNATURAS.class, aSIGNATURASDao);
        registerDao(COMPETENCIA.class, cOMPETENCIADao);
        registerDao(CUADERNOS_ESTUDIO.class, cUADERNOS_ESTUDIODao);
        registerDao(CURSOS.class, cURSOSDao);
        registerDao(DESCARGA_TEMPORAL_CUADERNOS_ESTUDIO.class, dESCARGA_TEMPORAL_CUADERNOS_ESTUDIODao);
        registerDao(GUIONES_PROFESOR.class, gUIONES_PROFESORDao);
        registerDao(LOGS.class, lOGSDao);
        registerDao(MIS_ASIGNATURAS_ALUMNO.class, mIS_ASIGNATURAS_ALUMNODao);
        registerDao(MIS_ASIGNATURAS_PROFESOR.class, mIS_ASIGNATURAS_PROFESORDao);
        registerDao(PROFESORES.class, pROFESORESDao);
        registerDao(PROFESORES_NIVELES.class, pROFESORES_NIVELESDao);
        registerDao(PROFESORES_NIVELES_CURSOS.class, pROFESORES_NIVELES_CURSOSDao);
        registerDao(PROFESORES_NIVELES_CURSOS_ASIGNATURA.class, pROFESORES_NIVELES_CURSOS_ASIGNATURADao);
        registerDao(PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO.class, pROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao);
        registerDao(PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES.class, pROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao);
        registerDao(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA.class, pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao);
        registerDao(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO.class, pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao);
        registerDao(REL_ALUMMTAR.class, rEL_ALUMMTARDao);
        registerDao(REL_CUADER_ASIG.class, rEL_CUADER_ASIGDao);
        registerDao(REL_CUADER_RECUR.class, rEL_CUADER_RECURDao);
        registerDao(REL_PALUMMTAR.class, rEL_PALUMMTARDao);
        registerDao(REL_PROFCURSOS.class, rEL_PROFCURSOSDao);
        registerDao(REL_PROFMTAR.class, rEL_PROFMTARDao);
        registerDao(REL_PROF_GION_ASIG.class, rEL_PROF_GION_ASIGDao);
        registerDao(REL_TARREC.class, rEL_TARRECDao);
        // Each entity class is registered exactly once; a second call with the same class would
        // replace the earlier DAO in the session's map.
        registerDao(TIPO_MEDIA.class, tIPO_MEDIADao);
    }
    
    /**
     * Empties the entity cache of every DAO in this session, so later queries build fresh objects
     * from the database instead of returning ones already loaded. Objects the caller still holds
     * keep their values but are no longer what the session returns for those keys. No rows are
     * changed.
     */
    public void clear() {
        // Goes through the config field rather than the DAO, because the config is where this
        // class keeps the scope; the DAO built on it uses that same scope instance.
        aLUMNOSDaoConfig.getIdentityScope().clear();
        aLUMNOS_NIVELESDaoConfig.getIdentityScope().clear();
        aLUMNOS_NIVELES_CURSOSDaoConfig.getIdentityScope().clear();
        aLUMNOS_NIVELES_CURSOS_ASIGNATURADaoConfig.getIdentityScope().clear();
        aLUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODaoConfig.getIdentityScope().clear();
        aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADaoConfig.getIdentityScope().clear();
        aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODaoConfig.getIdentityScope().clear();
        aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDaoConfig.getIdentityScope().clear();
        aSIGNATURASDaoConfig.getIdentityScope().clear();
        cOMPETENCIADaoConfig.getIdentityScope().clear();
        cUADERNOS_ESTUDIODaoConfig.getIdentityScope().clear();
        cURSOSDaoConfig.getIdentityScope().clear();
        dESCARGA_TEMPORAL_CUADERNOS_ESTUDIODaoConfig.getIdentityScope().clear();
        gUIONES_PROFESORDaoConfig.getIdentityScope().clear();
        lOGSDaoConfig.getIdentityScope().clear();
        mIS_ASIGNATURAS_ALUMNODaoConfig.getIdentityScope().clear();
        mIS_ASIGNATURAS_PROFESORDaoConfig.getIdentityScope().clear();
        pROFESORESDaoConfig.getIdentityScope().clear();
        pROFESORES_NIVELESDaoConfig.getIdentityScope().clear();
        pROFESORES_NIVELES_CURSOSDaoConfig.getIdentityScope().clear();
        pROFESORES_NIVELES_CURSOS_ASIGNATURADaoConfig.getIdentityScope().clear();
        pROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODaoConfig.getIdentityScope().clear();
        pROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDaoConfig.getIdentityScope().clear();
        pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADaoConfig.getIdentityScope().clear();
        pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODaoConfig.getIdentityScope().clear();
        rEL_ALUMMTARDaoConfig.getIdentityScope().clear();
        rEL_CUADER_ASIGDaoConfig.getIdentityScope().clear();
        rEL_CUADER_RECURDaoConfig.getIdentityScope().clear();
        rEL_PALUMMTARDaoConfig.getIdentityScope().clear();
        rEL_PROFCURSOSDaoConfig.getIdentityScope().clear();
        rEL_PROFMTARDaoConfig.getIdentityScope().clear();
        rEL_PROF_GION_ASIGDaoConfig.getIdentityScope().clear();
        rEL_TARRECDaoConfig.getIdentityScope().clear();
        // Nothing else is reset or closed, so the session and its DAOs stay usable right after
        // clear().
        tIPO_MEDIADaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the DAO created in the constructor. Repeated calls on one session give
     * the same instance and therefore the same entity cache; another session returns its own DAO.
     */
    public ALUMNOSDao getALUMNOSDao() {
        return aLUMNOSDao;
    }

    public ALUMNOS_NIVELESDao getALUMNOS_NIVELESDao() {
        return aLUMNOS_NIVELESDao;
    }

    public ALUMNOS_NIVELES_CURSOSDao getALUMNOS_NIVELES_CURSOSDao() {
        return aLUMNOS_NIVELES_CURSOSDao;
    }

    public ALUMNOS_NIVELES_CURSOS_ASIGNATURADao getALUMNOS_NIVELES_CURSOS_ASIGNATURADao() {
        return aLUMNOS_NIVELES_CURSOS_ASIGNATURADao;
    }

    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao getALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao() {
        return aLUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao;
    }

    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao getALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao() {
        return aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao;
    }

    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao getALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao() {
        return aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao;
    }

    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao getALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao() {
        return aLUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao;
    }

    public ASIGNATURASDao getASIGNATURASDao() {
        return aSIGNATURASDao;
    }

    public COMPETENCIADao getCOMPETENCIADao() {
        return cOMPETENCIADao;
    }

    public CUADERNOS_ESTUDIODao getCUADERNOS_ESTUDIODao() {
        return cUADERNOS_ESTUDIODao;
    }

    public CURSOSDao getCURSOSDao() {
        return cURSOSDao;
    }

    public DESCARGA_TEMPORAL_CUADERNOS_ESTUDIODao getDESCARGA_TEMPORAL_CUADERNOS_ESTUDIODao() {
        return dESCARGA_TEMPORAL_CUADERNOS_ESTUDIODao;
    }

    public GUIONES_PROFESORDao getGUIONES_PROFESORDao() {
        return gUIONES_PROFESORDao;
    }

    public LOGSDao getLOGSDao() {
        return lOGSDao;
    }

    public MIS_ASIGNATURAS_ALUMNODao getMIS_ASIGNATURAS_ALUMNODao() {
        return mIS_ASIGNATURAS_ALUMNODao;
    }

    public MIS_ASIGNATURAS_PROFESORDao getMIS_ASIGNATURAS_PROFESORDao() {
        return mIS_ASIGNATURAS_PROFESORDao;
    }

    /**
     * There is no lazy creation or null check: the field is final and set during construction, so
     * the result is never null once the session exists.
     */
    public PROFESORESDao getPROFESORESDao() {
        return pROFESORESDao;
    }

    public PROFESORES_NIVELESDao getPROFESORES_NIVELESDao() {
        return pROFESORES_NIVELESDao;
    }

    public PROFESORES_NIVELES_CURSOSDao getPROFESORES_NIVELES_CURSOSDao() {
        return pROFESORES_NIVELES_CURSOSDao;
    }

    public PROFESORES_NIVELES_CURSOS_ASIGNATURADao getPROFESORES_NIVELES_CURSOS_ASIGNATURADao() {
        return pROFESORES_NIVELES_CURSOS_ASIGNATURADao;
    }

    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao getPROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao() {
        return pROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao;
    }

    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao getPROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao() {
        return pROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao;
    }

    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao getPROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao() {
        return pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao;
    }

    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao getPROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao() {
        return pROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao;
    }

    /**
     * All 34 DAOs exist from construction on, whether or not their getters are ever called.
     */
    public REL_ALUMMTARDao getREL_ALUMMTARDao() {
        return rEL_ALUMMTARDao;
    }

    public REL_CUADER_ASIGDao getREL_CUADER_ASIGDao() {
        return rEL_CUADER_ASIGDao;
    }

    public REL_CUADER_RECURDao getREL_CUADER_RECURDao() {
        return rEL_CUADER_RECURDao;
    }

    public REL_PALUMMTARDao getREL_PALUMMTARDao() {
        return rEL_PALUMMTARDao;
    }

    public REL_PROFCURSOSDao getREL_PROFCURSOSDao() {
        return rEL_PROFCURSOSDao;
    }

    public REL_PROFMTARDao getREL_PROFMTARDao() {
        return rEL_PROFMTARDao;
    }

    public REL_PROF_GION_ASIGDao getREL_PROF_GION_ASIGDao() {
        return rEL_PROF_GION_ASIGDao;
    }

    public REL_TARRECDao getREL_TARRECDao() {
        return rEL_TARRECDao;
    }

    public TIPO_MEDIADao getTIPO_MEDIADao() {
        return tIPO_MEDIADao;
    }

}
