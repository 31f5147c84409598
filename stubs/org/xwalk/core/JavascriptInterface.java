/*
 * Stand-in for Crosswalk's JavascriptInterface annotation (xwalk_core_library is not served here):
 * marks the methods of an object that a page may call through the JavaScript bridge.
 */
package org.xwalk.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JavascriptInterface {
}
