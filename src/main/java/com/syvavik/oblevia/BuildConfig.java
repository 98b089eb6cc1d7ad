package com.syvavik.oblevia;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syvavik.oblevia";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2026;
  public static final String VERSION_NAME = "2.4.1";
}
