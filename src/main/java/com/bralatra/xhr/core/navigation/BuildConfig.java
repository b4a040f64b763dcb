package com.bralatra.xhr.core.navigation;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.bralatra.xhr";

  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.bralatra.xhr.core.navigation";

  public static final String BUILD_TYPE = "release";
}
