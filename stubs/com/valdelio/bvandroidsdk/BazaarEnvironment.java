// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BazaarEnvironment (no registry serves that SDK): staging or production hosts.
package com.valdelio.bvandroidsdk;

public enum BazaarEnvironment {
    STAGING, PRODUCTION
}
