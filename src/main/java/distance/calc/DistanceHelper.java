package distance.calc;

/**
 *
 * Calculator holder used by {@link FixEvaluator#accept}.
 *
 */
public final class DistanceHelper extends CalculatorBase {
    /**
     * Constructor.
     */
    public DistanceHelper(final DistanceCalculator calculator) {
        // Holds only the calculator reference from the base class.
        super(calculator);
    }
}
