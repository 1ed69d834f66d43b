/*
 * Wraps a single-thread executor, so submitted tasks run one at a time, in submission order.
 */
package n.s.a.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {

  public final ExecutorService executor;

  public TaskExecutor() {
    executor = Executors.newSingleThreadExecutor();
    Executors.newFixedThreadPool(2);
  }
}
