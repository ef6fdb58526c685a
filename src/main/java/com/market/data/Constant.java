/*
 * Shared sizes and color ints: ShapeDataBuild uses PAINT_WIDTH and OFF_SET as default stroke, body
 * and radius widths, and bean annotations use some of the colors.
 */
package com.market.data;

public interface Constant {

    // Pixel level
    int PAINT_WIDTH = 1;
    int OFF_SET = 2;

    // Special color
    int GREEN = 0xff00a200;
    int RED = 0xffea2827;
    int GRAY = 0xff72767e;
    int YELLOW = 0xffffbf3e;
    int PURPLE = 0xff642cd3;
    int BLUE = 0xff3275c2;
    int BLACK = 0xff282828;
    int PINK = 0xffe020e6;
    int ORANGE_YELLOW = 0xffff9900;
    int PURPLE_RED = 0xffe020e6;
}
