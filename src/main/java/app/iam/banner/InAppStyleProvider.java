package app.iam.banner;

import android.graphics.Typeface;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.g.o;
import com.salesforce.marketingcloud.messages.iam.InAppMessage;

import sdk.core.UrlHandler;

/**
 * Contract for supplying the typeface, theme, background color and settings used to style in-app
 * messages, for showing a message with its dismissal record, and for checking whether a message is
 * showing.
 */
public interface InAppStyleProvider {

    @Nullable Typeface getTypeface();
    UrlHandler getTheme();
    @ColorInt int getBackgroundColor();
    o getSettings();
    void show(@NonNull InAppMessage message, @NonNull InAppDismissal dismissal);
    boolean isShowing(@NonNull InAppMessage message);
}
