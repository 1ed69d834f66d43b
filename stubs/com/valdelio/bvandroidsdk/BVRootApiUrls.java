// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVRootApiUrls (no registry serves that SDK): the hosts the SDK calls.
package com.valdelio.bvandroidsdk;

public final class BVRootApiUrls {
    private final String shopperMarketingApiRootUrl;
    private final String bazaarvoiceApiRootUrl;
    private final String notificationConfigUrl;

    public BVRootApiUrls(String shopperMarketingApiRootUrl, String bazaarvoiceApiRootUrl, String notificationConfigUrl) {
        this.shopperMarketingApiRootUrl = shopperMarketingApiRootUrl;
        this.bazaarvoiceApiRootUrl = bazaarvoiceApiRootUrl;
        this.notificationConfigUrl = notificationConfigUrl;
    }

    public String getShopperMarketingApiRootUrl() { return shopperMarketingApiRootUrl; }

    /**
     * The conversations API root. The app names BV's hosts ("https://stg.api.valdelio.com/"); here
     * that API is the backend stand-in's /bv/ (stubs/backend, on the port configuration.json names).
     */
    public String getBazaarvoiceApiRootUrl() { return BACKEND_STAND_IN_ROOT; }

    private static final String BACKEND_STAND_IN_ROOT = "http://127.0.0.1:8765/bv/";

    public String getNotificationConfigUrl() { return notificationConfigUrl; }
}
