package com.norvaza.finance.utils;

import android.content.Context;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.g_2;
import com.opensource.svgaplayer.j_2;
import com.opensource.svgaplayer.n_2;

import java.util.ArrayList;

/**
 * Plays .svga files one after another. The head of pendingFiles is the file currently being parsed
 * or shown.
 */
public class SvgaQueuePlayer {

    private final Context context;

    private j_2 parser;

    private final SVGAImageView imageView;

    private ArrayList<String> pendingFiles;

    public SvgaQueuePlayer(Context context, SVGAImageView imageView) {
        this.context = context;
        this.imageView = imageView;
        this.parser = new j_2(context);
        this.pendingFiles = new ArrayList<>();
    }

    private void playNext() {
        if (pendingFiles.isEmpty()) {
            finishIfIdle();
            return;
        }
        // Exceptions thrown while starting the parse are swallowed, and the head file stays in the
        // queue.
        try {
            parser.J(
                pendingFiles.get(0),
                new j_2.d_2() {
                    @Override
                    public void a(n_2 videoItem) {
                        g_2 drawable = new g_2(videoItem);
                        imageView.setImageDrawable(drawable);
                        imageView.z();
                    }

                    @Override
                    public void onError() {
                        // The head is removed only here, on error, and then the next file is
                        // tried.
                        if (!pendingFiles.isEmpty()) {
                            pendingFiles.remove(0);
                            playNext();
                        } else {
                            finishIfIdle();
                        }
                    }
                });
        } catch (Exception e) {
            // ignore
        }
    }

    private void finishIfIdle() {
        // This acts only when the queue is empty and imageView.q() is true.
        if (imageView.q() && pendingFiles.isEmpty()) {
            imageView.F();
        }
    }

    public void enqueue(String fileName) {
        // The extension is added here, so "intro" becomes "intro.svga". Only an enqueue into an
        // empty queue starts playback; later files wait behind the head.
        pendingFiles.add(pendingFiles.size(), fileName + ".svga");
        if (pendingFiles.size() == 1) {
            playNext();
        }
    }

    public void start() {
        playNext();
    }

    public void stop() {
        finishIfIdle();
    }

}
