/*
 * Abstracts project file operations behind Context-based calls that open a page of a project,
 * update it or delete it. Update and delete take an IDeleteProject whose onDeletedProject
 * parameters mirror the notify flag, item and entity they receive.
 */
package com.quasara.aulaplaneta.interfaces;

import android.content.Context;

import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;

import java.io.IOException;

public interface IFileSystemManager {

	/**
	 * Callers must handle both checked exceptions. Here projectId is an int, while update and
	 * delete use long ids.
	 */
	void openPhonegapProject(Context context, String pageUrl, int doctype, int projectId) throws IOException, InterruptedException;

	void updateProject(Context context, long downloadProjectId, String path, IDeleteProject deleteProject, boolean notify, String projectTitle, CuadernoEstudioItem cuadernoEstudio, TipoEntidadEnum entidad);

	void deleteProject(Context context, long downloadProjectId, String path, boolean recovery, IDeleteProject deleteProject, boolean notify, CuadernoEstudioItem cuadernoEstudio, TipoEntidadEnum entidad);
}
