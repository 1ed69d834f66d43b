package app.async;

import app.callback.ResultCallback;

/**
 * Class for retrieving the result of an asynchronous operation.
 *
 */
public final class FutureResult<T> implements ResultCallback<T> {

  /**
   * The result.
   */
  public T result;
  /**
   * The exception.
   */
  public Exception exception;
  /**
   * The is done flag.
   */
  public boolean done;

  @Override
  public synchronized void onSuccess(T data) {
    result = data;
    done = true;
    notifyAll();
  }

  /**
   * Blocking call to get result of asynchronous operation.
   *
   * @return Result when operation is complete.
   * @throws Exception If operation fails
   */
  public synchronized T awaitResult() {
    try {
      // The loop re-checks done after every wakeup, so a spurious wakeup never returns early.
      while (!done) {
        wait();
      }

      if (exception != null) {
        throw exception;
      }

      return result;
    } catch (Throwable thrown) {
      // Every throwable, including the stored failure and InterruptedException, is rethrown
      // unchanged, without a throws clause.
      throw FutureResult.<RuntimeException>sneakyThrow(thrown);
    }
  }

  @Override
  public synchronized void onFailure(int statusCode, String errorMessage) {
    exception = new Exception("Failed - status code: " + statusCode + "   error message: " + errorMessage);
    done = true;
    notifyAll();
  }

  /**
   * Rethrows the given throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    // The generic cast is erased, so checked exceptions pass through without wrapping.
    throw (E) thrown;
  }
}
