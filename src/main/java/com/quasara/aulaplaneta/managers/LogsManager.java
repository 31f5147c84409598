/*
 * Records user actions as rows of the LOGS table through the DAO session DBManager provides, and
 * lets callers read back or delete those rows. saveLogs stamps each row with platform, app
 * version, offline flag, stored user name and local time. It then picks the action text from one
 * of three string tables indexed by Action.getValue(). The static Dao field is assigned by
 * saveLogs and getLogs, so deleteLogs relies on one of them having run first.
 */
package com.quasara.aulaplaneta.managers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.ApplicationUtils;
import com.quasara.aulaplaneta.common.Constants;
import com.quasara.aulaplaneta.common.TipoContenidoEnum;
import com.quasara.aulaplaneta.greendao.bbdd.LOGS;
import com.quasara.aulaplaneta.greendao.bbdd.LOGSDao;
import com.quasara.aulaplaneta.managers.database.DBManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LogsManager {

    private static LOGSDao Dao;
    private static final String ANDROID = "Android";

    /**
     * Index matches Action.getValue(): 0 download, 1 update, 2 open, 3 delete. Only those four
     * actions can be used with MI_UNIDAD or UNIDAD content.
     */
    private static final String[] ActionsCE = {Constants.CE_DESCARGA,
            Constants.CE_ACTUALIZACION,
            Constants.CE_ABRIR,
            Constants.CE_ELIMINAR};

    private static final String[] ActionsCP = {Constants.CP_DESCARGA,
            Constants.CP_ACTUALIZACION,
            Constants.CP_ABRIR,
            Constants.CP_ELIMINAR};

    private static final String[] ActionsTarea = {Constants.TAREA_DESCARGA,
    Constants.TAREA_SINCRONIZAR,
    Constants.TAREA_ABRIR,
    Constants.TAREA_ELIMINAR};

    /**
     * Values 0 to 3 index the three action tables; 5 to 7 are only used when saveLogs gets no
     * content type.
     */
    public enum Action {
        DESCARGAR(0), ACTUALIZAR_ENVIAR(1), ABRIR(2), ELIMINAR(3),LOGINONLINE(5),LOGINOFLINE(6),TAREA_LISTADO(7);

        private int value;

        private Action(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static void saveLogs(TipoContenidoEnum typeOfContent, Long id, Action action, Context context) {

        //create a empty log object
        LOGS log = new LOGS();
        log.setVersionApp(ANDROID);
        log.setVersionApi(getVersionName(context));
        // Offline mode is the inverse of the application's current connectivity check.
        log.setModoOffLine(!AulaplanetaApplication.getInstance().isInternetAvaible());
        // Falls back to an empty user name when none is stored in preferences.
        log.setUserName(context.getSharedPreferences("AulaPlanetaPrefs", Context.MODE_PRIVATE).getString("user", ""));

        // Get the formatted current date
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        String date = sdf.format(new Date());

        // fill the last object attributes
        log.setFecha(date);

        // With a content type, the id goes into that type's own column and the action text comes
        // from its table. For example, UNIDAD with ABRIR stores the id as unidadId and takes
        // ActionsCE[2]. Guion types use ActionsCP, unidad types use ActionsCE and TAREA uses
        // ActionsTarea.
        if(typeOfContent != null) {
            switch (typeOfContent) {
                case MI_GUION:
                    log.setMiGuionId(id);
                    log.setAccion(ActionsCP[action.getValue()]);
                    break;
                case MI_UNIDAD:
                    log.setMiUnidadId(id);
                    log.setAccion(ActionsCE[action.getValue()]);
                    break;
                case GUION:
                    log.setGuionId(id);
                    log.setAccion(ActionsCP[action.getValue()]);
                    break;
                case UNIDAD:
                    log.setUnidadId(id);
                    log.setAccion(ActionsCE[action.getValue()]);
                    break;
                case TAREA:
                    log.setTareaId(id);
                    log.setAccion(ActionsTarea[action.getValue()]);
                    break;
            }
        }
        else{
            // Without a content type, only the three session-level actions set an action text; any
            // other action leaves it unset.
            switch (action){
                case LOGINONLINE : log.setAccion(Constants.LOGIN_ONLINE);
                    break;
                case LOGINOFLINE : log.setAccion(Constants.LOGIN_OFFLINE);
                    break;
                case TAREA_LISTADO : log.setAccion(Constants.TAREA_LISTADO);
                    break;
            }
        }

        // insert the log into data bbdd table
        DBManager.getInstance(context);
        Dao = DBManager.getDaoSession().getLOGSDao();
        Dao.insertOrReplace(log);
    }

    public static List<LOGS> getLogs(Context context){
        DBManager.getInstance(context);
        Dao = DBManager.getDaoSession().getLOGSDao();
        return Dao.queryBuilder().list();
    }

    public static void deleteLogs(List<LOGS> logs){
        Dao.deleteInTx(logs);
    }

    /**
     * Returns "V-" followed by the package versionName, with "(I)" appended when ApplicationUtils
     * reports a non-production build.
     */
    private static String getVersionName(Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String version = pInfo.versionName;
        return "V-" + version + (ApplicationUtils.isProdVersion() ? "" : "(I)");
    }
}
