package distance.calc;

/**
 *
 * Base class that provided distance calculator reference to the heirs.
 */
public abstract class CalculatorBase {

    /**
     * Set once by the constructor and shared by every subclass.
     */
    public final DistanceCalculator calculator;

    public CalculatorBase(final DistanceCalculator calculator) {
        this.calculator = calculator;
    }

}
