/*
 * Base for comparing two raw values under an operator. evaluate converts both sides with the
 * subclass's convert, then hands them to its compare. Any exception thrown in either step is
 * logged and turned into false.
 */
package sdk.core;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.c.k;

import sdk.core.Logger2;

@SuppressLint("UnknownNullness")
public abstract class BinaryPredicate<T> extends Predicate {

	public static final String TAG = Logger2.createTag(BinaryPredicate.class);

	public final Object leftValue;
	public final k.a operator;
	public final Object rightValue;
	public final String description;

	public BinaryPredicate(@Nullable Object leftValue, @NonNull k.a operator, @Nullable Object rightValue) {
		this.leftValue = leftValue;
		this.operator = operator;
		this.rightValue = rightValue;
		// Built once, here; a null side appears as the text null.
		this.description = String.format("%s %s %s", leftValue, operator, rightValue);
	}

	@Nullable
	public abstract T convert(Object value);

	public abstract boolean compare(@Nullable T left, @NonNull k.a operator, @Nullable T right);

	@Override
	public final boolean evaluate() {
		try {
			return compare(convert(leftValue), operator, convert(rightValue));
		} catch (Exception e) {
			// Subclasses throw UnsupportedOperationException for operators they do not handle, and
			// that lands here too, so such predicates fail instead of propagating the exception.
			Logger2.logException(TAG, e, "Unable to evaluate predicate.  Returning default value of 'false'");
		}
		return false;
	}

	@NonNull
	@Override
	public String describe() {
		return description;
	}
}
