// Stands in for the Salesforce Marketing Cloud SDK's in-app message display (app.iam.banner.InAppMessageDisplay; no registry serves that SDK): picks, of the messages the trigger rules selected, the first that may show, shows it over the running activity (the SDK's IamActivity), counts the display and records how it was dismissed.
package app.iam.banner;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.marketingcloud.g.o;
import com.salesforce.marketingcloud.messages.iam.IamActivity;
import com.salesforce.marketingcloud.messages.iam.InAppMessage;

import java.util.Collection;
import java.util.List;

import app.marketing.sdk.storage.ConfigStore;
import n.s.a.internal.TaskExecutor;
import sdk.core.Logger2;
import sdk.core.UrlHandler;
import sdk.core.e;
import sdk.core.base.analytics.EventTracker;
import sdk.core.base.storage.StorageHelper;

public class InAppMessageDisplay implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = Logger2.createTag("InAppMessageManager");

    public final Context context;
    public final ConfigStore configStore;
    public final EventTracker eventTracker;
    /** The image loader. */
    public final o settings;
    /** The url handler of button actions. */
    public final UrlHandler theme;
    public final TaskExecutor scheduler;
    public final StorageHelper repository;

    private volatile Activity resumed;
    private volatile InAppMessage showing;

    public InAppMessageDisplay(Context context, ConfigStore configStore, EventTracker eventTracker, o settings, UrlHandler theme, TaskExecutor scheduler, StorageHelper repository) {
        this.context = context;
        this.configStore = configStore;
        this.eventTracker = eventTracker;
        this.settings = settings;
        this.theme = theme;
        this.scheduler = scheduler;
        this.repository = repository;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    /** Turned off, the display stops following the activities and forgets the message it shows. */
    public void setEnabled(boolean enabled) {
        if (!enabled) {
            ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this);
            showing = null;
        }
    }

    /** Shows the first of these messages that may show now, unless one is showing or no activity runs. */
    public void onMessageIdsUpdated(Collection<String> messageIds) {
        scheduler.executor.execute(() -> {
            List<InAppMessage> messages;
            try {
                messages = repository.displayable(messageIds);
            } catch (Exception e) {
                Logger2.error(TAG, e, "Unable to read in-app messages");
                return;
            }
            if (messages.isEmpty()) {
                return;
            }
            InAppMessage message = messages.get(0);
            new Handler(Looper.getMainLooper()).post(() -> display(message));
        });
    }

    private void display(InAppMessage message) {
        Activity activity = resumed;
        e sdk = e.u;
        if (showing != null || activity == null || sdk == null) {
            Logger2.debug(TAG, "In-app message %s not shown", message.id);
            return;
        }
        showing = message;
        scheduler.executor.execute(() -> {
            repository.countDisplay(message.id);
            eventTracker.trackDisplayed(message);
        });
        activity.startActivity(new Intent(activity, IamActivity.class).putExtra(IamActivity.EXTRA_PAYLOAD, new InAppPayload(message, sdk.inAppMessages)));
    }

    /** Whether this message is the one showing. */
    public boolean isShowing(InAppMessage message) {
        InAppMessage current = showing;
        return current != null && current.id.equals(message.id);
    }

    /** The activity showing the message hands it back with its dismissal, which is recorded. */
    public void show(InAppMessage message, InAppDismissal dismissal) {
        if (isShowing(message)) {
            showing = null;
        }
        scheduler.executor.execute(() -> eventTracker.trackDismissed(message, dismissal));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumed == activity) {
            resumed = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
