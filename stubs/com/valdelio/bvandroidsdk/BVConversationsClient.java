// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVConversationsClient (no registry serves that SDK): loads reviews and rating statistics from the conversations API.
package com.valdelio.bvandroidsdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class BVConversationsClient {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").create();

    private final BasicRequestFactory requestFactory;

    public BVConversationsClient(Builder builder) {
        this.requestFactory = builder.requestFactory;
    }

    public <T extends ConversationsResponse> LoadCallDisplay<T> factoryCreateDisplayCall(Class<T> type, ConversationsDisplayRequest request) {
        return new LoadCallDisplay<>(type, HTTP.newCall(requestFactory.create(request)));
    }

    /** One display call; the outcome reaches the callback on the main thread. */
    public static final class LoadCallDisplay<T extends ConversationsResponse> {
        private final Class<T> type;
        private final Call call;

        LoadCallDisplay(Class<T> type, Call call) {
            this.type = type;
            this.call = call;
        }

        public void loadAsync(final ConversationsDisplayCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, final IOException e) {
                    main.post(() -> callback.onFailure(new ConversationsException("Conversations call failed", e)));
                }

                @Override
                public void onResponse(Call c, Response response) {
                    try (ResponseBody body = response.body()) {
                        if (!response.isSuccessful() || body == null) {
                            final int code = response.code();
                            main.post(() -> callback.onFailure(new ConversationsException("Conversations call failed with HTTP " + code)));
                            return;
                        }
                        final T result = GSON.fromJson(body.charStream(), type);
                        main.post(() -> {
                            if (result == null || result.getHasErrors()) {
                                callback.onFailure(new ConversationsException("Conversations response has errors"));
                            } else {
                                callback.onSuccess(result);
                            }
                        });
                    } catch (RuntimeException e) {
                        main.post(() -> callback.onFailure(new ConversationsException("Conversations response unreadable", e)));
                    }
                }
            });
        }
    }

    public static final class Builder {
        public final BVSDK bvsdk;
        public BVConfig bvConfig;
        public FingerprintProvider fingerprintProvider;
        public BasicRequestFactory requestFactory;
        public ConversationsAnalyticsManager conversationsAnalyticsManager;

        public Builder(BVSDK bvsdk) {
            this.bvsdk = bvsdk;
        }

        public BVConversationsClient build() {
            return new BVConversationsClient(this);
        }
    }
}
