package com.cyravex.companion;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.cyravex.companion";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final String COMPANION_VERSION = "1.1.3A";

  public static final String COMPANION_VERSION_DATE = "novembre 2022";

  public static final String COMPANION_UDI = "(01)3770024180008(11)221124(10)1.1.3A";
}
