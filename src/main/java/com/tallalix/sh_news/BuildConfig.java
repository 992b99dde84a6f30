package com.tallalix.sh_news;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tallalix.sh_news";
  public static final String BUILD_TYPE = "release";
}
