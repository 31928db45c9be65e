package com.belderen.parent;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belderen.parent";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 202002;
  public static final String VERSION_NAME = "2.2.2";
  public static final String KEY_PRIMARY = "YOUR_KEY_PRIMARY";
  public static final String KEY_SECONDARY = "YOUR_KEY_SECONDARY";
}
