package com.opensource.svgaplayer;

/**
 * Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, JitPack only), which no registry
 * here serves. Written from this project's calls.
 * A parsed animation: here the file's bytes, as no SVGA decoder is at hand.
 */
public class SVGAVideoEntity {
    private final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
