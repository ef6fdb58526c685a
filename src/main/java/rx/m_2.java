/*
 * Abstract subscriber base that keeps its unsubscription state in one SubscriptionList. b
 * registers extra subscriptions on that list, and unsubscribe and isUnsubscribed are final and
 * delegate to it.
 */
package rx;

import rx.internal.util.SubscriptionList;

public abstract class m_2<T> implements Subscription {
    private final SubscriptionList a = new SubscriptionList();

    /**
     * Adds a subscription to be unsubscribed together with this one.
     */
    public final void b(Subscription s) {
        a.add(s);
    }

    public abstract void d(T value);

    @Override
    public final boolean isUnsubscribed() {
        return a.isUnsubscribed();
    }

    public abstract void onError(Throwable e);

    @Override
    public final void unsubscribe() {
        a.unsubscribe();
    }
}
