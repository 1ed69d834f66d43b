package app.location.receiver;

/**
 * Receives either the result of an operation or an error.
 *
 * @param <T> the result data type.
 */
public interface ResultCallback<T> {

	/**
	 * @param result The result.
	 */
	void onResult(T result);

	/**
	 * Called when no result could be obtained.
	 */
	void onError(int httpStatusCode, String errorMessage);

}
