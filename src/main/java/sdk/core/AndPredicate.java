/*
 * Combines child predicates with logical AND, calling test on each in order and stopping at the
 * first failure.
 */
package sdk.core;

import androidx.annotation.NonNull;

public class AndPredicate extends Predicate {

	public final Predicate[] predicates;

	public AndPredicate(@NonNull Predicate... predicates) {
		this.predicates = predicates;
	}

	@Override
	public boolean evaluate() {
		// Stays true for an empty array, so an AndPredicate with no children passes.
		boolean result = true;

		for (Predicate predicate : predicates) {
			if (!predicate.test()) {
				result = false;
				break;
			}
		}

		return result;
	}

	@NonNull
	@Override
	public String describe() {
		return "And";
	}
}
