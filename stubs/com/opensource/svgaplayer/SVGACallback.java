package com.opensource.svgaplayer;

/**
 * Stand-in for SVGAPlayer's animation callback (com.github.yyued:SVGAPlayer-Android, JitPack
 * only). Written from this project's calls.
 */
public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
