package com.quasara.aulaplaneta.retrofit.reponse;

/**
 * Answer of the token request: the session token sent afterwards as "Authorization: Session
 * <token>". Null when the answer carries none.
 */
public class RespToken {
	private String access_token;

	public String getAccess_token() {
		return access_token;
	}
}
