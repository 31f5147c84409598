/*
 * Polls a server URL until it reports that a file is ready to download, then tells an
 * IDownloadManagerAware callback the outcome on the UI thread. doInBackground sends the same
 * authenticated GET every 5 seconds. It stops when the JSON reply has a url, when the reply's
 * first result code is "400", or when more than MAX_WAIT_TIMEOUT ms have passed. The outcome is
 * kept in the fields isFileDownloadAvailable, cancel and timeout, not in the Integer result.
 * onPostExecute reads those fields to pick a status. The shared DownloadFileManagerRequest is
 * changed in place, so the callback receives it already pointing at the file.
 */
package com.quasara.aulaplaneta.asyncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.quasara.aulaplaneta.common.Constants;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.TipoContenidoEnum;
import com.quasara.aulaplaneta.interfaces.IDownloadManagerAware;
import com.quasara.aulaplaneta.managers.DownloadFileManagerRequest;
import com.quasara.aulaplaneta.model.ValidateDownloadFileAsyncTaskResponseModel;
import com.quasara.aulaplaneta.retrofit.ServiceHelper;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The String arguments are not read and no Float progress is published. doInBackground always
 * returns null, so callers must rely on the callback.
 */
public class ValidateDownloadFileAsyncTask extends AsyncTask<String, Float, Integer> {

    private ProgressDialog dialog = null;
    /**
     * Set whenever doInBackground ends through any Exception or OutOfMemoryError, not only when
     * the time limit is hit. A failed network call therefore also reports KO_TIMEOUT.
     */
    private boolean timeout = false;
    /**
     * Becomes true once a reply carries a url, which also ends the polling loop.
     */
    private boolean isFileDownloadAvailable = false;
    private boolean isSilentProcess = false;
    /**
     * Becomes true when the server answers with result code "400". It ends the loop without
     * setting timeout, so onPostExecute reports KO.
     */
    private boolean cancel = false;
    private DownloadFileManagerRequest fmReq = null;
    /**
     * Taken just before the first request and cleared to 0 in onPostExecute. It is the origin of
     * every elapsed-time check and log.
     */
    private long initTimestamp = 0;
    /**
     * 300000 ms = 5 × 60 × 1000. It is checked only after a poll that found nothing and before the
     * 5 s sleep. The real wait can therefore run past it by one sleep plus the request times.
     */
    private long MAX_WAIT_TIMEOUT = 300000; //5 minutos
    /**
     * Compared against the codigo of the first Resultado only; any other code keeps the loop
     * polling.
     */
    private static final String codeError = "400";
    private IDownloadManagerAware callback = null;

    /**
     * The request object is kept, not copied, and doInBackground writes the new url, file count
     * and version into it.
     */
    public ValidateDownloadFileAsyncTask(Context context, DownloadFileManagerRequest req, IDownloadManagerAware callback) {
        this.fmReq = req;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        Log.d("[ValidateDownloadFileAsyncTask]", "[onPreExecute]: init");
        // The dialog is shown only when one is set, not already visible and the run is not silent.
        if (dialog != null && !dialog.isShowing() && !isSilentProcess) {
            dialog.setProgress(0);
            dialog.setMax(100);
            dialog.show();
        }

        Log.d("[ValidateDownloadFileAsyncTask]", "[onPreExecute]: init");
    }

    /*
     * Consulta periodicamente el servidor hasta que el fichero este disponible,
     * se cancele o se supere MAX_WAIT_TIMEOUT.
     */
    @Override
    protected Integer doInBackground(String... args) {

        Log.d("[ValidateDownloadFileAsyncTask]", "[doInBackground]: init");
        Log.d("[ValidateDownloadFileAsyncTask]", "[doInBackground]: fmReq.getUrl(): " + fmReq.getUrl());
        Log.d("DESCARGA SEGUIMIENTO", "doInBackground ValidateDownloadFileAsyncTask");

        try {

            InputStream instream = null;
            BufferedReader in = null;
            StringBuilder str = new StringBuilder();
            Gson gson;
            String line = "";
            int cont = 0;

            gson = new Gson();

            // With a null URL no flag is set. onPostExecute then takes the branch that reports OK
            // with isFileDownloadAvailable false.
            if(fmReq.getUrl() != null) {
                // One client and one HttpGet, with the authorization header set once, are reused
                // for every poll.
                HttpClient httpclient = new DefaultHttpClient();
                HttpResponse response;
                HttpEntity entity;

                HttpGet httpget = new HttpGet(fmReq.getUrl());

                httpget.setHeader(Constants.BASIC_AUTHORIZATION_KEY, ServiceHelper.getBasicAuthToken());

                initTimestamp = Calendar.getInstance().getTimeInMillis();

                while(!isFileDownloadAvailable && !cancel) {
                    // A fresh builder per poll keeps each reply parsed on its own instead of
                    // appended to the previous one.
                    str = new StringBuilder();
                    response = httpclient.execute(httpget);

                    Log.d("[ValidateDownloadFileAsyncTask]", "[validateDownloadFileAvailable]: URL: " + fmReq.getUrl());
                    Log.d("[ValidateDownloadFileAsyncTask]", "[validateDownloadFileAvailable]: status: " + response.getStatusLine().getStatusCode());

                    entity = response.getEntity();

                    if (entity != null) {

                        instream = entity.getContent();
                        Log.d("[ValidateDownloadFileAsyncTask]", "[validateDownloadFileAvailable]: instream.available(): " + instream.available());
                        in = new BufferedReader(new InputStreamReader(instream));

                        cont =0;
                        // cont counts the lines read, so an empty body (0 lines) skips parsing and
                        // is treated as not ready yet.
                        while ((line = in.readLine()) != null) {
                            cont++;
                            str.append(line + "\n");
                        }

                        if(cont > 0) {
                            // Gson throws on malformed JSON. That lands in the Exception handler
                            // and ends the task as a timeout.
                            ValidateDownloadFileAsyncTaskResponseModel resp = gson.fromJson(str.toString(), ValidateDownloadFileAsyncTaskResponseModel.class);

                            if(resp != null && resp.getUrl() != null) {
                                Log.d("[ValidateDownloadFileAsyncTask]", "[validateDownloadFileAvailable]: resp.getUrl(): " + resp.getUrl());
                                Log.d("[ValidateDownloadFileAsyncTask]", "[validateDownloadFileAvailable]: resp.getFile_length(): " + resp.getFile_length());
                                Log.d("[ValidateDownloadFileAsyncTask]", "[validateDownloadFileAvailable]: resp.getFilename(): " + resp.getFilename());
                                Log.d("[ValidateDownloadFileAsyncTask]", "[validateDownloadFileAvailable]: resp.getDownload_id(): " + resp.getDownload_id());
                                Log.d("[ValidateDownloadFileAsyncTask]", "[validateDownloadFileAvailable]: resp.getId(): " + resp.getId());
                                Log.d("[ValidateDownloadFileAsyncTask]", "[validateDownloadFileAvailable]: resp.getVersion(): " + resp.getVersion());

                                // Replaces the polling URL with the file URL from the reply, so
                                // the request handed to the callback now points at the download
                                // itself.
                                fmReq.setUrl(resp.getUrl());
                                fmReq.setNumFiles(resp.getNum_files());

                                // The version is stored only for UNIDAD or GUION content and left
                                // untouched for other types.
                                if (fmReq.getType() == TipoContenidoEnum.UNIDAD || fmReq.getType() == TipoContenidoEnum.GUION) {
                                    fmReq.setVersionCuaderno(resp.getVersion());
                                }

                                isFileDownloadAvailable = true;
                            } else if (resp != null && resp.getResultado() != null && !resp.getResultado().isEmpty()
                                    && codeError.equals(((ValidateDownloadFileAsyncTaskResponseModel.Resultado) resp.getResultado().get(0)).getCodigo())) {
                                // A reply with neither a url nor a first result code of "400"
                                // leaves both flags false, and polling continues.
                                cancel = true;
                            }
                        }
                    }

                    Log.d("[ValidateDownloadFileAsyncTask]", "[validateDownloadFileAvailable]: isFileDownloadAvailable: " + isFileDownloadAvailable);
                    Log.d("[ValidateDownloadFileAsyncTask]", "[validateDownloadFileAvailable]: time: " + (Calendar.getInstance().getTimeInMillis() - initTimestamp));
                    Log.d("[ValidateDownloadFileAsyncTask]", "[validateDownloadFileAvailable]: MAX_WAIT_TIMEOUT: " + MAX_WAIT_TIMEOUT);

                    // Checks the limit only when still waiting. With instant replies, about 60
                    // polls at 5 s intervals fit before 300000 ms is exceeded.
                    if(!isFileDownloadAvailable && !cancel) {
                        if (Calendar.getInstance().getTimeInMillis() - initTimestamp > MAX_WAIT_TIMEOUT) {
                            // Thrown so that the shared Exception handler marks the run as timed
                            // out.
                            throw new Exception("Max wait timeout reached");
                        }

                        Thread.sleep(5000);
                    }
                }
            } else {
                Log.e("[ValidateDownloadFileAsyncTask]", "[doInBackground].[ERROR]: fmReq.getUrl(): " + fmReq.getUrl());
            }
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own handler to be
            // reported as a timeout too.
            Log.e("[ValidateDownloadFileAsyncTask]", "[validateDownloadFileAvailable].[ERROR]: " + e.getMessage());
            timeout = true;
        } catch (Exception e) {
            Log.e("[ValidateDownloadFileAsyncTask]", "[validateDownloadFileAvailable].[ERROR]: " + e.getMessage());
            timeout = true;
        }

        Log.d("[ValidateDownloadFileAsyncTask]", "[doInBackground]: end");

        // Always null; the result is carried by the fields read in onPostExecute.
        return null;
    }

    @Override
    protected void onPostExecute(Integer result) {
        Log.d("[ValidateDownloadFileAsyncTask]", "[onPostExecute].init");
        Log.d("[ValidateDownloadFileAsyncTask]", "[onPostExecute]: time: " + (Calendar.getInstance().getTimeInMillis() - initTimestamp));

        super.onPostExecute(result);
        // Reset so that a later read of initTimestamp does not measure from this run.
        initTimestamp = 0;

        if (dialog != null) {
            dialog.dismiss();
        }

        // Outcome table: ready and not cancelled gives OK with true. Not ready gives KO_TIMEOUT if
        // timeout is set (checked before cancel), KO if cancel is set, and otherwise OK with
        // false. The last branch covers ready and cancelled together.
        if(callback != null && isFileDownloadAvailable && !cancel){
            callback.onValidateDownloadFileExist(StatusAsyncTaskEnum.OK.getValue(), isFileDownloadAvailable, fmReq, isSilentProcess);
        } else if(callback != null && !isFileDownloadAvailable) {
            if(timeout)
                callback.onValidateDownloadFileExist(StatusAsyncTaskEnum.KO_TIMEOUT.getValue(), isFileDownloadAvailable, fmReq, isSilentProcess);
            else if(cancel)
                callback.onValidateDownloadFileExist(StatusAsyncTaskEnum.KO.getValue(), isFileDownloadAvailable, fmReq, isSilentProcess);
            else
                callback.onValidateDownloadFileExist(StatusAsyncTaskEnum.OK.getValue(), isFileDownloadAvailable, fmReq, isSilentProcess);
        } else if (callback != null && cancel) {
            callback.onValidateDownloadFileExist(StatusAsyncTaskEnum.KO.getValue(), isFileDownloadAvailable, fmReq, isSilentProcess);
        }

        Log.d("[ValidateDownloadFileAsyncTask]", "[onPostExecute].end");
    }
}
