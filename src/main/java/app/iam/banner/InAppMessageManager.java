/*
 * Forwards in-app message work to an InAppMessageDisplay held in delegate, creating or dropping it
 * as initialization progress changes. It also registers or clears itself under the inAppMessages
 * key of syncManager.n_3. Sync payloads, show requests and message id updates reach the display
 * only while delegate exists; otherwise they are ignored, and isShowing answers false. Settings
 * and theme fall back to the constructor's values when there is no delegate, so callers must allow
 * delegate to be null.
 */
package app.iam.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.salesforce.marketingcloud.InitializationStatus;
import com.salesforce.marketingcloud.b_2;
import com.salesforce.marketingcloud.g.o;
import com.salesforce.marketingcloud.i;
import com.salesforce.marketingcloud.messages.iam.InAppMessage;

import java.util.Collection;

import org.json.JSONObject;

import sdk.core.InitListener;
import sdk.core.Logger2;
import sdk.core.base.SdkComponents;
import sdk.core.UrlHandler;
import sdk.core.base.analytics.EventTracker;
import app.marketing.sdk.storage.ConfigStore;
import n.s.a.internal.TaskExecutor;
import sdk.core.base.storage.StorageHelper;

/**
 * <p>This class is used to manage In-App Message functionality for the Marketing Cloud SDK.</p>
 */
@SuppressLint("UnknownNullness")
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class InAppMessageManager implements SdkComponents.ComponentLifecycle, InitListener, i.c, BannerListeners, InAppStyleProvider {

    public final Context context;
    public final ConfigStore configStore;
    public final EventTracker eventTracker;
    public final i syncManager;
    public final StorageHelper repository;
    public o appSettings;
    public TaskExecutor scheduler;
    public final UrlHandler theme;

    /**
     * Null until onInitProgress or onInitStatusChanged creates it, and set back to null by
     * setEnabled or by the off branch of onInitProgress.
     */
    @Nullable public InAppMessageDisplay delegate;

    public InAppMessageManager(Context context, ConfigStore configStore, EventTracker eventTracker, i syncManager, o appSettings, UrlHandler theme, TaskExecutor scheduler, StorageHelper repository) {
        this.context = context;
        this.configStore = configStore;
        this.eventTracker = eventTracker;
        this.syncManager = syncManager;
        this.appSettings = appSettings;
        this.theme = theme;
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override public void onInitProgress(int progress) {
        // flag 4096 governs the in-app message component
        if (b_2.d(progress, 4096)) {
            syncManager.n_3.put(i.a.inAppMessages, null);
            if (this.delegate != null) {
                this.delegate.setEnabled(b_2.e(progress, 4096));
                this.delegate = null;
            }
        } else {
            // Reuses an existing delegate, so repeated progress calls never build a second
            // display.
            if (this.delegate == null) {
                this.delegate = new InAppMessageDisplay(context, configStore, eventTracker, appSettings, theme, scheduler, repository);
            }
            syncManager.n_3.put(i.a.inAppMessages, this);
        }
    }

    @Override public void setEnabled(boolean enabled) {
        // Tears down whatever the argument: the delegate receives setEnabled(false) and is
        // dropped, and the inAppMessages entry is cleared when syncManager is present.
        if (this.delegate != null) {
            this.delegate.setEnabled(false);
            this.delegate = null;
        }
        if (syncManager != null) {
            syncManager.n_3.put(i.a.inAppMessages, null);
        }
    }

    @NonNull @Override public String getName() {
        return "InAppMessageManager";
    }

    @Nullable
    @Override
    public Typeface getTypeface() {
        return null;
    }

    @Override
    public o getSettings() {
        // Prefers the delegate's own settings, so callers see the values the display actually
        // uses.
        return delegate != null ? delegate.settings : appSettings;
    }
    @Override
    public int getBackgroundColor() {
        return 0;
    }

    @Override public void onInitStatusChanged(@NonNull InitializationStatus.a initializationStatus, int progress) {
        // Unlike onInitProgress, this always builds a fresh display when b_2.c holds, replacing
        // any existing delegate.
        if (b_2.c(progress, 4096)) {
            syncManager.n_3.put(i.a.inAppMessages, this);
            delegate = new InAppMessageDisplay(context, configStore, eventTracker, appSettings, theme, scheduler, repository);
        }
    }

    @Override public void onSyncReceived(@NonNull i.a type, @NonNull JSONObject jsonObject) {
        if (delegate != null) {
            if (type == i.a.inAppMessages) {
                // optInt yields 0 when version is missing, so such payloads take the mismatch
                // branch; only version 1 is stored.
                if (jsonObject.optInt("version") != 1) {
                    Logger2.log(InAppMessageDisplay.TAG, "Unable to handle sync payload due to version mismatch");
                } else {
                    // Storage runs on the delegate scheduler's executor rather than the calling
                    // thread, and StorePayloadTask receives the task name, an empty argument array
                    // and the payload.
                    delegate.scheduler.executor.execute(new StorePayloadTask(delegate, "store_iam_payload", new Object[0], jsonObject));
                }
            }
        }
    }

    @Override public void show(@NonNull InAppMessage message, @NonNull InAppDismissal dismissal) {
        if (delegate != null) {
            delegate.show(message, dismissal);
        }
    }

    @Override public boolean isShowing(@NonNull InAppMessage message) {
        // Answers false whenever there is no delegate.
        return delegate != null && delegate.isShowing(message);
    }

    @Override
    public UrlHandler getTheme() {
        return delegate != null ? delegate.theme : theme;
    }

    @Override public void onMessageIdsUpdated(@NonNull Collection<String> messageIds) {
        if (delegate != null) {
            delegate.onMessageIdsUpdated(messageIds);
        }
    }
}
