/*
 * Compares two values as strings with EQ, NEQ or REGEX. Other operators throw, and the base class
 * turns that into false.
 */
package sdk.core;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.c.k;

import java.util.Locale;

@SuppressLint("UnknownNullness")
public class StringPredicate extends BinaryPredicate<String> {

	@Nullable
	@Override
	public String convert(Object value) {
		String result = null;

		if (value instanceof String) {
			result = (String) value;
		} else if (value != null) {
			result = String.valueOf(value);
		}

		return result;
	}

	@Override
	public boolean compare(@Nullable String left, @NonNull k.a operator, @Nullable String right) {
		boolean result = false;

		if (left != null && right != null) {
			switch (operator) {
				case EQ:
					result = left.equals(right);
					break;
				case NEQ:
					result = !left.equals(right);
					break;
				case REGEX:
					// matches requires the whole left string to fit the right pattern, so "abc"
					// against "b" fails. An invalid pattern throws, and the base class turns that
					// into false.
					result = left.matches(right);
					break;
				default:
					throw new UnsupportedOperationException(
							String.format(Locale.ENGLISH, "Operator %s not supported for String data types.", operator));
			}
		}

		return result;
	}

	public StringPredicate(@Nullable Object leftValue, @NonNull k.a operator, @Nullable Object rightValue) {
		super(leftValue, operator, rightValue);
	}

}
