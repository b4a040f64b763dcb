package com.bralatra.kiosk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bralatra.kiosk";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 141;
  public static final String VERSION_NAME = "1.0.4";
  public static final String CLIENT_ID = "YOUR_CLIENT_ID";
  public static final String SERVER_URL = "https://login.example/";
}
