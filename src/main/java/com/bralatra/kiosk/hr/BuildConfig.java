package com.bralatra.kiosk.hr;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.bralatra.xhr";

  public static final String BUILD_TYPE = "release";

  // Field from the library project
  public static final String LIBRARY_PACKAGE_NAME = "com.bralatra.kiosk.hr";
}
