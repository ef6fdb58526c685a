package rx.android.plugins;

import java.util.concurrent.atomic.AtomicReference;

import annotations.StateReset;

/**
 * Registry for the schedulers hook.
 */
public final class a_2 {

  private static final a_2 b = new a_2();
  private final AtomicReference<RxAndroidSchedulersHook> a = new AtomicReference<>();

  a_2() { }

  /**
   * Returns the current hook or the default implementation.
   * @return hook
   */
  public RxAndroidSchedulersHook b() {
    if (a.get() == null) {
      // compareAndSet keeps a hook registered concurrently instead of overwriting it with the
      // default. get() below returns whichever value won.
      a.compareAndSet(null, RxAndroidSchedulersHook.getDefaultInstance());
    }
    return a.get();
  }

  /**
   * Registers an implementation to use instead of the default one.
   *
   * @param hook the implementation to use
   * @throws IllegalStateException if some hook is already registered
   */
  public void c(RxAndroidSchedulersHook hook) {
    // Succeeds only while nothing is set, and that includes the default installed by b(). So c()
    // must run before the first b() call, or after d().
    if (!a.compareAndSet(null, hook)) {
      throw new IllegalStateException(
          "Another strategy was already registered: " + a.get());
    }
  }

  public static a_2 a() {
    return b;
  }

  /**
   * Clears the registered hook.
   */
  @StateReset
  public void d() {
    // Lets c() register again, and makes the next b() install the default anew.
    a.set(null);
  }
}
