/*
 * Queues that keep insertion order and refuse an item equal to one already queued.
 * SynchronizedQueue runs each inherited call under one private lock, so the membership check and
 * the add inside offer cannot interleave across threads.
 */
package app.queue;

import java.util.LinkedList;

public final class Queues {

    public static class SynchronizedQueue<T> extends LinkedQueue<T> {
        private final Object lock = new Object();

        @Override
        public boolean offer(T item) {
            synchronized (lock) {
                return super.offer(item);
            }
        }

        @Override
        public T poll() {
            synchronized (lock) {
                return super.poll();
            }
        }

        @Override
        public void destroy() {
            synchronized (lock) {
                super.destroy();
            }
        }
    }

    public static class LinkedQueue<T> implements Queue<T> {

        private final LinkedList<T> items = new LinkedList<>();

        @Override
        public boolean offer(T item) {
            // Membership is tested with equals and scans the whole list, so offer takes linear
            // time. A duplicate returns false and leaves the queue unchanged.
            if (containsItem(item)) {
                return false;
            }
            return items.add(item);
        }

        private boolean containsItem(T item) {
            return items.contains(item);
        }

        @Override
        public T poll() {
            // On an empty queue LinkedList.poll returns null rather than throwing.
            return items.poll();
        }

        @Override
        public void destroy() {
            items.clear();
        }
    }

    public interface Queue<T> {
        boolean offer(T item);

        T poll();

        void destroy();
    }
}
