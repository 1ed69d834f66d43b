/*
 * Listens for the system time zone change broadcast and runs the shared SDK time zone sync when it
 * arrives.
 */
package timezone;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import shared.registry.ClassRegistry;
import sdk.core.app.SdkConfig;
import n.k.h.receiver.ApiKeyReceiver;
import app.storage2.SessionManager;
import app.logging.Logger;

public class TimeZoneReceiver extends ApiKeyReceiver {
    public static final Logger log;

    public TimeZoneReceiver(SessionManager sessionManager, Context context) {
        super(sessionManager, context, new IntentFilter("android.intent.action.TIMEZONE_CHANGED"));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is checked again, so any other intent delivered here is ignored.
        if ("android.intent.action.TIMEZONE_CHANGED".equals(intent.getAction())) {
            try {
                SdkConfig.getInstance().timeZoneSync.syncTimeZone();
            } catch (Exception e) {
                Logger logger = log;
                Object[] args = new Object[]{e.getMessage()};
                logger.delegate.error("User timezone failed: {}", args);
            }

        }
    }

    static {
        ClassRegistry.register(TimeZoneReceiver.class.getName());
        String name = TimeZoneReceiver.class.getName();
        log = new Logger(name);
    }
}
