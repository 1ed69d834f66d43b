/*
 * Compares two values as integers with EQ, NEQ, LT, GT, LTEQ and GTEQ. Any other operator throws,
 * which the base class reports as false.
 */
package sdk.core;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.c.k;

import java.util.Locale;

@SuppressLint("UnknownNullness")
public class IntegerPredicate extends BinaryPredicate<Integer> {

	@Nullable
	@Override
	public Integer convert(Object value) {
		Integer result = null;

		if (value instanceof Integer) {
			result = (Integer) value;
		} else if (value instanceof Number) {
			// Other Number types are truncated toward zero, e.g. 3.9 becomes 3, so 3.9 EQ 3 passes
			// here.
			result = ((Number) value).intValue();
		} else {
			if (value instanceof String) {
				try {
					// Only whole-number text parses; "3.5" or " 7" throws NumberFormatException,
					// which leaves null and so a false result.
					result = Integer.parseInt((String) value);
				} catch (NumberFormatException ignored) {
				}
			}
		}

		return result;
	}

	@Override
	public boolean compare(@Nullable Integer left, @NonNull k.a operator, @Nullable Integer right) {
		boolean result = false;

		if (left != null && right != null) {
			switch (operator) {
				case EQ:
					// equals compares values, and the relational cases below unbox to int.
					result = left.equals(right);
					break;
				case NEQ:
					result = !left.equals(right);
					break;
				case LT:
					result = left < right;
					break;
				case GT:
					result = left > right;
					break;
				case LTEQ:
					result = left <= right;
					break;
				case GTEQ:
					result = left >= right;
					break;
				default:
					throw new UnsupportedOperationException(
							String.format(Locale.ENGLISH, "Operator %s not supported for Integer data types.", operator));
			}
		}

		return result;
	}

	public IntegerPredicate(@Nullable Object leftValue, @NonNull k.a operator, @Nullable Object rightValue) {
		super(leftValue, operator, rightValue);
	}
}
