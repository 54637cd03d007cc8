package app.ui;

public final class BuildConfig {

  public static final boolean DEBUG = false;

  public static final String APP_PACKAGE = "com.orange.apple";

  public static final String BUILD_TYPE = "release";

}
