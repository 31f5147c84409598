package com.quasara.aulaplaneta;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean BACK_END_PRE = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.quasara.aulaplaneta";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "armv7";
  public static final int VERSION_CODE = 20170317;
  public static final String VERSION_NAME = "1.23";
  public static final String URL_BASE = "http://webservices.example/kiosko/WAPIv8.0";
}
