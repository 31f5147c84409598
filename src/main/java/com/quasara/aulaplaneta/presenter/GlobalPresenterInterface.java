/*
 * Declares cleanVariables, which presenters such as CuadernoEstudioProfesorPresenter implement.
 */
package com.quasara.aulaplaneta.presenter;

public interface GlobalPresenterInterface {
    public void cleanVariables();
}
