package rx;

import java.util.concurrent.TimeUnit;

import rx.functions.Action0;
import rx.functions.Func1;
import rx.internal.schedulers.SchedulePeriodicHelper;
import rx.internal.schedulers.SchedulerWhen;

public abstract class j_2 {

    /**
     * Creates a worker on which actions are scheduled.
     */
    abstract public a_2 a();

    /**
     * @return the current time in milliseconds
     */
    public long b() {
        // Defaults to wall-clock time. The method is not final, so subclasses can supply another
        // clock.
        return System.currentTimeMillis();
    }

    public <S extends j_2 & Subscription> S c(Func1<Observable<Observable<Completable>>, Completable> combine) {
        // This cast is unchecked. If the SchedulerWhen object does not have the caller's inferred
        // type S, a ClassCastException appears at the call site rather than here.
        return (S) new SchedulerWhen(combine, this);
    }

    public static abstract class a_2 implements Subscription {

        /**
         * @return the current time in milliseconds
         */
        public long b() {
            // The worker's clock, separate from the one above. Both default to wall-clock time.
            return System.currentTimeMillis();
        }

        abstract public Subscription d(Action0 action);

        abstract public Subscription l(Action0 action, long delayTime, TimeUnit unit);

        /**
         * Schedules an action to run periodically.
         */
        public Subscription s(final Action0 action, final long initialDelay, final long period, final TimeUnit unit) {
            return SchedulePeriodicHelper.schedulePeriodically(this, action, initialDelay, period, unit, null);
        }
    }
}
