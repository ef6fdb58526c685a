/*
 * Holds one replaceable Subscription in a SequentialSubscription: b rejects null and passes the
 * new one to update, a reads the current one, and unsubscribe and isUnsubscribed delegate straight
 * to the container.
 */
package rx.subscriptions;

import rx.Subscription;
import rx.internal.subscriptions.SequentialSubscription;

public final class c_2 implements Subscription {
    final SequentialSubscription subscriptions = new SequentialSubscription();

    public void b(Subscription s) {
        if (s == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        subscriptions.update(s);
    }

    public Subscription a(){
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
