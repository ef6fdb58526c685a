package rx.scheduler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DefaultSchedulerProvider implements SchedulerProvider {

    @Nullable
    private static DefaultSchedulerProvider instance;

    /**
     * Synchronized, so concurrent first calls still create only one instance; with the private
     * constructor, this is the only way to obtain one.
     */
    public synchronized static DefaultSchedulerProvider getInstance() {

        if (instance == null) {
            instance = new DefaultSchedulerProvider();
        }

        return instance;
    }

    private DefaultSchedulerProvider() {
    }

    @NonNull
    @Override
    public Scheduler ioScheduler() {
        // This returns the background I/O pool, so blocking work stays off the calling thread.
        return Schedulers.io();
    }

    @NonNull
    @Override
    public Scheduler computationScheduler() {
        return Schedulers.computation();
    }

    @NonNull
    @Override
    public Scheduler mainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @NonNull
    @Override
    public Scheduler trampolineScheduler() {
        return Schedulers.io();
    }

    /**
     * Background scheduler for requests, the one the other callers subscribe on
     * ({@link #trampolineScheduler()}).
     */
    @NonNull
    public Scheduler io() {
        return trampolineScheduler();
    }

    /** Main-thread scheduler for results. */
    @NonNull
    public Scheduler ui() {
        return mainThreadScheduler();
    }
}
