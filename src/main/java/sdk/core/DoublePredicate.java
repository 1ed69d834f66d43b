/*
 * Compares two values numerically as doubles, supporting EQ, NEQ, LT, GT, LTEQ and GTEQ. Other
 * operators throw, and the base class turns that into false.
 */
package sdk.core;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.c.k;

import java.util.Locale;

@SuppressLint("UnknownNullness")
public class DoublePredicate extends BinaryPredicate<Double> {

	@Nullable
	@Override
	public Double convert(Object value) {
		Double result = null;

		if (value instanceof Double) {
			result = (Double) value;
		} else if (value instanceof Number) {
			result = ((Number) value).doubleValue();
		} else {
			if (value instanceof String) {
				try {
					// Accepts decimal and exponent forms such as "1e3"; a string that fails to
					// parse leaves the result null.
					result = Double.parseDouble((String) value);
				} catch (NumberFormatException ignored) {
				}
			}
		}

		return result;
	}

	@Override
	public boolean compare(@Nullable Double left, @NonNull k.a operator, @Nullable Double right) {
		boolean result = false;

		// Unconvertible sides make every operator, NEQ included, return false. Because the
		// comparisons use primitive doubles, a NaN side fails every operator except NEQ.
		if (left != null && right != null) {
			switch (operator) {
				case EQ:
					result = (left.doubleValue() == right.doubleValue());
					break;
				case NEQ:
					result = (left.doubleValue() != right.doubleValue());
					break;
				case LT:
					result = (left.doubleValue() < right.doubleValue());
					break;
				case GT:
					result = (left.doubleValue() > right.doubleValue());
					break;
				case LTEQ:
					result = (left.doubleValue() <= right.doubleValue());
					break;
				case GTEQ:
					result = (left.doubleValue() >= right.doubleValue());
					break;
				default:
					throw new UnsupportedOperationException(
							String.format(Locale.ENGLISH, "Operator %s not supported for Double data types.", operator));
			}
		}

		return result;
	}

	public DoublePredicate(@Nullable Object leftValue, @NonNull k.a operator, @Nullable Object rightValue) {
		super(leftValue, operator, rightValue);
	}
}
