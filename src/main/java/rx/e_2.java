package rx;

import rx.functions.Cancellable;

/**
 * Extends Observer, so implementers also receive the standard Observer callbacks.
 */
public interface e_2<T> extends Observer<T> {

    void a(Subscription s);

    void b(Cancellable c);

    /**
     * @return the current number of requested elements
     */
    long l();

    /**
     * Backpressure modes.
     */
    enum a_2 {
        NONE,
        ERROR,
        BUFFER,
        DROP,
        LATEST;
    }
}
