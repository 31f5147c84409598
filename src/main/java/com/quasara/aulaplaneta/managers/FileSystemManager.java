/*
 * Singleton that manages content stored in the app's external files directory. decompress checks
 * the storage state and free space through comprobarSD and comprobarTamanyo before starting a
 * background unzip task. If a check fails, it alerts the user and clears GetContenidoManager's
 * download queue. Delete and update start background tasks, and iniciarIntent opens unpacked
 * content in the webview activity. Thumbnails are saved under a thumbnails folder with file names
 * derived from their url, and existeBitmap must rebuild exactly the names guardarBitmapEnSD
 * writes.
 */
package com.quasara.aulaplaneta.managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.activities.CrosswalkWebviewActivity;
import com.quasara.aulaplaneta.activities.TareasAlumnoActivity;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.asyncTask.DeleteAsyncTask;
import com.quasara.aulaplaneta.asyncTask.DescomprimirWithApacheCompressAsyncTask;
import com.quasara.aulaplaneta.common.Constants;
import com.quasara.aulaplaneta.common.EstadoSDEnum;
import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.interfaces.IDeleteProject;
import com.quasara.aulaplaneta.interfaces.IFMProjectCallback;
import com.quasara.aulaplaneta.interfaces.IFileSystemManager;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

/**
 * Gestiona el acceso al sistema de ficheros 
 * y proporciona utilidades para guardar y borrar ficheros
 * 
 */
public class FileSystemManager implements IFileSystemManager {

		private static final String TAG="[FileSystemManager]";
		/**
		 * Computed once when the singleton is built, so the application instance must exist before
		 * the first getInstance call.
		 */
		private final String baseDirectoryContent=AulaplanetaApplication.getInstance().getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
		/**
		 * Ends with a separator and is shared by every thumbnail save and lookup.
		 */
		private final String baseDirectoryThumbnails=baseDirectoryContent+File.separator+Constants.THUMBNAILS_DIRECTORY_NAME+File.separator;
		public static boolean SILENT_MODE=true;
		public static boolean PROGRESS_MODE=false;
	    private static FileSystemManager instance;
	 
	    /**
	     * The instance is created on the first call and returned on every later call.
	     */
	    public static FileSystemManager getInstance() {
	        if (instance == null) {
	        	instance = new FileSystemManager();
	        }
	        return instance;
	    }
		    /*
		     * Abre un proyecto de contenido ya descomprimido en el visor
		     */
			@Override
			public void openPhonegapProject(Context context, String pathSalida, int size, int aleatorio)  throws IOException, InterruptedException {
				Log.d(TAG,"[openPhonegapProject]: init");
				iniciarIntent(context, pathSalida, aleatorio);
				Log.d(TAG,"[openPhonegapProject]: end");
			}
			
			/**
			 * A null or empty file name only clears the download queue, with no alert. A size of 0
			 * or less shows the incorrect-header alert and clears the queue. Otherwise the
			 * free-space check decides: for example, size 500 with storage mounted and 400 bytes
			 * free gives SD_NOT_FREE_SPACE_AVAILABLE, which shows the insufficient-space alert.
			 */
			public void decompress(Context context, long position, String compressedFilename, int size, int aleatorio, int type, IFMProjectCallback callback, boolean prog) throws IOException, InterruptedException {
				
				Log.d(TAG,"[decompress]: init");
				if(compressedFilename!=null&&!"".equalsIgnoreCase(compressedFilename))
					{
						Log.d(TAG,"[decompress]: fileSize: "+size);	
						if(size>0)
						{
							//comprobamos que exista un hueco en el telefono
							int estadoSD=FileSystemManager.comprobarSD(size,context);
							Log.d(TAG,"[decompress]: estadoSD: "+estadoSD);	
							if(estadoSD==EstadoSDEnum.SD_OK.getValue())
							{
								DescomprimirWithApacheCompressAsyncTask descomprimir = new DescomprimirWithApacheCompressAsyncTask(context, position, compressedFilename, aleatorio, type, callback, prog);
								// From Honeycomb on, the task runs on the thread pool executor, so
								// it does not wait behind other AsyncTasks on the default serial
								// executor.
								if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
									descomprimir.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
								else
									descomprimir.execute();	
							}
							else
							{
								// SD_READ_ERROR, meaning a read-only mount, falls to the last
								// branch and shows the write-error alert.
								if(estadoSD==EstadoSDEnum.SD_NOT_FREE_SPACE_AVAILABLE.getValue())
									Utils.alertar(R.string.titulo_espacioinsuficiente, R.string.texto_espacioinsuficiente, context);
								else if(estadoSD==EstadoSDEnum.SD_NOT_AVAILABLE.getValue())
									Utils.alertar(R.string.titulo_tarjetanodisponible, R.string.texto_tarjetanodisponible, context);
								else
									Utils.alertar(R.string.titulo_errordeescritura, R.string.texto_errordeescritura, context);
								// Clearing the queue here means a failed check drops the pending
								// downloads rather than leaving them queued.
								GetContenidoManager.getInstance().cleanDownloadQueue();
							}
						}
						else{
							Utils.alertar(R.string.progress_decompress_file_size_incorrect_header_label, R.string.progress_decompress_file_size_incorrect_header_message, context);
							GetContenidoManager.getInstance().cleanDownloadQueue();
						}
		        }
				else
					GetContenidoManager.getInstance().cleanDownloadQueue();
				
				Log.d(TAG,"[decompress]: end");
			}
		
			@Override
			public void deleteProject(Context context, long position, String caminoabs, boolean updating, IDeleteProject callback, boolean progress, CuadernoEstudioItem cuadernoEstudioItem, TipoEntidadEnum tipoEntidad) {
				
				Log.d(TAG,"[deleteProject]: init");
				Log.d(TAG,"[deleteProject]: position: "+position);	
				Log.d(TAG,"[deleteProject]: path: "+caminoabs);	
				Log.d(TAG,"[deleteProject]: isUpdateProcess: "+updating);
				
				DeleteAsyncTask delete = new DeleteAsyncTask(context, position, caminoabs, updating, callback, progress, cuadernoEstudioItem, tipoEntidad);
				if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
					delete.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				else
					delete.execute();
				
				Log.d(TAG,"[deleteProject]: end");
			}
			
			/*
			 * Borra un proyecto y comunica al usuario que se actualiza un contenido en caso de proporcionar un mensaje
			 */
			@Override
			public void updateProject(Context context, long position, String caminoabs, IDeleteProject callback, boolean progress, String updateinfo, CuadernoEstudioItem cuadernoEstudioItem, TipoEntidadEnum tipoEntidad) {
				
				Log.d(TAG,"[updateProject]: init");
				// Uses the DeleteAsyncTask overload that takes updateinfo, with updating fixed to
				// true.
				DeleteAsyncTask delete = new DeleteAsyncTask(context, position, caminoabs, true, callback, progress, updateinfo, cuadernoEstudioItem, tipoEntidad);
				if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
					delete.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				else
					delete.execute();
				Log.d(TAG,"[updateProject]: end");
			}
			
			
			/*
			 * Comprueba que el mount point donde se almacena el contenido esté disponible
			 */
			public static int comprobarSD(int fileSize, Context context){
				Log.d(TAG,"[comprobarSD]: init");
				int res;
				String estado = Environment.getExternalStorageState();
				if (estado.equals(Environment.MEDIA_MOUNTED))
					if(!comprobarTamanyo(fileSize, context)){
						res=EstadoSDEnum.SD_NOT_FREE_SPACE_AVAILABLE.getValue();
					}
					else
			           res= EstadoSDEnum.SD_OK.getValue();	
				else if (estado.equals(Environment.MEDIA_MOUNTED_READ_ONLY))
					res=EstadoSDEnum.SD_READ_ERROR.getValue();
				else
					res=EstadoSDEnum.SD_NOT_AVAILABLE.getValue();
				
				return res;
			}

			/**
			 * Same state mapping as the overload above, but without the free-space check, so a
			 * mounted volume always gives SD_OK.
			 */
			public static int comprobarSD(){
				Log.d(TAG,"[comprobarSD]: init");
				int res;
				String estado = Environment.getExternalStorageState();
				if (estado.equals(Environment.MEDIA_MOUNTED))
			           res= EstadoSDEnum.SD_OK.getValue();	
				else if (estado.equals(Environment.MEDIA_MOUNTED_READ_ONLY))
					res=EstadoSDEnum.SD_READ_ERROR.getValue();
				else
					res=EstadoSDEnum.SD_NOT_AVAILABLE.getValue();
				
				return res;
			}
	/*
	 * Comprueba que el tamaño del fichero a descomprimir no excede del espacio libre en la SD
	 */
		
	private static boolean comprobarTamanyo(int sizeContent, Context context){
		StatFs stat = new StatFs(context.getExternalFilesDir(null).getAbsolutePath());
		// Casting to double before multiplying keeps large volumes from overflowing int. For
		// example, 1,000,000 blocks of 4096 bytes gives 4,096,000,000, which is above
		// Integer.MAX_VALUE.
		double sdAvailSize = (double)stat.getAvailableBlocks() * stat.getBlockSize();
		double tamanyo=1.0d*sizeContent;
		Log.i("comprobarTamanyo", "tamanyoDouble: "+tamanyo+"; gigaAvailable: "+sdAvailSize);
		if (tamanyo<=sdAvailSize)
			return true;
		else 
			return false;
	}
	
	/**
	 * context must be an Activity because of the cast below. The viewer opens only when
	 * TareasAlumnoActivity.checkIfWebViewIsNeeded returns true.
	 */
	public static void iniciarIntent(Context context, String pathSalida, int id){
		Log.d(TAG,"[iniciarIntent]: init");
		
		Log.d(TAG,"[iniciarIntent]: Inicializando la visualización...");
		
		if(TareasAlumnoActivity.checkIfWebViewIsNeeded(pathSalida, (Activity)context))
		{
			Intent intent = new Intent();
			intent.setClass(context, CrosswalkWebviewActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			if (pathSalida.contains("unidad.html"))
				intent.putExtra("url", "file://" + pathSalida);
			else
				intent.putExtra("url", "file://" + pathSalida + "/unidad.html");
			context.startActivity(intent);
		}
		
		Log.d(TAG,"[iniciarIntent]: end");
	}
	/*
	 * Obtiene una imagen pequeña de un contenido (thumbnail) desde el directorio de thumbnails, o null si no existe.
	 */
	public Bitmap existeBitmap (String url, Context context)  {
		
		String nombre="";
		Bitmap res=null;
		
		Log.d(TAG,"[existeBitmap] nombre: "+url);
		AulaplanetaApplication.getInstance().getApplicationContext();
		
		
		// Names must be built as guardarBitmapEnSD builds them or saved thumbnails are not found.
		// A url with no "/" is the name itself, with ".png" added when it has no dot: "logo" gives
		// "logo.png". Otherwise the name is the SHA-1 of the whole url plus the text after its last
		// dot, e.g. ".jpg" for ".../b.jpg", or plus ".png" when that text is missing or holds a "/".
		if(url != null){
			
			//Pintamos el thumbnail en función de la url que nos venga.
			if(!url.contains("/"))
			{
				if(!url.contains("."))
				{
					nombre=url+".png";
				}
				else
					nombre=url;
			}
			else
			{
				if(!url.contains("."))
				{
					try{
						nombre=Utils.toSHA1(url)+".png";
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				else{
					try{
						String[] aux=url.split("\\.");
						nombre=Utils.toSHA1(url)+"."+(aux[aux.length-1].contains("/")?"png":aux[aux.length-1]);
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			}
			
			//Tratamos de leer el thumbnail de disco.
			File carpeta = new File(this.baseDirectoryThumbnails);
			// A missing thumbnails folder or a missing file leaves res null. decodeFile also gives
			// null for data it cannot decode.
			if (carpeta.isDirectory()) {
				File archivo = new File(carpeta, nombre);
				if(archivo.exists()) {
					res = BitmapFactory.decodeFile(archivo.getAbsolutePath());
				}
			}
		}
		Log.d(TAG,"[existeBitmap] res: "+res);
		return res;
	}
	
	/**
	 * url must not be null, since the contains calls throw NullPointerException and no catch below
	 * covers it. The file name follows the rules described in existeBitmap. The format is PNG when
	 * the url has no dot; otherwise it is PNG only if "png" appears anywhere in the url, and JPEG
	 * in every other case.
	 */
	public boolean guardarBitmapEnSD (Context context, Bitmap bitmap, String url) {
		
		Log.d(TAG,"[guardarBitmapEnSD] url: "+url);
		Log.d(TAG,"[guardarBitmapEnSD] bitmap: "+bitmap);
		
		boolean res=false;
		try{
				String nombre="";
				CompressFormat formatAux=CompressFormat.PNG;
				
				//Pintamos el thumbnail en función de la url que nos venga.
				if(!url.contains("/"))
				{
					if(!url.contains("."))
					{
						nombre=url+".png";
						formatAux=CompressFormat.PNG;
					}
					else
					{
						nombre=url;
						// For example, "logo.jpg" is saved as JPEG under that same name, and
						// "icon.png" is saved as PNG.
						if(!url.contains("png"))
							formatAux=CompressFormat.JPEG;
						else
							formatAux=CompressFormat.PNG;
					}
				}
				else
				{
					if(!url.contains("."))
					{
						nombre=Utils.toSHA1(url)+".png";
						formatAux=CompressFormat.PNG;
					}
					else{
						String[] aux=url.split("\\.");
						nombre=Utils.toSHA1(url)+"."+(aux[aux.length-1].contains("/")?"png":aux[aux.length-1]);
						if(!url.contains("png"))
							formatAux=CompressFormat.JPEG;
						else
							formatAux=CompressFormat.PNG;
					}
				}
				
				FileSystemManager fs=FileSystemManager.getInstance();
				String root = fs.baseDirectoryThumbnails;
				File carpeta = new File(root);
				// Creates the thumbnails folder, along with any missing parents, on first use.
				if (!carpeta.exists())
					carpeta.mkdirs();
				//Aplicamos la politica de ".nomedia".
				File nomedia = new File(carpeta, ".nomedia");
				if(!nomedia.exists()) {
					FileOutputStream out = new FileOutputStream(nomedia);
					out.flush();
					out.close();
				}
				File imagen = new File(carpeta.getAbsolutePath(), nombre);
				// Any earlier file with the same name is deleted first, so a save always replaces
				// the old thumbnail.
				if(imagen.exists())
					imagen.delete();
				imagen.createNewFile();
				FileOutputStream out = new FileOutputStream(imagen);
				// Quality 100 is the JPEG quality; PNG compression is lossless and ignores it.
				bitmap.compress(formatAux, 100, out);
				out.flush();
				out.close();
				// res becomes true only after the stream is closed; any caught exception leaves it
				// false.
				res=true;
		      }
		      catch(UnsupportedEncodingException e){
		    	  Log.e(TAG,"[guardarBitmapEnSD]: "+e.toString());
		    	  res=false;
		      }
		      catch( FileNotFoundException e) { 
		    	  Log.e(TAG,"[guardarBitmapEnSD]: "+e.toString());
		    	  res=false;
		      }
	     	  catch(IOException ex){
	     		 Log.e(TAG,"[guardarBitmapEnSD]: "+ex.toString());
	     		 res=false;
	     	  } catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
				res=false;
			}
		return res;
	}
	

	/**
	 * The name here is only the SHA-1 of the url, with no extension taken from the url. ".png" and
	 * the PNG format are used when the digest text has no dot, and JPEG otherwise. For a url with
	 * a "/" and no ".", existeBitmap builds this same name when the digest has no dot.
	 */
	public boolean guardarBitmapEnSDCuadernoEstudio (Context context, Bitmap bitmap, String url) {
		
		Log.d(TAG,"[guardarBitmapEnSDCuadernoEstudio] url: "+url);
		Log.d(TAG,"[guardarBitmapEnSDCuadernoEstudio] bitmap: "+bitmap);
		
		String nombre="";
		boolean res=false;
		CompressFormat formatAux=CompressFormat.PNG;
		
		File directoryThumbnails;
		File nomedia;
		FileOutputStream out;
		
		try {
			
			// A null url or bitmap fails on a path that the catches below do not cover.
			nombre = Utils.toSHA1(url);
			String root = FileSystemManager.getInstance().baseDirectoryThumbnails;
			directoryThumbnails = new File(root);
			
			if(!directoryThumbnails.isDirectory())
				directoryThumbnails.mkdirs();
			
			//Aplicamos la politica de ".nomedia".
			nomedia = new File(directoryThumbnails, ".nomedia");
			if(!nomedia.exists()) {
				out = new FileOutputStream(nomedia);
				out.flush();
				out.close();
			}
			
			File imagen;
			if(!nombre.contains("."))
			{
				nombre += ".png";
				imagen = new File(directoryThumbnails.getAbsolutePath(), nombre);
				formatAux = CompressFormat.PNG;
			}
			else
			{
				imagen = new File(directoryThumbnails.getAbsolutePath(), nombre);
				formatAux = CompressFormat.JPEG;
			}
			// An existing thumbnail with the same name is removed before the new one is written.
			if(imagen.exists())
				imagen.delete();
			
			out = new FileOutputStream(imagen);
			bitmap.compress(formatAux, 100, out);
			out.flush();
			out.close();
			// Stays false when any caught exception occurs, because res starts as false.
			res = true;
		}
		catch(UnsupportedEncodingException e){
	    	  Log.e(TAG,"[guardarBitmapEnSD]: "+e.toString());
	    }
		catch(FileNotFoundException e) { 
	    	Log.e(TAG,"[guardarBitmapEnSD]: "+e.toString());
	    }
     	catch(IOException ex){
     		 Log.e(TAG,"[guardarBitmapEnSD]: "+ex.toString());
	     	  } catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
				res=false;
			}
		return res;
	}
	
	/**
	 * Método que obtiene un bitmap del directorio de thumbnails. 
	 */
	public Bitmap getBitmapFromThumbnailsDirectory(String name){
		Bitmap res = null;
		// A null or empty name gives null. Any other name is looked up under the file name
		// guardarBitmapEnSD gave it, which existeBitmap builds again.
		if(name != null && !name.equals(""))
		{
			res = existeBitmap(name, AulaplanetaApplication.getInstance());
		}
		return res;
		
	}
	
}
