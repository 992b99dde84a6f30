package com.torlevia.commonlib;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torlevia.commonlib";
  public static final String BUILD_TYPE = "release";
}
