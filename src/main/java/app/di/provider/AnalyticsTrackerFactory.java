/*
 * Supplies a new ConversationsClientProvider on each get() call. The stored AppModule is only
 * checked for null and is not otherwise used.
 */
package app.di.provider;

import app.review.callback.ConversationsClientProvider;

public final class AnalyticsTrackerFactory implements javax.inject.Provider {
    public final AppModule analyticsModule;

    public AnalyticsTrackerFactory(AppModule appModule) {
        this.analyticsModule = appModule;
    }

    @Override
    public Object get() {
        if (analyticsModule == null) {
            // Throwing null raises a NullPointerException, so a factory built without a module
            // fails here.
            throw null;
        }
        ConversationsClientProvider clientProvider = new ConversationsClientProvider();
        dagger.internal.Preconditions.checkNotNull(clientProvider, "Cannot return null from a non-@Nullable @Provides method");
        return clientProvider;
    }
}
