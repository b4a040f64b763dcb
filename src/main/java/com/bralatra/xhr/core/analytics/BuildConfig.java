package com.bralatra.xhr.core.analytics;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.bralatra.xhr.core.analytics";

  public static final String APPLICATION_ID = "com.bralatra.xhr";

  public static final String BUILD_TYPE = "release";
}
