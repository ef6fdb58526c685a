package timeout;

import com.norvaza.security.listener.RequestCallback;
import com.norvaza.security.listener.RequestTimeoutTask;

/**
 * Queue of socket requests waiting for their answer. A task's timer asks
 * {@link #isFinished} when it fires and reports {@link #onTimeout} if the answer has not come.
 */
public interface TimeoutQueue {

    /** Takes the waiting callback of the request with this id, or null. */
    RequestCallback getCallback(int requestId);

    void onTimeout(RequestTimeoutTask task);

    boolean isFinished(RequestTimeoutTask task);
}
