/*
 * Supplies advertising info on Android. The live identifier comes from Google Play services'
 * AdvertisingIdClient, and the server copy is read from the session store's persistence backend
 * under a fixed key.
 */
package n.k.h.advertising;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.settings.UserSetting;
import app.json.mapping.EventSerializer;
import app.storage2.PersistenceBackendImpl;
import app.storage2.SessionManager;
import app.logging.InfoLogger;
import app.logging.Logger;

public class AndroidAdIdProvider implements AdIdProvider {
  public static final Logger LOGGER = new Logger(AndroidAdIdProvider.class.getName());
  public static final InfoLogger DEBUG_LOGGER = new InfoLogger(AndroidAdIdProvider.class.getName());
  public Context context;
  public SessionManager store;

  public AndroidAdIdProvider(Context context, SessionManager store) {
    this.context = context;
    this.store = store;
  }

  @Override
  public final AdvertisingIdClient.Info getAdvertisingInfo() {
    AdvertisingIdClient.Info adInfo = null;
    // Any exception from the Play services call is logged and yields a null result, so callers
    // must handle null.
    try {
      adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
      if (DEBUG_LOGGER.isEnabled()) {
        EventSerializer.serialize(adInfo, 4);
      }
    } catch (Exception e) {
      LOGGER.delegate.e("Unable to access Advertising Id: {} - {}", new Object[] {
          e.getClass().getSimpleName(),
          e.getMessage(),
        });
    }
    return adInfo;
  }

  @Override
  public final UserSetting getServerAdInfo() {
    // Locks the store so this read cannot interleave with other code that synchronizes on the same
    // store.
    synchronized (store) {
      return ((PersistenceBackendImpl) store.backend).read("Advertising_Info_On_Server", UserSetting.class);
    }
  }
}
