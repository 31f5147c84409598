package com.quasara.aulaplaneta.asyncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
import com.quasara.aulaplaneta.interfaces.IFMProjectCallback;
import com.quasara.aulaplaneta.managers.DownloadFileManagerRequest;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Injects a script tag for offlineScormAPI.js into the initial HTML of each resource, copies that
 * script from the assets, and on completion starts PostProcesadoParseMediaURLAsyncTask on the same
 * directory.
 */
public class PostProcesadoAsyncTask extends
		AsyncTask<Void, Void, Integer> {
	/** Path del fichero que se necesita procesar **/
	private String fileHTML;
	
	private String absolutePathFile;

	/** Variable de progreso **/
	private ProgressDialog dialogPostProcesado = null;

	/** Path del directorio superior **/
	private String pathFileHTML;

	/** Contexto de aplicación **/
	private Context context;

	/** Id de la unidad a descargar (para actualizar el progreso **/
	private long position;

	/** Callback para informar que hemos finalizado la descarga **/
	private IFMProjectCallback callback;

	/** type indica si mostramos o no el progressbar **/
	private int type;

	/** Listado de los recursos **/
	List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursos;
	
	/** DownloadRequest**/
	DownloadFileManagerRequest dmReq;

	public PostProcesadoAsyncTask(
			Context context,
			String fileHTML,
			long position,
			int type,
			IFMProjectCallback callback,
			List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursos, DownloadFileManagerRequest dmReq) {
		super();

		this.fileHTML = fileHTML;
		this.context = context;
		this.callback = callback;
		this.position = position;
		this.type = type;
		this.recursos = recursos;
		this.dmReq = dmReq;

	}

	/**
	 * Comprobamos que el fichero existe.
	 * <p>
	 * Obtenemos el path del index
	 **/
	@Override
	protected void onPreExecute() {
		// Obteniendo el path
		pathFileHTML = fileHTML.substring(0, fileHTML.lastIndexOf("/") + 1);
		// Splits the path into directory and name. For example, "/a/b/index.html" gives
		// pathFileHTML "/a/b/" (with the trailing slash) and fileHTML "index.html". With no "/",
		// pathFileHTML is "" and fileHTML is unchanged.
		fileHTML = fileHTML.substring(fileHTML.lastIndexOf("/") + 1,
				fileHTML.length());

		// Comprobamos que el fichero existe.
		File file = new File(pathFileHTML, fileHTML);
		try {
			if (!file.exists()) {
				throw new FileNotFoundException();
			}
		} catch (FileNotFoundException e) {
			// A cancelled AsyncTask gets onCancelled instead of onPostExecute, so the chained task
			// is not started.
			this.cancel(false);
		} catch (Exception e) {
			this.cancel(false);
		}
	}

	/**
	 * Procesamos el fichero principal del projecto y cada uno de los ficheros
	 * que hay en el.
	 **/
	@Override
	protected Integer doInBackground(Void... params) {

		// Resultado del ultimo recurso procesado (-1 si no hay recursos)
		int todoCorrecto = -1;
		
		// Read in onPostExecute as the directory handed to the next task.
		absolutePathFile= pathFileHTML;
		
		//copiamos el fichero offlineApi al project
		copiarFichero(pathFileHTML +"files/js/offlineScormAPI.js");

		
		
		// Only the last resource's result is returned. The result stays -1 when the list is empty,
		// and onPostExecute does not read it.
		for(int i=0;i<recursos.size(); i++){
			//obtenemos el dato de la bbdd del recurso(html donde se debe insertar la API del scorm)
			ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO r =recursos.get(i);
			
			// For example, pathFileHTML "/x/", directory "/p1" and file "index.html" give
			// "/x/DNNPlayerPackages/p1/index.html".
			String path=pathFileHTML + "DNNPlayerPackages" + r.getGui_PathDirectorio() +"/"+r.getRec_PathArchivoInicial();
			
			//obtenemos el path del fichero offlineAPi para que se inyecte en el html 
			String pathScriptScorm= getPathOfflineScorm(path);
			
			//introducimos el scorm
			todoCorrecto= introducirOffLineScorm(path, pathScriptScorm);
			
		}

		return todoCorrecto;
	}

	/**
	 * metodo que devuelve el path para introducir la referencia al script offlineScorm
	 * @param path
	 * @return
	 */
	private String getPathOfflineScorm(String path) {
		// Adds one "../" for each segment after "DNNPlayerPackages", counting the file name too.
		// "/x/DNNPlayerPackages/p1/index.html" gives "../../files/js/offlineScormAPI.js", which
		// resolves to "/x/files/js/". Without that segment the result is just
		// "files/js/offlineScormAPI.js".
		String[] pathArray = path.split("/");
		
		boolean beginRelativeRoute=false;
		StringBuilder stringBuilder = new StringBuilder();
		for(int i=0;i<pathArray.length;i++){
			// Checked before the match below, so the "DNNPlayerPackages" segment itself adds no
			// "../".
			if(beginRelativeRoute){
				stringBuilder.append("../");
			}
			if(pathArray[i].equals("DNNPlayerPackages")){
				beginRelativeRoute=true;
			}
		}
		
		stringBuilder.append("files/js/offlineScormAPI.js");
				
		return stringBuilder.toString();
	}

	/**
	 * Devuelve la etiqueta script que referencia al fichero indicado
	 * @param ficheroIn
	 * @return
	 */
	private String annadirScript(String ficheroIn) {

		return "<script type=\"text/javascript\" src=\""+ficheroIn+"\"></script>";
		
	}

	/**
	 * Metodo que introduce la referencia al script offlineScorm tras la etiqueta head del html
	 * 
	 * @param path
	 * @param pathOfflineScorm
	 * @return
	 */
	private Integer introducirOffLineScorm(String path, String pathOfflineScorm) {

		String name = "";
		Integer conseguido = 0;
		List<String> lines;
		FileWriter writer=null;
		 BufferedWriter buffWriter=null;
		 FileReader reader = null;
		
		try {
			File file =new File(path);
				// Only names containing ".html", in any case, are rewritten; other paths are left
				// untouched and still return 0.
				if (file != null && file.isFile() && file.getName().toLowerCase()
						.indexOf(".html") != -1) {
					
										
							//introducimos el offlineScorm
							Log.e("", "Procesando File: " + file.getName());
							reader = new FileReader(path);
							BufferedReader	 buffReader = new BufferedReader(reader);
							String s;
							lines = new ArrayList<String>();
							
							// The tag goes on its own line after every line containing exactly
							// "<head>", so a head tag with attributes is not matched. Running this
							// again adds a second tag.
							while((s= buffReader.readLine())!=null){
								lines.add(s);
								if(s.contains("<head>")){
									Log.d("", "PostProcesado_Entro en <head>");
									lines.add(annadirScript(pathOfflineScorm));
								}
								
							}
							// The whole file is already in memory; FileWriter truncates it on
							// opening, so it must not be opened before reading ends. Every line is
							// rewritten ending in "\r\n".
							file.createNewFile();
							
							writer = new FileWriter(file);
							 buffWriter = new BufferedWriter(writer);
							
							
							for(int i=0; i<lines.size();i++){
								Log.d("", "lines: "+lines.get(i));
								buffWriter.write(lines.get(i)+ "\r\n");
							}
					
					
					}

		} catch (Exception ex) {
			// el error se registra y se devuelve -1
			Log.e("[PostProcesadoAsynTask]", "[introducirOffLineScorm]: " + ex.getMessage());
			conseguido = -1;
		} finally {
			try {
				// buffWriter is closed first so its buffered lines are flushed to the file.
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
				name = "[introducirStyle].[Exception]: " + e.getMessage();
				Log.e("[PostProcesadoAsynTask]", name);
			}
		}

		Log.d("[PostProcesadoAsynTask]", "[doInBackground]: end");

		return conseguido;
	}

	/**
	 * Copiamos el fichero API al path
	 * 
	 * @param fichero
	 * @return
	 */
	private Integer copiarFichero(String fichero){
		BufferedReader br = null;
		Integer bytes = -1;
		FileWriter writer = null;
		BufferedWriter buffWriter = null;
		try {		
			
			// Copies the asset line by line, rewriting every line ending as "\r\n".
			br = new BufferedReader(new InputStreamReader(context.getAssets()
					.open("offlineScormAPI.js")));
			writer = null; 
			// A path without pathFileHTML is taken as relative to it. FileWriter does not create
			// the missing "files/js" directories; that failure is only logged.
			if(!fichero.contains(pathFileHTML)){
				writer = new FileWriter(pathFileHTML 
					+ fichero);
				
			}else{
				writer = new FileWriter(fichero);
			}
			
			Log.d("[PostProcesadoAsynTask]", "[copiarFichero]: ruta = "+ pathFileHTML 
					+ fichero);
			buffWriter = new BufferedWriter(writer);
			String temp;
			while ((temp = br.readLine()) != null) {
				buffWriter.write(temp+ "\r\n");

			}

		
						
		} catch (Exception ex) {
			Log.e("[PostProcesadoAsynTask]", "[onPreExecute]" + ex.getMessage());
			bytes = -1;
		} finally {
			try {
				if (buffWriter	!= null) {
					buffWriter.close();
				}
				if (writer != null) {
					writer.close();
				}
				if (br != null) {
					br.close();
				}
			} catch (IOException e) {
				Log.e("[PostProcesadoAsynTask]", "[onPreExecute]"
						+ e.getMessage());
			}
		}
		return bytes;
	}

	/**
	 * Informamos del fin del trabajo asincrono y lanzamos el postprocesado
	 * de los ficheros del proyecto.
	 **/
	@Override
	protected void onPostExecute(Integer bytes) {
		// isUnidad false and isTarea true: apiwrapper.js rewriting runs and the callback gets
		// onPostProcessProject.
		PostProcesadoParseMediaURLAsyncTask p = new PostProcesadoParseMediaURLAsyncTask(
				this.context,
				this.absolutePathFile,
				this.position,
				this.type,
				this.callback,
				this.dialogPostProcesado,
				false,
				true,
				dmReq
				);
		// executeOnExecutor exists only from API 11. The thread pool keeps this task from queuing
		// behind others on the default serial executor.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			p.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			p.execute();
		}

	}

	

}
