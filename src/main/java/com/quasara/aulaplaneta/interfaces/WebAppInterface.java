/*
 * Exposes SCORM runtime calls to web content loaded in a Crosswalk view, storing the learner's
 * data in a local record for one task resource. The constructor and restartJavaScriptInterface
 * load two shared rows, the student's task-resource row (recurso) and its SCORM record (scorm),
 * keyed by the logged-in user and the task currently selected in TareaAlumnoPresenter. setValue
 * writes a cmi field into scorm, derives a state for recurso through setEstadoRecurso and saves
 * scorm. getValue reads fields back, with fixed defaults when nothing is stored. The remaining
 * script-facing calls only log, except commit, which also returns true.
 */
package com.quasara.aulaplaneta.interfaces;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.activities.TareasAlumnoActivity;
import com.quasara.aulaplaneta.common.TipoEstadoActividadTareaEnum;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaRecursoManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaRecursoScormManager;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.presenter.TareaAlumnoPresenter;

import org.xwalk.core.JavascriptInterface;

public class WebAppInterface {
    private Context mContext;
    final String tag = "[WebAppInterface]";
    private long id = 0;
    static final String defaultValue = "";
    private RelAluNivCurAsigTareaRecursoScormManager sManager = null;
    private RelAluNivCurAsigTareaRecursoManager relTarRecManager = null;
    /**
     * recurso is the row whose state setEstadoRecurso changes; scorm stays null until a record is
     * found here or setValue creates one.
     */
    private ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO recurso = null;
    private ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM scorm = null;
    private long tipoRecurso;
    private long idTarea, idRecurso, idUser;

    /**
     * The lookups use LoginPresenter's idUser rather than the idUser argument, plus the selected
     * task's level, course and subject ids; the arguments are only stored.
     */
    public WebAppInterface(Context context, long idTarea, long idRecurso, long idUser, long idTipoRecurso) {
        mContext = context;
        this.idTarea = idTarea;
        this.idRecurso = idRecurso;
        this.idUser = idUser;
        this.tipoRecurso = idTipoRecurso;

        sManager = RelAluNivCurAsigTareaRecursoScormManager.getInstance(context);
        relTarRecManager = RelAluNivCurAsigTareaRecursoManager.getInstance(context);

        // With no selected task neither row is loaded, so both fields keep their null initial
        // values.
        if (TareaAlumnoPresenter.getInstance().getTareaSelected() != null) {
            recurso = RelAluNivCurAsigTareaRecursoManager.getInstance(context).getById(LoginPresenter.getInstance().idUser, TareaAlumnoPresenter.getInstance().getTareaSelected().getNiv_id(), TareaAlumnoPresenter.getInstance().getTareaSelected().getCur_Id(), TareaAlumnoPresenter.getInstance().getTareaSelected().getAsi_id(), idTarea, idRecurso);
        }

        if (TareaAlumnoPresenter.getInstance().getTareaSelected() != null) {
            scorm = sManager.getById(LoginPresenter.getInstance().idUser, TareaAlumnoPresenter.getInstance().getTareaSelected().getNiv_id(),
                    TareaAlumnoPresenter.getInstance().getTareaSelected().getCur_Id(), TareaAlumnoPresenter.getInstance().getTareaSelected().getAsi_id(),
                    idTarea, idRecurso);
        }
    }

    @JavascriptInterface
    public void ajaxError(String XMLHttpRequest, String textStatus, String errorThrown) {
        Log.d(tag, "[ajaxError]: init");
        Log.d(tag, "[ajaxError]: end");
    }

    /**
     * Each call stores one cmi field, recomputes the resource state and saves the whole SCORM
     * record, so no later commit is needed to persist the value.
     */
    @JavascriptInterface
    public boolean setValue(String key, String value) {
        Log.d(tag, "[setValue]: init");
        Log.d(tag, "[setValue]: key: " + key + " value: " + value);
        boolean completed = false;
        // The new record takes its key fields from the same sources as the constructor's lookup,
        // so setValue needs a selected task here.
        if (scorm == null) {
            scorm = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM();
            scorm.setAlum_id(LoginPresenter.getInstance().idUser);
            scorm.setNiv_id(TareaAlumnoPresenter.getInstance().getTareaSelected().getNiv_id());
            scorm.setCur_Id(TareaAlumnoPresenter.getInstance().getTareaSelected().getCur_Id());
            scorm.setAsi_id(TareaAlumnoPresenter.getInstance().getTareaSelected().getAsi_id());
            scorm.setMtar_id(idTarea);
            scorm.setRec_Id(idRecurso);
            scorm.setScorm_iniciado(false);
            scorm.setScorm_enviado(false);
        }
        // A resource already marked "realizada" or "enviada" (any case) flags the record as sent,
        // which steers the state logic below into its REALIZADAYENVIADA branches.
        if (recurso.getRec_Estado() != null && (recurso.getRec_Estado().equalsIgnoreCase("realizada") || recurso.getRec_Estado().equalsIgnoreCase("enviada"))) {
            scorm.setScorm_enviado(true);
            scorm.setScorm_iniciado(false);
        }

        switch (key) {
            case "cmi.success_status":
                scorm.setScorm_success_status(value);
                break;
            case "cmi.exit":
                scorm.setScorm_exit(value);
                break;
            case "cmi.mode":
                scorm.setScorm_mode(value);
                break;
            case "cmi.session_time":
                scorm.setScorm_session_time(value);
                break;
            case "cmi.suspend_data":
                scorm.setScorm_suspend_data(value);
                break;
            case "cmi.completion_status":
                // Only "completed" (trimmed, any case) is stored; values such as "incomplete" are
                // dropped and leave completed false.
                if (value != null && value.trim().equalsIgnoreCase("completed")) {
                    scorm.setScorm_completion_status(value);
                    completed = true;
                }
                break;
            case "cmi.completion_timestamp":
                scorm.setScorm_completion_timestamp(value);
                break;
            case "cmi.score.max":
                scorm.setScorm_score_max(value);
                break;
            case "cmi.score.min":
                scorm.setScorm_score_min(value);
                break;
            case "cmi.score.raw":
                scorm.setScorm_score_raw(value);
                break;
            case "cmi.score.scaled":
                scorm.setScorm_score_scaled(value);
                break;
            // An unrecognised key is not stored.
            default:
                break;
        }
        // Example: setValue("cmi.completion_status", "completed") on an unsent record sets the
        // resource to REALIZADA with isIniciado true, and clears both record flags.
        if (completed) { //Recurso realizado
            if (!scorm.getScorm_enviado()) {
                setEstadoRecurso(recurso, TipoEstadoActividadTareaEnum.REALIZADA.getValue(), true);
                scorm.setScorm_iniciado(false);
                scorm.setScorm_enviado(false);
            } else {
                setEstadoRecurso(recurso, TipoEstadoActividadTareaEnum.REALIZADAYENVIADA.getValue(), false);
                scorm.setScorm_enviado(true);
                scorm.setScorm_iniciado(false);
            }
        } else if (!completed && scorm.getScorm_completion_status() == null) { //Recurso iniciado
            if (!scorm.getScorm_enviado()) {
                setEstadoRecurso(recurso, TipoEstadoActividadTareaEnum.INICIADA.getValue(), true);
                scorm.setScorm_iniciado(true);
                scorm.setScorm_enviado(false);
            } else {
                setEstadoRecurso(recurso, TipoEstadoActividadTareaEnum.REALIZADAYENVIADA.getValue(), false);
                scorm.setScorm_enviado(true);
                scorm.setScorm_iniciado(false);
            }
        }
        // The record is saved on every call, including unrecognised keys and calls where the
        // resource state did not change.
        sManager.insertOrReplaceInTx(scorm);
        Log.d(tag, "[setValue]: end");
        // The result is true whatever was stored, even when the key was not recognised.
        return true;
    }

    @JavascriptInterface
    public String getValue(String key) {
        Log.d(tag, "[getValue]: init");
        Log.d(tag, "[getValue]: key: " + key);
        String res = null;
        if (scorm != null) {
            switch (key) {
                case "cmi.success_status":
                    res = scorm.getScorm_success_status();
                    break;
                case "cmi.exit":
                    res = scorm.getScorm_exit();
                    break;
                case "cmi.mode":
                    res = scorm.getScorm_mode();
                    break;
                case "cmi.session_time":
                    res = scorm.getScorm_session_time();
                    break;
                case "cmi.suspend_data":
                    if (scorm.getScorm_suspend_data() == null) {
                        break;
                    }
                    // Every branch appends the current character, so news ends up equal to the
                    // stored suspend data.
                    char arr[] = scorm.getScorm_suspend_data().toCharArray();
                    String news = "";
                    for (int i = 0; i < arr.length; i++) {
                        if (arr[i] == '}') {
                            if (i + 1 < arr.length) {
                                if (arr[i + 1] == '{') {
                                    news += arr[i];
                                } else {
                                    news += arr[i];
                                }
                            } else {
                                news += arr[i];
                            }
                        } else {
                            news += arr[i];
                        }
                    }
                    res = news;
                    break;
                case "cmi.completion_status":
                    res = scorm.getScorm_completion_status();
                    break;
                case "cmi.completion_timestamp":
                    res = scorm.getScorm_completion_timestamp();
                    break;
                case "cmi.score.max":
                    res = scorm.getScorm_score_max();
                    break;
                case "cmi.score.min":
                    res = scorm.getScorm_score_min();
                    break;
                case "cmi.score.raw":
                    res = scorm.getScorm_score_raw();
                    break;
                case "cmi.score.scaled":
                    res = scorm.getScorm_score_scaled();
                    break;
                // An unlisted key returns the completion status; if that is null, no default below
                // matches the key and null is returned.
                default:
                    res = scorm.getScorm_completion_status();
                    break;
            }
        }
        // Defaults: suspend_data and exit give defaultValue, status keys give "unknown", score
        // keys give "0", and session_time gives "PT0H0M0S".
        if (res == null) {
            if (key.equals("cmi.suspend_data") || key.equals("cmi.exit")) {
                res = defaultValue;
            } else if (key.equals("cmi.completion_status") || key.equals("cmi.success_status")) {
                res = "unknown";
            } else if (key.equals("cmi.score.max") || key.equals("cmi.score.min") || key.equals("cmi.score.raw") || key.equals("cmi.score.scaled")) {
                res = "0";
            } else if (key.equals("cmi.session_time")) {
                res = "PT0H0M0S";
            } else if (key.equals("cmi.mode")) {
                // Example: with no stored mode, cmi.mode reads "exam", or "review" once the stored
                // completion status is "completed".
                res = "exam";
                if (scorm != null) {
                    // This compares trimmed and in any case, as setValue accepts.
                    if (scorm.getScorm_completion_status() != null && scorm.getScorm_completion_status().trim().equalsIgnoreCase("completed")) {
                        res = "review";
                    }
                }
            }
        }
        Log.d(tag, "[getValue]: value: " + res);
        Log.d(tag, "[getValue]: end");
        return res;
    }

    /**
     * The calls from here on only log and return nothing to the script; commit adds a fixed true
     * result.
     */
    @JavascriptInterface
    public void peekValue(String key) {
        Log.d(tag, "[peekValue]: init");


        Log.d(tag, "[peekValue]: end");
    }

    @JavascriptInterface
    public boolean commit() {
        Log.d(tag, "[commit]: init");

        Log.d(tag, "[commit]: end");
        return true;
    }

    @JavascriptInterface
    public void initialize() {
        Log.d(tag, "[initialize]: init");

        Log.d(tag, "[initialize]: idTarea: " + idTarea + " idRecurso: " + idRecurso);
        Log.d(tag, "[initialize]: end");
    }

    @JavascriptInterface
    public void terminate() {
        Log.d(tag, "[terminate]: init");

        Log.d(tag, "[terminate]: end");
    }

    @JavascriptInterface
    public void getLastError() {
        Log.d(tag, "[getLastError]: init");


        Log.d(tag, "[getLastError]: end");
    }

    @JavascriptInterface
    public void getErrorString(String errorCode) {
        Log.d(tag, "[getErrorString]: init");

        Log.d(tag, "[getErrorString]: end");
    }

    @JavascriptInterface
    public void getDiagnostic(String errorCode) {
        Log.d(tag, "[getDiagnostic]: init");


        Log.d(tag, "[getDiagnostic]: end");
    }

    @JavascriptInterface
    public void callscormapi(String call, String sep, String callback) {
        Log.d(tag, "[callscormapi]: init");

        Log.d(tag, "[callscormapi]: end");
    }

    @JavascriptInterface
    public void setPrueba() {

        Log.d(tag, "[callscormapi]: end");
    }

    /**
     * Writes the state and started flag onto rel, saves it, then passes the state and the id of
     * the recurso field to TareasAlumnoActivity.updateRecurso; setValue always passes recurso
     * itself as rel.
     */
    public void setEstadoRecurso(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO rel, Integer estadoRecurso, boolean isIniciado) {
        Log.d(tag, "[setEstadoRecurso]: init");
        Log.d(tag, "[setEstadoRecurso]: estadoRecurso: " + estadoRecurso);

        // Any exception is logged and swallowed, so setValue goes on to save the SCORM record
        // anyway.
        try {
            rel.setRel_mtarrec_estado(estadoRecurso);
            rel.setRel_mtarrec_isiniciada(isIniciado);
            relTarRecManager.insertOrReplaceInTx(rel);
            TareasAlumnoActivity.updateRecurso(recurso.getRec_Id(), estadoRecurso);

        } catch (Exception e) {
            Log.e(tag, "[setEstadoRecurso].[ERROR]: " + e.getMessage());
        }
        Log.d(tag, "[setEstadoRecurso]: end");
    }

    /**
     * Reloads both rows for a new task or resource, with the same keys as the constructor but
     * without its selected-task check, and leaves tipoRecurso unchanged.
     */
    public void restartJavaScriptInterface(Context context, long idTarea, long idRecurso, long idUser, long idTipoRecurso) {
        mContext = context;
        this.idTarea = idTarea;
        this.idRecurso = idRecurso;
        this.idUser = idUser;

        sManager = RelAluNivCurAsigTareaRecursoScormManager.getInstance(context);
        relTarRecManager = RelAluNivCurAsigTareaRecursoManager.getInstance(context);
        recurso = RelAluNivCurAsigTareaRecursoManager.getInstance(context).getById(LoginPresenter.getInstance().idUser, TareaAlumnoPresenter.getInstance().getTareaSelected().getNiv_id(), TareaAlumnoPresenter.getInstance().getTareaSelected().getCur_Id(), TareaAlumnoPresenter.getInstance().getTareaSelected().getAsi_id(), idTarea, idRecurso);
        scorm = sManager.getById(LoginPresenter.getInstance().idUser,
                TareaAlumnoPresenter.getInstance().getTareaSelected().getNiv_id(),
                TareaAlumnoPresenter.getInstance().getTareaSelected().getCur_Id(),
                TareaAlumnoPresenter.getInstance().getTareaSelected().getAsi_id(),
                idTarea, idRecurso);
    }

    /**
     * Holds the idTipoRecurso given to the constructor or the last setTipoRecurso value.
     */
    public long getTipoRecurso() {
        return tipoRecurso;
    }

    /**
     * The int argument is widened to the long field.
     */
    public void setTipoRecurso(int tipoRecurso) {
        this.tipoRecurso = tipoRecurso;
    }

}
