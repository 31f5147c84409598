/*
 * Wraps one RespLoginElement and a list of RespResultadoElement on top of AbsHeader, and both
 * start non-null.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.ArrayList;
import java.util.List;

public class RespLogin extends AbsHeader {

	private RespLoginElement login = new RespLoginElement();
	private List<RespResultadoElement> resultado = new ArrayList<>();

    /**
     * Returns the held object itself, not a copy, so edits made through it change this response.
     */
    public RespLoginElement getLogin() {
        return login;
    }

    public void setLogin(RespLoginElement login) {
        this.login = login;
    }

    public List<RespResultadoElement> getResultado() {
        return resultado;
    }

    public void setResultado(List<RespResultadoElement> resultado) {
        this.resultado = resultado;
    }
}
