// Stands in for the Salesforce Marketing Cloud SDK's storage (app.marketing.sdk.storage.ConfigStore; no registry serves that SDK): opens the SDK database through the in-tree helper ShippingFlow, checks its tables, and hands out the table stores.
package app.marketing.sdk.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.salesforce.marketingcloud.h.h;
import com.salesforce.marketingcloud.i$e;

import app.error.LocationException;
import app.storage.db.AnalyticItemTable;
import app.storage.db.DeviceStatsTable;
import app.storage.db.InboxMessagesTable;
import app.storage.db.LocationTable;
import app.storage.db.ShippingFlow;
import sdk.core.storage.Storage;

public final class ConfigStore {
    /** The crypto handed to the table reads and writes. */
    public final i$e settings;
    public final i$e identity;
    public final ShippingFlow helper;
    /** Where sent analytics are taken off. */
    public final EventStore eventStore;
    private final InboxMessagesTable inbox;
    private final DeviceStatsTable deviceStats;
    private final AnalyticItemTable analytics;
    private final LocationTable location;

    public ConfigStore(Context context, i$e settings, String appId) {
        this.settings = settings;
        this.identity = settings;
        this.helper = new ShippingFlow(context, settings, appId);
        try {
            helper.ensureTables();
        } catch (LocationException e) {
            // The registration table was broken: every table was dropped and created anew.
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        this.inbox = new InboxMessagesTable(db);
        this.deviceStats = new DeviceStatsTable(db);
        this.analytics = new AnalyticItemTable(db);
        this.location = new LocationTable(db);
        this.eventStore = analytics;
    }

    public h getInboxMessageStorage() {
        return inbox;
    }

    public Storage getDeviceStatsStorage() {
        return deviceStats;
    }

    /** The analytics table. */
    public StorageTable getStorage() {
        return analytics;
    }

    public Object getLocationStorage() {
        return location;
    }
}
