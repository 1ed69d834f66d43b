package com.fenlatia.android;

/**
 * What the Android build generates as BuildConfig, written by hand since no Android build runs
 * here: the flavor and the PayPal token the code reads. This build is the production flavor.
 */
public final class BuildConfig {
  public static final String FLAVOR = "production";
  /** The Braintree authorization the cart's PayPal checkout starts with: a placeholder tokenization key, no real key. */
  public static final String PAYPAL_TOKEN = "sandbox_placeholder_fenlatia";
}
