/*
 * No-op advertising source whose methods both return null. It reports neither a device identifier
 * nor a server copy, and registers its class name on load.
 */
package n.k.h.advertising;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.settings.UserSetting;

public class NullAdIdProvider
  implements AdIdProvider
{
  static {
    shared.registry.ClassRegistry.register(NullAdIdProvider.class.getName());
  }

  public NullAdIdProvider()
  {
  }

  @Override
  public final AdvertisingIdClient.Info getAdvertisingInfo() {
    return null;
  }

  @Override
  public final UserSetting getServerAdInfo()
  {
    return null;
  }
}
