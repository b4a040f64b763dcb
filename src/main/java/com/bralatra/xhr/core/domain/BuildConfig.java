package com.bralatra.xhr.core.domain;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.bralatra.xhr.core.domain";

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.bralatra.xhr";
}
