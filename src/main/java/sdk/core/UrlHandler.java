package sdk.core;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Provides a way to handle urls in messages.
 */
public interface UrlHandler {

    /**
     * Creates the {@link PendingIntent} used to launch a url.
     *
     * @param context The context for building intents
     * @param message The message
     * @param url     The {@link String} representation of the desired url
     * @return a {@link PendingIntent} that launches the desired url, or null
     */
    @Nullable
    PendingIntent createPendingIntent(@NonNull Context context, @NonNull String message, @NonNull String url);
}
