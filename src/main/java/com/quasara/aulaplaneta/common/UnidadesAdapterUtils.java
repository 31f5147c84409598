package com.quasara.aulaplaneta.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.interfaces.IComunServicesAware;
import com.quasara.aulaplaneta.interfaces.IMensajeCallback;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;
import com.quasara.aulaplaneta.managers.DownloadFileManagerRequest;
import com.quasara.aulaplaneta.managers.GetContenidoManager;
import com.quasara.aulaplaneta.presenter.MateriasProfesorPresenter;
import com.quasara.aulaplaneta.servicios.ComunServices;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;

/**
 * @class UnidadesAdapterUtils
 * @brief Clase de utilidades para los adaptadores de unidades
 */
public class UnidadesAdapterUtils {

    /**
     * Metodo para calcular los parametros del menu emergente de forma que quepa al completo en la pantalla
     *
     * @param activity        Contexto
     * @param btnFicha        Boton
     * @param menuEmergente   Menu emergente
     * @param params          Parametros
     * @param viewGroup       Vista base
     * @param location        Coordenadas
     * @param heightMenuEmer  Altura del menu
     * @param widthMenuEmer   Anchura del menu
     * @return      Parametros modificados
     */
    public static FrameLayout.LayoutParams calculateParamsMenuEmergente(Activity activity, ImageButton btnFicha,
                                                                        final View menuEmergente, FrameLayout.LayoutParams params,
                                                                        FrameLayout viewGroup, int[] location, int heightMenuEmer, 
                                                                        int widthMenuEmer) {
        // The content view's measured size bounds the menu, so this must run after layout. Before
        // the first measure pass both maxX and maxY are zero.
        View v = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int maxY = v.getMeasuredHeight();
        int maxX = v.getMeasuredWidth();
        // MOVEMOS EL MENU HACIA ARRIBA SI SE CHOCA POR LA PARTE INFERIOR:
        //Ajustamos la X
        int paramX;
        // si el margen total es mayor que el ancho de la pantalla
        int marginPlusWidth = location[0]-(btnFicha.getWidth()/2)-(widthMenuEmer-btnFicha.getWidth())/2 + widthMenuEmer;
        // Before clamping, the left edge is location[0] - btnW/2 - (menuW - btnW)/2, and
        // marginPlusWidth is the menu's right edge. Example: a button at x=660 with width 40, a
        // menu 200 wide and content 720 wide give a left edge of 560 and a right edge of 760.
        if(marginPlusWidth > maxX) {
            // Shifting left by the overflow puts the right edge exactly on maxX, so 560 - 40 =
            // 520. Only overflow past the right edge is corrected.
            paramX = location[0]-(btnFicha.getWidth()/2)-(widthMenuEmer-btnFicha.getWidth())/2-(marginPlusWidth-maxX);
        } else {paramX = location[0]-(btnFicha.getWidth()/2)-(widthMenuEmer-btnFicha.getWidth())/2;}
        // location[1] must be relative to the content view, as returned by getPositionInScreen,
        // because it is compared with the content height.
        if(location[1]+btnFicha.getHeight()+heightMenuEmer > maxY) {
            // There is not enough room below the button, so the menu's bottom edge is placed on
            // the button's top edge.
            params.setMargins(paramX, location[1]-heightMenuEmer,0,0);
        } else {
            // By default the menu starts right under the button.
            params.setMargins(paramX, location[1]+btnFicha.getHeight(),0,0);
        }
        // The params passed in are changed and returned, and their right and bottom margins are
        // always reset to zero.
        return params;
    }

    /**
     * Metodo para generar un aviso para recargar o borrar datos
     *
     * @param context          Contexto
     * @param tituloAlerta     Titulo del mensaje
     * @param textoAlerta      Contenido del mensaje
     * @param resourceid       Posicion del elemento
     * @param recargar         Valor que se devuelve al callback al aceptar
     * @param callback         Callback a invocar al aceptar
     */
    public static void mensajeDatos(Context context, int tituloAlerta,
                                    int textoAlerta, final int resourceid, final boolean recargar, final IMensajeCallback callback) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(tituloAlerta);
        // The dialog is not cancelable, so back or an outside tap cannot dismiss it and only the
        // two buttons close it.
        alertDialogBuilder.setMessage(textoAlerta)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.si), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();

                        // Only the positive button reports, always with the fixed recargar value.
                        // With a null callback it just closes the dialog.
                        if(callback != null){
                            callback.callbackValue(recargar);
                        }
                    }
                })
                .setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
    
    /**
     * Starts packaging and download of a study notebook. MI_UNIDAD and UNIDAD map to different
     * service calls, and any other type does nothing.
     */
    public static void downloadUnidad(final Context context, final IComunServicesAware servicesAware
            , final ServiceProgressDialog dialogLoading, final DownloadFileManagerRequest fmReq
            , final boolean isProf){

        // Both no-connection paths use this action. It is handed to the service and is also run
        // here if the call throws NoConnectivityException synchronously. It cancels every download
        // in GetContenidoManager, not only this one.
        final Runnable offlineActionService = new Runnable() {
            @Override
            public void run() {
                GetContenidoManager.getInstance().cancelDownloads();
            }
        };

        try {

            if (fmReq.getType() == TipoContenidoEnum.MI_UNIDAD){
                // For a teacher the user id goes in the third id argument with -1L in the second,
                // and the course comes from the course selected in MateriasProfesorPresenter. A
                // student gets the reverse order and the request's course. Long.parseLong throws
                // NumberFormatException for a non-numeric course, and only NoConnectivityException
                // is caught.
                if(isProf){
                    ComunServices.getInstance()
                            .generar_Paquete_Mi_CuadernoEstudios(fmReq.getIdEntityToDownload(), -1L, fmReq.getIdUser()
                                    , fmReq.getIdAsignatura(), Long.parseLong(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_curso()), servicesAware, fmReq
                                    , dialogLoading, offlineActionService);
                } else {
                    ComunServices.getInstance()
                            .generar_Paquete_Mi_CuadernoEstudios(fmReq.getIdEntityToDownload(), fmReq.getIdUser(), -1L
                                    , fmReq.getIdAsignatura(), fmReq.getIdCurso(), servicesAware, fmReq
                                    , dialogLoading, offlineActionService);
                }
            } else if (fmReq.getType() == TipoContenidoEnum.UNIDAD){
                if(isProf){
                    ComunServices.getInstance()
                            .generar_Paquete_CuadernoEstudios(fmReq.getIdEntityToDownload(), -1L, fmReq.getIdUser()
                                    , fmReq.getIdAsignatura(), Long.parseLong(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_curso()), servicesAware, fmReq
                                    , dialogLoading, offlineActionService);
                } else {
                    ComunServices.getInstance()
                            .generar_Paquete_CuadernoEstudios(fmReq.getIdEntityToDownload(), fmReq.getIdUser(), -1L
                                    , fmReq.getIdAsignatura(), fmReq.getIdCurso(), servicesAware, fmReq
                                    , dialogLoading, offlineActionService);
                }
            }

        } catch (NoConnectivityException e) {
           offlineActionService.run();

        }
    }

    /**
     * Returns the display height not covered by the content view, such as the status and action
     * bars. Example: a display 1920 px high with content 1776 px high gives 144. The content view
     * must already be measured.
     */
    public static int getTopOffset(Activity viewGroup) {
        View v = viewGroup.getWindow().getDecorView().findViewById(android.R.id.content);

        DisplayMetrics dm = new DisplayMetrics();
        viewGroup.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels - v.getMeasuredHeight();
    }

    /**
     * Metodo para posicionar el menu emergente respecto a un view de un TreeviewAdapter
     *
     * @param view             Boton que inicia el menu emergente. Base de posicionamiento
     * @param viewGroup        Activity que contiene la vista
     * @return Coordenadas del boton en pantalla, descontando el desplazamiento superior
     */
    public static int[] getPositionInScreen(ImageView view, Activity viewGroup) {
        int[] location = {0, 0};
        view.getLocationOnScreen(location);

        // Converts Y from screen to content-view coordinates so it matches the bounds used in
        // calculateParamsMenuEmergente. X is left unchanged.
        int topOffset = getTopOffset(viewGroup);
        location[1] -= topOffset;

        return location;
    }

    /**
     * Type and course are not set here, yet downloadUnidad acts only for the MI_UNIDAD and UNIDAD
     * types and reads the course for students.
     */
    public static DownloadFileManagerRequest getFileManagerRequest(final CuadernoEstudioItem cuadernoEstudio) {

        DownloadFileManagerRequest fmReq = new DownloadFileManagerRequest();
        fmReq.setIdEntityToDownload(cuadernoEstudio.getIdCuadernoEstudio());
        fmReq.setIdAsignatura(cuadernoEstudio.getIdAsignatura());
        fmReq.setIdUser(cuadernoEstudio.getIdUser());
        fmReq.setDownloadDescription(cuadernoEstudio.getDescripcion());
        fmReq.setDownloadTitle(cuadernoEstudio.getNombre());
        // Example: notebook id 42 gives CE_42.zip.
        fmReq.setDownloadFileName("CE_" + cuadernoEstudio.getIdCuadernoEstudio() + ".zip");
        fmReq.setCuadernoEstudio(cuadernoEstudio);
        return fmReq;
    }
}
