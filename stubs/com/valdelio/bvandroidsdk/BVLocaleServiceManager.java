// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVLocaleServiceManager (no registry serves that SDK): the analytics host per country and environment; every country takes the default hosts here.
package com.valdelio.bvandroidsdk;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class BVLocaleServiceManager {
    public static final BVLocaleServiceManager singleton = new BVLocaleServiceManager();

    public enum Service { ANALYTICS }

    public enum ServiceConfiguration { STAGING, PRODUCTION }

    public enum ServiceType { DEFAULT }

    /** Country code to service type; countries not in it take DEFAULT. */
    public static final Map<String, ServiceType> analyticMap = Collections.emptyMap();
    /** Service type to its hosts; types not in it take analyticDefaultServiceMap. */
    public static final Map<ServiceType, Map<ServiceConfiguration, String>> analyticServiceMap = Collections.emptyMap();
    public static final Map<ServiceConfiguration, String> analyticDefaultServiceMap = new EnumMap<>(ServiceConfiguration.class);

    static {
        analyticDefaultServiceMap.put(ServiceConfiguration.STAGING, "https://network-stg.valdelio.com/");
        analyticDefaultServiceMap.put(ServiceConfiguration.PRODUCTION, "https://network.valdelio.com/");
    }

    private BVLocaleServiceManager() {
    }
}
