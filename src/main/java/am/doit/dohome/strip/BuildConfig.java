package am.doit.dohome.strip;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.raingel.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Raingel";
  public static final int VERSION_CODE = 55;
  public static final String VERSION_NAME = "202601071930";
  public static final int APP_ID = 22872;
}
