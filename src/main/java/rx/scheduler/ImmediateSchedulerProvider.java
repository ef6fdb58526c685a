/*
 * Makes subscribe and observe calls run synchronously on the calling thread for every role, so
 * streams built on it complete before the call that starts them returns.
 */
package rx.scheduler;

import androidx.annotation.NonNull;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Every getter returns the same Schedulers.immediate(), so all four roles behave identically here.
 */
public class ImmediateSchedulerProvider implements SchedulerProvider {
    @NonNull
    @Override
    public Scheduler ioScheduler() {
        return Schedulers.immediate();
    }

    @NonNull
    @Override
    public Scheduler computationScheduler() {
        return Schedulers.immediate();
    }

    @NonNull
    @Override
    public Scheduler mainThreadScheduler() {
        return Schedulers.immediate();
    }

    @NonNull
    @Override
    public Scheduler trampolineScheduler() {
        return Schedulers.immediate();
    }
}
