/*
 * Wraps an optional result callback for the advertising-identifier request: errors are logged
 * through the processor's logger and passed on, and success is passed on without the result.
 */
package n.k.h.advertising;

import app.location.receiver.ResultCallback;

public final class AdIdCallback implements ResultCallback<Object> {
  public final ResultCallback callback;

  public AdIdCallback(AdIdProcessor processor, ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onError(int statusCode, String errorMessage) {
    AdIdProcessor.LOGGER.delegate.e("Error sending advertising identifier, statusCode [{}], errorMessage", new Object[] { statusCode, errorMessage });
    if (callback != null) {
      callback.onError(statusCode, errorMessage);
    }
  }

  @Override
  public final void onResult(Object result) {
    if (callback != null) {
      // Success carries no payload, so the wrapped callback always receives null.
      callback.onResult(null);
    }
  }
}
