/*
 * Completion callback passed into IFileSystemManager.updateProject and deleteProject, echoing
 * their arguments alongside an int status.
 */
package com.quasara.aulaplaneta.interfaces;

import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;

public interface IDeleteProject {
	void onDeletedProject(int status, long projectId, boolean notify, CuadernoEstudioItem cuadernoEstudio, TipoEntidadEnum entidad);
}
