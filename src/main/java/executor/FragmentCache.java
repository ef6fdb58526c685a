package executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The pool the chart data files are downloaded and parsed on: at most three loads at once, the
 * rest wait in order. {@link #clear()} drops the waiting loads, for when the chart switches
 * stock; loads already running finish.
 */
public class FragmentCache {

    private static final FragmentCache INSTANCE = new FragmentCache();

    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 0L,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

    public static FragmentCache getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void clear() {
        executor.getQueue().clear();
    }
}
