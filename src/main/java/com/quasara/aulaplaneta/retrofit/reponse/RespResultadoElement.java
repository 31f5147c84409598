package com.quasara.aulaplaneta.retrofit.reponse;

/**
 * One element of a response's resultado list: the result code (see TipoRespuestaService) and the
 * server's message. A code left out reads 0, which is no success.
 */
public class RespResultadoElement {
	private int codigo;
	private String mensaje;

	public int getCodigo() {
		return codigo;
	}

	public String getMensaje() {
		return mensaje;
	}
}
