package rx.subscriptions;

import a7.b_2;
import rx.Subscription;

/**
 * Same shape as c_2, except that a new subscription goes to the container's d method instead of b.
 */
public final class e_2 implements Subscription {
    final b_2 subscriptions = new b_2();

    /**
     * Hands {@code s} to the underlying container.
     *
     * @param s the new Subscription. This argument can not be {@code null}.
     */
    public void b(Subscription s) {
        if (s == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        // The null check above means d is never called with null.
        subscriptions.d(s);
    }

    /**
     * Retrieves the current {@link Subscription}.
     *
     * @return the {@code Subscription} that represents the current subscription.
     */
    public Subscription a() {
        return subscriptions.a();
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
