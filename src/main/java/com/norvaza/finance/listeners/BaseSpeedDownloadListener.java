/*
 * Extends okdownload's DownloadListener4WithSpeed, which reports a task's start, connections,
 * block progress and end together with measured speed; every callback here is left empty.
 */
package com.norvaza.finance.listeners;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.util.List;
import java.util.Map;

/**
 * Download listener with speed whose callbacks do nothing, so a subclass overrides only the ones
 * it needs and may call super on each.
 */
public class BaseSpeedDownloadListener extends DownloadListener4WithSpeed {

    @Override
    public void taskStart(@NonNull DownloadTask task) {
    }

    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex,
            @NonNull Map<String, List<String>> requestHeaderFields) {
    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode,
            @NonNull Map<String, List<String>> responseHeaderFields) {
    }

    /**
     * fromBreakpoint is true when the task resumes from saved breakpoint data rather than starting
     * fresh.
     */
    @Override
    public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info,
            boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
    }

    @Override
    public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset,
            @NonNull SpeedCalculator blockSpeed) {
    }

    /**
     * currentOffset counts the task's bytes so far across all blocks, and taskSpeed gives the rate
     * measured over them.
     */
    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset,
            @NonNull SpeedCalculator taskSpeed) {
    }

    @Override
    public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info,
            @NonNull SpeedCalculator blockSpeed) {
    }

    /**
     * cause tells how the task ended, such as COMPLETED, ERROR or CANCELED; realCause carries the
     * exception when there is one and may be null.
     */
    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
            @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
    }
}
