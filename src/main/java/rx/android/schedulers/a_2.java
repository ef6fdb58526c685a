package rx.android.schedulers;

import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import annotations.StateReset;
import rx.j_2;

public final class a_2 {
  private static final AtomicReference<a_2> b = new AtomicReference<>();
  private final j_2 a;

  private a_2() {
    j_2 schedulerCandidate =
        rx.android.plugins.a_2.a().b().getMainThreadScheduler();
    // A null scheduler from the hook falls back to the main looper.
    if (schedulerCandidate != null) {
      a = schedulerCandidate;
    } else {
      a = new LooperScheduler(Looper.getMainLooper());
    }
  }

  /**
   * A scheduler which executes actions on the main thread, unless a hook supplies one.
   */
  public static j_2 c() {
    return b().a;
  }

  /**
   * A scheduler which executes actions on the given looper.
   */
  public static j_2 a(Looper looper) {
    Objects.requireNonNull(looper, "looper == null");
    return new LooperScheduler(looper);
  }

  private static a_2 b() {
    // Lock-free lazy creation. Concurrent callers may each build an instance, but only the one
    // that wins compareAndSet is returned to all of them.
    for (;;) {
      a_2 current = b.get();
      if (current != null) {
        return current;
      }
      current = new a_2();
      if (b.compareAndSet(null, current)) {
        return current;
      }
    }
  }

  /**
   * Clears the cached instance.
   */
  @StateReset
  public static void d() {
    // The next c() builds a new instance and reads the hook again.
    b.set(null);
  }
}
