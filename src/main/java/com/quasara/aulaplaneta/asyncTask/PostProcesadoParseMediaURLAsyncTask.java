package com.quasara.aulaplaneta.asyncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.interfaces.IFMProjectCallback;
import com.quasara.aulaplaneta.managers.DownloadFileManagerRequest;
import com.quasara.aulaplaneta.managers.GetContenidoManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Walks the content directory recursively. When isTarea is set, it rewrites "return API;" to
 * "return API_1484_11;" in files whose name contains "apiwrapper.js". It then clears
 * GetContenidoManager.downloading and reports to the callback.
 */
public class PostProcesadoParseMediaURLAsyncTask extends
		AsyncTask<Void, Void, Integer> {



	/** Contexto de aplicación **/
	private Context context;

	/** 
	 * Id de la unidad a descargar (para actualizar el progreso)
	 * **/
	private long position;

	/** Callback para informar que hemos finalizado la descarga **/
	private IFMProjectCallback callback;

	/** type indica si mostramos o no el progressbar **/
	private int type;

	/** Estado del proceso **/
	private int processStatus = StatusAsyncTaskEnum.OK.getValue();
	
	/** Utilizado solo para que esta clase pueda informar de su finalizacion**/ 
	private ProgressDialog dialogPostProcesado=null;
	
	/** Path del contenido relativo al almacenamiento externo**/
	private String pathFileHTMLReduced;
	/** Path completo del contenido**/
	private String pathFileHTML;
	
	private boolean isUnidad;
	
	private boolean isTarea;
	
	private final DownloadFileManagerRequest dmReq;
	
	/*** External Storage Path*/
	String externalStoragePath;

	public PostProcesadoParseMediaURLAsyncTask(
			Context context,
			String pathFileHTML,
			long position,
			int type,
			IFMProjectCallback callback,
			ProgressDialog dialogPostProcesado,
			boolean isUnidad,
			boolean isTarea,
			DownloadFileManagerRequest dmReq) {
		super();

		this.context = context;
		this.callback = callback;
		this.position = position;
		this.type = type;
		this.pathFileHTML=pathFileHTML;
		this.dialogPostProcesado=dialogPostProcesado;
		this.isUnidad= isUnidad;
		this.isTarea = isTarea;
		this.dmReq = dmReq;

	}

	
		/**
	 * Procesamos el fichero principal del projecto y cada uno de los ficheros
	 * que hay en el.
	 **/
	@Override
	protected Integer doInBackground(Void... params) {
		Log.d("[PostProcesadoAsynTask]", "[doInBackground]: init");
		//ruta absoluta
		 if(!pathFileHTML.substring(pathFileHTML.length()-1).equals("/")){
			 pathFileHTML+="/";
		 }
		//ruta relativa al almacenamiento externo
		 externalStoragePath = context.getExternalFilesDir(null).getAbsolutePath();
		// For example, "/sd/files" as external storage and "/sd/files/u1/" give "/u1/". It is only
		// logged.
		pathFileHTMLReduced = pathFileHTML.replace(externalStoragePath, "");
		
		
		
		File f = new File(pathFileHTML);
		//procesamos los ficheros del directorio
		return includeAbsolutePath(f);
	}

	/**
	 * Método que recorre el directorio y sustituye API por API_1484_11 en los ficheros apiwrapper.js
	 * @param root
	 * @return
	 */
	public Integer includeAbsolutePath(File root){
		
		// listFiles returns null for a non-directory or an I/O error; nothing is processed and 0
		// is still returned.
		File[] list= root.listFiles();
		Integer conseguido = 0;
		FileWriter writer=null;
		 BufferedWriter buffWriter=null;
		 FileReader reader = null;
		if(list != null){
		
			for(File file: list){
				if(file.isDirectory()){
					// The recursive result is ignored; failures surface only through
					// processStatus.
					includeAbsolutePath(file);
				}
				else{
				    try {
				    	File fileApiWrapper =new File(file.getAbsolutePath());
				      
				    	
				      //sustituimos API por API_1484_11 en el apiwrapper
				      if (file != null && file.isFile() && file.getName().toLowerCase()
								.indexOf("apiwrapper.js") != -1 && isTarea) {
				    	  reader = new FileReader(file.getAbsolutePath());
				    	  BufferedReader buffReader = new BufferedReader(reader);
				    	  List<String> lines = new ArrayList<String>();
				    	  String r;
				    	  
				    	  while ((r = buffReader.readLine()) != null) {
								
								// Replaces every "API" on the line: "return API;" becomes "return
								// API_1484_11;". A line already rewritten no longer contains
								// "return API;", so repeat runs leave it as is.
								if(r.contains("return API;")){
									r= r.replace("API", "API_1484_11");
									lines.add(r);
								}else{
									
									lines.add(r);
								}

							}
				    	  
				    	  // The file is fully read before FileWriter truncates it.
				    	  fileApiWrapper.createNewFile();
				    	  writer = new FileWriter(fileApiWrapper);
				    	  buffWriter = new BufferedWriter(writer);
				    	  
				    	  for (int i = 0; i < lines.size(); i++) {
								Log.d("", "lines: " + lines.get(i));
								buffWriter.write(lines.get(i) + "\r\n");
							}
				      }
				      Log.d("", "File: " + file.getAbsoluteFile());

				    } catch (Exception ex) {
				      Log.e("[PostProcesadoAsynTask]", "[introducirStyle].[Exception]: " + ex.getMessage());
				      // A failure marks the whole run KO, but the remaining files are still
				      // processed.
				      processStatus=StatusAsyncTaskEnum.KO.getValue();
				    } finally {
				      try {
				        if (buffWriter != null) {
				          buffWriter.close();

				        }
				        if (writer != null) {
				          writer.close();
				        }
				        if (reader != null) {
				          reader.close();
				        }
				      } catch (IOException e) {
				        Log.e("[PostProcesadoAsynTask]", "[introducirStyle].[Exception]: " + e.getMessage());
				      }
				    }
				}
				
				
			}
			Log.d("", "postprocesado pathFileHTMLReduced path: "+ pathFileHTMLReduced);	
		}

		
		
		
		return conseguido;		
		
	}

	/**
	 * Informamos al callback del fin del postprocesado.
	 * **/
	@Override
	protected void onPostExecute(Integer bytes) {
		
		Log.d("[PostProcesadoAsynTask]", "[onPostExecute]: init");
		// Ends the polling loop in UpdaterAsyncTask.
		GetContenidoManager.downloading=false;
		
		//Informamos del fin del postprocesado segun sea unidad o tarea
		try{
			
			if(callback!=null && callback instanceof IFMProjectCallback){
				if(isUnidad){
					callback.onPostProcessUnidadProject(processStatus, position, pathFileHTML, type, dmReq);
				}else{
					callback.onPostProcessProject(processStatus, position, pathFileHTML, type, dmReq);
				}
					
			}
		}catch(Exception e){
			Log.e("[PostProcesadoAsynTask]", "[escribirHTML].[ERROR]: " + e.getMessage());
			processStatus= StatusAsyncTaskEnum.KO.getValue();
		}
		// Dismissed even if the callback threw.
		if (this.dialogPostProcesado != null) {
			this.dialogPostProcesado.dismiss();
		}
		Log.d("[PostProcesadoAsynTask]", "[onPostExecute]: end");
		
	}

	
}
