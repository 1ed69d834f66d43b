/*
 * Callback contract reporting a message's dismissal and asking whether a message should be
 * dismissed.
 */
package app.iam.banner;

import androidx.annotation.NonNull;

import com.salesforce.marketingcloud.messages.iam.InAppMessage;

public interface BannerListeners {

  interface Listener {
    void onDismissed(@NonNull InAppMessage message);
    boolean shouldDismiss(@NonNull InAppMessage message);
  }
}
