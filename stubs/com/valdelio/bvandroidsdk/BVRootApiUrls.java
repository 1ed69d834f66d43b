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

    /** The conversations API root, e.g. "https://stg.api.valdelio.com/". */
    public String getBazaarvoiceApiRootUrl() { return bazaarvoiceApiRootUrl; }

    public String getNotificationConfigUrl() { return notificationConfigUrl; }
}
