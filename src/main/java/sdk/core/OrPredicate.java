package sdk.core;

/**
 * Boolean OR implementation.
 */
public final class OrPredicate extends Predicate {

	public Predicate[] predicates;

	/**
	 * @param predicates the predicates to be OR'd
	 */
	public OrPredicate(Predicate... predicates) {
		this.predicates = predicates;
	}

	@Override
	public boolean evaluate() {

		boolean result = false;

		for (Predicate predicate : predicates) {
			// Stops at the first pass, so later children are never tested or logged.
			if (predicate.test()) {
				result = true;
				break;
			}
		}

		return result;
	}

	@Override
	public String describe() {
		return "Or";
	}
}
