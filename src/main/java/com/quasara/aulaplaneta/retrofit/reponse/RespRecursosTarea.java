/*
 * Holds, as one flat object, the response data for a resource attached to a task. The fields fall
 * into groups: the task-resource link, the resource itself, the tracking values of one attempt,
 * the grade recorded for it, and an error code and message. The class extends AbsHeader, and every
 * method here only reads or writes one field. The one exception is the mrec_ date getters, which
 * keep the text they were given and turn it into a Date through Utils.getDate on each read. No
 * code here keeps the groups consistent with one another, so a reader must know which group the
 * caller filled.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.Date;

/**
 * Silences unused-declaration warnings across the whole class, so a field or accessor that no code
 * here calls raises no warning.
 */
@SuppressWarnings({"UnusedDeclaration"})
public class RespRecursosTarea extends AbsHeader {

    // The mrec_ group has its own identifier, titles, path, two dates and type number, kept apart
    // from the rec_ group further down. No method copies values between the two groups, so the
    // caller decides which one it reads.
    private int mrec_id;
    private String mrec_Titulo;
    private String mrec_Subtitulo;
    private String mrec_Path;
    // Both mrec_ dates are stored as the text they were set with; only their getters convert them.
    // The parse therefore runs again, with the same outcome, on every read.
    private String mrec_fechaAlta;
    private String mrec_fecModificacion;
    // Unset primitive fields such as this one read as 0 or false, so a value that was never set
    // looks the same as a real zero.
    private int mrec_tiporecurso;

    // The only gui_ value kept per resource here; the guion identifiers themselves live in the
    // task class.
    private String gui_PathDirectorio;
    // The mtarrec_ fields hold the link between task and resource; estado and tipoScorm are free
    // text rather than numeric codes.
    private int mtarrec_id;
    private int mtarrec_recurso;
    private int mtarrec_miTarea;
    private int mtarrec_recursoScorm;
    private int mtarrec_activityPackageId;
    private String mtarrec_estado;
    private String mtarrec_tipoScorm;
    // From here the capitalised fields hold the tracking state of one attempt: statuses are int
    // codes, and the data-model, sequencing and suspend caches are opaque strings passed through
    // untouched.
    private int ActivityId;
    // Id is independent of rec_Id, mrec_id and mtarrec_id, and getId returns this field alone.
    private int Id;
    private int AttemptId;
    // ActivityPackageId and mtarrec_activityPackageId, like AttemptId and cal_attemptId, are
    // separate fields, and nothing here keeps each pair equal.
    private int ActivityPackageId;
    private int CompletionStatus;
    private int AttemptCount;
    private String DataModelCache;
    private int LessonStatus;
    private int MinScore;
    private int MaxScore;
    private int RawScore;
    // The only fractional score: RawScore, MinScore and MaxScore are whole numbers, while this one
    // holds a double.
    private double ScaledScore;
    private String SequencingDataCache;
    // Kept and returned as plain text, unlike the mrec_ dates, which their getters convert.
    private String SessionStartTimestamp;
    private int SuccessStatus;
    private String SuspendData;
    private int TotalTime;

    // The cal_ fields hold the grade: the mark is a double, manual and completed are flags, and
    // both of its dates stay strings.
    private int cal_misTarRec;
    private int cal_alumno;
    private int cal_miTarea;
    private double cal_nota;
    // Independent of the AttemptId in the tracking group; a caller that needs both must compare
    // them itself.
    private int cal_attemptId;
    private String cal_fecha;
    private boolean cal_esNotaManual;
    private String cal_ObservacionesProfesor;
    private boolean cal_completada;
    private String cal_fechaCompletada;

    private int rec_Id;                                       // clave primaria de la tabla de recursos
    private int rec_IdGuion;                                  // clave foránea de la tabla de guiones que identifica al guion al que pertenece el recurso
    private String rec_Identificador;                         // identificador del recurso tal como viene definido en el archivo XML
    private String rec_Titulo;                                // título informal del recurso
    private String rec_Subtitulo;                             // una descripción algo más ampliada del recurso
    private int rec_TiempoEstimado;                           // el tiempo estimado que se estima para un alumno "medio" para realizar el recurso
    private String rec_Conceptos;                             // lista de los conceptos básicos (o no tanto...) que se indexan en el recurso
    private String rec_XMLRecurso;                            // la definición completa XML del recurso, en texto plano
    private int rec_IdAccionDidactica;                        // definición cifrada del tipo de acción didáctica a que se dedica el recurso
    private int rec_IdCompetencia;                            // definición cifrada del tipo de competencia principal que trabaja el recurso
    private int rec_IdTipoMedia;                              // clave foránea de la tabla de tipo de MEDIAs que identifica el tipo de media soportado y utilizado
    private int rec_IdTipo;                                   // tipo de gestión que tiene el recurso que está en tabla de tipos de recurso
    private String rec_PathArchivoInicial;                    // dirección del archivo que va a iniciar la Lección o el archivo a tratar, según el tipo de media que sea.
    private int rec_Orden;                                    // orden dentro de la lista de recursos a que se debe ver el recurso dentro del guion
    private boolean rec_EsMediaPesado;                        // flag de si el objeto utilizado en el recurso es especialmente pesado en tamaño de archivos
    private String rec_MatriculaMediaPesado;                  // y si es así, qué número de matrícula le corresponde dentro del servidor de multimedias
    private boolean rec_activo;                               // define si el recurso está activo o no
    // These last three rec_ values carry no description; the first two are stored as numbers and
    // rec_loid as text.
    private int rec_Organizacion;
    private String rec_loid;
    private int rec_nivel;

    // trec_NoDownload (boolean) and NoDownload (int) each have their own accessors. Neither is
    // derived from the other, so setting one leaves the other at its default.
    private boolean trec_NoDownload;
    private int NoDownload;


    //Es para apuntar el error obtenido, si no llega error queda a null.
    private Integer errorCode = null;
    // Same convention as errorCode, which is an Integer rather than an int so that null can mean
    // no error instead of reading as 0.
    private String errorMessage = null;

    // Image paths kept apart from rec_PathArchivoInicial and mrec_Path; no getter here combines
    // them with gui_PathDirectorio.
    private String rec_PathThumbnail;
    private String rec_PathImagen;

    public String getGui_PathDirectorio() {
        return gui_PathDirectorio;
    }

    public void setGui_PathDirectorio(String gui_PathDirectorio) {
        this.gui_PathDirectorio = gui_PathDirectorio;
    }

    public int getMrec_id() {
        return mrec_id;
    }

    public void setMrec_id(int mrec_id) {
        this.mrec_id = mrec_id;
    }

    public String getMrec_Titulo() {
        return mrec_Titulo;
    }

    public void setMrec_Titulo(String mrec_Titulo) {
        this.mrec_Titulo = mrec_Titulo;
    }

    public String getMrec_Subtitulo() {
        return mrec_Subtitulo;
    }

    public void setMrec_Subtitulo(String mrec_Subtitulo) {
        this.mrec_Subtitulo = mrec_Subtitulo;
    }

    public String getMrec_Path() {
        return mrec_Path;
    }

    public void setMrec_Path(String mrec_Path) {
        this.mrec_Path = mrec_Path;
    }

    // Returns whatever Utils.getDate produces from the stored text, so the getter returns a Date
    // while its setter takes a String.
    public Date getMrec_fechaAlta() {
        return Utils.getDate(mrec_fechaAlta);
    }

    // Takes the raw text rather than a Date; the conversion is left to the getter above.
    public void setMrec_fechaAlta(String mrec_fechaAlta) {
        this.mrec_fechaAlta = mrec_fechaAlta;
    }

    // Parses on each call in the same way as getMrec_fechaAlta.
    public Date getMrec_fecModificacion() {
        return Utils.getDate(mrec_fecModificacion);
    }

    public void setMrec_fecModificacion(String mrec_fecModificacion) {
        this.mrec_fecModificacion = mrec_fecModificacion;
    }

    // The matching getMtarrec_estado sits further down, near the end of the class.
    public void setMtarrec_estado(String mtarrec_estado) {
        this.mtarrec_estado = mtarrec_estado;
    }

    public int getMtarrec_id() {
        return mtarrec_id;
    }

    public void setMtarrec_id(int mtarrec_id) {
        this.mtarrec_id = mtarrec_id;
    }

    public int getMtarrec_recurso() {
        return mtarrec_recurso;
    }

    public void setMtarrec_recurso(int mtarrec_recurso) {
        this.mtarrec_recurso = mtarrec_recurso;
    }

    public int getMtarrec_miTarea() {
        return mtarrec_miTarea;
    }

    public void setMtarrec_miTarea(int mtarrec_miTarea) {
        this.mtarrec_miTarea = mtarrec_miTarea;
    }

    public int getMtarrec_recursoScorm() {
        return mtarrec_recursoScorm;
    }

    public void setMtarrec_recursoScorm(int mtarrec_recursoScorm) {
        this.mtarrec_recursoScorm = mtarrec_recursoScorm;
    }

    public int getMtarrec_activityPackageId() {
        return mtarrec_activityPackageId;
    }

    public void setMtarrec_activityPackageId(int mtarrec_activityPackageId) {
        this.mtarrec_activityPackageId = mtarrec_activityPackageId;
    }

    public String getMtarrec_tipoScorm() {
        return mtarrec_tipoScorm;
    }

    public void setMtarrec_tipoScorm(String mtarrec_tipoScorm) {
        this.mtarrec_tipoScorm = mtarrec_tipoScorm;
    }

    public int getActivityId() {
        return ActivityId;
    }

    public void setActivityId(int activityId) {
        ActivityId = activityId;
    }

    // Returns only the unprefixed Id, not any of the resource or link identifiers.
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getAttemptId() {
        return AttemptId;
    }

    public void setAttemptId(int attemptId) {
        AttemptId = attemptId;
    }

    public int getActivityPackageId() {
        return ActivityPackageId;
    }

    public void setActivityPackageId(int activityPackageId) {
        ActivityPackageId = activityPackageId;
    }

    public int getCompletionStatus() {
        return CompletionStatus;
    }

    public void setCompletionStatus(int completionStatus) {
        CompletionStatus = completionStatus;
    }

    public int getAttemptCount() {
        return AttemptCount;
    }

    public void setAttemptCount(int attemptCount) {
        AttemptCount = attemptCount;
    }

    public String getDataModelCache() {
        return DataModelCache;
    }

    public void setDataModelCache(String dataModelCache) {
        DataModelCache = dataModelCache;
    }

    public int getLessonStatus() {
        return LessonStatus;
    }

    public void setLessonStatus(int lessonStatus) {
        LessonStatus = lessonStatus;
    }

    public int getMinScore() {
        return MinScore;
    }

    public void setMinScore(int minScore) {
        MinScore = minScore;
    }

    public int getMaxScore() {
        return MaxScore;
    }

    public void setMaxScore(int maxScore) {
        MaxScore = maxScore;
    }

    public int getRawScore() {
        return RawScore;
    }

    public void setRawScore(int rawScore) {
        RawScore = rawScore;
    }

    // The double counterpart to the int scores above; it keeps fractions that getRawScore cannot.
    public double getScaledScore() {
        return ScaledScore;
    }

    public void setScaledScore(double scaledScore) {
        ScaledScore = scaledScore;
    }

    public String getSequencingDataCache() {
        return SequencingDataCache;
    }

    public void setSequencingDataCache(String sequencingDataCache) {
        SequencingDataCache = sequencingDataCache;
    }

    // Returned as stored with no parsing, so callers that need a Date must convert it themselves.
    public String getSessionStartTimestamp() {
        return SessionStartTimestamp;
    }

    public void setSessionStartTimestamp(String sessionStartTimestamp) {
        SessionStartTimestamp = sessionStartTimestamp;
    }

    public int getSuccessStatus() {
        return SuccessStatus;
    }

    public void setSuccessStatus(int successStatus) {
        SuccessStatus = successStatus;
    }

    public String getSuspendData() {
        return SuspendData;
    }

    public void setSuspendData(String suspendData) {
        SuspendData = suspendData;
    }

    public int getTotalTime() {
        return TotalTime;
    }

    public void setTotalTime(int totalTime) {
        TotalTime = totalTime;
    }

    public int getCal_misTarRec() {
        return cal_misTarRec;
    }

    public void setCal_misTarRec(int cal_misTarRec) {
        this.cal_misTarRec = cal_misTarRec;
    }

    public int getCal_alumno() {
        return cal_alumno;
    }

    public void setCal_alumno(int cal_alumno) {
        this.cal_alumno = cal_alumno;
    }

    public int getCal_miTarea() {
        return cal_miTarea;
    }

    public void setCal_miTarea(int cal_miTarea) {
        this.cal_miTarea = cal_miTarea;
    }

    // A double, so a fractional mark such as 7.5 is kept whole rather than cut to 7.
    public double getCal_nota() {
        return cal_nota;
    }

    public void setCal_nota(double cal_nota) {
        this.cal_nota = cal_nota;
    }

    public int getCal_attemptId() {
        return cal_attemptId;
    }

    public void setCal_attemptId(int cal_attemptId) {
        this.cal_attemptId = cal_attemptId;
    }

    // Unlike the mrec_ dates, this getter hands back the raw string unchanged.
    public String getCal_fecha() {
        return cal_fecha;
    }

    public void setCal_fecha(String cal_fecha) {
        this.cal_fecha = cal_fecha;
    }

    // Boolean fields use is-prefixed getters; an unset flag reads as false.
    public boolean isCal_esNotaManual() {
        return cal_esNotaManual;
    }

    public void setCal_esNotaManual(boolean cal_esNotaManual) {
        this.cal_esNotaManual = cal_esNotaManual;
    }

    public String getCal_ObservacionesProfesor() {
        return cal_ObservacionesProfesor;
    }

    public void setCal_ObservacionesProfesor(String cal_ObservacionesProfesor) {
        this.cal_ObservacionesProfesor = cal_ObservacionesProfesor;
    }

    public boolean isCal_completada() {
        return cal_completada;
    }

    public void setCal_completada(boolean cal_completada) {
        this.cal_completada = cal_completada;
    }

    // Returned as text, matching getCal_fecha rather than the parsing mrec_ getters.
    public String getCal_fechaCompletada() {
        return cal_fechaCompletada;
    }

    public void setCal_fechaCompletada(String cal_fechaCompletada) {
        this.cal_fechaCompletada = cal_fechaCompletada;
    }

    public int getRec_Id() {
        return rec_Id;
    }

    public void setRec_Id(int rec_Id) {
        this.rec_Id = rec_Id;
    }

    public int getRec_IdGuion() {
        return rec_IdGuion;
    }

    public void setRec_IdGuion(int rec_IdGuion) {
        this.rec_IdGuion = rec_IdGuion;
    }

    public String getRec_Identificador() {
        return rec_Identificador;
    }

    public void setRec_Identificador(String rec_Identificador) {
        this.rec_Identificador = rec_Identificador;
    }

    public String getRec_Titulo() {
        return rec_Titulo;
    }

    public void setRec_Titulo(String rec_Titulo) {
        this.rec_Titulo = rec_Titulo;
    }

    public String getRec_Subtitulo() {
        return rec_Subtitulo;
    }

    public void setRec_Subtitulo(String rec_Subtitulo) {
        this.rec_Subtitulo = rec_Subtitulo;
    }

    public int getRec_TiempoEstimado() {
        return rec_TiempoEstimado;
    }

    public void setRec_TiempoEstimado(int rec_TiempoEstimado) {
        this.rec_TiempoEstimado = rec_TiempoEstimado;
    }

    public String getRec_Conceptos() {
        return rec_Conceptos;
    }

    public void setRec_Conceptos(String rec_Conceptos) {
        this.rec_Conceptos = rec_Conceptos;
    }

    public String getRec_XMLRecurso() {
        return rec_XMLRecurso;
    }

    public void setRec_XMLRecurso(String rec_XMLRecurso) {
        this.rec_XMLRecurso = rec_XMLRecurso;
    }

    public int getRec_IdAccionDidactica() {
        return rec_IdAccionDidactica;
    }

    public void setRec_IdAccionDidactica(int rec_IdAccionDidactica) {
        this.rec_IdAccionDidactica = rec_IdAccionDidactica;
    }

    public int getRec_IdCompetencia() {
        return rec_IdCompetencia;
    }

    public void setRec_IdCompetencia(int rec_IdCompetencia) {
        this.rec_IdCompetencia = rec_IdCompetencia;
    }

    public int getRec_IdTipoMedia() {
        return rec_IdTipoMedia;
    }

    public void setRec_IdTipoMedia(int rec_IdTipoMedia) {
        this.rec_IdTipoMedia = rec_IdTipoMedia;
    }

    public int getRec_IdTipo() {
        return rec_IdTipo;
    }

    public void setRec_IdTipo(int rec_IdTipo) {
        this.rec_IdTipo = rec_IdTipo;
    }

    public String getRec_PathArchivoInicial() {
        return rec_PathArchivoInicial;
    }

    public void setRec_PathArchivoInicial(String rec_PathArchivoInicial) {
        this.rec_PathArchivoInicial = rec_PathArchivoInicial;
    }

    public int getRec_Orden() {
        return rec_Orden;
    }

    public void setRec_Orden(int rec_Orden) {
        this.rec_Orden = rec_Orden;
    }

    // When this flag is true, rec_MatriculaMediaPesado holds the matching registration value; the
    // two are set separately.
    public boolean isRec_EsMediaPesado() {
        return rec_EsMediaPesado;
    }

    public void setRec_EsMediaPesado(boolean rec_EsMediaPesado) {
        this.rec_EsMediaPesado = rec_EsMediaPesado;
    }

    public String getRec_MatriculaMediaPesado() {
        return rec_MatriculaMediaPesado;
    }

    public void setRec_MatriculaMediaPesado(String rec_MatriculaMediaPesado) {
        this.rec_MatriculaMediaPesado = rec_MatriculaMediaPesado;
    }

    public boolean isRec_activo() {
        return rec_activo;
    }

    public void setRec_activo(boolean rec_activo) {
        this.rec_activo = rec_activo;
    }

    public int getRec_Organizacion() {
        return rec_Organizacion;
    }

    public void setRec_Organizacion(int rec_Organizacion) {
        this.rec_Organizacion = rec_Organizacion;
    }

    public String getRec_loid() {
        return rec_loid;
    }

    public void setRec_loid(String rec_loid) {
        this.rec_loid = rec_loid;
    }

    public int getRec_nivel() {
        return rec_nivel;
    }

    public void setRec_nivel(int rec_nivel) {
        this.rec_nivel = rec_nivel;
    }

    // Returns the int flag, which stays 0 when it was never set; it is independent of
    // isTrec_NoDownload.
    public int getNoDownload() {
        return NoDownload;
    }

    public void setNoDownload(int noDownload) {
        NoDownload = noDownload;
    }


    // May return null. Unboxing the result straight into an int throws a NullPointerException when
    // no error was recorded.
    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }


    // Getter for mtarrec_estado; its setter is declared among the mrec_ accessors near the top.
    public String getMtarrec_estado() {
        return mtarrec_estado;
    }

    public String getRec_PathThumbnail() {
        return rec_PathThumbnail;
    }

    public void setRec_PathThumbnail(String rec_PathThumbnail) {
        this.rec_PathThumbnail = rec_PathThumbnail;
    }

    public String getRec_PathImagen() {
        return rec_PathImagen;
    }

    public void setRec_PathImagen(String rec_PathImagen) {
        this.rec_PathImagen = rec_PathImagen;
    }

    // Defaults to false, and getNoDownload does not affect it.
    public boolean isTrec_NoDownload() {
        return trec_NoDownload;
    }

    public void setTrec_NoDownload(boolean trec_NoDownload) {
        this.trec_NoDownload = trec_NoDownload;
    }

    // A type number for the mrec_ group, independent of rec_IdTipo in the rec_ group.
    public int getMrec_tiporecurso() {
        return mrec_tiporecurso;
    }

    public void setMrec_tiporecurso(int mrec_tiporecurso) {
        this.mrec_tiporecurso = mrec_tiporecurso;
    }
}
