package com.bralatra.kiosk.attendance;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.bralatra.kiosk.attendance";

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.bralatra.xhr";
}
