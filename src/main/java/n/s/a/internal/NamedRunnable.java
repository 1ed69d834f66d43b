/*
 * Renames the running thread to a formatted name prefixed with mcsdk_ while doWork runs, then
 * restores the previous name even if doWork throws.
 */
package n.s.a.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public abstract class NamedRunnable implements Runnable {
  public final String threadName;

  public NamedRunnable(@NonNull String nameTemplate, @Nullable Object ... nameArgs) {
    // Locale.US keeps formatted numbers the same across device locales.
    this.threadName = "mcsdk_" + String.format(Locale.US, nameTemplate, nameArgs);
  }

  public abstract void doWork();

  @Override public final void run() {
    final String oldName = Thread.currentThread().getName();
    Thread.currentThread().setName(threadName);
    try {
      doWork();
    } finally {
      Thread.currentThread().setName(oldName);
    }
  }
}
