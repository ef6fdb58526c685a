package callback;

/**
 * Result of a market-data request: {@link #onSuccess} with the parsed data, or an error with a
 * code and message (1 = timed out). The error has three names, {@code onError},
 * {@code onFailure} and {@code onFailed}; whichever a sender calls reaches the one a subclass
 * overrides. Every step is empty here, so a subclass overrides only what it needs.
 */
public abstract class DataCallback<T> {
    /** Set while an error is passed on to the other names, so they do not pass it back. */
    private boolean relaying;

    public void onSuccess(T data) {
    }

    public void onError(int code, String msg) {
        relay(code, msg);
    }

    public void onFailure(int code, String msg) {
        relay(code, msg);
    }

    public void onFailed(int code, String msg) {
        relay(code, msg);
    }

    private void relay(int code, String msg) {
        if (relaying) {
            return;
        }
        relaying = true;
        try {
            onError(code, msg);
            onFailure(code, msg);
            onFailed(code, msg);
        } finally {
            relaying = false;
        }
    }
}
