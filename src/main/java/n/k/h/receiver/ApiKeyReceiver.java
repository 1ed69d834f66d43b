/*
 * Re-registers this broadcast receiver with the stored context whenever the stored "Api_Key" value
 * changes. register subscribes to that key on the persistence backend, then calls onValueChanged
 * once itself so the receiver is registered right away. Each change unregisters the receiver, then
 * registers it for every filter, with the stored broadcast permission when one is set.
 */
package n.k.h.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import shared.registry.ClassRegistry;

import app.storage2.ChangeListener;
import app.storage2.PersistenceBackendImpl;
import app.storage2.SessionManager;

public abstract class ApiKeyReceiver extends BroadcastReceiver implements ChangeListener {
    public IntentFilter[] filters;
    public SessionManager persistence;
    public Context context;

    static {
        ClassRegistry.register(ApiKeyReceiver.class.getName());
    }

    public ApiKeyReceiver(SessionManager persistence, Context context, IntentFilter... filters) {
        this.persistence = persistence;
        this.context = context;
        this.filters = filters;
    }

    public final void register() {
        ((PersistenceBackendImpl) persistence.backend).addChangeListener(this, new String[]{"Api_Key"});
        // Without this direct call, the receiver would stay unregistered until the key first
        // changed.
        onValueChanged("Api_Key", persistence.getApiKey());
    }

    @Override
	public final void onValueChanged(String key, Object newValue) {
        try {
			// Unregistering first keeps repeated changes from stacking duplicate registrations; on
			// the first call the receiver is not registered yet, and the resulting
			// IllegalArgumentException is ignored.
			context.unregisterReceiver(this);
		} catch (IllegalArgumentException e) {
			//receiver not already registered
		}

        // see if we are applying security
        String securityPermission = ((PersistenceBackendImpl) persistence.backend).preferences.getString("Broadcast_Receiver_Security_Permission", null);
        // The permission preference is read again on every change, so a permission stored later
        // applies on the next key change.
        if(securityPermission != null) {
            for (IntentFilter filter : filters) {
                context.registerReceiver(this, filter, securityPermission, null); // register the receiver with permission to receive broadcast if we are passed one
            }
            // Returning here stops the filters from being registered a second time without the
            // permission.
            return;
        }

        for (IntentFilter filter : filters) {
            context.registerReceiver(this, filter);
        }
	}

}
