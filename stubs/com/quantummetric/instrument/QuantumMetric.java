// Stands in for the QuantumMetric SDK (com.quantummetric.instrument, session analytics; no registry serves it): the members the app calls, doing nothing.
package com.quantummetric.instrument;

import android.content.Context;

public final class QuantumMetric {
    private QuantumMetric() {
    }

    /** Set-up as FenlatiaApp calls it; nothing is recorded. */
    public static QuantumMetric initialize(String subscription, String apiKey, Context context) {
        return new QuantumMetric();
    }

    public QuantumMetric withBrowserName(String browserName) {
        return this;
    }

    public void start() {
    }

    /** The SDK's OkHttp interceptor (HttpClientFactory adds it last). */
    public static by getOkHttp3Interceptor() {
        return new by();
    }
}
