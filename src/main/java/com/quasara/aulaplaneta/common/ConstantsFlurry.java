/*
 * Holds one API key string in a public static field that is not final, so code can replace it at
 * runtime.
 */
package com.quasara.aulaplaneta.common;

public class ConstantsFlurry {
    public static String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";
}
