/*
 * Lets an okdownload listener be written by overriding only the callbacks it needs. Start, connect
 * and fetch events that a subclass leaves alone are ignored.
 */
package callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

/**
 * {@link DownloadListener} with every step empty; the data downloads override only
 * {@link #taskEnd}.
 */
public class DownloadListenerAdapter implements DownloadListener {

    @Override
    public void taskStart(@NonNull DownloadTask task) {
    }

    @Override
    public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {
    }

    @Override
    public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
    }

    /**
     * Called when okdownload cannot resume from the saved breakpoint info; cause tells why, and
     * the download starts again from the first byte.
     */
    @Override
    public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {
    }

    @Override
    public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {
    }

    /**
     * This callback and the other per-block ones carry blockIndex, because okdownload may split
     * one file into several blocks, each fetched over its own connection.
     */
    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
    }

    @Override
    public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {
    }

    /**
     * increaseBytes counts only the bytes added since the last call for that block, so a subclass
     * that tracks progress must add them up itself.
     */
    @Override
    public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
    }

    @Override
    public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {
    }

    /**
     * realCause may be null, as its annotation marks, so a subclass must check it before reading
     * it.
     */
    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
    }
}
