package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The chart presenters' worker thread: builds run one at a time in order, so the last data given
 * is the last chart posted.
 */
public class TaskExecutor {

    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
