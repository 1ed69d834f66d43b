/*
 * Base of the predicate tree: subclasses supply evaluate and describe, and callers use test. test
 * runs evaluate once, caches the outcome and logs it on every call.
 */
package sdk.core;

import androidx.annotation.NonNull;

import sdk.core.Logger2;

public abstract class Predicate {
	public static final String TAG = Logger2.createTag(Predicate.class);

	public abstract boolean evaluate();

	@NonNull
	public abstract String describe();

	/**
	 * Null until the first test call; after that, each test returns this value without evaluating
	 * again.
	 */
	public Boolean cachedResult;

	public final boolean test() {
		if (cachedResult == null) {
			cachedResult = evaluate();
		}

		Logger2.log(TAG, "%s %s", describe(), cachedResult ? "passed" : "failed");
		return cachedResult;
	}

	@NonNull
	public static final Predicate ALWAYS_TRUE = new Predicate() {
		@Override
		public boolean evaluate() {
			return true;
		}

		@NonNull
		@Override
		public String describe() {
			return "true";
		}
	};

	@NonNull
	public static final Predicate ALWAYS_FALSE = new Predicate() {
		@Override
		public boolean evaluate() {
			return false;
		}

		@NonNull
		@Override
		public String describe() {
			return "false";
		}
	};
}
