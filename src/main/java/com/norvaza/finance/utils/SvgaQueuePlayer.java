/*
 * Plays SVGA animations from the app's assets one after another in a single SVGAImageView.
 * pendingFiles is the queue, and its head is the file being decoded or shown. enqueue appends to
 * the queue and playNext decodes the head. The view's finish and repeat callbacks drop the head
 * and start the next file. A decode error skips to the following file, and stop detaches the
 * callback so the queue no longer advances.
 */
package com.norvaza.finance.utils;

import android.content.Context;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;

public class SvgaQueuePlayer {

    private final Context context;

    private SVGAParser parser;

    private final SVGAImageView imageView;

    /**
     * Entries carry the ".svga" suffix that enqueue adds, and index 0 is the current file.
     */
    private ArrayList<String> pendingFiles;

    public SvgaQueuePlayer(Context context, SVGAImageView imageView) {
        this.context = context;
        this.imageView = imageView;
        this.parser = new SVGAParser(context);
        this.pendingFiles = new ArrayList<>();
    }

    private void playNext() {
        // Reached when start() runs with nothing queued, or when every queued file has failed to
        // decode.
        if (pendingFiles.isEmpty()) {
            finishIfIdle();
            return;
        }
        try {
            // Decoding reports back through the callbacks below; any exception thrown here is
            // swallowed and the queue is left unchanged.
            parser.decodeFromAssets(
                pendingFiles.get(0),
                new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        imageView.setImageDrawable(drawable);
                        imageView.setCallback(new SVGACallback() {
                            @Override
                            public void onPause() {
                            }

                            @Override
                            public void onFinished() {
                                playNextIfWaiting();
                            }

                            @Override
                            public void onRepeat() {
                                playNextIfWaiting();
                            }

                            @Override
                            public void onStep(int frame, double percentage) {
                            }
                        });
                        imageView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        // On error the head is removed and then the next file is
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

    /**
     * Called each time the shown file has played through: the file waiting behind it takes its
     * place. The last file stays at the head and plays on, as SVGAImageView loops without end
     * unless given a loop count.
     */
    private void playNextIfWaiting() {
        if (pendingFiles.size() > 1) {
            pendingFiles.remove(0);
            playNext();
        }
    }

    private void finishIfIdle() {
        // This acts only when imageView.isAnimating() is true.
        if (imageView.isAnimating()) {
            imageView.stopAnimation();
        }
    }

    public void enqueue(String fileName) {
        // Appends to the end of the queue; for example, enqueue("a") then enqueue("b") gives
        // ["a.svga", "b.svga"], where only the first call starts playback and "b" waits for "a" to
        // finish or repeat.
        pendingFiles.add(pendingFiles.size(), fileName + ".svga");
        // A size of 1 means the queue was empty, so this file has to be started here; otherwise
        // the callbacks pick it up later.
        if (pendingFiles.size() == 1) {
            playNext();
        }
    }

    public void start() {
        playNext();
    }

    public void stop() {
        // Removing the callback keeps later finish or repeat events from advancing the queue;
        // pendingFiles is kept as it is, so start() decodes its head again.
        imageView.setCallback(null);
        finishIfIdle();
    }

}
