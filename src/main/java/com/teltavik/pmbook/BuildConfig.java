package com.teltavik.pmbook;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.teltavik.pmbook";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app";
  public static final int VERSION_CODE = 26000;
  public static final String VERSION_NAME = "2.6.0";
  public static final String Cronet_Main_Version = "119.0.0.0";
  public static final String Cronet_Version = "119.0.6045.53";
}
