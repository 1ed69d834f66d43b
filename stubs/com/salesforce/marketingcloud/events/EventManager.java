// Stands in for the Salesforce Marketing Cloud SDK's event manager (no registry serves that SDK): when the app comes to the foreground it raises the "$opensession" event, evaluates the stored triggers of that event (each rule a typed predicate of the in-tree trigger language on the contact's attributes, all rules of a trigger and-ed) and hands the message ids of the passing triggers to the in-app message manager.
package com.salesforce.marketingcloud.events;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.salesforce.marketingcloud.c.k;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import n.s.a.internal.TaskExecutor;
import sdk.core.AndPredicate;
import sdk.core.BooleanPredicate;
import sdk.core.DoublePredicate;
import sdk.core.IntegerPredicate;
import sdk.core.Logger2;
import sdk.core.Predicate;
import sdk.core.StringPredicate;
import sdk.core.base.storage.StorageHelper;

public class EventManager implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = Logger2.createTag("EventManager");
    public static final String OPEN_SESSION = "$opensession";

    private final sdk.core.e sdk;
    private final StorageHelper storage;
    private final TaskExecutor workers;
    private int started;

    public EventManager(sdk.core.e sdk, StorageHelper storage, TaskExecutor workers) {
        this.sdk = sdk;
        this.storage = storage;
        this.workers = workers;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            workers.executor.execute(() -> track(OPEN_SESSION));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    private void track(String event) {
        Map<String, String> attributes = sdk.i.p != null ? sdk.i.p.q : Collections.<String, String>emptyMap();
        List<String> messageIds = new ArrayList<>();
        try {
            for (JSONObject trigger : storage.triggers(event)) {
                JSONArray rules = trigger.optJSONArray("rules");
                Predicate[] predicates = new Predicate[rules == null ? 0 : rules.length()];
                for (int n = 0; n < predicates.length; n++) {
                    JSONObject rule = rules.getJSONObject(n);
                    Object left = attributes.get(rule.getString("key"));
                    k.a operator = k.a.valueOf(rule.getString("operator"));
                    Object right = rule.opt("value");
                    switch (rule.optString("valueType")) {
                        case "int":
                            predicates[n] = new IntegerPredicate(left, operator, right);
                            break;
                        case "double":
                            predicates[n] = new DoublePredicate(left, operator, right);
                            break;
                        case "bool":
                            predicates[n] = new BooleanPredicate(left, operator, right);
                            break;
                        default:
                            predicates[n] = new StringPredicate(left, operator, right);
                    }
                }
                if (new AndPredicate(predicates).test()) {
                    JSONArray outcomes = trigger.optJSONArray("outcomes");
                    for (int n = 0; outcomes != null && n < outcomes.length(); n++) {
                        messageIds.add(outcomes.getString(n));
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(TAG, e, "Unable to evaluate the triggers of %s", event);
            return;
        }
        if (!messageIds.isEmpty() && sdk.inAppMessages != null) {
            sdk.inAppMessages.onMessageIdsUpdated(messageIds);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
