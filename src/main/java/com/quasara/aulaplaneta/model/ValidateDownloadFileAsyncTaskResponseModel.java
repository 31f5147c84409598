package com.quasara.aulaplaneta.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the package poll. url stays null until the package is ready; then it names the zip,
 * and version and num_files (0 when left out) come with it. The other fields are only logged.
 */
public class ValidateDownloadFileAsyncTaskResponseModel {

	private long id;
	private long download_id;
	private String url;
	private String filename;
	private long file_length;
	private int version;
	private int num_files;
	/**
	 * Starts empty. Typed, so Gson builds Resultado elements and not maps.
	 */
	private List<Resultado> resultado = new ArrayList<>();

	public long getId() {
		return id;
	}

	public long getDownload_id() {
		return download_id;
	}

	public String getUrl() {
		return url;
	}

	public String getFilename() {
		return filename;
	}

	public long getFile_length() {
		return file_length;
	}

	public int getVersion() {
		return version;
	}

	public int getNum_files() {
		return num_files;
	}

	public List<Resultado> getResultado() {
		return resultado;
	}

	/**
	 * Result code and message of the poll. The code is text here ("400" when the package does not
	 * exist); Gson also reads a JSON number into it.
	 */
	public static class Resultado {
		private String codigo;
		private String mensaje;

		public String getCodigo() {
			return codigo;
		}

		public String getMensaje() {
			return mensaje;
		}
	}
}
