package rx.subscriptions;

import a7.b_2;
import rx.Subscription;

/**
 * Wraps a container that is handed every subscription passed to b, after the null check here.
 */
public final class c_2 implements Subscription {
    final b_2 subscriptions = new b_2();

    /**
     * Null is rejected with IllegalArgumentException, so the container only ever receives a
     * non-null subscription.
     */
    public void b(Subscription s) {
        if (s == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        subscriptions.b(s);
    }

    public Subscription a(){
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
