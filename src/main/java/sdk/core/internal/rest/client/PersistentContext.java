/*
 * Extends ContextHolder with the application context and keeps a SessionManager beside it in a
 * public field.
 */
package sdk.core.internal.rest.client;

import android.content.Context;

import app.storage2.SessionManager;

public class PersistentContext extends app.registration.core.ContextHolder {
    public SessionManager persistence;

    public PersistentContext(Context applicationContext, SessionManager persistence) {
        super(applicationContext);
        this.persistence = persistence;
    }
}
