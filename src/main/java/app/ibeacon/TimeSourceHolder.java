/*
 * Holds a replaceable Clock reference in a public field.
 */
package app.ibeacon;

import app.base.runtime.Clock;

public final class TimeSourceHolder {
	public Clock timeSource;

	public TimeSourceHolder(Clock timeSource) {
		this.timeSource = timeSource;
	}
}
