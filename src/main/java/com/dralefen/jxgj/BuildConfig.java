package com.dralefen.jxgj;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dralefen.jxgj";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 209;
  public static final String VERSION_NAME = "2.0.9";
  public static final String BASE_URL_81 = "https://api.service.example/";
  public static final String BASE_URL_82 = "https://data.service.example/";
  public static final String BASE_URL_H5 = "https://h5.service.example/";
}
