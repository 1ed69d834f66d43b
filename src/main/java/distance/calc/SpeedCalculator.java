package distance.calc;

/**
 *
 * Calculator holder used by {@link FixEvaluator#distance}.
 *
 */
public final class SpeedCalculator extends CalculatorBase {

    /**
     * Holds only the calculator reference from the base class.
     */
    public SpeedCalculator(DistanceCalculator calculator) {
        super(calculator);
    }

}
