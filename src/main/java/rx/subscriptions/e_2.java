package rx.subscriptions;

import rx.Subscription;
import rx.internal.subscriptions.SequentialSubscription;

/**
 * Same shape as c_2, except that a new subscription goes to the container's replace method instead
 * of update.
 */
public final class e_2 implements Subscription {
    final SequentialSubscription subscriptions = new SequentialSubscription();

    /**
     * Hands {@code s} to the underlying container.
     *
     * @param s the new Subscription. This argument can not be {@code null}.
     */
    public void b(Subscription s) {
        if (s == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        // The null check above means replace is never called with null.
        subscriptions.replace(s);
    }

    /**
     * Retrieves the current {@link Subscription}.
     *
     * @return the {@code Subscription} that represents the current subscription.
     */
    public Subscription a() {
        return subscriptions.current();
    }

    @Override
    public boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
