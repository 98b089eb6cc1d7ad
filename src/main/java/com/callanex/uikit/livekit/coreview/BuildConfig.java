package com.callanex.uikit.livekit.coreview;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.callanex.uikit.livekit.coreview";
  public static final String BUILD_TYPE = "release";
  public static final String CORE_VIEW_VERSION = "3.3.0.1026";
}
