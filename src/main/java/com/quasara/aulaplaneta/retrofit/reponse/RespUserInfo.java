package com.quasara.aulaplaneta.retrofit.reponse;

/**
 * Account state of a user name, asked before logging in. Only the lock flag is read; it is false
 * when the answer leaves it out.
 */
public class RespUserInfo {
	private boolean IsLockedOut;

	public boolean isIsLockedOut() {
		return IsLockedOut;
	}
}
