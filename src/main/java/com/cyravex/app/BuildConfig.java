package com.cyravex.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.cyravex.app";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final int VERSION_CODE = 1754;

  public static final String VERSION_NAME = "2.4.1";

  public static final String FILE_PROVIDER_AUTHORITY_SUFFIX = ".file-provider";
}
