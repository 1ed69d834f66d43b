// Stands in for the Salesforce Marketing Cloud SDK's push settings (app.marketing.sdk.registration.push.PushSettings; no registry serves that SDK): push is on once the push manager holds a token.
package app.marketing.sdk.registration.push;

import sdk.core.PushMessageManager;

public final class PushSettings {
    private final PushMessageManager push;

    public PushSettings(PushMessageManager push) {
        this.push = push;
    }

    public boolean isPushEnabled() {
        return push.a() != null;
    }
}
