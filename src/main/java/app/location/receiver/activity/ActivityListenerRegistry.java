/*
 * Set of activity listeners that subscribes to an ActivityProvider as soon as it is constructed.
 * On each provider change it calls every registered listener in turn, and if one listener throws,
 * the failure is logged and the rest are still called.
 */
package app.location.receiver.activity;

import java.util.Iterator;

import app.common.log.Logger;
import app.sdk.location.receiver.listener.ListenerIterator;
import app.sdk.location.receiver.listener.ListenerSet;
import app.sdk.location.receiver.service.recognition.ActivityProvider;
import support.registry.ClassRegistry;

/**
 * Keeps track of activity listeners and notifies them on behalf of an {@link ActivityProvider}.
 */
public class ActivityListenerRegistry extends ListenerSet<ActivityListener> implements
		ActivityProvider.ProviderListener {

	static {
		ClassRegistry.register(ActivityListenerRegistry.class.getName());
	}

	public static final Logger logger = new Logger(ActivityListenerRegistry.class.getName());

	public final ActivityProvider provider;

	public ActivityListenerRegistry(ActivityProvider provider) {
		this.provider = provider;
		// Adding itself to the provider's callbacks is what makes onChanged run; no separate
		// registration step is needed.
		provider.callbacks.add(this);
	}

	@Override
	public final void onChanged() {
		final boolean isActive = provider.enabled;
		final Iterator<ActivityListener> iterator = iterator();
		// Relies on the iterator from ListenerSet being a ListenerIterator, whose current element
		// is read directly.
		final ListenerIterator listeners = (ListenerIterator) iterator;
		while (listeners.hasNext()) {
			final ActivityListener listener = (ActivityListener) listeners.current;
			// The iterator moves on before the listener is called, so the next element is already
			// selected when the callback runs.
			listeners.advance();
			try {
				// Listeners always receive null rather than an Activity instance, so
				// implementations must accept a null argument.
				listener.onActivity(null);
			} catch (final Exception e) {
				// failed to deliver to listener
				logger.delegate.e("Activity listener failed", new Object[]{e});
			}
		}
	}

}
