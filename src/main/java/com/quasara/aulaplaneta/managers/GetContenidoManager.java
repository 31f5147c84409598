/*
 * Downloads offline content packages for students and teachers one at a time, then decompresses
 * and post-processes each one and records it as downloaded in the local database. A request enters
 * through descargarCuadernoDeEstudio or addToDownloadQueue. Without a package id, initDownload
 * asks a service to generate one, and the service callback stores the id and calls initDownload
 * again; with an id it goes to preDownload, which builds the URL and validates the file. When
 * validation passes, the request goes to the Android DownloadManager; onDownloadComplete starts
 * decompression, and its callbacks start post-processing and finally save the downloaded state and
 * call manageDownloadEnd, which starts the next queued request. Failures go through
 * cancelDownloads, which either offers a retry dialog or empties the whole queue; the current
 * request, the manager, the flags, the dialog and the activity are shared through static fields.
 */
package com.quasara.aulaplaneta.managers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.activities.TareasAlumnoActivity;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.asyncTask.PostProcesadoAsyncTask;
import com.quasara.aulaplaneta.asyncTask.PostProcesadoParseMediaURLAsyncTask;
import com.quasara.aulaplaneta.asyncTask.UpdaterAsyncTask;
import com.quasara.aulaplaneta.asyncTask.ValidateDownloadFileAsyncTask;
import com.quasara.aulaplaneta.common.Constants;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.EstadoSDEnum;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.TipoContenidoEnum;
import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.common.UnidadesAdapterUtils;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES;
import com.quasara.aulaplaneta.interfaces.IComunServicesAware;
import com.quasara.aulaplaneta.interfaces.IDownloadManagerAware;
import com.quasara.aulaplaneta.interfaces.IFMProjectCallback;
import com.quasara.aulaplaneta.interfaces.IOnDownloadListener;
import com.quasara.aulaplaneta.interfaces.IRefreshListViewListener;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;
import com.quasara.aulaplaneta.managers.database.AlumnosManager;
import com.quasara.aulaplaneta.managers.database.ProfesorManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigCuaderManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigCuaderManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigGuionManager;
import com.quasara.aulaplaneta.presenter.HomeAlumnoPresenter;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.presenter.MateriasProfesorPresenter;
import com.quasara.aulaplaneta.retrofit.ServiceHelper;
import com.quasara.aulaplaneta.servicios.AlumnoServices;
import com.quasara.aulaplaneta.servicios.ProfesorServices;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Single instance that implements the three callback interfaces, so service results, download
 * results and decompression or post-processing results all come back to this object.
 */
public class GetContenidoManager implements IComunServicesAware,
        IDownloadManagerAware, IFMProjectCallback {
    private static final String TAG = "[GetContenidoManager]";

    /**
     * Obtained from the context field by the first initDownloadingProcess call that passes the SD
     * check, then reused; cancelDownloadManager acts only when it is non-null.
     */
    protected static DownloadManager dm = null;

    /**
     * Request currently in progress. It is set by initDownload and by the validation callback, and
     * set to null by manageDownloadEnd and cleanDownloadQueue. It is static so that the static
     * cancelDownloadManager can read its enqueue id.
     */
    protected static DownloadFileManagerRequest actualFmReq;
    /**
     * Last retry dialog created. A new one is built only when this is null or no longer showing,
     * so another failure while it is on screen does not open a second dialog.
     */
    private static AlertDialog mAlertDialog;
    /**
     * Created eagerly when the class loads; the private constructor leaves this as the only
     * instance.
     */
    private static GetContenidoManager mInstance = new GetContenidoManager();
    /**
     * Activity the retry dialog is built on, set through setActivity. When it is null or
     * finishing, showAlertMessage returns false and the caller empties the queue instead.
     */
    private static Activity mActivity;

    /**
     * FIFO of pending requests. The head is the request in progress and stays in the queue until
     * manageDownloadEnd removes it, so a size of 1 right after an add means nothing else was
     * running.
     */
    private Queue<DownloadFileManagerRequest> mQueue = new LinkedList<DownloadFileManagerRequest>();

    /**
     * Context from the last preDownload call. It supplies the DownloadManager service and the
     * destination directory, and it is also used for the SD alert and the media post-processing
     * task.
     */
    private Context context = null;
    private IRefreshListViewListener refreshListener;
    private IOnDownloadListener onProgressListener;

    /**
     * Application context, used for the database managers, for decompression and for logs, so that
     * work does not depend on any activity staying alive.
     */
    private Context mContext = AulaplanetaApplication.getInstance().getApplicationContext();

    /**
     * Lowered again by initDownload, manageDownloadEnd, cleanDownloadQueue and the failure paths
     * of the decompression and post-processing callbacks.
     */
    public static boolean decompressingFile = false;
    /**
     * Set to true when a request is enqueued with the DownloadManager; only cleanDownloadQueue
     * sets it back to false.
     */
    public static boolean downloading = false;

    private GetContenidoManager() {
    }

    /**
     * Returns the instance built at class load.
     */
    public static GetContenidoManager getInstance() {
        return mInstance;
    }

    /**
     * Entry point for a study unit or teacher script. It marks the row as downloading, sends an
     * analytics event, fills in organization, type, callback and, for students, course, writes a
     * log entry and queues the request. The request object is changed in place.
     */
    public void descargarCuadernoDeEstudio(DownloadFileManagerRequest fmReqPrev) {
        // Marked before the request is queued, so the row reads as downloading even while the
        // request waits behind others.
        setDownloadingInDataBase(fmReqPrev, true);

        Tracker t = AulaplanetaApplication.getInstance().getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
        // Category depends on the entity type, and the label depends on unit versus teacher
        // script; an entity type other than ALUMNO or PROFESOR sends no event.
        if (fmReqPrev.getTipoEntidad() == TipoEntidadEnum.ALUMNO) {
            t.send(new HitBuilders.EventBuilder()
                    .setCategory(ConstantsGA.CAT_BTTN_OFFLINE_ALUMNO)
                    .setAction(ConstantsGA.ACT_DESCARGAR)
                    .setLabel(ConstantsGA.LBL_CUADERNO_ESTUDIO)
                    .build());
        } else if (fmReqPrev.getTipoEntidad() == TipoEntidadEnum.PROFESOR) {
            if (fmReqPrev.isUnidad()) {
                t.send(new HitBuilders.EventBuilder()
                        .setCategory(ConstantsGA.CAT_BTTN_OFFLINE_PROFESOR)
                        .setAction(ConstantsGA.ACT_DESCARGAR)
                        .setLabel(ConstantsGA.LBL_CUADERNO_ESTUDIO)
                        .build());
            } else {
                t.send(new HitBuilders.EventBuilder()
                        .setCategory(ConstantsGA.CAT_BTTN_OFFLINE_PROFESOR)
                        .setAction(ConstantsGA.ACT_DESCARGAR)
                        .setLabel(ConstantsGA.LBL_CUADERNO_PROFESOR)
                        .build());
            }
        }

        // The request must carry a study item; the following lines read its fields without a null
        // check.
        CuadernoEstudioItem cuadernoEstudio = fmReqPrev.getCuadernoEstudio();

        // An alias, not a copy, so every setter below changes the caller's request.
        DownloadFileManagerRequest fmReq = fmReqPrev;
        fmReq.setPosition(fmReqPrev.getPosition());
        fmReq.setUnidad(cuadernoEstudio.isUnidad());

        if (fmReqPrev.getTipoEntidad() == TipoEntidadEnum.ALUMNO) {
            // Organization comes from the user's own record. Teachers' ids are turned into int
            // through their string form, for example 42L gives "42" and then 42; an id outside the
            // int range makes parseInt throw.
            fmReq.setIdOrganizacion(AlumnosManager.getInstance(mContext).getAlumnoById(cuadernoEstudio.getIdUser()).getCole_organizacion());
        } else {
            fmReq.setIdOrganizacion(ProfesorManager.getInstance(mContext).getProfesorById(Integer.parseInt(String.valueOf(cuadernoEstudio.getIdUser()))).getCole_organizacion());
        }

        // For example, an origin equal to UNIDAD_MODIFICADA with isUnidad true gives MI_UNIDAD,
        // and any other origin with isUnidad false gives GUION.
        fmReq.setType(getTipoContenido(cuadernoEstudio.getOrigen(), cuadernoEstudio.isUnidad()));
        // Sets this manager as the callback, so service and validation results for this request
        // come back here.
        fmReq.setCallback(this);
        fmReq.setTipoEntidad(fmReqPrev.getTipoEntidad());

        if (fmReqPrev.getTipoEntidad() == TipoEntidadEnum.ALUMNO) {
            // Students take the course from the subject currently selected in HomeAlumnoPresenter;
            // for teachers the course is read later, when the package is requested.
            fmReq.setIdCurso(HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getCur_Id());
        }

        LogsManager.saveLogs(fmReq.getType(), fmReqPrev.getCuadernoEstudio().getIdCuadernoEstudio(), LogsManager.Action.DESCARGAR, mContext);

        addToDownloadQueue(fmReq);
    }

    /*
     * Añade descargas a la cola de descargas para que se vayan descargando de
     * 1 en 1
     */
    public synchronized void addToDownloadQueue(DownloadFileManagerRequest fmReq) {
        // Synchronized with manageQueue and manageDownloadEnd so that appending and removing the
        // head cannot interleave.
        mQueue.add(fmReq);

        // Si la cola está llena es que me están descargando un contenido
        // Espero a que termine
        // Si no está llena lanzo la descarga
        if (mQueue.size() == 1) {
            // Example: with an empty queue, adding A gives size 1 and A starts; adding B while A
            // runs gives size 2 and B waits until A's end removes A.
            initDownload(fmReq);
        }
    }

    /*
     * Compruebo la cola de descargas. Si hay descargas esperando las ejecuto
     */
    private synchronized void manageQueue() {
        // The head stays queued because manageDownloadEnd removes it only once its processing
        // finishes.
        if (mQueue.size() > 0) {
            // Cojo la siguiente petición pero no la elimino
            initDownload(mQueue.element());
        }
    }

    /**
     * Starts or resumes one request in one of two passes: without a package id it asks a service
     * to generate the package, and that service's callback stores the id and calls back in here;
     * with an id it goes on to preDownload.
     */
    public void initDownload(DownloadFileManagerRequest fmReq) {
        actualFmReq = fmReq;
        // Reset for each request, so a flag left from an earlier run does not make cancelDownloads
        // ignore failures of this one.
        decompressingFile = false;

        // Si tengo ya el id del paquete no hace falta pedir permiso
        if (fmReq.getIdFileToDownload() > 0) {
            // The application context is passed in, and preDownload stores it in the context
            // field.
            preDownload(mContext, fmReq);
        } else {
            // Si es un alumno
            if (fmReq.getTipoEntidad() == TipoEntidadEnum.ALUMNO) {
                // Student tasks use the task resource package service; anything else a student
                // downloads goes through downloadUnidad with the last flag false, while teachers'
                // units pass true.
                if (fmReq.getType() == TipoContenidoEnum.TAREA) {
                    try {
                        AlumnoServices.getInstance().generar_Paquete_RecursosTarea_Alumno(fmReq.getIdGuion(),
                                fmReq.getIdUser(), fmReq.getIdEntityToDownload(), fmReq.getIdAsignatura(), fmReq.getIdOrganizacion(),
                                fmReq.getIdCurso(), this,
                                fmReq, false, null, null);
                    } catch (NoConnectivityException e) {
                        // Without connectivity the request is cancelled at once, which may show
                        // the retry dialog.
                        cancelDownloads();
                    }
                } else {
                    UnidadesAdapterUtils.downloadUnidad(mContext, this, null,
                            fmReq, false);
                }
            }
            // Si es un profesor
            else if (fmReq.getTipoEntidad() == TipoEntidadEnum.PROFESOR) {
                // Si es un cuaderno de estudio
                if (fmReq.isUnidad()) {
                    UnidadesAdapterUtils.downloadUnidad(mContext, this, null,
                            fmReq, true);
                }
                // Si es un guión
                else {
                    try {
                        // Passed to the teacher services as their last argument; when run, it
                        // cancels through the singleton.
                        Runnable offlineActionService = new Runnable() {
                            @Override
                            public void run() {
                                GetContenidoManager.getInstance().cancelDownloads();
                            }
                        };
                        // Si es un mi guion propio
                        if (fmReq.getType() == TipoContenidoEnum.MI_GUION) {
                            // MI_GUION uses the teacher's own script service and GUION the linked
                            // subject script service. Both parse the course id from the course
                            // selected in MateriasProfesorPresenter, so a non-numeric value throws
                            // NumberFormatException, which is not caught here.
                            ProfesorServices.getInstance().generar_Paquete_MiGuionProfesor(fmReq.getIdEntityToDownload(),
                                    fmReq.getIdUser(), fmReq.getIdAsignatura(), fmReq.getIdOrganizacion(),
                                    Long.parseLong(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_curso()),
                                    this, fmReq, null, offlineActionService);
                        }
                        // Si es un guión de una asignatura a la que está
                        // vinculado
                        else if (fmReq.getType() == TipoContenidoEnum.GUION) {
                            ProfesorServices.getInstance().generar_Paquete_GuionProfesor(fmReq.getIdEntityToDownload(),
                                    fmReq.getIdUser(), fmReq.getIdAsignatura(), fmReq.getIdOrganizacion(),
                                    Long.parseLong(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_curso()),
                                    this, fmReq, null, offlineActionService);
                        }
                    } catch (NoConnectivityException e) {
                        cancelDownloads();
                    }
                }
            }
        }
    }

    @Override
    public void onGenerar_Paquete_CuadernoEstudiosResolved(int value,
                                                           DownloadFileManagerRequest fmReq, int resultado) {
        // OK with a positive id stores it and re-enters initDownload, which then takes the
        // preDownload path. OK with an id of 0 or less, a connection failure and KO all cancel;
        // other statuses do nothing.
        if (value == StatusAsyncTaskEnum.OK.getValue() && resultado > 0) {
            fmReq.setIdFileToDownload(resultado);
            initDownload(fmReq);
        } else if (value == StatusAsyncTaskEnum.KOConnection.getValue()
                || value == StatusAsyncTaskEnum.OK.getValue()) {
            cancelDownloads();
        } else if (value == StatusAsyncTaskEnum.KO.getValue()) {
            cancelDownloads();
        }
    }

    @Override
    public void onGenerar_Paquete_RecursosTarea_AlumnoResolved(int status,
                                                               DownloadFileManagerRequest fmReq, int resultado) {
        // Same handling for student tasks: OK with id 31 stores 31 and continues the download; OK
        // with 0, KO or KOConnection cancel.
        if (status == StatusAsyncTaskEnum.OK.getValue() && resultado > 0) {
            fmReq.setIdFileToDownload(resultado);
            initDownload(fmReq);
        } else if (status == StatusAsyncTaskEnum.KO.getValue()
                || status == StatusAsyncTaskEnum.KOConnection.getValue()
                || status == StatusAsyncTaskEnum.OK.getValue()) {
            cancelDownloads();
        }
    }

    /**
     * Completes the URL when it is missing and starts ValidateDownloadFileAsyncTask, whose result
     * comes back through onValidateDownloadFileExist.
     */
    public void preDownload(Context context, DownloadFileManagerRequest fmReq) {
        this.context = context;

        // Si la request no tiene la url calculamos la url
        if (fmReq.getUrl() == null && fmReq.getIdFileToDownload() > 0) {
            // TAREA is checked before isUnidad, so a task always gets the task URL; units get the
            // unit URL and anything else the script URL.
            if (fmReq.getType() == TipoContenidoEnum.TAREA) {
                if (fmReq.getUrl() == null || "".equalsIgnoreCase(fmReq.getUrl())) {
                    fmReq.setUrl(generateTareaDownloadURLFromFileid(fmReq.getIdFileToDownload()));
                }
            } else if (fmReq.isUnidad()) {
                if (fmReq.getUrl() == null || "".equalsIgnoreCase(fmReq.getUrl())) {
                    fmReq.setUrl(generateCuadernoEstudioDownloadURLFromFileid(fmReq.getIdFileToDownload()));
                }
            } else {
                if (fmReq.getUrl() == null || "".equalsIgnoreCase(fmReq.getUrl())) {
                    fmReq.setUrl(generateGuionDownloadURLFromFileid(fmReq.getIdFileToDownload()));
                }
            }
        }

        ValidateDownloadFileAsyncTask va = new ValidateDownloadFileAsyncTask(
                context, fmReq, this);
        // From API 11, execute() runs AsyncTasks one after another, so the thread pool executor is
        // used to let validation run alongside the other tasks.
        if (Build.VERSION.SDK_INT >= 11)
            va.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            va.execute();
    }

    @Override
    public void onValidateDownloadFileExist(int value, boolean result,
                                            DownloadFileManagerRequest fmReq, boolean isSilentProcess) {
        // An OK status with result false cancels the same way as a timeout.
        if (value == StatusAsyncTaskEnum.OK.getValue() && result)
            initDownloadingProcess(fmReq, isSilentProcess);
        else if (value == StatusAsyncTaskEnum.KO_TIMEOUT.getValue()
                || value == StatusAsyncTaskEnum.OK.getValue()) {
            getInstance().cancelDownloads();
        } else if (value == StatusAsyncTaskEnum.KO.getValue()) {
            getInstance().cancelDownloads();
        }

        // Assigned after the branch whatever the status was.
        actualFmReq = fmReq;
    }

    /**
     * Hands a validated request to the DownloadManager, but only when FileSystemManager reports
     * the SD as usable.
     */
    private void initDownloadingProcess(DownloadFileManagerRequest fmReq, boolean isSilentProcess) {
        int estadoSD = FileSystemManager.comprobarSD();

        if (estadoSD == EstadoSDEnum.SD_OK.getValue()) {
            // Created from the context field of the preDownload call that first reached this
            // point.
            if (dm == null)
                dm = (DownloadManager) context
                        .getSystemService(Context.DOWNLOAD_SERVICE);

            // Nothing is enqueued when the URL is null or empty.
            if (fmReq.getUrl() != null && !"".equalsIgnoreCase(fmReq.getUrl())) {

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fmReq.getUrl()));
                // The DownloadManager makes its own HTTP request, so the basic authorization
                // header has to be added to that request here.
                request.addRequestHeader(Constants.BASIC_AUTHORIZATION_KEY,
                        ServiceHelper.getBasicAuthToken());
                request.setTitle(fmReq.getDownloadTitle());
                // Mobile data and Wi-Fi are both allowed, but roaming is not.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                        | DownloadManager.Request.NETWORK_WIFI);

                request.setAllowedOverRoaming(false);
                request.setDescription(fmReq.getDownloadDescription());

                // Saved under the app's external Downloads directory with the file name the
                // request supplies.
                request.setDestinationInExternalFilesDir(context,
                        Environment.DIRECTORY_DOWNLOADS,
                        fmReq.getDownloadFileName());

                // Enqueue a new download and save the referenceId
                long downloadId = dm.enqueue(request);
                // The id is kept on the request so that cancelDownloadManager can remove this
                // download later.
                fmReq.setEnqueue(downloadId);

                downloading = true;

                // UpdaterAsyncTask receives the manager, the request and the download id, and runs
                // on the thread pool like the other tasks.
                UpdaterAsyncTask updaterAsyncTask = new UpdaterAsyncTask(dm,
                        fmReq, downloadId);

                if (Build.VERSION.SDK_INT >= 11)
                    updaterAsyncTask
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                else
                    updaterAsyncTask.execute();
            }
        } else {
            // With no usable SD, every queued request is dropped, not just this one, and then the
            // user is alerted.
            cleanDownloadQueue();

            Utils.alertar(R.string.progress_sd_status_error_header_label,
                    R.string.progress_sd_status_error_header_message, context);
        }
    }

    /**
     * Status OK decompresses filePath in silent mode with this manager as the callback; KO
     * cancels; other statuses do nothing. On an IO or interrupt error the flag is lowered first,
     * because cancelDownloads ignores calls while it is set.
     */
    @Override
    public void onDownloadComplete(long status, long position, int type,
                                   String filePath, int fileSize, int numFiles) {
        try {
            if (status == StatusAsyncTaskEnum.OK.getValue()) {
                // Descomprimimos
                decompressingFile = true;
                // decompressingFile is raised before decompress starts. From then on,
                // cancelDownloads does nothing at all until the flag is lowered again.
                FileSystemManager.getInstance().decompress(mContext, position,
                        filePath, fileSize, numFiles, type, this,
                        FileSystemManager.SILENT_MODE);
            } else if (status == StatusAsyncTaskEnum.KO.getValue()) {
                cancelDownloads();
            }
        } catch (IOException e) {
            decompressingFile = false;
            cancelDownloads();
        } catch (InterruptedException e) {
            decompressingFile = false;
            cancelDownloads();
        }
    }

    /* Permite descargar sin usar el DownloadManager */
    public void processDownload(DownloadFileManagerRequest fmReq,
                                String filePath, int fileSize) {
        fmReq.setFilePath(filePath);
        fmReq.setFileSize(fileSize);

        onDownloadComplete(StatusAsyncTaskEnum.OK.getValue(),
                fmReq.getPosition(), fmReq.getType().getValue(), filePath,
                fileSize, fmReq.getNumFiles());
    }

    /**
     * Synchronized with addToDownloadQueue. If B is added just before this runs, the size becomes
     * 2 and B waits, then the remove leaves 1 and manageQueue starts B; if it is added after, the
     * queue is empty and the add starts B itself.
     */
    public synchronized void manageDownloadEnd() {
        // Actualizo mis variables globales
        decompressingFile = false;
        actualFmReq = null;

        // Me cargo el primer elemento de la cola (el que acaba de terminar)
        if (mQueue.size() > 0) {
            // Checked first because Queue.remove throws NoSuchElementException on an empty queue.
            mQueue.remove();
        }

        // Compruebo que haya descargas en la cola y las ejecuto si hay
        if (mQueue.size() > 0) {
            manageQueue();
        }
    }

    /**
     * Aborts every pending request: it resets both flags, marks each queued row as not
     * downloading, notifies the list or the task activity, clears the queue and then calls
     * cancelDownloadManager.
     */
    public void cleanDownloadQueue() {
        downloading = false;
        decompressingFile = false;

        Iterator<DownloadFileManagerRequest> iter = mQueue.iterator();
        DownloadFileManagerRequest current;

        while (iter.hasNext()) {
            current = iter.next();
            // Marco el contenido como no descargando
            setDownloadingInDataBase(current, false);

            Log.d(TAG, current.getDownloadFileName()
                    + " set not downloading finished");

            // Requests that carry a study item refresh the list when a listener is set; otherwise
            // a task activity that is still alive runs its callback, and the cast requires that
            // activity to be a TareasAlumnoActivity.
            if (current.getCuadernoEstudio() != null && refreshListener != null) {
                current.getCuadernoEstudio().setIsDownloading(false);
                refreshListener.refreshListView(current.getCuadernoEstudio());
            } else {
                // Si el registro no ha sido eliminado por el usuario
                if (current.getActivityCalled() != null
                        && !current.getActivityCalled().isFinishing()) {
                    ((TareasAlumnoActivity) current.getActivityCalled())
                            .ejecutarCallback();
                }
            }
        }

        // Cleared together with the queue, so getCurrentRequest and showProgress see no request
        // afterwards.
        actualFmReq = null;
        mQueue.clear();

        cancelDownloadManager();
    }

    @Override
    public void onDescompressedProject(int status, long position,
                                       String pathSalida, int type, DownloadFileManagerRequest dmReq) {
        // OK starts post-processing on a worker thread; KO and a corrupted file both empty the
        // queue, the latter also alerting; any exception thrown here also empties the queue.
        try {
            if (status == StatusAsyncTaskEnum.OK.getValue()) {
                if (dmReq.getType() == TipoContenidoEnum.TAREA) {
                    // Tasks post-process the index page inside the output folder, for example
                    // "/out/t5" becomes "/out/t5/index.html".
                    String s = pathSalida + "/index.html";

                    // The position doubles as an index into TareasAlumnoActivity.tareas, which
                    // selects the resources passed along with the task.
                    PostProcesadoAsyncTask p = new PostProcesadoAsyncTask(
                            mContext, s, position, type, this,
                            getRecursosTarea((int) position), dmReq);

                    if (Build.VERSION.SDK_INT >= 11)
                        p.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    else
                        p.execute();

                } else {
                    // Non-task content is post-processed from the output folder itself, with the
                    // unit flag taken from the request; this task uses the context field rather
                    // than the application context.
                    PostProcesadoParseMediaURLAsyncTask p = new PostProcesadoParseMediaURLAsyncTask(
                            context, pathSalida, position, type, this, null,
                            dmReq.isUnidad(), false, dmReq);

                    if (Build.VERSION.SDK_INT >= 11)
                        p.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    else
                        p.execute();
                }
            } else if (status == StatusAsyncTaskEnum.KO.getValue()) {
                cleanDownloadQueue();
            } else if (status == StatusAsyncTaskEnum.KO_FILE_CORRUPTED.getValue()) {
                cleanDownloadQueue();

                Utils.alertar(
                        R.string.progress_decompress_file_corrupted_header_label,
                        R.string.progress_decompress_file_corrupted_header_message,
                        mContext);
            }
        } catch (Exception ex) {
            cleanDownloadQueue();

            Log.e(TAG, "[onDescompressedProject].[ERROR]: " + ex.getMessage());
        }
    }

    /**
     * Returns the resources in TareasAlumnoActivity.recursos whose mtar_id equals that of the task
     * at the given position; for example, task id 7 keeps every resource with id 7. The position
     * must be a valid index into tareas, or get throws.
     */
    private List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> getRecursosTarea(int position) {
        List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursosTarea = new ArrayList<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO>();
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA reltar = TareasAlumnoActivity.tareas
                .get(position);

        long idTareaRecurso;
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO rel;

        for (int i = 0; i < TareasAlumnoActivity.recursos.size(); i++) {
            rel = TareasAlumnoActivity.recursos.get(i);

            idTareaRecurso = rel.getMtar_id();
            long idTarea = reltar.getMtar_id();

            if (idTareaRecurso == idTarea) {
                recursosTarea.add(rel);
            }
        }

        return recursosTarea;
    }

    @Override
    public void onPostProcessUnidadProject(int status, long position,
                                           String pathSalida, int type, DownloadFileManagerRequest dmReq) {
        // OK records the unit through noPostProcessProject; KO empties the queue, and the log text
        // names the decompression step.
        if (status == StatusAsyncTaskEnum.OK.getValue()) {
            noPostProcessProject(pathSalida, type, dmReq);
        } else if (status == StatusAsyncTaskEnum.KO.getValue()) {
            cleanDownloadQueue();

            Log.d(TAG,
                    "[onDescompressedProject]: ERROR en el proceso de DESCOMPRESION");
        }
    }

    /**
     * Records a finished unit. It updates the in-memory item, then the user's row in the student
     * or teacher table, refreshes the list and moves on to the next request; any exception lowers
     * the flag and cancels.
     */
    private void noPostProcessProject(String pathSalida, int type, DownloadFileManagerRequest dmReq) {
        // Only UNIDAD points at the unit page, for example "/out/u3" becomes
        // "/out/u3/unidad.html"; other types keep the folder path.
        if (type == TipoContenidoEnum.UNIDAD.getValue()) {
            pathSalida = pathSalida + "/unidad.html";
        }

        try {
            dmReq.getCuadernoEstudio().setPath(pathSalida);
            dmReq.getCuadernoEstudio().setDownloaded(true);
            dmReq.getCuadernoEstudio().setIsDownloading(false);
            dmReq.getCuadernoEstudio().setHasUpdate(false);

            // Si es un alumno el que se descarga el cuaderno
            if (dmReq.getTipoEntidad() == TipoEntidadEnum.ALUMNO) {
                RelAluNivCurAsigCuaderManager rpncag = RelAluNivCurAsigCuaderManager
                        .getInstance(mContext);
                // Student rows are keyed by user, by the level and course of the selected subject,
                // and by the item's subject and id.
                ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO relAca = rpncag
                        .getById(LoginPresenter.getInstance().idUser,
                                HomeAlumnoPresenter.getInstance()
                                        .getAsignaturaSeleccionada().getNiv_id(),
                                HomeAlumnoPresenter.getInstance()
                                        .getAsignaturaSeleccionada().getCur_Id(),
                                dmReq.getCuadernoEstudio().getIdAsignatura(),
                                dmReq.getCuadernoEstudio()
                                        .getIdCuadernoEstudio());

                // When an update was pending, a version stored in settings under the unit id
                // becomes the row's version, then the key is set to -1 so it is not applied again.
                // Example: key "12" holds 5, so uni_version becomes "5" and the key becomes -1; a
                // missing key reads as 0, giving "0".
                if (relAca.getHasUpdate()) {
                    if (AulaplanetaApplication
                            .getInstance()
                            .getSettings()
                            .getLong(String.valueOf(relAca.getUni_id()), 0) != -1) {
                        relAca.setUni_version(String.valueOf(AulaplanetaApplication
                                .getInstance()
                                .getSettings()
                                .getLong(String.valueOf(relAca.getUni_id()), 0)));
                    }

                    // commit() writes synchronously, so the -1 is on disk before the row is saved.
                    AulaplanetaApplication
                            .getInstance()
                            .getSettings()
                            .edit()
                            .putLong(String.valueOf(relAca.getUni_id()), -1)
                            .commit();
                }

                relAca.setHasUpdate(false);
                relAca.setIsDownloaded(true);
                relAca.setPath(pathSalida);
                relAca.setIsDownloading(false);
                // insertOrReplace writes the whole row, including the path and the flags just set.
                rpncag.insertOrReplaceInTx(relAca);

                // Si lo descarga un profesor
            } else {
                RelProfNivCurAsigCuaderManager rpncag = RelProfNivCurAsigCuaderManager
                        .getInstance(mContext);
                // Teacher rows take level and course from the selected course, parsed from
                // strings, so a non-numeric value throws and ends in the catch below.
                PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO relAca = rpncag
                        .getById(
                                LoginPresenter.getInstance().idUser,
                                Long.parseLong(MateriasProfesorPresenter.getInstance()
                                        .getCurso_seleccionado().getNiv_id()),
                                Long.parseLong(MateriasProfesorPresenter.getInstance()
                                        .getCurso_seleccionado().getCurvcur_curso()),
                                dmReq.getCuadernoEstudio().getIdAsignatura(),
                                dmReq.getCuadernoEstudio().getIdCuadernoEstudio());

                // Same version handling as for students, keyed by the unit id.
                if (relAca.getHasUpdate()) {
                    if (AulaplanetaApplication
                            .getInstance()
                            .getSettings()
                            .getLong(String.valueOf(relAca.getUni_id()), 0) != -1) {
                        relAca.setUni_version(String.valueOf(AulaplanetaApplication
                                .getInstance()
                                .getSettings()
                                .getLong(String.valueOf(relAca.getUni_id()), 0)));
                    }

                    AulaplanetaApplication
                            .getInstance()
                            .getSettings()
                            .edit()
                            .putLong(String.valueOf(relAca.getUni_id()), -1)
                            .commit();
                }

                relAca.setHasUpdate(false);
                relAca.setIsDownloaded(true);
                relAca.setIsDownloading(false);
                relAca.setPath(pathSalida);

                rpncag.insertOrReplaceInTx(relAca);
            }

            // The list refreshes after the row is saved, so it shows the final path and flags.
            if (refreshListener != null)
                refreshListener.refreshListView(dmReq.getCuadernoEstudio());

            // Called last, so the next request starts only after this one's state is stored.
            manageDownloadEnd();
        } catch (Exception ex) {
            Log.e(TAG, "[noPostProcessProject].[ERROR]: " + ex.getMessage());

            // Lowered first because cancelDownloads does nothing while it is set.
            decompressingFile = false;
            cancelDownloads();
        }
    }

    /**
     * Final step for tasks and teacher scripts. A task updates its entry in
     * TareasAlumnoActivity.tareas at position, saves its row, runs the activity callback and moves
     * on. A script updates its item and script row, applies the version kept under its script id,
     * moves on and then refreshes the list.
     */
    @Override
    public void onPostProcessProject(int status, long position,
                                     String pathSalida, int type, DownloadFileManagerRequest dmReq) {
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES relAca;
        // Fetched before the branch, even though only the script branch uses it.
        RelProfNivCurAsigGuionManager rpncag = RelProfNivCurAsigGuionManager
                .getInstance(mContext);

        try {
            if (status == StatusAsyncTaskEnum.OK.getValue()) {
                // si la descarga es una tarea
                if (dmReq.getType() == TipoContenidoEnum.TAREA) {
                    // The position is the index of the task in the activity's static list, as it
                    // was in getRecursosTarea.
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tareaDescargada = TareasAlumnoActivity.tareas
                            .get((int) position);
                    RelAluNivCurAsigTareaManager mtManager = RelAluNivCurAsigTareaManager
                            .getInstance(mContext);

                    tareaDescargada.setIsDownloaded(true);
                    tareaDescargada.setIsDownloading(false);
                    tareaDescargada.setHasUpdate(false);
                    tareaDescargada.setPath(pathSalida);
                    tareaDescargada.setMtar_lastSync(TareasAlumnoActivity.tareas
                            .get((int) position).getMtar_lastSync());

                    // Actualizamos tanto en el Arraylist como en la base de
                    // datos
                    TareasAlumnoActivity.tareas.set((int) position,
                            tareaDescargada);
                    mtManager.insertOrReplaceInTx(tareaDescargada);

                    // The callback goes to the activity of actualFmReq, the request in progress,
                    // and only while that activity is not finishing.
                    if (actualFmReq.getActivityCalled() != null
                            && !actualFmReq.getActivityCalled().isFinishing()) {
                        ((TareasAlumnoActivity) actualFmReq.getActivityCalled())
                                .ejecutarCallback();
                    }

                    // Cargamos la siguiente descarga
                    manageDownloadEnd();
                } else {
                    dmReq.getCuadernoEstudio().setPath(pathSalida);
                    dmReq.getCuadernoEstudio().setDownloaded(true);
                    dmReq.getCuadernoEstudio().setIsDownloading(false);
                    dmReq.getCuadernoEstudio().setHasUpdate(false);

                    // Si se ha producido una actualización del recurso,
                    // actualiza la versión en la app
                    relAca = rpncag
                            .getById(
                                    LoginPresenter.getInstance().idUser,
                                    dmReq.getCuadernoEstudio().getIdNivel(),
                                    dmReq.getCuadernoEstudio().getIdCurso(),
                                    dmReq.getCuadernoEstudio().getIdAsignatura(),
                                    dmReq.getCuadernoEstudio()
                                            .getIdGionProfesorBaseDatos());
                    // Same version rule as for units, keyed by the script id: a stored value other
                    // than -1 becomes gui_Version, then the key becomes -1.
                    if (relAca.getHasUpdate()) {
                        if (AulaplanetaApplication
                                .getInstance()
                                .getSettings()
                                .getLong(String.valueOf(relAca.getGui_Id()), 0) != -1) {
                            relAca.setGui_Version(String.valueOf(AulaplanetaApplication
                                    .getInstance()
                                    .getSettings()
                                    .getLong(String.valueOf(relAca.getGui_Id()), 0)));
                        }

                        AulaplanetaApplication.getInstance().getSettings()
                                .edit()
                                .putLong(String.valueOf(relAca.getGui_Id()), -1)
                                .commit();
                    }
                    relAca.setIsDownloaded(true);
                    relAca.setPath(pathSalida);
                    relAca.setHasUpdate(false);
                    relAca.setIsDownloading(false);
                    rpncag.insertOrReplaceInTx(relAca);

                    // Here the next request starts before the list is refreshed.
                    manageDownloadEnd();

                    if (refreshListener != null)
                        refreshListener.refreshListView(dmReq
                                .getCuadernoEstudio());
                }
            } else if (status == StatusAsyncTaskEnum.KO.getValue()) {
                // Lowered first so that the following cancel is not ignored.
                decompressingFile = false;
                cancelDownloads();
            }

        } catch (Exception ex) {
            decompressingFile = false;
            cancelDownloads();

            Log.e(TAG, "[onPostProcessProject].[ERROR]: " + ex.getMessage());
        }

        Log.d(TAG, "[onPostProcessProject]: end");
    }

    /**
     * Sets isDownloading on the single row that matches the request: student task, student unit,
     * teacher unit or teacher script. Each lookup uses the user id, level, course, subject and
     * entity id, and nothing is written when no row matches.
     */
    public void setDownloadingInDataBase(DownloadFileManagerRequest dmReq, boolean isDownloading) {
        if (dmReq.getTipoEntidad() == TipoEntidadEnum.ALUMNO) {

            if (dmReq.getType() == TipoContenidoEnum.TAREA) {
                RelAluNivCurAsigTareaManager tManager =
                        RelAluNivCurAsigTareaManager.getInstance(mContext);
                // Student tasks take every key from the request itself, whereas student units take
                // level and course from the selected subject.
                ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA relAca = tManager.getById(
                        LoginPresenter.getInstance().idUser,
                        dmReq.getNivId(),
                        dmReq.getIdCurso(),
                        dmReq.getIdAsignatura(),
                        dmReq.getIdEntityToDownload());
                if (tManager != null && relAca != null) {
                    relAca.setIsDownloading(isDownloading);
                    tManager.insertOrReplaceInTx(relAca);
                }
            } else {
                RelAluNivCurAsigCuaderManager rpncag =
                        RelAluNivCurAsigCuaderManager.getInstance(mContext);
                ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO relAca =
                        rpncag.getById(
                                LoginPresenter.getInstance().idUser,
                                HomeAlumnoPresenter.getInstance()
                                        .getAsignaturaSeleccionada().getNiv_id(),
                                HomeAlumnoPresenter.getInstance()
                                        .getAsignaturaSeleccionada().getCur_Id(),
                                dmReq.getCuadernoEstudio().getIdAsignatura(),
                                dmReq.getCuadernoEstudio().getIdCuadernoEstudio());
                if (rpncag != null && relAca != null) {
                    relAca.setIsDownloading(isDownloading);
                    rpncag.insertOrReplaceInTx(relAca);
                }
            }
        } else {

            // Teachers branch on the item's own isUnidad flag, so the request must carry a study
            // item.
            if (dmReq.getCuadernoEstudio().isUnidad()) {
                RelProfNivCurAsigCuaderManager rpncag =
                        RelProfNivCurAsigCuaderManager.getInstance(mContext);
                PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO relAca =
                        rpncag.getById(
                                LoginPresenter.getInstance().idUser,
                                Long.parseLong(MateriasProfesorPresenter.getInstance()
                                        .getCurso_seleccionado().getNiv_id()),
                                Long.parseLong(MateriasProfesorPresenter.getInstance()
                                        .getCurso_seleccionado().getCurvcur_curso()),
                                dmReq.getCuadernoEstudio().getIdAsignatura(),
                                dmReq.getCuadernoEstudio().getIdCuadernoEstudio());
                if (rpncag != null && relAca != null) {
                    relAca.setIsDownloading(isDownloading);
                    rpncag.insertOrReplaceInTx(relAca);
                }
            } else {
                RelProfNivCurAsigGuionManager rpncag =
                        RelProfNivCurAsigGuionManager.getInstance(mContext);
                PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES relAca =
                        rpncag.getById(
                                LoginPresenter.getInstance().idUser,
                                dmReq.getCuadernoEstudio().getIdNivel(),
                                dmReq.getCuadernoEstudio().getIdCurso(),
                                dmReq.getCuadernoEstudio().getIdAsignatura(),
                                dmReq.getCuadernoEstudio().getIdGionProfesorBaseDatos());
                if (rpncag != null && relAca != null) {
                    relAca.setIsDownloading(isDownloading);
                    rpncag.insertOrReplaceInTx(relAca);
                }
            }
        }
    }

    public void setOnRefreshListener(IRefreshListViewListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * With a current request it offers the retry dialog and empties the queue only when no dialog
     * could be shown; with no current request it empties the queue at once.
     */
    public void cancelDownloads() {
        // Si se está descomprimiendo un contenido, espero a que acabe
        if (!decompressingFile) {
            if (actualFmReq != null) {
                if (!showAlertMessage(actualFmReq))
                    cleanDownloadQueue();
            } else {
                cleanDownloadQueue();
            }
        }
    }

    /**
     * Returns true when a dialog is already showing or one has been scheduled, and false when
     * there is no request or no usable activity. Yes retries the same request and No empties the
     * queue.
     */
    public static boolean showAlertMessage(final DownloadFileManagerRequest fmReq) {
        boolean result = true;

        // A dialog already on screen counts as handled, so repeated failures do not stack dialogs.
        if (mAlertDialog == null || !mAlertDialog.isShowing()) {
            if (fmReq == null || mActivity == null || mActivity.isFinishing()) {
                result = false;
            } else {
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        mActivity);

                alertDialogBuilder.setTitle(R.string.titulo_error1);

                // Si se ha producido un error puede ser que el usuario quiera
                // rearrancar la descarga
                // Mostramos el mensaje al usuario para que tome una decisión

                String mensaje;

                // The message is chosen with task first, then unit, otherwise script, and the
                // request's title is formatted into it.
                if (fmReq.getType() == TipoContenidoEnum.TAREA) {
                    mensaje = mActivity.getString(
                            R.string.mensaje_error_no_descarga_tarea, fmReq
                                    .getDownloadTitle());
                } else if (fmReq.isUnidad()) {
                    mensaje = mActivity.getString(
                            R.string.mensaje_error_no_descarga_unidad, fmReq
                                    .getDownloadTitle());
                } else {
                    mensaje = mActivity.getString(
                            R.string.mensaje_error_no_descarga_guion, fmReq
                                    .getDownloadTitle());
                }

                alertDialogBuilder
                        .setMessage(mensaje)
                        .setCancelable(false)
                        .setPositiveButton(
                                mActivity
                                        .getString(R.string.si_descargar_contenido),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        dialog.cancel();
                                        // With the URL cleared, the retry rebuilds it from the
                                        // package id, or asks for a new package when there is no
                                        // id.
                                        fmReq.setUrl(null);
                                        // Removes the previous DownloadManager entry through
                                        // actualFmReq's enqueue id before restarting.
                                        GetContenidoManager.cancelDownloadManager();
                                        GetContenidoManager.getInstance().initDownload(fmReq);
                                    }
                                }).setNegativeButton(
                                mActivity
                                        .getString(R.string.no_descargar_contenido),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        dialog.cancel();
                                        GetContenidoManager.getInstance().cleanDownloadQueue();
                                    }
                                });

                // The dialog is built here but created and shown on the UI thread. mAlertDialog is
                // assigned only inside that runnable, so this method returns before it is set.
                mActivity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Creo el diálogo de alerta
                        mAlertDialog = alertDialogBuilder.create();

                        // Muestro el diálogo de alerta
                        mAlertDialog.show();
                    }
                });
            }
        }

        return result;
    }

    public DownloadFileManagerRequest getCurrentRequest() {
        Log.d(TAG, "[getCurrentRequest]: init");

        return actualFmReq;
    }

    /**
     * Returns an empty string for an id of 0 or less. Example: id 57 gives the base URL plus
     * "/api/KioskoUnidadDownloader/DownloadPackageUnidad?pDownloadID=57".
     */
    private String generateCuadernoEstudioDownloadURLFromFileid(int idFileToDownload) {
        String downloadURL="";

        if (idFileToDownload > 0) {
            downloadURL = Constants.getUrlBase() + "/api/KioskoUnidadDownloader/DownloadPackageUnidad"
                    + "?pDownloadID="
                    + idFileToDownload;
        }

        return downloadURL;
    }

    /**
     * Same pattern for scripts, using the KioskoGuionDownloader package path.
     */
    private String generateGuionDownloadURLFromFileid(int idFileToDownload) {
        String downloadURL="";

        if (idFileToDownload > 0) {
            downloadURL = Constants.getUrlBase() + "/api/KioskoGuionDownloader/DownloadPackageRecursos"
                    + "?pDownloadID="
                    + idFileToDownload;
        }

        return downloadURL;
    }

    /**
     * Same pattern for student tasks, using the KioskoTareas package path.
     */
    private String generateTareaDownloadURLFromFileid(int idFileToDownload) {
        String downloadURL="";

        if (idFileToDownload > 0) {
            downloadURL = Constants.getUrlBase() + "/api/KioskoTareas/DownloadPackageRecursos"
                    + "?pDownloadID="
                    + idFileToDownload;
        }

        return downloadURL;
    }

    /**
     * Held in a static field until it is replaced, and used only to build retry dialogs.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Removes the current request's DownloadManager entry by its enqueue id; does nothing when
     * there is no manager or no current request.
     */
    private static void cancelDownloadManager() {
        if (dm != null && actualFmReq != null)
            dm.remove(actualFmReq.getEnqueue());
    }

    /**
     * Removes the active download, then runs the usual cancel, which is skipped while
     * decompressing. Being static synchronized, it locks the class object, not the instance that
     * the queue methods lock.
     */
    public static synchronized void cancelAllDownloads() {
        cancelDownloadManager();
        getInstance().cancelDownloads();
    }

    public void setOnProgressListener(
            IOnDownloadListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    /**
     * Forwards progress together with the current request's study item; ignored when there is no
     * listener or no current request.
     */
    public void showProgress(int position, int newProgress) {
        if (onProgressListener != null && actualFmReq != null)
            onProgressListener.showProgress(position, newProgress,
                    actualFmReq.getCuadernoEstudio());
    }

    /**
     * Picks one of four types: unit or script by isUnidad, and modified or standard by whether
     * origin equals UNIDAD_MODIFICADA. For example, UNIDAD_MODIFICADA with false gives MI_GUION.
     * Origin must be non-null, since equals is called on it.
     */
    public static TipoContenidoEnum getTipoContenido(String origin, boolean isUnidad) {
        TipoContenidoEnum type;

        if (isUnidad) {
            if (origin.equals(Constants.UNIDAD_MODIFICADA))
                type = TipoContenidoEnum.MI_UNIDAD;
            else
                type = TipoContenidoEnum.UNIDAD;
        } else {
            if (origin.equals(Constants.UNIDAD_MODIFICADA))
                type = TipoContenidoEnum.MI_GUION;
            else
                type = TipoContenidoEnum.GUION;
        }

        return type;
    }
}
