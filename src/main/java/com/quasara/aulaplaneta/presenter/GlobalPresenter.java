/*
 * Shared helpers for presenters: showing, closing and locking progress dialogs, and a small error
 * log kept in the "AulaPlanetaPrefs" shared preferences. Each error is one string laid out as
 * timestamp;;nivel;;text, as formatErrorMessage builds it. saveError stores an entry and, once
 * Utils.MAX_ERROR_MESSAGES_SAVED is reached, evicts the one with the oldest timestamp. sendErrors
 * parses every stored entry with parseErrorMessage and posts it through ComunServices, and
 * removeError deletes the entry whose timestamp matches. Subclasses extend this class to reuse
 * these helpers while keeping singletons of their own.
 */
package com.quasara.aulaplaneta.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.util.Log;

import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.model.LogError;
import com.quasara.aulaplaneta.servicios.ComunServices;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GlobalPresenter {

    /**
     * Lazily created base instance; subclasses keep separate instances of their own.
     */
    private static GlobalPresenter INSTANCE = null;

    protected GlobalPresenter() {
        // vacio
    }

    public static GlobalPresenter getInstance() {

        if (INSTANCE == null) {
            INSTANCE = new GlobalPresenter();
        }
        return INSTANCE;
    }

    /**
     * Shows only a non-null dialog that is not already visible, so repeated calls do not show it
     * twice.
     */
    public void showDialog(ProgressDialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Re-enables the negative button before dismissing, which undoes lockCancelDialog for a dialog
     * that is shown again. Any exception from the dialog is swallowed, so a failed dismiss never
     * reaches the caller.
     */
    public void closeDialog(ProgressDialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                if (dialog.getButton(Dialog.BUTTON_NEGATIVE) != null) {
                    dialog.getButton(Dialog.BUTTON_NEGATIVE).setEnabled(true);
                }
                dialog.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            // Handle or log or ignore
        } catch (final Exception e) {
            // Handle or log or ignore
        }
    }

    /**
     * Disables the cancel (negative) button only while the dialog is showing and has one;
     * unlockCancelDialog reverses it.
     */
    public void lockCancelDialog(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing() && dialog.getButton(Dialog.BUTTON_NEGATIVE) != null) {
            dialog.getButton(Dialog.BUTTON_NEGATIVE).setEnabled(false);
        }
    }

    public void unlockCancelDialog(ServiceProgressDialog dialog) {
        if (dialog != null && dialog.isShowing() && dialog.getButton(Dialog.BUTTON_NEGATIVE) != null) {
            dialog.getButton(Dialog.BUTTON_NEGATIVE).setEnabled(true);
        }
    }

    /**
     * Drops the dialog's petition id from currentPetitions and hides the dialog if it is visible;
     * currentPetitions must be non-null whenever dialog is. A null dialog does nothing.
     */
    public void cancelCurrentPetitionAndCloseDialog(ServiceProgressDialog dialog, List<String> currentPetitions) {
        if (dialog != null) {
            currentPetitions.remove(dialog.getPetitionID());
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public void saveError(LogError error) {
        Log.d("[GlobalPresenter]", "[saveError] init");
        if(error != null){

            SharedPreferences settings = AulaplanetaApplication.getInstance().getSharedPreferences("AulaPlanetaPrefs", Activity.MODE_PRIVATE);
            Set<String> messages = settings.getStringSet("prefs_error_messages", null);

            if(messages == null){
                messages = new HashSet<>();
            } else {
                // Copies the stored set so the instance returned by getStringSet is not edited in
                // place.
                messages = new HashSet<>(messages);
            }

            // At the cap, the entry with the smallest leading timestamp is removed before adding;
            // with stored timestamps 300, 100 and 200 and a cap of three, the 100 entry goes.
            // Every stored entry must start with a numeric timestamp before ";;", or
            // Long.parseLong throws.
            if(messages.size() >= Utils.MAX_ERROR_MESSAGES_SAVED) {
                Log.d("[GlobalPresenter]", "[saveError] messages.size >= 5");
                String olderMessage = "";
                Long timestampOlder = null;

                for (String message : messages) {

                    Log.d("[GlobalPresenter]", "[saveError] it message: " + message);
                    String timestamp = message.split(";;")[0];
                    Long tsMessage = Long.parseLong(timestamp);

                    if(timestampOlder == null || tsMessage < timestampOlder){
                        timestampOlder = tsMessage;
                        olderMessage = message;
                    }
                }

                Log.d("[GlobalPresenter]", "[saveError] remove message: " + olderMessage);
                messages.remove(olderMessage);
            }

            Log.d("[GlobalPresenter]", "[saveError] messages add: " + error.getMensaje());
            // The new entry should follow formatErrorMessage's layout for later pruning and
            // parsing; a string that is already stored is not added twice.
            messages.add(error.getMensaje());

            settings.edit().remove("prefs_error_messages").apply();
            settings.edit().putStringSet("prefs_error_messages", messages).apply();

            Log.d("[GlobalPresenter]", "[saveError] end");
        }
    }

    /**
     * Posts each stored entry without removing it; a NoConnectivityException for one entry is
     * printed and the loop moves on to the next.
     */
    public void sendErrors() {
        Log.d("[GlobalPresenter]", "[sendErrors] init");
        SharedPreferences settings = AulaplanetaApplication.getInstance().getSharedPreferences("AulaPlanetaPrefs", Activity.MODE_PRIVATE);
        Set<String> messages = settings.getStringSet("prefs_error_messages", null);

        if(messages == null) {
            Log.d("[GlobalPresenter]", "[sendErrors] end");
            return;
        }

        Log.d("[GlobalPresenter]", "[sendErrors] messages.size(): " + messages.size());
        for (String message : messages) {
            Log.d("[GlobalPresenter]", "[sendErrors] send msg: " + message);
            LogError logError = parseErrorMessage(message);

            try {
                ComunServices.getInstance().logError(logError);
            } catch (NoConnectivityException e) {
                e.printStackTrace();
            }
        }

        Log.d("[GlobalPresenter]", "[sendErrors] end");
    }

    /**
     * Deletes the first stored entry whose text before the first ";;" equals timestamp, then
     * writes the set back; if nothing is stored, it returns without writing.
     */
    public void removeError(String timestamp)
    {
        Log.d("[GlobalPresenter]", "[removeError] init");
        SharedPreferences settings = AulaplanetaApplication.getInstance().getSharedPreferences("AulaPlanetaPrefs", Activity.MODE_PRIVATE);
        Set<String> messages = settings.getStringSet("prefs_error_messages", null);

        if(messages == null) {
            Log.d("[GlobalPresenter]", "[removeError] end");
            return;
        }

        for(String message : messages)
        {
            if(message.split(";;")[0].equals(timestamp))
            {
                Log.d("[GlobalPresenter]", "[removeError] remove msg: " + message);
                messages.remove(message);
                // Stopping right after the removal keeps the loop from iterating over the set it
                // has just changed.
                break;
            }
        }

        settings.edit().remove("prefs_error_messages").apply();
        settings.edit().putStringSet("prefs_error_messages", messages).apply();

        Log.d("[GlobalPresenter]", "[removeError] end");
        return;
    }


    /**
     * Builds the stored layout. For url "/a", timestamp "100", kind "K", status "500", message
     * "boom" and nivel "E" it gives
     * "100;;E;;[Apk.Android]/a.Timestamp:100.Kind:K.Status:500.Error:boom".
     */
    public String formatErrorMessage (String errorUrl, String timestamp, String errorKind, String responseStatus, String errorMessage, String errorNivel){

        Log.d("[GlobalPresenter]", "[formatErrorMessage] init");
        String res = timestamp + ";;" +errorNivel + ";;[Apk.Android]"+errorUrl +".Timestamp:" + timestamp+".Kind:" + errorKind + ".Status:" + responseStatus + ".Error:" + errorMessage;
        Log.d("[GlobalPresenter]", "[formatErrorMessage] message: " + res);
        return res;
    }

    /**
     * Takes the second and third ";;"-separated fields as level and message, so the example above
     * yields nivel "E" and the text after it. A ";;" inside the error text ends the message at
     * that point, and fewer than three fields throws ArrayIndexOutOfBoundsException.
     */
    public LogError parseErrorMessage (String message){

        Log.d("[GlobalPresenter]", "[parseErrorMessage] init");
        Log.d("[GlobalPresenter]", "[parseErrorMessage] param message: "+ message);
        LogError resLogError = new LogError();
        resLogError.setNivel(message.split(";;")[1]);
        resLogError.setMensaje(message.split(";;")[2]);
        resLogError.setException(0);
        return resLogError;
    }
}
