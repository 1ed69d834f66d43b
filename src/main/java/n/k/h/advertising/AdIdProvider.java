/*
 * Abstracts reading the device advertising info and the stored server copy of it.
 */
package n.k.h.advertising;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.settings.UserSetting;

public interface AdIdProvider {
  AdvertisingIdClient.Info getAdvertisingInfo();

  UserSetting getServerAdInfo();
}
