/*
 * Compares two values as Booleans and supports only EQ and NEQ. Any other operator throws, which
 * the base class turns into false.
 */
package sdk.core;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.c.k;

import java.util.Locale;

@SuppressLint("UnknownNullness")
public class BooleanPredicate extends BinaryPredicate<Boolean> {

	@Nullable
	@Override
	public Boolean convert(Object value) {
		Boolean result = null;

		// Accepts Boolean objects or the strings true and false in any letter case; anything else,
		// such as "yes" or 1, converts to null.
		if (value instanceof Boolean) {
			result = (Boolean) value;
		} else if (value instanceof String) {
			if ("true".equalsIgnoreCase((String) value)) {
				result = true;
			} else if ("false".equalsIgnoreCase((String) value)) {
				result = false;
			}
		}

		return result;
	}

	@Override
	public boolean compare(@Nullable Boolean left, @NonNull k.a operator, @Nullable Boolean right) {
		boolean result = false;

		// A null on either side, meaning an unconvertible value, leaves the result false even for
		// NEQ and skips the operator check entirely.
		if (left != null && right != null) {
			switch (operator) {
				case EQ:
					result = (left == right);
					break;
				case NEQ:
					result = (left != right);
					break;
				default:
					throw new UnsupportedOperationException(
							String.format(Locale.ENGLISH, "Operator %s not supported for Boolean data types.", operator));
			}
		}

		return result;
	}

	public BooleanPredicate(Object leftValue, k.a operator, Object rightValue) {
		super(leftValue, operator, rightValue);
	}
}
