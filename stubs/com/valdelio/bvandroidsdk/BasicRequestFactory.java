// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BasicRequestFactory (no registry serves that SDK): turns a display request into an HTTP GET.
package com.valdelio.bvandroidsdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Request;

public final class BasicRequestFactory {
    private static final String API_VERSION = "5.4";

    private final BVMobileInfo mobileInfo;
    private final BVRootApiUrls rootApiUrls;
    private final BVConfig bvConfig;
    private final String userAgent;
    private final FingerprintProvider fingerprintProvider;

    public BasicRequestFactory(BVMobileInfo mobileInfo, BVRootApiUrls rootApiUrls, BVConfig bvConfig,
                               String userAgent, FingerprintProvider fingerprintProvider) {
        this.mobileInfo = mobileInfo;
        this.rootApiUrls = rootApiUrls;
        this.bvConfig = bvConfig;
        this.userAgent = userAgent;
        this.fingerprintProvider = fingerprintProvider;
    }

    /** GET <API root><endpoint>?apiversion=5.4&passkey=<conversations key>&<request parameters>. */
    Request create(ConversationsDisplayRequest request) {
        StringBuilder url = new StringBuilder(rootApiUrls.getBazaarvoiceApiRootUrl())
                .append(request.getEndpoint())
                .append("?apiversion=").append(API_VERSION)
                .append("&passkey=").append(encode(bvConfig == null ? null : bvConfig.getApiKeyConversations()));
        for (Map.Entry<String, String> param : request.getQueryParams().entrySet()) {
            url.append('&').append(encode(param.getKey())).append('=').append(encode(param.getValue()));
        }
        return new Request.Builder().url(url.toString()).header("User-Agent", userAgent == null ? "" : userAgent).get().build();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
