/*
 * Lets callers ask for a scheduler by role while each implementation decides where that role runs.
 */
package rx.scheduler;

import androidx.annotation.NonNull;

import rx.Scheduler;

public interface SchedulerProvider {
    @NonNull
    Scheduler ioScheduler();

    @NonNull
    Scheduler computationScheduler();

    @NonNull
    Scheduler mainThreadScheduler();

    @NonNull
    Scheduler trampolineScheduler();
}
