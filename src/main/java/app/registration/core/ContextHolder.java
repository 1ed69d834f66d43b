/*
 * Wraps an Android Context in a public, reassignable field for sharing between components.
 */
package app.registration.core;

import android.content.Context;

public class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
