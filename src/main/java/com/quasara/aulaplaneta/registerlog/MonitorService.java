/*
 * Runs as a started service that uploads the locally stored log records and then schedules itself
 * again. Each start runs a background task: if a network is connected, it reads the records
 * through LogsManager and posts them with the logs service from ServiceHelper. The next wake-up is
 * set through AlarmManager with a PendingIntent that targets this same service. It is set one day
 * ahead after a successful upload or when nothing is queued, and one hour ahead after no
 * connection, an exception or a failed upload.
 */
package com.quasara.aulaplaneta.registerlog;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.LOGS;
import com.quasara.aulaplaneta.managers.LogsManager;
import com.quasara.aulaplaneta.retrofit.ServiceCallback;
import com.quasara.aulaplaneta.retrofit.ServiceHelper;

import java.util.Calendar;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class MonitorService extends Service {

    /**
     * Seconds, as scheduleAlarm expects: 86,400, which becomes 86,400,000 ms there.
     */
    private final static int DAY = 60*60*24;
    private final static int HOUR = 3600;

    private final static String TAG = "[MonitorService]";

    private AlarmManager alarms;
    private PendingIntent alarmIntent;
    private ConnectivityManager cnnxManager;
    /**
     * Kept so that a start arriving while an upload task is still running does not launch a second
     * one.
     */
    private LoggerLoadTask mTask;

    /**
     * Time label of the form h:m that prefixes the debug lines; it is rewritten at the start of
     * each background run.
     */
    private String minute;
    @Override
    public void onCreate() {
        super.onCreate();
        cnnxManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        alarms = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intentOnAlarm = new Intent (this, MonitorService.class);
        // Because this intent restarts this service, each alarm calls onStartCommand again, and
        // AlarmManager.set with the same PendingIntent replaces any alarm already pending.
        alarmIntent = PendingIntent.getService(this, 0, intentOnAlarm, 0);
        // Calendar.HOUR is the 12-hour field (0 to 11) and the minute is not zero-padded, so 15:07
        // gives "3:7".
        minute = Calendar.getInstance().get(Calendar.HOUR) + ":"  + Calendar.getInstance().get(Calendar.MINUTE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executeLogger();
        // Not sticky: if the process is killed, the system does not restart the service; only the
        // pending alarm starts it again.
        return Service.START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void executeLogger(){
        // A start while the previous task is pending or running is ignored, because that task will
        // set its own alarm.
        if (mTask == null || mTask.getStatus() == AsyncTask.Status.FINISHED){
            mTask = (LoggerLoadTask) new LoggerLoadTask().execute();
        }
    }

    private void sendLogs(){
        final List<LOGS> listLogs = LogsManager.getLogs(this);
        if (listLogs!=null && listLogs.size()!=0) {
            for (LOGS log: listLogs
                 ) {
                Log.d(TAG,"MINUTE:" + minute + " VersionApp:" + log.getVersionApp() + "|VersionApi:" + log.getVersionApi() + "|ModoOffline:" +
                log.getModoOffLine() + "|UserName:" + log.getUserName() + "|fecha:" + log.getFecha() + "|Accion:" + log.getAccion() + "|IdTarea:" + log.getTareaId()
                + "|MiGuionId:" + log.getMiGuionId() + "|GuionID:" + log.getGuionId() + "|UnidadID:" + log.getUnidadId() + "|MIUnidadID:" + log.getMiUnidadId());
            }
            // The upload is asynchronous, so the next alarm is set in the callback rather than
            // here.
            sendLogsToService(listLogs);
        } else {
            Log.d(TAG,"MINUTE:" + minute + " No Acumulated Logs");
            // A null or empty list sends nothing and checks again in a day.
            scheduleAlarm(DAY, alarmIntent);
        }

    }

    private void sendLogsToService (final List<LOGS> listLogs){
        ServiceCallback callback = new ServiceCallback() {
            @Override
            public void success(Object o, Response response) {
                Log.d(TAG, "success");
                // Only the list that was sent is deleted, so records stored after it was read stay
                // for the next run.
                scheduleAlarm(DAY, alarmIntent);
                LogsManager.deleteLogs(listLogs);
            }

            @Override
            public void failure(RetrofitError error) {
                // The base class logs the error and handles a 401 before the retry is scheduled.
                super.failure(error);
                Log.d(TAG, "failure");
                // Reintento en una hora
                scheduleAlarm(HOUR, alarmIntent);
            }
        };
        // The call goes through the logs RestAdapter, whose converter is ImagesConverter.
        ServiceHelper.INSTANCE.getLogsService().setAndroidLog(listLogs, callback);
    }

    private class LoggerLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Any exception thrown while reading or starting the upload lands in the catch below
            // and retries in an hour.
            try {
                minute = Calendar.getInstance().get(Calendar.HOUR) + ":" + Calendar.getInstance().get(Calendar.MINUTE);
                NetworkInfo ni = cnnxManager.getActiveNetworkInfo();
                // A network must be available and connected; otherwise nothing is read and the
                // check repeats in an hour.
                if (ni != null && ni.isAvailable() && ni.isConnected()){
                    sendLogs();
                    Log.d(TAG,"MINUTE:" + minute);
                }
                else{
                    Log.d(TAG,"MINUTE:" + minute + " NO CONEXION");
                    scheduleAlarm(HOUR, alarmIntent);
                        }
            } catch (Exception e) {
                // Alarm set for one hour later.
                scheduleAlarm(HOUR, alarmIntent);
            }
            return null;
        }
    }

    private void scheduleAlarm(int second, PendingIntent alarmIntent){
        // Elapsed realtime keeps counting during sleep, and the WAKEUP type wakes the device;
        // DAY*1000 still fits in an int.
        long timeToAlarm = SystemClock.elapsedRealtime() + second * 1000;
        alarms.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, timeToAlarm, alarmIntent);
    }
}
