package com.yalantis.ucrop.model;

/**
 * Stand-in for uCrop's EXIF data of a loaded image (io.github.lucksiege:ucrop v3.11.1), which no
 * registry here serves; only passed along as a type.
 */
public class ExifInfo {
}
