package com.quasara.aulaplaneta.asyncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.quasara.aulaplaneta.common.Constants;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.TipoContenidoEnum;
import com.quasara.aulaplaneta.interfaces.IFMProjectCallback;
import com.quasara.aulaplaneta.managers.DownloadFileManagerRequest;
import com.quasara.aulaplaneta.managers.FileSystemManager;
import com.quasara.aulaplaneta.managers.GetContenidoManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.zip.ZipInputStream;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.commons.compress.utils.IOUtils;

/**
 * Asynctask utilizada para descomprimir los ficheros de contenidos descargados
 * desde el Servidor, usando el API commons-compress.
 */
public class DescomprimirWithApacheCompressAsyncTask extends
		AsyncTask<String, Float, Integer> {

	/** Diálogo con el mensaje de que se está descomprimiendo. */
	private ProgressDialog dialog = null;

	/** Indica si el proceso sigue activo (false tras la cancelación). */
	private volatile boolean running = true;

	/** Nombre del fichero donde se va a descomprimir el zip. */
	private String pathSalida = null;

	/** Nombre del fichero zip a descomprimir.*/
	private String compressedFilename = null;
	/**
	 * Expected number of files in the zip; it is the denominator for progress and the value
	 * doInBackground always returns, however many entries are actually written.
	 */
	private int numFiles;

	/** Estado del proceso. */
	private int processStatus = StatusAsyncTaskEnum.OK.getValue();

	/** Tipo de contenido. */
	private int type;

	/** Posicion en BD del registro de contenido. */
	private long position;

	/** Contexto de la actividad. */
	private Context context;

	/** Callback. */
	private IFMProjectCallback callback;

	/**
	 * Constructor de la clase.
	 * 
	 * @param pContext
	 *            contexto de la actividad.
	 * @param pPosition
	 *            Posicion en BD del registro de contenido.
	 * @param pFileZipPath
	 *            ruta donde se aloja el fichero zip.
	 * @param pNumFiles
	 *            número de ficheros contenidos en el zip.
	 * @param pType
	 *            tipo de contenido: puede ser unidad, tarea, guion...
	 * @param pCallback
	 *            callback
	 * @param pIsSilenMode
	 *            determina si se usa la modalidad silenciosa
	 */
	public DescomprimirWithApacheCompressAsyncTask(Context pContext,
			long pPosition,
			String pFileZipPath, int pNumFiles, int pType,
			IFMProjectCallback pCallback, boolean pIsSilenMode) {
		this.context = pContext;
		this.type = pType;
		this.compressedFilename = pFileZipPath;
		this.callback = pCallback;
		this.position = pPosition;
		this.numFiles = pNumFiles;
	}

	/**
	 * Se ejecuta antes del inicio del asynctask; no realiza ninguna acción.
	 * */
	@Override
	protected void onPreExecute() {
	}

	/**
	 * En caso de cancelación se indica al asynctask que debe detenerse.
	 * */
	@Override
	protected void onCancelled() {
	    // Read by doInBackground on the worker thread, hence volatile; onCancelled runs on the UI
	    // thread.
	    running = false;
		if (this.dialog != null) {
			this.dialog.dismiss();
		}
	}

	/**
	 * Descomprime el fichero zip en la ruta local correspondiente al tipo de
	 * contenido.
	 * 
	 * @param urls
	 *            no se utilizan.
	 * @return número de ficheros del zip.
	 * */
	@Override
	protected Integer doInBackground(String... urls) {
	    ZipInputStream zisExplore = null;
	    FileInputStream fisExplore = null;
	    ZipInputStream zipDecompress = null;
	    FileOutputStream fos = null;
		FileInputStream fisDecompress = null;
		boolean zipDecompressOpened = false;
		boolean zisExploreOpened = false;
		boolean fosOpened = false;
		boolean fisExploreOpened = false;
		boolean fisDecompressOpened = false;

		try {
			// Builds <external files dir><CONTENT_BASE_PATH>/<type dir>/<position>_<millis>, e.g.
			// position 42 gives ".../42_<current millis>". If getExternalFilesDir returns null,
			// the exception is caught below and the status becomes KO.
			pathSalida = this.context.getExternalFilesDir(null)
					.getAbsolutePath();

			// Obtain the file system of type: PATHUNIDAD, PATHTAREA, ...
			if (type == TipoContenidoEnum.UNIDAD.getValue() || type == TipoContenidoEnum.MI_UNIDAD.getValue()) {
				// Local content file complete path
				pathSalida = pathSalida + Constants.CONTENT_BASE_PATH
						+ File.separator + Constants.UNIDAD_DIRECTORY_NAME
						+ File.separator + this.position + "_"
						+ Calendar.getInstance().getTimeInMillis();
			} else if (type == TipoContenidoEnum.GUION.getValue() || type == TipoContenidoEnum.MI_GUION.getValue() ) {
				// Local content file complete path
				pathSalida = pathSalida + Constants.CONTENT_BASE_PATH
						+ File.separator + Constants.GUION_DIRECTORY_NAME
						+ File.separator + this.position + "_"
						+ Calendar.getInstance().getTimeInMillis();
			} else {
				// Local content file complete path
				pathSalida = pathSalida + Constants.CONTENT_BASE_PATH
						+ File.separator + Constants.TAREA_DIRECTORY_NAME
						+ File.separator + this.position + "_"
						+ Calendar.getInstance().getTimeInMillis();
			}

			Log.d("[DescomprimirAsyncTask]",
					"[doInBackground]: pathSalida: " + pathSalida);

			File fileSalidaPath = new File(pathSalida);
			Log.d("[DescomprimirAsyncTask]",
					"[doInBackground]: fileSalidaPath.exists(): "
							+ fileSalidaPath.exists());
			// An existing folder is only logged: nothing is extracted, the status stays OK, and
			// the callback still gets this path. Because the name ends in the current millis, a
			// later run builds a different name.
			if (fileSalidaPath.exists()) {
				Log.e("[DescomprimirAsyncTask]",
						"[doInBackground]: El fichero ya se encuentra descomprimido");
			} else {
				checkDir(fileSalidaPath);

				// Fall back to ISO8859-1 entry names if the default encoding fails
				ZipFile zipFile;
				// Any failure opening with the default entry encoding retries with ISO8859-1; a
				// second failure reaches the outer catch.
				try{
					zipFile = new ZipFile(new File(this.compressedFilename));
				}catch(Exception e){
					zipFile = new ZipFile(new File(this.compressedFilename), "ISO8859-1");
				}
				
				// Check if the process was cancelled
				if (!running) {
				    ZipFile.closeQuietly(zipFile);
				    return this.numFiles;
				}

				Log.d("[DescomprimirAsyncTask]",
						"[doInBackground]: totalArchivos: " + this.numFiles);

				Enumeration<ZipArchiveEntry> entries;
				ZipArchiveEntry entry;
				File file;

				int prog = 0;
				// Float so the ratio is fractional, e.g. 3 of 4 files gives 0.75. With numFiles 0
				// the float division does not throw.
				float totalAsFloat = this.numFiles;
				try {
					entries = zipFile.getEntries();
					// The trailing separator keeps a sibling folder whose name starts with the
					// same text from passing the prefix test below.
					String outputCanonicalPath = fileSalidaPath.getCanonicalPath() + File.separator;
					// Cancellation is checked between entries, so a file already being copied is
					// finished first.
					while (entries.hasMoreElements() && !isCancelled()) {

						entry = entries.nextElement();

                        // Canonical paths resolve entry names such as "../x" before comparing with
                        // the output folder.
                        file = new File(pathSalida, entry.getName());
                        // Skip entries that would be written outside the output folder
                        if (!file.getCanonicalPath().startsWith(outputCanonicalPath)) {
                            Log.e("[DescomprimirAsyncTask]",
                                    "[doInBackground]: entrada fuera del directorio de salida: " + entry.getName());
                            continue;
                        }
                        // It is dir
                        if (entry.isDirectory()) {
                            file.mkdirs();
                            continue;
                        }

                        InputStream is = zipFile.getInputStream(entry);
                        File parentFile = file.getParentFile();

						// A file entry may arrive before, or without, an entry for its folder.
						if (parentFile != null && !parentFile.exists()) {
							parentFile.mkdirs();
						}
						FileOutputStream os;
						try {
							os = new FileOutputStream(file);
						} catch (IOException e) {
							is.close();
							throw e;
						}
						// Both streams are closed even if the copy fails, and progress only counts
						// fully copied files.
						try {
							IOUtils.copy(is, os);
							prog++;
							publishProgress(prog / totalAsFloat);

						}finally {
							os.close();
							is.close();

						}

					}
				}
				catch(Exception e)
				{
					// Any error while reading entries marks KO but keeps the files already written
					// and returns normally.
					Log.e("[DescomprimirAsyncTask]", "[doInBackground].[ERROR]: " + e.getMessage());
					this.processStatus = StatusAsyncTaskEnum.KO.getValue();
				}
				finally {
					ZipFile.closeQuietly(zipFile);
				}

				return this.numFiles;
			}

		} catch (Exception e) {
			Log.e("[DescomprimirAsyncTask]",
					"[doInBackground].[ERROR]: " + e.getMessage());
			// Only an exception message containing FILE_CORRUPTED_MESSAGE is reported as a
			// corrupted file; any other error is KO.
			if (e.getMessage() != null && e.getMessage().contains(Constants.FILE_CORRUPTED_MESSAGE)) {
				this.processStatus = StatusAsyncTaskEnum.KO_FILE_CORRUPTED.getValue();
			} else {
				this.processStatus = StatusAsyncTaskEnum.KO.getValue();
			}
		} finally {
			if (zipDecompressOpened) {
				try {
					Log.i( "Asynctask", "Intento cerrar el zipDecompress");
					zipDecompress.close();
					Log.i( "Asynctask", "Consigo cerrar el zipDecompress");
				} catch (IOException e) {
					Log.i( "Asynctask", "No consigo cerrar el zipDecompress");
				}
			}

			if (zisExploreOpened) {
				try {
					Log.i( "Asynctask", "Intento cerrar el zisExplore");
					zisExplore.close();
					Log.i( "Asynctask", "Consigo cerrar el zisExplore");
				} catch (IOException e) {
					Log.i( "Asynctask", "No consigo cerrar el zisExplore");
				}
			}


			if (fosOpened) {
				try {
					Log.i( "Asynctask", "Intento cerrar el fos");
					fos.close();
					Log.i( "Asynctask", "Consigo cerrar el fos");
				} catch (IOException e) {
					Log.i( "Asynctask", "No consigo cerrar el fos");
				}
			}

			if (fisExploreOpened) {
				try {
					Log.i( "Asynctask", "Intento cerrar el fisExplore");
					fisExplore.close();
					Log.i( "Asynctask", "Consigo cerrar el fisExplore");
				} catch (IOException e) {
					Log.i( "Asynctask", "No consigo cerrar el fisExplore");
				}
			}

			if (fisDecompressOpened) {
				try {
					Log.i( "Asynctask", "Intento cerrar el fisDecompress");
					fisDecompress.close();
					Log.i( "Asynctask", "Consigo cerrar el fisDecompress");
				} catch (IOException e) {
					Log.i( "Asynctask", "No consigo cerrar el fisDecompress");
				}
			}

		}
		return this.numFiles;
	}

	/**
	 * Durante la publicación del progreso solo registra trazas.
	 * 
	 * @param valores
	 *            valores del porcentaje de descompresión.
	 * */
	@Override
	protected void onProgressUpdate(Float... valores) {
		Log.d("[DescomprimirAsyncTask]", "[onProgressUpdate]: init");
		Log.d("[DescomprimirAsyncTask]", "[onProgressUpdate]: end");
	}

	/**
	 * A la finalización borra el fichero comprimido y notifica al callback.
	 * 
	 * @param bytes
	 *            resultado de la descompresión (número de ficheros).
	 * */
	@Override
	protected void onPostExecute(Integer bytes) {
		Log.d("[DescomprimirAsyncTask]",
				"[onPostExecute]: init");

		if (dialog != null)
			dialog.dismiss();

		// Obtain the current request
		DownloadFileManagerRequest dmReq = GetContenidoManager.getInstance()
				.getCurrentRequest();

		// Delete the zip file once the uncompress process has ended
		Log.d("[DescomprimirAsyncTask]",
				"[onPostExecute]: Borrando el fichero COMPRIMIDO...");

		try {
			// Deletes using the path held by the manager's current request, not
			// compressedFilename. Failures are only logged so the callback below still runs.
			FileSystemManager.getInstance().deleteProject(context, this.position, dmReq.getFilePath(),
					false, null, true, dmReq.getCuadernoEstudio(), dmReq.getTipoEntidad());
		} catch (Exception e) {
			Log.d("[DescomprimirAsyncTask]",
					"[onPostExecute]: Exception deleting project" + e.getMessage());
		}

		// Load the callback
		if (callback != null && callback instanceof IFMProjectCallback) {
			// Called whatever the outcome; processStatus tells the caller whether extraction
			// succeeded.
			callback.onDescompressedProject(processStatus, this.position,
					pathSalida, type, dmReq);
		}

		Log.d("[DescomprimirAsyncTask]", "[onPostExecute]: end");
	}

	/**
	 * Creates the output folder if it does not exist.
	 * 
	 * @param path path to the local content file
	 */
	private void checkDir(File path) {
		if (!path.exists()) {
			path.mkdirs();
		} else if (!path.isDirectory()) {
			// Reached only when something that is not a directory already exists at the path.
			throw new IllegalArgumentException("Path is not directory");
		} 
	}

}
