// Stands in for the QuantumMetric SDK's OkHttp interceptor (shrunk name "by"): passes every call through unchanged.
package com.quantummetric.instrument;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class by implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
