/*
 * Receives package generation results for two package kinds. Each call passes a return code, the
 * DownloadFileManagerRequest involved and an int progress value.
 */
package com.quasara.aulaplaneta.interfaces;

import com.quasara.aulaplaneta.managers.DownloadFileManagerRequest;

public interface IComunServicesAware {

    void onGenerar_Paquete_CuadernoEstudiosResolved(int codigoRetorno, DownloadFileManagerRequest downloadFileManagerRequest, int progress);
	void onGenerar_Paquete_RecursosTarea_AlumnoResolved(int codigoRetorno, DownloadFileManagerRequest downloadFileManagerRequest, int progress);

}
