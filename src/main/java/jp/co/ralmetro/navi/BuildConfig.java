package jp.co.ralmetro.navi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "jp.co.ralmetro.navi";
  public static final String BUILD_TYPE = "production";
  public static final String FLAVOR = "arm64v8aJp";
  public static final String VERSION_NAME = "8.0.44896";
  // Fields from product flavor: arm64v8a
  public static final String FLAVOR_arch = "arm64v8a";
  // Fields from product flavor: jp
  public static final String FLAVOR_country = "jp";
}
