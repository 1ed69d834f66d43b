package com.fenlatia.android;

/**
 * What the Android build generates as BuildConfig, written by hand since no Android build runs
 * here: the flavor the code checks. This build is the production flavor.
 */
public final class BuildConfig {
  public static final String FLAVOR = "production";
}
